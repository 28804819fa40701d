/*
 * Hosts a PublisherAdView in a layout that starts hidden and transparent, fetches an ad unit id
 * from the shared AdUnitIdLoader using the view's tag as the key, and reports its own height to an
 * optional listener. onAttachedToWindow ticks the ATTACHED checkpoint of layoutChecklist.
 * requestAdUnitId answers from the loader's cache or queues its callback until a task completes.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import g.a.a.e1.i;
import g.a.a.e2.c;
import g.a.a.e2.d_2;
import g.a.a.i1.h;

import me.belnovo.m4.R;
import me.belnovo.m4.data.AdUnitIdLoader;
import me.belnovo.m4.graphql.AdUnitIdTask;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

public class AdView extends ConstraintLayout {

    public PublisherAdView mPublisherAdView;
    public Utils.ValueCallback<Integer> heightListener;

    public Checklist layoutChecklist = new Checklist(LayoutCheckpoints.ATTACHED, LayoutCheckpoints.LOADED);

    public enum LayoutCheckpoints {
        ATTACHED, LOADED
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.view_ad, this);

        setVisibility(GONE);

        setBackgroundColor(Color.TRANSPARENT);

        mPublisherAdView = new PublisherAdView(context);
        // Full width and content height, so the ad's own height sets this view's height and so
        // drives onSizeChanged.
        mPublisherAdView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ((ViewGroup) findViewById(R.id.container_ad_view)).addView(mPublisherAdView);

        // runs once the view is attached and the ad is loaded
        layoutChecklist.wheneverComplete(new d_2(this));

        // The View constructor has already read the XML tag, so it is set here. A non-String tag
        // throws ClassCastException, and a null tag leaves the request to whoever calls
        // requestAdUnitId.
        String adUnitName = (String) getTag();
        if (adUnitName != null) {
            requestAdUnitId(adUnitName);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        layoutChecklist.check(LayoutCheckpoints.ATTACHED);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (heightListener != null)
            heightListener.post(h);
    }

    public void requestAdUnitId(String adUnitKey) {
        // Double-checked under instanceLock, so only the first caller that finds no instance
        // creates one.
        if (AdUnitIdLoader.instance == null) {
            synchronized (AdUnitIdLoader.instanceLock) {
                if (AdUnitIdLoader.instance == null) {
                    AdUnitIdLoader.instance = new AdUnitIdLoader();
                }
            }
        }

        AdUnitIdLoader instance = AdUnitIdLoader.instance;
        c adUnitCallback = new c(this);

        if (instance.adUnitIdMap.containsKey(adUnitKey)) {
            adUnitCallback.a(instance.adUnitIdMap.get(adUnitKey));
        } else {
            instance.listeners.add(adUnitCallback);
            // While a task is flagged as executing, later misses only add their callbacks to
            // listeners, even for other keys.
            if (!instance.isExecuting) {
                instance.isExecuting = true;
                AdUnitIdTask task = new AdUnitIdTask(adUnitKey);
                task.resultListener = new i(instance, adUnitKey);
                task.failureListener = h.a;
                task.execute();
            }
        }
    }

    public void setHeightListener(Utils.ValueCallback<Integer> heightListener) {
        this.heightListener = heightListener;
        // Posts the current height at once, which is 0 before the first layout; a null listener
        // throws here.
        heightListener.post(getHeight());
    }

}
