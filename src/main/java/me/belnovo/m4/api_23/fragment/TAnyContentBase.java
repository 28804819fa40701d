/*
 * Holds one parsed GraphQL Content object as its __typename plus six optional per-type branches,
 * and converts it to and from Apollo response readers and writers. Mapper.map reads __typename,
 * then asks the reader for each branch in the order of $responseFields and hands the reader to
 * that branch's own mapper. The Article, NewsFeed, Gallery, Video and Event branches pass the
 * reader on to a Fragments.Mapper, which builds the matching named fragment type; the Post branch
 * reads only an id. marshaller() walks the same structure back out, writing __typename and then
 * every non-null branch. Each value type has only final fields and caches its toString text and
 * hash code in volatile fields on first use.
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
import me.belnovo.m4.api_23.fragment.TArticle;
import me.belnovo.m4.api_23.fragment.TEvent;
import me.belnovo.m4.api_23.fragment.TGallery;
import me.belnovo.m4.api_23.fragment.TNewsFeed;
import me.belnovo.m4.api_23.fragment.TVideo;
import me.belnovo.m4.api_23.type.CustomType;

/**
 * Implementing GraphqlFragment obliges the class to supply marshaller(), which turns the stored
 * values back into response fields.
 */
public class TAnyContentBase implements GraphqlFragment {
  /**
   * Field descriptors addressed by position. Index 0 is the required __typename string, and
   * indexes 1 to 6 are inline-fragment entries keyed on __typename, each with a one-element list
   * naming the type it applies to. Mapper.map reads index n into the nth branch, so reordering
   * this array without changing the readConditional calls would pair, say, the Gallery condition
   * with the NewsFeed mapper.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")),
    ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsFeed")),
    ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")),
    ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")),
    ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Post")),
    ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * GraphQL source of this fragment on the Content type; its six inline branches match the As*
   * classes below one to one. Five branches spread a named fragment, so their classes wrap a
   * Fragments holder. The Post branch selects id directly, which is why AsPost stores an id string
   * instead.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TAnyContentBase on Content {\n" +
      "  __typename\n" +
      "  ... on Article {\n" +
      "    ...TArticle\n" +
      "  }\n" +
      "  ... on NewsFeed {\n" +
      "    ...TNewsFeed\n" +
      "  }\n" +
      "  ... on Gallery {\n" +
      "    ...TGallery\n" +
      "  }\n" +
      "  ... on Video {\n" +
      "    ...TVideo\n" +
      "  }\n" +
      "  ... on Post {\n" +
      "    id\n" +
      "  }\n" +
      "  ... on Event {\n" +
      "    ...TEvent\n" +
      "  }\n" +
      "}";

  /**
   * Names of the six concrete types this fragment can describe, in branch order. The list is
   * read-only, so add or remove on it throws UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Article", "NewsFeed", "Gallery", "Video", "Post", "Event"));

  /**
   * Never null, because the constructor rejects null; equals and hashCode call methods on it
   * without a null check and rely on that.
   */
  final String __typename;

  /**
   * Each branch field is null unless the mapper produced data for that type; marshaller, equals,
   * hashCode and toString all treat null as "branch absent".
   */
  final AsArticle asArticle;

  final AsNewsFeed asNewsFeed;

  final AsGallery asGallery;

  final AsVideo asVideo;

  final AsPost asPost;

  final AsEvent asEvent;

  /**
   * Lazily built toString text. Every field is final, so the cached text never goes stale; two
   * threads racing on first use each build an equal string.
   */
  private volatile String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized reads true.
   */
  private volatile int $hashCode;

