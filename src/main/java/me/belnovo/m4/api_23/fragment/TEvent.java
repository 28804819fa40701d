/*
 * Holds one Event object from a GraphQL response as a value object and converts it in both
 * directions with the Apollo runtime. TEvent.Mapper reads the seventeen entries of $responseFields
 * from a ResponseReader. It hands nested selections to the Mapper of Image, Image9x16, Category,
 * Tag, Video or Program, and these call the Mapper of the spread fragment (TImage, TCategory,
 * TTag, TProgramItem) when the object's type name matches. marshaller() walks the same array in
 * the same order to write the values to a ResponseWriter. Both sides address fields by array
 * index, so the array, the mapper and the marshaller must stay aligned.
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
import me.belnovo.m4.api_23.fragment.TImage;
import me.belnovo.m4.api_23.fragment.TProgramItem;
import me.belnovo.m4.api_23.fragment.TTag;
import me.belnovo.m4.api_23.type.CustomType;

/**
 * Every field is final and set once by the constructor. Only __typename and id are required, which
 * matches the only two entries declared non-optional in $responseFields. The nested static classes
 * model the object-valued selections, each with its own field array, marshaller and Mapper.
 */
public class TEvent implements GraphqlFragment {
  /**
   * Each entry gives the response name, the schema field name, no arguments, whether the value may
   * be null, and for custom scalars the adapter type. map() and marshal() use the positions
   * directly: id is 1, image 6, categories 12, tags 13, countdown 16. Inserting a field in the
   * middle therefore shifts every later index in both methods.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortLead", "shortLead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image9x16", "image9x16", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("publicationDate", "publicationDate", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("program", "program", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("countdown", "countdown", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The GraphQL text of this fragment. It selects the same fields, in the same order, as
   * $responseFields. The video block aliases id as videoId, which is why Video.$responseFields
   * uses response name videoId with field name id. The nested blocks spread TImage, TCategory,
   * TTag and TProgramItem, and under GraphQL rules those fragment definitions must also appear in
   * any document that uses this one.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TEvent on Event {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  coverTitle\n" +
      "  lead\n" +
      "  shortLead\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  image9x16 {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  url\n" +
      "  ageRestriction\n" +
      "  publicationDate\n" +
      "  branding\n" +
      "  categories {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "  tags {\n" +
      "    __typename\n" +
      "    ...TTag\n" +
      "  }\n" +
      "  video {\n" +
      "    __typename\n" +
      "    videoId: id\n" +
      "  }\n" +
      "  program {\n" +
      "    __typename\n" +
      "    ...TProgramItem\n" +
      "  }\n" +
      "  countdown\n" +
      "}";

  /**
   * An unmodifiable list with the single type name Event that this fragment applies to. The nested
   * Fragments.Mapper classes below run the same kind of contains test against the POSSIBLE_TYPES
   * of TImage, TCategory, TTag and TProgramItem.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Event"));

  final String __typename;

  /**
   * Holds the ID custom scalar as a String. The mapper casts the adapter result to String, so the
   * adapter for CustomType.ID has to produce one.
   */
  final String id;

  final String title;

  final String coverTitle;

  final String lead;

  final String shortLead;

  /**
   * Null when the optional image field is null. When it is set, it always carries a TImage,
   * because Image and its Fragments both reject null parts.
   */
  final Image image;

  final Image9x16 image9x16;

  final String url;

  final Boolean ageRestriction;

  /**
   * The AWSDATETIME scalar is kept as the String that the mapper casts it to and is not parsed
   * into a date here. countdown is handled the same way.
   */
  final String publicationDate;

  final String branding;

  /**
   * May be null, since the constructor does not check it. Elements may be null too; the marshaller
   * writes a null item for each such element, and equals compares lists element by element through
   * List.equals.
   */
  final List<Category> categories;

  final List<Tag> tags;

  final Video video;

  final Program program;

  final String countdown;

  /**
   * Holds the text built by the first toString call, so later calls return the same string without
   * rebuilding it.
   */
  private volatile String $toString;

