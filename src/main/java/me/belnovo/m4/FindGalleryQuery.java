/*
 * Defines a GraphQL query that fetches one gallery by ID, along with the apollo-api types that
 * carry its variable and decode its response. The constructor checks the ID and wraps it in
 * Variables. The query object then exposes the operation's name, text, id and variables.
 * Data.Mapper reads the aliased result object, which may be null, and Result.Mapper reads
 * __typename before filling the TGallery fragment through readConditional. The marshallers write
 * the same fields back out in reading order, and every value type memoizes its hashCode and
 * toString after their first computation.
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

import me.belnovo.m4.fragment.TGallery;

public final class FindGalleryQuery implements Query {
	/**
	 * A single shared instance is returned by name(); its name matches the operation name in
	 * queryDocument().
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "findGallery";
		}
	};

  /**
   * Assigned once in the constructor and handed out as-is by variables().
   */
  public final FindGalleryQuery.Variables variables;

	public FindGalleryQuery(String galleryId) {
    // galleryId goes through checkNotNull before Variables is built; the Variables constructor
    // stores whatever it is given.
    Utils.checkNotNull(galleryId, "galleryId == null");
    variables = new FindGalleryQuery.Variables(galleryId);
  }

  public OperationName name() {
  	return OPERATION_NAME;
  }

  public ResponseFieldMapper<FindGalleryQuery.Data> responseFieldMapper() {
    return new FindGalleryQuery.Data.Mapper();
  }

  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Only a cast, so Data from another operation fails here with ClassCastException.
   */
  public Object wrapData(Operation.Data data) {
    return (FindGalleryQuery.Data) data;
  }

	/**
	 * A fixed string, identical for every instance regardless of galleryId.
	 */
	public String operationId() {
		return "2f7913604c259c281e29a87d0bfdc789121fd7e6c1d17443d737cd1304df2469";
	}

	public String queryDocument() {
		// The field is aliased, so the response key is result while the server field is
		// findGallery. That is why Data's ResponseField uses result as the response name and
		// findGallery as the field name.
		return "query findGallery($galleryId: ID!) {\n"
        + "  result: findGallery(galleryId: $galleryId) {\n"
        + "    __typename\n"
        + "    ...TGallery\n"
        + "  }\n"
        + "}\n"
        + "fragment TGallery on Gallery {\n"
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
        + "  items {\n"
        + "    __typename\n"
        + "    order\n"
        + "    title\n"
        + "    type\n"
        + "    url\n"
        + "  }\n"
        + "}";
  }

  /**
   * Carries the single galleryId variable, both as a map entry and as a string input field.
   */
  public static final class Variables extends Operation.Variables {
    public final String galleryId;

    /**
     * Transient excludes the map from Java serialization, and LinkedHashMap keeps insertion order
     * for its one galleryId key.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String galleryId) {
      this.galleryId = galleryId;
      this.valueMap.put("galleryId", galleryId);
    }

    /**
     * Each call returns a fresh read-only view of the live map, so callers cannot change the
     * variables through it.
     */
    public Map<String, Object> valueMap() {
    	return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sent with writeString even though the schema type is ID!, so the ID goes in its string
          // form.
          writer.writeString("galleryId", galleryId);
        }
      };
    }
  }

  /** Data from the response after executing this GraphQL operation */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // resultArguments is keyed by the argument name galleryId, and its value points to the
      // operation variable galleryId rather than a literal.
      Map<String, Object> resultArguments = new HashMap<>(1);
      Map<String, Object> galleryIdArgument = new HashMap<>(2);
      galleryIdArgument.put("kind", "Variable");
      galleryIdArgument.put("variableName", "galleryId");
      resultArguments.put("galleryId", Collections.unmodifiableMap(galleryIdArgument));
      // The response name is the alias result and the field name is findGallery; the true argument
      // marks the field optional, so result may be null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("result", "findGallery", Collections.unmodifiableMap(resultArguments), true,
          Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the response has no gallery; Data never checks it for null.
     */
    public final Result result;

    /**
     * These fields cache toString and hashCode; result is final, so the cached values never go
     * stale.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(Result result) {
      this.result = result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than being omitted.
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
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
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With result null, h becomes 1 * 1000003 = 1000003 and stays 1000003 after XOR with 0. The
      // memo flag is written last, so a thread that reads true also sees $hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on first use and returned from the cache afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single Result.Mapper instance serves every map call on this Data.Mapper.
       */
      public final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
    	public FindGalleryQuery.Data map(final ResponseReader reader) {
        // The callback runs only for a non-null object; a null result field yields null, which
        // Data keeps.
        final Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  /**
   * Wraps the aliased result object: its type name plus the gallery fragment data.
   */
  public static class Result {
    public static final ResponseField[] $responseFields;

    static {
      // Index 0 is the required __typename string. Index 1 is a fragment pseudo-field on the same
      // key, limited to the Gallery type, for readConditional to use.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))
      };
    }

    public final String __typename;

    public final Result.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Result(String __typename, Result.Fragments fragments) {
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
          // The TGallery fields are written into this same object after __typename, producing one
          // flat object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the fields as ((1000003 ^ typeHash) * 1000003) ^ fragmentsHash, with int overflow
      // wrapping silently.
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
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the one spread fragment, TGallery, which the constructor requires to be non-null.
     */
    public static class Fragments {
      public final TGallery tGallery;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TGallery tGallery) {
        Utils.checkNotNull(tGallery, "tGallery == null");
        this.tGallery = tGallery;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (tGallery != null) {
              // This uses the Marshaller class nested in TGallery, which writes the gallery fields
              // into the writer.
              new TGallery.Marshaller(tGallery).marshal(writer);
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
          return this.tGallery.equals(that.tGallery);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tGallery.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      /**
       * Holds only the TGallery mapper, which Result.Mapper reaches through this field.
       */
      public static final class Mapper {
        public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      public final Result.Fragments.Mapper fragmentsFieldMapper = new Result.Fragments.Mapper();

      @Override
    	public Result map(final ResponseReader reader) {
        // The type name is read first, and readConditional then hands it to the callback together
        // with the same object's reader.
        final String __typename = reader.readString($responseFields[0]);Result.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Result.Fragments>() {
          public Result.Fragments read(final String conditionalType, final ResponseReader reader) {
            // The TGallery fragment is only read for matching type names
            TGallery tGallery = null;
            // A type name outside TGallery.POSSIBLE_TYPES leaves tGallery null when it reaches
            // checkNotNull.
            if (TGallery.POSSIBLE_TYPES.contains(conditionalType)) {
              tGallery = fragmentsFieldMapper.tGalleryFieldMapper.map(reader);
            }
            // A type that does not match makes this check fail the whole map call instead of
            // yielding an empty Fragments.
            Utils.checkNotNull(tGallery, "tGallery == null");
            return new Result.Fragments(tGallery);
          }
        });
        // The constructor checks __typename as well, so a response missing it fails mapping here.
        return new Result(__typename, fragments);
      }
    }
  }
}
