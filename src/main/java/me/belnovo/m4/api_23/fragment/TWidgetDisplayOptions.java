/*
 * Holds one widget display options fragment from a GraphQL response, read from and written back
 * through the Apollo response reader and writer interfaces. Mapper.map reads every entry of
 * $responseFields in order, turns the display image type string into an enum, and hands each blog
 * list item and the autoplay video object to nested mappers. Those nested mappers pick a fragment
 * by the type name the response reports. marshaller() walks the same field table in the same order
 * to write values out, and toString and hashCode cache their results in volatile fields on first
 * use.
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

import me.belnovo.m4.api_23.type.DisplayImageType;

public class TWidgetDisplayOptions {
  /**
   * Both map and marshal address this table by position, so index i always pairs with the same
   * value in each; adding, removing or reordering an entry means updating every index in both
   * places. Only __typename is declared non-optional, and displayImageType is declared as a plain
   * string that the code converts to and from the enum itself.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("theme", "theme", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backgroundImage", "backgroundImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("titleOnLeadPicture", "titleOnLeadPicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lineAndTextColor", "lineAndTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contentUrl", "contentUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("separateLineLength", "separateLineLength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("countdown", "countdown", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("carousel", "carousel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayImageType", "displayImageType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("blogs", "blogs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("autoplayVideo", "autoplayVideo", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the single response type name this fragment accepts.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "WidgetDisplayOptions"
  ));

  final String __typename;

  final String theme;

  final String backgroundImage;

  final Boolean titleOnLeadPicture;

  final String lineAndTextColor;

  final String contentUrl;

  final String redirectUrl;

  final Integer separateLineLength;

  final String countdown;

  final Boolean carousel;

  final DisplayImageType displayImageType;

  final List<Blog> blogs;

  final AutoplayVideo autoplayVideo;

  /**
   * Built on the first toString call and returned unchanged afterwards.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legitimate hash result; testing $hashCode against 0
   * instead would recompute the hash on every call for such objects.
   */
  private volatile boolean $hashCodeMemoized;

  public TWidgetDisplayOptions(String __typename, String theme, String backgroundImage,
      Boolean titleOnLeadPicture, String lineAndTextColor, String contentUrl, String redirectUrl,
      Integer separateLineLength, String countdown, Boolean carousel,
      DisplayImageType displayImageType, List<Blog> blogs, AutoplayVideo autoplayVideo) {
    // Only __typename is checked here, which matches the table where it is the one required field;
    // every other argument may be null and is stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.theme = theme;
    this.backgroundImage = backgroundImage;
    this.titleOnLeadPicture = titleOnLeadPicture;
    this.lineAndTextColor = lineAndTextColor;
    this.contentUrl = contentUrl;
    this.redirectUrl = redirectUrl;
    this.separateLineLength = separateLineLength;
    this.countdown = countdown;
    this.carousel = carousel;
    this.displayImageType = displayImageType;
    this.blogs = blogs;
    this.autoplayVideo = autoplayVideo;
  }

  public String theme() {
    return this.theme;
  }

  public String backgroundImage() {
    return this.backgroundImage;
  }

  public Boolean titleOnLeadPicture() {
    return this.titleOnLeadPicture;
  }

  public String lineAndTextColor() {
    return this.lineAndTextColor;
  }

  public String contentUrl() {
    return this.contentUrl;
  }

  public String redirectUrl() {
    return this.redirectUrl;
  }

  public Integer separateLineLength() {
    return this.separateLineLength;
  }

  public String countdown() {
    return this.countdown;
  }

  public Boolean carousel() {
    return this.carousel;
  }

  public DisplayImageType displayImageType() {
    return this.displayImageType;
  }

  public List<Blog> blogs() {
    return this.blogs;
  }

  public AutoplayVideo autoplayVideo() {
    return this.autoplayVideo;
  }

  /**
   * Returns a new marshaller on each call; it reads the enclosing instance's fields when marshal
   * runs and writes them in table order, so the output mirrors what Mapper.map consumes.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TWidgetDisplayOptions.this.__typename);
        writer.writeString($responseFields[1], TWidgetDisplayOptions.this.theme);
        writer.writeString($responseFields[2], TWidgetDisplayOptions.this.backgroundImage);
        writer.writeBoolean($responseFields[3], TWidgetDisplayOptions.this.titleOnLeadPicture);
        writer.writeString($responseFields[4], TWidgetDisplayOptions.this.lineAndTextColor);
        writer.writeString($responseFields[5], TWidgetDisplayOptions.this.contentUrl);
        writer.writeString($responseFields[6], TWidgetDisplayOptions.this.redirectUrl);
        writer.writeInt($responseFields[7], TWidgetDisplayOptions.this.separateLineLength);
        writer.writeString($responseFields[8], TWidgetDisplayOptions.this.countdown);
        writer.writeBoolean($responseFields[9], TWidgetDisplayOptions.this.carousel);
        // The enum goes out by name(), the inverse of the valueOf call in the mapper, and a null
        // enum is written as a null string.
        writer.writeString($responseFields[10], TWidgetDisplayOptions.this.displayImageType != null ? TWidgetDisplayOptions.this.displayImageType.name() : null);
        // Null entries are written as null objects rather than skipped, so item positions and the
        // list length match the in-memory list; every non-null entry delegates to that Blog's own
        // marshaller.
        writer.writeList($responseFields[11], TWidgetDisplayOptions.this.blogs, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              listItemWriter.writeObject(((Blog) value).marshaller());
              }
          }
        });
        // The nested object is written through its own marshaller, or as null when there is no
        // autoplay video.
        writer.writeObject($responseFields[12], TWidgetDisplayOptions.this.autoplayVideo != null ? TWidgetDisplayOptions.this.autoplayVideo.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // The string reflects field values as they are on the first call; later calls reuse it without
    // rebuilding.
    if ($toString == null) {
      $toString = "TWidgetDisplayOptions{"
        + "__typename=" + __typename + ", "
        + "theme=" + theme + ", "
        + "backgroundImage=" + backgroundImage + ", "
        + "titleOnLeadPicture=" + titleOnLeadPicture + ", "
        + "lineAndTextColor=" + lineAndTextColor + ", "
        + "contentUrl=" + contentUrl + ", "
        + "redirectUrl=" + redirectUrl + ", "
        + "separateLineLength=" + separateLineLength + ", "
        + "countdown=" + countdown + ", "
        + "carousel=" + carousel + ", "
        + "displayImageType=" + displayImageType + ", "
        + "blogs=" + blogs + ", "
        + "autoplayVideo=" + autoplayVideo
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TWidgetDisplayOptions) {
      TWidgetDisplayOptions that = (TWidgetDisplayOptions) o;
      // __typename can be compared directly because the constructor rejects null; every other
      // field uses a null-safe test in which two nulls count as equal and null against non-null
      // counts as unequal.
      return this.__typename.equals(that.__typename)
       && (this.theme == null ? that.theme == null : this.theme.equals(that.theme))
       && (this.backgroundImage == null ? that.backgroundImage == null : this.backgroundImage.equals(that.backgroundImage))
       && (this.titleOnLeadPicture == null ? that.titleOnLeadPicture == null : this.titleOnLeadPicture.equals(that.titleOnLeadPicture))
       && (this.lineAndTextColor == null ? that.lineAndTextColor == null : this.lineAndTextColor.equals(that.lineAndTextColor))
       && (this.contentUrl == null ? that.contentUrl == null : this.contentUrl.equals(that.contentUrl))
       && (this.redirectUrl == null ? that.redirectUrl == null : this.redirectUrl.equals(that.redirectUrl))
       && (this.separateLineLength == null ? that.separateLineLength == null : this.separateLineLength.equals(that.separateLineLength))
       && (this.countdown == null ? that.countdown == null : this.countdown.equals(that.countdown))
       && (this.carousel == null ? that.carousel == null : this.carousel.equals(that.carousel))
       && (this.displayImageType == null ? that.displayImageType == null : this.displayImageType.equals(that.displayImageType))
       && (this.blogs == null ? that.blogs == null : this.blogs.equals(that.blogs))
       && (this.autoplayVideo == null ? that.autoplayVideo == null : this.autoplayVideo.equals(that.autoplayVideo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
      // null fields adding 0. Because each earlier value is multiplied again at every later step,
      // swapping the values of two fields generally changes the result. Int overflow wraps
      // silently, so large products never throw.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (theme == null) ? 0 : theme.hashCode();
      h *= 1000003;
      h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
      h *= 1000003;
      h ^= (titleOnLeadPicture == null) ? 0 : titleOnLeadPicture.hashCode();
      h *= 1000003;
      h ^= (lineAndTextColor == null) ? 0 : lineAndTextColor.hashCode();
      h *= 1000003;
      h ^= (contentUrl == null) ? 0 : contentUrl.hashCode();
      h *= 1000003;
      h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
      h *= 1000003;
      h ^= (separateLineLength == null) ? 0 : separateLineLength.hashCode();
      h *= 1000003;
      h ^= (countdown == null) ? 0 : countdown.hashCode();
      h *= 1000003;
      h ^= (carousel == null) ? 0 : carousel.hashCode();
      h *= 1000003;
      h ^= (displayImageType == null) ? 0 : displayImageType.hashCode();
      h *= 1000003;
      h ^= (blogs == null) ? 0 : blogs.hashCode();
      h *= 1000003;
      h ^= (autoplayVideo == null) ? 0 : autoplayVideo.hashCode();
      // The hash is stored before the flag. Since the flag is volatile, any thread that reads true
      // also sees the hash written before it.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The child mappers are created once per Mapper and reused for every blog item and video object
   * it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<TWidgetDisplayOptions> {
    final Blog.Mapper blogFieldMapper = new Blog.Mapper();

    final AutoplayVideo.Mapper autoplayVideoFieldMapper = new AutoplayVideo.Mapper();

    @Override
    public TWidgetDisplayOptions map(ResponseReader reader) {
      // A missing __typename comes back null here, and the constructor call at the end then
      // throws.
      final String __typename = reader.readString($responseFields[0]);
      final String theme = reader.readString($responseFields[1]);
      final String backgroundImage = reader.readString($responseFields[2]);
      final Boolean titleOnLeadPicture = reader.readBoolean($responseFields[3]);
      final String lineAndTextColor = reader.readString($responseFields[4]);
      final String contentUrl = reader.readString($responseFields[5]);
      final String redirectUrl = reader.readString($responseFields[6]);
      final Integer separateLineLength = reader.readInt($responseFields[7]);
      final String countdown = reader.readString($responseFields[8]);
      final Boolean carousel = reader.readBoolean($responseFields[9]);
      final String displayImageTypeStr = reader.readString($responseFields[10]);
      // Unknown enum values are read as null
      DisplayImageType displayImageType = null;
      // A value that DisplayImageType does not declare makes valueOf throw
      // IllegalArgumentException. The empty catch leaves the field null so the rest of the object
      // still maps, and any other Throwable raised there is swallowed the same way.
      if (displayImageTypeStr != null) {
        try {
          displayImageType = DisplayImageType.valueOf(displayImageTypeStr);
        } catch (Throwable e) {
        }
      }
      // Each list item is read as a nested object and passed to the shared Blog mapper, giving one
      // Blog per response element in response order.
      final List<Blog> blogs = reader.readList($responseFields[11], new ResponseReader.ListReader<Blog>() {
        @Override
        public Blog read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Blog>() {
            @Override
            public Blog read(ResponseReader reader) {
              return blogFieldMapper.map(reader);
            }
          });
        }
      });
      // The autoplay video object is built by its own mapper from a nested reader positioned on
      // that object.
      final AutoplayVideo autoplayVideo = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<AutoplayVideo>() {
        @Override
        public AutoplayVideo read(ResponseReader reader) {
          return autoplayVideoFieldMapper.map(reader);
        }
      });
      // Arguments must follow the constructor's parameter order; several adjacent parameters share
      // a type, so a swap would compile and silently misplace values.
      return new TWidgetDisplayOptions(__typename, theme, backgroundImage, titleOnLeadPicture, lineAndTextColor, contentUrl, redirectUrl, separateLineLength, countdown, carousel, displayImageType, blogs, autoplayVideo);
    }
  }

  /**
   * Wraps one entry of the blogs list: a required type name plus the fragment data resolved for
   * that type.
   */
  public static class Blog {
    /**
     * The second entry is a fragment field restricted to the type name Blog; the reader calls the
     * conditional reader with the type name it finds in the response.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Blog"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Blog(String __typename, Fragments fragments) {
      // Both values are required, so equals and hashCode below can call them without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Blog.this.__typename);
          // The fragment writes into the same writer, so its fields land at the same level as
          // __typename rather than in a nested object.
          Blog.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Blog{"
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
      if (o instanceof Blog) {
        Blog that = (Blog) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single fragment resolved for a blog entry, which may not be null.
     */
    public static class Fragments {
      final TBlog tBlog;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * A Fragments without its TBlog cannot be built, so equals and hashCode use tBlog directly.
       */
      public Fragments(TBlog tBlog) {
        this.tBlog = Utils.checkNotNull(tBlog, "tBlog == null");
      }

      public TBlog tBlog() {
        return this.tBlog;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TBlog $tBlog = tBlog;
            if ($tBlog != null) {
              $tBlog.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tBlog=" + tBlog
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
          return this.tBlog.equals(that.tBlog);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tBlog.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TBlog.Mapper tBlogFieldMapper = new TBlog.Mapper();

        /**
         * When conditionalType is not in TBlog.POSSIBLE_TYPES, tBlog stays null and checkNotNull
         * throws, so an entry whose reported type the fragment does not accept fails the whole
         * read instead of producing an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TBlog tBlog = null;
          if (TBlog.POSSIBLE_TYPES.contains(conditionalType)) {
            tBlog = tBlogFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tBlog, "tBlog == null"));
        }
      }
    }

    /**
     * Reads a Blog by taking __typename first and then resolving the fragment for the reported
     * type.
     */
    public static final class Mapper implements ResponseFieldMapper<Blog> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Blog map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the concrete type name, which Fragments.Mapper uses to decide
        // whether TBlog applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Blog(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as Blog but for the autoplay video object, with its content coming from the
   * TAutoplayVideo fragment.
   */
  public static class AutoplayVideo {
    /**
     * The fragment entry accepts only the type name AutoplayVideo; the reader passes the reported
     * name on to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("AutoplayVideo"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AutoplayVideo(String __typename, Fragments fragments) {
      // Both values are required, and equals, hashCode and marshal depend on neither being null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AutoplayVideo.this.__typename);
          // The fragment's fields are written into the same writer right after __typename,
          // flattening them into this object.
          AutoplayVideo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AutoplayVideo{"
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
      if (o instanceof AutoplayVideo) {
        AutoplayVideo that = (AutoplayVideo) o;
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
        // Uses the same multiply-then-XOR scheme as the outer class, here over __typename and
        // fragments only.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single TAutoplayVideo resolved for the video object; the constructor rejects null.
     */
    public static class Fragments {
      final TAutoplayVideo tAutoplayVideo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TAutoplayVideo tAutoplayVideo) {
        this.tAutoplayVideo = Utils.checkNotNull(tAutoplayVideo, "tAutoplayVideo == null");
      }

      public TAutoplayVideo tAutoplayVideo() {
        return this.tAutoplayVideo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TAutoplayVideo $tAutoplayVideo = tAutoplayVideo;
            if ($tAutoplayVideo != null) {
              $tAutoplayVideo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tAutoplayVideo=" + tAutoplayVideo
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
          return this.tAutoplayVideo.equals(that.tAutoplayVideo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tAutoplayVideo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TAutoplayVideo.Mapper tAutoplayVideoFieldMapper = new TAutoplayVideo.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TAutoplayVideo tAutoplayVideo = null;
          // A reported type missing from TAutoplayVideo.POSSIBLE_TYPES leaves the value null, and
          // checkNotNull on the next line then throws rather than building an empty holder.
          if (TAutoplayVideo.POSSIBLE_TYPES.contains(conditionalType)) {
            tAutoplayVideo = tAutoplayVideoFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAutoplayVideo, "tAutoplayVideo == null"));
        }
      }
    }

    /**
     * Reads __typename first and then resolves the fragment through readConditional, mirroring
     * Blog.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AutoplayVideo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AutoplayVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional reader receives the concrete type name from the response along with a
        // reader for the same object, so the fragment mapper reads its fields at this level.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AutoplayVideo(__typename, fragments);
      }
    }
  }
}