  /**
   * Set after $hashCode is written, so a thread that sees true through this volatile read also
   * sees the stored hash rather than the default 0.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked. Any of the six branch arguments may be null, and nothing here
   * checks that the non-null ones agree with __typename.
   */
  public TAnyContentBase(String __typename, AsArticle asArticle, AsNewsFeed asNewsFeed, AsGallery asGallery, AsVideo asVideo, AsPost asPost, AsEvent asEvent) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.asArticle = asArticle;
    this.asNewsFeed = asNewsFeed;
    this.asGallery = asGallery;
    this.asVideo = asVideo;
    this.asPost = asPost;
    this.asEvent = asEvent;
  }

  public String __typename() {
    return this.__typename;
  }

  /**
   * Branch accessors return null when that branch is absent, so callers must test for null or
   * check __typename() first.
   */
  public AsArticle asArticle() {
    return this.asArticle;
  }

  public AsNewsFeed asNewsFeed() {
    return this.asNewsFeed;
  }

  public AsGallery asGallery() {
    return this.asGallery;
  }

  public AsVideo asVideo() {
    return this.asVideo;
  }

  public AsPost asPost() {
    return this.asPost;
  }

  public AsEvent asEvent() {
    return this.asEvent;
  }

  /**
   * Returns a new marshaller on each call, capturing this instance. It writes __typename and then
   * lets each present branch write into the same writer, in the fixed order Article, NewsFeed,
   * Gallery, Video, Post, Event. Each branch writes __typename once more through its own
   * descriptor.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TAnyContentBase.this.__typename);
        // Absent branches are skipped entirely, so nothing is written for types this object does
        // not carry.
        if (TAnyContentBase.this.asArticle != null) {
          TAnyContentBase.this.asArticle.marshaller().marshal(writer);
        }
        if (TAnyContentBase.this.asNewsFeed != null) {
          TAnyContentBase.this.asNewsFeed.marshaller().marshal(writer);
        }
        if (TAnyContentBase.this.asGallery != null) {
          TAnyContentBase.this.asGallery.marshaller().marshal(writer);
        }
        if (TAnyContentBase.this.asVideo != null) {
          TAnyContentBase.this.asVideo.marshaller().marshal(writer);
        }
        if (TAnyContentBase.this.asPost != null) {
          TAnyContentBase.this.asPost.marshaller().marshal(writer);
        }
        if (TAnyContentBase.this.asEvent != null) {
          TAnyContentBase.this.asEvent.marshaller().marshal(writer);
        }
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused. Concatenation prints an absent branch as the text null,
    // e.g. "asGallery=null, ", and calls toString on present branches, which use their own caches.
    if ($toString == null) {
      $toString = "TAnyContentBase{"
        + "__typename=" + __typename + ", "
        + "asArticle=" + asArticle + ", "
        + "asNewsFeed=" + asNewsFeed + ", "
        + "asGallery=" + asGallery + ", "
        + "asVideo=" + asVideo + ", "
        + "asPost=" + asPost + ", "
        + "asEvent=" + asEvent
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TAnyContentBase) {
      TAnyContentBase that = (TAnyContentBase) o;
      // __typename can be compared directly because the constructor rejects null. Each branch uses
      // a null-safe ternary, so two absent branches count as equal, while absent versus present
      // does not. The chain stops at the first mismatch, starting with __typename.
      return this.__typename.equals(that.__typename)
          && ((this.asArticle == null) ? (that.asArticle == null) : this.asArticle.equals(that.asArticle))
          && ((this.asNewsFeed == null) ? (that.asNewsFeed == null) : this.asNewsFeed.equals(that.asNewsFeed))
          && ((this.asGallery == null) ? (that.asGallery == null) : this.asGallery.equals(that.asGallery))
          && ((this.asVideo == null) ? (that.asVideo == null) : this.asVideo.equals(that.asVideo))
          && ((this.asPost == null) ? (that.asPost == null) : this.asPost.equals(that.asPost))
          && ((this.asEvent == null) ? (that.asEvent == null) : this.asEvent.equals(that.asEvent));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance; later calls return the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each part is folded in as h = (h * 1000003) ^ part, with int multiplication wrapping on
      // overflow. Starting from h = 1, the first step gives 1000003 ^ t, where t is the typename
      // hash. Every later branch multiplies by 1000003 again before XORing its hash, or 0 when it
      // is absent, so equal hashes sitting in different branches still give different results.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (asArticle == null) ? 0 : asArticle.hashCode();
      h *= 1000003;
      h ^= (asNewsFeed == null) ? 0 : asNewsFeed.hashCode();
      h *= 1000003;
      h ^= (asGallery == null) ? 0 : asGallery.hashCode();
      h *= 1000003;
      h ^= (asVideo == null) ? 0 : asVideo.hashCode();
      h *= 1000003;
      h ^= (asPost == null) ? 0 : asPost.hashCode();
      h *= 1000003;
      h ^= (asEvent == null) ? 0 : asEvent.hashCode();
      // The hash is stored before the flag is raised; see $hashCodeMemoized for why this order is
      // needed.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a TAnyContentBase from a ResponseReader. Each Mapper creates one sub-mapper per branch
   * when it is constructed and reuses them on every map call, so one Mapper can serve many
   * responses.
   */
  public static final class Mapper implements ResponseFieldMapper<TAnyContentBase> {
    final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();
    final AsNewsFeed.Mapper asNewsFeedFieldMapper = new AsNewsFeed.Mapper();
    final AsGallery.Mapper asGalleryFieldMapper = new AsGallery.Mapper();
    final AsVideo.Mapper asVideoFieldMapper = new AsVideo.Mapper();
    final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();
    final AsEvent.Mapper asEventFieldMapper = new AsEvent.Mapper();

    @Override
    public TAnyContentBase map(ResponseReader reader) {
      // __typename is read first; its descriptor marks it as not optional.
      final String __typename = reader.readString($responseFields[0]);
      // Each readConditional call passes one inline-fragment descriptor and a callback. When the
      // callback runs, it hands the same reader to the branch mapper and ignores the
      // conditionalType argument, so whether a branch applies is decided by the reader and the
      // descriptor's type list. If the reader returns null, the branch stays null.
      final AsArticle asArticle = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<AsArticle>() {
        @Override
        public AsArticle read(String conditionalType, ResponseReader reader) {
          return asArticleFieldMapper.map(reader);
        }
      });
      final AsNewsFeed asNewsFeed = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<AsNewsFeed>() {
        @Override
        public AsNewsFeed read(String conditionalType, ResponseReader reader) {
          return asNewsFeedFieldMapper.map(reader);
        }
      });
      final AsGallery asGallery = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<AsGallery>() {
        @Override
        public AsGallery read(String conditionalType, ResponseReader reader) {
          return asGalleryFieldMapper.map(reader);
        }
      });
      final AsVideo asVideo = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<AsVideo>() {
        @Override
        public AsVideo read(String conditionalType, ResponseReader reader) {
          return asVideoFieldMapper.map(reader);
        }
      });
      final AsPost asPost = reader.readConditional($responseFields[5], new ResponseReader.ConditionalTypeReader<AsPost>() {
        @Override
        public AsPost read(String conditionalType, ResponseReader reader) {
          return asPostFieldMapper.map(reader);
        }
      });
      // Event is the last branch read; the six calls use indexes 1 to 6 of $responseFields in
      // order.
      final AsEvent asEvent = reader.readConditional($responseFields[6], new ResponseReader.ConditionalTypeReader<AsEvent>() {
        @Override
        public AsEvent read(String conditionalType, ResponseReader reader) {
          return asEventFieldMapper.map(reader);
        }
      });
      // No check here that the filled branches match __typename; the constructor accepts any
      // combination.
      return new TAnyContentBase(__typename, asArticle, asNewsFeed, asGallery, asVideo, asPost, asEvent);
    }
  }

  /**
   * Article branch. It carries __typename again plus a Fragments holder with the TArticle data,
   * and both are required, so an AsArticle only exists once the Article fragment has been parsed.
   */
  public static class AsArticle {
    /**
     * Index 0 is __typename and index 1 is a named-fragment descriptor limited to Article; Mapper
     * and marshaller use these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; Utils.checkNotNull throws NullPointerException with the given
     * message when either is null.
     */
    public AsArticle(String __typename, Fragments fragments) {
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
     * Writes __typename, then delegates to the Fragments marshaller, which lets TArticle write its
     * own fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsArticle.this.__typename);
          AsArticle.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsArticle{"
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
      // Equal when both __typename and the Fragments holder are equal; the constructor keeps both
      // non-null, so no null checks are needed.
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as the outer hash with two parts: ((1 * 1000003) ^ typenameHash) * 1000003,
      // then XOR the fragments hash.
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
     * Reads __typename and then the named fragment. Unlike the outer mapper, the callback passes
     * conditionalType on, because Fragments.Mapper needs it to decide which fragment to build.
     */
    public static final class Mapper implements ResponseFieldMapper<AsArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsArticle(__typename, fragments);
      }
    }

    /**
     * Holder for the named fragments spread in the Article branch, here only TArticle, which is
     * required.
     */
    public static class Fragments {
      final TArticle tArticle;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TArticle tArticle) {
        this.tArticle = Utils.checkNotNull(tArticle, "tArticle == null");
      }

      public TArticle tArticle() {
        return this.tArticle;
      }

      /**
       * Delegates entirely to TArticle's own marshaller, adding no fields of its own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tArticle != null) {
              tArticle.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tArticle=" + tArticle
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
          // Delegates to TArticle's equals; tArticle is never null, so no null check is needed.
          return this.tArticle.equals(that.tArticle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one part the hash is 1000003 ^ tArticle.hashCode(); for example, a TArticle hash of
        // 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tArticle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Not a ResponseFieldMapper, because it needs the conditionalType that readConditional
       * supplies as well as the reader.
       */
      public static final class Mapper {
        final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TArticle tArticle = null;
          // TArticle is built only when the reported type is in TArticle.POSSIBLE_TYPES. Otherwise
          // tArticle stays null and the checkNotNull below throws NullPointerException, so a type
          // outside that list makes the whole AsArticle mapping fail instead of giving an empty
          // holder.
          if (TArticle.POSSIBLE_TYPES.contains(conditionalType)) {
            tArticle = tArticleFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tArticle, "tArticle == null"));
        }
      }
    }
  }

  /**
   * NewsFeed branch, shaped like AsArticle: __typename plus a required Fragments holder carrying
   * TNewsFeed.
   */
  public static class AsNewsFeed {
    /**
     * Index 1 restricts the named fragment to NewsFeed; the Mapper below reads it by that index.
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

    /**
     * Both arguments are required, as in AsArticle; a null argument throws NullPointerException
     * here.
     */
    public AsNewsFeed(String __typename, Fragments fragments) {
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
          // __typename is written before the fragment content, matching the read order in
          // Mapper.map.
          writer.writeString($responseFields[0], AsNewsFeed.this.__typename);
          AsNewsFeed.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNewsFeed{"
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
      if (o instanceof AsNewsFeed) {
        AsNewsFeed that = (AsNewsFeed) o;
        // Equality needs both the typename and the TNewsFeed holder to match.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-part fold, same arithmetic as AsArticle.hashCode.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNewsFeed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsNewsFeed map(ResponseReader reader) {
        // Reads __typename, then passes conditionalType on to Fragments.Mapper, which builds
        // TNewsFeed.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsNewsFeed(__typename, fragments);
      }
    }

    /**
     * Holds the required TNewsFeed fragment for the NewsFeed branch.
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
          return this.tNewsFeed.equals(that.tNewsFeed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Single-part fold: 1000003 ^ tNewsFeed.hashCode().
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
          // A conditionalType missing from TNewsFeed.POSSIBLE_TYPES leaves tNewsFeed null, and the
          // next line then throws NullPointerException rather than returning an incomplete holder.
          if (TNewsFeed.POSSIBLE_TYPES.contains(conditionalType)) {
            tNewsFeed = tNewsFeedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tNewsFeed, "tNewsFeed == null"));
        }
      }
    }
  }

  /**
   * Gallery branch: __typename plus a required Fragments holder carrying TGallery, built and
   * compared the same way as the other named-fragment branches.
   */
  public static class AsGallery {
    /**
     * Index 1 restricts the named fragment to Gallery.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; null throws NullPointerException.
     */
    public AsGallery(String __typename, Fragments fragments) {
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
          // Writes __typename, then the TGallery content through the holder's marshaller.
          writer.writeString($responseFields[0], AsGallery.this.__typename);
          AsGallery.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsGallery{"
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
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
        // Equal only when the typename and the TGallery holder both match.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-part fold: ((1 * 1000003) ^ typenameHash) * 1000003, then XOR the fragments hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsGallery> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsGallery map(ResponseReader reader) {
        // Reads __typename, then the TGallery fragment through readConditional with
        // conditionalType forwarded.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsGallery(__typename, fragments);
      }
    }

    /**
     * Holds the required TGallery fragment for the Gallery branch.
     */
    public static class Fragments {
      final TGallery tGallery;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TGallery tGallery) {
        this.tGallery = Utils.checkNotNull(tGallery, "tGallery == null");
      }

      public TGallery tGallery() {
        return this.tGallery;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tGallery != null) {
              tGallery.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tGallery=" + tGallery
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
          return this.tGallery.equals(that.tGallery);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Single-part fold: 1000003 ^ tGallery.hashCode().
          h *= 1000003;
          h ^= tGallery.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TGallery tGallery = null;
          // Builds TGallery only for a type listed in TGallery.POSSIBLE_TYPES; any other type ends
          // in NullPointerException at the check below.
          if (TGallery.POSSIBLE_TYPES.contains(conditionalType)) {
            tGallery = tGalleryFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tGallery, "tGallery == null"));
        }
      }
    }
  }

  /**
   * Video branch: __typename plus a required Fragments holder carrying TVideo.
   */
  public static class AsVideo {
    /**
     * Index 1 restricts the named fragment to Video.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; null throws NullPointerException.
     */
    public AsVideo(String __typename, Fragments fragments) {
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
          // __typename first, then the TVideo content, matching the order Mapper.map reads them.
          writer.writeString($responseFields[0], AsVideo.this.__typename);
          AsVideo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsVideo{"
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
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        // Equality compares the typename and the TVideo holder.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-part fold, identical in shape to the other branch hashes.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        // Reads __typename, then hands conditionalType to Fragments.Mapper to build TVideo.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsVideo(__typename, fragments);
      }
    }

    /**
     * Holds the required TVideo fragment for the Video branch.
     */
    public static class Fragments {
      final TVideo tVideo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TVideo tVideo) {
        this.tVideo = Utils.checkNotNull(tVideo, "tVideo == null");
      }

      public TVideo tVideo() {
        return this.tVideo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tVideo != null) {
              tVideo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tVideo=" + tVideo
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
          return this.tVideo.equals(that.tVideo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Single-part fold: 1000003 ^ tVideo.hashCode().
          h *= 1000003;
          h ^= tVideo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TVideo tVideo = null;
          // Only a type in TVideo.POSSIBLE_TYPES yields a TVideo; otherwise the check on the next
          // line throws NullPointerException.
          if (TVideo.POSSIBLE_TYPES.contains(conditionalType)) {
            tVideo = tVideoFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tVideo, "tVideo == null"));
        }
      }
    }
  }

  /**
   * Post branch. It holds __typename and the id selected directly in the fragment definition, with
   * no named-fragment holder, and both values are required.
   */
  public static class AsPost {
    /**
     * Index 1 describes id as a required field of the custom scalar CustomType.ID, so it is read
     * and written through the custom-type path rather than as a plain string.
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

    /**
     * Both values are required; a null __typename or id throws NullPointerException.
     */
    public AsPost(String __typename, String id) {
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
          writer.writeString($responseFields[0], AsPost.this.__typename);
          // The descriptor must be cast to CustomTypeField for writeCustom; the cast holds because
          // index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsPost.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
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
      if (o instanceof AsPost) {
        AsPost that = (AsPost) o;
        // Equal when both __typename and id strings are equal.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-part fold over the typename hash and the id hash, using the same arithmetic as the
        // other branches.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no sub-mapper because Post has no nested fragment; the instance keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost> {

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast to String throws ClassCastException if the
        // value produced for ID is not a String. A null id is rejected by the AsPost constructor.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new AsPost(__typename, id);
      }
    }
  }

  /**
   * Event branch: __typename plus a required Fragments holder carrying TEvent, the last of the six
   * branches.
   */
  public static class AsEvent {
    /**
     * Index 1 restricts the named fragment to Event.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Event"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; null throws NullPointerException.
     */
    public AsEvent(String __typename, Fragments fragments) {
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
          // Writes __typename, then lets the TEvent holder write its fields.
          writer.writeString($responseFields[0], AsEvent.this.__typename);
          AsEvent.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsEvent{"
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
      if (o instanceof AsEvent) {
        AsEvent that = (AsEvent) o;
        // Equality compares the typename and the TEvent holder.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-part fold, the same as the other branch hashes.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsEvent> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsEvent map(ResponseReader reader) {
        // Reads __typename, then the TEvent fragment with conditionalType forwarded to
        // Fragments.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsEvent(__typename, fragments);
      }
    }

    /**
     * Holds the required TEvent fragment for the Event branch.
     */
    public static class Fragments {
      final TEvent tEvent;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TEvent tEvent) {
        this.tEvent = Utils.checkNotNull(tEvent, "tEvent == null");
      }

      public TEvent tEvent() {
        return this.tEvent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tEvent != null) {
              tEvent.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tEvent=" + tEvent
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
          return this.tEvent.equals(that.tEvent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Single-part fold: 1000003 ^ tEvent.hashCode().
          h *= 1000003;
          h ^= tEvent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TEvent.Mapper tEventFieldMapper = new TEvent.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TEvent tEvent = null;
          // Builds TEvent only when conditionalType is in TEvent.POSSIBLE_TYPES; any other type
          // leaves null and the following check throws NullPointerException.
          if (TEvent.POSSIBLE_TYPES.contains(conditionalType)) {
            tEvent = tEventFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tEvent, "tEvent == null"));
        }
      }
    }
  }
}
