/*
 * Binds the segment's panel views to its fields by id, routes their clicks to its handlers, and
 * undoes all of this on unbind. The constructor looks up each required view and casts it to the
 * field's type. For each clickable view it also stores the view in a field and sets a debouncing
 * listener that calls the segment's handler. unbind clears the segment's fields and the listeners,
 * and it can run only once.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class AccessibilitySegment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private AccessibilitySegment target;
    /**
     * The view7f0b fields keep each view that received a click listener, so unbind can remove that
     * listener.
     */
    private View view7f0b012b;
    private View view7f0b012c;
    private View view7f0b012d;
    private View view7f0b012e;
    private View view7f0b05b0;
    private View view7f0b05e2;

    /**
     * findRequiredView throws if an id is missing from the view tree, and castView throws if the
     * view has another type. The description string names the field and handler for that error
     * message.
     */
    public AccessibilitySegment_ViewBinding(final AccessibilitySegment accessibilitySegment, View view) {
        this.target = accessibilitySegment;
        // The seek bar gets no listener here; the segment sets its own.
        accessibilitySegment.sbDeviceBrightness = Utils.findRequiredViewAsType(view, R.id.sb_device_brightness, "field 'sbDeviceBrightness'", SeekBar.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_small_font, "field 'tvSmallFont' and method 'onFontSizeClick'");
        accessibilitySegment.tvSmallFont = Utils.castView(findRequiredView, R.id.tv_small_font, "field 'tvSmallFont'", TextView.class);
        this.view7f0b05e2 = findRequiredView;
        // DebouncingOnClickListener drops repeat clicks that arrive too quickly and calls doClick
        // for the rest.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accessibilitySegment.onFontSizeClick(view2);
            }
        });
        // Both font labels share onFontSizeClick, which tells them apart by view id.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_large_font, "field 'tvLargeFont' and method 'onFontSizeClick'");
        accessibilitySegment.tvLargeFont = Utils.castView(findRequiredView2, R.id.tv_large_font, "field 'tvLargeFont'", TextView.class);
        this.view7f0b05b0 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accessibilitySegment.onFontSizeClick(view2);
            }
        });
        // All four contrast-mode images share onContrastModeClick, which switches on the view id.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.cmode_dark, "field 'ivDarkMode' and method 'onContrastModeClick'");
        accessibilitySegment.ivDarkMode = Utils.castView(findRequiredView3, R.id.cmode_dark, "field 'ivDarkMode'", ImageView.class);
        this.view7f0b012c = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accessibilitySegment.onContrastModeClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.cmode_bright, "field 'ivBrightMode' and method 'onContrastModeClick'");
        accessibilitySegment.ivBrightMode = Utils.castView(findRequiredView4, R.id.cmode_bright, "field 'ivBrightMode'", ImageView.class);
        this.view7f0b012b = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accessibilitySegment.onContrastModeClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.cmode_high_contrast, "field 'ivHighContrastMode' and method 'onContrastModeClick'");
        accessibilitySegment.ivHighContrastMode = Utils.castView(findRequiredView5, R.id.cmode_high_contrast, "field 'ivHighContrastMode'", ImageView.class);
        this.view7f0b012d = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accessibilitySegment.onContrastModeClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.cmode_night, "field 'ivNightMode' and method 'onContrastModeClick'");
        accessibilitySegment.ivNightMode = Utils.castView(findRequiredView6, R.id.cmode_night, "field 'ivNightMode'", ImageView.class);
        this.view7f0b012e = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accessibilitySegment.onContrastModeClick(view2);
            }
        });
    }

    /**
     * target is nulled first, so a second call finds null and throws. Clearing each click listener
     * drops the listener's reference to the segment. Nulling the segment's fields means it no
     * longer holds the views.
     */
    @Override
    public void unbind() {
        AccessibilitySegment accessibilitySegment = this.target;
        if (accessibilitySegment != null) {
            this.target = null;
            accessibilitySegment.sbDeviceBrightness = null;
            accessibilitySegment.tvSmallFont = null;
            accessibilitySegment.tvLargeFont = null;
            accessibilitySegment.ivDarkMode = null;
            accessibilitySegment.ivBrightMode = null;
            accessibilitySegment.ivHighContrastMode = null;
            accessibilitySegment.ivNightMode = null;
            this.view7f0b05e2.setOnClickListener(null);
            this.view7f0b05e2 = null;
            this.view7f0b05b0.setOnClickListener(null);
            this.view7f0b05b0 = null;
            this.view7f0b012c.setOnClickListener(null);
            this.view7f0b012c = null;
            this.view7f0b012b.setOnClickListener(null);
            this.view7f0b012b = null;
            this.view7f0b012d.setOnClickListener(null);
            this.view7f0b012d = null;
            this.view7f0b012e.setOnClickListener(null);
            this.view7f0b012e = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
