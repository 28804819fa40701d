/*
 * Models the relatedContents selection of a NewsFeed and converts it between Apollo response data
 * and Java objects. Mapper reads __typename and the nullable list, building each element with
 * RelatedContent.Mapper. That mapper reads the element's __typename and passes it to
 * Fragments.Mapper, which builds a TAnyContentBase only for types that fragment covers. marshaller
 * writes the same tree back out in $responseFields order, with fragment fields placed beside each
 * element's __typename. Every class caches toString and hashCode on first use, so objects handed
 * to constructors must not change afterwards.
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
import me.belnovo.m4.api_23.fragment.TAnyContentBase;

public class TNewsFeedRelatedContents implements GraphqlFragment {
  /**
   * Descriptors addressed by index in both marshaller and Mapper: 0 is the required __typename and
   * 1 is the nullable relatedContents list. Reordering the entries means changing every index that
   * refers to them.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this fragment. Each selection needs a matching descriptor here or in
   * RelatedContent, and the TAnyContentBase spread is resolved separately for each list element.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TNewsFeedRelatedContents on NewsFeed {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "}";

  /**
   * Schema type names this fragment applies to. Enclosing mappers test a __typename against lists
   * like this before mapping, as Fragments.Mapper below does with TAnyContentBase.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("NewsFeed"));

  final String __typename;

  final List<RelatedContent> relatedContents;

  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true also sees the stored hash. Threads racing
   * past the check each compute the same value.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * checkNotNull throws if __typename is null. relatedContents is stored by reference without
   * copying, may be null, and may hold null elements.
   */
  public TNewsFeedRelatedContents(String __typename, List<RelatedContent> relatedContents) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.relatedContents = relatedContents;
  }

  public String __typename() {
    return this.__typename;
  }

  public List<RelatedContent> relatedContents() {
    return this.relatedContents;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TNewsFeedRelatedContents.this.__typename);
        // The ListWriter receives the stored list. Each null element is written as a null object
        // instead of being dropped, so element positions survive a round trip.
        writer.writeList($responseFields[1], TNewsFeedRelatedContents.this.relatedContents, new ResponseWriter.ListWriter<RelatedContent>() {
          @Override
          public void write(List<RelatedContent> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RelatedContent item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TNewsFeedRelatedContents{"
        + "__typename=" + __typename + ", "
        + "relatedContents=" + relatedContents
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TNewsFeedRelatedContents) {
      TNewsFeedRelatedContents that = (TNewsFeedRelatedContents) o;
      // __typename is compared without a null test because the constructor forbids null. The list
      // goes through a null-safe List.equals, which compares elements in order.
      return this.__typename.equals(that.__typename)
          && ((this.relatedContents == null) ? (that.relatedContents == null) : this.relatedContents.equals(that.relatedContents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs that field's hash, with
    // a null list counting as 0. The multiply wraps silently on overflow: had h been 1000003
    // before the second multiply, it would become 1000006000009 mod 2^32, read as the int
    // -721379959.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (relatedContents == null) ? 0 : relatedContents.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TNewsFeedRelatedContents> {
    final RelatedContent.Mapper relatedContentsFieldMapper = new RelatedContent.Mapper();

    @Override
    public TNewsFeedRelatedContents map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each list entry is read as an object and built by the shared RelatedContent.Mapper. The
      // resulting list goes straight into the constructor, which accepts null.
      final List<RelatedContent> relatedContents = reader.readList($responseFields[1], new ResponseReader.ListReader<RelatedContent>() {
        @Override
        public RelatedContent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedContent>() {
            @Override
            public RelatedContent read(ResponseReader reader) {
              return relatedContentsFieldMapper.map(reader);
            }
          });
        }
      });
      return new TNewsFeedRelatedContents(__typename, relatedContents);
    }
  }

  /**
   * One entry of relatedContents: the element's concrete __typename plus its TAnyContentBase data,
   * held in Fragments.
   */
  public static class RelatedContent {
    /**
     * Index 1 is a fragment condition keyed on __typename. Its list names the concrete types whose
     * fragment data may appear at this position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article", "NewsFeed", "Gallery", "Video", "Post", "Event"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so an element whose fragment data could not be built cannot be
     * constructed.
     */
    public RelatedContent(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], RelatedContent.this.__typename);
          // Fragment fields are written into the same writer right after __typename, so they sit
          // at the element's own level rather than under a nested key.
          RelatedContent.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedContent{"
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
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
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

    public static final class Mapper implements ResponseFieldMapper<RelatedContent> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the element's __typename as conditionalType. Fragments.Mapper
        // uses it to decide whether TAnyContentBase can be read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedContent(__typename, fragments);
      }
    }

    public static class Fragments {
      final TAnyContentBase tAnyContentBase;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TAnyContentBase tAnyContentBase) {
        this.tAnyContentBase = Utils.checkNotNull(tAnyContentBase, "tAnyContentBase == null");
      }

      public TAnyContentBase tAnyContentBase() {
        return this.tAnyContentBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tAnyContentBase != null) {
              tAnyContentBase.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tAnyContentBase=" + tAnyContentBase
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
          return this.tAnyContentBase.equals(that.tAnyContentBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tAnyContentBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TAnyContentBase.Mapper tAnyContentBaseFieldMapper = new TAnyContentBase.Mapper();

        /**
         * Reads TAnyContentBase only when conditionalType appears in
         * TAnyContentBase.POSSIBLE_TYPES. For any other type the local stays null and checkNotNull
         * throws, so an element of an uncovered type ends mapping with an error rather than
         * producing an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TAnyContentBase tAnyContentBase = null;
          if (TAnyContentBase.POSSIBLE_TYPES.contains(conditionalType)) {
            tAnyContentBase = tAnyContentBaseFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAnyContentBase, "tAnyContentBase == null"));
        }
      }
    }
  }
}
