/*
 * Wraps four single-argument conversions in one Guava Function, with the kind given at
 * construction picking the conversion. apply casts its argument to the type that conversion needs
 * and returns the result.
 */
package app.adapters;

import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class ConverterFunction implements Function {

    // Selects which conversion is applied.
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Any kind other than 0, 1 or 2 falls to the ImmutableMultiset copy. An argument of the
        // wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return Mp4Extractor.a((Track) obj);
            case 1:
                return TreeBasedTable.a((Map) obj);
            case 2:
                return MediaType.a((String) obj);
            default:
                return ImmutableMultiset.copyOf((Collection) obj);
        }
    }
}
