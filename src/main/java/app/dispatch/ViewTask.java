package app.dispatch;

import androidx.core.content.res.ResourcesCompat;

import com.longtailvideo.jwplayer.player.display.a_2;

import me.belnovo.m4.databinding.DialogF1IndexBinding;
import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.views.RecyclerViewScroller;

/**
 * Pairs a target with an int for a later call. Kind picks the static method, and target must match
 * the type that branch casts to.
 */
public final class ViewTask implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public ViewTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a_2.b((a_2) this.target, this.value);
                return;
            case 1:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            case 2:
                RecyclerViewScroller.runScrollToItem((RecyclerViewScroller) this.target, this.value);
                return;
            case 3:
                GalleryPageFragment.onImageHeightChangedLater((GalleryPageFragment) this.target, this.value);
                return;
            // Any kind above 3, and any negative kind, falls through to here, so target must then
            // be a DialogF1IndexBinding.
            default:
                F1IndexDialog.scrollItemToCenter((DialogF1IndexBinding) this.target, this.value);
                return;
        }
    }
}
