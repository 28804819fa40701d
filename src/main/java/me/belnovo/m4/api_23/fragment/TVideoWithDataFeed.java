/*
 * Holds one video record from a GraphQL response as a value object with 28 response fields, and
 * converts it in both directions through the Apollo response API. The nested Mapper reads each
 * field from a ResponseReader in the order of $responseFields and passes the values to the
 * constructor. marshaller() writes the same fields back to a ResponseWriter in that same order.
 * Eight nested types (Image, Image9x16, Category, Gemius, Tag, Subtitle, DataFeed,
 * RelatedNewsfeed) each pair a __typename with a Fragments wrapper, whose mapper builds a
 * separately defined fragment object only when the typename is one that fragment accepts.
 * BumperVideo instead holds four plain fields. Each data type, the Fragments wrappers included,
 * compares by field values and caches its toString text and hash code after the first call.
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

import me.belnovo.m4.api_23.type.CustomType;

/**
 * Every field is final and assigned only in the constructor, so an instance never changes which
 * values it refers to. The lists and nested objects it holds are kept as the caller passed them,
 * not copied.
 */
public class TVideoWithDataFeed {
  /**
   * Each entry gives the field name, the response key, arguments (none here), whether the value
   * may be null, and conditions (none). Position in this array is the contract. marshaller() and
   * Mapper.map() both address fields by index, so inserting or reordering an entry means updating
   * both; otherwise a value is written or read under the wrong key. Only indices 0 and 1 are
   * declared non-nullable, which matches the two checkNotNull calls in the constructor.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("publicationDate", "publicationDate", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("editDate", "editDate", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("image9x16", "image9x16", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forBoolean("geoBlock", "geoBlock", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forInt("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("preRoll", "preRoll", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("postRoll", "postRoll", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("bumperVideo", "bumperVideo", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("gemius", "gemius", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("relatedNewsfeed", "relatedNewsfeed", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forList("subtitles", "subtitles", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("dataFeed", "dataFeed", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("houseID", "houseID", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("idec", "idec", null, true, Collections.<ResponseField.Condition>emptyList())};

  /**
   * An unmodifiable list holding the single typename "Video", so callers cannot add to it. The
   * nested Fragments mappers in this file test an incoming typename against a list of this form
   * with contains() before mapping a fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"Video"}));

  /**
   * Required: the constructor rejects null. This is why equals() and hashCode() call methods on it
   * with no null test.
   */
  final String __typename;

  /**
   * Read and written as the CustomType.ID custom scalar but held here as a String. Like
   * __typename, it is required and never null after construction.
   */
  final String id;

  final String publicationDate;

  final String editDate;

  final String title;

  final String coverTitle;

  final String lead;

  /**
   * Image and image9x16 use different nested classes, but both wrap the same TImage fragment type.
   */
  final Image image;

  final Image9x16 image9x16;

  /**
   * Elements are Category objects, each wrapping a category fragment. The list may hold null
   * elements, which marshaller() writes back as null items instead of dropping them.
   */
  final List<Category> categories;

  /**
   * The boxed Booleans here are three-valued: null, false and true are all distinct in equals(),
   * so an absent flag never equals an explicit false.
   */
  final Boolean ageRestriction;

  final Boolean geoBlock;

  final Boolean hasDrm;

  /**
   * Boxed so the response can leave it unset. A caller that unboxes a null length to an int gets a
   * NullPointerException.
   */
  final Integer length;

  final String preRoll;

  final String postRoll;

  final BumperVideo bumperVideo;

  final Gemius gemius;

  final String redirectorGuid;

  final List<Tag> tags;

  final String token;

  final String branding;

  final String url;

  final RelatedNewsfeed relatedNewsfeed;

  final List<Subtitle> subtitles;

  final DataFeed dataFeed;

  final String houseID;

  final String idec;

  /**
   * Filled lazily by toString() and then returned unchanged. It is volatile so a string built on
   * one thread is seen whole by others. Two threads racing on the first call may both build it,
   * and they produce equal text as long as the held values have not changed.
   */
  private volatile String $toString;

  /**
   * Holds the cached hash, meaningful only once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * A separate flag is used rather than treating 0 as "not yet computed", because 0 is a possible
   * hash result and would otherwise be recomputed on every call.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Takes all 28 values in $responseFields order, which is also the order Mapper.map() passes
   * them. Only the first two are checked; every other argument may be null.
   */
  public TVideoWithDataFeed(String __typename, String id, String publicationDate,
      String editDate, String title, String coverTitle, String lead, Image image,
      Image9x16 image9x16, List<Category> categories, Boolean ageRestriction, Boolean geoBlock,
      Boolean hasDrm, Integer length, String preRoll, String postRoll, BumperVideo bumperVideo,
      Gemius gemius, String redirectorGuid, List<Tag> tags, String token, String branding,
      String url, RelatedNewsfeed relatedNewsfeed, List<Subtitle> subtitles, DataFeed dataFeed,
      String houseID, String idec) {
    // Rejects a null typename with the given message. A response mapped without __typename fails
    // at this point, not later when the object is used.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // From here on every field is optional and stored exactly as given, nulls included. List
    // arguments are kept as the same list objects, so the caller and this instance share them.
    this.publicationDate = publicationDate;
    this.editDate = editDate;
    this.title = title;
    this.coverTitle = coverTitle;
    this.lead = lead;
    this.image = image;
    this.image9x16 = image9x16;
    this.categories = categories;
    this.ageRestriction = ageRestriction;
    this.geoBlock = geoBlock;
    this.hasDrm = hasDrm;
    this.length = length;
    this.preRoll = preRoll;
    this.postRoll = postRoll;
    this.bumperVideo = bumperVideo;
    this.gemius = gemius;
    this.redirectorGuid = redirectorGuid;
    this.tags = tags;
    this.token = token;
    this.branding = branding;
    this.url = url;
    this.relatedNewsfeed = relatedNewsfeed;
    this.subtitles = subtitles;
    this.dataFeed = dataFeed;
    this.houseID = houseID;
    this.idec = idec;
  }

  /**
   * Returns the non-null id; the constructor guarantees it, so callers need no null check.
   */
  public String id() {
    return this.id;
  }

  public String publicationDate() {
    return this.publicationDate;
  }

  public String editDate() {
    return this.editDate;
  }

  public String title() {
    return this.title;
  }

  public String coverTitle() {
    return this.coverTitle;
  }

  public String lead() {
    return this.lead;
  }

  public Image image() {
    return this.image;
  }

