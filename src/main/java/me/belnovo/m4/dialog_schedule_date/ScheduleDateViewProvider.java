/*
 * Builds the cells of the schedule date grid for each skin: DateGridView asks a provider for
 * weekday header views and day views, and for restyling when the selection or a passive cursor
 * changes. getDayView styles a cell as selectable or not; it ignores the selected flag, and
 * indicateSelection applies the highlight afterwards. The providers differ in layout, colour
 * attributes, alpha for unselectable days, and margins. The Tokyo variant reuses the Euro day
 * cells with wider margins, and getFor picks the provider from the skin.
 */
package me.belnovo.m4.dialog_schedule_date;


import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.DateGridView;

public abstract class ScheduleDateViewProvider {
    /**
     * Seven weekday labels indexed by header position, so getDayNameView expects positions 0 to 6.
     */
    protected static final String[] dayName = { "H", "K", "SZ", "CS", "P", "SZ", "V" };
    public static class ScheduleDateViewProvider_PARIS_24 implements DateGridView.DateViewProvider {
        private final Context context;

        public ScheduleDateViewProvider_PARIS_24(Context context) {
            this.context = context;
        }

        @Override
        public View getDayNameView(ViewGroup parent, int position) {
            // Inflated against parent without attaching, so the cell gets the parent's layout
            // params and the grid adds it itself.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day, parent, false);
            tv.setText(dayName[position]);
            tv.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(ViewUtils.colorFromAttr(context, R.attr.dialog_selectable_day_color));
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            return tv;
        }

