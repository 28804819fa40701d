/*
 * Defines one GraphQL read operation for the Apollo runtime. It requests a page called getAll,
 * which holds items of four content kinds and a continuation token, and turns the JSON reply into
 * immutable value objects. A caller builds GetAllQuery with its arguments, which are stored in
 * Variables. The runtime sends queryDocument together with the output of Variables.marshaller,
 * then parses the reply through Data.Mapper. Parsing goes from Data to GetAll to Item, and Item
 * chooses AsArticle, AsGallery, AsVideo or AsNewsItem by __typename before handing the fields to a
 * fragment mapper. Each value class also has a marshaller that writes the same fields back in the
 * same order, and caches its toString and hashCode in volatile fields.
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
import java.util.List;
import java.util.Map;

import me.belnovo.m4.fragment.TArticle;
import me.belnovo.m4.fragment.TArticleMarshaller;
import me.belnovo.m4.fragment.TGallery;
import me.belnovo.m4.fragment.TNewsItem;
import me.belnovo.m4.fragment.TNewsItemMarshaller;
import me.belnovo.m4.fragment.TVideo;
import me.belnovo.m4.fragment.TVideoMarshaller;
import me.belnovo.m4.type.ContentType;

/**
 * Data serves as both the parsed response type and the wrapped type, so the runtime gets back
 * exactly the object the mapper built.
 */
public final class GetAllQuery implements Query<GetAllQuery.Data, GetAllQuery.Data, GetAllQuery.Variables> {
  /**
   * A single shared anonymous instance is returned by name() on every call. Its string matches the
   * operation name declared at the top of queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getAll";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns this same
   * instance.
   */
  public final GetAllQuery.Variables variables;

  /**
   * Only contentType is declared non-null in the document (ContentType!). rootCategoryId, limit
   * and nextToken may each be null and are passed through unchanged.
   */
  public GetAllQuery(ContentType contentType, String rootCategoryId, Integer limit, String nextToken) {
    // Rejecting a null contentType here matters because Variables.marshaller later calls
    // contentType.name(). Without this check, a null would only fail when the request is
    // serialized, far from the call that caused it.
    Utils.checkNotNull(contentType, "contentType == null");
    variables = new GetAllQuery.Variables(contentType, rootCategoryId, limit, nextToken);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier for the operation. It is not computed from queryDocument at
    // run time, so editing the document text does not change this value.
    return "8e63deb64dfb78697d4f8b5c4432b8e833f421c5f2033db2a56d0909f3a5eed3";
  }

  @Override
  public String queryDocument() {
    // Every object level selects __typename because the mappers below require it: the constructors
    // reject a null value, and Item.Mapper uses it to choose the variant. Items use inline
    // fragments on Article, Gallery, Video and NewsItem, each spreading a named fragment that is
    // defined after the query. The fields listed in each named fragment are the ones its fragment
    // mapper is expected to read, so the text and the mappers must change together.
    return "query getAll($contentType: ContentType!, $rootCategoryId: ID, $limit: Int, $nextToken: String) {\n"
        + "  getAll(contentType: $contentType, rootCategoryId: $rootCategoryId, limit: $limit, nextToken: $nextToken) {\n"
        + "    __typename\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ... on Article {\n"
        + "        ...TArticle\n"
        + "      }\n"
        + "      ... on Gallery {\n"
        + "        ...TGallery\n"
        + "      }\n"
        + "      ... on Video {\n"
        + "        ...TVideo\n"
        + "      }\n"
        + "      ... on NewsItem {\n"
        + "        ...TNewsItem\n"
        + "      }\n"
        + "    }\n"
        + "    nextToken\n"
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
  }

