/*
 * Forwards each click to one of eleven static handlers on PlayerControlsSegment2, chosen by the
 * action number fixed at construction, passing the stored segment and the clicked view. Each
 * control gets its own listener instance, and many instances can share one segment.
 */
package app.callbacks;

import android.view.View;

import me.belnovo.m4.page_video_player.PlayerControlsSegment2;

public final class ControlsClickListener implements View.OnClickListener {
    /**
     * Chooses the handler: values 0 to 9 map in order to the first through tenth handler, and
     * every other value, negatives included, goes to the eleventh.
     */
    public final int action;
    public final PlayerControlsSegment2 segment;

    public ControlsClickListener(PlayerControlsSegment2 segment, int action) {
        this.action = action;
        this.segment = segment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.action;
        PlayerControlsSegment2 segment = this.segment;
        // Example: action 3 calls onFourthControlClick, while action 10 or -1 skips every case and
        // reaches onEleventhControlClick.
        switch (id) {
            case 0:
                PlayerControlsSegment2.onFirstControlClick(segment, view);
                return;
            case 1:
                PlayerControlsSegment2.onSecondControlClick(segment, view);
                return;
            case 2:
                PlayerControlsSegment2.onThirdControlClick(segment, view);
                return;
            case 3:
                PlayerControlsSegment2.onFourthControlClick(segment, view);
                return;
            case 4:
                PlayerControlsSegment2.onFifthControlClick(segment, view);
                return;
            case 5:
                PlayerControlsSegment2.onSixthControlClick(segment, view);
                return;
            case 6:
                PlayerControlsSegment2.onSeventhControlClick(segment, view);
                return;
            case 7:
                PlayerControlsSegment2.onEighthControlClick(segment, view);
                return;
            case 8:
                PlayerControlsSegment2.onNinthControlClick(segment, view);
                return;
            case 9:
                PlayerControlsSegment2.onTenthControlClick(segment, view);
                return;
            default:
                PlayerControlsSegment2.onEleventhControlClick(segment, view);
                return;
        }
    }
}
