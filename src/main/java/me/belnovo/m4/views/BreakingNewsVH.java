/*
 * View holder variants that show a breaking publication in the drawer and restyle it from a
 * BreakingDrawerStyle. The static factory picks a subclass by skin. Each subclass's updateStyle
 * first runs the shared step for the title, share and bookmark views, then styles the timestamp
 * label its own way.
 */
package me.belnovo.m4.views;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.styles.BreakingDrawerStyle;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.inflater.view_extensions.RoundRectBackground;

public abstract class BreakingNewsVH extends PublicationVH {

    /**
     * BEIJING_22 gets its own subclass, and every other skin falls back to DEFAULT. Both are built
     * with isHistory true.
     */
    public static BreakingNewsVH create(final View itemView, final Skin contentSkin) {
        switch (contentSkin) {
            case BEIJING_22:
                return new BEIJING_22(itemView, true );

            default:
                return new DEFAULT(itemView, true);
        }
    }

    public BreakingNewsVH(final View itemView, boolean isHistory) {
        super(itemView, isHistory);
    }

    public void updateStyle(final BreakingDrawerStyle breakingDrawerStyle) {
        tvTitle.setTextColor(breakingDrawerStyle.textColor);

        // The line count is recomputed here, after the title text size has been applied.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, breakingDrawerStyle.titleTextSize);
        if (tvTitle instanceof MultilineTextView) {
            ((MultilineTextView) tvTitle).updateLineCount();
        }

        // Share and bookmark icons may be absent from the inflated layout, so each is tinted only
        // when present.
        if (ivShare != null) {
            ivShare.setColorFilter(breakingDrawerStyle.textColor);
        }

        if (ivBookmark != null) {
            ivBookmark.setColorFilter(breakingDrawerStyle.textColor);
        }
    }

    public static class DEFAULT extends BreakingNewsVH {

        public DEFAULT(final View itemView, boolean isHistory) {
            super(itemView, isHistory);
        }

        @Override
        public void updateStyle(final BreakingDrawerStyle breakingDrawerStyle) {

            super.updateStyle(breakingDrawerStyle);

            // Here the timestamp takes the drawer style's text color, whereas the BEIJING_22
            // variant colors it from theme attributes.
            lvTimestamp.setTextColor(breakingDrawerStyle.textColor);
            lvTimestamp.setTextSize(TypedValue.COMPLEX_UNIT_PX, breakingDrawerStyle.elapsedTimeTextSize);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, breakingDrawerStyle.titleTextSize);
        }
    }

    public static class BEIJING_22 extends BreakingNewsVH {

        public BEIJING_22(final View itemView, boolean isHistory) {
            super(itemView, isHistory);
        }

        @Override
        public void updateStyle(final BreakingDrawerStyle breakingDrawerStyle) {

            super.updateStyle(breakingDrawerStyle);

            lvTimestamp.setTextSize(TypedValue.COMPLEX_UNIT_PX, breakingDrawerStyle.elapsedTimeTextSize);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, breakingDrawerStyle.titleTextSize);

            // The timestamp's color comes from theme attributes rather than from
            // breakingDrawerStyle.textColor.
            updateTimestampColors();
        }


        /**
         * Updates the elapsed time label's background and text color according to the current theme colors.
         */
        public void updateTimestampColors() {
            if (lvTimestamp != null) {

                // The label's background drawable is looked up through a view tag. Without that
                // tag, the colors are left unchanged and the label is only invalidated.
                final RoundRectBackground background = (RoundRectBackground) lvTimestamp.getTag(R.id.ve_background_drawable);

                if (background != null) {

                    final int themeMainColor       = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);
                    final int themeComplementColor = ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer);

                    // The fill uses the theme main color and the text uses the complementer
                    // attribute, so both change together with the theme.
                    background.setFillColor(themeMainColor);
                    lvTimestamp.setTextColor(themeComplementColor);
                }

                lvTimestamp.invalidate();
            }
        }
    }
}
