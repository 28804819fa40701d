/*
 * Holds one driver record from a GraphQL response that selected the TF1Driver fragment, and
 * converts it both ways between the response and Java objects. Mapper.map pulls each field out of
 * a ResponseReader using the descriptors in $responseFields and builds an immutable TF1Driver.
 * marshaller() walks the same descriptors, in the same index order, to write the object back
 * through a ResponseWriter. The nested Image, RelatedCategory and Team types follow the same
 * reader and writer pattern; Image and RelatedCategory pass their contents to the TImage and
 * TCategory fragment classes through their Fragments holders. Each type caches its toString and
 * hashCode in volatile fields, which works because all data fields are final.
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
import me.belnovo.m4.api_23.type.CustomType;

public class TF1Driver implements GraphqlFragment {
  /**
   * Field descriptors shared by Mapper.map and marshaller(), which both address them by position:
   * index 0 is __typename, 3 is image, 9 is relatedCategory, 13 is team, and so on. Inserting or
   * reordering an entry shifts every index and breaks both directions. The boolean argument marks
   * whether the field may be null; only __typename and id pass false, matching the two
   * checkNotNull calls in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nationality", "nationality", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nationalityFlag", "nationalityFlag", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("points", "points", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("reserveDriver", "reserveDriver", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("startNumber", "startNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("team", "team", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment. Its selections must stay in step with $responseFields. The team
   * block requests id under the alias teamId, which is why Team reads the response key teamId
   * while the schema field is id.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TF1Driver on F1Driver {\n" +
      "  __typename\n" +
      "  dateOfBirth\n" +
      "  id\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  nationality\n" +
      "  nationalityFlag\n" +
      "  order\n" +
      "  points\n" +
      "  position\n" +
      "  relatedCategory {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "  reserveDriver\n" +
      "  startNumber\n" +
      "  title\n" +
      "  team {\n" +
      "    __typename\n" +
      "    teamId: id\n" +
      "  }\n" +
      "}";

  /**
   * Names the single schema type, F1Driver, on which this fragment's selections apply.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("F1Driver"));

  /**
   * Required GraphQL type name; the constructor rejects null.
   */
  final String __typename;

  /**
   * Carried as a String read through the AWSDATE custom type; no date parsing happens here.
   */
  final String dateOfBirth;

  /**
   * Required; read through the ID custom type and rejected in the constructor if null.
   */
  final String id;

  /**
   * Null when the response has no image object; otherwise it wraps the TImage fragment data.
   */
  final Image image;

  final String nationality;

  final String nationalityFlag;

  final Integer order;

  final Integer points;

  final Integer position;

  /**
   * Null when absent; otherwise it wraps the TCategory fragment data.
   */
  final RelatedCategory relatedCategory;

  final Boolean reserveDriver;

  final Integer startNumber;

  final String title;

  /**
   * Null when absent; otherwise it holds the team's type name and aliased id.
   */
  final Team team;

  /**
   * Lazily built result of toString; since every field is final, the text never needs rebuilding
   * once set.
   */
  private volatile String $toString;

  /**
   * Cached hash value, meaningful only once $hashCodeMemoized is true; 0 is a legal hash, hence
   * the separate flag.
   */
  private volatile int $hashCode;

  /**
   * $hashCode is written before this flag is set, and because both are volatile, a thread that
   * sees the flag true also sees the finished hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are required; every other argument may be null and is stored as given,
   * matching the nullable flags in $responseFields.
   */
  public TF1Driver(String __typename, String dateOfBirth, String id, Image image, String nationality, String nationalityFlag, Integer order, Integer points, Integer position, RelatedCategory relatedCategory, Boolean reserveDriver, Integer startNumber, String title, Team team) {
    // Fails with the message "__typename == null" instead of storing null, so equals and hashCode
    // can call methods on this field without null checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.dateOfBirth = dateOfBirth;
    this.id = Utils.checkNotNull(id, "id == null");
    this.image = image;
    this.nationality = nationality;
    this.nationalityFlag = nationalityFlag;
    this.order = order;
    this.points = points;
    this.position = position;
    this.relatedCategory = relatedCategory;
    this.reserveDriver = reserveDriver;
    this.startNumber = startNumber;
    this.title = title;
    this.team = team;
  }

  public String __typename() {
    return this.__typename;
  }

  public String dateOfBirth() {
    return this.dateOfBirth;
  }

  public String id() {
    return this.id;
  }

  public Image image() {
    return this.image;
  }

  public String nationality() {
    return this.nationality;
  }

  public String nationalityFlag() {
    return this.nationalityFlag;
  }

  public Integer order() {
    return this.order;
  }

  public Integer points() {
    return this.points;
  }

  public Integer position() {
    return this.position;
  }

  public RelatedCategory relatedCategory() {
    return this.relatedCategory;
  }

  public Boolean reserveDriver() {
    return this.reserveDriver;
  }

  public Integer startNumber() {
    return this.startNumber;
  }

  public String title() {
    return this.title;
  }

  public Team team() {
    return this.team;
  }

  /**
   * Returns a writer callback bound to this instance. It writes each field at the same index that
   * Mapper.map reads, so a mapped object marshals back to the same set of fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TF1Driver.this.__typename);
        // Indices 1 and 2 were built with forCustomType, so these casts to CustomTypeField hold;
        // casting any other entry would fail at run time.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TF1Driver.this.dateOfBirth);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], TF1Driver.this.id);
        // Nested objects are written through their own marshaller; a null field passes null so
        // that no method is called on a null reference.
        writer.writeObject($responseFields[3], TF1Driver.this.image != null ? TF1Driver.this.image.marshaller() : null);
        writer.writeString($responseFields[4], TF1Driver.this.nationality);
        writer.writeString($responseFields[5], TF1Driver.this.nationalityFlag);
        writer.writeInt($responseFields[6], TF1Driver.this.order);
        writer.writeInt($responseFields[7], TF1Driver.this.points);
        writer.writeInt($responseFields[8], TF1Driver.this.position);
        writer.writeObject($responseFields[9], TF1Driver.this.relatedCategory != null ? TF1Driver.this.relatedCategory.marshaller() : null);
        writer.writeBoolean($responseFields[10], TF1Driver.this.reserveDriver);
        writer.writeInt($responseFields[11], TF1Driver.this.startNumber);
        writer.writeString($responseFields[12], TF1Driver.this.title);
        writer.writeObject($responseFields[13], TF1Driver.this.team != null ? TF1Driver.this.team.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Unsynchronized check: two threads may both build the string, but they build equal text from
    // final fields, so either result is correct.
    if ($toString == null) {
      $toString = "TF1Driver{"
        + "__typename=" + __typename + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "id=" + id + ", "
        + "image=" + image + ", "
        + "nationality=" + nationality + ", "
        + "nationalityFlag=" + nationalityFlag + ", "
        + "order=" + order + ", "
        + "points=" + points + ", "
        + "position=" + position + ", "
        + "relatedCategory=" + relatedCategory + ", "
        + "reserveDriver=" + reserveDriver + ", "
        + "startNumber=" + startNumber + ", "
        + "title=" + title + ", "
        + "team=" + team
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof TF1Driver) {
      TF1Driver that = (TF1Driver) o;
      // __typename and id are compared directly because the constructor rejects null for them.
      // Every nullable field uses the null-safe pattern: two nulls count as equal, and null never
      // equals a value. Nested objects compare through their own equals.
      return this.__typename.equals(that.__typename)
          && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
          && this.id.equals(that.id)
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.nationality == null) ? (that.nationality == null) : this.nationality.equals(that.nationality))
          && ((this.nationalityFlag == null) ? (that.nationalityFlag == null) : this.nationalityFlag.equals(that.nationalityFlag))
          && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
          && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
          && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
          && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory))
          && ((this.reserveDriver == null) ? (that.reserveDriver == null) : this.reserveDriver.equals(that.reserveDriver))
          && ((this.startNumber == null) ? (that.startNumber == null) : this.startNumber.equals(that.startNumber))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.team == null) ? (that.team == null) : this.team.equals(that.team));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same benign race as toString: concurrent callers compute the same value from final fields.
    if (!$hashCodeMemoized) {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, with null contributing 0. Starting
      // from 1, the first step gives 1000003 ^ __typename.hashCode(). Because the order of folding
      // matters, swapping the values of two fields usually changes the hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (nationality == null) ? 0 : nationality.hashCode();
      h *= 1000003;
      h ^= (nationalityFlag == null) ? 0 : nationalityFlag.hashCode();
      h *= 1000003;
      h ^= (order == null) ? 0 : order.hashCode();
      h *= 1000003;
      h ^= (points == null) ? 0 : points.hashCode();
      h *= 1000003;
      h ^= (position == null) ? 0 : position.hashCode();
      h *= 1000003;
      h ^= (relatedCategory == null) ? 0 : relatedCategory.hashCode();
      h *= 1000003;
      h ^= (reserveDriver == null) ? 0 : reserveDriver.hashCode();
      h *= 1000003;
      h ^= (startNumber == null) ? 0 : startNumber.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (team == null) ? 0 : team.hashCode();
      // The value is stored before the flag is raised, so no reader sees the flag set alongside a
      // stale hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a TF1Driver from a ResponseReader positioned on one driver object. It holds one mapper
   * per nested type; each is created with this Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<TF1Driver> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();
    final Team.Mapper teamFieldMapper = new Team.Mapper();

    @Override
    public TF1Driver map(ResponseReader reader) {
      // A null __typename or id from the reader reaches the constructor and fails there, so a
      // malformed response aborts the whole mapping rather than yielding a partial object.
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the custom-type read returns a String; any other value type throws
      // ClassCastException here.
      final String dateOfBirth = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // readObject hands the nested image object's reader to this callback, which delegates to the
      // shared Image.Mapper.
      final Image image = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final String nationality = reader.readString($responseFields[4]);
      final String nationalityFlag = reader.readString($responseFields[5]);
      final Integer order = reader.readInt($responseFields[6]);
      final Integer points = reader.readInt($responseFields[7]);
      final Integer position = reader.readInt($responseFields[8]);
      final RelatedCategory relatedCategory = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<RelatedCategory>() {
        @Override
        public RelatedCategory read(ResponseReader reader) {
          return relatedCategoryFieldMapper.map(reader);
        }
      });
      final Boolean reserveDriver = reader.readBoolean($responseFields[10]);
      final Integer startNumber = reader.readInt($responseFields[11]);
      final String title = reader.readString($responseFields[12]);
      // Team.Mapper reads the aliased key teamId, so the response must use the alias declared in
      // FRAGMENT_DEFINITION.
      final Team team = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Team>() {
        @Override
        public Team read(ResponseReader reader) {
          return teamFieldMapper.map(reader);
        }
      });
      // Arguments follow the constructor's parameter order, which matches the descriptor order, so
      // field k of the array lands in parameter k.
      return new TF1Driver(__typename, dateOfBirth, id, image, nationality, nationalityFlag, order, points, position, relatedCategory, reserveDriver, startNumber, title, team);
    }
  }

  /**
   * An image selection holding only __typename plus the spread TImage fragment, whose fields live
   * in Fragments.
   */
  public static class Image {
    /**
     * Entry 1 is a fragment descriptor, not a real field. readConditional uses it to decide which
     * fragment applies, with Image as the only listed type.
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
      // Both parts are required, so an Image always carries a TImage.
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
          // Writes the fragment's fields into the same writer right after __typename, flattening
          // them into one object just as the spread does in the query text.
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
     * Reads one image object: __typename first, then the conditional fragment contents.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the concrete type name into the callback, and Fragments.Mapper
        // uses it to decide whether TImage applies.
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
     * Holds the fragments spread into the image selection, which here is only TImage.
     */
    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Fragments.Mapper relies on this check to reject a response whose type matched no fragment.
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
          // Needs no null guard, since the constructor forbids a null tImage.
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

      /**
       * Chooses fragments by concrete type name; its only state is the reused TImage mapper.
       */
      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage = null;
          // If the type name is not in TImage.POSSIBLE_TYPES, tImage stays null and the
          // checkNotNull below fails. An image of an unexpected type therefore aborts mapping
          // instead of producing an empty Fragments.
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Same shape as Image, but it spreads the TCategory fragment and lists Category as the only
   * matching type.
   */
  public static class RelatedCategory {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Category"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedCategory(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required, so a RelatedCategory always carries a TCategory.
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
          writer.writeString($responseFields[0], RelatedCategory.this.__typename);
          // Writes the TCategory fields into the same object, right after __typename.
          RelatedCategory.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedCategory{"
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
      if (o instanceof RelatedCategory) {
        RelatedCategory that = (RelatedCategory) o;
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

    public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedCategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The concrete type name from the response decides whether TCategory is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedCategory(__typename, fragments);
      }
    }

    public static class Fragments {
      final TCategory tCategory;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Fragments.Mapper relies on this check to reject an unmatched type.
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
          // Needs no null guard, since the constructor forbids a null tCategory.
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
          // A type name missing from TCategory.POSSIBLE_TYPES leaves tCategory null and makes the
          // following check fail, so a RelatedCategory never holds an empty Fragments.
          if (TCategory.POSSIBLE_TYPES.contains(conditionalType)) {
            tCategory = tCategoryFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }
  }

  /**
   * The team selection, reduced to __typename and the team's id under the alias teamId.
   */
  public static class Team {
    /**
     * Entry 1 has response name teamId and schema field name id; the reader and writer key on the
     * response name, so the JSON key is teamId. Unlike the driver's custom-type id, this one is
     * read as a plain Int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("teamId", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable; unlike the driver's id, the constructor does not check it.
     */
    final Integer teamId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is enforced; teamId may be null.
     */
    public Team(String __typename, Integer teamId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamId = teamId;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer teamId() {
      return this.teamId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Team.this.__typename);
          writer.writeInt($responseFields[1], Team.this.teamId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Team{"
          + "__typename=" + __typename + ", "
          + "teamId=" + teamId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Team) {
        Team that = (Team) o;
        // A null teamId equals only another null teamId.
        return this.__typename.equals(that.__typename)
            && ((this.teamId == null) ? (that.teamId == null) : this.teamId.equals(that.teamId));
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
        // For teamId 7, Integer.hashCode is 7, so the last step is h = (h * 1000003) ^ 7; a null
        // teamId folds in 0 instead.
        h ^= (teamId == null) ? 0 : teamId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no state between calls, so one instance can serve every team read by TF1Driver.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Team> {

      @Override
      public Team map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the aliased key as an Int, so the response must carry a number here rather than an
        // ID string.
        final Integer teamId = reader.readInt($responseFields[1]);
        return new Team(__typename, teamId);
      }
    }
  }
}