  public Image9x16 image9x16() {
    return this.image9x16;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it show up in this object.
   * toString() and hashCode() cache their results, so the cached text and hash are only consistent
   * if the list is left unchanged after first use.
   */
  public List<Category> categories() {
    return this.categories;
  }

  /**
   * May return null as well as true or false; callers that need a plain boolean must decide what
   * null means.
   */
  public Boolean ageRestriction() {
    return this.ageRestriction;
  }

  public Boolean geoBlock() {
    return this.geoBlock;
  }

  public Boolean hasDrm() {
    return this.hasDrm;
  }

  /**
   * Returns null when the response carried no length; see the unboxing note on the field.
   */
  public Integer length() {
    return this.length;
  }

  public String preRoll() {
    return this.preRoll;
  }

  public String postRoll() {
    return this.postRoll;
  }

  public BumperVideo bumperVideo() {
    return this.bumperVideo;
  }

  public Gemius gemius() {
    return this.gemius;
  }

  public String redirectorGuid() {
    return this.redirectorGuid;
  }

  /**
   * Same sharing rule as categories(): the returned list is the one held by this object.
   */
  public List<Tag> tags() {
    return this.tags;
  }

  public String token() {
    return this.token;
  }

  public String branding() {
    return this.branding;
  }

  public String url() {
    return this.url;
  }

  public RelatedNewsfeed relatedNewsfeed() {
    return this.relatedNewsfeed;
  }

  public List<Subtitle> subtitles() {
    return this.subtitles;
  }

  public DataFeed dataFeed() {
    return this.dataFeed;
  }

  public String houseID() {
    return this.houseID;
  }

  public String idec() {
    return this.idec;
  }

  /**
   * Each call builds a new anonymous marshaller that reads this object's fields at the moment
   * marshal() runs. Because the fields are final, it can be created early and used later with the
   * same result. Fields are written in index order 0 to 27, matching $responseFields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TVideoWithDataFeed.this.__typename);
        // The cast relies on index 1 having been built with ResponseField.forCustomType. If that
        // entry's factory changes, this line fails with a ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TVideoWithDataFeed.this.id);
        writer.writeString($responseFields[2], TVideoWithDataFeed.this.publicationDate);
        writer.writeString($responseFields[3], TVideoWithDataFeed.this.editDate);
        writer.writeString($responseFields[4], TVideoWithDataFeed.this.title);
        writer.writeString($responseFields[5], TVideoWithDataFeed.this.coverTitle);
        writer.writeString($responseFields[6], TVideoWithDataFeed.this.lead);
        // A null nested object is written as null. Otherwise the child's own marshaller writes its
        // fields, so writing recurses into Image, which in turn delegates to its Fragments and
        // then to TImage.
        writer.writeObject($responseFields[7], TVideoWithDataFeed.this.image != null ? TVideoWithDataFeed.this.image.marshaller() : null);
        writer.writeObject($responseFields[8], TVideoWithDataFeed.this.image9x16 != null ? TVideoWithDataFeed.this.image9x16.marshaller() : null);
        // The list goes to the writer together with a ListWriter callback that turns each element
        // into a marshaller. The same callback shape repeats for tags and subtitles, each with its
        // own element cast.
        writer.writeList($responseFields[9], TVideoWithDataFeed.this.categories, new ResponseWriter.ListWriter() {
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                // A null element becomes a null item instead of being skipped, so the written list
                // keeps the same length and positions as the stored one.
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              // The raw List element is cast back to Category. A list holding any other element
              // type fails here with a ClassCastException while marshalling.
              listItemWriter.writeObject(((TVideoWithDataFeed.Category)value).marshaller());
              }
          }
        });
        writer.writeBoolean($responseFields[10], TVideoWithDataFeed.this.ageRestriction);
        writer.writeBoolean($responseFields[11], TVideoWithDataFeed.this.geoBlock);
        writer.writeBoolean($responseFields[12], TVideoWithDataFeed.this.hasDrm);
        // Written from the boxed Integer, so a null length is passed to the writer as null rather
        // than as 0.
        writer.writeInt($responseFields[13], TVideoWithDataFeed.this.length);
        writer.writeString($responseFields[14], TVideoWithDataFeed.this.preRoll);
        writer.writeString($responseFields[15], TVideoWithDataFeed.this.postRoll);
        writer.writeObject($responseFields[16], TVideoWithDataFeed.this.bumperVideo != null ? TVideoWithDataFeed.this.bumperVideo.marshaller() : null);
        writer.writeObject($responseFields[17], TVideoWithDataFeed.this.gemius != null ? TVideoWithDataFeed.this.gemius.marshaller() : null);
        writer.writeString($responseFields[18], TVideoWithDataFeed.this.redirectorGuid);
        writer.writeList($responseFields[19], TVideoWithDataFeed.this.tags, new ResponseWriter.ListWriter() {
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              // Tag elements are handled exactly like category elements: null stays null, and
              // anything else must be a Tag.
              listItemWriter.writeObject(((TVideoWithDataFeed.Tag)value).marshaller());
              }
          }
        });
        writer.writeString($responseFields[20], TVideoWithDataFeed.this.token);
        writer.writeString($responseFields[21], TVideoWithDataFeed.this.branding);
        writer.writeString($responseFields[22], TVideoWithDataFeed.this.url);
        writer.writeObject($responseFields[23], TVideoWithDataFeed.this.relatedNewsfeed != null ? TVideoWithDataFeed.this.relatedNewsfeed.marshaller() : null);
        writer.writeList($responseFields[24], TVideoWithDataFeed.this.subtitles, new ResponseWriter.ListWriter() {
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              // Subtitle elements follow the same rule as categories and tags.
              listItemWriter.writeObject(((TVideoWithDataFeed.Subtitle)value).marshaller());
              }
          }
        });
        // dataFeed, like the other nested objects, is written as null when absent, so marshal()
        // never calls a marshaller on a missing child.
        writer.writeObject($responseFields[25], TVideoWithDataFeed.this.dataFeed != null ? TVideoWithDataFeed.this.dataFeed.marshaller() : null);
        writer.writeString($responseFields[26], TVideoWithDataFeed.this.houseID);
        writer.writeString($responseFields[27], TVideoWithDataFeed.this.idec);
      }
    };
  }

  /**
   * Builds the text once from every field in declaration order and caches it. Null fields print as
   * "null" through string concatenation, and nested objects and lists contribute their own
   * toString() output, so a missing title appears as "title=null".
   */
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "TVideoWithDataFeed{__typename=" + this.__typename + ", id=" + this.id + ", publicationDate=" + this.publicationDate + ", editDate=" + this.editDate + ", title=" + this.title + ", coverTitle=" + this.coverTitle + ", lead=" + this.lead + ", image=" + this.image + ", image9x16=" + this.image9x16 + ", categories=" + this.categories + ", ageRestriction=" + this.ageRestriction + ", geoBlock=" + this.geoBlock + ", hasDrm=" + this.hasDrm + ", length=" + this.length + ", preRoll=" + this.preRoll + ", postRoll=" + this.postRoll + ", bumperVideo=" + this.bumperVideo + ", gemius=" + this.gemius + ", redirectorGuid=" + this.redirectorGuid + ", tags=" + this.tags + ", token=" + this.token + ", branding=" + this.branding + ", url=" + this.url + ", relatedNewsfeed=" + this.relatedNewsfeed + ", subtitles=" + this.subtitles + ", dataFeed=" + this.dataFeed + ", houseID=" + this.houseID + ", idec=" + this.idec + "}";
    }
    return this.$toString;
  }

  /**
   * Two instances are equal when all 28 fields are equal. Nested objects and lists use their own
   * equals(), so the comparison runs down through Image, each Category element and the other
   * nested types.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TVideoWithDataFeed) {
      TVideoWithDataFeed that = (TVideoWithDataFeed)o;
      // __typename and id are compared with equals() directly because the constructor guarantees
      // both are non-null. Every later field uses the null-safe pattern, where two nulls count as
      // equal and a null never equals a value.
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && (this.publicationDate == null ? that.publicationDate == null : this.publicationDate
        .equals(that.publicationDate)) && (this.editDate == null ? that.editDate == null : this.editDate
        .equals(that.editDate)) && (this.title == null ? that.title == null : this.title
        .equals(that.title)) && (this.coverTitle == null ? that.coverTitle == null : this.coverTitle
        .equals(that.coverTitle)) && (this.lead == null ? that.lead == null : this.lead
        .equals(that.lead)) && (this.image == null ? that.image == null : this.image
        .equals(that.image)) && (this.image9x16 == null ? that.image9x16 == null : this.image9x16
        .equals(that.image9x16)) && (this.categories == null ? that.categories == null : this.categories
        .equals(that.categories)) && (this.ageRestriction == null ? that.ageRestriction == null : this.ageRestriction
        .equals(that.ageRestriction)) && (this.geoBlock == null ? that.geoBlock == null : this.geoBlock
        .equals(that.geoBlock)) && (this.hasDrm == null ? that.hasDrm == null : this.hasDrm
        .equals(that.hasDrm)) && (this.length == null ? that.length == null : this.length
        .equals(that.length)) && (this.preRoll == null ? that.preRoll == null : this.preRoll
        .equals(that.preRoll)) && (this.postRoll == null ? that.postRoll == null : this.postRoll
        .equals(that.postRoll)) && (this.bumperVideo == null ? that.bumperVideo == null : this.bumperVideo
        .equals(that.bumperVideo)) && (this.gemius == null ? that.gemius == null : this.gemius
        .equals(that.gemius)) && (this.redirectorGuid == null ? that.redirectorGuid == null : this.redirectorGuid
        .equals(that.redirectorGuid)) && (this.tags == null ? that.tags == null : this.tags
        .equals(that.tags)) && (this.token == null ? that.token == null : this.token
        .equals(that.token)) && (this.branding == null ? that.branding == null : this.branding
        .equals(that.branding)) && (this.url == null ? that.url == null : this.url
        .equals(that.url)) && (this.relatedNewsfeed == null ? that.relatedNewsfeed == null : this.relatedNewsfeed
        .equals(that.relatedNewsfeed)) && (this.subtitles == null ? that.subtitles == null : this.subtitles
        .equals(that.subtitles)) && (this.dataFeed == null ? that.dataFeed == null : this.dataFeed
        .equals(that.dataFeed)) && (this.houseID == null ? that.houseID == null : this.houseID
        .equals(that.houseID)) && (this.idec == null ? that.idec == null : this.idec
        .equals(that.idec)));
    } 
    // Any other type is unequal, and so is null, because instanceof is false for null.
    return false;
  }

  /**
   * Computes a hash over all 28 fields in the same order as equals(), so equal instances hash the
   * same, and caches it. Each step multiplies the running value by 1000003 and XORs in the next
   * field's hash, letting int overflow wrap. A null field adds 0 but still goes through the
   * multiply, so where it sits still affects the result.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: with __typename "Video", whose String hash is 82650203, h goes from 1 to 1000003
      // and then to 1000003 XOR 82650203 = 81946136 before id is mixed in.
      h ^= this.__typename.hashCode();
      // The multiply routinely overflows. Had h been 1000003 here, the product 1000006000009 would
      // wrap to -721379959 in a 32-bit int; the wrap is part of the mixing.
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.publicationDate == null) ? 0 : this.publicationDate.hashCode();
      h *= 1000003;
      h ^= (this.editDate == null) ? 0 : this.editDate.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.coverTitle == null) ? 0 : this.coverTitle.hashCode();
      h *= 1000003;
      h ^= (this.lead == null) ? 0 : this.lead.hashCode();
      h *= 1000003;
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.image9x16 == null) ? 0 : this.image9x16.hashCode();
      h *= 1000003;
      h ^= (this.categories == null) ? 0 : this.categories.hashCode();
      h *= 1000003;
      h ^= (this.ageRestriction == null) ? 0 : this.ageRestriction.hashCode();
      h *= 1000003;
      h ^= (this.geoBlock == null) ? 0 : this.geoBlock.hashCode();
      h *= 1000003;
      // Boolean.hashCode() is 1231 for true and 1237 for false, so the three states of hasDrm
      // (null, false, true) XOR in 0, 1237 or 1231.
      h ^= (this.hasDrm == null) ? 0 : this.hasDrm.hashCode();
      h *= 1000003;
      // Integer.hashCode() is the value itself, so a length of 90 XORs in 90.
      h ^= (this.length == null) ? 0 : this.length.hashCode();
      h *= 1000003;
      h ^= (this.preRoll == null) ? 0 : this.preRoll.hashCode();
      h *= 1000003;
      h ^= (this.postRoll == null) ? 0 : this.postRoll.hashCode();
      h *= 1000003;
      h ^= (this.bumperVideo == null) ? 0 : this.bumperVideo.hashCode();
      h *= 1000003;
      h ^= (this.gemius == null) ? 0 : this.gemius.hashCode();
      h *= 1000003;
      h ^= (this.redirectorGuid == null) ? 0 : this.redirectorGuid.hashCode();
      h *= 1000003;
      h ^= (this.tags == null) ? 0 : this.tags.hashCode();
      h *= 1000003;
      h ^= (this.token == null) ? 0 : this.token.hashCode();
      h *= 1000003;
      h ^= (this.branding == null) ? 0 : this.branding.hashCode();
      h *= 1000003;
      h ^= (this.url == null) ? 0 : this.url.hashCode();
      h *= 1000003;
      h ^= (this.relatedNewsfeed == null) ? 0 : this.relatedNewsfeed.hashCode();
      h *= 1000003;
      h ^= (this.subtitles == null) ? 0 : this.subtitles.hashCode();
      h *= 1000003;
      h ^= (this.dataFeed == null) ? 0 : this.dataFeed.hashCode();
      h *= 1000003;
      h ^= (this.houseID == null) ? 0 : this.houseID.hashCode();
      h *= 1000003;
      h ^= (this.idec == null) ? 0 : this.idec.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // sees $hashCodeMemoized as true also sees the finished $hashCode. In the other order,
      // another thread could return the initial 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * Reads one response object into a TVideoWithDataFeed. A Mapper holds one child mapper for each
   * nested type and reuses it for every object and list item it reads. Its only state is these
   * final mapper fields, so one Mapper can map many records in turn.
   */
  public static final class Mapper implements ResponseFieldMapper<TVideoWithDataFeed> {
    final TVideoWithDataFeed.Image.Mapper imageFieldMapper = new TVideoWithDataFeed.Image.Mapper();

    final TVideoWithDataFeed.Image9x16.Mapper image9x16FieldMapper = new TVideoWithDataFeed.Image9x16.Mapper();

    /**
     * One Category.Mapper serves every element of the categories list.
     */
    final TVideoWithDataFeed.Category.Mapper categoryFieldMapper = new TVideoWithDataFeed.Category.Mapper();

    final TVideoWithDataFeed.BumperVideo.Mapper bumperVideoFieldMapper = new TVideoWithDataFeed.BumperVideo.Mapper();

    final TVideoWithDataFeed.Gemius.Mapper gemiusFieldMapper = new TVideoWithDataFeed.Gemius.Mapper();

    final TVideoWithDataFeed.Tag.Mapper tagFieldMapper = new TVideoWithDataFeed.Tag.Mapper();

    final TVideoWithDataFeed.RelatedNewsfeed.Mapper relatedNewsfeedFieldMapper = new TVideoWithDataFeed.RelatedNewsfeed.Mapper();

    final TVideoWithDataFeed.Subtitle.Mapper subtitleFieldMapper = new TVideoWithDataFeed.Subtitle.Mapper();

    final TVideoWithDataFeed.DataFeed.Mapper dataFeedFieldMapper = new TVideoWithDataFeed.DataFeed.Mapper();

    /**
     * Reads the fields strictly in $responseFields order into locals, then builds the instance in
     * a single constructor call. Nothing is stored on the Mapper between calls.
     */
    public TVideoWithDataFeed map(ResponseReader reader) {
      final String __typename = reader.readString(TVideoWithDataFeed.$responseFields[0]);
      // Uses the same cast as the marshaller, so index 1 must stay a custom-type field for reading
      // as well as writing.
      final String id = reader.readCustomType((ResponseField.CustomTypeField)TVideoWithDataFeed.$responseFields[1]);
      final String publicationDate = reader.readString(TVideoWithDataFeed.$responseFields[2]);
      final String editDate = reader.readString(TVideoWithDataFeed.$responseFields[3]);
      final String title = reader.readString(TVideoWithDataFeed.$responseFields[4]);
      final String coverTitle = reader.readString(TVideoWithDataFeed.$responseFields[5]);
      final String lead = reader.readString(TVideoWithDataFeed.$responseFields[6]);
      // A nested object is read through a one-off ObjectReader that delegates to the shared
      // imageFieldMapper.
      final TVideoWithDataFeed.Image image = reader.readObject(TVideoWithDataFeed.$responseFields[7], new ResponseReader.ObjectReader<TVideoWithDataFeed.Image>() {
            public TVideoWithDataFeed.Image read(ResponseReader reader) {
              return TVideoWithDataFeed.Mapper.this.imageFieldMapper.map(reader);
            }
          });
      final TVideoWithDataFeed.Image9x16 image9x16 = reader.readObject(TVideoWithDataFeed.$responseFields[8], new ResponseReader.ObjectReader<TVideoWithDataFeed.Image9x16>() {
            public TVideoWithDataFeed.Image9x16 read(ResponseReader reader) {
              return TVideoWithDataFeed.Mapper.this.image9x16FieldMapper.map(reader);
            }
          });
      // For a list field, the reader calls the ListReader once per element. Each element is itself
      // an object, read through categoryFieldMapper. Tags and subtitles use the same two-level
      // nesting with their own mappers.
      final List<Category> categories = reader.<Category>readList(TVideoWithDataFeed.$responseFields[9], new ResponseReader.ListReader<Category>() {
            public TVideoWithDataFeed.Category read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.<Category>readObject(new ResponseReader.ObjectReader<TVideoWithDataFeed.Category>() {
                    public TVideoWithDataFeed.Category read(ResponseReader reader) {
                      return TVideoWithDataFeed.Mapper.this.categoryFieldMapper.map(reader);
                    }
                  });
            }
          });
      // Boolean and Integer reads return boxed values, so null is kept rather than turned into
      // false or 0.
      final Boolean ageRestriction = reader.readBoolean(TVideoWithDataFeed.$responseFields[10]);
      final Boolean geoBlock = reader.readBoolean(TVideoWithDataFeed.$responseFields[11]);
      final Boolean hasDrm = reader.readBoolean(TVideoWithDataFeed.$responseFields[12]);
      final Integer length = reader.readInt(TVideoWithDataFeed.$responseFields[13]);
      final String preRoll = reader.readString(TVideoWithDataFeed.$responseFields[14]);
      final String postRoll = reader.readString(TVideoWithDataFeed.$responseFields[15]);
      // BumperVideo has no fragments, so its mapper reads plain fields directly instead of going
      // through readConditional.
      final TVideoWithDataFeed.BumperVideo bumperVideo = reader.readObject(TVideoWithDataFeed.$responseFields[16], new ResponseReader.ObjectReader<TVideoWithDataFeed.BumperVideo>() {
            public TVideoWithDataFeed.BumperVideo read(ResponseReader reader) {
              return TVideoWithDataFeed.Mapper.this.bumperVideoFieldMapper.map(reader);
            }
          });
      final TVideoWithDataFeed.Gemius gemius = reader.readObject(TVideoWithDataFeed.$responseFields[17], new ResponseReader.ObjectReader<TVideoWithDataFeed.Gemius>() {
            public TVideoWithDataFeed.Gemius read(ResponseReader reader) {
              return TVideoWithDataFeed.Mapper.this.gemiusFieldMapper.map(reader);
            }
          });
      final String redirectorGuid = reader.readString(TVideoWithDataFeed.$responseFields[18]);
      final List<Tag> tags = reader.<Tag>readList(TVideoWithDataFeed.$responseFields[19], new ResponseReader.ListReader<Tag>() {
            public TVideoWithDataFeed.Tag read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.<Tag>readObject(new ResponseReader.ObjectReader<TVideoWithDataFeed.Tag>() {
                    public TVideoWithDataFeed.Tag read(ResponseReader reader) {
                      return TVideoWithDataFeed.Mapper.this.tagFieldMapper.map(reader);
                    }
                  });
            }
          });
      final String token = reader.readString(TVideoWithDataFeed.$responseFields[20]);
      final String branding = reader.readString(TVideoWithDataFeed.$responseFields[21]);
      final String url = reader.readString(TVideoWithDataFeed.$responseFields[22]);
      final TVideoWithDataFeed.RelatedNewsfeed relatedNewsfeed = reader.readObject(TVideoWithDataFeed.$responseFields[23], new ResponseReader.ObjectReader<TVideoWithDataFeed.RelatedNewsfeed>() {
            public TVideoWithDataFeed.RelatedNewsfeed read(ResponseReader reader) {
              return TVideoWithDataFeed.Mapper.this.relatedNewsfeedFieldMapper.map(reader);
            }
          });
      final List<Subtitle> subtitles = reader.<Subtitle>readList(TVideoWithDataFeed.$responseFields[24], new ResponseReader.ListReader<Subtitle>() {
            public TVideoWithDataFeed.Subtitle read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.<Subtitle>readObject(new ResponseReader.ObjectReader<TVideoWithDataFeed.Subtitle>() {
                    public TVideoWithDataFeed.Subtitle read(ResponseReader reader) {
                      return TVideoWithDataFeed.Mapper.this.subtitleFieldMapper.map(reader);
                    }
                  });
            }
          });
      final TVideoWithDataFeed.DataFeed dataFeed = reader.readObject(TVideoWithDataFeed.$responseFields[25], new ResponseReader.ObjectReader<TVideoWithDataFeed.DataFeed>() {
            public TVideoWithDataFeed.DataFeed read(ResponseReader reader) {
              return TVideoWithDataFeed.Mapper.this.dataFeedFieldMapper.map(reader);
            }
          });
      final String houseID = reader.readString(TVideoWithDataFeed.$responseFields[26]);
      final String idec = reader.readString(TVideoWithDataFeed.$responseFields[27]);
      // Passes the locals in the constructor's parameter order. The constructor throws here if
      // __typename or id came back null, so such a response fails as a whole instead of producing
      // a partial record.
      return new TVideoWithDataFeed(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, image9x16, categories, ageRestriction, geoBlock, hasDrm, length, preRoll, postRoll, bumperVideo, gemius, redirectorGuid, tags, token, branding, url, relatedNewsfeed, subtitles, dataFeed, houseID, idec);
    }
  }

  /**
   * Holds the image sub-object as its __typename plus a Fragments wrapper around a TImage. The
   * image's own fields live in TImage, which this type reads and writes only by delegation.
   */
  public static class Image {
    /**
     * Both entries use the key "__typename". The first reads the typename as a plain string. The
     * second is a fragment field with the type condition list {"Image"} and drives
     * readConditional() in the Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Image"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so every Image carries a Fragments and, through it, a TImage.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the Fragments write TImage's fields into the same writer. The
     * fragment's fields therefore sit beside __typename, not inside an extra nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.Image.this.__typename);
            TVideoWithDataFeed.Image.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    /**
     * Caches text such as "Image{__typename=..., fragments=Fragments{tImage=...}}", built from the
     * nested toString() calls.
     */
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    /**
     * Uses instanceof Image, so an Image never equals an Image9x16, even when both wrap equal
     * TImage values.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Image) {
        Image that = (Image)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as the outer class over two non-null fields. With __typename
     * "Image" (String hash 70760763), h is 1000003 XOR 70760763 = 70843256 before the multiply
     * that precedes the fragments hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Carries the fragments this image was read with; here that is only TImage, which the
     * constructor requires.
     */
    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TImage tImage) {
        this.tImage = Utils.<TImage>checkNotNull(tImage, "tImage == null");
      }

      public TImage tImage() {
        return this.tImage;
      }

      /**
       * Writes nothing of its own. It hands the writer to TImage's marshaller, which emits the
       * fragment's fields.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.Image.Fragments.this.tImage != null)
                TVideoWithDataFeed.Image.Fragments.this.tImage.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tImage=" + this.tImage + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tImage.equals(that.tImage);
        } 
        return false;
      }

      /**
       * The result is 1000003 XOR tImage.hashCode(), since h starts at 1 and is multiplied once.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Decides from the typename whether the TImage fragment applies, and holds a TImage.Mapper
       * that it reuses across calls.
       */
      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        /**
         * __typename here is the conditionalType value handed over by Image.Mapper. If
         * TImage.POSSIBLE_TYPES contains it, TImage is read from the same reader. Otherwise tImage
         * stays null and the checkNotNull below throws, so an image whose typename is outside that
         * list cannot be mapped.
         */
        public TVideoWithDataFeed.Image.Fragments map(ResponseReader reader, String __typename) {
          TImage tImage = null;
          if (TImage.POSSIBLE_TYPES.contains(__typename))
            tImage = this.tImageFieldMapper.map(reader); 
          return new TVideoWithDataFeed.Image.Fragments(Utils.<TImage>checkNotNull(tImage, "tImage == null"));
        }
      }
    }

    /**
     * Reads __typename first, then the conditional fragment field, and builds the Image from both.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final TVideoWithDataFeed.Image.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.Image.Fragments.Mapper();

      public TVideoWithDataFeed.Image map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.Image.$responseFields[0]);
        // The callback receives conditionalType and passes it on as the typename argument of the
        // Fragments mapper, which uses it to decide whether TImage applies.
        final TVideoWithDataFeed.Image.Fragments fragments = reader.readConditional(TVideoWithDataFeed.Image.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.Image.Fragments>() {
              public TVideoWithDataFeed.Image.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.Image.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.Image(__typename, fragments);
      }
    }
  }

  /**
   * Has the same layout as Image and also wraps a TImage under the type condition "Image". It is a
   * separate class, so the two are not interchangeable and never compare equal.
   */
  public static class Image9x16 {
    /**
     * The fragment condition is {"Image"}, as in Image, because the wrapped fragment type is the
     * same TImage.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Image"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or Fragments. Mapper.map() reaches this only after the Fragments
     * mapper has succeeded, so a Fragments is always present by then.
     */
    public Image9x16(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The writer receives __typename and then TImage's fields directly, with no extra nesting
     * level for the fragment.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.Image9x16.this.__typename);
            TVideoWithDataFeed.Image9x16.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Image9x16{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Image9x16) {
        Image9x16 that = (Image9x16)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Follows the same two-step hash as Image, so an Image and an Image9x16 with equal contents
     * get equal hash codes while equals() still tells them apart.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * A separate class from Image.Fragments with the same shape. Its instanceof check means the
     * two Fragments types do not compare equal either.
     */
    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TImage tImage) {
        this.tImage = Utils.<TImage>checkNotNull(tImage, "tImage == null");
      }

      public TImage tImage() {
        return this.tImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.Image9x16.Fragments.this.tImage != null)
                TVideoWithDataFeed.Image9x16.Fragments.this.tImage.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tImage=" + this.tImage + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tImage.equals(that.tImage);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        public TVideoWithDataFeed.Image9x16.Fragments map(ResponseReader reader, String __typename) {
          TImage tImage = null;
          if (TImage.POSSIBLE_TYPES.contains(__typename))
            tImage = this.tImageFieldMapper.map(reader); 
          // Same rule as the Image version: a typename not listed in TImage.POSSIBLE_TYPES leaves
          // tImage null, and this line throws.
          return new TVideoWithDataFeed.Image9x16.Fragments(Utils.<TImage>checkNotNull(tImage, "tImage == null"));
        }
      }
    }

    /**
     * Used by the outer Mapper, through image9x16FieldMapper, for the image9x16 field only.
     */
    public static final class Mapper implements ResponseFieldMapper<Image9x16> {
      final TVideoWithDataFeed.Image9x16.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.Image9x16.Fragments.Mapper();

      public TVideoWithDataFeed.Image9x16 map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.Image9x16.$responseFields[0]);
        final TVideoWithDataFeed.Image9x16.Fragments fragments = reader.readConditional(TVideoWithDataFeed.Image9x16.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.Image9x16.Fragments>() {
              public TVideoWithDataFeed.Image9x16.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.Image9x16.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.Image9x16(__typename, fragments);
      }
    }
  }

  /**
   * List element type for categories: a typename plus a Fragments holding a TCategory. The outer
   * Mapper builds one Category per list item with the same Category.Mapper instance.
   */
  public static class Category {
    /**
     * The fragment field's type condition is {"Category"}.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Category"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Category(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Called once for each non-null list item by the ListWriter in the outer marshaller. It writes
     * the item's typename, then the TCategory fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.Category.this.__typename);
            TVideoWithDataFeed.Category.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Category{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Category) {
        Category that = (Category)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Carries the TCategory read for one category item; the constructor requires it to be present.
     */
    public static class Fragments {
      final TCategory tCategory;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCategory tCategory) {
        this.tCategory = Utils.<TCategory>checkNotNull(tCategory, "tCategory == null");
      }

      public TCategory tCategory() {
        return this.tCategory;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.Category.Fragments.this.tCategory != null)
                TVideoWithDataFeed.Category.Fragments.this.tCategory.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tCategory=" + this.tCategory + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tCategory.equals(that.tCategory);
        } 
        return false;
      }

      /**
       * Hash is 1000003 XOR tCategory.hashCode(), the same one-step form as the other Fragments
       * types.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tCategory.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TCategory.Mapper tCategoryFieldMapper = new TCategory.Mapper();

        /**
         * Follows the same typename test as the image fragments, but against
         * TCategory.POSSIBLE_TYPES.
         */
        public TVideoWithDataFeed.Category.Fragments map(ResponseReader reader, String __typename) {
          TCategory tCategory = null;
          // A category item whose typename is not in that list leaves tCategory null, so the next
          // line throws while that list item is being read.
          if (TCategory.POSSIBLE_TYPES.contains(__typename))
            tCategory = this.tCategoryFieldMapper.map(reader); 
          return new TVideoWithDataFeed.Category.Fragments(Utils.<TCategory>checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      final TVideoWithDataFeed.Category.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.Category.Fragments.Mapper();

      /**
       * Maps a single list item; the list iteration itself happens in the outer Mapper's
       * ListReader.
       */
      public TVideoWithDataFeed.Category map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.Category.$responseFields[0]);
        final TVideoWithDataFeed.Category.Fragments fragments = reader.readConditional(TVideoWithDataFeed.Category.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.Category.Fragments>() {
              public TVideoWithDataFeed.Category.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.Category.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.Category(__typename, fragments);
      }
    }
  }

  /**
   * The only nested type without fragments. Its four fields are read and written directly;
   * __typename and id are required and the other two are optional.
   */
  public static class BumperVideo {
    /**
     * Indices 0 to 3 are used by both the marshaller and Mapper below. Index 1 is a custom ID
     * field, cast the same way as the outer id.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final String redirectorGuid;

    final Boolean hasDrm;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * id is required here just as in the outer record, so a bumper video without one fails in the
     * outer Mapper's read of field 16.
     */
    public BumperVideo(String __typename, String id, String redirectorGuid, Boolean hasDrm) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.redirectorGuid = redirectorGuid;
      this.hasDrm = hasDrm;
    }

    public String id() {
      return this.id;
    }

    public String redirectorGuid() {
      return this.redirectorGuid;
    }

    public Boolean hasDrm() {
      return this.hasDrm;
    }

    /**
     * Writes the four fields in index order. Unlike the fragment-based types, no delegation
     * follows the typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.BumperVideo.this.__typename);
            writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TVideoWithDataFeed.BumperVideo.this.id);
            writer.writeString($responseFields[2], TVideoWithDataFeed.BumperVideo.this.redirectorGuid);
            writer.writeBoolean($responseFields[3], TVideoWithDataFeed.BumperVideo.this.hasDrm);
          }
        };
    }

    /**
     * For example, with no redirectorGuid and hasDrm true, the cached text is
     * "BumperVideo{__typename=..., id=..., redirectorGuid=null, hasDrm=true}".
     */
    public String toString() {
      if (this.$toString == null)
        this.$toString = "BumperVideo{__typename=" + this.__typename + ", id=" + this.id + ", redirectorGuid=" + this.redirectorGuid + ", hasDrm=" + this.hasDrm + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof BumperVideo) {
        BumperVideo that = (BumperVideo)o;
        // Null-safe comparison is needed only for the two optional fields; the required two
        // compare directly.
        return (this.__typename.equals(that.__typename) && this.id
          .equals(that.id) && (this.redirectorGuid == null ? that.redirectorGuid == null : this.redirectorGuid
          .equals(that.redirectorGuid)) && (this.hasDrm == null ? that.hasDrm == null : this.hasDrm
          .equals(that.hasDrm)));
      } 
      return false;
    }

    /**
     * With hasDrm null, the last step XORs in 0; with true, it XORs in 1231. Two otherwise equal
     * instances therefore differ in hash as well as in equals().
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.redirectorGuid == null) ? 0 : this.redirectorGuid.hashCode();
        h *= 1000003;
        h ^= (this.hasDrm == null) ? 0 : this.hasDrm.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Has no fields: it reads the four values in index order and builds the object, so the
     * constructor's checks apply to __typename and id.
     */
    public static final class Mapper implements ResponseFieldMapper<BumperVideo> {
      public TVideoWithDataFeed.BumperVideo map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.BumperVideo.$responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) TVideoWithDataFeed.BumperVideo.$responseFields[1]);
        final String redirectorGuid = reader.readString(TVideoWithDataFeed.BumperVideo.$responseFields[2]);
        final Boolean hasDrm = reader.readBoolean(TVideoWithDataFeed.BumperVideo.$responseFields[3]);
        return new TVideoWithDataFeed.BumperVideo(__typename, id, redirectorGuid, hasDrm);
      }
    }
  }

  /**
   * Holds the gemius sub-object as a typename plus a Fragments around TGemius. The fragment
   * condition is {"Gemius"}, and all field data lives in TGemius.
   */
  public static class Gemius {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Gemius"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Gemius(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the typename, then TGemius's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.Gemius.this.__typename);
            TVideoWithDataFeed.Gemius.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Gemius{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Gemius) {
        Gemius that = (Gemius)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static class Fragments {
      /**
       * The single fragment held for a Gemius object; it is required and never null after
       * construction.
       */
      final TGemius tGemius;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TGemius tGemius) {
        this.tGemius = Utils.<TGemius>checkNotNull(tGemius, "tGemius == null");
      }

      public TGemius tGemius() {
        return this.tGemius;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.Gemius.Fragments.this.tGemius != null)
                TVideoWithDataFeed.Gemius.Fragments.this.tGemius.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tGemius=" + this.tGemius + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tGemius.equals(that.tGemius);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tGemius.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TGemius.Mapper tGemiusFieldMapper = new TGemius.Mapper();

        /**
         * A TGemius is read only when the typename appears in TGemius.POSSIBLE_TYPES. Any other
         * typename leaves it null, and the checkNotNull that follows throws.
         */
        public TVideoWithDataFeed.Gemius.Fragments map(ResponseReader reader, String __typename) {
          TGemius tGemius = null;
          if (TGemius.POSSIBLE_TYPES.contains(__typename))
            tGemius = this.tGemiusFieldMapper.map(reader); 
          return new TVideoWithDataFeed.Gemius.Fragments(Utils.<TGemius>checkNotNull(tGemius, "tGemius == null"));
        }
      }
    }

    /**
     * Used once per record for the optional gemius field. A null gemius in the response does not
     * reach the readConditional call below.
     */
    public static final class Mapper implements ResponseFieldMapper<Gemius> {
      final TVideoWithDataFeed.Gemius.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.Gemius.Fragments.Mapper();

      public TVideoWithDataFeed.Gemius map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.Gemius.$responseFields[0]);
        final TVideoWithDataFeed.Gemius.Fragments fragments = reader.readConditional(TVideoWithDataFeed.Gemius.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.Gemius.Fragments>() {
              public TVideoWithDataFeed.Gemius.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.Gemius.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.Gemius(__typename, fragments);
      }
    }
  }

  /**
   * List element type for tags: a typename plus a Fragments around TTag, with the condition
   * {"Tag"}. One Tag.Mapper instance reads every item in the list.
   */
  public static class Tag {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Tag"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Invoked per non-null list item by the outer marshaller's tags ListWriter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.Tag.this.__typename);
            TVideoWithDataFeed.Tag.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Tag{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Tag) {
        Tag that = (Tag)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static class Fragments {
      /**
       * The TTag for one tag item; it is required, so a Tag always carries a TTag.
       */
      final TTag tTag;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TTag tTag) {
        this.tTag = Utils.<TTag>checkNotNull(tTag, "tTag == null");
      }

      public TTag tTag() {
        return this.tTag;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.Tag.Fragments.this.tTag != null)
                TVideoWithDataFeed.Tag.Fragments.this.tTag.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tTag=" + this.tTag + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tTag.equals(that.tTag);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tTag.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TTag.Mapper tTagFieldMapper = new TTag.Mapper();

        /**
         * Maps one tag item. A typename outside TTag.POSSIBLE_TYPES leaves tTag null, and that
         * item's read throws at the next step.
         */
        public TVideoWithDataFeed.Tag.Fragments map(ResponseReader reader, String __typename) {
          TTag tTag = null;
          if (TTag.POSSIBLE_TYPES.contains(__typename))
            tTag = this.tTagFieldMapper.map(reader); 
          return new TVideoWithDataFeed.Tag.Fragments(Utils.<TTag>checkNotNull(tTag, "tTag == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      final TVideoWithDataFeed.Tag.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.Tag.Fragments.Mapper();

      /**
       * Reads the item's typename and then its conditional fragment, in $responseFields order.
       */
      public TVideoWithDataFeed.Tag map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.Tag.$responseFields[0]);
        final TVideoWithDataFeed.Tag.Fragments fragments = reader.readConditional(TVideoWithDataFeed.Tag.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.Tag.Fragments>() {
              public TVideoWithDataFeed.Tag.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.Tag.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.Tag(__typename, fragments);
      }
    }
  }

  /**
   * List element type for subtitles: a typename plus a Fragments around TSubtitle, with the
   * condition {"Subtitle"}.
   */
  public static class Subtitle {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Subtitle"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Subtitle(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Called per non-null subtitle by the outer marshaller. It writes the typename, then delegates
     * to TSubtitle.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.Subtitle.this.__typename);
            TVideoWithDataFeed.Subtitle.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Subtitle{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Subtitle) {
        Subtitle that = (Subtitle)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static class Fragments {
      /**
       * The TSubtitle for one subtitle item; it is required by the constructor.
       */
      final TSubtitle tSubtitle;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TSubtitle tSubtitle) {
        this.tSubtitle = Utils.<TSubtitle>checkNotNull(tSubtitle, "tSubtitle == null");
      }

      public TSubtitle tSubtitle() {
        return this.tSubtitle;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.Subtitle.Fragments.this.tSubtitle != null)
                TVideoWithDataFeed.Subtitle.Fragments.this.tSubtitle.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tSubtitle=" + this.tSubtitle + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tSubtitle.equals(that.tSubtitle);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tSubtitle.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TSubtitle.Mapper tSubtitleFieldMapper = new TSubtitle.Mapper();

        /**
         * Reads TSubtitle only for typenames in TSubtitle.POSSIBLE_TYPES. Otherwise tSubtitle
         * stays null, and the check that follows throws.
         */
        public TVideoWithDataFeed.Subtitle.Fragments map(ResponseReader reader, String __typename) {
          TSubtitle tSubtitle = null;
          if (TSubtitle.POSSIBLE_TYPES.contains(__typename))
            tSubtitle = this.tSubtitleFieldMapper.map(reader); 
          return new TVideoWithDataFeed.Subtitle.Fragments(Utils.<TSubtitle>checkNotNull(tSubtitle, "tSubtitle == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Subtitle> {
      final TVideoWithDataFeed.Subtitle.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.Subtitle.Fragments.Mapper();

      /**
       * Maps a single subtitle item using the reusable fragmentsFieldMapper.
       */
      public TVideoWithDataFeed.Subtitle map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.Subtitle.$responseFields[0]);
        final TVideoWithDataFeed.Subtitle.Fragments fragments = reader.readConditional(TVideoWithDataFeed.Subtitle.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.Subtitle.Fragments>() {
              public TVideoWithDataFeed.Subtitle.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.Subtitle.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.Subtitle(__typename, fragments);
      }
    }
  }

  /**
   * Holds the optional dataFeed object as a typename plus a Fragments around TDataFeed, with the
   * condition {"DataFeed"}.
   */
  public static class DataFeed {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"DataFeed"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DataFeed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the typename, then the TDataFeed fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.DataFeed.this.__typename);
            TVideoWithDataFeed.DataFeed.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "DataFeed{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof DataFeed) {
        DataFeed that = (DataFeed)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static class Fragments {
      /**
       * The TDataFeed read for this object; it is required and never null after construction.
       */
      final TDataFeed tDataFeed;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TDataFeed tDataFeed) {
        this.tDataFeed = Utils.<TDataFeed>checkNotNull(tDataFeed, "tDataFeed == null");
      }

      public TDataFeed tDataFeed() {
        return this.tDataFeed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.DataFeed.Fragments.this.tDataFeed != null)
                TVideoWithDataFeed.DataFeed.Fragments.this.tDataFeed.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tDataFeed=" + this.tDataFeed + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tDataFeed.equals(that.tDataFeed);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tDataFeed.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TDataFeed.Mapper tDataFeedFieldMapper = new TDataFeed.Mapper();

        /**
         * Builds TDataFeed only when TDataFeed.POSSIBLE_TYPES contains the typename. Any other
         * typename leaves it null, and the checkNotNull call throws.
         */
        public TVideoWithDataFeed.DataFeed.Fragments map(ResponseReader reader, String __typename) {
          TDataFeed tDataFeed = null;
          if (TDataFeed.POSSIBLE_TYPES.contains(__typename))
            tDataFeed = this.tDataFeedFieldMapper.map(reader); 
          return new TVideoWithDataFeed.DataFeed.Fragments(Utils.<TDataFeed>checkNotNull(tDataFeed, "tDataFeed == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DataFeed> {
      final TVideoWithDataFeed.DataFeed.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.DataFeed.Fragments.Mapper();

      /**
       * Reads the typename, then the conditional fragment, and builds the DataFeed.
       */
      public TVideoWithDataFeed.DataFeed map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.DataFeed.$responseFields[0]);
        final TVideoWithDataFeed.DataFeed.Fragments fragments = reader.readConditional(TVideoWithDataFeed.DataFeed.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.DataFeed.Fragments>() {
              public TVideoWithDataFeed.DataFeed.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.DataFeed.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TVideoWithDataFeed.DataFeed(__typename, fragments);
      }
    }
  }

  /**
   * Holds the relatedNewsfeed object as a typename plus a Fragments around TNewsFeed. The typename
   * string in the condition is spelled "NewsFeed", while the field and class use "Newsfeed".
   */
  public static class RelatedNewsfeed {
    /**
     * The fragment condition {"NewsFeed"} must match the spelling the response uses for this
     * type's typename.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"NewsFeed"}))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedNewsfeed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the typename, then TNewsFeed's fields into the same writer, following the pattern of
     * the other fragment holders.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TVideoWithDataFeed.RelatedNewsfeed.this.__typename);
            TVideoWithDataFeed.RelatedNewsfeed.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "RelatedNewsfeed{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof RelatedNewsfeed) {
        RelatedNewsfeed that = (RelatedNewsfeed)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static class Fragments {
      /**
       * The TNewsFeed fragment for this object; the constructor rejects null.
       */
      final TNewsFeed tNewsFeed;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TNewsFeed tNewsFeed) {
        this.tNewsFeed = Utils.<TNewsFeed>checkNotNull(tNewsFeed, "tNewsFeed == null");
      }

      public TNewsFeed tNewsFeed() {
        return this.tNewsFeed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TVideoWithDataFeed.RelatedNewsfeed.Fragments.this.tNewsFeed != null)
                TVideoWithDataFeed.RelatedNewsfeed.Fragments.this.tNewsFeed.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tNewsFeed=" + this.tNewsFeed + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tNewsFeed.equals(that.tNewsFeed);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tNewsFeed.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TNewsFeed.Mapper tNewsFeedFieldMapper = new TNewsFeed.Mapper();

        /**
         * Maps TNewsFeed only when TNewsFeed.POSSIBLE_TYPES contains the typename. Otherwise
         * tNewsFeed stays null, and the next line throws.
         */
        public TVideoWithDataFeed.RelatedNewsfeed.Fragments map(ResponseReader reader, String __typename) {
          TNewsFeed tNewsFeed = null;
          if (TNewsFeed.POSSIBLE_TYPES.contains(__typename))
            tNewsFeed = this.tNewsFeedFieldMapper.map(reader); 
          return new TVideoWithDataFeed.RelatedNewsfeed.Fragments(Utils.<TNewsFeed>checkNotNull(tNewsFeed, "tNewsFeed == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RelatedNewsfeed> {
      final TVideoWithDataFeed.RelatedNewsfeed.Fragments.Mapper fragmentsFieldMapper = new TVideoWithDataFeed.RelatedNewsfeed.Fragments.Mapper();

      /**
       * Used by the outer Mapper for field 23. It reads the typename first, then the conditional
       * fragment.
       */
      public TVideoWithDataFeed.RelatedNewsfeed map(ResponseReader reader) {
        final String __typename = reader.readString(TVideoWithDataFeed.RelatedNewsfeed.$responseFields[0]);
        final TVideoWithDataFeed.RelatedNewsfeed.Fragments fragments = reader.readConditional(TVideoWithDataFeed.RelatedNewsfeed.$responseFields[1], new ResponseReader.ConditionalTypeReader<TVideoWithDataFeed.RelatedNewsfeed.Fragments>() {
              public TVideoWithDataFeed.RelatedNewsfeed.Fragments read(String conditionalType, ResponseReader reader) {
                return TVideoWithDataFeed.RelatedNewsfeed.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        // Both arguments have been read at this point; the constructor still rejects either one if
        // it is null.
        return new TVideoWithDataFeed.RelatedNewsfeed(__typename, fragments);
      }
    }
  }
}
