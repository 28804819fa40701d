/*
 * Holds the display options of a cover item as read from a GraphQL response, and turns them back
 * into response form. The outer Mapper reads each of the thirteen fields named in $responseFields
 * by position. It converts the cover title type text into an enum and hands the nested sideLines
 * object to SideLines.Mapper, which uses Fragments.Mapper to build a TSideLines fragment.
 * marshaller writes the same fields in the same order, so both directions must agree on the index
 * of each field. Instances are immutable, and toString and hashCode are computed once and cached
 * in volatile fields.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Display options for cover items.
 */
public class TCoverItemDisplayOptions {
  /**
   * Order is part of the contract: Mapper.map and marshaller address entries by index (index 11 is
   * sideLines, index 12 is showEmbedMediaType), so inserting or moving an entry means renumbering
   * both. Only __typename is declared non-optional. coverTitleType is declared as a plain string
   * field and converted to an enum only in Mapper.map.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverTitleType", "coverTitleType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverFeatureType", "coverFeatureType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverRelatedDisplayMode", "coverRelatedDisplayMode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coverRelatedShowLead", "coverRelatedShowLead", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showCategory", "showCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showListImage", "showListImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showCoverLead", "showCoverLead", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("themeLabel", "themeLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("highlightingLayerType", "highlightingLayerType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sideLines", "sideLines", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showEmbedMediaType", "showEmbedMediaType", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Names of the GraphQL types this fragment can be read from; a parent mapper can test a response
   * typename against it, as Fragments.Mapper does with TSideLines.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CoverItemDisplayOptions"));

  final @NotNull String __typename;

  final @Nullable String coverTitle;

  /**
   * Null both when the response has no value and when its text matches no CoverTitleType constant,
   * so the two cases cannot be told apart from this field.
   */
  final @Nullable CoverTitleType coverTitleType;

  final @Nullable String coverFeatureType;

  final @Nullable String coverRelatedDisplayMode;

  final @Nullable String coverRelatedShowLead;

  /**
   * Boolean flags stay boxed so that null, meaning the response gave no value, stays distinct from
   * false.
   */
  final @Nullable Boolean showCategory;

  final @Nullable Boolean showListImage;

  final @Nullable Boolean showCoverLead;

  final @Nullable String themeLabel;

  final @Nullable String highlightingLayerType;

  /**
   * Nested object carrying the TSideLines fragment; when it is null, marshaller writes a null
   * object in its place.
   */
  final @Nullable SideLines sideLines;

  final @Nullable Boolean showEmbedMediaType;

