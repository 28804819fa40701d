/*
 * Drawer layout that draws its own scrim and decides which touches the drawer claims. A slide
 * listener records the drawer's offset, which dispatchDraw uses to fade a configured scrim color
 * in beneath the children. On ACTION_DOWN, onTouchEvent limits grabbing to a handle strip at the
 * drawer's edge, widened by the drawer width while the drawer is visible and bounded vertically by
 * the drawer frame view. setDrawerId must be called before setDrawerFrameId and before touches or
 * scrim drawing, since those look up the drawer view by that id.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class CustomDrawerLayout extends ModifiedDrawerLayout {

    private final Paint scrimPaint = new Paint();
    private final boolean captureBackgroundTouches;
    protected int handleWidth = 0;
    private float slideOffset = 0f;
    private int drawerResId;
    private int drawerFrameResId;
    private final int scrimColor;

    private final ModifiedDrawerLayout.DrawerListener slideListener = new ModifiedDrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerSlide(final View drawerView, final float slideOffset) {
            CustomDrawerLayout.this.slideOffset = slideOffset;
        }
    };

    public CustomDrawerLayout(final Context context, final AttributeSet attrs) {
       this(context, attrs, 0);
    }

    public CustomDrawerLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // The base scrim is turned off, and dispatchDraw paints the configured scrimColor instead.
        setScrimColor(Color.TRANSPARENT);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawerLayout);
        // Read by name (R.styleable.CustomDrawerLayout_*).
        this.captureBackgroundTouches = a.getBoolean(R.styleable.CustomDrawerLayout_capture_background_touches, false);
        this.scrimColor = a.getColor(R.styleable.CustomDrawerLayout_drawer_scrim_color, Color.TRANSPARENT);
        a.recycle();

        this.scrimPaint.setStyle(Paint.Style.FILL);
        this.addDrawerListener(slideListener);
        setDrawerElevation(getElevation());
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {

        if (scrimColor != 0 && isDrawerVisible(getDrawerSide())) {
            // blendARGB moves from transparent to scrimColor with the slide offset: 0 when closed
            // shows nothing, 0.5 gives a half-way blend, and 1 gives the full color.
            scrimPaint.setColor(ColorUtils.blendARGB(Color.TRANSPARENT, this.scrimColor, slideOffset));
            canvas.drawRect(0, 0, getWidth(), getHeight(), scrimPaint);
        }

        // The rectangle is drawn before super.dispatchDraw, so the scrim lies beneath the child
        // views.
        super.dispatchDraw(canvas);
    }

    public int getDrawerFrameBottom() {

        if (drawerFrameResId > 0) {
            final Rect rect = new Rect();
            final View v = findViewById(this.drawerFrameResId);
            v.getDrawingRect(rect);
            // Converts the frame's own drawing rect into this layout's coordinates so it can be
            // compared with touch positions.
            offsetDescendantRectToMyCoords(v, rect);
            return rect.bottom;
        } else {
          return getHeight();
        }
    }

    public int getDrawerFrameTop() {

        if (drawerFrameResId > 0) {
            final Rect rect = new Rect();
            final View v = findViewById(this.drawerFrameResId);
            v.getDrawingRect(rect);
            offsetDescendantRectToMyCoords(v, rect);
            return rect.top;
        } else {
            return 0;
        }
    }

    public int getDrawerSide(){
        final View drawerView = findViewById(drawerResId);
        return ((ModifiedDrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
    }

    public int getDrawerWidth() {

        if (captureBackgroundTouches) {
            // touches are captured over the whole layout
            return getWidth();
        } else {
            final View drawerView = findViewById(drawerResId);
            return drawerView.getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {

        // super runs for every event so the base drawer keeps its drag handling; the return value
        // is decided separately below.
        super.onTouchEvent(ev);
        boolean  retVal      = false;
        boolean  handleZone;
        final int dWidth       = getDrawerWidth();
        final int dSide        = getDrawerSide();
        final int dLockMode    = getDrawerLockMode(dSide);

        if (dLockMode != LOCK_MODE_LOCKED_CLOSED) {

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {

                switch (dSide) {

                    case Gravity.RIGHT:
                    case Gravity.END:

                        // Example for a right drawer with width 1080 and handleWidth 40: when
                        // closed, touches with x above 1040 hit the handle; when open with a 600
                        // px drawer, the zone starts at 440.
                        handleZone = ev.getX() > getWidth() - handleWidth - (!isDrawerVisible(dSide) ? 0:dWidth);
                        break;

                    case Gravity.LEFT:
                    case Gravity.START:

                        handleZone = ev.getX() < handleWidth + (!isDrawerVisible(dSide) ? 0:dWidth);
                        break;

                    default:

                        handleZone = false;
                        break;
                }

                /**
                 * let regular operation run thru if not in designated frame zone.
                 */
                handleZone &= ev.getY() >= getDrawerFrameTop() && ev.getY() <= getDrawerFrameBottom();

                if (captureBackgroundTouches) {

                    // In this mode, any down press is claimed while the drawer is visible, and a
                    // press outside the zone closes the drawer.
                    retVal = isDrawerVisible(dSide) || handleZone;

                    if (!handleZone && isDrawerVisible(dSide)) {
                        closeDrawer(dSide);
                    }

                } else {

                    // Returning false on ACTION_DOWN means the rest of that gesture is not
                    // delivered to this view.
                    retVal = handleZone;
                }
            } else {
                // Events after the down press are claimed. When the drawer is locked closed, every
                // event returns false instead.
                retVal = true;
            }
        }
        return retVal;
    }

    public void setDrawerFrameId(final int id) {

        this.drawerFrameResId = id;

        // The handle width is read only for an END drawer; for any other gravity it stays 0 unless
        // a subclass sets it. getDrawerSide needs drawerResId to be set first.
        if (getDrawerSide() == Gravity.END) {
            this.handleWidth = (int) ViewUtils
                    .dimenFromAttr(this.getContext(), R.attr.breaking_drawer_handle_width);
        }
    }

    public void setDrawerId(final int id) {
        this.drawerResId = id;
    }
}
