/*
 * Lets an Anchor view follow the window rectangle of a Broadcast view that shares the same string
 * id. Broadcast posts its bounds in window coordinates to a static id-keyed map of MutableLiveData
 * whenever it lays out. Each binder made by Anchor observes that entry while attached and turns
 * the rectangle into margins inside its parent. Map entries are created on first use by either
 * side, so either side may appear first.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ResourceUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.inflater.ViewExtension;

@Keep
public class ViewPositionBinder implements View.OnAttachStateChangeListener, Observer<Rect>, View.OnLayoutChangeListener {

    /**
     * Each id has one LiveData holding the latest published window rectangle, shared by every
     * broadcaster and binder using that id.
     */
    private final static HashMap<String, MutableLiveData<Rect>> viewRectMap = new HashMap<>();
    private View view;
    private ViewGroup viewParent;
    /**
     * This holds the parent's window position, which is subtracted to convert window coordinates
     * into parent coordinates.
     */
    int[] viewParentLocation = new int[2];
    private final String broadcastId;

    public ViewPositionBinder(String broadcastId, int anchorOffset) {
        this(broadcastId);
    }

    private ViewPositionBinder(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Override
    public void onChanged(Rect rect) {
        // view is null outside attachment, and rect is null until a broadcaster posts for this id.
        if (view != null && rect != null) {
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());

            // Work on a copy so the shared published rect is not shifted repeatedly
            Rect bounds = new Rect(rect);
            // Example: rect (100, 200, 300, 260) with the parent at (0, 150) becomes (100, 50,
            // 300, 110). In a 400 by 500 parent that gives margins top 50, left 100, right 100 and
            // bottom 390.
            bounds.offset(-viewParentLocation[0], -viewParentLocation[1]);

            layoutParams.topMargin = bounds.top;
            layoutParams.leftMargin = bounds.left;
            layoutParams.rightMargin = viewParent.getWidth() - bounds.right;
            layoutParams.bottomMargin = viewParent.getHeight() - bounds.bottom;

            view.setLayoutParams(layoutParams);
        }
    }

    public static HashMap getViewRectMap() {
        return viewRectMap;
    }


    @Override
    public void onViewAttachedToWindow(View view) {
        this.view = view;
        viewParent = ((ViewGroup) view.getParent());
        // The parent offset is read now so the first emission converts correctly before any parent
        // layout change.
        viewParent.getLocationInWindow(viewParentLocation);

        viewParent.addOnLayoutChangeListener(this);

        MutableLiveData<Rect> broadcast = Utils.getOrCreate(viewRectMap, this.broadcastId, MutableLiveData::new);
        // observeForever has no lifecycle, so only the detach callback unregisters the binder. A
        // value already set is delivered immediately.
        broadcast.observeForever(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        MutableLiveData<Rect> broadcast = Utils.getOrCreate(viewRectMap, this.broadcastId, MutableLiveData::new);
        broadcast.removeObserver(this);
        viewParent.removeOnLayoutChangeListener(this);

        this.view = null;
        this.viewParent = null;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only real bound changes refresh the parent offset. The stored rectangle is then
        // reapplied, and null is ignored by onChanged.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom ) {
            v.getLocationInWindow(viewParentLocation);
            this.onChanged(Utils.getOrCreate(viewRectMap, this.broadcastId, MutableLiveData::new).getValue());
        }
    }

    @Keep
    public static class Anchor implements ViewExtension {
        private final Context context;
        private String broadcastId;

        public Anchor(Context context) {
            this.context = context;
        }

        @Nullable
        @Override
        public Integer getExtensionId() {
            return null;
        }

        @Override
        public void setupExtension(@Nullable AttributeSet attrs) {
            // The id comes from ve_broadcast_id, so setupExtension must run before
            // attachAsExtension.
            this.broadcastId = ResourceUtils.resolveString(context, attrs, R.attr.ve_broadcast_id);
        }

        @Override
        public void attachAsExtension(View view) {
            ViewPositionBinder viewBinder = new ViewPositionBinder(this.broadcastId, 0);
            // An already attached view gets no attach callback for its current attachment, so the
            // binder is attached by hand.
            if (view.isAttachedToWindow()) {
                viewBinder.onViewAttachedToWindow(view);
            }

            view.addOnAttachStateChangeListener(viewBinder);
        }
    }

    @Keep
    public static class Broadcast implements ViewExtension {

        private final Context context;
        private String broadcastId;

        public Broadcast(Context context) {
            this.context = context;
        }

        // Entry point for LayoutChangeRelay
        public static void publishLayout(Broadcast broadcast, View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            broadcast.publishRect(view, broadcast.broadcastId, left, top, right, bottom);
        }

        @Nullable
        @Override
        public Integer getExtensionId() {
            return null;
        }

        private void publishRect(View view, String broadcastId, int left, int top, int right, int bottom) {
            int[] parentLocation = new int[2];
            view.getLocationInWindow(parentLocation);
            // Example: a window position of (20, 300) with bounds 0..200 by 0..50 gives (20, 300,
            // 220, 350).
            Rect rect = new Rect(parentLocation[0], parentLocation[1], right + parentLocation[0] - left, bottom + parentLocation[1] - top);

            MutableLiveData<Rect> broadcast = (MutableLiveData<Rect>) Utils.getOrCreate(ViewPositionBinder.getViewRectMap(), broadcastId, MutableLiveData::new);
            // postValue delivers on the main thread later. If several posts come before delivery,
            // only the last one reaches observers.
            broadcast.postValue(rect);
        }

        @Override
        public void setupExtension(@Nullable AttributeSet attrs) {
            this.broadcastId = ResourceUtils.resolveString(context, attrs, R.attr.ve_broadcast_id);
        }

        @Override
        public void attachAsExtension(View view) {
            // An unmeasured view has zero size, so publishing waits for the first layout callback.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                publishRect(view, this.broadcastId, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            }

            view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                this.publishRect(v, this.broadcastId, left, top, right, bottom);
            });
        }
    }
}
