/*
 * Hosts a banner AdView, created in code and added to the inflated ad container, and stays hidden
 * until something shows it. When the view's tag is set, it is used as the key for AdUnitIdLoader.
 * A non-null unit id makes displayAd set the banner size and unit id, request an ad and show the
 * segment. A Checklist with ATTACHED and LOADED checkpoints gets a completion listener, and
 * onLayoutComplete shows the segment. Size changes pass the new height to an optional listener.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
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

public class AdSegment extends ConstraintLayout {
    /**
     * Optional. Set by setHeightListener and called on every size change.
     */
    private Utils.ValueCallback<Integer> heightListener;
    private AdView mPublisherAdView;

    public AdSegment(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * A null id shows no ad and leaves visibility unchanged.
     */
    public static void onAdUnitIdLoaded(AdSegment adSegment, String adUnitId) {
        if (adUnitId != null) {
            adSegment.displayAd(adUnitId);
        }
    }

    /**
     * Ignores the checklist arguments and shows the segment.
     */
    public static void onLayoutComplete(AdSegment adSegment, Checklist.ChecklistArguments checklistArguments) {
        adSegment.setVisibility(View.VISIBLE);
    }

    /**
     * Field initializers run after the super constructor but before the rest of the constructor
     * body, so this exists when the constructor registers its listener.
     */
    private Checklist layoutChecklist = new Checklist(LayoutCheckpoints.ATTACHED, LayoutCheckpoints.LOADED);

    public enum LayoutCheckpoints {
        ATTACHED,
        LOADED
    }

    public AdSegment(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.segment_ad, this);
        // Starts GONE; displayAd or onLayoutComplete makes it visible.
        setVisibility(View.GONE);
        setBackgroundColor(Color.TRANSPARENT);
        this.mPublisherAdView = new AdView(context);
        // Full container width, with the height wrapping the banner.
        this.mPublisherAdView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) findViewById(R.id.container_ad_view)).addView(this.mPublisherAdView);
        this.layoutChecklist.wheneverComplete(new AdSegmentCompleteListener(this));
        // The tag comes from the layout attributes read by the super constructor, so a tag set in
        // XML is already available here.
        String adUnitKey = (String) getTag();
        if (adUnitKey != null) {
            requestAdUnitId(adUnitKey);
        }
    }

    private void displayAd(String adUnitId) {
        // AdView accepts the ad size and ad unit id only once, so displayAd can succeed only once
        // per segment. Both must be set before loadAd.
        this.mPublisherAdView.setAdSize(AdSize.BANNER);
        this.mPublisherAdView.setAdUnitId(adUnitId);
        this.mPublisherAdView.loadAd(new AdRequest.Builder().build());
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.layoutChecklist.check(LayoutCheckpoints.ATTACHED);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Utils.ValueCallback<Integer> valueCallback = this.heightListener;
        if (valueCallback != null) {
            valueCallback.post(Integer.valueOf(height));
        }
    }

    public void requestAdUnitId(String adUnitKey) {
        AdUnitIdLoader.getInstance().getAdUnitId(adUnitKey, new AdSegmentCompleteListener(this));
    }

    /**
     * Replaces any previous listener and posts the current height at once; that height is 0 before
     * the first layout. A null callback throws here.
     */
    public void setHeightListener(Utils.ValueCallback<Integer> valueCallback) {
        this.heightListener = valueCallback;
        valueCallback.post(Integer.valueOf(getHeight()));
    }
}