  /**
   * Cached result of toString, built on the first call and reused; reuse gives the right text
   * because every field is final.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Tells whether $hashCode holds the computed hash. Because $hashCode is assigned before this
   * flag, a thread that sees the flag set also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked: a null there fails with the message "__typename == null", while
   * every other argument may be null and is stored as given.
   */
  public TCoverItemDisplayOptions(@NotNull String __typename, @Nullable String coverTitle, @Nullable CoverTitleType coverTitleType, @Nullable String coverFeatureType, @Nullable String coverRelatedDisplayMode, @Nullable String coverRelatedShowLead, @Nullable Boolean showCategory, @Nullable Boolean showListImage, @Nullable Boolean showCoverLead, @Nullable String themeLabel, @Nullable String highlightingLayerType, @Nullable SideLines sideLines, @Nullable Boolean showEmbedMediaType) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.coverTitle = coverTitle;
    this.coverTitleType = coverTitleType;
    this.coverFeatureType = coverFeatureType;
    this.coverRelatedDisplayMode = coverRelatedDisplayMode;
    this.coverRelatedShowLead = coverRelatedShowLead;
    this.showCategory = showCategory;
    this.showListImage = showListImage;
    this.showCoverLead = showCoverLead;
    this.themeLabel = themeLabel;
    this.highlightingLayerType = highlightingLayerType;
    this.sideLines = sideLines;
    this.showEmbedMediaType = showEmbedMediaType;
  }

  public @Nullable String coverTitle() {
    return this.coverTitle;
  }

  public @Nullable CoverTitleType coverTitleType() {
    return this.coverTitleType;
  }

  public @Nullable String coverFeatureType() {
    return this.coverFeatureType;
  }

  public @Nullable String coverRelatedDisplayMode() {
    return this.coverRelatedDisplayMode;
  }

  public @Nullable String coverRelatedShowLead() {
    return this.coverRelatedShowLead;
  }

  public @Nullable Boolean showCategory() {
    return this.showCategory;
  }

  public @Nullable Boolean showListImage() {
    return this.showListImage;
  }

  public @Nullable Boolean showCoverLead() {
    return this.showCoverLead;
  }

  public @Nullable String themeLabel() {
    return this.themeLabel;
  }

  public @Nullable String highlightingLayerType() {
    return this.highlightingLayerType;
  }

  public @Nullable SideLines sideLines() {
    return this.sideLines;
  }

  public @Nullable Boolean showEmbedMediaType() {
    return this.showEmbedMediaType;
  }

  /**
   * Returns a writer callback that emits the fields in $responseFields order, reading this
   * instance's fields when marshal runs, not when the marshaller is created.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCoverItemDisplayOptions.this.__typename);
        writer.writeString($responseFields[1], TCoverItemDisplayOptions.this.coverTitle);
        // The enum goes out as its constant name, so a value that Mapper.map read as null because
        // it was unrecognised is written back as null rather than as the original text.
        writer.writeString($responseFields[2], TCoverItemDisplayOptions.this.coverTitleType != null ? TCoverItemDisplayOptions.this.coverTitleType.name() : null);
        writer.writeString($responseFields[3], TCoverItemDisplayOptions.this.coverFeatureType);
        writer.writeString($responseFields[4], TCoverItemDisplayOptions.this.coverRelatedDisplayMode);
        writer.writeString($responseFields[5], TCoverItemDisplayOptions.this.coverRelatedShowLead);
        writer.writeBoolean($responseFields[6], TCoverItemDisplayOptions.this.showCategory);
        writer.writeBoolean($responseFields[7], TCoverItemDisplayOptions.this.showListImage);
        writer.writeBoolean($responseFields[8], TCoverItemDisplayOptions.this.showCoverLead);
        writer.writeString($responseFields[9], TCoverItemDisplayOptions.this.themeLabel);
        writer.writeString($responseFields[10], TCoverItemDisplayOptions.this.highlightingLayerType);
        // The nested object is written through its own marshaller; a null sideLines produces a
        // null object at index 11.
        writer.writeObject($responseFields[11], TCoverItemDisplayOptions.this.sideLines != null ? TCoverItemDisplayOptions.this.sideLines.marshaller() : null);
        writer.writeBoolean($responseFields[12], TCoverItemDisplayOptions.this.showEmbedMediaType);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string, but both build the same text from final
    // fields, so either result can be kept.
    if ($toString == null) {
      $toString = "TCoverItemDisplayOptions{"
        + "__typename=" + __typename + ", "
        + "coverTitle=" + coverTitle + ", "
        + "coverTitleType=" + coverTitleType + ", "
        + "coverFeatureType=" + coverFeatureType + ", "
        + "coverRelatedDisplayMode=" + coverRelatedDisplayMode + ", "
        + "coverRelatedShowLead=" + coverRelatedShowLead + ", "
        + "showCategory=" + showCategory + ", "
        + "showListImage=" + showListImage + ", "
        + "showCoverLead=" + showCoverLead + ", "
        + "themeLabel=" + themeLabel + ", "
        + "highlightingLayerType=" + highlightingLayerType + ", "
        + "sideLines=" + sideLines + ", "
        + "showEmbedMediaType=" + showEmbedMediaType
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCoverItemDisplayOptions) {
      TCoverItemDisplayOptions that = (TCoverItemDisplayOptions) o;
      // Compares all thirteen fields. Nullable ones match when both are null or when equals
      // agrees, and sideLines delegates to SideLines.equals, which compares the nested fragment in
      // turn.
      return this.__typename.equals(that.__typename)
       && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle))
       && ((this.coverTitleType == null) ? (that.coverTitleType == null) : this.coverTitleType.equals(that.coverTitleType))
       && ((this.coverFeatureType == null) ? (that.coverFeatureType == null) : this.coverFeatureType.equals(that.coverFeatureType))
       && ((this.coverRelatedDisplayMode == null) ? (that.coverRelatedDisplayMode == null) : this.coverRelatedDisplayMode.equals(that.coverRelatedDisplayMode))
       && ((this.coverRelatedShowLead == null) ? (that.coverRelatedShowLead == null) : this.coverRelatedShowLead.equals(that.coverRelatedShowLead))
       && ((this.showCategory == null) ? (that.showCategory == null) : this.showCategory.equals(that.showCategory))
       && ((this.showListImage == null) ? (that.showListImage == null) : this.showListImage.equals(that.showListImage))
       && ((this.showCoverLead == null) ? (that.showCoverLead == null) : this.showCoverLead.equals(that.showCoverLead))
       && ((this.themeLabel == null) ? (that.themeLabel == null) : this.themeLabel.equals(that.themeLabel))
       && ((this.highlightingLayerType == null) ? (that.highlightingLayerType == null) : this.highlightingLayerType.equals(that.highlightingLayerType))
       && ((this.sideLines == null) ? (that.sideLines == null) : this.sideLines.equals(that.sideLines))
       && ((this.showEmbedMediaType == null) ? (that.showEmbedMediaType == null) : this.showEmbedMediaType.equals(that.showEmbedMediaType));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order as h = (h * 1000003) ^ fieldHash, with null counting
    // as 0; the int multiplication may wrap on overflow, which only scrambles bits. Before any
    // field h is 1, after the first multiply it is 1000003, and it then becomes 1000003 ^
    // __typename.hashCode(). The fields folded are exactly those equals compares, so equal
    // instances get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (coverTitle == null) ? 0 : coverTitle.hashCode();
      h *= 1000003;
      h ^= (coverTitleType == null) ? 0 : coverTitleType.hashCode();
      h *= 1000003;
      h ^= (coverFeatureType == null) ? 0 : coverFeatureType.hashCode();
      h *= 1000003;
      h ^= (coverRelatedDisplayMode == null) ? 0 : coverRelatedDisplayMode.hashCode();
      h *= 1000003;
      h ^= (coverRelatedShowLead == null) ? 0 : coverRelatedShowLead.hashCode();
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
      h *= 1000003;
      h ^= (showEmbedMediaType == null) ? 0 : showEmbedMediaType.hashCode();
      // Store the value before setting the flag; with the opposite order another thread could see
      // the flag set and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wrapper for the sideLines object: its own __typename plus the fragments spread into it, which
   * here is a single TSideLines.
   */
  public static class SideLines {
    /**
     * The second entry is the fragment spread. Mapper.map passes it to readConditional, which
     * supplies the object's typename to Fragments.Mapper as conditionalType.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("SideLines"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, and a null in either fails with the matching message.
     */
    public SideLines(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments write into the same writer, so the TSideLines
     * fields appear at the same level as __typename rather than under a field of their own.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SideLines.this.__typename);
          SideLines.this.fragments.marshaller().marshal(writer);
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
      // Same scheme as the outer hashCode, over the two fields that equals compares: __typename,
      // then fragments.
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
     * Holds the fragments spread into SideLines. It always carries a TSideLines, since both the
     * constructor and Fragments.Mapper reject null.
     */
    public static class Fragments {
      final @NotNull TSideLines tSideLines;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TSideLines tSideLines) {
        this.tSideLines = Utils.checkNotNull(tSideLines, "tSideLines == null");
      }

      public @NotNull TSideLines tSideLines() {
        return this.tSideLines;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.tSideLines != null) {
              Fragments.this.tSideLines.marshaller().marshal(writer);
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
          // Equality rests entirely on the TSideLines fragment, matching hashCode, which folds in
          // only that field.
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
        /**
         * Created once per Fragments.Mapper and reused for every map call.
         */
        final @NotNull TSideLines.Mapper tSideLinesFieldMapper = new TSideLines.Mapper();

        /**
         * Reads TSideLines only when conditionalType is one of its possible types. Otherwise
         * tSideLines stays null and checkNotNull fails, so a sideLines object whose typename is
         * outside that list cannot be mapped.
         */
        public @NotNull Fragments map(ResponseReader reader, String conditionalType) {
          TSideLines tSideLines = null;
          if (TSideLines.POSSIBLE_TYPES.contains(conditionalType)) {
            tSideLines = this.tSideLinesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tSideLines, "tSideLines == null"));
        }
      }
    }

    /**
     * Reads a SideLines object: the __typename first, then the fragment spread.
     */
    public static final class Mapper implements ResponseFieldMapper<SideLines> {
      final @NotNull Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public @NotNull SideLines map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // readConditional hands the typename to the callback as conditionalType, which
        // Fragments.Mapper uses to decide whether the TSideLines fragment applies.
        Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // A null __typename or fragments fails here in the SideLines constructor.
        return new SideLines(__typename, fragments);
      }
    }
  }

  /**
   * Builds a TCoverItemDisplayOptions from a response reader. The nested SideLines.Mapper is held
   * per Mapper instance and reused across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<TCoverItemDisplayOptions> {
    final @NotNull SideLines.Mapper sideLinesFieldMapper = new SideLines.Mapper();

    @Override
    public @NotNull TCoverItemDisplayOptions map(ResponseReader reader) {
      // Fields are read by index in $responseFields order. If the reader yields null for
      // __typename, the constructor fails.
      String __typename = reader.readString($responseFields[0]);
      String coverTitle = reader.readString($responseFields[1]);
      String coverTitleTypeStr = reader.readString($responseFields[2]);
      CoverTitleType coverTitleType = null;
      // Conversion is attempted only for non-null text. CoverTitleType.valueOf matches constant
      // names exactly, including case, so text that differs only in case also ends up null.
      if (coverTitleTypeStr != null) {
        try {
          coverTitleType = CoverTitleType.valueOf(coverTitleTypeStr);
        } catch (Throwable e) {
          // unknown enum values are read as null
        }
      }
      String coverFeatureType = reader.readString($responseFields[3]);
      String coverRelatedDisplayMode = reader.readString($responseFields[4]);
      String coverRelatedShowLead = reader.readString($responseFields[5]);
      Boolean showCategory = reader.readBoolean($responseFields[6]);
      Boolean showListImage = reader.readBoolean($responseFields[7]);
      Boolean showCoverLead = reader.readBoolean($responseFields[8]);
      String themeLabel = reader.readString($responseFields[9]);
      String highlightingLayerType = reader.readString($responseFields[10]);
      // The nested object is delegated to SideLines.Mapper through an ObjectReader callback, which
      // receives a reader scoped to the sideLines object.
      SideLines sideLines = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<SideLines>() {
        @Override
        public SideLines read(ResponseReader reader) {
          return sideLinesFieldMapper.map(reader);
        }
      });
      Boolean showEmbedMediaType = reader.readBoolean($responseFields[12]);
      // Arguments follow the constructor's parameter order, which matches the $responseFields
      // order, with the enum already converted.
      return new TCoverItemDisplayOptions(__typename, coverTitle, coverTitleType, coverFeatureType, coverRelatedDisplayMode, coverRelatedShowLead, showCategory, showListImage, showCoverLead, themeLabel, highlightingLayerType, sideLines, showEmbedMediaType);
    }
  }
}