  @Override
  public GetAllQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllQuery.Data> responseFieldMapper() {
    // A new mapper tree is built on each call. Data.Mapper creates GetAll.Mapper, which creates
    // Item.Mapper and the four variant mappers as fields, so one call's tree is reused for every
    // element in that response.
    return new GetAllQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(GetAllQuery.Data data) {
    return data;
  }

  /**
   * Root of the parsed response, holding the single top-level getAll object.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, built in the static block below. Both the marshaller and Mapper use index
     * 0, so their reads and writes stay aligned with this array.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of the getAll field, each bound to the query variable of the same name
      Map<String, Object> arguments = new HashMap<>(4);
      // Each argument is described as a small map of kind Variable plus variableName. This tells
      // the runtime to take the value from Variables.valueMap when the request is made, rather
      // than using a literal. The order in which the entries are put into the HashMap has no
      // effect.
      Map<String, Object> nextTokenArgument = new HashMap<>(2);
      nextTokenArgument.put("kind", "Variable");
      nextTokenArgument.put("variableName", "nextToken");
      arguments.put("nextToken", Collections.unmodifiableMap(nextTokenArgument));
      Map<String, Object> limitArgument = new HashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      Map<String, Object> contentTypeArgument = new HashMap<>(2);
      contentTypeArgument.put("kind", "Variable");
      contentTypeArgument.put("variableName", "contentType");
      arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
      Map<String, Object> rootCategoryIdArgument = new HashMap<>(2);
      rootCategoryIdArgument.put("kind", "Variable");
      rootCategoryIdArgument.put("variableName", "rootCategoryId");
      arguments.put("rootCategoryId", Collections.unmodifiableMap(rootCategoryIdArgument));
      // The arguments are: response name, field name, the argument map, optional set to true, and
      // no conditions. Because getAll is optional, the reply may carry null for it.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("getAll", "getAll", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * May be null when the server returns no getAll object; the constructor does not check it.
     */
    public final GetAllQuery.GetAll getAll;

    /**
     * Filled on the first toString call. Because the field is volatile, other threads see the
     * filled value. If two threads race, both build the same string from final fields, so the
     * duplicate work changes nothing.
     */
    public volatile String $toString;

    /**
     * Cached result of hashCode, valid only once $hashCodeMemoized is true.
     */
    public volatile int $hashCode;

    /**
     * A separate flag lets a real hash of 0 still count as cached. hashCode writes $hashCode
     * before setting this flag, and the volatile write makes the hash visible to any thread that
     * reads the flag as true.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(GetAllQuery.GetAll getAll) {
      this.getAll = getAll;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When getAll is null, a null marshaller is passed, so the field is written as a JSON
          // null rather than being left out.
          writer.writeObject($responseFields[0], getAll != null ? getAll.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAll=" + getAll
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllQuery.Data) {
        GetAllQuery.Data that = (GetAllQuery.Data) o;
        // Two Data objects whose getAll values are both null count as equal.
        return ((this.getAll == null) ? (that.getAll == null) : this.getAll.equals(that.getAll));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field's hash. With getAll null: 1 ×
        // 1000003 = 1000003, and 1000003 XOR 0 = 1000003, so every such Data hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getAll == null) ? 0 : getAll.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      public final GetAllQuery.GetAll.Mapper getAllFieldMapper = new GetAllQuery.GetAll.Mapper();

      @Override
      public GetAllQuery.Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader positioned inside the getAll object.
        // Whatever it returns, null included, goes straight into the Data constructor.
        final GetAllQuery.GetAll getAll = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllQuery.GetAll>() {
          @Override
          public GetAllQuery.GetAll read(ResponseReader reader) {
            return getAllFieldMapper.map(reader);
          }
        });
        return new GetAllQuery.Data(getAll);
      }
    }
  }

  /**
   * One page of results: its type name, the item list and the continuation token from the server.
   */
  public static class GetAll {
    /**
     * Indices 0, 1 and 2 are used in this order by both the marshaller and Mapper. Only __typename
     * is non-optional (false); items and nextToken are declared optional and may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null, and may contain null elements; both cases round-trip through the marshaller and
     * mapper.
     */
    public final List<GetAllQuery.Item> items;

    /**
     * Token from the server for this page. The same string can be passed as the nextToken argument
     * of a new GetAllQuery.
     */
    public final String nextToken;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GetAll(String __typename, List<GetAllQuery.Item> items, String nextToken) {
      // Required because equals and hashCode call methods on __typename without a null check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.items = items;
      this.nextToken = nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter walks the list in order and writes exactly one entry per element, so
          // positions are kept.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  // A null element is written as a null object instead of being skipped, which
                  // keeps the list length and every index unchanged.
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                // A non-null element is cast to Item and written through that Item's own
                // marshaller.
                listItemWriter.writeObject(((GetAllQuery.Item) value).marshaller());
                }
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAll{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllQuery.GetAll) {
        GetAllQuery.GetAll that = (GetAllQuery.GetAll) o;
        // __typename is compared directly, which is only possible because the constructor
        // guarantees it is non-null. The other two fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field in turn multiplies the running value by 1000003 and then XORs in that field's
        // hash, with int overflow wrapping silently. Because the steps are ordered, swapping the
        // values of items and nextToken would generally give a different hash. With items and
        // nextToken null and typename hash T, the result is ((1000003 XOR T) × 1000003) × 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.GetAll> {
      /**
       * A single Item.Mapper serves every element of the list within one map call.
       */
      public final GetAllQuery.Item.Mapper itemFieldMapper = new GetAllQuery.Item.Mapper();

      @Override
      public GetAllQuery.GetAll map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per array element. Each element is read as a nested
        // object and passed to itemFieldMapper.
        final List<GetAllQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<GetAllQuery.Item>() {
          @Override
          public GetAllQuery.Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetAllQuery.Item>() {
              @Override
              public GetAllQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // The constructor throws if the reply carried no __typename, so a malformed page fails
        // here rather than producing a partial object.
        return new GetAllQuery.GetAll(__typename, items, nextToken);
      }
    }
  }

  /**
   * One entry of the items list. Its data sits in at most one of four variant fields, chosen by
   * the item's __typename.
   */
  public static class Item {
    /**
     * Index 0 is the plain __typename field. Indices 1 to 4 are inline fragments, each with a
     * single type condition, and Mapper passes them to readConditional in this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsItem"))
    };

    public final String __typename;

    /**
     * The four type conditions are distinct names, so for a given __typename at most one of the
     * variants is set. If the type matches none of them, all four are null and only __typename
     * remains.
     */
    public final GetAllQuery.AsArticle asArticle;

    public final GetAllQuery.AsGallery asGallery;

    public final GetAllQuery.AsVideo asVideo;

    public final GetAllQuery.AsNewsItem asNewsItem;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Item(String __typename, GetAllQuery.AsArticle asArticle,
        GetAllQuery.AsGallery asGallery, GetAllQuery.AsVideo asVideo,
        GetAllQuery.AsNewsItem asNewsItem) {
      // Required because equals and hashCode use __typename without a null check. The four variant
      // fields may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.asArticle = asArticle;
      this.asGallery = asGallery;
      this.asVideo = asVideo;
      this.asNewsItem = asNewsItem;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. Each non-null variant then writes its fields into the
          // same writer, so the output is one flat object for the item rather than a nested one.
          writer.writeString($responseFields[0], __typename);
          if (asArticle != null) {
            asArticle.marshaller().marshal(writer);
          }
          if (asGallery != null) {
            asGallery.marshaller().marshal(writer);
          }
          if (asVideo != null) {
            asVideo.marshaller().marshal(writer);
          }
          if (asNewsItem != null) {
            asNewsItem.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "asArticle=" + asArticle + ", "
          + "asGallery=" + asGallery + ", "
          + "asVideo=" + asVideo + ", "
          + "asNewsItem=" + asNewsItem
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllQuery.Item) {
        GetAllQuery.Item that = (GetAllQuery.Item) o;
        // Every variant is compared null-safely, so two items of an unmatched type are equal when
        // their __typename values are equal.
        return this.__typename.equals(that.__typename)
         && ((this.asArticle == null) ? (that.asArticle == null) : this.asArticle.equals(that.asArticle))
         && ((this.asGallery == null) ? (that.asGallery == null) : this.asGallery.equals(that.asGallery))
         && ((this.asVideo == null) ? (that.asVideo == null) : this.asVideo.equals(that.asVideo))
         && ((this.asNewsItem == null) ? (that.asNewsItem == null) : this.asNewsItem.equals(that.asNewsItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Follows the same multiply-by-1000003-then-XOR chain as the other classes, across five
        // fields, with null variants contributing 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (asArticle == null) ? 0 : asArticle.hashCode();
        h *= 1000003;
        h ^= (asGallery == null) ? 0 : asGallery.hashCode();
        h *= 1000003;
        h ^= (asVideo == null) ? 0 : asVideo.hashCode();
        h *= 1000003;
        h ^= (asNewsItem == null) ? 0 : asNewsItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.Item> {
      /**
       * The four variant mappers are built once per Item.Mapper and reused for every list element.
       */
      public final GetAllQuery.AsArticle.Mapper asArticleFieldMapper = new GetAllQuery.AsArticle.Mapper();

      public final GetAllQuery.AsGallery.Mapper asGalleryFieldMapper = new GetAllQuery.AsGallery.Mapper();

      public final GetAllQuery.AsVideo.Mapper asVideoFieldMapper = new GetAllQuery.AsVideo.Mapper();

      public final GetAllQuery.AsNewsItem.Mapper asNewsItemFieldMapper = new GetAllQuery.AsNewsItem.Mapper();

      @Override
      public GetAllQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional calls the callback only when the object's __typename is in the field's
        // type list, and otherwise yields null. For an item whose __typename is "Video", only the
        // third call maps anything: asVideo is set, and asArticle, asGallery and asNewsItem stay
        // null.
        final GetAllQuery.AsArticle asArticle = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsArticle>() {
          @Override
          public GetAllQuery.AsArticle read(String conditionalType, ResponseReader reader) {
            return asArticleFieldMapper.map(reader);
          }
        });
        final GetAllQuery.AsGallery asGallery = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsGallery>() {
          @Override
          public GetAllQuery.AsGallery read(String conditionalType, ResponseReader reader) {
            return asGalleryFieldMapper.map(reader);
          }
        });
        final GetAllQuery.AsVideo asVideo = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsVideo>() {
          @Override
          public GetAllQuery.AsVideo read(String conditionalType, ResponseReader reader) {
            return asVideoFieldMapper.map(reader);
          }
        });
        final GetAllQuery.AsNewsItem asNewsItem = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsNewsItem>() {
          @Override
          public GetAllQuery.AsNewsItem read(String conditionalType, ResponseReader reader) {
            return asNewsItemFieldMapper.map(reader);
          }
        });
        // Every variant goes to the constructor as read, so the object keeps exactly which
        // variant, if any, matched.
        return new GetAllQuery.Item(__typename, asArticle, asGallery, asVideo, asNewsItem);
      }
    }
  }

  /**
   * The Article variant of an item. It carries its own __typename and a holder for the named
   * fragment's data.
   */
  public static class AsArticle {
    /**
     * The forFragment entry with type list Article is the field that Mapper passes to
     * readConditional to reach the fragment data.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article"))
    };

    public final String __typename;

    public final GetAllQuery.AsArticle.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsArticle(String __typename, GetAllQuery.AsArticle.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // fragments must be non-null. Mapper always creates a Fragments object, even when its
      // fragment value is null, so parsed data always passes this check.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename and then the fragment's own fields into the same writer, so they end
          // up in one object.
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          if ($fieldMarshaller != null) {
            $fieldMarshaller.marshal(writer);
          }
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
      if (o instanceof GetAllQuery.AsArticle) {
        GetAllQuery.AsArticle that = (GetAllQuery.AsArticle) o;
        // fragments is compared without a null check, which the constructor's non-null rule makes
        // possible.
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
        // fragments.hashCode() is itself memoized inside Fragments, so repeated hashing of this
        // object does not rehash the whole fragment tree.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.AsArticle> {
      public final GetAllQuery.AsArticle.Fragments.Mapper fragmentsFieldMapper = new GetAllQuery.AsArticle.Fragments.Mapper();

      @Override
      public GetAllQuery.AsArticle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment field is read conditionally. Its callback receives the type name that
        // matched and builds the Fragments holder from it.
        final GetAllQuery.AsArticle.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsArticle.Fragments>() {
          @Override
          public GetAllQuery.AsArticle.Fragments read(String conditionalType, ResponseReader reader) {
            // A second check is made against TArticle.POSSIBLE_TYPES. If the type is not listed
            // there, tArticle becomes null but a Fragments holder is still returned, which keeps
            // the constructor's non-null rule intact.
            TArticle tArticle = TArticle.POSSIBLE_TYPES.contains(conditionalType)
                ? fragmentsFieldMapper.tArticleFieldMapper.map(reader) : null;
            return new GetAllQuery.AsArticle.Fragments(tArticle);
          }
        });
        return new GetAllQuery.AsArticle(__typename, fragments);
      }
    }

    /**
     * Holds the data of the named fragment spread inside the Article inline fragment.
     */
    public static class Fragments {
      /**
       * May be null when the type check in AsArticle.Mapper fails.
       */
      public final TArticle tArticle;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TArticle tArticle) {
        this.tArticle = tArticle;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When no fragment data is present, nothing is written beyond what the enclosing
            // object already wrote.
            if (tArticle != null) {
              // A new TArticleMarshaller is built from the stored value on each marshal call.
              final ResponseFieldMarshaller $fieldMarshaller = new TArticleMarshaller(tArticle);
              $fieldMarshaller.marshal(writer);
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
        if (o instanceof GetAllQuery.AsArticle.Fragments) {
          GetAllQuery.AsArticle.Fragments that = (GetAllQuery.AsArticle.Fragments) o;
          return (this.tArticle == null) ? (that.tArticle == null) : this.tArticle.equals(that.tArticle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tArticle == null) ? 0 : tArticle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * This is not a ResponseFieldMapper. It only holds the TArticle.Mapper, which
       * AsArticle.Mapper reaches through fragmentsFieldMapper and calls directly.
       */
      public static final class Mapper {
        public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();
      }
    }
  }

  /**
   * The Gallery variant of an item, following the same pattern as AsArticle with TGallery fragment
   * data.
   */
  public static class AsGallery {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))
    };

    public final String __typename;

    public final GetAllQuery.AsGallery.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsGallery(String __typename, GetAllQuery.AsGallery.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Non-null is guaranteed for parsed data, because AsGallery.Mapper always builds a Fragments
      // holder even when its tGallery is null.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields are written after __typename into the same writer, producing one
          // flat object.
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          if ($fieldMarshaller != null) {
            $fieldMarshaller.marshal(writer);
          }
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
      if (o instanceof GetAllQuery.AsGallery) {
        GetAllQuery.AsGallery that = (GetAllQuery.AsGallery) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.AsGallery> {
      public final GetAllQuery.AsGallery.Fragments.Mapper fragmentsFieldMapper = new GetAllQuery.AsGallery.Fragments.Mapper();

      @Override
      public GetAllQuery.AsGallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the fragment only if the item's type is in this field's type list, which is
        // Gallery.
        final GetAllQuery.AsGallery.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsGallery.Fragments>() {
          @Override
          public GetAllQuery.AsGallery.Fragments read(String conditionalType, ResponseReader reader) {
            // tGallery is null unless TGallery.POSSIBLE_TYPES lists the matched type. The holder
            // is returned either way.
            TGallery tGallery = TGallery.POSSIBLE_TYPES.contains(conditionalType)
                ? fragmentsFieldMapper.tGalleryFieldMapper.map(reader) : null;
            return new GetAllQuery.AsGallery.Fragments(tGallery);
          }
        });
        return new GetAllQuery.AsGallery(__typename, fragments);
      }
    }

    public static class Fragments {
      public final TGallery tGallery;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TGallery tGallery) {
        // tGallery may be null and is handled null-safely in the marshaller, equals and hashCode.
        this.tGallery = tGallery;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tGallery != null) {
              // Gallery fragment data is written through the marshaller nested inside TGallery,
              // built anew on each call.
              final ResponseFieldMarshaller $fieldMarshaller = new TGallery.Marshaller(tGallery);
              $fieldMarshaller.marshal(writer);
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
        if (o instanceof GetAllQuery.AsGallery.Fragments) {
          GetAllQuery.AsGallery.Fragments that = (GetAllQuery.AsGallery.Fragments) o;
          return (this.tGallery == null) ? (that.tGallery == null) : this.tGallery.equals(that.tGallery);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tGallery == null) ? 0 : tGallery.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * Only holds the TGallery.Mapper, which AsGallery.Mapper calls directly through
         * fragmentsFieldMapper.
         */
        public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();
      }
    }
  }

  /**
   * The Video variant of an item, following the same pattern with TVideo fragment data.
   */
  public static class AsVideo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
    };

    public final String __typename;

    public final GetAllQuery.AsVideo.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsVideo(String __typename, GetAllQuery.AsVideo.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Always satisfied for parsed data, because AsVideo.Mapper returns a Fragments holder even
      // when no TVideo was read.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          if ($fieldMarshaller != null) {
            $fieldMarshaller.marshal(writer);
          }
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
      if (o instanceof GetAllQuery.AsVideo) {
        GetAllQuery.AsVideo that = (GetAllQuery.AsVideo) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.AsVideo> {
      public final GetAllQuery.AsVideo.Fragments.Mapper fragmentsFieldMapper = new GetAllQuery.AsVideo.Fragments.Mapper();

      @Override
      public GetAllQuery.AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback runs only for objects whose __typename is Video, as listed in this field's
        // type list.
        final GetAllQuery.AsVideo.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsVideo.Fragments>() {
          @Override
          public GetAllQuery.AsVideo.Fragments read(String conditionalType, ResponseReader reader) {
            // tVideo stays null when the matched type is missing from TVideo.POSSIBLE_TYPES. An
            // empty holder is still returned.
            TVideo tVideo = TVideo.POSSIBLE_TYPES.contains(conditionalType)
                ? fragmentsFieldMapper.tVideoFieldMapper.map(reader) : null;
            return new GetAllQuery.AsVideo.Fragments(tVideo);
          }
        });
        return new GetAllQuery.AsVideo(__typename, fragments);
      }
    }

    public static class Fragments {
      public final TVideo tVideo;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TVideo tVideo) {
        this.tVideo = tVideo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tVideo != null) {
              // A fresh TVideoMarshaller writes the video fragment fields into the item's writer.
              final ResponseFieldMarshaller $fieldMarshaller = new TVideoMarshaller(tVideo);
              $fieldMarshaller.marshal(writer);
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
        if (o instanceof GetAllQuery.AsVideo.Fragments) {
          GetAllQuery.AsVideo.Fragments that = (GetAllQuery.AsVideo.Fragments) o;
          return (this.tVideo == null) ? (that.tVideo == null) : this.tVideo.equals(that.tVideo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tVideo == null) ? 0 : tVideo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * Only holds the TVideo.Mapper used by AsVideo.Mapper.
         */
        public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();
      }
    }
  }

  /**
   * The NewsItem variant of an item, following the same pattern with TNewsItem fragment data.
   */
  public static class AsNewsItem {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))
    };

    public final String __typename;

    public final GetAllQuery.AsNewsItem.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsNewsItem(String __typename, GetAllQuery.AsNewsItem.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Parsed data always passes this check, because AsNewsItem.Mapper builds the holder whether
      // or not tNewsItem was read.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          if ($fieldMarshaller != null) {
            $fieldMarshaller.marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNewsItem{"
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
      if (o instanceof GetAllQuery.AsNewsItem) {
        GetAllQuery.AsNewsItem that = (GetAllQuery.AsNewsItem) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetAllQuery.AsNewsItem> {
      public final GetAllQuery.AsNewsItem.Fragments.Mapper fragmentsFieldMapper = new GetAllQuery.AsNewsItem.Fragments.Mapper();

      @Override
      public GetAllQuery.AsNewsItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback runs only when the item's __typename is NewsItem.
        final GetAllQuery.AsNewsItem.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetAllQuery.AsNewsItem.Fragments>() {
          @Override
          public GetAllQuery.AsNewsItem.Fragments read(String conditionalType, ResponseReader reader) {
            // When TNewsItem.POSSIBLE_TYPES does not contain the matched type, tNewsItem is null
            // inside a holder that still exists.
            TNewsItem tNewsItem = TNewsItem.POSSIBLE_TYPES.contains(conditionalType)
                ? fragmentsFieldMapper.tNewsItemFieldMapper.map(reader) : null;
            return new GetAllQuery.AsNewsItem.Fragments(tNewsItem);
          }
        });
        return new GetAllQuery.AsNewsItem(__typename, fragments);
      }
    }

    public static class Fragments {
      public final TNewsItem tNewsItem;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TNewsItem tNewsItem) {
        this.tNewsItem = tNewsItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tNewsItem != null) {
              // A new TNewsItemMarshaller writes the news item fragment fields on each marshal
              // call.
              final ResponseFieldMarshaller $fieldMarshaller = new TNewsItemMarshaller(tNewsItem);
              $fieldMarshaller.marshal(writer);
            }
          }
        };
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
        if (o instanceof GetAllQuery.AsNewsItem.Fragments) {
          GetAllQuery.AsNewsItem.Fragments that = (GetAllQuery.AsNewsItem.Fragments) o;
          return (this.tNewsItem == null) ? (that.tNewsItem == null) : this.tNewsItem.equals(that.tNewsItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (tNewsItem == null) ? 0 : tNewsItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * Only holds the TNewsItem.Mapper used by AsNewsItem.Mapper.
         */
        public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();
      }
    }
  }

  /**
   * Holds the four query arguments in two forms: as typed fields read by the marshaller, and as a
   * name-keyed map resolved against the Variable entries in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps insertion order: contentType, rootCategoryId, limit, nextToken.
     * Being transient, it is skipped by Java serialization, unlike the four final fields.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final ContentType contentType;

    public final String rootCategoryId;

    public final Integer limit;

    public final String nextToken;

    public Variables(ContentType contentType, String rootCategoryId, Integer limit,
        String nextToken) {
      this.contentType = contentType;
      this.rootCategoryId = rootCategoryId;
      this.limit = limit;
      this.nextToken = nextToken;
      // All four keys are put even when their value is null, so the map always has exactly four
      // entries, and an absent argument shows as a key with a null value.
      this.valueMap.put("contentType", contentType);
      this.valueMap.put("rootCategoryId", rootCategoryId);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }

    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view, so callers cannot change the stored arguments. It is a view over the
      // same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum is sent as its constant name. A Variables object built directly, rather than
          // through GetAllQuery, must also get a non-null contentType, because name() is called on
          // it here.
          writer.writeString("contentType", contentType.name());
          writer.writeString("rootCategoryId", rootCategoryId);
          // limit is an Integer, so a null value is passed to writeInt as-is, like the nullable
          // strings around it.
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }
}
