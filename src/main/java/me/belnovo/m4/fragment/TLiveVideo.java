/*
 * Holds one GraphQL "LiveVideo" object for the Apollo client. It converts that object between a
 * response stream and an immutable Java value. Mapper reads each entry of $responseFields in index
 * order and passes the values to the constructor, delegating the nested relatedCategory object to
 * RelatedCategory.Mapper. Marshaller writes the same fields back through a ResponseWriter using
 * the same indices. equals and hashCode compare every field, with __typename and id required to be
 * non-null. toString and hashCode build their results on first call and cache them in volatile
 * fields, which works because every data field is final.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

/**
 * Immutable value type: all data fields are final and set only in the constructor, so the cached
 * toString text and hash never go stale. The class is not final, so instanceof in equals also
 * accepts subclass instances.
 */
public class TLiveVideo {
  /**
   * Mapper.map and Marshaller.marshal both use indices into this array. Reordering,
   * inserting or removing an entry shifts every read and write after it. Only __typename and id
   * are declared non-optional, and every other entry may carry null.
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
      ResponseField.forString("branding", "branding", null, true, Collections.emptyList()),
      ResponseField.forInt("layout", "layout", null, true, Collections.emptyList()),
      ResponseField.forString("streamId", "streamId", null, true, Collections.emptyList()),
      ResponseField.forString("rtsp", "rtsp", null, true, Collections.emptyList()),
      ResponseField.forString("rtspGeo", "rtspGeo", null, true, Collections.emptyList()),
      ResponseField.forString("hls", "hls", null, true, Collections.emptyList()),
      ResponseField.forString("hlsGeo", "hlsGeo", null, true, Collections.emptyList()),
      ResponseField.forString("mss", "mss", null, true, Collections.emptyList()),
      ResponseField.forString("mssGeo", "mssGeo", null, true, Collections.emptyList())
  };

  /**
   * Holds the single type name "LiveVideo" in a list wrapped by unmodifiableList, so any add,
   * remove or set on it throws UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LiveVideo"));

  /**
   * Never null after construction, because the constructor rejects null.
   */
  public final String __typename;

  /**
   * Read and written as the custom ID scalar, but kept here as a plain String. It is also never
   * null after construction.
   */
  public final String id;

  public final String guid;

  public final String title;

  public final String subTitle;

  public final String lead;

  public final String body;

  public final String source;

  public final Integer order;

  public final Boolean featured;

  public final Integer cover;

  public final Integer coverOrder;

  public final String originalUrl;

  public final String editDate;

  public final String pubDate;

  public final String image;

  public final Integer version;

  /**
   * Null when the response has no related category. Otherwise it is built by
   * RelatedCategory.Mapper from that nested object.
   */
  public final RelatedCategory relatedCategory;

  public final String branding;

  public final Integer layout;

  public final String streamId;

  public final String rtsp;

  public final String rtspGeo;

  public final String hls;

  public final String hlsGeo;

  public final String mss;

  public final String mssGeo;

  /**
   * Parameters run in the same order as $responseFields, and Mapper.map passes its values in that
   * order. Many neighbouring parameters share a type (String or Integer), so swapping two of them
   * still compiles and silently stores values in the wrong fields.
   */
  public TLiveVideo(String __typename, String id, String guid, String title, String subTitle,
                    String lead, String body, String source, Integer order, Boolean featured,
                    Integer cover, Integer coverOrder, String originalUrl, String editDate,
                    String pubDate, String image, Integer version, RelatedCategory relatedCategory,
                    String branding, Integer layout, String streamId, String rtsp, String rtspGeo,
                    String hls, String hlsGeo, String mss, String mssGeo) {
    // __typename and id go through checkNotNull because equals and hashCode call methods on them
    // with no null test. Every other field is null-tested where it is used.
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
    this.branding = branding;
    this.layout = layout;
    this.streamId = streamId;
    this.rtsp = rtsp;
    this.rtspGeo = rtspGeo;
    this.hls = hls;
    this.hlsGeo = hlsGeo;
    this.mss = mss;
    this.mssGeo = mssGeo;
  }

