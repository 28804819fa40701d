/*
 * Models a video item from a GraphQL response: 27 fields, made up of scalars, custom scalars,
 * inline objects, and lists of nested objects. Mapper reads every entry of $responseFields in
 * index order, delegating nested objects and list elements to one nested mapper per field, then
 * passes all values to the constructor in that same order. marshaller walks the same table to
 * write the object back. Most nested holders wrap a Fragments object, whose Mapper checks the
 * response's type name against another fragment's POSSIBLE_TYPES before mapping; BumperVideo is
 * read field by field instead. toString and hashCode are cached per instance in volatile fields.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import me.belnovo.m4.api_23.fragment.TCategory;
import me.belnovo.m4.api_23.fragment.TGemius;
import me.belnovo.m4.api_23.fragment.TImage;
import me.belnovo.m4.api_23.fragment.TNewsFeed;
import me.belnovo.m4.api_23.fragment.TSubtitle;
import me.belnovo.m4.api_23.fragment.TTag;
import me.belnovo.m4.api_23.type.CustomType;

/**
 * Every reference held here comes from the constructor and is final. Lists are kept as the same
 * objects passed in.
 */
public class TVideo implements GraphqlFragment {
  /**
   * Indexes run from 0 (__typename) to 26 (idec) and are hard-coded in both marshaller and Mapper,
   * so inserting an entry shifts every later index in both. Only __typename and id are marked
   * non-null. Entries 1 to 3 are custom scalars and entries 9, 19 and 24 are lists.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("publicationDate", "publicationDate", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("editDate", "editDate", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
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
    ResponseField.forString("houseID", "houseID", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("idec", "idec", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * ageRestriction and coverTitle are each selected twice. GraphQL merges identical selections of
   * a field, so each has a single table entry and value. Nested objects spread other fragments
   * such as ...TImage, which is why their holders keep a Fragments wrapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TVideo on Video {\n" +
      "  __typename\n" +
      "  id\n" +
      "  publicationDate\n" +
      "  editDate\n" +
      "  title\n" +
      "  coverTitle\n" +
      "  lead\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  image9x16 {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  categories {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "  ageRestriction\n" +
      "  geoBlock\n" +
      "  hasDrm\n" +
      "  length\n" +
      "  preRoll\n" +
      "  postRoll\n" +
      "  bumperVideo {\n" +
      "    __typename\n" +
      "    id\n" +
      "    redirectorGuid\n" +
      "    hasDrm\n" +
      "  }\n" +
      "  gemius {\n" +
      "    __typename\n" +
      "    ...TGemius\n" +
      "  }\n" +
      "  redirectorGuid\n" +
      "  tags {\n" +
      "    __typename\n" +
      "    ...TTag\n" +
      "  }\n" +
      "  token\n" +
      "  ageRestriction\n" +
      "  branding\n" +
      "  url\n" +
      "  coverTitle\n" +
      "  relatedNewsfeed {\n" +
      "    __typename\n" +
      "    ...TNewsFeed\n" +
      "  }\n" +
      "  subtitles {\n" +
      "    __typename\n" +
      "    ...TSubtitle\n" +
      "  }\n" +
      "  houseID\n" +
      "  idec\n" +
      "}";

  /**
   * The one GraphQL type named in this fragment's type condition.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Video"));

  final String __typename;

  final String id;

  /**
   * Kept as the raw String produced by the custom scalar read, with no parsing in this class.
   */
  final String publicationDate;

  final String editDate;

  final String title;

  final String coverTitle;

  final String lead;

  final Image image;

  final Image9x16 image9x16;

  /**
   * The list is stored by reference. The cached hash and string assume the list is not changed
   * after construction.
   */
  final List<Category> categories;

  final Boolean ageRestriction;

  final Boolean geoBlock;

  final Boolean hasDrm;

  final Integer length;

  final String preRoll;

  final String postRoll;

  final BumperVideo bumperVideo;

  final Gemius gemius;

  final String redirectorGuid;

  /**
   * Same list rule as categories: elements are Tag holders, and a change to the list after
   * construction would not reach the cached hash.
   */
  final List<Tag> tags;

