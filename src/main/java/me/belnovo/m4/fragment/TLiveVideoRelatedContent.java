/*
 * Models a LiveVideo GraphQL fragment response as immutable value objects and builds them from a
 * ResponseReader. The outer Mapper reads the ten $responseFields entries by index and delegates
 * relatedCategory, relatedNewsFeed and each relatedContents item to the nested mappers it holds.
 * RelatedContent tries four inline fragments, each wrapping a named fragment in a Fragments
 * holder. The marshallers in this package write the same objects back using the same
 * $responseFields arrays and indices, so each array is a contract shared by reading and writing.
 * Each class caches its toString text and its hash code in volatile fields on first use.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

public class TLiveVideoRelatedContent {
  /**
   * Field descriptors in the order the Mapper reads them and TLiveVideoRelatedContentMarshaller
   * writes them. Both address entries by position, so inserting or reordering an entry shifts
   * every later index on both sides. Entries 1 to 6 are forCustomType, which the casts to
   * ResponseField.CustomTypeField in both classes depend on. The fourth argument marks optional
   * fields: it is false for __typename and id, which the constructor also rejects when null, and
   * true for the rest.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forCustomType("details", "details", null, true, CustomType.AWSURL, Collections.emptyList()),
    ResponseField.forCustomType("lineup", "lineup", null, true, CustomType.AWSURL, Collections.emptyList()),
    ResponseField.forCustomType("locationWeather", "locationWeather", null, true, CustomType.AWSURL, Collections.emptyList()),
    ResponseField.forCustomType("heatMap", "heatMap", null, true, CustomType.AWSURL, Collections.emptyList()),
    ResponseField.forCustomType("statistics", "statistics", null, true, CustomType.AWSURL, Collections.emptyList()),
    ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.emptyList()),
    ResponseField.forObject("relatedNewsFeed", "relatedNewsFeed", null, true, Collections.emptyList()),
    ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.emptyList())
  };

  /**
   * Type names this fragment applies to, here the single name LiveVideo. The list is wrapped with
   * unmodifiableList, so calls such as add on it throw UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LiveVideo"));

  /**
   * Required GraphQL type name read from $responseFields[0]. It is non-null after construction
   * because the constructor checks it.
   */
  public final String __typename;

  /**
   * Value of the required ID custom type at index 1. readCustomType yields it as a String here,
   * and equals and hashCode dereference it directly.
   */
  public final String id;

  /**
   * details, lineup, locationWeather, heatMap and statistics are optional AWSURL custom-type
   * values at indices 2 to 6, held as Strings. Any of them may be null, and equals, hashCode and
   * toString all handle that case.
   */
  public final String details;

  public final String lineup;

  public final String locationWeather;

  public final String heatMap;

  public final String statistics;

  /**
   * Null when the response has no relatedCategory object. In that case
   * TLiveVideoRelatedContentMarshaller writes the field with a null marshaller instead of building
   * a RelatedCategoryMarshaller.
   */
  public final RelatedCategory relatedCategory;

  /**
   * Null when absent. Otherwise its Fragments holder is guaranteed to carry a non-null TNewsItem,
   * because RelatedNewsFeed.Fragments rejects null.
   */
  public final RelatedNewsFeed relatedNewsFeed;

  /**
   * Stored as the exact list passed in, not a copy. The marshaller writes a null element as a null
   * object, and any non-null element must be a RelatedContent for its cast to succeed.
   */
  public final List<RelatedContent> relatedContents;

  /**
   * Cache for toString, filled on the first call and returned unchanged afterwards.
   */
  public volatile String $toString;

  /**
   * Memoized hash value, meaningful only once $hashCodeMemoized is true.
   */
  public volatile int $hashCode;

  /**
   * Set after $hashCode is stored. Because both fields are volatile, a thread that reads true here
   * also sees the stored hash rather than the default 0.
   */
  public volatile boolean $hashCodeMemoized;

  /**
   * equals and hashCode call methods on __typename and id without null checks, which is why the
   * constructor passes both to checkNotNull. The other arguments may be null, matching the
   * optional flags in $responseFields.
   */
  public TLiveVideoRelatedContent(String __typename, String id, String details,
      String lineup, String locationWeather, String heatMap,
      String statistics, RelatedCategory relatedCategory,
      RelatedNewsFeed relatedNewsFeed, List<RelatedContent> relatedContents) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    // The optional values are stored without checks, so a null here is kept and later compared and
    // hashed as null.
    this.details = details;
    this.lineup = lineup;
    this.locationWeather = locationWeather;
    this.heatMap = heatMap;
    this.statistics = statistics;
    this.relatedCategory = relatedCategory;
    this.relatedNewsFeed = relatedNewsFeed;
    this.relatedContents = relatedContents;
  }

  @Override
  public String toString() {
    // Two threads may both find the cache empty and build the string; the fields are final, so
    // both read the same references. Once cached, the text does not change even if the
    // relatedContents list is later modified.
    if ($toString == null) {
      $toString = "TLiveVideoRelatedContent{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "details=" + details + ", "
        + "lineup=" + lineup + ", "
        + "locationWeather=" + locationWeather + ", "
        + "heatMap=" + heatMap + ", "
        + "statistics=" + statistics + ", "
        + "relatedCategory=" + relatedCategory + ", "
        + "relatedNewsFeed=" + relatedNewsFeed + ", "
        + "relatedContents=" + relatedContents
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TLiveVideoRelatedContent) {
      TLiveVideoRelatedContent that = (TLiveVideoRelatedContent) o;
      // Required fields are compared directly, and optional ones with a null-aware check in which
      // two nulls count as equal. Nested objects are compared through their own equals, and the
      // cache fields take no part.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
       && ((this.lineup == null) ? (that.lineup == null) : this.lineup.equals(that.lineup))
       && ((this.locationWeather == null) ? (that.locationWeather == null) : this.locationWeather.equals(that.locationWeather))
       && ((this.heatMap == null) ? (that.heatMap == null) : this.heatMap.equals(that.heatMap))
       && ((this.statistics == null) ? (that.statistics == null) : this.statistics.equals(that.statistics))
       && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory))
       && ((this.relatedNewsFeed == null) ? (that.relatedNewsFeed == null) : this.relatedNewsFeed.equals(that.relatedNewsFeed))
       && ((this.relatedContents == null) ? (that.relatedContents == null) : this.relatedContents.equals(that.relatedContents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds the ten fields in declaration order. Each step multiplies h by 1000003, letting int
      // overflow wrap, then XORs in the field's hash, using 0 for a null optional field. With
      // __typename "A" the first two steps give 1 * 1000003 = 1000003 and then 1000003 ^ 65 =
      // 999938. Because the same fields feed equals, objects that are equal get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (details == null) ? 0 : details.hashCode();
      h *= 1000003;
      h ^= (lineup == null) ? 0 : lineup.hashCode();
      h *= 1000003;
      h ^= (locationWeather == null) ? 0 : locationWeather.hashCode();
      h *= 1000003;
      h ^= (heatMap == null) ? 0 : heatMap.hashCode();
      h *= 1000003;
      h ^= (statistics == null) ? 0 : statistics.hashCode();
      h *= 1000003;
      h ^= (relatedCategory == null) ? 0 : relatedCategory.hashCode();
      h *= 1000003;
      h ^= (relatedNewsFeed == null) ? 0 : relatedNewsFeed.hashCode();
      h *= 1000003;
      h ^= (relatedContents == null) ? 0 : relatedContents.hashCode();
      // The hash is stored before the flag is set. With the order swapped, another thread could
      // see the flag as true and return $hashCode while it still held 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a TLiveVideoRelatedContent from a reader. The three nested mappers are created once per
   * Mapper instance and reused for every object and list item it maps, including the items read
   * through the RelatedContentReader instances it creates.
   */
  public static final class Mapper implements ResponseFieldMapper<TLiveVideoRelatedContent> {
    public final TLiveVideoRelatedContent.RelatedCategory.Mapper relatedCategoryFieldMapper = new TLiveVideoRelatedContent.RelatedCategory.Mapper();

    public final TLiveVideoRelatedContent.RelatedNewsFeed.Mapper relatedNewsFeedFieldMapper = new TLiveVideoRelatedContent.RelatedNewsFeed.Mapper();

    public final TLiveVideoRelatedContent.RelatedContent.Mapper relatedContentFieldMapper = new TLiveVideoRelatedContent.RelatedContent.Mapper();

    @Override
    public TLiveVideoRelatedContent map(ResponseReader reader) {
      // Fields are read in index order from 0 to 9. Every read uses the same $responseFields entry
      // that the marshaller writes with.
      final String __typename = reader.readString($responseFields[0]);
      // The casts hold because entries 1 to 6 are built with forCustomType; readCustomType returns
      // the value as a String for these fields.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String details = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String lineup = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String locationWeather = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String heatMap = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String statistics = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      // The ObjectReader is the callback readObject uses to build the nested object. It delegates
      // to the shared relatedCategoryFieldMapper rather than creating a mapper per call.
      final RelatedCategory relatedCategory = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<RelatedCategory>() {
        @Override
        public RelatedCategory read(ResponseReader reader) {
          return relatedCategoryFieldMapper.map(reader);
        }
      });
      final RelatedNewsFeed relatedNewsFeed = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<RelatedNewsFeed>() {
        @Override
        public RelatedNewsFeed read(ResponseReader reader) {
          return relatedNewsFeedFieldMapper.map(reader);
        }
      });
      // Each list element is read as an object through a new RelatedContentReader. Mapper.this
      // names the enclosing Mapper, not the anonymous ListReader, so every element reuses that
      // Mapper's relatedContentFieldMapper.
      final List<RelatedContent> relatedContents = reader.readList($responseFields[9], new ResponseReader.ListReader<RelatedContent>() {
        @Override
        public RelatedContent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new RelatedContentReader(Mapper.this));
        }
      });
      // The constructor rejects a null __typename or id, so a response lacking either fails here
      // after all other fields have been read. The optional values pass through unchanged.
      return new TLiveVideoRelatedContent(__typename, id, details, lineup, locationWeather, heatMap, statistics, relatedCategory, relatedNewsFeed, relatedContents);
    }
  }

  /**
   * Nested relatedCategory object with two required fields. RelatedCategoryMarshaller writes index
   * 0 and index 1 of this class's $responseFields, so the array must keep __typename first and the
   * ID custom type second.
   */
  public static class RelatedCategory {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked because equals and hashCode call methods on them without null
     * guards.
     */
    public RelatedCategory(String __typename, String id) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedCategory{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedCategory) {
        RelatedCategory that = (RelatedCategory) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same fold as the outer class, over two fields. With __typename "A" (hash 65), h
        // becomes 1000003 ^ 65 = 999938, is then multiplied by 1000003 with int wraparound, and is
        // finally XORed with the hash of id.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
      @Override
      public RelatedCategory map(ResponseReader reader) {
        // Reads the two required fields. If either is null in the response, the constructor call
        // below fails its check.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RelatedCategory(__typename, id);
      }
    }
  }

  /**
   * Nested relatedNewsFeed object: a __typename plus a named fragment whose type condition is
   * NewsItem. Its Fragments holder is stricter than the ones in the As classes, because a
   * TNewsItem must be present for construction to succeed.
   */
  public static class RelatedNewsFeed {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both checks matter to equals, hashCode and toString, which use __typename and fragments
     * directly.
     */
    public RelatedNewsFeed(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedNewsFeed{"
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
      if (o instanceof RelatedNewsFeed) {
        RelatedNewsFeed that = (RelatedNewsFeed) o;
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

    public static final class Mapper implements ResponseFieldMapper<RelatedNewsFeed> {
      /**
       * Holds the TNewsItem.Mapper that the conditional reader below calls. It is created once per
       * RelatedNewsFeed.Mapper.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedNewsFeed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // conditionalType is the response's type name. tNewsItem is mapped only when
            // TNewsItem.POSSIBLE_TYPES contains that name; otherwise it stays null and is handed
            // to checkNotNull.
            TNewsItem tNewsItem = null;
            if (TNewsItem.POSSIBLE_TYPES.contains(conditionalType)) {
              tNewsItem = fragmentsFieldMapper.tNewsItemFieldMapper.map(reader);
            }
            Utils.checkNotNull(tNewsItem, "tNewsItem == null");
            return new Fragments(tNewsItem);
          }
        });
        return new RelatedNewsFeed(__typename, fragments);
      }
    }

    /**
     * Holder for the NewsItem fragment of a RelatedNewsFeed. Its constructor rejects null, so
     * equals and hashCode below use tNewsItem without null guards, while AsNewsItem.Fragments
     * accepts null and guards each use.
     */
    public static class Fragments {
      public final TNewsItem tNewsItem;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TNewsItem tNewsItem) {
        Utils.checkNotNull(tNewsItem, "tNewsItem == null");
        this.tNewsItem = tNewsItem;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tNewsItem=" + tNewsItem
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
          return this.tNewsItem.equals(that.tNewsItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // h is still 1 when multiplied, so the result is 1000003 ^ tNewsItem.hashCode().
          h ^= tNewsItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Not a ResponseFieldMapper: it only carries the TNewsItem.Mapper that the enclosing
       * Mapper's conditional reader calls.
       */
      public static final class Mapper {
        public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();
      }
    }
  }

  /**
   * One element of relatedContents: the required __typename plus four optional views, one per
   * inline-fragment entry at indices 1 to 4 (Article, Gallery, Video, NewsItem).
   * RelatedContentMarshaller writes every non-null view in that same order.
   */
  public static class RelatedContent {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsItem"))
    };

    public final String __typename;

    public final AsArticle asArticle;

    public final AsGallery asGallery;

    public final AsVideo asVideo;

    public final AsNewsItem asNewsItem;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Any combination of the four views, including none, is accepted.
     */
    public RelatedContent(String __typename, AsArticle asArticle,
        AsGallery asGallery, AsVideo asVideo, AsNewsItem asNewsItem) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.asArticle = asArticle;
      this.asGallery = asGallery;
      this.asVideo = asVideo;
      this.asNewsItem = asNewsItem;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedContent{"
          + "__typename=" + __typename + ", "
          + "asArticle=" + asArticle + ", "
          + "asGallery=" + asGallery + ", "
          + "asVideo=" + asVideo + ", "
          + "asNewsItem=" + asNewsItem
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
        // Compares __typename directly and each view with a null-aware check, so two items with no
        // views are equal exactly when their __typename values are equal.
        return this.__typename.equals(that.__typename)
         && ((this.asArticle == null) ? (that.asArticle == null) : this.asArticle.equals(that.asArticle))
         && ((this.asGallery == null) ? (that.asGallery == null) : this.asGallery.equals(that.asGallery))
         && ((this.asVideo == null) ? (that.asVideo == null) : this.asVideo.equals(that.asVideo))
         && ((this.asNewsItem == null) ? (that.asNewsItem == null) : this.asNewsItem.equals(that.asNewsItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five-field fold. When all four views are null, the result is (1000003 ^ t) multiplied by
        // 1000003 four more times, where t is the __typename hash and each multiplication wraps on
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (asArticle == null) ? 0 : asArticle.hashCode();
        h *= 1000003;
        h ^= (asGallery == null) ? 0 : asGallery.hashCode();
        h *= 1000003;
        h ^= (asVideo == null) ? 0 : asVideo.hashCode();
        h *= 1000003;
        h ^= (asNewsItem == null) ? 0 : asNewsItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per view, created once per RelatedContent.Mapper. The outer Mapper keeps a
     * single RelatedContent.Mapper, so these mappers are shared across all list items.
     */
    public static final class Mapper implements ResponseFieldMapper<RelatedContent> {
      public final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

      public final AsGallery.Mapper asGalleryFieldMapper = new AsGallery.Mapper();

      public final AsVideo.Mapper asVideoFieldMapper = new AsVideo.Mapper();

      public final AsNewsItem.Mapper asNewsItemFieldMapper = new AsNewsItem.Mapper();

      @Override
      public RelatedContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unlike the Fragments readers further down, these callbacks do not test conditionalType
        // themselves. Whether a view is read for a given item is left to readConditional and the
        // type name in each inline-fragment entry.
        final AsArticle asArticle = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<AsArticle>() {
          @Override
          public AsArticle read(String conditionalType, ResponseReader reader) {
            return asArticleFieldMapper.map(reader);
          }
        });
        final AsGallery asGallery = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<AsGallery>() {
          @Override
          public AsGallery read(String conditionalType, ResponseReader reader) {
            return asGalleryFieldMapper.map(reader);
          }
        });
        final AsVideo asVideo = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<AsVideo>() {
          @Override
          public AsVideo read(String conditionalType, ResponseReader reader) {
            return asVideoFieldMapper.map(reader);
          }
        });
        final AsNewsItem asNewsItem = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<AsNewsItem>() {
          @Override
          public AsNewsItem read(String conditionalType, ResponseReader reader) {
            return asNewsItemFieldMapper.map(reader);
          }
        });
        return new RelatedContent(__typename, asArticle, asGallery, asVideo, asNewsItem);
      }
    }
  }

  /**
   * Article view of a related item: __typename plus a Fragments holder for the TArticle named
   * fragment. The holder itself is required, but the TArticle inside it may be null.
   */
  public static class AsArticle {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * fragments must be non-null because equals and hashCode dereference it; AsArticleMarshaller
     * also reads fragments without a check.
     */
    public AsArticle(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsArticle{"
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
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsArticle> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // tArticle is mapped only when TArticle.POSSIBLE_TYPES contains the type name passed in as
        // conditionalType. Otherwise a Fragments holding null is still returned, so the AsArticle
        // constructor's check passes and AsArticleMarshaller writes only __typename.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            TArticle tArticle = null;
            if (TArticle.POSSIBLE_TYPES.contains(conditionalType)) {
              tArticle = fragmentsFieldMapper.tArticleFieldMapper.map(reader);
            }
            return new Fragments(tArticle);
          }
        });
        return new AsArticle(__typename, fragments);
      }
    }

    /**
     * Holds an optional TArticle, and equals and hashCode guard the null case. For a null tArticle
     * the hash is 1 * 1000003 ^ 0 = 1000003, so all empty holders hash alike and compare equal.
     */
    public static class Fragments {
      public final TArticle tArticle;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TArticle tArticle) {
        this.tArticle = tArticle;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tArticle=" + tArticle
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
          return ((this.tArticle == null) ? (that.tArticle == null) : this.tArticle.equals(that.tArticle));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tArticle == null) ? 0 : tArticle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Carries the TArticle.Mapper for the conditional reader; it is created once per
       * AsArticle.Mapper and reused.
       */
      public static final class Mapper {
        public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();
      }
    }
  }

  /**
   * Gallery view, built like AsArticle: a required Fragments holder whose TGallery may be null.
   * AsGalleryMarshaller writes it back through TGallery.Marshaller when the gallery is present.
   */
  public static class AsGallery {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsGallery(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsGallery{"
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
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsGallery> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsGallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            TGallery tGallery = null;
            // Maps tGallery only for type names listed in TGallery.POSSIBLE_TYPES. Any other name
            // leaves it null without failing a check.
            if (TGallery.POSSIBLE_TYPES.contains(conditionalType)) {
              tGallery = fragmentsFieldMapper.tGalleryFieldMapper.map(reader);
            }
            return new Fragments(tGallery);
          }
        });
        return new AsGallery(__typename, fragments);
      }
    }

    /**
     * Optional TGallery holder with null-guarded equals and hashCode; its hash is 1000003 when
     * empty.
     */
    public static class Fragments {
      public final TGallery tGallery;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TGallery tGallery) {
        this.tGallery = tGallery;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tGallery=" + tGallery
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
          return ((this.tGallery == null) ? (that.tGallery == null) : this.tGallery.equals(that.tGallery));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tGallery == null) ? 0 : tGallery.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();
      }
    }
  }

  /**
   * Video view with the same shape: a required Fragments holder with an optional TVideo inside,
   * written back by AsVideoMarshaller.
   */
  public static class AsVideo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsVideo(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsVideo{"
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
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            TVideo tVideo = null;
            // The TVideo is mapped only when TVideo.POSSIBLE_TYPES contains conditionalType;
            // otherwise it stays null and the holder is still built.
            if (TVideo.POSSIBLE_TYPES.contains(conditionalType)) {
              tVideo = fragmentsFieldMapper.tVideoFieldMapper.map(reader);
            }
            return new Fragments(tVideo);
          }
        });
        return new AsVideo(__typename, fragments);
      }
    }

    /**
     * Optional TVideo holder with null-guarded equals and hashCode; its hash is 1000003 when
     * empty.
     */
    public static class Fragments {
      public final TVideo tVideo;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TVideo tVideo) {
        this.tVideo = tVideo;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tVideo=" + tVideo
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
          return ((this.tVideo == null) ? (that.tVideo == null) : this.tVideo.equals(that.tVideo));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tVideo == null) ? 0 : tVideo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();
      }
    }
  }

  /**
   * NewsItem view. It uses the same NewsItem type condition as RelatedNewsFeed, but its Fragments
   * accepts a null TNewsItem, so a non-matching type name yields an empty holder here instead of a
   * failed check.
   */
  public static class AsNewsItem {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsNewsItem(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNewsItem{"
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
      if (o instanceof AsNewsItem) {
        AsNewsItem that = (AsNewsItem) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsNewsItem> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsNewsItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            TNewsItem tNewsItem = null;
            // A type name outside TNewsItem.POSSIBLE_TYPES leaves tNewsItem null. Unlike
            // RelatedNewsFeed.Mapper, no checkNotNull follows here.
            if (TNewsItem.POSSIBLE_TYPES.contains(conditionalType)) {
              tNewsItem = fragmentsFieldMapper.tNewsItemFieldMapper.map(reader);
            }
            return new Fragments(tNewsItem);
          }
        });
        return new AsNewsItem(__typename, fragments);
      }
    }

    /**
     * Optional TNewsItem holder with null-guarded equals and hashCode; its hash is 1000003 when
     * empty.
     */
    public static class Fragments {
      public final TNewsItem tNewsItem;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TNewsItem tNewsItem) {
        this.tNewsItem = tNewsItem;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tNewsItem=" + tNewsItem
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
          return ((this.tNewsItem == null) ? (that.tNewsItem == null) : this.tNewsItem.equals(that.tNewsItem));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tNewsItem == null) ? 0 : tNewsItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * A separate TNewsItem.Mapper instance from the one in RelatedNewsFeed.Fragments.Mapper; the
       * two are never shared.
       */
      public static final class Mapper {
        public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();
      }
    }
  }
}
