/*
 * Holds one team record from a GraphQL response and converts it both ways through the Apollo
 * response reader and writer. The outer Mapper reads the scalar fields in the order of the shared
 * field table and passes the drivers list and the three nested objects to their own mappers. It
 * then hands every value to the constructor. Image, Logo and RelatedCategory each wrap a Fragments
 * holder, which is filled only when the conditional type from the reader appears in the
 * possible-type list of the fragment it refers to. marshaller() writes values back using the same
 * table indices, and toString and hashCode are built lazily and cached in volatile fields.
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

public class TF1Team implements GraphqlFragment {
  /**
   * Index order here is the contract shared by marshaller() and Mapper.map, since both address
   * entries by position; inserting or moving an entry shifts every later index in both places.
   * Each entry pairs a response name with a schema field name, so the value for teamId sits under
   * the response key teamId while the schema field is id, matching the alias in the query text
   * below. Only __typename is declared non-nullable.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("teamId", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortName", "shortName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("base", "base", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("boss", "boss", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("drivers", "drivers", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("points", "points", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The selections and aliases in this text must stay in step with the field table above, because
   * the reader looks values up by the response names listed there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TF1Team on F1Team {\n" +
      "  __typename\n" +
      "  teamId: id\n" +
      "  title\n" +
      "  shortName\n" +
      "  base\n" +
      "  boss\n" +
      "  drivers {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  logo {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  color\n" +
      "  order\n" +
      "  points\n" +
      "  position\n" +
      "  relatedCategory {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "}";

  /**
   * Single-entry list naming the schema type this fragment applies to; it is wrapped as
   * unmodifiable so holders of the shared static list cannot change it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("F1Team"));

  final String __typename;

  final Integer teamId;

  final String title;

  final String shortName;

  final String base;

  final String boss;

  final List<Driver> drivers;

  final Image image;

  final Logo logo;

  final String color;

  final Integer order;

  final Integer points;

  final Integer position;

  final RelatedCategory relatedCategory;

  /**
   * Lazily built caches, volatile so a value written by one thread is visible to others. Two
   * threads may both compute a value on first use, but each derives it from the same fields.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is required. Every other argument may be null and is stored as given, and the
   * drivers list is kept by reference.
   */
  public TF1Team(String __typename, Integer teamId, String title, String shortName, String base, String boss, List<Driver> drivers, Image image, Logo logo, String color, Integer order, Integer points, Integer position, RelatedCategory relatedCategory) {
    // A null type name is rejected here, and equals and hashCode rely on that by calling methods
    // on __typename without a null check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.teamId = teamId;
    this.title = title;
    this.shortName = shortName;
    this.base = base;
    this.boss = boss;
    this.drivers = drivers;
    this.image = image;
    this.logo = logo;
    this.color = color;
    this.order = order;
    this.points = points;
    this.position = position;
    this.relatedCategory = relatedCategory;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer teamId() {
    return this.teamId;
  }

  public String title() {
    return this.title;
  }

  public String shortName() {
    return this.shortName;
  }

  public String base() {
    return this.base;
  }

  public String boss() {
    return this.boss;
  }

  public List<Driver> drivers() {
    return this.drivers;
  }

  public Image image() {
    return this.image;
  }

  public Logo logo() {
    return this.logo;
  }

  public String color() {
    return this.color;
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

  /**
   * Returns a new marshaller on each call that reads this instance's fields at marshal time and
   * writes them in table order. Nested objects go through their own marshallers, and a null nested
   * object is handed to the writer as null.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TF1Team.this.__typename);
        writer.writeInt($responseFields[1], TF1Team.this.teamId);
        writer.writeString($responseFields[2], TF1Team.this.title);
        writer.writeString($responseFields[3], TF1Team.this.shortName);
        writer.writeString($responseFields[4], TF1Team.this.base);
        writer.writeString($responseFields[5], TF1Team.this.boss);
        // Each driver is written as a nested object; a null element is written as a null item
        // rather than skipped, so the list keeps its length and positions.
        writer.writeList($responseFields[6], TF1Team.this.drivers, new ResponseWriter.ListWriter<Driver>() {
          @Override
          public void write(List<Driver> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Driver item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // Image and logo are written separately but use the same fragment shape, each through its
        // own wrapper's marshaller.
        writer.writeObject($responseFields[7], TF1Team.this.image != null ? TF1Team.this.image.marshaller() : null);
        writer.writeObject($responseFields[8], TF1Team.this.logo != null ? TF1Team.this.logo.marshaller() : null);
        writer.writeString($responseFields[9], TF1Team.this.color);
        writer.writeInt($responseFields[10], TF1Team.this.order);
        writer.writeInt($responseFields[11], TF1Team.this.points);
        writer.writeInt($responseFields[12], TF1Team.this.position);
        writer.writeObject($responseFields[13], TF1Team.this.relatedCategory != null ? TF1Team.this.relatedCategory.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on first call and reused afterward; null fields print as null, and nested values
    // are rendered by their own toString, for example drivers entries as Driver{__typename=...,
    // id=...}.
    if ($toString == null) {
      $toString = "TF1Team{"
        + "__typename=" + __typename + ", "
        + "teamId=" + teamId + ", "
        + "title=" + title + ", "
        + "shortName=" + shortName + ", "
        + "base=" + base + ", "
        + "boss=" + boss + ", "
        + "drivers=" + drivers + ", "
        + "image=" + image + ", "
        + "logo=" + logo + ", "
        + "color=" + color + ", "
        + "order=" + order + ", "
        + "points=" + points + ", "
        + "position=" + position + ", "
        + "relatedCategory=" + relatedCategory
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TF1Team) {
      TF1Team that = (TF1Team) o;
      // __typename is compared directly because the constructor guarantees it is non-null. Every
      // other field uses a null-safe test in which two nulls count as equal and a null never
      // equals a non-null value.
      return this.__typename.equals(that.__typename)
          && ((this.teamId == null) ? (that.teamId == null) : this.teamId.equals(that.teamId))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.shortName == null) ? (that.shortName == null) : this.shortName.equals(that.shortName))
          && ((this.base == null) ? (that.base == null) : this.base.equals(that.base))
          && ((this.boss == null) ? (that.boss == null) : this.boss.equals(that.boss))
          && ((this.drivers == null) ? (that.drivers == null) : this.drivers.equals(that.drivers))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
          && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
          && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
          && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
          && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
          && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached. Each step multiplies by 1000003 and then XORs in the next field's
    // hash, with int overflow wrapping silently. A null field XORs 0 but still takes its multiply,
    // so field position still affects the result. For example, if only __typename is set with hash
    // t, h becomes 1000003 ^ t followed by thirteen more multiplies with nothing XORed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (teamId == null) ? 0 : teamId.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (shortName == null) ? 0 : shortName.hashCode();
      h *= 1000003;
      h ^= (base == null) ? 0 : base.hashCode();
      h *= 1000003;
      h ^= (boss == null) ? 0 : boss.hashCode();
      h *= 1000003;
      h ^= (drivers == null) ? 0 : drivers.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (logo == null) ? 0 : logo.hashCode();
      h *= 1000003;
      h ^= (color == null) ? 0 : color.hashCode();
      h *= 1000003;
      h ^= (order == null) ? 0 : order.hashCode();
      h *= 1000003;
      h ^= (points == null) ? 0 : points.hashCode();
      h *= 1000003;
      h ^= (position == null) ? 0 : position.hashCode();
      h *= 1000003;
      h ^= (relatedCategory == null) ? 0 : relatedCategory.hashCode();
      // The hash is stored before the flag is set; because both are volatile, a thread that reads
      // the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one child mapper per nested type, created together with this Mapper and reused on every
   * map call.
   */
  public static final class Mapper implements ResponseFieldMapper<TF1Team> {
    final Driver.Mapper driversFieldMapper = new Driver.Mapper();
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final Logo.Mapper logoFieldMapper = new Logo.Mapper();
    final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();

    @Override
    public TF1Team map(ResponseReader reader) {
      // Values are read in table order. A missing __typename is not rejected here but in the
      // TF1Team constructor at the end, so such a response fails only after all nested objects
      // have been read.
      final String __typename = reader.readString($responseFields[0]);
      final Integer teamId = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String shortName = reader.readString($responseFields[3]);
      final String base = reader.readString($responseFields[4]);
      final String boss = reader.readString($responseFields[5]);
      // The list reader calls this callback for each element, and each element is read as a nested
      // object by the shared driver mapper.
      final List<Driver> drivers = reader.readList($responseFields[6], new ResponseReader.ListReader<Driver>() {
        @Override
        public Driver read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Driver>() {
            @Override
            public Driver read(ResponseReader reader) {
              return driversFieldMapper.map(reader);
            }
          });
        }
      });
      // Image and logo are read with separate mapper types even though both read a TImage
      // fragment.
      final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final Logo logo = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoFieldMapper.map(reader);
        }
      });
      final String color = reader.readString($responseFields[9]);
      final Integer order = reader.readInt($responseFields[10]);
      final Integer points = reader.readInt($responseFields[11]);
      final Integer position = reader.readInt($responseFields[12]);
      // The related category goes through the conditional fragment path in RelatedCategory.Mapper,
      // which requires its type to be a TCategory type.
      final RelatedCategory relatedCategory = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<RelatedCategory>() {
        @Override
        public RelatedCategory read(ResponseReader reader) {
          return relatedCategoryFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter order; several parameters share the
      // types String and Integer, so a swap would still compile.
      return new TF1Team(__typename, teamId, title, shortName, base, boss, drivers, image, logo, color, order, points, position, relatedCategory);
    }
  }

  /**
   * Minimal driver reference carrying only a type name and an ID. Unlike the parent's fields, both
   * are required by the constructor.
   */
  public static class Driver {
    /**
     * id is declared with the ID custom type, so it is read and written through the custom-type
     * path, which needs a cast on the field entry, rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Driver(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null id throws here, so a driver entry without an id makes the whole parent mapping
      // fail.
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
          writer.writeString($responseFields[0], Driver.this.__typename);
          // The cast holds because entry 1 was built with forCustomType; building that entry with
          // another factory would make this cast fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Driver.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Driver{"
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
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        // Both fields are guaranteed non-null by the constructor, so they are compared directly
        // with no null checks.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a type-name hash t and an id hash i, the result is ((1000003 ^ t) * 1000003) ^ i,
        // evaluated with wrapping int arithmetic.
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

    public static final class Mapper implements ResponseFieldMapper<Driver> {

      @Override
      public Driver map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-type read returns an Object. The cast assumes the value for ID is a String,
        // and any other runtime type throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Driver(__typename, id);
      }
    }
  }

  /**
   * Keeps the type name plus a Fragments holder with the TImage data. The second table entry is a
   * fragment marker keyed on __typename and limited to the type Image.
   */
  public static class Image {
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
      // Unlike the parent's nested fields, fragments may not be null, so every Image carries
      // resolved fragment data.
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
          // Fragment fields go through the same writer right after __typename, so they land at
          // this object's own level rather than under a separate key.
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
        // Both fields are non-null by construction, so direct equals calls are used; two images
        // are equal only when their TImage data is equal too.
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
        // The conditional reader supplies a conditional type string to the callback, and the
        // Fragments mapper uses it to decide whether the TImage fragment applies.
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
     * Holds the TImage data spread into the enclosing image. The constructor requires it, so every
     * instance carries a TImage.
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
          // With one field the cached hash is simply 1000003 ^ tImage.hashCode().
          h ^= tImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        /**
         * Maps TImage only when the conditional type is listed in TImage.POSSIBLE_TYPES. Otherwise
         * tImage stays null and checkNotNull throws, so an image of any other type fails the
         * mapping instead of yielding an empty holder.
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
   * Has the same shape and behaviour as Image but uses separate types, so a change to one has to
   * be repeated in the other to keep the two in step.
   */
  public static class Logo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Logo(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Logo.this.__typename);
          // As with Image, the TImage fields are flattened into the logo's own level after its
          // type name.
          Logo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logo{"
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
      if (o instanceof Logo) {
        Logo that = (Logo) o;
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

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type reaches the logo's own Fragments mapper, which checks it against
        // TImage.POSSIBLE_TYPES in the same way the image mapper does.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Logo(__typename, fragments);
      }
    }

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
          // Equality depends only on the wrapped TImage, which the constructor guarantees is
          // present.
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
          // Any conditional type not listed for TImage leaves tImage null, and the check below
          // then throws.
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }

  /**
   * Same wrapper shape as Image, but the fragment marker is limited to the type Category and the
   * holder carries TCategory data.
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
          // The TCategory fields are written straight after the type name at this object's level,
          // through the same writer.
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
        // Worked as in Image: ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with int
        // wraparound.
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
        // The conditional type from the reader decides, in the Fragments mapper below, whether
        // TCategory data is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedCategory(__typename, fragments);
      }
    }

    /**
     * Holds the TCategory data for the related category; it is required by the constructor, so it
     * is never null in a built instance.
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
          // The single-field hash reduces to 1000003 ^ tCategory.hashCode().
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
          // Only a conditional type listed in TCategory.POSSIBLE_TYPES produces data. Any other
          // type leaves tCategory null, and the null check below throws, failing the whole team
          // mapping.
          if (TCategory.POSSIBLE_TYPES.contains(conditionalType)) {
            tCategory = tCategoryFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }
  }
}
