/*
 * Implements the LiveData Observer callback for several kinds of target. The constructor stores
 * the receiving object and observerType. onChanged casts the target and the new value to the pair
 * that type needs, then forwards the value.
 */
package app.callbacks;

import android.webkit.WebView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.JWPlayer;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.views.AccessibilitySegment;
import me.belnovo.m4.views.MainBackgroundImageView;

// Forwards LiveData changes to the handler selected by observerType.
public final class ObserverDispatch implements Observer {
    public final int observerType;
    public final Object target;

    public ObserverDispatch(Object target, int observerType) {
        this.observerType = observerType;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 0, 5, 10, 11, 12 and 13 are handled. Any other observerType, such as 1 or 7, makes
        // onChanged return without effect, because there is no default branch.
        switch (observerType) {
            case 0: {
                // Unboxing to boolean means a null value throws NullPointerException here. Case 12
                // differs: it passes the Boolean object through, so it accepts null.
                boolean booleanValue = (Boolean) value;
                ((JWPlayer) target).setMute(booleanValue);
                return;
            }
            case 5:
                ((WebView) target).loadUrl((String) value);
                return;
            case 10:
                AccessibilitySegment.applyAppearanceSetting((AccessibilitySegment) target, (AppearanceSetting) value);
                return;
            case 11:
                ((MainBackgroundImageView) target).onAppearanceSettingChanged((AppearanceSetting) value);
                return;
            case 12:
                ((MediatorLiveData) target).setValue((Boolean) value);
                return;
            case 13:
                GalleryPageFragment.handlePublicationLoaded((GalleryPageFragment) target, (PublicationModel) value);
                return;
        }
    }
}
