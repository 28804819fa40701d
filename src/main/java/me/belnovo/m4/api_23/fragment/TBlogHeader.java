/*
 * Holds one BlogHeader result of the TBlogHeader fragment (url, title and an optional image) as an
 * immutable value and converts it both ways through Apollo's response reader and writer. Mapper
 * reads the four entries of $responseFields in order and delegates the image object to
 * Image.Mapper. Image.Mapper reads the image's type name and passes it to Fragments.Mapper to
 * build a TImage. marshaller writes the same entries back in the same order, and Image pushes its
 * TImage fields into the same writer.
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

public class TBlogHeader implements GraphqlFragment {
  /**
   * Index order here is the order Mapper reads and marshaller writes. Only __typename carries the
   * non-optional flag, so url, title and image may all be absent.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The image selection asks for __typename and spreads TImage, which is why Image holds a
   * Fragments wrapper instead of plain fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TBlogHeader on BlogHeader {\n" +
      "  __typename\n" +
      "  url\n" +
      "  title\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "}";

  /**
   * TBlog.Header.Fragments.Mapper checks a header's type name against this list; only BlogHeader
   * passes.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BlogHeader"));

  final String __typename;

  final String url;

  final String title;

  final Image image;

  /**
   * Filled on the first toString call and reused afterwards; a race between threads only builds
   * the same text twice.
   */
  private volatile String $toString;

  /**
   * The hash is stored before the volatile flag flips to true, so a reader that sees the flag set
   * also sees the stored hash.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * A null __typename throws NullPointerException; url, title and image are stored as given, null
   * included.
   */
  public TBlogHeader(String __typename, String url, String title, Image image) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.url = url;
    this.title = title;
    this.image = image;
  }

  public String __typename() {
    return this.__typename;
  }

  public String url() {
    return this.url;
  }

  public String title() {
    return this.title;
  }

  public Image image() {
    return this.image;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TBlogHeader.this.__typename);
        writer.writeString($responseFields[1], TBlogHeader.this.url);
        writer.writeString($responseFields[2], TBlogHeader.this.title);
        // The image marshaller is requested only when image is set; otherwise null is passed for
        // the field.
        writer.writeObject($responseFields[3], TBlogHeader.this.image != null ? TBlogHeader.this.image.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TBlogHeader{"
        + "__typename=" + __typename + ", "
        + "url=" + url + ", "
        + "title=" + title + ", "
        + "image=" + image
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TBlogHeader) {
      TBlogHeader that = (TBlogHeader) o;
      // __typename needs no null guard because the constructor rejects null; the other three match
      // when both are null or equals holds.
      return this.__typename.equals(that.__typename)
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fold order is __typename, url, title, image; each step multiplies by 1000003 and XORs, with
    // 0 for null. With url, title and image null, the result is (1000003 ^ typenameHash) * 1000003
    // * 1000003 * 1000003 in wrapping int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Image.Mapper is created once with this Mapper and reused across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<TBlogHeader> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    @Override
    public TBlogHeader map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String url = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      // The nested image object is mapped from the reader that readObject supplies.
      final Image image = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      return new TBlogHeader(__typename, url, title, image);
    }
  }

  /**
   * Image models the image object under a header: its __typename plus a Fragments wrapper whose
   * TImage is read from the same object.
   */
  public static class Image {
    /**
     * The fragment descriptor's type condition is Image; readConditional uses it with the object's
     * __typename to pick the fragment.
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
     * Both arguments must be non-null, otherwise NullPointerException.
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
          // TImage fields are written through the same writer after __typename, keeping them at
          // the image object's own level.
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
      // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int overflow wrapping.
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
        // conditionalType is the image object's type name, supplied by readConditional along with
        // a reader over the same object.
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
     * Fragments wraps the TImage view of the image object; the constructor requires it to be
     * non-null.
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
        // With one field, h = 1000003 ^ tImage.hashCode(); a child hash of 5 would give 1000006.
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
          // A type name absent from TImage.POSSIBLE_TYPES leaves tImage null.
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = tImageFieldMapper.map(reader);
          }
          // A null tImage throws NullPointerException here instead of yielding an empty wrapper,
          // failing the map call for the whole image.
          return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }
}