  /**
   * Works together with $hashCodeMemoized: the flag is written after the value and both are
   * volatile. A thread that sees the flag set therefore also sees the finished hash.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument as passed; the list arguments are kept by reference, with no copy made
   * here. Only __typename and id are checked, and a null in either fails with the message given to
   * checkNotNull.
   */
  public TEvent(String __typename, String id, String title, String coverTitle, String lead, String shortLead, Image image, Image9x16 image9x16, String url, Boolean ageRestriction, String publicationDate, String branding, List<Category> categories, List<Tag> tags, Video video, Program program, String countdown) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // No checks from here on. The optional fields accept null, and equals and hashCode both treat
    // null as a value of its own.
    this.title = title;
    this.coverTitle = coverTitle;
    this.lead = lead;
    this.shortLead = shortLead;
    this.image = image;
    this.image9x16 = image9x16;
    this.url = url;
    this.ageRestriction = ageRestriction;
    this.publicationDate = publicationDate;
    this.branding = branding;
    this.categories = categories;
    this.tags = tags;
    this.video = video;
    this.program = program;
    this.countdown = countdown;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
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

  public String shortLead() {
    return this.shortLead;
  }

  public Image image() {
    return this.image;
  }

  public Image9x16 image9x16() {
    return this.image9x16;
  }

  public String url() {
    return this.url;
  }

  public Boolean ageRestriction() {
    return this.ageRestriction;
  }

  public String publicationDate() {
    return this.publicationDate;
  }

  public String branding() {
    return this.branding;
  }

  public List<Category> categories() {
    return this.categories;
  }

  public List<Tag> tags() {
    return this.tags;
  }

  public Video video() {
    return this.video;
  }

  public Program program() {
    return this.program;
  }

  public String countdown() {
    return this.countdown;
  }

