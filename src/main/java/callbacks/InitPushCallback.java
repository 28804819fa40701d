package callbacks;

import me.belnovo.m4.InitPushActivity;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.utils.Utils;

/**
 * Receives the push setting that the subscription ended with, for the stored InitPushActivity.
 * Mode 0 is the answer to Deny and any other mode the answer to Allow; both store the setting. A
 * value of another type fails the cast.
 */
public final class InitPushCallback implements Utils.ValueCallback {
    public final int mode;
    public final InitPushActivity activity;

    public InitPushCallback(InitPushActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void post(Object obj) {
        InitPushActivity initPushActivity = this.activity;
        PushSetting pushSetting = (PushSetting) obj;
        switch (mode) {
            case 0:
                InitPushActivity.handleDenySubscriptionState(initPushActivity, pushSetting);
                return;
            default:
                InitPushActivity.handleAllowSubscriptionState(initPushActivity, pushSetting);
                return;
        }
    }
}
