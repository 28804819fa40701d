/*
 * Holds one GraphQL news-item result as an immutable value, with nested value types for its
 * related category and its sport. The nested Mapper reads each field from an Apollo ResponseReader
 * by its position in $responseFields. It hands the two object fields to the nested types' own
 * Mappers, then passes everything to the constructor, which rejects a null __typename or id.
 * TNewsItemMarshaller writes an item back using the same index order, so the array, the Mapper and
 * the marshaller must change together. Each class caches its toString and hashCode in volatile
 * fields on first use.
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

public class TNewsItem {
  /**
   * Field descriptors in read and write order; for each, the response name equals the field name
   * and there are no arguments. The boolean is the optional flag: only __typename and id are
   * non-optional. Index i here is index i in Mapper.map and TNewsItemMarshaller.marshal, so
   * inserting an entry shifts every later index in both.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("guid", "guid", null, true, Collections.emptyList()), 
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
    ResponseField.forString("lead", "lead", null, true, Collections.emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.emptyList()),
    ResponseField.forString("source", "source", null, true, Collections.emptyList()),
    ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
    ResponseField.forBoolean("featured", "featured", null, true, Collections.emptyList()),
    ResponseField.forInt("cover", "cover", null, true, Collections.emptyList()),
    ResponseField.forInt("coverOrder", "coverOrder", null, true, Collections.emptyList()),
    ResponseField.forString("originalUrl", "originalUrl", null, true, Collections.emptyList()),
    ResponseField.forString("editDate", "editDate", null, true, Collections.emptyList()),
    ResponseField.forString("pubDate", "pubDate", null, true, Collections.emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.emptyList()),
    ResponseField.forInt("version", "version", null, true, Collections.emptyList()),
    ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.emptyList()),
    ResponseField.forObject("tokyo2020_sport", "tokyo2020_sport", null, true, Collections.emptyList()),
    ResponseField.forString("branding", "branding", null, true, Collections.emptyList()),
    ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.emptyList()),
    ResponseField.forString("posts", "posts", null, true, Collections.emptyList())
  };
  
  /**
   * One-element list naming the concrete type NewsItem; the unmodifiable wrapper stops callers
   * from changing this shared static list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
    "NewsItem"
  }));

  /**
   * Required: the constructor rejects null, so equals and hashCode call its methods without a null
   * check.
   */
  public final String __typename;

  /**
   * Also required and null-checked in the constructor, for the same reason as __typename.
   */
  public final String id;

  public final String guid;

  public final String title;

  public final String subTitle;

  public final String lead;

  public final String body;

  public final String source;

  /**
   * Boxed so that an absent value stays null instead of defaulting to 0; featured, cover,
   * coverOrder and version are boxed in the same way.
   */
  public final Integer order;

  public final Boolean featured;

  public final Integer cover;

  public final Integer coverOrder;

  public final String originalUrl;

  public final String editDate;

  public final String pubDate;

  public final String image;

  public final Integer version;

  public final RelatedCategory relatedCategory;

  public final Tokyo2020_sport tokyo2020_sport;

  public final String branding;

  public final String coverTitle;

  public final String url;

  public final String posts;

  /**
   * Cached toString text; null means it has not been built yet.
   */
  public volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true, because 0 could be a real hash value.
   */
  public volatile int $hashCode;

  public volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked; every other argument, including the two nested objects,
   * may be null and is stored as given.
   */
  public TNewsItem(String __typename, String id, String guid, String title, String subTitle, String lead, String body, String source, Integer order, Boolean featured, Integer cover, Integer coverOrder, String originalUrl, String editDate, String pubDate, String image, Integer version, RelatedCategory relatedCategory, Tokyo2020_sport tokyo2020_sport, String branding, String coverTitle, String url, String posts) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    this.guid = guid;
    this.title = title;
    this.subTitle = subTitle;
    this.lead = lead;
    this.body = body;
    this.source = source;
    this.order = order;
    this.featured = featured;
    this.cover = cover;
    this.coverOrder = coverOrder;
    this.originalUrl = originalUrl;
    this.editDate = editDate;
    this.pubDate = pubDate;
    this.image = image;
    this.version = version;
    this.relatedCategory = relatedCategory;
    this.tokyo2020_sport = tokyo2020_sport;
    this.branding = branding;
    this.coverTitle = coverTitle;
    this.url = url;
    this.posts = posts;
  }

  @Override
  public String toString() {
    // Built on the first call only. Two threads may both build it, but they produce identical
    // text, so either write is correct. Nested objects print through their own toString, and null
    // fields print as the text null.
    if ($toString == null) {
      $toString = "TNewsItem{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "guid=" + guid + ", "
        + "title=" + title + ", "
        + "subTitle=" + subTitle + ", "
        + "lead=" + lead + ", "
        + "body=" + body + ", "
        + "source=" + source + ", "
        + "order=" + order + ", "
        + "featured=" + featured + ", "
        + "cover=" + cover + ", "
        + "coverOrder=" + coverOrder + ", "
        + "originalUrl=" + originalUrl + ", "
        + "editDate=" + editDate + ", "
        + "pubDate=" + pubDate + ", "
        + "image=" + image + ", "
        + "version=" + version + ", "
        + "relatedCategory=" + relatedCategory + ", "
        + "tokyo2020_sport=" + tokyo2020_sport + ", "
        + "branding=" + branding + ", "
        + "coverTitle=" + coverTitle + ", "
        + "url=" + url + ", "
        + "posts=" + posts
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects a null argument. Every field is compared, so two items with the same
    // id but different titles are unequal.
    if (o instanceof TNewsItem) {
      TNewsItem that = (TNewsItem) o;
      // __typename and id are compared directly because they are never null. Each optional field
      // matches when both sides are null or equals holds. The nested objects compare field by
      // field through their own equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
       && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead))
       && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
       && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
       && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
       && ((this.featured == null) ? (that.featured == null) : this.featured.equals(that.featured))
       && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover))
       && ((this.coverOrder == null) ? (that.coverOrder == null) : this.coverOrder.equals(that.coverOrder))
       && ((this.originalUrl == null) ? (that.originalUrl == null) : this.originalUrl.equals(that.originalUrl))
       && ((this.editDate == null) ? (that.editDate == null) : this.editDate.equals(that.editDate))
       && ((this.pubDate == null) ? (that.pubDate == null) : this.pubDate.equals(that.pubDate))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
       && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory))
       && ((this.tokyo2020_sport == null) ? (that.tokyo2020_sport == null) : this.tokyo2020_sport.equals(that.tokyo2020_sport))
       && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
       && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
       && ((this.posts == null) ? (that.posts == null) : this.posts.equals(that.posts));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both cache fields are volatile and the hash is written before the flag, so a thread that
    // reads the flag as true also sees the stored hash.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, then XORs in the next field's hash, letting int overflow
      // wrap silently. For two fields with hashes a and b the result is ((1 * 1000003) ^ a) *
      // 1000003 ^ b. A null contributes 0, but the multiply still runs, so the position of a null
      // changes the result. The fields are the same ones equals compares, so equal items hash
      // alike.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (guid == null) ? 0 : guid.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (subTitle == null) ? 0 : subTitle.hashCode();
      h *= 1000003;
      h ^= (lead == null) ? 0 : lead.hashCode();
      h *= 1000003;
      h ^= (body == null) ? 0 : body.hashCode();
      h *= 1000003;
      h ^= (source == null) ? 0 : source.hashCode();
      h *= 1000003;
      h ^= (order == null) ? 0 : order.hashCode();
      h *= 1000003;
      h ^= (featured == null) ? 0 : featured.hashCode();
      h *= 1000003;
      h ^= (cover == null) ? 0 : cover.hashCode();
      h *= 1000003;
      h ^= (coverOrder == null) ? 0 : coverOrder.hashCode();
      h *= 1000003;
      h ^= (originalUrl == null) ? 0 : originalUrl.hashCode();
      h *= 1000003;
      h ^= (editDate == null) ? 0 : editDate.hashCode();
      h *= 1000003;
      h ^= (pubDate == null) ? 0 : pubDate.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (version == null) ? 0 : version.hashCode();
      h *= 1000003;
      h ^= (relatedCategory == null) ? 0 : relatedCategory.hashCode();
      h *= 1000003;
      h ^= (tokyo2020_sport == null) ? 0 : tokyo2020_sport.hashCode();
      h *= 1000003;
      h ^= (branding == null) ? 0 : branding.hashCode();
      h *= 1000003;
      h ^= (coverTitle == null) ? 0 : coverTitle.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (posts == null) ? 0 : posts.hashCode();
      // This order must stay: setting the flag first could let another thread return the unset
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one mapper per nested object type and reuses them on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<TNewsItem> {
    public final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();

    public final Tokyo2020_sport.Mapper tokyo2020_sportFieldMapper = new Tokyo2020_sport.Mapper();

    @Override
    public TNewsItem map(ResponseReader reader) {
      // Each read uses the descriptor at the same index as in $responseFields, so this sequence
      // must follow that array's order.
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds because index 1 was built with forCustomType.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String guid = reader.readString($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String subTitle = reader.readString($responseFields[4]);
      final String lead = reader.readString($responseFields[5]);
      final String body = reader.readString($responseFields[6]);
      final String source = reader.readString($responseFields[7]);
      final Integer order = reader.readInt($responseFields[8]);
      final Boolean featured = reader.readBoolean($responseFields[9]);
      final Integer cover = reader.readInt($responseFields[10]);
      final Integer coverOrder = reader.readInt($responseFields[11]);
      final String originalUrl = reader.readString($responseFields[12]);
      final String editDate = reader.readString($responseFields[13]);
      final String pubDate = reader.readString($responseFields[14]);
      final String image = reader.readString($responseFields[15]);
      final Integer version = reader.readInt($responseFields[16]);
      // readObject passes a sub-reader for the nested object to this callback, which delegates to
      // the reused RelatedCategory mapper.
      final RelatedCategory relatedCategory = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<RelatedCategory>() {
        @Override
        public RelatedCategory read(ResponseReader reader) {
          return relatedCategoryFieldMapper.map(reader);
        }
      });
      final Tokyo2020_sport tokyo2020_sport = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Tokyo2020_sport>() {
        @Override
        public Tokyo2020_sport read(ResponseReader reader) {
          return tokyo2020_sportFieldMapper.map(reader);
        }
      });
      final String branding = reader.readString($responseFields[19]);
      final String coverTitle = reader.readString($responseFields[20]);
      final String url = reader.readString($responseFields[21]);
      final String posts = reader.readString($responseFields[22]);
      // If the reader yields a null __typename or id, the constructor's check fails here and no
      // item is produced.
      return new TNewsItem(__typename, id, guid, title, subTitle, lead, body, source, order, featured, cover, coverOrder, originalUrl, editDate, pubDate, image, version, relatedCategory, tokyo2020_sport, branding, coverTitle, url, posts);
    }
  }

  /**
   * Nested value with a required __typename and id; it uses the same caching, equality and hashing
   * pattern as the outer class.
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
     * Both arguments are required and checked before being stored.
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
      // Same scheme as the outer hash over two fields: ((1 * 1000003) ^ typenameHash) * 1000003 ^
      // idHash, computed once and cached.
      if (!$hashCodeMemoized) {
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

    /**
     * Reads index 0 as a string and index 1 as a custom ID, matching
     * RelatedCategory.$responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
      @Override
      public RelatedCategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RelatedCategory(__typename, id);
      }
    }
  }

  /**
   * Unlike RelatedCategory, only __typename is required here; sportId, title and pictogram may all
   * be null.
   */
  public static class Tokyo2020_sport {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forCustomType("sportId", "sportId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("pictogram", "pictogram", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String sportId;

    public final String title;

    public final String pictogram;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other three arguments are stored even when null.
     */
    public Tokyo2020_sport(String __typename, String sportId, String title, String pictogram) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.sportId = sportId;
      this.title = title;
      this.pictogram = pictogram;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tokyo2020_sport{"
          + "__typename=" + __typename + ", "
          + "sportId=" + sportId + ", "
          + "title=" + title + ", "
          + "pictogram=" + pictogram
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tokyo2020_sport) {
        Tokyo2020_sport that = (Tokyo2020_sport) o;
        // __typename is compared directly; the three optional fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.sportId == null) ? (that.sportId == null) : this.sportId.equals(that.sportId))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.pictogram == null) ? (that.pictogram == null) : this.pictogram.equals(that.pictogram));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the four fields in declaration order; a null contributes 0 after the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (sportId == null) ? 0 : sportId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (pictogram == null) ? 0 : pictogram.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tokyo2020_sport> {
      @Override
      public Tokyo2020_sport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast holds because index 1 was built with forCustomType; a null value is allowed
        // since the field is optional.
        final String sportId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String pictogram = reader.readString($responseFields[3]);
        return new Tokyo2020_sport(__typename, sportId, title, pictogram);
      }
    }
  }
}