  /**
   * Returns a marshaller that writes this object's fields to a ResponseWriter when invoked, in
   * $responseFields order. Nested objects are written by their own marshallers. A null nested
   * object or list item is passed to the writer as null rather than skipped.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TEvent.this.__typename);
        // The id, publicationDate and countdown entries were built with forCustomType, so these
        // casts to CustomTypeField hold. They must remain custom-type entries if the array is
        // changed.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TEvent.this.id);
        writer.writeString($responseFields[2], TEvent.this.title);
        writer.writeString($responseFields[3], TEvent.this.coverTitle);
        writer.writeString($responseFields[4], TEvent.this.lead);
        writer.writeString($responseFields[5], TEvent.this.shortLead);
        // A marshaller can only be obtained from a non-null Image, hence the null test. Passing
        // null tells the writer the field itself is null.
        writer.writeObject($responseFields[6], TEvent.this.image != null ? TEvent.this.image.marshaller() : null);
        writer.writeObject($responseFields[7], TEvent.this.image9x16 != null ? TEvent.this.image9x16.marshaller() : null);
        writer.writeString($responseFields[8], TEvent.this.url);
        writer.writeBoolean($responseFields[9], TEvent.this.ageRestriction);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], TEvent.this.publicationDate);
        writer.writeString($responseFields[11], TEvent.this.branding);
        // The anonymous ListWriter receives the list and writes one object per element through the
        // item writer, keeping the list order.
        writer.writeList($responseFields[12], TEvent.this.categories, new ResponseWriter.ListWriter<Category>() {
          @Override
          public void write(List<Category> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Category item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeList($responseFields[13], TEvent.this.tags, new ResponseWriter.ListWriter<Tag>() {
          @Override
          public void write(List<Tag> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Tag item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeObject($responseFields[14], TEvent.this.video != null ? TEvent.this.video.marshaller() : null);
        writer.writeObject($responseFields[15], TEvent.this.program != null ? TEvent.this.program.marshaller() : null);
        // countdown is the last index, 16, and the final entry of $responseFields. A field
        // appended to the array needs a matching write after this one.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], TEvent.this.countdown);
      }
    };
  }

  /**
   * Builds the text once from all seventeen fields; nested objects and lists contribute their own
   * toString output. If two threads call it together, both build the same text, so whichever write
   * lands last leaves the same result.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TEvent{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "coverTitle=" + coverTitle + ", "
        + "lead=" + lead + ", "
        + "shortLead=" + shortLead + ", "
        + "image=" + image + ", "
        + "image9x16=" + image9x16 + ", "
        + "url=" + url + ", "
        + "ageRestriction=" + ageRestriction + ", "
        + "publicationDate=" + publicationDate + ", "
        + "branding=" + branding + ", "
        + "categories=" + categories + ", "
        + "tags=" + tags + ", "
        + "video=" + video + ", "
        + "program=" + program + ", "
        + "countdown=" + countdown
        + "}";
    }
    return $toString;
  }

  /**
   * __typename and id are compared with equals directly, since the constructor guarantees both are
   * non-null. Every other field matches only when both sides are null or the values are equal.
   * Nested objects and lists compare through their own equals, so two events decoded from
   * identical responses are equal. The instanceof test also accepts subclasses of TEvent.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TEvent) {
      TEvent that = (TEvent) o;
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle))
          && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead))
          && ((this.shortLead == null) ? (that.shortLead == null) : this.shortLead.equals(that.shortLead))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.image9x16 == null) ? (that.image9x16 == null) : this.image9x16.equals(that.image9x16))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.ageRestriction == null) ? (that.ageRestriction == null) : this.ageRestriction.equals(that.ageRestriction))
          && ((this.publicationDate == null) ? (that.publicationDate == null) : this.publicationDate.equals(that.publicationDate))
          && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
          && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
          && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
          && ((this.video == null) ? (that.video == null) : this.video.equals(that.video))
          && ((this.program == null) ? (that.program == null) : this.program.equals(that.program))
          && ((this.countdown == null) ? (that.countdown == null) : this.countdown.equals(that.countdown));
    }
    return false;
  }

  /**
   * Folds each field into h in the same order as equals: multiply by 1000003, then XOR the field's
   * hash, using 0 for null. With two fields whose hashes are a and b, the result is ((1000003 ^ a)
   * * 1000003) ^ b, and int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    // Computed only on the first call; afterwards the cached value is returned without reading the
    // fields again.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (coverTitle == null) ? 0 : coverTitle.hashCode();
      h *= 1000003;
      h ^= (lead == null) ? 0 : lead.hashCode();
      h *= 1000003;
      h ^= (shortLead == null) ? 0 : shortLead.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (image9x16 == null) ? 0 : image9x16.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (ageRestriction == null) ? 0 : ageRestriction.hashCode();
      h *= 1000003;
      h ^= (publicationDate == null) ? 0 : publicationDate.hashCode();
      h *= 1000003;
      h ^= (branding == null) ? 0 : branding.hashCode();
      h *= 1000003;
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      h *= 1000003;
      h ^= (video == null) ? 0 : video.hashCode();
      h *= 1000003;
      h ^= (program == null) ? 0 : program.hashCode();
      h *= 1000003;
      h ^= (countdown == null) ? 0 : countdown.hashCode();
      // The value is stored before the flag, so a thread that reads the flag as true reads a
      // complete hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Decodes one Event object from a ResponseReader into a TEvent. It holds one mapper per nested
   * selection, created together with this Mapper and reused for every nested object and every list
   * element it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<TEvent> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final Image9x16.Mapper image9x16FieldMapper = new Image9x16.Mapper();
    final Category.Mapper categoriesFieldMapper = new Category.Mapper();
    final Tag.Mapper tagsFieldMapper = new Tag.Mapper();
    final Video.Mapper videoFieldMapper = new Video.Mapper();
    final Program.Mapper programFieldMapper = new Program.Mapper();

    /**
     * Reads the fields in $responseFields order and passes them straight to the constructor. A
     * null __typename or id therefore fails the constructor's check, while optional fields may
     * come back null.
     */
    @Override
    public TEvent map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The reader returns the adapted ID as an Object, and the cast expects a String. An adapter
      // that yields another type raises ClassCastException here; the same holds for
      // publicationDate and countdown.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String coverTitle = reader.readString($responseFields[3]);
      final String lead = reader.readString($responseFields[4]);
      final String shortLead = reader.readString($responseFields[5]);
      // readObject calls this anonymous ObjectReader with a reader for the nested image object,
      // and the shared imageFieldMapper builds the Image from it.
      final Image image = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final Image9x16 image9x16 = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image9x16>() {
        @Override
        public Image9x16 read(ResponseReader reader) {
          return image9x16FieldMapper.map(reader);
        }
      });
      final String url = reader.readString($responseFields[8]);
      final Boolean ageRestriction = reader.readBoolean($responseFields[9]);
      final String publicationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final String branding = reader.readString($responseFields[11]);
      // For each element, readList calls this ListReader. The ListReader reads the element as an
      // object and decodes it with categoriesFieldMapper, so the decoded list follows the response
      // order.
      final List<Category> categories = reader.readList($responseFields[12], new ResponseReader.ListReader<Category>() {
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
      final List<Tag> tags = reader.readList($responseFields[13], new ResponseReader.ListReader<Tag>() {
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
      final Video video = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Video>() {
        @Override
        public Video read(ResponseReader reader) {
          return videoFieldMapper.map(reader);
        }
      });
      final Program program = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Program>() {
        @Override
        public Program read(ResponseReader reader) {
          return programFieldMapper.map(reader);
        }
      });
      final String countdown = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
      // The argument order must match the constructor's seventeen parameters. Many of them are
      // String, so swapped arguments would still compile.
      return new TEvent(__typename, id, title, coverTitle, lead, shortLead, image, image9x16, url, ageRestriction, publicationDate, branding, categories, tags, video, program, countdown);
    }
  }

  /**
   * Models the image selection, which has only __typename and a TImage spread. The typed image
   * data sits in fragments, and __typename keeps the type name read from the response.
   */
  public static class Image {
    /**
     * The second entry is a fragment condition with Image as its type. The reader resolves it for
     * the object and passes the type name to Fragments.Mapper, which decodes TImage only when that
     * name is in TImage.POSSIBLE_TYPES.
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
     * Both arguments are required. Fragments also rejects a null TImage, so every constructed
     * Image carries TImage data.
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

    /**
     * Writes __typename, then lets the Fragments marshaller write TImage's fields into the same
     * writer. The spread fields therefore land in the same object as __typename, not under a
     * separate key.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // Both fields are non-null by construction, so equals is called on them directly without
        // null tests.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as TEvent.hashCode over two fields: ((1000003 ^ typenameHash) * 1000003) ^
      // fragmentsHash, cached after the first call.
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
     * readConditional supplies the object's type name as conditionalType together with a reader
     * for the same object. That lets Fragments.Mapper decide whether to decode TImage.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
     * Holds the decoded TImage spread for one Image. equals and hashCode call tImage directly,
     * relying on the constructor's non-null check.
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
         * If conditionalType is not one of TImage's possible types, tImage stays null. The
         * checkNotNull call then fails with the message "tImage == null", and the exception leaves
         * this map call and the enclosing Mapper calls shown here, so no partial Image is built.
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
   * Same shape and behaviour as Image, used for the image9x16 selection. Its equals tests for
   * Image9x16, so an Image9x16 never equals an Image holding the same data.
   */
  public static class Image9x16 {
    /**
     * Uses the same Image type condition as Image.$responseFields, so both selections accept the
     * same object types.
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

    /**
     * Decodes image9x16 exactly as Image.Mapper decodes image, through its own Fragments.Mapper
     * and the conditional read.
     */
    public static final class Mapper implements ResponseFieldMapper<Image9x16> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image9x16 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
     * Holds the TImage spread for Image9x16, with the same required non-null content as
     * Image.Fragments.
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
         * Same rule as Image.Fragments.Mapper: a type name outside TImage.POSSIBLE_TYPES leaves
         * tImage null, and the non-null check below then fails.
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
   * One element of the categories list, holding its __typename and the TCategory spread.
   * TEvent.Mapper builds one Category per list element through its shared categoriesFieldMapper.
   */
  public static class Category {
    /**
     * The fragment condition names type Category, and only objects that pass it get their
     * TCategory fields decoded.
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
          // Writes the TCategory fields flat into the same writer after __typename, so each list
          // item is written as one object.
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

    /**
     * Reads __typename first, then the conditional fragment, and needs both non-null to construct
     * the Category.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
     * Holds the TCategory data for one category. Marshalling passes the same writer on to
     * TCategory's marshaller.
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
         * Builds a TCategory only for a type name listed in TCategory.POSSIBLE_TYPES. Any other
         * name fails the non-null check with the message "tCategory == null".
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
   * One element of the tags list. It is built like Category but carries a TTag spread under type
   * condition Tag, and it is decoded per element by TEvent.Mapper's tagsFieldMapper.
   */
  public static class Tag {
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

    /**
     * Decodes one tag element. A null type name or a failed fragment match stops construction with
     * the corresponding check message.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
     * Holds the TTag data for one tag, required to be non-null by the constructor.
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
         * Same gate as the other Fragments mappers, using TTag.POSSIBLE_TYPES. A non-matching type
         * name ends in the failed "tTag == null" check.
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

  /**
   * Unlike the other nested types, Video has no fragment spread. It holds only __typename and the
   * aliased id, and the constructor requires both.
   */
  public static class Video {
    /**
     * Response name videoId with schema field name id. The reader looks up the videoId key in the
     * response, which matches the "videoId: id" alias in FRAGMENT_DEFINITION.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("videoId", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String videoId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Video(String __typename, String videoId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.videoId = Utils.checkNotNull(videoId, "videoId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String videoId() {
      return this.videoId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Video.this.__typename);
          // videoId is written through the ID custom-scalar entry, the same way TEvent writes its
          // own id.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Video.this.videoId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "videoId=" + videoId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
            && this.videoId.equals(that.videoId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With typename hash t and videoId hash v, the cached value is ((1000003 ^ t) * 1000003) ^
      // v.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= videoId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no sub-mappers because Video has no nested objects. A null videoId from the reader fails
     * the constructor's check.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Casts the adapted ID to String, so the ID adapter must return a String here as it must
        // for TEvent.id.
        final String videoId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Video(__typename, videoId);
      }
    }
  }

  /**
   * The single nested program object, with type condition Program and a TProgramItem spread.
   * TEvent.Mapper builds it through programFieldMapper, and the program field is null when the
   * response gives none.
   */
  public static class Program {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Program"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Program(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Program.this.__typename);
          Program.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Program{"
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
      if (o instanceof Program) {
        Program that = (Program) o;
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

    public static final class Mapper implements ResponseFieldMapper<Program> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Program map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Program(__typename, fragments);
      }
    }

    /**
     * Holds the TProgramItem data for one program, required to be non-null by the constructor.
     */
    public static class Fragments {
      final TProgramItem tProgramItem;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TProgramItem tProgramItem) {
        this.tProgramItem = Utils.checkNotNull(tProgramItem, "tProgramItem == null");
      }

      public TProgramItem tProgramItem() {
        return this.tProgramItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tProgramItem != null) {
              tProgramItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tProgramItem=" + tProgramItem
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
          return this.tProgramItem.equals(that.tProgramItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tProgramItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TProgramItem.Mapper tProgramItemFieldMapper = new TProgramItem.Mapper();

        /**
         * Only a type name in TProgramItem.POSSIBLE_TYPES yields a TProgramItem. Any other name
         * leaves the local null, and the check below fails with the message "tProgramItem ==
         * null".
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TProgramItem tProgramItem = null;
          if (TProgramItem.POSSIBLE_TYPES.contains(conditionalType)) {
            tProgramItem = tProgramItemFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tProgramItem, "tProgramItem == null"));
        }
      }
    }
  }
}
