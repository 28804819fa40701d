/*
 * Holds one menu item read from a GraphQL response and converts it both ways. Mapper reads the
 * scalar fields in $responseFields order and turns the raw type string into a MenuItemType. It
 * hands previewImage and meta to nested mappers, which pick the TImage or TMenuItemMetaData
 * fragment from the concrete __typename that readConditional reports. marshaller() walks the same
 * array positions to write the object back out. toString and hashCode fill volatile caches on
 * first use, which works because every data field is final.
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
import me.belnovo.m4.api_23.fragment.TImage;
import me.belnovo.m4.api_23.fragment.TMenuItemMetaData;
import me.belnovo.m4.api_23.type.CustomType;
import me.belnovo.m4.api_23.type.MenuItemType;

public class TMenuItemBase implements GraphqlFragment {
  /**
   * Mapper and marshaller() both reach these descriptors by index, so an entry cannot be moved
   * without changing both. The fourth argument marks a field optional, so only __typename is
   * required here. The type entry is a plain string even though the field holds a MenuItemType;
   * Mapper and marshaller() do the conversion.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("identifier", "identifier", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showTitle", "showTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("previewImage", "previewImage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("meta", "meta", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment. The previewImage and meta selections spread TImage and
   * TMenuItemMetaData, so the definitions of those fragments must go with this text for the
   * document to be complete.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TMenuItemBase on MenuItem {\n" +
      "  __typename\n" +
      "  identifier\n" +
      "  name\n" +
      "  type\n" +
      "  color\n" +
      "  showTitle\n" +
      "  active\n" +
      "  previewImage {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  meta {\n" +
      "    __typename\n" +
      "    ...TMenuItemMetaData\n" +
      "  }\n" +
      "}";

  /**
   * Concrete GraphQL type names this fragment applies to. Enclosing Fragments mappers test a
   * response's __typename against a list like this, as the nested mappers below do with
   * TImage.POSSIBLE_TYPES and TMenuItemMetaData.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("MenuItem"));

  final String __typename;

  final String identifier;

  final String name;

  final MenuItemType type;

  final String color;

  final Boolean showTitle;

  final Boolean active;

  final PreviewImage previewImage;

  final Meta meta;

  /**
   * Lazily filled cache. Filling it once is valid because all data fields are final, so two
   * threads that build it at the same time produce the same text.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is used instead of testing $hashCode for zero, because zero is a legal hash.
   * hashCode writes $hashCode before it sets this flag, so under volatile ordering a thread that
   * reads true also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked for null. Every other argument may be null, matching the optional
   * flags in $responseFields.
   */
  public TMenuItemBase(String __typename, String identifier, String name, MenuItemType type, String color, Boolean showTitle, Boolean active, PreviewImage previewImage, Meta meta) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.identifier = identifier;
    this.name = name;
    this.type = type;
    this.color = color;
    this.showTitle = showTitle;
    this.active = active;
    this.previewImage = previewImage;
    this.meta = meta;
  }

  public String __typename() {
    return this.__typename;
  }

  public String identifier() {
    return this.identifier;
  }

  public String name() {
    return this.name;
  }

  public MenuItemType type() {
    return this.type;
  }

  public String color() {
    return this.color;
  }

  public Boolean showTitle() {
    return this.showTitle;
  }

  public Boolean active() {
    return this.active;
  }

  public PreviewImage previewImage() {
    return this.previewImage;
  }

  public Meta meta() {
    return this.meta;
  }

  /**
   * The returned writer emits fields in $responseFields order. Nested objects write through their
   * own marshallers, and a null nested object is passed to the writer as a null marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TMenuItemBase.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TMenuItemBase.this.identifier);
        writer.writeString($responseFields[2], TMenuItemBase.this.name);
        // The enum is written as its constant name, the reverse of MenuItemType.valueOf in Mapper.
        // A type string that was not recognised on read became null there, so it goes out as null.
        writer.writeString($responseFields[3], TMenuItemBase.this.type != null ? TMenuItemBase.this.type.name() : null);
        writer.writeString($responseFields[4], TMenuItemBase.this.color);
        writer.writeBoolean($responseFields[5], TMenuItemBase.this.showTitle);
        writer.writeBoolean($responseFields[6], TMenuItemBase.this.active);
        writer.writeObject($responseFields[7], TMenuItemBase.this.previewImage != null ? TMenuItemBase.this.previewImage.marshaller() : null);
        writer.writeObject($responseFields[8], TMenuItemBase.this.meta != null ? TMenuItemBase.this.meta.marshaller() : null);
      }
    };
  }

  /**
   * Builds the text on the first call and returns the cached string after that. Null fields print
   * as null, and nested objects print through their own toString.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TMenuItemBase{"
        + "__typename=" + __typename + ", "
        + "identifier=" + identifier + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "color=" + color + ", "
        + "showTitle=" + showTitle + ", "
        + "active=" + active + ", "
        + "previewImage=" + previewImage + ", "
        + "meta=" + meta
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all nine fields. __typename is compared directly because the constructor rejects
   * null; each optional field matches when both sides are null or when equals holds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TMenuItemBase) {
      TMenuItemBase that = (TMenuItemBase) o;
      return this.__typename.equals(that.__typename)
          && ((this.identifier == null) ? (that.identifier == null) : this.identifier.equals(that.identifier))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
          && ((this.showTitle == null) ? (that.showTitle == null) : this.showTitle.equals(that.showTitle))
          && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
          && ((this.previewImage == null) ? (that.previewImage == null) : this.previewImage.equals(that.previewImage))
          && ((this.meta == null) ? (that.meta == null) : this.meta.equals(that.meta));
    }
    return false;
  }

  /**
   * Uses the same fields as equals, so equal items hash alike. Each step multiplies h by 1000003
   * and then XORs in the field's hash, with 0 for null, and int overflow wraps. For example, h
   * goes from 1 to 1000003 before the __typename hash is mixed in.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (identifier == null) ? 0 : identifier.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (color == null) ? 0 : color.hashCode();
      h *= 1000003;
      h ^= (showTitle == null) ? 0 : showTitle.hashCode();
      h *= 1000003;
      h ^= (active == null) ? 0 : active.hashCode();
      h *= 1000003;
      h ^= (previewImage == null) ? 0 : previewImage.hashCode();
      h *= 1000003;
      h ^= (meta == null) ? 0 : meta.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The nested mappers are created once per Mapper and reused for every item this instance maps.
   */
  public static final class Mapper implements ResponseFieldMapper<TMenuItemBase> {
    final PreviewImage.Mapper previewImageFieldMapper = new PreviewImage.Mapper();
    final Meta.Mapper metaFieldMapper = new Meta.Mapper();

    @Override
    public TMenuItemBase map(ResponseReader reader) {
      // Reads happen in $responseFields order. A missing __typename is not rejected here; the read
      // continues and fails in the constructor.
      final String __typename = reader.readString($responseFields[0]);
      // The ID custom scalar is cast to String, so the reader must return a String for it; any
      // other value fails with ClassCastException.
      final String identifier = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // The enum is matched by exact constant name. A missing string and a name that is not in
      // MenuItemType both give null, so an unknown type from the server yields an item whose
      // type() is null and does not fail the read.
      final String typeStr = reader.readString($responseFields[3]);
      final MenuItemType type;
      if (typeStr != null) {
        MenuItemType parsedType;
        try {
          parsedType = MenuItemType.valueOf(typeStr);
        } catch (IllegalArgumentException e) {
          parsedType = null;
        }
        type = parsedType;
      } else {
        type = null;
      }
      final String color = reader.readString($responseFields[4]);
      final Boolean showTitle = reader.readBoolean($responseFields[5]);
      final Boolean active = reader.readBoolean($responseFields[6]);
      // The anonymous ObjectReader receives a reader for the nested object and delegates to the
      // shared PreviewImage mapper.
      final PreviewImage previewImage = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<PreviewImage>() {
        @Override
        public PreviewImage read(ResponseReader reader) {
          return previewImageFieldMapper.map(reader);
        }
      });
      final Meta meta = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Meta>() {
        @Override
        public Meta read(ResponseReader reader) {
          return metaFieldMapper.map(reader);
        }
      });
      // The constructor's __typename check runs only now, after every field has been read.
      return new TMenuItemBase(__typename, identifier, name, type, color, showTitle, active, previewImage, meta);
    }
  }

  /**
   * Wraps the previewImage object. It holds the object's own required __typename and its required
   * fragment data.
   */
  public static class PreviewImage {
    /**
     * Index 1 is a fragment entry keyed on __typename with Image as its only type name.
     * readConditional uses it to pass the concrete type name to Fragments.Mapper.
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

    public PreviewImage(String __typename, Fragments fragments) {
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
     * Writes __typename first, then lets the fragment write its fields into the same writer, so
     * the TImage fields appear flat inside this object rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PreviewImage.this.__typename);
          PreviewImage.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PreviewImage{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Neither field can be null after construction, so both are compared without null checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PreviewImage) {
        PreviewImage that = (PreviewImage) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two rounds of the multiply-then-XOR step, giving ((1 * 1000003) ^ typenameHash) * 1000003 ^
     * fragmentsHash in wrapping int arithmetic.
     */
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

    public static final class Mapper implements ResponseFieldMapper<PreviewImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PreviewImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the response's concrete type name as conditionalType, and
        // Fragments.Mapper uses it to decide whether TImage applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PreviewImage(__typename, fragments);
      }
    }

    /**
     * Holds the TImage data parsed from the same JSON object as its wrapper. Because the
     * constructor rejects null, a Fragments instance always carries image data.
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
         * TImage is mapped only when conditionalType appears in TImage.POSSIBLE_TYPES. For any
         * other type the local stays null and the check throws, so an image object of an
         * unexpected type fails the whole read.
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
   * Wraps the meta object. Its fragment entry lists six concrete metadata types, and all of them
   * are read through the single TMenuItemMetaData fragment.
   */
  public static class Meta {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ContentTypeMetaData", "CoverMetaData", "ExternalUrlMetaData", "InternalUrlMetaData", "MenuMetaData", "ChannelMetaData"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Meta(String __typename, Fragments fragments) {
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
     * Same flat layout as PreviewImage: __typename first, then the metadata fragment's own fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Meta.this.__typename);
          Meta.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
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
      if (o instanceof Meta) {
        Meta that = (Meta) o;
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

    public static final class Mapper implements ResponseFieldMapper<Meta> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The concrete type name chosen by readConditional decides in Fragments.Mapper whether the
        // metadata fragment is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Meta(__typename, fragments);
      }
    }

    /**
     * Holds the required TMenuItemMetaData data for the meta object.
     */
    public static class Fragments {
      final TMenuItemMetaData tMenuItemMetaData;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TMenuItemMetaData tMenuItemMetaData) {
        this.tMenuItemMetaData = Utils.checkNotNull(tMenuItemMetaData, "tMenuItemMetaData == null");
      }

      public TMenuItemMetaData tMenuItemMetaData() {
        return this.tMenuItemMetaData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tMenuItemMetaData != null) {
              tMenuItemMetaData.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tMenuItemMetaData=" + tMenuItemMetaData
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
          return this.tMenuItemMetaData.equals(that.tMenuItemMetaData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tMenuItemMetaData.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TMenuItemMetaData.Mapper tMenuItemMetaDataFieldMapper = new TMenuItemMetaData.Mapper();

        /**
         * The metadata is mapped only when the concrete type is in
         * TMenuItemMetaData.POSSIBLE_TYPES. Otherwise the check throws with the message
         * tMenuItemMetaData == null, and the whole menu item fails to map.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TMenuItemMetaData tMenuItemMetaData = null;
          if (TMenuItemMetaData.POSSIBLE_TYPES.contains(conditionalType)) {
            tMenuItemMetaData = tMenuItemMetaDataFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tMenuItemMetaData, "tMenuItemMetaData == null"));
        }
      }
    }
  }
}
