/*
 * Holds generated integer ids for dimension resources covering fast-scroll sizing and item-touch
 * drag and swipe speeds; the sizes themselves are looked up through these ids.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static final int fastscroll_default_thickness = 0x7f070107;
    public static final int fastscroll_margin = 0x7f070108;
    public static final int fastscroll_minimum_range = 0x7f070109;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070143;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070144;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070145;
}
