/*
 * Models a Program record and converts it between Apollo response data and Java objects. The
 * record holds an id, several nullable strings, two AWSDATETIME values, a length and five nested
 * objects. Mapper reads the eighteen descriptors in order and delegates image, bumperVideo,
 * relatedVideo, gemius and channel to their own nested mappers. Image and Gemius then hand their
 * data to TImage and TGemius through a Fragments holder chosen by __typename. marshaller writes
 * the same fields back in the same order, calling each nested object's marshaller. Every class
 * caches toString and hashCode on first use, so values must not change after construction.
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
import me.belnovo.m4.api_23.fragment.TGemius;
import me.belnovo.m4.api_23.fragment.TImage;
import me.belnovo.m4.api_23.type.CustomType;

/**
 * Only __typename and id are required; the other sixteen fields may be null, and every field is
 * final.
 */
public class TProgramItem implements GraphqlFragment {
  /**
   * Index order is relied on everywhere: marshaller and Mapper address entries 0 to 17 by number.
   * Entries 1, 6 and 7 are cast to CustomTypeField, so they must stay forCustomType descriptors.
   * id uses CustomType.ID and both times use CustomType.AWSDATETIME, while every entry except 0
   * and 1 is optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("pgRating", "pgRating", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preRoll", "preRoll", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("postRoll", "postRoll", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("bumperVideo", "bumperVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("relatedVideo", "relatedVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("gemius", "gemius", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("houseID", "houseID", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("idec", "idec", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this fragment. It spreads TImage under image and TGemius under gemius, and
   * selects bumperVideo, relatedVideo and channel inline, matching the nested classes below field
   * for field.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TProgramItem on Program {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  subtitle\n" +
      "  description\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  startTime\n" +
      "  endTime\n" +
      "  length\n" +
      "  pgRating\n" +
      "  preRoll\n" +
      "  postRoll\n" +
      "  bumperVideo {\n" +
      "    __typename\n" +
      "    id\n" +
      "    redirectorGuid\n" +
      "    hasDrm\n" +
      "  }\n" +
      "  relatedVideo {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  gemius {\n" +
      "    __typename\n" +
      "    ...TGemius\n" +
      "  }\n" +
      "  channel {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  houseID\n" +
      "  idec\n" +
      "}";

  /**
   * The fragment applies only to the Program schema type.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Program"));

  final String __typename;

  final String id;

  final String title;

  final String subtitle;

  final String description;

  final Image image;

  /**
   * Kept as the String produced for the AWSDATETIME custom type; nothing in this class parses it
   * or compares it as a time.
   */
  final String startTime;

  final String endTime;

  /**
   * Boxed, so a missing length stays null instead of reading as 0.
   */
  final Integer length;

  final String pgRating;

  final String preRoll;

  final String postRoll;

  /**
   * Nested objects are kept by reference, and each caches its own hash and text.
   */
  final BumperVideo bumperVideo;

  final RelatedVideo relatedVideo;

  final Gemius gemius;

  final Channel channel;

  final String houseID;

  final String idec;

  /**
   * Cached toString text. It is volatile so a value stored by one thread is seen by others; two
   * threads racing here both build the same text.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set to true only after $hashCode is written, so a reader that sees true also sees the stored
   * hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * checkNotNull throws when __typename or id is null. Every other argument is stored as given,
   * null included, and nested objects are not copied.
   */
  public TProgramItem(String __typename, String id, String title, String subtitle, String description, Image image, String startTime, String endTime, Integer length, String pgRating, String preRoll, String postRoll, BumperVideo bumperVideo, RelatedVideo relatedVideo, Gemius gemius, Channel channel, String houseID, String idec) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.image = image;
    this.startTime = startTime;
    this.endTime = endTime;
    this.length = length;
    this.pgRating = pgRating;
    this.preRoll = preRoll;
    this.postRoll = postRoll;
    this.bumperVideo = bumperVideo;
    this.relatedVideo = relatedVideo;
    this.gemius = gemius;
    this.channel = channel;
    this.houseID = houseID;
    this.idec = idec;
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

  public String subtitle() {
    return this.subtitle;
  }

  public String description() {
    return this.description;
  }

  public Image image() {
    return this.image;
  }

  public String startTime() {
    return this.startTime;
  }

  public String endTime() {
    return this.endTime;
  }

  public Integer length() {
    return this.length;
  }

