/*
 * Implements the media3 ExtractorsFactory interface for one branch chosen by a stored index. An
 * instance can be passed wherever media3 expects an ExtractorsFactory. createExtractors calls a
 * static method, mostly on a format-specific extractor class, and returns that method's array.
 */
package extractors;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

// Creates the extractor set selected by index; any unknown index falls back to FLV.
public final class IndexedExtractorsFactory implements ExtractorsFactory {
    /**
     * Set at construction and read on every createExtractors call, so an instance always uses the
     * same branch. The class keeps no array, so each call returns whatever the static method gives
     * at that time.
     */
    public final int extractorType;

    public IndexedExtractorsFactory(int extractorType) {
        this.extractorType = extractorType;
    }

    @Override
    public final Extractor[] createExtractors() {
        // For example, extractorType 9 returns the TsExtractor array, and 14 or any larger or
        // negative value reaches the FlvExtractor branch.
        switch (extractorType) {
            case 0: return MatroskaExtractor.a();
            case 1: return Mp3Extractor.a();
            case 2: return FragmentedMp4Extractor.a();
            case 3: return Mp4Extractor.b();
            case 4: return OggExtractor.a();
            case 5: return Ac3Extractor.a();
            case 6: return Ac4Extractor.a();
            case 7: return AdtsExtractor.a();
            case 8: return PsExtractor.a();
            case 9: return TsExtractor.a();
            case 10: return WavExtractor.a();
            // Index 11 calls the static method on the ExtractorsFactory interface itself rather
            // than on an extractor class.
            case 11: return ExtractorsFactory.a();
            case 12: return AmrExtractor.a();
            case 13: return FlacExtractor.a();
            default: return FlvExtractor.a();
        }
    }
}
