/*
 * Sets up one side drawer of the video player page and the handle that opens it. The constructor
 * finds the drawer contents and the shared container, gives the drawer a transparent scrim, and
 * gives the container an id for its side. It then sets up the title, the optional handle and the
 * gesture exclusion strip, in that order. Once the handle is set up, DrawerListener moves it with
 * the drawer by the drawer's width. If the theme asks for it, the handle also fades as the drawer
 * opens. The exclusion strip is recomputed on every layout of the drawer layout.
 */
package me.belnovo.m4.page_video_player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.CustomDrawerLayout;
import me.belnovo.m4.views.ModifiedDrawerLayout;
import me.belnovo.m4.views.PlayerDrawerHandleView;
import me.belnovo.m4.views.drawables.VideoPageDrawerTitleDrawable;

public class VideoPageDrawerSegment {
    /**
     * Fixed ids that the constructor gives the container, one for the left drawer and one for any
     * other side.
     */
    private static final int ID_DRAWER_CONTAINER_LEFT = 1000000;
    private static final int ID_DRAWER_CONTAINER_RIGHT = 1000001;

    /**
     * One listener is shared by every click on the handle. It opens or closes the drawer on this
     * segment's side.
     */
    private final View.OnClickListener handleListener = v -> toggleDrawer(v);

    /**
     * Keeps the handle on the drawer's moving edge by shifting it by the open fraction of the
     * drawer width.
     */
    public class DrawerListener extends ModifiedDrawerLayout.SimpleDrawerListener {
        /**
         * Reads the outer segment's context in a field initializer, so context must already be set
         * when a listener is created. The constructor assigns it before setupHandle runs.
         */
        boolean fadingHandle = ViewUtils.booleanFromAttr(context, R.attr.player_drawer_fading_handle);
        int translationSign;

        /**
         * Left and start move the handle right (+1); right and end move it left (-1). Any other
         * gravity leaves the sign at 0, so the handle never moves.
         */
        public DrawerListener(int side) {
            switch (side) {
                case Gravity.LEFT:
                case Gravity.START:
                    translationSign = 1;
                    break;
                case Gravity.RIGHT:
                case Gravity.END:
                    translationSign = -1;
                    break;
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            // Fully closed puts the handle back at its resting position, and back to opaque when
            // fading is on.
            drawerHandle.setTranslationX(0);
            if (fadingHandle)
                drawerHandle.setAlpha(1);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            // Fully open shifts the handle by the whole drawer width. For example, a 300 px drawer
            // on the right gives -300.
            drawerHandle.setTranslationX(translationSign * drawerContents.getWidth());
            if (fadingHandle)
                drawerHandle.setAlpha(0);
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);
            // Tracks the drag. With the drawer on the left, a width of 300 and an offset of 0.5,
            // the handle moves to 150 and its alpha becomes 0.5.
            drawerHandle.setTranslationX(translationSign * slideOffset * drawerContents.getWidth());
            if (fadingHandle)
                drawerHandle.setAlpha(1 - slideOffset);
        }
    }

    private final Context context;
    private CustomDrawerLayout drawerLayout;
    private View drawerContents;
    private PlayerDrawerHandleView drawerHandle;
    private FrameLayout container;
    private int side;
    /**
     * One mutable Rect is reset on each layout and passed as a one-element list to the window.
     */
    private List<Rect> exclusionRectList = Collections.singletonList(new Rect());

    //---------------------------------------------------------------------------------------------

    public VideoPageDrawerSegment(CustomDrawerLayout drawerLayout, PlayerDrawerHandleView drawerHandle, int side, int drawerId) {
        this.drawerLayout = drawerLayout;
        this.drawerContents = drawerLayout.findViewById(drawerId);
        this.drawerHandle = drawerHandle;
        // Must be assigned before setupTitle and setupHandle, which both read the context.
        this.context = drawerLayout.getContext();
        this.side = side;

        drawerLayout.setDrawerId(drawerId);
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        // The container is looked up by its shared layout id before that id is replaced on the
        // next line.
        container = drawerLayout.findViewById(R.id.drawer_contents);
        // Only exactly Gravity.LEFT gets the left id; START, RIGHT and END all get the right id.
        container.setId(side == Gravity.LEFT ? ID_DRAWER_CONTAINER_LEFT : ID_DRAWER_CONTAINER_RIGHT);
        setupTitle();
        // Without a handle, no click toggling or drawer listener is installed.
        if (drawerHandle != null)
            setupHandle();
        setupGestureExclusionZones();
    }

    //---------------------------------------------------------------------------------------------

    private void toggleDrawer(View v) {
        // Opens the drawer when closed and closes it otherwise, always on this segment's side.
        if (!drawerLayout.isDrawerOpen(side))
            drawerLayout.openDrawer(side);
        else
            drawerLayout.closeDrawer(side);
    }

    // Keeps a 100px strip along the drawer's edge free of system gestures
    private void updateExclusionRect(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The single Rect is reused and reset on every layout. For example, with right = 1080 on
        // the right side, it spans 980 to 1080.
        if (side == Gravity.RIGHT)
            exclusionRectList.get(0).set(right - 100, top, right, bottom);
        else
            exclusionRectList.get(0).set(left, top, left + 100, bottom);

        // The strip is applied only when the context is an Activity. Otherwise it is computed but
        // not given to any window.
        if (context instanceof Activity)
            ((Activity) context).getWindow().setSystemGestureExclusionRects(exclusionRectList);
    }

    private void setupGestureExclusionZones() {
        // Recomputes the exclusion strip from the new bounds on every layout pass.
        drawerLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateExclusionRect(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        // Forces a layout pass so the strip is set even if the layout has already been laid out.
        drawerLayout.requestLayout();
    }

    private void setupHandle() {
        drawerHandle.setupBackground(context);
        drawerHandle.setOnClickListener(handleListener);
        drawerLayout.addDrawerListener(new DrawerListener(side));
    }

    private void setupTitle() {
        boolean visible = ViewUtils.booleanFromAttr(context, R.attr.player_drawer_title_visible);
        TextView tvTitle = drawerLayout.findViewById(R.id.tv_title);
        if (visible) {
            tvTitle.setVisibility(View.VISIBLE);
            // The left drawer gets one title string and every other side gets the other.
            tvTitle.setText(side == Gravity.LEFT ? "CSATORNAVÁLASZTÓ" : "RÉSZLETEK");
            tvTitle.setGravity(titleGravity());
            tvTitle.setBackground(VideoPageDrawerTitleDrawable.getFor(Skin.forContext(context), context, side));
        } else
            tvTitle.setVisibility(View.GONE);
    }

    private int titleGravity() {
        // Both branches return the side constant, so the title's gravity is the drawer side for
        // every skin.
        switch (Skin.forContext(context)) {
            case FIFA_22:
            case FIFA_22_SECTION:
                return side;
            default:
                return side;
        }
    }

    //---------------------------------------------------------------------------------------------

    public void setVisibility(boolean visible) {
        // The handle, when present, is shown or hidden together with the drawer.
        drawerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (drawerHandle != null)
            drawerHandle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //---------------------------------------------------------------------------------------------
}
