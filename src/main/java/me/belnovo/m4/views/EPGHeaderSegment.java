/*
 * Page header segment that inflates the program guide header and adds the date selector's height
 * to its height calculations.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class EPGHeaderSegment extends PageTitleSegment.Default {

    public EPGHeaderSegment(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private int dateSelectorHeight() {
        return (int) ViewUtils.dimen(this.getContext(), R.dimen.page_epg_date_segment_height);
    }

    @Override
    public void inflate(final Context context) {
        inflate(context, R.layout.segment_program_guide_header, this);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public int stickyHeight() {
        final int headerHeight = super.stickyHeight();
        // Example: with a base total of 100 px, a 48 px date selector and a base sticky height of
        // 56 px, totalHeight gives 148 and this returns 204.
        return this.totalHeight() + headerHeight;
    }

    @Override
    public int totalHeight() {
        return super.totalHeight() + dateSelectorHeight();
    }

}
