/*
 * Holds one GraphQL fragment of display options as an immutable value and converts it to and from
 * an Apollo response. The nested Mapper reads each field from a ResponseReader by its index in
 * $responseFields, turns the cover title type text into an enum, and hands the sideLines object to
 * SideLines.Mapper, which in turn passes its fragment part to Fragments.Mapper and the TSideLines
 * mapper. marshaller() walks the same indexes to write the values back, so the field table, mapper
 * and marshaller must stay aligned by index. Each class caches its toString and hashCode after the
 * first call.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.type.CoverTitleType;

public class TBreakingDisplayOptions {
  /**
   * Field table indexed 0 to 10; the mapper and marshaller both address fields by these indexes,
   * so inserting or reordering an entry shifts every later index in both. Only __typename is
   * declared non-optional, and coverTitleType is declared as a string because it travels as text.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("breakingLabel", "breakingLabel", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("coverTitleType", "coverTitleType", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("coverFeatureType", "coverFeatureType", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("showCategory", "showCategory", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("showListImage", "showListImage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("showCoverLead", "showCoverLead", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("themeLabel", "themeLabel", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("highlightingLayerType", "highlightingLayerType", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("sideLines", "sideLines", null, true, Collections.<ResponseField.Condition>emptyList())};

  /**
   * Holds the single type name BreakingDisplayOptions; the matching TSideLines list is how
   * Fragments.Mapper decides whether a fragment applies.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BreakingDisplayOptions"));

  final String __typename;

  final String breakingLabel;

  final String coverTitle;

  /**
   * Null when the response had no value or held text that matches no constant of CoverTitleType.
   */
  final CoverTitleType coverTitleType;

  final String coverFeatureType;

  /**
   * Boxed so that an absent value stays null instead of collapsing to false.
   */
  final Boolean showCategory;

  final Boolean showListImage;

  final Boolean showCoverLead;

  final String themeLabel;

  final String highlightingLayerType;

  final SideLines sideLines;

  /**
   * Caches for toString and hashCode, volatile so a value computed by one thread is seen by
   * others; a race only makes two threads compute the same result.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TBreakingDisplayOptions(String __typename, String breakingLabel,
      String coverTitle, CoverTitleType coverTitleType,
      String coverFeatureType, Boolean showCategory,
      Boolean showListImage, Boolean showCoverLead, String themeLabel,
      String highlightingLayerType, SideLines sideLines) {
    // Only __typename is required; every other argument may be null, matching the optional flags
    // in $responseFields, and equals and hashCode rely on this one non-null guarantee.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.breakingLabel = breakingLabel;
    this.coverTitle = coverTitle;
    this.coverTitleType = coverTitleType;
    this.coverFeatureType = coverFeatureType;
    this.showCategory = showCategory;
    this.showListImage = showListImage;
    this.showCoverLead = showCoverLead;
    this.themeLabel = themeLabel;
    this.highlightingLayerType = highlightingLayerType;
    this.sideLines = sideLines;
  }

  public String breakingLabel() {
    return this.breakingLabel;
  }

  public String coverTitle() {
    return this.coverTitle;
  }

  public CoverTitleType coverTitleType() {
    return this.coverTitleType;
  }

  public String coverFeatureType() {
    return this.coverFeatureType;
  }

  public Boolean showCategory() {
    return this.showCategory;
  }

  public Boolean showListImage() {
    return this.showListImage;
  }

  public Boolean showCoverLead() {
    return this.showCoverLead;
  }

  public String themeLabel() {
    return this.themeLabel;
  }

  public String highlightingLayerType() {
    return this.highlightingLayerType;
  }

  public SideLines sideLines() {
    return this.sideLines;
  }

  /**
   * Returns a fresh writer callback each call; nothing is written until its marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {@Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], breakingLabel);
        writer.writeString($responseFields[2], coverTitle);
        // Writes the constant's name, the same text Mapper passes to CoverTitleType.valueOf, so a
        // known value survives a write and read round trip.
        writer.writeString($responseFields[3], coverTitleType != null ? coverTitleType.name() : null);
        writer.writeString($responseFields[4], coverFeatureType);
        writer.writeBoolean($responseFields[5], showCategory);
        writer.writeBoolean($responseFields[6], showListImage);
        writer.writeBoolean($responseFields[7], showCoverLead);
        writer.writeString($responseFields[8], themeLabel);
        writer.writeString($responseFields[9], highlightingLayerType);
        // The nested object is written through its own marshaller, and a null sideLines is written
        // as a null object.
        writer.writeObject($responseFields[10], sideLines != null ? sideLines.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on the first call; since every field is final, the cached text stays accurate.
    if ($toString == null) {
      $toString = "TBreakingDisplayOptions{"
        + "__typename=" + __typename + ", "
        + "breakingLabel=" + breakingLabel + ", "
        + "coverTitle=" + coverTitle + ", "
        + "coverTitleType=" + coverTitleType + ", "
        + "coverFeatureType=" + coverFeatureType + ", "
        + "showCategory=" + showCategory + ", "
        + "showListImage=" + showListImage + ", "
        + "showCoverLead=" + showCoverLead + ", "
        + "themeLabel=" + themeLabel + ", "
        + "highlightingLayerType=" + highlightingLayerType + ", "
        + "sideLines=" + sideLines
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TBreakingDisplayOptions) {
      TBreakingDisplayOptions that = (TBreakingDisplayOptions) o;
      // __typename is compared directly because the constructor rejects null; every other field
      // uses a null-aware comparison so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && (this.breakingLabel == null ? that.breakingLabel == null : this.breakingLabel.equals(that.breakingLabel))
       && (this.coverTitle == null ? that.coverTitle == null : this.coverTitle.equals(that.coverTitle))
       && (this.coverTitleType == null ? that.coverTitleType == null : this.coverTitleType.equals(that.coverTitleType))
       && (this.coverFeatureType == null ? that.coverFeatureType == null : this.coverFeatureType.equals(that.coverFeatureType))
       && (this.showCategory == null ? that.showCategory == null : this.showCategory.equals(that.showCategory))
       && (this.showListImage == null ? that.showListImage == null : this.showListImage.equals(that.showListImage))
       && (this.showCoverLead == null ? that.showCoverLead == null : this.showCoverLead.equals(that.showCoverLead))
       && (this.themeLabel == null ? that.themeLabel == null : this.themeLabel.equals(that.themeLabel))
       && (this.highlightingLayerType == null ? that.highlightingLayerType == null : this.highlightingLayerType.equals(that.highlightingLayerType))
       && (this.sideLines == null ? that.sideLines == null : this.sideLines.equals(that.sideLines));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for null, so
    // field order changes the result; for a first field whose hash is 5, h becomes 1000003 ^ 5 =
    // 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (breakingLabel == null) ? 0 : breakingLabel.hashCode();
      h *= 1000003;
      h ^= (coverTitle == null) ? 0 : coverTitle.hashCode();
      h *= 1000003;
      h ^= (coverTitleType == null) ? 0 : coverTitleType.hashCode();
      h *= 1000003;
      h ^= (coverFeatureType == null) ? 0 : coverFeatureType.hashCode();
      h *= 1000003;
      h ^= (showCategory == null) ? 0 : showCategory.hashCode();
      h *= 1000003;
      h ^= (showListImage == null) ? 0 : showListImage.hashCode();
      h *= 1000003;
      h ^= (showCoverLead == null) ? 0 : showCoverLead.hashCode();
      h *= 1000003;
      h ^= (themeLabel == null) ? 0 : themeLabel.hashCode();
      h *= 1000003;
      h ^= (highlightingLayerType == null) ? 0 : highlightingLayerType.hashCode();
      h *= 1000003;
      h ^= (sideLines == null) ? 0 : sideLines.hashCode();
      // The hash is stored before the flag; with both volatile, a thread that sees the flag true
      // also sees the stored hash, which swapping these two lines would not guarantee.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wrapper for the sideLines object: its own __typename plus the fragment data read from the same
   * object.
   */
  public static class SideLines {
    /**
     * Entry 1 is a fragment field whose type condition is SideLines; Mapper reads it with
     * readConditional after reading __typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("SideLines"))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SideLines(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required, so equals and hashCode dereference them without null checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {@Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer as the __typename, not as a nested
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SideLines{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SideLines) {
        SideLines that = (SideLines) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragments spread into sideLines, here the single TSideLines fragment, which the
     * constructor requires to be non-null.
     */
    public static class Fragments {
      final TSideLines tSideLines;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TSideLines tSideLines) {
        this.tSideLines = Utils.checkNotNull(tSideLines, "tSideLines == null");
      }

      public TSideLines tSideLines() {
        return this.tSideLines;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {@Override
          public void marshal(ResponseWriter writer) {
            if (tSideLines != null) {
              tSideLines.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSideLines=" + tSideLines
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tSideLines.equals(that.tSideLines);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tSideLines.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSideLines.Mapper tSideLinesFieldMapper = new TSideLines.Mapper();

        /**
         * Maps the TSideLines fragment only if __typename is in TSideLines.POSSIBLE_TYPES;
         * otherwise tSideLines stays null and checkNotNull fails with the message tSideLines ==
         * null, so no Fragments is built for another type.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TSideLines tSideLines = TSideLines.POSSIBLE_TYPES.contains(__typename) ? this.tSideLinesFieldMapper.map(reader) : null;
          return new Fragments(Utils.checkNotNull(tSideLines, "tSideLines == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SideLines> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SideLines map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional reader receives a type name as conditionalType, which Fragments.Mapper
        // uses to choose which fragments to map.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SideLines(__typename, fragments);
      }
    }
  }

  /**
   * Reads one TBreakingDisplayOptions from a response; the sideLines mapper is created once per
   * Mapper and reused for every read.
   */
  public static final class Mapper implements ResponseFieldMapper<TBreakingDisplayOptions> {
    final SideLines.Mapper sideLinesFieldMapper = new SideLines.Mapper();

    @Override
    public TBreakingDisplayOptions map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String breakingLabel = reader.readString($responseFields[1]);
      final String coverTitle = reader.readString($responseFields[2]);
      // Read as raw text first, then converted to the enum below.
      final String coverTitleType = reader.readString($responseFields[3]);
      CoverTitleType coverTitleTypeValue = null;
      if (coverTitleType != null) {
        try {
          // valueOf needs an exact, case-sensitive constant name, so text differing only in case
          // also fails here and is caught.
          coverTitleTypeValue = CoverTitleType.valueOf(coverTitleType);
        } catch (Throwable e) {
          // unknown values are read as null
        }
      }
      final String coverFeatureType = reader.readString($responseFields[4]);
      final Boolean showCategory = reader.readBoolean($responseFields[5]);
      final Boolean showListImage = reader.readBoolean($responseFields[6]);
      final Boolean showCoverLead = reader.readBoolean($responseFields[7]);
      final String themeLabel = reader.readString($responseFields[8]);
      final String highlightingLayerType = reader.readString($responseFields[9]);
      // The nested object is handed to SideLines.Mapper, which reads its typename and then its
      // fragment.
      final SideLines sideLines = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<SideLines>() {
        @Override
        public SideLines read(ResponseReader reader) {
          return sideLinesFieldMapper.map(reader);
        }
      });
      // Arguments follow constructor order and pass the converted enum rather than the raw text; a
      // null __typename from the reader fails in the constructor.
      return new TBreakingDisplayOptions(__typename, breakingLabel, coverTitle, coverTitleTypeValue, coverFeatureType, showCategory, showListImage, showCoverLead, themeLabel, highlightingLayerType, sideLines);
    }
  }
}
