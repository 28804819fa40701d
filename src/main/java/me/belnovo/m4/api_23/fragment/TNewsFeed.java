/*
 * Holds one news feed entry read from a GraphQL response and writes it back out. Mapper reads
 * nineteen fields in $responseFields order. Scalars and custom scalars are read directly, the
 * image and image9x16 objects go through Image and Image9x16, and the categories and tags lists
 * are read item by item through Category and Tag. Each of those four nested types wraps a single
 * fragment (TImage, TCategory or TTag), chosen from the concrete __typename that readConditional
 * supplies. marshaller() visits the same positions to write, and toString and hashCode are
 * computed once and cached in volatile fields.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import me.belnovo.m4.api_23.fragment.TCategory;
import me.belnovo.m4.api_23.fragment.TImage;
import me.belnovo.m4.api_23.fragment.TTag;
import me.belnovo.m4.api_23.type.CustomType;

public class TNewsFeed implements GraphqlFragment {
  /**
   * Mapper and marshaller() address these descriptors by position, so entry order must stay in
   * step with both. Only __typename and id are marked required, and the constructor enforces the
   * same two. id uses the ID custom type and the two dates use AWSDATETIME. The internalUrl entry
   * carries the argument application set to M4, mirroring internalUrl(application: M4) in
   * FRAGMENT_DEFINITION, so the two must change together.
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
    ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortLead", "shortLead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("site", "site", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("internalUrl", "internalUrl", new UnmodifiableMapBuilder<String, Object>(1)
              .put("application", "M4")
              .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("embedMediaType", "embedMediaType", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text. image and image9x16 both spread TImage, while categories and tags spread TCategory
   * and TTag. The definitions of those fragments must go with this text for the document to be
   * complete.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TNewsFeed on NewsFeed {\n" +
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
      "  tags {\n" +
      "    __typename\n" +
      "    ...TTag\n" +
      "  }\n" +
      "  shortLead\n" +
      "  site\n" +
      "  ageRestriction\n" +
      "  branding\n" +
      "  url\n" +
      "  internalUrl(application: M4)\n" +
      "  redirectUrl\n" +
      "  embedMediaType\n" +
      "}";

  /**
   * Type names this fragment applies to. Enclosing Fragments mappers match a concrete __typename
   * against a list like this, the way the nested mappers below use TImage.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("NewsFeed"));

  final String __typename;

  final String id;

  /**
   * Holds the date-time custom scalar exactly as the reader returned it; this class never parses
   * it.
   */
  final String publicationDate;

  final String editDate;

  final String title;

  final String coverTitle;

  final String lead;

  final Image image;

  final Image9x16 image9x16;

  /**
   * Stored as passed in, with no copy, and used by equals, hashCode and toString. Because hashCode
   * and toString cache their first result, a list changed after either is called would no longer
   * match the cached value, so callers must treat these lists as fixed.
   */
  final List<Category> categories;

  final List<Tag> tags;

  final String shortLead;

  final String site;

  final Boolean ageRestriction;

  final String branding;

  final String url;

  /**
   * The value of internalUrl as requested with the application argument M4.
   */
  final String internalUrl;

  final String redirectUrl;

  final String embedMediaType;

  /**
   * Lazily filled cache of the text form. Filling it once holds only while the lists are not
   * changed after construction.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is used instead of testing $hashCode for zero, because zero is a legal hash.
   * It is written after $hashCode, so a thread that reads true also sees the stored value.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked for null. Every other argument may be null, in line with
   * the optional flags in $responseFields.
   */
  public TNewsFeed(String __typename, String id, String publicationDate, String editDate, String title, String coverTitle, String lead, Image image, Image9x16 image9x16, List<Category> categories, List<Tag> tags, String shortLead, String site, Boolean ageRestriction, String branding, String url, String internalUrl, String redirectUrl, String embedMediaType) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.publicationDate = publicationDate;
    this.editDate = editDate;
    this.title = title;
    this.coverTitle = coverTitle;
    this.lead = lead;
    this.image = image;
    this.image9x16 = image9x16;
    this.categories = categories;
    this.tags = tags;
    this.shortLead = shortLead;
    this.site = site;
    this.ageRestriction = ageRestriction;
    this.branding = branding;
    this.url = url;
    this.internalUrl = internalUrl;
    this.redirectUrl = redirectUrl;
    this.embedMediaType = embedMediaType;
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

  public List<Tag> tags() {
    return this.tags;
  }

  public String shortLead() {
    return this.shortLead;
  }

  public String site() {
    return this.site;
  }

  public Boolean ageRestriction() {
    return this.ageRestriction;
  }

  public String branding() {
    return this.branding;
  }

  public String url() {
    return this.url;
  }

  public String internalUrl() {
    return this.internalUrl;
  }

  public String redirectUrl() {
    return this.redirectUrl;
  }

  public String embedMediaType() {
    return this.embedMediaType;
  }

  /**
   * The returned writer emits fields in $responseFields order. Nested objects and list items are
   * written through their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TNewsFeed.this.__typename);
        // Entries 1 to 3 were built with forCustomType, so the cast to CustomTypeField holds.
        // writeCustom is the write-side counterpart of readCustomType in Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TNewsFeed.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], TNewsFeed.this.publicationDate);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], TNewsFeed.this.editDate);
        writer.writeString($responseFields[4], TNewsFeed.this.title);
        writer.writeString($responseFields[5], TNewsFeed.this.coverTitle);
        writer.writeString($responseFields[6], TNewsFeed.this.lead);
        writer.writeObject($responseFields[7], TNewsFeed.this.image != null ? TNewsFeed.this.image.marshaller() : null);
        writer.writeObject($responseFields[8], TNewsFeed.this.image9x16 != null ? TNewsFeed.this.image9x16.marshaller() : null);
        // Each category is written through its own marshaller. A null element is handed to the
        // item writer as null instead of being skipped, so the loop visits as many items as the
        // list holds.
        writer.writeList($responseFields[9], TNewsFeed.this.categories, new ResponseWriter.ListWriter<Category>() {
          @Override
          public void write(List<Category> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Category item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // Same item-by-item pattern as categories, using each Tag's marshaller.
        writer.writeList($responseFields[10], TNewsFeed.this.tags, new ResponseWriter.ListWriter<Tag>() {
          @Override
          public void write(List<Tag> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Tag item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeString($responseFields[11], TNewsFeed.this.shortLead);
        writer.writeString($responseFields[12], TNewsFeed.this.site);
        writer.writeBoolean($responseFields[13], TNewsFeed.this.ageRestriction);
        writer.writeString($responseFields[14], TNewsFeed.this.branding);
        writer.writeString($responseFields[15], TNewsFeed.this.url);
        // Index 16 is the descriptor that carries the application argument, so the value is
        // written under that argument-bearing field.
        writer.writeString($responseFields[16], TNewsFeed.this.internalUrl);
        writer.writeString($responseFields[17], TNewsFeed.this.redirectUrl);
        writer.writeString($responseFields[18], TNewsFeed.this.embedMediaType);
      }
    };
  }

  /**
   * Builds the text on the first call and returns the cached string after that. Lists print
   * through List.toString, which calls each element's toString.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TNewsFeed{"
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
        + "tags=" + tags + ", "
        + "shortLead=" + shortLead + ", "
        + "site=" + site + ", "
        + "ageRestriction=" + ageRestriction + ", "
        + "branding=" + branding + ", "
        + "url=" + url + ", "
        + "internalUrl=" + internalUrl + ", "
        + "redirectUrl=" + redirectUrl + ", "
        + "embedMediaType=" + embedMediaType
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all nineteen fields; __typename and id need no null check because the constructor
   * rejects null for both. The lists compare with List.equals, so element order counts: two feeds
   * whose categories match but come in a different order are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TNewsFeed) {
      TNewsFeed that = (TNewsFeed) o;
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
          && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
          && ((this.shortLead == null) ? (that.shortLead == null) : this.shortLead.equals(that.shortLead))
          && ((this.site == null) ? (that.site == null) : this.site.equals(that.site))
          && ((this.ageRestriction == null) ? (that.ageRestriction == null) : this.ageRestriction.equals(that.ageRestriction))
          && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.internalUrl == null) ? (that.internalUrl == null) : this.internalUrl.equals(that.internalUrl))
          && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
          && ((this.embedMediaType == null) ? (that.embedMediaType == null) : this.embedMediaType.equals(that.embedMediaType));
    }
    return false;
  }

  /**
   * Mixes the same nineteen fields as equals, in the same order. Each round multiplies h by
   * 1000003 and XORs in the field's hash, with 0 for null, and int overflow wraps. After the first
   * two rounds h is ((1000003 ^ typenameHash) * 1000003) ^ idHash.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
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
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      h *= 1000003;
      h ^= (shortLead == null) ? 0 : shortLead.hashCode();
      h *= 1000003;
      h ^= (site == null) ? 0 : site.hashCode();
      h *= 1000003;
      h ^= (ageRestriction == null) ? 0 : ageRestriction.hashCode();
      h *= 1000003;
      h ^= (branding == null) ? 0 : branding.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (internalUrl == null) ? 0 : internalUrl.hashCode();
      h *= 1000003;
      h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
      h *= 1000003;
      h ^= (embedMediaType == null) ? 0 : embedMediaType.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One mapper per nested type is created with this Mapper and reused for every object and list
   * item it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<TNewsFeed> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final Image9x16.Mapper image9x16FieldMapper = new Image9x16.Mapper();
    final Category.Mapper categoriesFieldMapper = new Category.Mapper();
    final Tag.Mapper tagsFieldMapper = new Tag.Mapper();

    @Override
    public TNewsFeed map(ResponseReader reader) {
      // A missing __typename or id is not rejected here; the read continues and fails in the
      // constructor.
      final String __typename = reader.readString($responseFields[0]);
      // The three custom scalars are cast to String, so the reader must return a String for ID and
      // AWSDATETIME values; any other type fails with ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String publicationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String editDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final String coverTitle = reader.readString($responseFields[5]);
      final String lead = reader.readString($responseFields[6]);
      // image and image9x16 are separate descriptors with separate mappers, even though both read
      // a TImage through the same kind of wrapper.
      final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final Image9x16 image9x16 = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Image9x16>() {
        @Override
        public Image9x16 read(ResponseReader reader) {
          return image9x16FieldMapper.map(reader);
        }
      });
      // readList calls this ListReader once per element. Each element is read as an object and
      // mapped through the shared Category mapper, so the result keeps response order.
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
      // Same element-by-element pattern as categories, through the shared Tag mapper.
      final List<Tag> tags = reader.readList($responseFields[10], new ResponseReader.ListReader<Tag>() {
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
      final String shortLead = reader.readString($responseFields[11]);
      final String site = reader.readString($responseFields[12]);
      final Boolean ageRestriction = reader.readBoolean($responseFields[13]);
      final String branding = reader.readString($responseFields[14]);
      final String url = reader.readString($responseFields[15]);
      // Reads through descriptor 16, which carries the application argument, so the value comes
      // from that argument-bearing field.
      final String internalUrl = reader.readString($responseFields[16]);
      final String redirectUrl = reader.readString($responseFields[17]);
      final String embedMediaType = reader.readString($responseFields[18]);
      // The constructor checks __typename and id only after all nineteen fields have been read.
      return new TNewsFeed(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, image9x16, categories, tags, shortLead, site, ageRestriction, branding, url, internalUrl, redirectUrl, embedMediaType);
    }
  }

  /**
   * Wraps the image field with its own required __typename and required TImage data. Image9x16
   * below has the same shape but is a separate class, so an Image never equals an Image9x16,
   * because equals tests instanceof.
   */
  public static class Image {
    /**
     * Fragment entry keyed on __typename with Image as its only listed type. readConditional uses
     * it to pass the concrete type name to Fragments.Mapper.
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

    /**
     * Writes __typename first, then the TImage fields into the same writer, so they sit flat
     * beside the type name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image.this.__typename);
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

    /**
     * Both fields are non-null after construction, so they are compared without null checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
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
        // conditionalType is the concrete type name of this JSON object, as reported by
        // readConditional.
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
     * Holds the TImage data for the image field. The constructor rejects null, so an instance
     * always has image data.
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

        /**
         * TImage is read only when conditionalType is in TImage.POSSIBLE_TYPES. Any other type
         * leaves the local null, the check throws with tImage == null, and the whole feed fails to
         * map.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage = null;
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Wraps the image9x16 field. It has the same layout as Image and is read through its own
   * descriptor and mapper.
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

    /**
     * Writes __typename, then delegates to the TImage marshaller so the image fields appear flat
     * in this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image9x16.this.__typename);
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
        // Passes the concrete type name from readConditional on to Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Image9x16(__typename, fragments);
      }
    }

    /**
     * Holds the required TImage data for the image9x16 field.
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

        /**
         * As in Image, a concrete type outside TImage.POSSIBLE_TYPES makes the check throw and
         * stops the whole feed from mapping.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage = null;
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Wraps one element of the categories list: the element's required __typename and its required
   * TCategory data.
   */
  public static class Category {
    /**
     * The fragment entry lists Category as its only type name; Fragments.Mapper makes the actual
     * choice against TCategory.POSSIBLE_TYPES.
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

    /**
     * Writes __typename and then the TCategory fields flat into the same list item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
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

    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the element's concrete type name, which Fragments.Mapper checks
        // before reading TCategory.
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
     * Holds the required TCategory data for one category element.
     */
    public static class Fragments {
      final TCategory tCategory;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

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

        /**
         * TCategory is read only for a type in TCategory.POSSIBLE_TYPES. Any other type throws
         * with tCategory == null, and the error fails the whole list and the feed.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TCategory tCategory = null;
          if (TCategory.POSSIBLE_TYPES.contains(conditionalType)) {
            tCategory = tCategoryFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }
  }

  /**
   * Wraps one element of the tags list: the element's required __typename and its required TTag
   * data.
   */
  public static class Tag {
    /**
     * The fragment entry lists Tag as its only type name; Fragments.Mapper checks the concrete
     * type against TTag.POSSIBLE_TYPES.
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

    /**
     * Writes __typename and then the TTag fields flat into the same list item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Tag.this.__typename);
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
        // readConditional supplies the element's concrete type name, which Fragments.Mapper checks
        // before reading TTag.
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
     * Holds the required TTag data for one tag element.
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

        /**
         * TTag is read only for a type in TTag.POSSIBLE_TYPES. For any other type the check throws
         * with tTag == null, so one unexpected tag element fails the whole feed.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TTag tTag = null;
          if (TTag.POSSIBLE_TYPES.contains(conditionalType)) {
            tTag = tTagFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tTag, "tTag == null"));
        }
      }
    }
  }
}
