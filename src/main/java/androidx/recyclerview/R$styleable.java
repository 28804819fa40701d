/*
 * Describes the RecyclerView attribute set. The int array lists the attribute ids to fetch, and
 * each RecyclerView_ constant is the position of one attribute in that array, used to index the
 * values read back.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static final int RecyclerView_android_clipToPadding = 0x00000001;
    public static final int RecyclerView_android_descendantFocusability = 0x00000002;
    /**
     * Orientation is the first element of the array, so its index is 0 even though it is declared
     * after clipToPadding and descendantFocusability.
     */
    public static final int RecyclerView_android_orientation = 0x00000000;
    public static final int RecyclerView_fastScrollEnabled = 0x00000003;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
    public static final int RecyclerView_layoutManager = 0x00000008;
    public static final int RecyclerView_reverseLayout = 0x00000009;
    public static final int RecyclerView_spanCount = 0x0000000a;
    public static final int RecyclerView_stackFromEnd = 0x0000000b;
    /**
     * The platform attributes fill indices 0 to 2, followed by the R$attr ids from 3 to 11.
     * Reordering this array without renumbering the index constants above would make each constant
     * read a different attribute.
     */
    public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R$attr.fastScrollEnabled, R$attr.fastScrollHorizontalThumbDrawable, R$attr.fastScrollHorizontalTrackDrawable, R$attr.fastScrollVerticalThumbDrawable, R$attr.fastScrollVerticalTrackDrawable, R$attr.layoutManager, R$attr.reverseLayout, R$attr.spanCount, R$attr.stackFromEnd};
}
