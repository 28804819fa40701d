package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.listeners.AdSegmentCompleteListener;

import me.belnovo.m4.R;
import me.belnovo.m4.data.AdUnitIdLoader;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

/**
 * Banner ad container that stays hidden until an ad is loaded or the layout checklist completes.
 */
public class AdSegment extends ConstraintLayout {
    private Utils.ValueCallback<Integer> heightListener;
    private AdView mPublisherAdView;

    public AdSegment(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * A null id leaves the segment hidden with no ad requested.
     */
    public static void onAdUnitIdLoaded(AdSegment adSegment, String str) {
        if (str != null) {
            adSegment.displayAd(str);
        }
    }

    /**
     * Runs whenever both layout checkpoints have been checked.
     */
    public static void onLayoutComplete(AdSegment adSegment, Checklist.ChecklistArguments checklistArguments) {
        adSegment.setVisibility(0);
    }

    private Checklist layoutChecklist = new Checklist(LayoutCheckpoints.ATTACHED, LayoutCheckpoints.LOADED);

    public enum LayoutCheckpoints {
        ATTACHED,
        LOADED
    }

    public AdSegment(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflate(context, R.layout.segment_ad, this);
        // 8 is View.GONE, and background 0 is fully transparent.
        setVisibility(8);
        setBackgroundColor(0);
        this.mPublisherAdView = new AdView(context);
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
        this.mPublisherAdView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        ((ViewGroup) findViewById(R.id.container_ad_view)).addView(this.mPublisherAdView);
        this.layoutChecklist.wheneverComplete(new AdSegmentCompleteListener(this));
        // The tag is set from the layout attributes by the super constructor and is used as the ad
        // unit lookup key. It must be a String or the cast throws.
        String str = (String) getTag();
        if (str != null) {
            requestAdUnitId(str);
        }
    }

    private void displayAd(String str) {
        // The size and unit id are set before loadAd, which needs both.
        this.mPublisherAdView.setAdSize(AdSize.BANNER);
        this.mPublisherAdView.setAdUnitId(str);
        this.mPublisherAdView.loadAd(new AdRequest.Builder().build());
        setVisibility(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.layoutChecklist.check(LayoutCheckpoints.ATTACHED);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        Utils.ValueCallback<Integer> valueCallback = this.heightListener;
        if (valueCallback != null) {
            // i2 is the new height in pixels.
            valueCallback.post(Integer.valueOf(i2));
        }
    }

    public void requestAdUnitId(String str) {
        AdUnitIdLoader.getInstance().getAdUnitId(str, new AdSegmentCompleteListener(this));
    }

    /**
     * The current height is sent right away and can be 0 before the first layout. The callback
     * must not be null.
     */
    public void setHeightListener(Utils.ValueCallback<Integer> valueCallback) {
        this.heightListener = valueCallback;
        valueCallback.post(Integer.valueOf(getHeight()));
    }
}