  final String token;

  final String branding;

  final String url;

  final RelatedNewsfeed relatedNewsfeed;

  /**
   * Elements are Subtitle holders, each wrapping a TSubtitle.
   */
  final List<Subtitle> subtitles;

  final String houseID;

  final String idec;

  /**
   * Built once from the final fields. Concurrent first calls may each build it, and they produce
   * equal strings.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Written after $hashCode. The volatile write means a thread that sees true also sees the
   * finished hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Argument order matches $responseFields index order, and Mapper relies on it when it passes its
   * locals positionally.
   */
  public TVideo(String __typename, String id, String publicationDate, String editDate, String title, String coverTitle, String lead, Image image, Image9x16 image9x16, List<Category> categories, Boolean ageRestriction, Boolean geoBlock, Boolean hasDrm, Integer length, String preRoll, String postRoll, BumperVideo bumperVideo, Gemius gemius, String redirectorGuid, List<Tag> tags, String token, String branding, String url, RelatedNewsfeed relatedNewsfeed, List<Subtitle> subtitles, String houseID, String idec) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // id is the only field besides __typename that is checked. Every other argument, including the
    // three lists, may be null.
    this.id = Utils.checkNotNull(id, "id == null");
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
    this.houseID = houseID;
    this.idec = idec;
  }

  public String __typename() {
    return this.__typename;
  }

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

  public List<Category> categories() {
    return this.categories;
  }

  public Boolean ageRestriction() {
    return this.ageRestriction;
  }

  public Boolean geoBlock() {
    return this.geoBlock;
  }

  public Boolean hasDrm() {
    return this.hasDrm;
  }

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

  public String houseID() {
    return this.houseID;
  }

  public String idec() {
    return this.idec;
  }

  /**
   * Writes each field through the table entry at the same index Mapper reads from, so output and
   * input stay aligned.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TVideo.this.__typename);
        // Entries 1, 2 and 3 were built with forCustomType, so these three casts to
        // CustomTypeField hold.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TVideo.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], TVideo.this.publicationDate);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], TVideo.this.editDate);
        writer.writeString($responseFields[4], TVideo.this.title);
        writer.writeString($responseFields[5], TVideo.this.coverTitle);
        writer.writeString($responseFields[6], TVideo.this.lead);
        // Nullable nested objects are written as a null object when absent; otherwise each
        // object's own marshaller writes its fields.
        writer.writeObject($responseFields[7], TVideo.this.image != null ? TVideo.this.image.marshaller() : null);
        writer.writeObject($responseFields[8], TVideo.this.image9x16 != null ? TVideo.this.image9x16.marshaller() : null);
        // The ListWriter callback receives the element list and writes one nested object per
        // element.
        writer.writeList($responseFields[9], TVideo.this.categories, new ResponseWriter.ListWriter<Category>() {
          @Override
          public void write(List<Category> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Category item : items) {
              // A null element is written as a null entry, which keeps list positions in step with
              // the source list.
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeBoolean($responseFields[10], TVideo.this.ageRestriction);
        writer.writeBoolean($responseFields[11], TVideo.this.geoBlock);
        writer.writeBoolean($responseFields[12], TVideo.this.hasDrm);
        writer.writeInt($responseFields[13], TVideo.this.length);
        writer.writeString($responseFields[14], TVideo.this.preRoll);
        writer.writeString($responseFields[15], TVideo.this.postRoll);
        writer.writeObject($responseFields[16], TVideo.this.bumperVideo != null ? TVideo.this.bumperVideo.marshaller() : null);
        writer.writeObject($responseFields[17], TVideo.this.gemius != null ? TVideo.this.gemius.marshaller() : null);
        writer.writeString($responseFields[18], TVideo.this.redirectorGuid);
        // The same per-element pattern as categories, using each Tag holder's marshaller.
        writer.writeList($responseFields[19], TVideo.this.tags, new ResponseWriter.ListWriter<Tag>() {
          @Override
          public void write(List<Tag> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Tag item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeString($responseFields[20], TVideo.this.token);
        writer.writeString($responseFields[21], TVideo.this.branding);
        writer.writeString($responseFields[22], TVideo.this.url);
        writer.writeObject($responseFields[23], TVideo.this.relatedNewsfeed != null ? TVideo.this.relatedNewsfeed.marshaller() : null);
        // Subtitles follow the same pattern. This is the last list, at index 24.
        writer.writeList($responseFields[24], TVideo.this.subtitles, new ResponseWriter.ListWriter<Subtitle>() {
          @Override
          public void write(List<Subtitle> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Subtitle item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // The final two plain strings, at indexes 25 and 26, close the table.
        writer.writeString($responseFields[25], TVideo.this.houseID);
        writer.writeString($responseFields[26], TVideo.this.idec);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Nested objects and lists contribute their own toString output. The string is cached, so it
      // reflects the values at first call.
      $toString = "TVideo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "publicationDate=" + publicationDate + ", "
        + "editDate=" + editDate + ", "
        + "title=" + title + ", "
        + "coverTitle=" + coverTitle + ", "
        + "lead=" + lead + ", "
        + "image=" + image + ", "
        + "image9x16=" + image9x16 + ", "
        + "categories=" + categories + ", "
        + "ageRestriction=" + ageRestriction + ", "
        + "geoBlock=" + geoBlock + ", "
        + "hasDrm=" + hasDrm + ", "
        + "length=" + length + ", "
        + "preRoll=" + preRoll + ", "
        + "postRoll=" + postRoll + ", "
        + "bumperVideo=" + bumperVideo + ", "
        + "gemius=" + gemius + ", "
        + "redirectorGuid=" + redirectorGuid + ", "
        + "tags=" + tags + ", "
        + "token=" + token + ", "
        + "branding=" + branding + ", "
        + "url=" + url + ", "
        + "relatedNewsfeed=" + relatedNewsfeed + ", "
        + "subtitles=" + subtitles + ", "
        + "houseID=" + houseID + ", "
        + "idec=" + idec
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TVideo) {
      TVideo that = (TVideo) o;
      // __typename and id are compared directly because the constructor rejects null for both.
      // Lists compare through List.equals, element by element with each holder's equals.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.publicationDate == null) ? (that.publicationDate == null) : this.publicationDate.equals(that.publicationDate))
          && ((this.editDate == null) ? (that.editDate == null) : this.editDate.equals(that.editDate))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle))
          && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.image9x16 == null) ? (that.image9x16 == null) : this.image9x16.equals(that.image9x16))
          && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
          && ((this.ageRestriction == null) ? (that.ageRestriction == null) : this.ageRestriction.equals(that.ageRestriction))
          && ((this.geoBlock == null) ? (that.geoBlock == null) : this.geoBlock.equals(that.geoBlock))
          && ((this.hasDrm == null) ? (that.hasDrm == null) : this.hasDrm.equals(that.hasDrm))
          && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
          && ((this.preRoll == null) ? (that.preRoll == null) : this.preRoll.equals(that.preRoll))
          && ((this.postRoll == null) ? (that.postRoll == null) : this.postRoll.equals(that.postRoll))
          && ((this.bumperVideo == null) ? (that.bumperVideo == null) : this.bumperVideo.equals(that.bumperVideo))
          && ((this.gemius == null) ? (that.gemius == null) : this.gemius.equals(that.gemius))
          && ((this.redirectorGuid == null) ? (that.redirectorGuid == null) : this.redirectorGuid.equals(that.redirectorGuid))
          && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
          && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
          && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.relatedNewsfeed == null) ? (that.relatedNewsfeed == null) : this.relatedNewsfeed.equals(that.relatedNewsfeed))
          && ((this.subtitles == null) ? (that.subtitles == null) : this.subtitles.equals(that.subtitles))
          && ((this.houseID == null) ? (that.houseID == null) : this.houseID.equals(that.houseID))
          && ((this.idec == null) ? (that.idec == null) : this.idec.equals(that.idec));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Applies multiply-by-1000003-then-XOR once per field, 27 steps in table order. For example,
      // after __typename the value is 1000003 ^ (typename hash), which is then multiplied again
      // before id is folded in.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // No null guard here because id is never null after construction.
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (publicationDate == null) ? 0 : publicationDate.hashCode();
      h *= 1000003;
      h ^= (editDate == null) ? 0 : editDate.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (coverTitle == null) ? 0 : coverTitle.hashCode();
      h *= 1000003;
      h ^= (lead == null) ? 0 : lead.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (image9x16 == null) ? 0 : image9x16.hashCode();
      h *= 1000003;
      // A list's hash comes from its elements' hashes, so it reaches down into the cached hashes
      // of the nested holders.
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= (ageRestriction == null) ? 0 : ageRestriction.hashCode();
      h *= 1000003;
      h ^= (geoBlock == null) ? 0 : geoBlock.hashCode();
      h *= 1000003;
      h ^= (hasDrm == null) ? 0 : hasDrm.hashCode();
      h *= 1000003;
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (preRoll == null) ? 0 : preRoll.hashCode();
      h *= 1000003;
      h ^= (postRoll == null) ? 0 : postRoll.hashCode();
      h *= 1000003;
      h ^= (bumperVideo == null) ? 0 : bumperVideo.hashCode();
      h *= 1000003;
      h ^= (gemius == null) ? 0 : gemius.hashCode();
      h *= 1000003;
      h ^= (redirectorGuid == null) ? 0 : redirectorGuid.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (branding == null) ? 0 : branding.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (relatedNewsfeed == null) ? 0 : relatedNewsfeed.hashCode();
      h *= 1000003;
      h ^= (subtitles == null) ? 0 : subtitles.hashCode();
      h *= 1000003;
      h ^= (houseID == null) ? 0 : houseID.hashCode();
      h *= 1000003;
      h ^= (idec == null) ? 0 : idec.hashCode();
      // The hash is stored before the flag is set. Reversing these two lines could let another
      // thread read the flag as true while $hashCode still holds 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TVideo> {
    /**
     * Nested mappers are created once per Mapper and shared across every object and list element
     * read through it.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final Image9x16.Mapper image9x16FieldMapper = new Image9x16.Mapper();
    final Category.Mapper categoriesFieldMapper = new Category.Mapper();
    final BumperVideo.Mapper bumperVideoFieldMapper = new BumperVideo.Mapper();
    final Gemius.Mapper gemiusFieldMapper = new Gemius.Mapper();
    final Tag.Mapper tagsFieldMapper = new Tag.Mapper();
    final RelatedNewsfeed.Mapper relatedNewsfeedFieldMapper = new RelatedNewsfeed.Mapper();
    final Subtitle.Mapper subtitlesFieldMapper = new Subtitle.Mapper();

    @Override
    public TVideo map(ResponseReader reader) {
      // __typename is read first, matching index 0 in the table.
      final String __typename = reader.readString($responseFields[0]);
      // The ID custom scalar is cast to String. A value of another Java type would fail here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Both date fields use the same custom scalar and the same cast, so they share that String
      // assumption.
      final String publicationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String editDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final String coverTitle = reader.readString($responseFields[5]);
      final String lead = reader.readString($responseFields[6]);
      // The nested object is handed to the Image mapper together with a reader positioned on it.
      final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // image9x16 uses its own mapper class even though the shape matches Image, so each field
      // keeps a distinct Java type.
      final Image9x16 image9x16 = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Image9x16>() {
        @Override
        public Image9x16 read(ResponseReader reader) {
          return image9x16FieldMapper.map(reader);
        }
      });
      // Each list element arrives through a ListItemReader. The element is then read as an object
      // and mapped by the single shared categoriesFieldMapper.
      final List<Category> categories = reader.readList($responseFields[9], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(ResponseReader reader) {
              return categoriesFieldMapper.map(reader);
            }
          });
        }
      });
      final Boolean ageRestriction = reader.readBoolean($responseFields[10]);
      final Boolean geoBlock = reader.readBoolean($responseFields[11]);
      final Boolean hasDrm = reader.readBoolean($responseFields[12]);
      final Integer length = reader.readInt($responseFields[13]);
      final String preRoll = reader.readString($responseFields[14]);
      final String postRoll = reader.readString($responseFields[15]);
      // bumperVideo goes to BumperVideo.Mapper, which reads plain fields and involves no fragment
      // check.
      final BumperVideo bumperVideo = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<BumperVideo>() {
        @Override
        public BumperVideo read(ResponseReader reader) {
          return bumperVideoFieldMapper.map(reader);
        }
      });
      // gemius is mapped through its holder, whose Fragments step requires a type match.
      final Gemius gemius = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Gemius>() {
        @Override
        public Gemius read(ResponseReader reader) {
          return gemiusFieldMapper.map(reader);
        }
      });
      final String redirectorGuid = reader.readString($responseFields[18]);
      // Tags are read the same way as categories, and each element ends up holding a TTag.
      final List<Tag> tags = reader.readList($responseFields[19], new ResponseReader.ListReader<Tag>() {
        @Override
        public Tag read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
            @Override
            public Tag read(ResponseReader reader) {
              return tagsFieldMapper.map(reader);
            }
          });
        }
      });
      final String token = reader.readString($responseFields[20]);
      final String branding = reader.readString($responseFields[21]);
      final String url = reader.readString($responseFields[22]);
      // relatedNewsfeed holds a single object, not a list, and is mapped through its holder's
      // Fragments step.
      final RelatedNewsfeed relatedNewsfeed = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<RelatedNewsfeed>() {
        @Override
        public RelatedNewsfeed read(ResponseReader reader) {
          return relatedNewsfeedFieldMapper.map(reader);
        }
      });
      // Subtitles are the third list and follow the same element-by-element path.
      final List<Subtitle> subtitles = reader.readList($responseFields[24], new ResponseReader.ListReader<Subtitle>() {
        @Override
        public Subtitle read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Subtitle>() {
            @Override
            public Subtitle read(ResponseReader reader) {
              return subtitlesFieldMapper.map(reader);
            }
          });
        }
      });
      final String houseID = reader.readString($responseFields[25]);
      final String idec = reader.readString($responseFields[26]);
      // Locals are passed in constructor order. Swapping two arguments of the same type, such as
      // two Strings, would compile but store values in the wrong fields.
      return new TVideo(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, image9x16, categories, ageRestriction, geoBlock, hasDrm, length, preRoll, postRoll, bumperVideo, gemius, redirectorGuid, tags, token, branding, url, relatedNewsfeed, subtitles, houseID, idec);
    }
  }

  /**
   * Wraps an image object: its __typename plus a Fragments holder carrying the TImage spread.
   * Mapper, marshaller, equality and hashing all go through both parts.
   */
  public static class Image {
    /**
     * Entry 1 reuses __typename as its response name and lists the type condition Image.
     * readConditional uses that entry to pass the object's type name to the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * fragments is required, so a response whose type does not match the spread fails during
     * mapping rather than yielding an empty wrapper.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image.this.__typename);
          // The fragment's fields are written into the same writer after __typename, so they sit
          // in the same object instead of being nested one level down.
          Image.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
        // Both parts are non-null, so they are compared without null guards.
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

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The library supplies the response's type name as conditionalType, and the Fragments
        // mapper uses it to decide whether TImage applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Image(__typename, fragments);
      }
    }

    /**
     * Holds the TImage read from the same object as the enclosing Image, so TImage's fields come
     * straight from the image object.
     */
    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TImage tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }

      public TImage tImage() {
        return this.tImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The constructor already rejects null, so this guard never skips a constructed
            // instance.
            if (tImage != null) {
              tImage.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tImage=" + tImage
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
          return this.tImage.equals(that.tImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Folds in only the TImage hash, since this wrapper holds nothing else.
          h ^= tImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        /**
         * Maps TImage only when conditionalType appears in TImage.POSSIBLE_TYPES. Otherwise tImage
         * stays null.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage = null;
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          // With no type match this check throws, and the whole TVideo map call fails instead of
          // returning a partial image.
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Same shape and type condition as Image, kept as a separate class so the image9x16 field has
   * its own Java type.
   */
  public static class Image9x16 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image9x16(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image9x16.this.__typename);
          // Writes TImage's fields flat into this object, right after __typename.
          Image9x16.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image9x16{"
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
      if (o instanceof Image9x16) {
        Image9x16 that = (Image9x16) o;
        // Two instances are equal when the type name and the wrapped TImage are both equal.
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

    public static final class Mapper implements ResponseFieldMapper<Image9x16> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image9x16 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the type name through entry 1 and passes it on to decide whether TImage applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Image9x16(__typename, fragments);
      }
    }

    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so every Image9x16.Fragments carries a TImage.
       */
      public Fragments(TImage tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }

      public TImage tImage() {
        return this.tImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tImage != null) {
              tImage.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tImage=" + tImage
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
          return this.tImage.equals(that.tImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage = null;
          // The type-name check that guards the TImage mapping, as in Image.
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          // Throws when the type name did not match, so a mismatched image9x16 object aborts
          // mapping.
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Wraps one element of the categories list: its type name and a Fragments holder carrying
   * TCategory.
   */
  public static class Category {
    /**
     * The type condition here is Category. Category.Mapper passes the response's type name to the
     * fragment check through entry 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Category"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Category(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
          // Writes the category's type name, then TCategory's own fields, into the same object.
          Category.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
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
      if (o instanceof Category) {
        Category that = (Category) o;
        // Used by List.equals when TVideo compares its categories lists element by element.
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
        // Feeds the element hash that TVideo's list hash builds on.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read supplies the element's type name so that TCategory is mapped only
        // for a matching type.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Category(__typename, fragments);
      }
    }

    /**
     * Holds the TCategory mapped from the same object as its enclosing Category.
     */
    public static class Fragments {
      final TCategory tCategory;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * TCategory must be present. Mapper enforces the same rule before calling this constructor.
       */
      public Fragments(TCategory tCategory) {
        this.tCategory = Utils.checkNotNull(tCategory, "tCategory == null");
      }

      public TCategory tCategory() {
        return this.tCategory;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCategory != null) {
              tCategory.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCategory=" + tCategory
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
          // tCategory is never null here, so it is compared directly.
          return this.tCategory.equals(that.tCategory);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCategory.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TCategory.Mapper tCategoryFieldMapper = new TCategory.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TCategory tCategory = null;
          // Maps TCategory only when the element's type name is in TCategory.POSSIBLE_TYPES.
          if (TCategory.POSSIBLE_TYPES.contains(conditionalType)) {
            tCategory = tCategoryFieldMapper.map(reader);
          }
          // An unmatched type leaves tCategory null, so this check throws and one bad list element
          // fails the whole read.
          return new Fragments(Utils.checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }
  }

  /**
   * Holds the bumperVideo selection as plain fields with no fragment spread. Only redirectorGuid
   * and hasDrm may be null.
   */
  public static class BumperVideo {
    /**
     * Index order 0 to 3 is shared by Mapper and marshaller. id is marked non-null, matching the
     * constructor check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String redirectorGuid;

    final Boolean hasDrm;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BumperVideo(String __typename, String id, String redirectorGuid, Boolean hasDrm) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id is required here, just as it is for the outer TVideo.
      this.id = Utils.checkNotNull(id, "id == null");
      this.redirectorGuid = redirectorGuid;
      this.hasDrm = hasDrm;
    }

    public String __typename() {
      return this.__typename;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BumperVideo.this.__typename);
          // Entry 1 was built with forCustomType, so this cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], BumperVideo.this.id);
          writer.writeString($responseFields[2], BumperVideo.this.redirectorGuid);
          writer.writeBoolean($responseFields[3], BumperVideo.this.hasDrm);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BumperVideo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "redirectorGuid=" + redirectorGuid + ", "
          + "hasDrm=" + hasDrm
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BumperVideo) {
        BumperVideo that = (BumperVideo) o;
        // id is never null, so it is compared directly. redirectorGuid and hasDrm use null-aware
        // checks.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && ((this.redirectorGuid == null) ? (that.redirectorGuid == null) : this.redirectorGuid.equals(that.redirectorGuid))
            && ((this.hasDrm == null) ? (that.hasDrm == null) : this.hasDrm.equals(that.hasDrm));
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
        h ^= id.hashCode();
        h *= 1000003;
        // A null redirectorGuid or hasDrm adds 0 at its step of the 1000003 multiply-and-XOR
        // chain.
        h ^= (redirectorGuid == null) ? 0 : redirectorGuid.hashCode();
        h *= 1000003;
        h ^= (hasDrm == null) ? 0 : hasDrm.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BumperVideo> {

      @Override
      public BumperVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same String cast for the ID custom scalar as the outer id.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String redirectorGuid = reader.readString($responseFields[2]);
        final Boolean hasDrm = reader.readBoolean($responseFields[3]);
        return new BumperVideo(__typename, id, redirectorGuid, hasDrm);
      }
    }
  }

  /**
   * Wraps the gemius object: its type name plus a Fragments holder carrying TGemius.
   */
  public static class Gemius {
    /**
     * Type condition Gemius. Entry 1 carries the type name that the fragment check reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gemius"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Gemius(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Gemius.this.__typename);
          // Writes TGemius's fields flat into this object after __typename.
          Gemius.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gemius{"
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
      if (o instanceof Gemius) {
        Gemius that = (Gemius) o;
        // Equal only when the type name and the wrapped TGemius are both equal.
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

    public static final class Mapper implements ResponseFieldMapper<Gemius> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Gemius map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read passes the object's type name on so that TGemius is mapped only on
        // a match.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Gemius(__typename, fragments);
      }
    }

    /**
     * Holds the TGemius read from the same object as the enclosing Gemius.
     */
    public static class Fragments {
      final TGemius tGemius;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TGemius tGemius) {
        this.tGemius = Utils.checkNotNull(tGemius, "tGemius == null");
      }

      public TGemius tGemius() {
        return this.tGemius;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Always true for a constructed instance, because the constructor rejects null.
            if (tGemius != null) {
              tGemius.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tGemius=" + tGemius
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
          return this.tGemius.equals(that.tGemius);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tGemius.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TGemius.Mapper tGemiusFieldMapper = new TGemius.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TGemius tGemius = null;
          // Maps TGemius only when the type name is listed in TGemius.POSSIBLE_TYPES.
          if (TGemius.POSSIBLE_TYPES.contains(conditionalType)) {
            tGemius = tGemiusFieldMapper.map(reader);
          }
          // Throws on a type mismatch, which aborts mapping of the whole TVideo.
          return new Fragments(Utils.checkNotNull(tGemius, "tGemius == null"));
        }
      }
    }
  }

  /**
   * Wraps one element of the tags list: its type name and a Fragments holder carrying TTag.
   */
  public static class Tag {
    /**
     * Type condition Tag, matching the single entry in TTag.POSSIBLE_TYPES.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Tag"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Tag.this.__typename);
          // Writes TTag's four fields into the same object, and TTag writes its own __typename
          // again.
          Tag.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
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
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // Used by List.equals when TVideo compares tag lists element by element.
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

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the element's type name to the fragment check before TTag.Mapper is used.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Tag(__typename, fragments);
      }
    }

    /**
     * Holds the TTag mapped from the same list element as its enclosing Tag.
     */
    public static class Fragments {
      final TTag tTag;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TTag tTag) {
        this.tTag = Utils.checkNotNull(tTag, "tTag == null");
      }

      public TTag tTag() {
        return this.tTag;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tTag != null) {
              tTag.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tTag=" + tTag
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
          // tTag is never null, so TTag.equals handles the comparison of the four tag fields.
          return this.tTag.equals(that.tTag);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tTag.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TTag.Mapper tTagFieldMapper = new TTag.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TTag tTag = null;
          // Calls TTag.Mapper only when the type name is in TTag.POSSIBLE_TYPES, which lists only
          // Tag.
          if (TTag.POSSIBLE_TYPES.contains(conditionalType)) {
            tTag = tTagFieldMapper.map(reader);
          }
          // An element whose type is not Tag leaves tTag null, so this check throws for that
          // element.
          return new Fragments(Utils.checkNotNull(tTag, "tTag == null"));
        }
      }
    }
  }

  /**
   * Wraps the relatedNewsfeed object. Its type condition is NewsFeed, a different name from the
   * field itself.
   */
  public static class RelatedNewsfeed {
    /**
     * The conditional entry lists NewsFeed, so the fragment check is done against that type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsFeed"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedNewsfeed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RelatedNewsfeed.this.__typename);
          // Writes TNewsFeed's fields into the same object, right after __typename.
          RelatedNewsfeed.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedNewsfeed{"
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
      if (o instanceof RelatedNewsfeed) {
        RelatedNewsfeed that = (RelatedNewsfeed) o;
        // Both parts are non-null, so they are compared directly.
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

    public static final class Mapper implements ResponseFieldMapper<RelatedNewsfeed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedNewsfeed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name read through entry 1 decides whether TNewsFeed applies to this object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedNewsfeed(__typename, fragments);
      }
    }

    /**
     * Holds the TNewsFeed read from the same object as its enclosing RelatedNewsfeed.
     */
    public static class Fragments {
      final TNewsFeed tNewsFeed;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TNewsFeed tNewsFeed) {
        this.tNewsFeed = Utils.checkNotNull(tNewsFeed, "tNewsFeed == null");
      }

      public TNewsFeed tNewsFeed() {
        return this.tNewsFeed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tNewsFeed != null) {
              tNewsFeed.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tNewsFeed=" + tNewsFeed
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
          // Equality rests entirely on TNewsFeed.equals.
          return this.tNewsFeed.equals(that.tNewsFeed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tNewsFeed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TNewsFeed.Mapper tNewsFeedFieldMapper = new TNewsFeed.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TNewsFeed tNewsFeed = null;
          // Maps TNewsFeed only when the type name appears in TNewsFeed.POSSIBLE_TYPES.
          if (TNewsFeed.POSSIBLE_TYPES.contains(conditionalType)) {
            tNewsFeed = tNewsFeedFieldMapper.map(reader);
          }
          // Throws when the type did not match, so relatedNewsfeed is never held without its
          // fragment.
          return new Fragments(Utils.checkNotNull(tNewsFeed, "tNewsFeed == null"));
        }
      }
    }
  }

  /**
   * Wraps one element of the subtitles list: its type name and a Fragments holder carrying
   * TSubtitle.
   */
  public static class Subtitle {
    /**
     * Type condition Subtitle. Entry 1 carries the element's type name to the fragment check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Subtitle"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Subtitle(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Subtitle.this.__typename);
          // Writes TSubtitle's fields flat into this element's object after __typename.
          Subtitle.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subtitle{"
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
      if (o instanceof Subtitle) {
        Subtitle that = (Subtitle) o;
        // Used by List.equals when TVideo compares its subtitles lists.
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
        // Feeds the element hash that TVideo's subtitles list hash combines.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Subtitle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Subtitle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the element's type name on so that TSubtitle is mapped only for a matching type.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Subtitle(__typename, fragments);
      }
    }

    /**
     * Holds the TSubtitle mapped from the same list element.
     */
    public static class Fragments {
      final TSubtitle tSubtitle;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TSubtitle tSubtitle) {
        this.tSubtitle = Utils.checkNotNull(tSubtitle, "tSubtitle == null");
      }

      public TSubtitle tSubtitle() {
        return this.tSubtitle;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tSubtitle != null) {
              tSubtitle.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSubtitle=" + tSubtitle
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
          // tSubtitle is never null here, so it is compared directly.
          return this.tSubtitle.equals(that.tSubtitle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tSubtitle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSubtitle.Mapper tSubtitleFieldMapper = new TSubtitle.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TSubtitle tSubtitle = null;
          // Calls TSubtitle.Mapper only when the type name is in TSubtitle.POSSIBLE_TYPES.
          if (TSubtitle.POSSIBLE_TYPES.contains(conditionalType)) {
            tSubtitle = tSubtitleFieldMapper.map(reader);
          }
          // With no match tSubtitle stays null and this check throws, so one mismatched subtitle
          // fails the whole TVideo read.
          return new Fragments(Utils.checkNotNull(tSubtitle, "tSubtitle == null"));
        }
      }
    }
  }
}
