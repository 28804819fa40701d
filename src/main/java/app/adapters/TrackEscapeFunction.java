/*
 * Adapts either a FragmentedMp4Extractor track modification or an Escaper into a Guava Function.
 * target is the object whose method is called, and kind decides how target and the argument are
 * cast.
 */
package app.adapters;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;

public final class TrackEscapeFunction implements Function {

    // Selects whether tracks are modified or strings escaped.
    public final int kind;
    /**
     * Its expected type depends on kind and is checked only by the cast in apply.
     */
    public final Object target;

    public TrackEscapeFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ((FragmentedMp4Extractor) obj2).modifyTrack((Track) obj);
            // Every kind other than 0 treats target as an Escaper and the argument as a String.
            default:
                return ((Escaper) obj2).escape((String) obj);
        }
    }
}
