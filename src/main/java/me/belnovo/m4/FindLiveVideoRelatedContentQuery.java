/*
 * Defines a GraphQL query operation, for the Apollo Android runtime, that fetches one live video's
 * related content by ID and maps the JSON response into immutable value objects. The runtime
 * obtains the query text, operation ID and serialized variables from the query object, then calls
 * responseFieldMapper() to turn the response into Data. Data.Mapper reads the single nullable
 * findLiveVideo object and hands it to FindLiveVideo.Mapper. That mapper reads __typename and then
 * parses the TLiveVideoRelatedContent fragment from the same JSON object. Marshallers write the
 * same structure back in the same shape, and every value class caches its toString and hashCode
 * results after the first call.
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

import me.belnovo.m4.fragment.TLiveVideoRelatedContent;
import me.belnovo.m4.fragment.TLiveVideoRelatedContentMarshaller;

/**
 * Data is used both as the raw response type and as the wrapped result type, so wrapData has
 * nothing to convert.
 */
public final class FindLiveVideoRelatedContentQuery implements Query<FindLiveVideoRelatedContentQuery.Data, FindLiveVideoRelatedContentQuery.Data, FindLiveVideoRelatedContentQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), which lets the runtime refer to the operation
   * without sending QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "623af7966a13a7d5b72155ead81a8209a52f3ad7241c00c7be5f2c584c6910c2";

  /**
   * The query spreads TLiveVideoRelatedContent, which in turn spreads TArticle, TGallery, TVideo
   * and TNewsItem, so all five fragment definitions must be included for the document to be valid.
   * The inline type conditions on relatedContents pick the matching fragment for each element's
   * concrete type.
   */
  public static final String QUERY_DOCUMENT = "query findLiveVideoRelatedContent($liveVideoId: ID!) {\n"
      + "  findLiveVideo(liveVideoId: $liveVideoId) {\n"
      + "    __typename\n"
      + "    ...TLiveVideoRelatedContent\n"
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
      + "}\n"
      + "fragment TLiveVideoRelatedContent on LiveVideo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  details\n"
      + "  lineup\n"
      + "  locationWeather\n"
      + "  heatMap\n"
      + "  statistics\n"
      + "  relatedCategory {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  relatedNewsFeed {\n"
      + "    __typename\n"
      + "    ...TNewsItem\n"
      + "  }\n"
      + "  relatedContents {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      ...TArticle\n"
      + "    }\n"
      + "    ... on Gallery {\n"
      + "      ...TGallery\n"
      + "    }\n"
      + "    ... on Video {\n"
      + "      ...TVideo\n"
      + "    }\n"
      + "    ... on NewsItem {\n"
      + "      ...TNewsItem\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment TVideo on Video {\n"
      + "  __typename\n"
      + "  id\n"
      + "  guid\n"
      + "  title\n"
      + "  subTitle\n"
      + "  lead\n"
      + "  body\n"
      + "  source\n"
      + "  order\n"
      + "  coverOrder\n"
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
      + "  gemiusSeriesScs\n"
      + "  gemiustipologyScty\n"
      + "  gemiusTitleSct\n"
      + "  token\n"
      + "  rtsp\n"
      + "  hls\n"
      + "  mss\n"
      + "  filename\n"
      + "  videoLink\n"
      + "  redirectorGuid\n"
      + "  idec\n"
      + "  geoblock\n"
      + "  hasDrm\n"
      + "  preroll\n"
      + "  postroll\n"
      + "  bumperVideo {\n"
      + "    __typename\n"
      + "    hls\n"
      + "  }\n"
      + "  length\n"
      + "}";

  /**
   * One shared instance, returned by name() on every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "findLiveVideoRelatedContent";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  public final FindLiveVideoRelatedContentQuery.Variables variables;

  public FindLiveVideoRelatedContentQuery(String liveVideoId) {
    // Null is rejected here, before Variables is built, because the Variables constructor stores
    // its argument without checking it.
    Utils.checkNotNull(liveVideoId, "liveVideoId == null");
    variables = new FindLiveVideoRelatedContentQuery.Variables(liveVideoId);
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
  public FindLiveVideoRelatedContentQuery.Data wrapData(FindLiveVideoRelatedContentQuery.Data data) {
    return data;
  }

  @Override
  public FindLiveVideoRelatedContentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindLiveVideoRelatedContentQuery.Data> responseFieldMapper() {
    // A new mapper is built on each call; it holds only stateless nested field mappers.
    return new FindLiveVideoRelatedContentQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single liveVideoId argument in two forms: as a map for valueMap() and as a
   * marshaller that writes it as JSON.
   */
  public static final class Variables extends Operation.Variables {
    public final String liveVideoId;

    /**
     * LinkedHashMap keeps entries in insertion order. Being transient, the map is left out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String liveVideoId) {
      this.liveVideoId = liveVideoId;
      this.valueMap.put("liveVideoId", liveVideoId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy, so it reflects the map's current
      // contents.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The schema type ID! is sent as a JSON string under the same name the query document
          // declares, $liveVideoId.
          writer.writeString("liveVideoId", liveVideoId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one field descriptor, which the marshaller and the mapper both index as [0].
     */
    public static final ResponseField[] $responseFields;

    static {
      // findLiveVideo takes the liveVideoId variable as its argument
      Map<String, Object> arguments = new HashMap<>(1);
      // Marks the argument as a reference to the operation variable liveVideoId rather than a
      // literal value, so the runtime resolves it from the query's variables.
      Map<String, Object> variable = new HashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "liveVideoId");
      arguments.put("liveVideoId", Collections.unmodifiableMap(variable));
      // The true flag marks findLiveVideo as optional, matching the nullable field in the query
      // document.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("findLiveVideo", "findLiveVideo", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the server returns null for findLiveVideo.
     */
    public final FindLiveVideo findLiveVideo;

    /**
     * These volatile caches are filled lazily. Two threads racing on the first call may both
     * compute the value, but they produce the same result.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(FindLiveVideo findLiveVideo) {
      this.findLiveVideo = findLiveVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null findLiveVideo is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], findLiveVideo != null ? findLiveVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findLiveVideo=" + findLiveVideo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindLiveVideoRelatedContentQuery.Data) {
        FindLiveVideoRelatedContentQuery.Data that = (FindLiveVideoRelatedContentQuery.Data) o;
        // Null-safe comparison: two Data objects with a null findLiveVideo are equal.
        return ((this.findLiveVideo == null) ? (that.findLiveVideo == null) : this.findLiveVideo.equals(that.findLiveVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null findLiveVideo, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (findLiveVideo == null) ? 0 : findLiveVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindLiveVideoRelatedContentQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each map() call.
       */
      public final FindLiveVideo.Mapper findLiveVideoFieldMapper = new FindLiveVideo.Mapper();

      @Override
      public FindLiveVideoRelatedContentQuery.Data map(ResponseReader reader) {
        // The runtime passes a reader scoped to the nested findLiveVideo object, and parsing is
        // delegated to the shared FindLiveVideo mapper.
        final FindLiveVideo findLiveVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindLiveVideo>() {
          @Override
          public FindLiveVideo read(ResponseReader reader) {
            return findLiveVideoFieldMapper.map(reader);
          }
        });
        return new FindLiveVideoRelatedContentQuery.Data(findLiveVideo);
      }
    }
  }

  public static class FindLiveVideo {
    /**
     * Both entries use the response name __typename. The first reads it as a required string. The
     * second uses it as the type condition for the fragment, which lists LiveVideo as its only
     * possible type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("LiveVideo"))
    };

    public final String __typename;

    public final Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public FindLiveVideo(String __typename, Fragments fragments) {
      // Both fields are required, which is why equals and hashCode below dereference them without
      // null guards.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, and then the fragment's fields are written into the same
          // writer, so they land flat in the same JSON object rather than nested.
          writer.writeString($responseFields[0], __typename);
          final TLiveVideoRelatedContent $tLiveVideoRelatedContent = fragments.tLiveVideoRelatedContent;
          // The constructors already reject a null fragment, so this branch always runs for
          // objects built through them.
          if ($tLiveVideoRelatedContent != null) {
            new TLiveVideoRelatedContentMarshaller($tLiveVideoRelatedContent).marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindLiveVideo{"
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
      if (o instanceof FindLiveVideo) {
        FindLiveVideo that = (FindLiveVideo) o;
        // Objects are equal only when both the type name and the parsed fragment match.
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
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, in declaration order.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindLiveVideo> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindLiveVideo map(ResponseReader reader) {
        // __typename is read before the conditional field, and the fragment reader below reads
        // from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            TLiveVideoRelatedContent tLiveVideoRelatedContent = null;
            if (TLiveVideoRelatedContent.POSSIBLE_TYPES.contains(conditionalType)) {
              tLiveVideoRelatedContent = fragmentsFieldMapper.tLiveVideoRelatedContentFieldMapper.map(reader);
            }
            Utils.checkNotNull(tLiveVideoRelatedContent, "tLiveVideoRelatedContent == null");
            return new Fragments(tLiveVideoRelatedContent);
          }
        });
        return new FindLiveVideo(__typename, fragments);
      }
    }

    /**
     * Groups the fragments parsed from the findLiveVideo object. Here there is only one, and it is
     * required.
     */
    public static class Fragments {
      public final TLiveVideoRelatedContent tLiveVideoRelatedContent;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TLiveVideoRelatedContent tLiveVideoRelatedContent) {
        Utils.checkNotNull(tLiveVideoRelatedContent, "tLiveVideoRelatedContent == null");
        this.tLiveVideoRelatedContent = tLiveVideoRelatedContent;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tLiveVideoRelatedContent=" + tLiveVideoRelatedContent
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
          return this.tLiveVideoRelatedContent.equals(that.tLiveVideoRelatedContent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme as above with one field: 1000003 ^ the fragment's hash.
          h ^= tLiveVideoRelatedContent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Has no map method of its own. FindLiveVideo.Mapper reaches into this field directly and
       * creates Fragments after its type check.
       */
      public static final class Mapper {
        public final TLiveVideoRelatedContent.Mapper tLiveVideoRelatedContentFieldMapper = new TLiveVideoRelatedContent.Mapper();
      }
    }
  }
}
