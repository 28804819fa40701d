/*
 * Defines a GraphQL query that fetches one article by ID, along with the apollo-api value types
 * that carry its variable and decode its response. The query object holds a Variables instance
 * built from a non-null ID, and it exposes the operation's name, text, id and variables. On
 * response, Data.Mapper reads the nullable findArticle object. FindArticle.Mapper then reads
 * __typename and uses readConditional to read the TArticle fragment fields. Each marshaller writes
 * the same tree back out in the same field order, and each value type caches its hashCode and
 * toString in volatile fields after their first use.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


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

import me.belnovo.m4.fragment.TArticle;
import me.belnovo.m4.fragment.TArticleMarshaller;

public final class FindArticleQuery implements Query {
	/**
	 * A single shared instance is returned by name(), and its name matches the operation name
	 * declared in queryDocument().
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "findArticle";
		}
	};

	/**
	 * Assigned once in the constructor; variables() returns this same object rather than a copy.
	 */
	public final FindArticleQuery.Variables variables;

	public FindArticleQuery(String articleId) {
    // articleId goes through checkNotNull before Variables is built; the Variables constructor
    // stores whatever it is given.
    Utils.checkNotNull(articleId, "articleId == null");
    variables = new FindArticleQuery.Variables(articleId);
  }

  public OperationName name() {
  	return OPERATION_NAME;
  }

  public ResponseFieldMapper<FindArticleQuery.Data> responseFieldMapper() {
    return new FindArticleQuery.Data.Mapper();
  }

  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Only a cast: a Data instance belonging to any other operation would throw ClassCastException
   * here.
   */
  public Object wrapData(Operation.Data data) {
    return (FindArticleQuery.Data) data;
  }

	/**
	 * A fixed string returned unchanged for every instance, whatever articleId holds.
	 */
	public String operationId() {
		return "3c12723cc51b9afd5fbec47f25b09b72d4a8bbba4b5652cabeed51523e1b2cd8";
	}

	/**
	 * The findArticle field is not aliased, so its response key and field name are both
	 * findArticle, as the ResponseField in Data declares. The fragment lists the fields the
	 * response carries for TArticle.Mapper to read.
	 */
	public String queryDocument() {
		return "query findArticle($articleId: ID!) {\n"
        + "  findArticle(articleId: $articleId) {\n"
        + "    __typename\n"
        + "    ...TArticle\n"
        + "  }\n"
        + "}\n"
        + "fragment TArticle on Article {\n"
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
        + "  redirectLink\n"
        + "  streamId\n"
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
        + "  url\n"
        + "  categoryName\n"
        + "}";
  }

  /**
   * Holds the single articleId variable in two forms: valueMap for map-based access, and
   * marshaller() for writing it as an input field.
   */
  public static final class Variables extends Operation.Variables {
    public final String articleId;

    /**
     * Being transient keeps the map out of Java serialization, and LinkedHashMap preserves
     * insertion order, which here is just the one articleId entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String articleId) {
      this.articleId = articleId;
      this.valueMap.put("articleId", articleId);
    }

    /**
     * Returns a read-only view of the live map on each call, so callers cannot add or remove
     * variables through it.
     */
    public Map<String, Object> valueMap() {
    	return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written with writeString even though the declared GraphQL type is ID!, so the ID
          // travels in its string form.
          writer.writeString("articleId", articleId);
        }
      };
    }
  }

  /** Data from the response after executing this GraphQL operation */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for findArticle, where articleId is bound to the operation
      // variable named articleId (kind Variable) instead of a literal value.
      Map<String, Object> findArticleArguments = new HashMap<>(1);
      Map<String, Object> articleIdArgument = new HashMap<>(2);
      articleIdArgument.put("kind", "Variable");
      articleIdArgument.put("variableName", "articleId");
      findArticleArguments.put("articleId", Collections.unmodifiableMap(articleIdArgument));
      // The true argument marks the field optional, which matches Data accepting and handling a
      // null findArticle everywhere.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("findArticle", "findArticle", Collections.unmodifiableMap(findArticleArguments), true,
          Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the response holds no article; unlike FindArticle's fields, it is never checked
     * for null.
     */
    public final FindArticleQuery.FindArticle findArticle;

    /**
     * These three fields cache values computed on first use; since findArticle is final, the
     * cached values stay valid.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(FindArticleQuery.FindArticle findArticle) {
      this.findArticle = findArticle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null findArticle is still written, as a null object, rather than being skipped.
          writer.writeObject($responseFields[0], findArticle != null ? findArticle.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.findArticle == null) ? (that.findArticle == null) : this.findArticle.equals(that.findArticle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With findArticle null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. Otherwise
      // the field's hash is XORed into 1000003. The flag is set after $hashCode, so a thread that
      // sees true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findArticle == null) ? 0 : findArticle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The string is built on the first call and then reused.
      if ($toString == null) {
        $toString = "Data{"
          + "findArticle=" + findArticle
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One FindArticle.Mapper is created per Data.Mapper and reused on every map call.
       */
      public final FindArticleQuery.FindArticle.Mapper findArticleFieldMapper = new FindArticleQuery.FindArticle.Mapper();

      @Override
    	public FindArticleQuery.Data map(final ResponseReader reader) {
        // The ObjectReader runs only when the field holds an object; a null field comes back as
        // null, and Data stores that null.
        final FindArticle findArticle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindArticle>() {
          public FindArticle read(ResponseReader reader) {
            return findArticleFieldMapper.map(reader);
          }
        });
        return new Data(findArticle);
      }
    }
  }

  /**
   * Wraps the findArticle object: its runtime type name plus the fragment data read for it.
   */
  public static class FindArticle {
    public static final ResponseField[] $responseFields;

    static {
      // Index 0 reads __typename as a required string. Index 1 is a fragment pseudo-field keyed on
      // the same __typename and limited to the Article type, and readConditional consumes it.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article"))
      };
    }

    public final String __typename;

    public final FindArticleQuery.FindArticle.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public FindArticle(String __typename, FindArticleQuery.FindArticle.Fragments fragments) {
      // Both arguments go through checkNotNull; equals, hashCode and toString dereference them
      // without null checks.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragments writes the TArticle fields into the same object right after __typename, so
          // the output is one flat object rather than a nested fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindArticle) {
        FindArticle that = (FindArticle) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two fields as h = ((1000003 ^ typeHash) * 1000003) ^ fragmentsHash, with int
      // overflow wrapping silently.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindArticle{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the one fragment this selection spreads; the constructor requires tArticle.
     */
    public static class Fragments {
      public final TArticle tArticle;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TArticle tArticle) {
        Utils.checkNotNull(tArticle, "tArticle == null");
        this.tArticle = tArticle;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (tArticle != null) {
              new TArticleMarshaller(tArticle).marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tArticle.equals(that.tArticle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tArticle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      public static final class Mapper {
        /**
         * Holds only the TArticle mapper; FindArticle.Mapper reaches into this field directly,
         * since the class has no map method.
         */
        public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FindArticle> {
      public final FindArticleQuery.FindArticle.Fragments.Mapper fragmentsFieldMapper = new FindArticleQuery.FindArticle.Fragments.Mapper();

      @Override
    	public FindArticleQuery.FindArticle map(final ResponseReader reader) {
        // __typename is read first. readConditional then passes the type name and the same
        // object's reader to the callback below.
        final String __typename = reader.readString($responseFields[0]);Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FindArticleQuery.FindArticle.Fragments>() {
          public FindArticleQuery.FindArticle.Fragments read(final String conditionalType, final ResponseReader reader) {
            // The TArticle fragment is only read for matching type names
            TArticle tArticle = null;
            // A type name outside TArticle.POSSIBLE_TYPES leaves tArticle null when it reaches
            // checkNotNull.
            if (TArticle.POSSIBLE_TYPES.contains(conditionalType)) {
              tArticle = fragmentsFieldMapper.tArticleFieldMapper.map(reader);
            }
            // If the type name did not match, the whole map call fails here instead of producing
            // an empty Fragments.
            Utils.checkNotNull(tArticle, "tArticle == null");
            return new FindArticleQuery.FindArticle.Fragments(tArticle);
          }
        });
        // The constructor checks __typename too, so a response without it also fails mapping at
        // this point.
        return new FindArticle(__typename, fragments);
      }
    }
  }
}