        @Override
        public View getDayView(ViewGroup parent, int dayNumber, boolean selected, boolean selectable) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day, parent, false);
            // A day number of 0 marks an empty padding cell and shows blank text.
            tv.setText(dayNumber != 0 ? String.valueOf(dayNumber) : "");
            int textColor = ViewUtils.colorFromAttr(context, R.attr.dialog_selectable_day_color);
            // Unselectable days keep the same colour at half alpha, 128 of 255.
            textColor = selectable ? textColor : ColorUtils.setAlphaComponent(textColor, 128);
            tv.setTextColor(textColor);
            tv.setBackgroundColor(Color.TRANSPARENT);
            return tv;
        }

        @Override
        public void indicateSelection(View view, boolean selected) {
            TextView tv = (TextView) view;
            // A selected cell switches to the content foreground on the highlight background;
            // deselecting restores the normal text colour and clears the background.
            tv.setTextColor(selected ? ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground) : ViewUtils.colorFromAttr(context, R.attr.dialog_selectable_day_color));
            tv.setBackgroundColor(selected ? ViewUtils.colorFromAttr(context, R.attr.schedule_dialog_date_highlight_background) : Color.TRANSPARENT);
        }

        /**
         * No passive cursor in this skin.
         */
        @Override
        public void setCursorForPassiveDate(View view, boolean selected) {

        }
    }
    public static class ScheduleDateViewProvider_EURO_24 implements DateGridView.DateViewProvider {
        protected final Context context;

        public ScheduleDateViewProvider_EURO_24(Context context) {
            this.context = context;
        }

        @Override
        public View getDayNameView(ViewGroup parent, int position) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day, parent, false);
            tv.setText(dayName[position]);
            tv.setTextColor(ViewUtils.colorFromAttr(context, R.attr.dialog_selectable_day_color));
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            return tv;
        }

        @Override
        public View getDayView(ViewGroup parent, int dayNumber, boolean selected, boolean selectable) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day, parent, false);
            tv.setText(dayNumber != 0 ? String.valueOf(dayNumber) : "");
            // Unlike the Paris skin, unselectable days use a separate colour attribute, and every
            // cell gets the editor background.
            tv.setTextColor(selectable ? ViewUtils.colorFromAttr(context, R.attr.dialog_selectable_day_color) : ViewUtils.colorFromAttr(context, R.attr.dialog_non_selectable_day_color));
            tv.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.theme_editor_background));
            return tv;
        }

        @Override
        public void indicateSelection(View view, boolean selected) {
            TextView tv = (TextView) view;
            tv.setTextColor(selected ? ViewUtils.colorFromAttr(context, R.attr.theme_selection_foreground) : ViewUtils.colorFromAttr(context, R.attr.dialog_selectable_day_color));
            // Deselecting sets a transparent background, not the editor background that getDayView
            // applied.
            tv.setBackgroundColor(selected ? ViewUtils.colorFromAttr(context, R.attr.schedule_dialog_date_highlight_background) : Color.TRANSPARENT);
        }

        @Override
        public void setCursorForPassiveDate(View view, boolean selected) {
            TextView tv = (TextView) view;

            // The passive cursor uses half-alpha text, in the complement colour when selected and
            // the editor foreground otherwise, plus the highlight background when selected.
            int originalColor = selected ? ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer) : ViewUtils.colorFromAttr(context, R.attr.theme_editor_foreground);
            tv.setTextColor(ColorUtils.setAlphaComponent(originalColor, 128));
            tv.setBackgroundColor(selected ? ViewUtils.colorFromAttr(context, R.attr.schedule_dialog_date_highlight_background) : Color.TRANSPARENT);
        }
    }

    public static class ScheduleDateViewProvider_FIFA_22 implements DateGridView.DateViewProvider {
        private final Context context;

        public ScheduleDateViewProvider_FIFA_22(Context context) {
            this.context = context;
        }

        private void addMargins(View view) {
            // Requires the parent to give its children margin layout params, or the cast fails.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Applies the same tiny spacing on both sides; the top and bottom margins stay as
            // inflated.
            lp.leftMargin = lp.rightMargin = (int) ViewUtils.dimen(context, R.dimen.spacing_tiny);
            view.setLayoutParams(lp);
        }

        @Override
        public View getDayNameView(ViewGroup parent, int position) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day_fifa_22, parent, false);
            tv.setText(dayName[position]);
            tv.setTextColor(ViewUtils.colorFromAttr(context, R.attr.date_dialog_cancel_foreground));
            addMargins(tv);
            return tv;
        }

        @Override
        public View getDayView(ViewGroup parent, int dayNumber, boolean selected, boolean selectable) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day_fifa_22, parent, false);
            tv.setText(dayNumber != 0 ? String.valueOf(dayNumber) : "");
            int textColor = ViewUtils.colorFromAttr(context, R.attr.schedule_dialog_date_foreground);
            // Sets the alpha absolutely: fully opaque when selectable, 64 of 255 otherwise.
            textColor = ColorUtils.setAlphaComponent(textColor, selectable ? 255 : 64);
            tv.setTextColor(textColor);
            addMargins(tv);
            return tv;
        }

        @Override
        public void indicateSelection(View view, boolean selected) {
            TextView tv = (TextView) view;

            tv.setTextColor(selected ? ViewUtils.colorFromAttr(context, R.attr.theme_secondary_color_complementer) : ViewUtils.colorFromAttr(context, R.attr.schedule_dialog_date_foreground));
            // Resource 0 removes the cursor drawable when the cell is deselected.
            tv.setBackgroundResource(selected ? R.drawable.schedule_date_cursor_fifa_22 : 0);
        }

        @Override
        public void setCursorForPassiveDate(View view, boolean selected) {

        }
    }

    /**
     * Inherits the Euro day styling, selection and passive cursor, and adds margins to the header
     * and day cells.
     */
    public static class ScheduleDateViewProvider_TOKYO_21 extends ScheduleDateViewProvider_EURO_24 {
        public ScheduleDateViewProvider_TOKYO_21(Context context) {
            super(context);
        }

        /**
         * Private, so it neither overrides nor shares the FIFA helper; it uses the small spacing.
         */
        private void addMargins(View view) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.leftMargin = lp.rightMargin = (int) ViewUtils.dimen(context, R.dimen.spacing_small);
            view.setLayoutParams(lp);
        }

        @Override
        public View getDayNameView(ViewGroup parent, int position) {
            // Header cells are built fresh in the main colour rather than reusing the Euro header.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_schedule_date_day, parent, false);
            tv.setText(dayName[position]);
            tv.setTextColor(ViewUtils.colorFromAttr(context, R.attr.theme_main_color));
            addMargins(tv);
            return tv;
        }

        @Override
        public View getDayView(ViewGroup parent, int dayNumber, boolean selected, boolean selectable) {
            // Applies the Euro cell styling first, then the margins, which need the layout params
            // set by inflation.
            View view = super.getDayView(parent, dayNumber, selected, selectable);
            addMargins(view);
            return view;
        }
    }

    public static DateGridView.DateViewProvider getFor(Skin skin, Context context) {
        switch (skin) {
            case PARIS_24: return new ScheduleDateViewProvider_PARIS_24(context);
            case EURO_24: return new ScheduleDateViewProvider_EURO_24(context);
            case FIFA_22:
            case FIFA_22_SECTION: return new ScheduleDateViewProvider_FIFA_22(context);
            case TOKYO_21: return new ScheduleDateViewProvider_TOKYO_21(context);
            default:
                // Other skins get null.
                return null;
        }
    }
}
