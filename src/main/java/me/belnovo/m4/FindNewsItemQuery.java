/*
 * Builds and decodes the GraphQL findNewsItem query, which fetches one news item by id and spreads
 * the TNewsItem fragment over it. A caller builds the query with an id; the client takes the query
 * text, id and Variables from it, then decodes the reply through responseFieldMapper(). Decoding
 * runs from Data.Mapper to FindNewsItem.Mapper to Fragments.Mapper, which hands the shared fields
 * to TNewsItem's own mapper. The value classes are immutable. Each caches its toString and
 * hashCode in volatile fields after the first call. Encoding runs the other way through the
 * marshaller() methods.
 */
package me.belnovo.m4;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import me.belnovo.m4.fragment.TNewsItem;
import me.belnovo.m4.fragment.TNewsItemMarshaller;

public final class FindNewsItemQuery implements Query<FindNewsItemQuery.Data, FindNewsItemQuery.Data, FindNewsItemQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed constant, not derived here from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "38572418d143790a0a592ced6f5ff313e1021ba7c0587f421c17af02f2d2ebee";

  /**
   * The fragment definition is sent in the same text as the query, so the document is complete on
   * its own; $newsItemId is declared ID!, which is why the constructor refuses a null id.
   */
  public static final String QUERY_DOCUMENT = "query findNewsItem($newsItemId: ID!) {\n"
      + "  findNewsItem(newsItemId: $newsItemId) {\n"
      + "    __typename\n"
      + "    ...TNewsItem\n"
      + "  }\n"
      + "}\n"
      + "fragment TNewsItem on NewsItem {\n"
      + "  __typename\n"
      + "  id\n"
      + "  guid\n"
      + "  title\n"
      + "  subTitle\n"
      + "  lead\n"
      + "  body\n"
      + "  source\n"
      + "  order\n"
      + "  featured\n"
      + "  cover\n"
      + "  coverOrder\n"
      + "  originalUrl\n"
      + "  editDate\n"
      + "  pubDate\n"
      + "  image\n"
      + "  version\n"
      + "  relatedCategory {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  tokyo2020_sport {\n"
      + "    __typename\n"
      + "    sportId\n"
      + "    title\n"
      + "    pictogram\n"
      + "  }\n"
      + "  branding\n"
      + "  coverTitle\n"
      + "  url\n"
      + "  posts\n"
      + "}";

  /**
   * The name returned matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "findNewsItem";
    }
  };

  public final FindNewsItemQuery.Variables variables;

  /**
   * This is the only null guard for the id; Variables itself accepts null if built directly.
   */
  public FindNewsItemQuery(String newsItemId) {
    checkNotNull(newsItemId, "newsItemId == null");
    variables = new FindNewsItemQuery.Variables(newsItemId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FindNewsItemQuery.Data wrapData(FindNewsItemQuery.Data data) {
    return data;
  }

  @Override
  public FindNewsItemQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindNewsItemQuery.Data> responseFieldMapper() {
    return new FindNewsItemQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final String newsItemId;

    /**
     * Insertion-ordered and filled once by the constructor; transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String newsItemId) {
      this.newsItemId = newsItemId;
      this.valueMap.put("newsItemId", newsItemId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, though the public field itself can still be changed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID! variable is written as a plain string, the same value stored in valueMap.
          writer.writeString("newsItemId", newsItemId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Argument newsItemId is bound to the query variable of the same name
      Map<String, Object> variable = new HashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "newsItemId");
      Map<String, Object> arguments = new HashMap<>(1);
      arguments.put("newsItemId", Collections.unmodifiableMap(variable));
      // The optional flag is true, so findNewsItem may come back null, and Data accepts that.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("findNewsItem", "findNewsItem", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final FindNewsItemQuery.FindNewsItem findNewsItem;

    /**
     * These three fields cache toString and hashCode; the other fields are final, so a race only
     * repeats the same work with the same result.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(FindNewsItemQuery.FindNewsItem findNewsItem) {
      this.findNewsItem = findNewsItem;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing item is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], findNewsItem != null ? findNewsItem.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findNewsItem=" + findNewsItem
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindNewsItemQuery.Data) {
        FindNewsItemQuery.Data that = (FindNewsItemQuery.Data) o;
        // Two Data objects with no item are equal.
        return ((this.findNewsItem == null) ? (that.findNewsItem == null) : this.findNewsItem.equals(that.findNewsItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With no item, h = 1 * 1000003 ^ 0 = 1000003; otherwise the item's hash is XORed into
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findNewsItem == null) ? 0 : findNewsItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindNewsItemQuery.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every map call.
       */
      public final FindNewsItemQuery.FindNewsItem.Mapper findNewsItemFieldMapper = new FindNewsItemQuery.FindNewsItem.Mapper();

      @Override
      public FindNewsItemQuery.Data map(ResponseReader reader) {
        // The nested reader only maps the object's own fields; a null result passes straight into
        // Data.
        final FindNewsItemQuery.FindNewsItem findNewsItem = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindNewsItemQuery.FindNewsItem>() {
          @Override
          public FindNewsItemQuery.FindNewsItem read(ResponseReader reader) {
            return findNewsItemFieldMapper.map(reader);
          }
        });
        return new FindNewsItemQuery.Data(findNewsItem);
      }
    }
  }

  public static class FindNewsItem {
    /**
     * Both entries use the response name __typename: the first reads it as a string, and the
     * second is the fragment condition listing NewsItem as the type TNewsItem applies to.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))
    };

    public final String __typename;

    public final FindNewsItemQuery.FindNewsItem.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public FindNewsItem(String __typename, FindNewsItemQuery.FindNewsItem.Fragments fragments) {
      // Unlike Data's optional field, both parts are required here, so a decoded item always
      // carries its fragment.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final FindNewsItemQuery.FindNewsItem.Fragments $fragments = fragments;
          Objects.requireNonNull($fragments);
          // Fragment fields are written to the same writer at this level, not nested, matching how
          // the query spreads ...TNewsItem inline.
          final TNewsItem $tNewsItem = $fragments.tNewsItem;
          if ($tNewsItem != null) {
            new TNewsItemMarshaller($tNewsItem).marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindNewsItem{"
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
      if (o instanceof FindNewsItemQuery.FindNewsItem) {
        FindNewsItemQuery.FindNewsItem that = (FindNewsItemQuery.FindNewsItem) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields are mixed in order: h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash, so
      // swapping the hashes changes the result.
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

    public static final class Mapper implements ResponseFieldMapper<FindNewsItemQuery.FindNewsItem> {
      public final FindNewsItemQuery.FindNewsItem.Fragments.Mapper fragmentsFieldMapper = new FindNewsItemQuery.FindNewsItem.Fragments.Mapper();

      @Override
      public FindNewsItemQuery.FindNewsItem map(ResponseReader reader) {
        // __typename must be read before the conditional field, since readConditional passes the
        // concrete type on to the fragments mapper.
        final String __typename = reader.readString($responseFields[0]);
        final FindNewsItemQuery.FindNewsItem.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FindNewsItemQuery.FindNewsItem.Fragments>() {
          @Override
          public FindNewsItemQuery.FindNewsItem.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindNewsItemQuery.FindNewsItem(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Required by the constructor, so Fragments never holds a missing fragment.
       */
      public final TNewsItem tNewsItem;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TNewsItem tNewsItem) {
        this.tNewsItem = checkNotNull(tNewsItem, "tNewsItem == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tNewsItem=" + tNewsItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FindNewsItemQuery.FindNewsItem.Fragments) {
          FindNewsItemQuery.FindNewsItem.Fragments that = (FindNewsItemQuery.FindNewsItem.Fragments) o;
          return this.tNewsItem.equals(that.tNewsItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tNewsItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();

        FindNewsItemQuery.FindNewsItem.Fragments map(ResponseReader reader, String conditionalType) {
          TNewsItem tNewsItem = null;
          // When the reported type is not in TNewsItem.POSSIBLE_TYPES, tNewsItem stays null and
          // the Fragments constructor's checkNotNull rejects it, so mapping fails instead of
          // yielding an empty fragment.
          if (TNewsItem.POSSIBLE_TYPES.contains(conditionalType)) {
            tNewsItem = tNewsItemFieldMapper.map(reader);
          }
          return new FindNewsItemQuery.FindNewsItem.Fragments(tNewsItem);
        }
      }
    }
  }
}