  @Override
  public String toString() {
    // Builds the text once and caches it. Two threads may both see null and each build the string;
    // they produce identical text, so whichever write lands last changes nothing.
    if ($toString == null) {
      $toString = "TLiveVideo{"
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
        + "branding=" + branding + ", "
        + "layout=" + layout + ", "
        + "streamId=" + streamId + ", "
        + "rtsp=" + rtsp + ", "
        + "rtspGeo=" + rtspGeo + ", "
        + "hls=" + hls + ", "
        + "hlsGeo=" + hlsGeo + ", "
        + "mss=" + mss + ", "
        + "mssGeo=" + mssGeo
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance: skips the 27 field comparisons.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) returns false rather than throwing.
    if (o instanceof TLiveVideo) {
      TLiveVideo that = (TLiveVideo) o;
      // __typename and id are compared directly because the constructor guarantees both are
      // non-null. Each other field matches when both sides are null or when equals holds, so two
      // videos whose guid is null on both sides are equal on that field.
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
       && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
       && ((this.layout == null) ? (that.layout == null) : this.layout.equals(that.layout))
       && ((this.streamId == null) ? (that.streamId == null) : this.streamId.equals(that.streamId))
       && ((this.rtsp == null) ? (that.rtsp == null) : this.rtsp.equals(that.rtsp))
       && ((this.rtspGeo == null) ? (that.rtspGeo == null) : this.rtspGeo.equals(that.rtspGeo))
       && ((this.hls == null) ? (that.hls == null) : this.hls.equals(that.hls))
       && ((this.hlsGeo == null) ? (that.hlsGeo == null) : this.hlsGeo.equals(that.hlsGeo))
       && ((this.mss == null) ? (that.mss == null) : this.mss.equals(that.mss))
       && ((this.mssGeo == null) ? (that.mssGeo == null) : this.mssGeo.equals(that.mssGeo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once. $hashCode is written before the volatile flag is set, so a thread
    // that reads the flag as true also sees the stored hash. Without that order, another thread
    // could return a stale 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003, then XORs in the next field's hash,
      // with int overflow wrapping. With two fields a and b the result is ((1 * 1000003) ^ a) *
      // 1000003 ^ b, so the result depends on field order. A null field adds 0, the same as a
      // field whose hash is 0, but equals still tells those two cases apart.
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
      h ^= (branding == null) ? 0 : branding.hashCode();
      h *= 1000003;
      h ^= (layout == null) ? 0 : layout.hashCode();
      h *= 1000003;
      h ^= (streamId == null) ? 0 : streamId.hashCode();
      h *= 1000003;
      h ^= (rtsp == null) ? 0 : rtsp.hashCode();
      h *= 1000003;
      h ^= (rtspGeo == null) ? 0 : rtspGeo.hashCode();
      h *= 1000003;
      h ^= (hls == null) ? 0 : hls.hashCode();
      h *= 1000003;
      h ^= (hlsGeo == null) ? 0 : hlsGeo.hashCode();
      h *= 1000003;
      h ^= (mss == null) ? 0 : mss.hashCode();
      h *= 1000003;
      h ^= (mssGeo == null) ? 0 : mssGeo.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Null until toString first runs, then holds the cached text.
   */
  public volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true; before that it stays at its default of 0.
   */
  public volatile int $hashCode;

  public volatile boolean $hashCodeMemoized;

  /**
   * Nested object holding only __typename and id, both required. Like the outer class, it caches
   * its toString text and hash after first use.
   */
  public static class RelatedCategory {
    /**
     * Separate from the outer array: indices 0 and 1 here are the ones used by
     * RelatedCategory.Mapper and RelatedCategory.Marshaller.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * Rejects a null __typename or id, so equals and hashCode below can call methods on them
     * without null tests.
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
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the outer hashCode. It starts from 1 and covers
      // two fields: ((1 * 1000003) ^ typenameHash) * 1000003 ^ idHash.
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

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Reads index 0 as a string and index 1 as the ID custom type, then builds the value. A
     * missing required value is rejected by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
      @Override
      public RelatedCategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RelatedCategory(__typename, id);
      }
    }

    /**
     * Holds the category and reads its fields only when marshal runs. The outer Marshaller creates
     * one only for a non-null category, because marshal dereferences it with no null test.
     */
    public static class Marshaller implements ResponseFieldMarshaller {
      public final TLiveVideo.RelatedCategory category;

      public Marshaller(TLiveVideo.RelatedCategory category) {
        this.category = category;
      }

      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideo.RelatedCategory.$responseFields[0], category.__typename);
        // The cast is valid because index 1 was built with forCustomType. Changing that entry's
        // factory would make this line throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField)TLiveVideo.RelatedCategory.$responseFields[1], category.id);
      }
    }
  }

  /**
   * Keeps one RelatedCategory.Mapper and reuses it on every map call instead of creating one per
   * nested object.
   */
  public static final class Mapper implements ResponseFieldMapper<TLiveVideo> {
    public final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();

    @Override
    public TLiveVideo map(ResponseReader reader) {
      ResponseReader realReader = reader;
      // Each read method must match how its entry was built: readString for forString, readInt for
      // forInt, readBoolean for forBoolean. Changing an entry's factory without changing the
      // matching read here, and the matching write in Marshaller, puts the two out of step.
      final String __typename = realReader.readString($responseFields[0]);
      // Casts because index 1 was created with forCustomType; the ID value comes back as a String.
      final String id = realReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String guid = realReader.readString($responseFields[2]);
      final String title = realReader.readString($responseFields[3]);
      final String subTitle = realReader.readString($responseFields[4]);
      final String lead = realReader.readString($responseFields[5]);
      final String body = realReader.readString($responseFields[6]);
      final String source = realReader.readString($responseFields[7]);
      final Integer order = realReader.readInt($responseFields[8]);
      final Boolean featured = realReader.readBoolean($responseFields[9]);
      final Integer cover = realReader.readInt($responseFields[10]);
      final Integer coverOrder = realReader.readInt($responseFields[11]);
      final String originalUrl = realReader.readString($responseFields[12]);
      final String editDate = realReader.readString($responseFields[13]);
      final String pubDate = realReader.readString($responseFields[14]);
      final String image = realReader.readString($responseFields[15]);
      final Integer version = realReader.readInt($responseFields[16]);
      // Passes an anonymous ObjectReader to readObject. It forwards the nested reader to the
      // shared relatedCategoryFieldMapper, which reads that object's two fields using
      // RelatedCategory.$responseFields rather than the outer array.
      final RelatedCategory relatedCategory = realReader.readObject($responseFields[17], new ResponseReader.ObjectReader<RelatedCategory>() {
        @Override
        public RelatedCategory read(ResponseReader reader) {
          return relatedCategoryFieldMapper.map(reader);
        }
      });
      final String branding = realReader.readString($responseFields[18]);
      final Integer layout = realReader.readInt($responseFields[19]);
      final String streamId = realReader.readString($responseFields[20]);
      final String rtsp = realReader.readString($responseFields[21]);
      final String rtspGeo = realReader.readString($responseFields[22]);
      final String hls = realReader.readString($responseFields[23]);
      final String hlsGeo = realReader.readString($responseFields[24]);
      final String mss = realReader.readString($responseFields[25]);
      final String mssGeo = realReader.readString($responseFields[26]);
      // The arguments follow constructor order, which matches index order. A null __typename or id
      // from the response fails the constructor's checkNotNull here, so no partly built video is
      // returned.
      return new TLiveVideo(__typename, id, guid, title, subTitle, lead, body, source, order, featured, cover, coverOrder, originalUrl, editDate, pubDate, image, version, relatedCategory, branding, layout, streamId, rtsp, rtspGeo, hls, hlsGeo, mss, mssGeo);
    }
  }

  /**
   * Writes a video back out, using the same $responseFields indices that Mapper reads, so a mapped
   * value can be written in the same shape.
   */
  public static class Marshaller implements ResponseFieldMarshaller {
    /**
     * Must be non-null: marshal dereferences it on its first write.
     */
    public final TLiveVideo video;

    public Marshaller(TLiveVideo video) {
      this.video = video;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      writer.writeString(TLiveVideo.$responseFields[0], video.__typename);
      writer.writeCustom((ResponseField.CustomTypeField)TLiveVideo.$responseFields[1], video.id);
      writer.writeString(TLiveVideo.$responseFields[2], video.guid);
      writer.writeString(TLiveVideo.$responseFields[3], video.title);
      writer.writeString(TLiveVideo.$responseFields[4], video.subTitle);
      writer.writeString(TLiveVideo.$responseFields[5], video.lead);
      writer.writeString(TLiveVideo.$responseFields[6], video.body);
      writer.writeString(TLiveVideo.$responseFields[7], video.source);
      writer.writeInt(TLiveVideo.$responseFields[8], video.order);
      writer.writeBoolean(TLiveVideo.$responseFields[9], video.featured);
      writer.writeInt(TLiveVideo.$responseFields[10], video.cover);
      writer.writeInt(TLiveVideo.$responseFields[11], video.coverOrder);
      writer.writeString(TLiveVideo.$responseFields[12], video.originalUrl);
      writer.writeString(TLiveVideo.$responseFields[13], video.editDate);
      writer.writeString(TLiveVideo.$responseFields[14], video.pubDate);
      writer.writeString(TLiveVideo.$responseFields[15], video.image);
      writer.writeInt(TLiveVideo.$responseFields[16], video.version);
      // Passes null instead of a marshaller when there is no related category.
      // RelatedCategory.Marshaller reads category fields directly and would fail on a null
      // category.
      writer.writeObject(TLiveVideo.$responseFields[17], video.relatedCategory != null?new RelatedCategory.Marshaller(video.relatedCategory):null);
      writer.writeString(TLiveVideo.$responseFields[18], video.branding);
      writer.writeInt(TLiveVideo.$responseFields[19], video.layout);
      writer.writeString(TLiveVideo.$responseFields[20], video.streamId);
      writer.writeString(TLiveVideo.$responseFields[21], video.rtsp);
      writer.writeString(TLiveVideo.$responseFields[22], video.rtspGeo);
      writer.writeString(TLiveVideo.$responseFields[23], video.hls);
      writer.writeString(TLiveVideo.$responseFields[24], video.hlsGeo);
      writer.writeString(TLiveVideo.$responseFields[25], video.mss);
      // Index 26 is the last entry of the 27-element $responseFields. Any entry added to the array
      // needs a matching write here and a matching read in Mapper.map.
      writer.writeString(TLiveVideo.$responseFields[26], video.mssGeo);
    }
  }
}
