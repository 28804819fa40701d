/*
 * Holds one Blog result of the TBlog fragment as an immutable value and converts it both ways
 * through a ResponseReader and a ResponseWriter. Mapper reads each entry of $responseFields in
 * order and hands the nested header object to Header.Mapper. Header.Mapper reads that object's
 * type name and passes it to Fragments.Mapper, which builds a TBlogHeader from the same object.
 * marshaller walks the same entries to write the value back, and every class here caches its
 * toString and hashCode after the first call.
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
import me.belnovo.m4.api_23.fragment.TBlogHeader;

public class TBlog implements GraphqlFragment {
  /**
   * Descriptors shared by marshaller and Mapper, which address them by index, so reordering this
   * array means changing both. The false flag marks __typename as the only required field; every
   * other entry may come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showAuthor", "showAuthor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("header", "header", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this fragment; its selections line up with $responseFields, and the header
   * selection spreads TBlogHeader, which is why Header carries a Fragments wrapper instead of
   * plain fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TBlog on Blog {\n" +
      "  __typename\n" +
      "  title\n" +
      "  url\n" +
      "  author\n" +
      "  showAuthor\n" +
      "  lead\n" +
      "  header {\n" +
      "    __typename\n" +
      "    ...TBlogHeader\n" +
      "  }\n" +
      "}";

  /**
   * Blog is the only type name listed, and the list is wrapped as unmodifiable so it cannot be
   * changed at run time.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Blog"));

  final String __typename;

  final String title;

  final String url;

  final String author;

  final Boolean showAuthor;

  final String lead;

  final Header header;

  /**
   * Built on the first toString call; volatile makes the cached text visible across threads, and
   * two racing threads would each build the same string.
   */
  private volatile String $toString;

  /**
   * $hashCode is always written before $hashCodeMemoized is set true, so a thread that reads the
   * volatile flag as true also sees the finished hash.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked: a null there throws NullPointerException with the message
   * "__typename == null", while every other argument may be null, matching the optional flags in
   * $responseFields.
   */
  public TBlog(String __typename, String title, String url, String author, Boolean showAuthor, String lead, Header header) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = title;
    this.url = url;
    this.author = author;
    this.showAuthor = showAuthor;
    this.lead = lead;
    this.header = header;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public String url() {
    return this.url;
  }

  public String author() {
    return this.author;
  }

  public Boolean showAuthor() {
    return this.showAuthor;
  }

  public String lead() {
    return this.lead;
  }

  public Header header() {
    return this.header;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the $responseFields index order, the same order Mapper reads in.
        writer.writeString($responseFields[0], TBlog.this.__typename);
        writer.writeString($responseFields[1], TBlog.this.title);
        writer.writeString($responseFields[2], TBlog.this.url);
        writer.writeString($responseFields[3], TBlog.this.author);
        writer.writeBoolean($responseFields[4], TBlog.this.showAuthor);
        writer.writeString($responseFields[5], TBlog.this.lead);
        // The nested marshaller is only requested when header is set; otherwise null is handed to
        // the writer for this field.
        writer.writeObject($responseFields[6], TBlog.this.header != null ? TBlog.this.header.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so once built the cached text cannot go stale.
    if ($toString == null) {
      $toString = "TBlog{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "author=" + author + ", "
        + "showAuthor=" + showAuthor + ", "
        + "lead=" + lead + ", "
        + "header=" + header
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TBlog) {
      TBlog that = (TBlog) o;
      // __typename is compared directly because the constructor guarantees it is non-null; each
      // optional field counts as equal when both sides are null or equals agrees.
      return this.__typename.equals(that.__typename)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
          && ((this.showAuthor == null) ? (that.showAuthor == null) : this.showAuthor.equals(that.showAuthor))
          && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead))
          && ((this.header == null) ? (that.header == null) : this.header.equals(that.header));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying h by 1000003 and XOR-ing the field's hash, with null
    // contributing 0; int overflow wraps silently. With all six optional fields null, the result
    // is (1000003 ^ typenameHash) multiplied by 1000003 six more times.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      h *= 1000003;
      h ^= (showAuthor == null) ? 0 : showAuthor.hashCode();
      h *= 1000003;
      h ^= (lead == null) ? 0 : lead.hashCode();
      h *= 1000003;
      h ^= (header == null) ? 0 : header.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One Header.Mapper is created per Mapper and reused by every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<TBlog> {
    final Header.Mapper headerFieldMapper = new Header.Mapper();

    @Override
    public TBlog map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      final String author = reader.readString($responseFields[3]);
      final Boolean showAuthor = reader.readBoolean($responseFields[4]);
      final String lead = reader.readString($responseFields[5]);
      // The header object is parsed with the nested reader that readObject passes in, delegating
      // to Header.Mapper.
      final Header header = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Header>() {
        @Override
        public Header read(ResponseReader reader) {
          return headerFieldMapper.map(reader);
        }
      });
      // A null __typename from the reader reaches the constructor and throws there.
      return new TBlog(__typename, title, url, author, showAuthor, lead, header);
    }
  }

  /**
   * Header models the header object of a Blog: its own __typename plus a Fragments wrapper whose
   * TBlogHeader is read from the same object.
   */
  public static class Header {
    /**
     * The second entry is a fragment descriptor keyed on __typename with BlogHeader as its type
     * condition; Mapper hands it to readConditional so the object's type name decides which
     * fragment is built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("BlogHeader"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Unlike the outer class, both arguments are required here; a null fragments throws
     * NullPointerException.
     */
    public Header(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Header.this.__typename);
          // Fragment fields go through the same writer right after __typename, so they sit at the
          // header object's own level rather than under a nested key.
          Header.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Header{"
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
      if (o instanceof Header) {
        Header that = (Header) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields give h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with wrapping
      // int arithmetic.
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

    public static final class Mapper implements ResponseFieldMapper<Header> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Header map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the header's type name as conditionalType, together with a reader
        // over the same object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Header(__typename, fragments);
      }
    }

    /**
     * Fragments holds the TBlogHeader view of the header object, which the constructor requires to
     * be non-null.
     */
    public static class Fragments {
      final TBlogHeader tBlogHeader;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TBlogHeader tBlogHeader) {
        this.tBlogHeader = Utils.checkNotNull(tBlogHeader, "tBlogHeader == null");
      }

      public TBlogHeader tBlogHeader() {
        return this.tBlogHeader;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tBlogHeader != null) {
              tBlogHeader.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tBlogHeader=" + tBlogHeader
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
          return this.tBlogHeader.equals(that.tBlogHeader);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, h = 1000003 ^ tBlogHeader.hashCode(); for example, a child hash of 5
        // gives 1000003 ^ 5 = 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tBlogHeader.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TBlogHeader.Mapper tBlogHeaderFieldMapper = new TBlogHeader.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TBlogHeader tBlogHeader = null;
          // TBlogHeader.POSSIBLE_TYPES lists only BlogHeader, so any other type name leaves
          // tBlogHeader null.
          if (TBlogHeader.POSSIBLE_TYPES.contains(conditionalType)) {
            tBlogHeader = tBlogHeaderFieldMapper.map(reader);
          }
          // A null tBlogHeader makes this throw NullPointerException rather than return an empty
          // Fragments, so an unmatched header type fails the whole map call.
          return new Fragments(Utils.checkNotNull(tBlogHeader, "tBlogHeader == null"));
        }
      }
    }
  }
}
