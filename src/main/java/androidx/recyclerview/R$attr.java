/*
 * Holds generated integer ids for the attributes a RecyclerView reads from XML. R$styleable builds
 * its attribute array from these constants, so that array's order decides the index each attribute
 * gets.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static final int fastScrollEnabled = 0x7f04024c;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f04024d;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f04024e;
    public static final int fastScrollVerticalThumbDrawable = 0x7f04024f;
    public static final int fastScrollVerticalTrackDrawable = 0x7f040250;
    public static final int layoutManager = 0x7f04035c;
    public static final int recyclerViewStyle = 0x7f040516;
    public static final int reverseLayout = 0x7f04052c;
    public static final int spanCount = 0x7f0405a4;
    public static final int stackFromEnd = 0x7f0405be;
}