  public String pgRating() {
    return this.pgRating;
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

  public RelatedVideo relatedVideo() {
    return this.relatedVideo;
  }

  public Gemius gemius() {
    return this.gemius;
  }

  public Channel channel() {
    return this.channel;
  }

  public String houseID() {
    return this.houseID;
  }

  public String idec() {
    return this.idec;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Fields are written in descriptor order 0 through 17, the same order in which Mapper
        // reads them.
        writer.writeString($responseFields[0], TProgramItem.this.__typename);
        // The cast works only because index 1 was built with forCustomType. The writer then
        // receives id together with its ID custom type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TProgramItem.this.id);
        writer.writeString($responseFields[2], TProgramItem.this.title);
        writer.writeString($responseFields[3], TProgramItem.this.subtitle);
        writer.writeString($responseFields[4], TProgramItem.this.description);
        // Each nested object is written through its own marshaller, or as a null object when
        // absent.
        writer.writeObject($responseFields[5], TProgramItem.this.image != null ? TProgramItem.this.image.marshaller() : null);
        // startTime and endTime are held as Strings and written with the AWSDATETIME custom type
        // taken from descriptors 6 and 7.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], TProgramItem.this.startTime);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], TProgramItem.this.endTime);
        writer.writeInt($responseFields[8], TProgramItem.this.length);
        writer.writeString($responseFields[9], TProgramItem.this.pgRating);
        writer.writeString($responseFields[10], TProgramItem.this.preRoll);
        writer.writeString($responseFields[11], TProgramItem.this.postRoll);
        writer.writeObject($responseFields[12], TProgramItem.this.bumperVideo != null ? TProgramItem.this.bumperVideo.marshaller() : null);
        writer.writeObject($responseFields[13], TProgramItem.this.relatedVideo != null ? TProgramItem.this.relatedVideo.marshaller() : null);
        writer.writeObject($responseFields[14], TProgramItem.this.gemius != null ? TProgramItem.this.gemius.marshaller() : null);
        writer.writeObject($responseFields[15], TProgramItem.this.channel != null ? TProgramItem.this.channel.marshaller() : null);
        writer.writeString($responseFields[16], TProgramItem.this.houseID);
        writer.writeString($responseFields[17], TProgramItem.this.idec);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // All eighteen fields are joined once and cached; nested objects contribute their own cached
      // toString text.
      $toString = "TProgramItem{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "image=" + image + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "length=" + length + ", "
        + "pgRating=" + pgRating + ", "
        + "preRoll=" + preRoll + ", "
        + "postRoll=" + postRoll + ", "
        + "bumperVideo=" + bumperVideo + ", "
        + "relatedVideo=" + relatedVideo + ", "
        + "gemius=" + gemius + ", "
        + "channel=" + channel + ", "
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
    if (o instanceof TProgramItem) {
      TProgramItem that = (TProgramItem) o;
      // __typename and id are compared directly because they are never null. The other sixteen
      // fields use null-safe checks in which null equals only null, and nested objects compare
      // through their own equals.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
          && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
          && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
          && ((this.pgRating == null) ? (that.pgRating == null) : this.pgRating.equals(that.pgRating))
          && ((this.preRoll == null) ? (that.preRoll == null) : this.preRoll.equals(that.preRoll))
          && ((this.postRoll == null) ? (that.postRoll == null) : this.postRoll.equals(that.postRoll))
          && ((this.bumperVideo == null) ? (that.bumperVideo == null) : this.bumperVideo.equals(that.bumperVideo))
          && ((this.relatedVideo == null) ? (that.relatedVideo == null) : this.relatedVideo.equals(that.relatedVideo))
          && ((this.gemius == null) ? (that.gemius == null) : this.gemius.equals(that.gemius))
          && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
          && ((this.houseID == null) ? (that.houseID == null) : this.houseID.equals(that.houseID))
          && ((this.idec == null) ? (that.idec == null) : this.idec.equals(that.idec));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eighteen fields in declaration order as h = h * 1000003 ^ hash, with a null field
    // adding 0 after the multiply. Because each step multiplies before mixing, the position of a
    // value affects the result, and int overflow wraps without error.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (subtitle == null) ? 0 : subtitle.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (startTime == null) ? 0 : startTime.hashCode();
      h *= 1000003;
      h ^= (endTime == null) ? 0 : endTime.hashCode();
      h *= 1000003;
      // Integer.hashCode is the value itself, so a length of 90 XORs 90 into h at this step.
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (pgRating == null) ? 0 : pgRating.hashCode();
      h *= 1000003;
      h ^= (preRoll == null) ? 0 : preRoll.hashCode();
      h *= 1000003;
      h ^= (postRoll == null) ? 0 : postRoll.hashCode();
      h *= 1000003;
      h ^= (bumperVideo == null) ? 0 : bumperVideo.hashCode();
      h *= 1000003;
      h ^= (relatedVideo == null) ? 0 : relatedVideo.hashCode();
      h *= 1000003;
      h ^= (gemius == null) ? 0 : gemius.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (houseID == null) ? 0 : houseID.hashCode();
      h *= 1000003;
      h ^= (idec == null) ? 0 : idec.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One nested mapper per object field, created along with this Mapper and reused on every map
   * call.
   */
  public static final class Mapper implements ResponseFieldMapper<TProgramItem> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final BumperVideo.Mapper bumperVideoFieldMapper = new BumperVideo.Mapper();
    final RelatedVideo.Mapper relatedVideoFieldMapper = new RelatedVideo.Mapper();
    final Gemius.Mapper gemiusFieldMapper = new Gemius.Mapper();
    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    @Override
    public TProgramItem map(ResponseReader reader) {
      // Reads follow descriptor order 0 to 17, and each nullable field yields null when the
      // response holds null there.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns the value produced for CustomType.ID. The cast requires that value
      // to be a String; otherwise map throws ClassCastException before any object is built.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String subtitle = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      // readObject hands the nested image data to imageFieldMapper. The result may be null, which
      // the constructor accepts.
      final Image image = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // Both times are cast to String the same way id is, so the AWSDATETIME handling must yield
      // Strings.
      final String startTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final String endTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final Integer length = reader.readInt($responseFields[8]);
      final String pgRating = reader.readString($responseFields[9]);
      final String preRoll = reader.readString($responseFields[10]);
      final String postRoll = reader.readString($responseFields[11]);
      // bumperVideo, relatedVideo, gemius and channel are read the same way as image, each through
      // its own reused mapper, and each may be null.
      final BumperVideo bumperVideo = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<BumperVideo>() {
        @Override
        public BumperVideo read(ResponseReader reader) {
          return bumperVideoFieldMapper.map(reader);
        }
      });
      final RelatedVideo relatedVideo = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<RelatedVideo>() {
        @Override
        public RelatedVideo read(ResponseReader reader) {
          return relatedVideoFieldMapper.map(reader);
        }
      });
      final Gemius gemius = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Gemius>() {
        @Override
        public Gemius read(ResponseReader reader) {
          return gemiusFieldMapper.map(reader);
        }
      });
      final Channel channel = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      final String houseID = reader.readString($responseFields[16]);
      final String idec = reader.readString($responseFields[17]);
      // Argument order must match the constructor's parameter list. Many parameters are Strings,
      // so a swap would still compile while mixing up fields.
      return new TProgramItem(__typename, id, title, subtitle, description, image, startTime, endTime, length, pgRating, preRoll, postRoll, bumperVideo, relatedVideo, gemius, channel, houseID, idec);
    }
  }

  /**
   * Wrapper for the image object: its __typename plus the TImage data reached through Fragments.
   */
  public static class Image {
    /**
     * The fragment condition lists only Image, matching the TImage spread in FRAGMENT_DEFINITION.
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
     * Both values are required, so an image whose data does not match TImage cannot be built.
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
          // TImage's fields are written into the same writer right after __typename, not under a
          // separate key.
          Image.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the Fragments text, and through it TImage's own toString.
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
        // Both fields are required, so no null tests are needed; two images match only when their
        // TImage data matches too.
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
        // Fragments caches its own hash, so this step does not recompute TImage's hash after the
        // first call.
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
        // The image's __typename arrives as conditionalType and decides whether TImage is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Image(__typename, fragments);
      }
    }

    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so every Image carries TImage data.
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
          // A single step: 1 * 1000003 gives 1000003, which is then XORed with TImage's hash. A
          // TImage hash of 0 would leave 1000003.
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
         * leaves the local null and checkNotNull throws, which ends the whole TProgramItem mapping
         * with an error.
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
   * Inline selection of bumperVideo: __typename and id are required, while redirectorGuid and
   * hasDrm are nullable.
   */
  public static class BumperVideo {
    /**
     * Index 1 is cast to CustomTypeField in both marshaller and Mapper, so it must remain a
     * forCustomType descriptor.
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

    /**
     * A Boolean, so three states are kept: true, false, and null when the response holds no value.
     */
    final Boolean hasDrm;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws when __typename or id is null; redirectorGuid and hasDrm are kept as given.
     */
    public BumperVideo(String __typename, String id, String redirectorGuid, Boolean hasDrm) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], BumperVideo.this.id);
          writer.writeString($responseFields[2], BumperVideo.this.redirectorGuid);
          // writeBoolean receives the boxed value, so a null hasDrm is written as null rather than
          // false.
          writer.writeBoolean($responseFields[3], BumperVideo.this.hasDrm);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Text is cached on the first call, and a null hasDrm prints as null.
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
        // The required fields are compared directly, while redirectorGuid and hasDrm are compared
        // null-safely, so null and false count as different.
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
        h ^= (redirectorGuid == null) ? 0 : redirectorGuid.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so each of the
        // three hasDrm states folds in differently.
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
        // The ID value must come back as a String or the cast throws; a null id then fails in the
        // constructor.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String redirectorGuid = reader.readString($responseFields[2]);
        final Boolean hasDrm = reader.readBoolean($responseFields[3]);
        // Arguments are passed in the constructor's order; redirectorGuid and hasDrm may be null.
        return new BumperVideo(__typename, id, redirectorGuid, hasDrm);
      }
    }
  }

  /**
   * Inline selection of relatedVideo, holding just __typename and id, both required.
   */
  public static class RelatedVideo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both checks throw on null, so a relatedVideo object present without an id ends mapping with
     * an error.
     */
    public RelatedVideo(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RelatedVideo.this.__typename);
          // Descriptor 1 is cast to CustomTypeField, so it must stay a forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], RelatedVideo.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedVideo{"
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
      if (o instanceof RelatedVideo) {
        RelatedVideo that = (RelatedVideo) o;
        // Both fields are non-null by construction, so no null tests are needed.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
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
        // Two steps only: 1 * 1000003 is XORed with the __typename hash, multiplied by 1000003
        // again with wrap-around, then XORed with the id hash.
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No nested mapper is needed, since both fields are scalars read straight from the reader.
     */
    public static final class Mapper implements ResponseFieldMapper<RelatedVideo> {

      @Override
      public RelatedVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RelatedVideo(__typename, id);
      }
    }
  }

  /**
   * Wrapper for the gemius object: __typename plus TGemius data reached through Fragments, built
   * the same way as Image.
   */
  public static class Gemius {
    /**
     * The fragment condition names only Gemius, matching the TGemius spread.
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
          // TGemius's fields follow __typename in the same writer.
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
        // Compares __typename and the Fragments, which in turn compare the TGemius values.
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
        // conditionalType carries the gemius object's __typename and decides whether TGemius is
        // read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Gemius(__typename, fragments);
      }
    }

    public static class Fragments {
      final TGemius tGemius;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so every Gemius carries TGemius data.
       */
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
          // Non-null by construction, so equality goes straight to TGemius.equals.
          return this.tGemius.equals(that.tGemius);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // 1000003 XOR TGemius's hash, computed once and then cached.
          h ^= tGemius.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TGemius.Mapper tGemiusFieldMapper = new TGemius.Mapper();

        /**
         * Only a conditionalType in TGemius.POSSIBLE_TYPES reads TGemius. Otherwise checkNotNull
         * throws, so a gemius object of another type stops the TProgramItem mapping.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TGemius tGemius = null;
          if (TGemius.POSSIBLE_TYPES.contains(conditionalType)) {
            tGemius = tGemiusFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tGemius, "tGemius == null"));
        }
      }
    }
  }

  /**
   * Inline selection of channel: __typename and id, both required.
   */
  public static class Channel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or id, so a channel object lacking either cannot be built.
     */
    public Channel(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Channel.this.__typename);
          // The same cast rule applies here: descriptor 1 must remain a forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Channel.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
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
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        // Direct comparisons hold because the constructor excludes null for both fields.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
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
        // Mixes __typename and then id. Both are required, so no null case arises here.
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Channel> {

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id comes back through the ID custom type and is cast to String; a non-String value
        // throws here before the constructor runs.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Channel(__typename, id);
      }
    }
  }
}
