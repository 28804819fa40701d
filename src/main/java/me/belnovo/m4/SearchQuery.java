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

/**
 * The raw and wrapped data type parameters are both Data, so wrapData can hand its argument back
 * unchanged.
 */
public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * Constant returned as is by operationId(). It is not derived from QUERY_DOCUMENT at run time,
   * so editing the document text does not change this value.
   */
  private static final String OPERATION_ID = "90b18b1fac516e7774525128bfe8a464dd452be1a9d7c43c89316e4b3e62ab90";

  /**
   * The search field is aliased as result, which is why Data's single response field has response
   * name result and field name search. Each level requests __typename so the mappers can pick a
   * variant and check fragment types. The four named fragments follow the operation in the same
   * string because GraphQL requires every spread fragment to be defined in the document that is
   * sent.
   */
  private static final String QUERY_DOCUMENT = "query search($query: String!, $rootCategoryId: ID, $nextToken: String) {\n"
      + "  result: search(query: $query, rootCategoryId: $rootCategoryId, nextToken: $nextToken) {\n"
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

  /**
   * Shared static instance returned by name(). Its value matches the operation name declared at
   * the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "search";
    }
  };

  /**
   * Created once in the constructor and returned by variables() as the same instance on each call,
   * so its values are fixed for the lifetime of this query object.
   */
  public final SearchQuery.Variables variables;

  /**
   * Only query goes through checkNotNull; a null value fails with the message query == null before
   * any Variables object exists. rootCategoryId and nextToken may be null and are then stored as
   * null entries in the Variables value map.
   */
  public SearchQuery(String query, String rootCategoryId, String nextToken) {
    Utils.checkNotNull(query, "query == null");
    variables = new SearchQuery.Variables(query, rootCategoryId, nextToken);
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
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
    return data;
  }

  @Override
  public SearchQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchQuery.Data> responseFieldMapper() {
    return new SearchQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the parsed response: a single, possibly null, result object read under the alias
   * result.
   */
  public static class Data implements Operation.Data {
    /**
     * Filled in the static block below because building the argument map takes several statements;
     * index 0 is the only entry and is used by both the mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of the "search" field, each bound to a query variable
      Map<String, Object> arguments = new HashMap<>(3);
      // Each argument is a two-entry map with kind Variable and a variableName, so the argument's
      // value is looked up by that name among the operation's variables rather than written into
      // the field as a literal. Each inner map is wrapped unmodifiable before it is stored.
      Map<String, Object> nextTokenArgument = new HashMap<>(2);
      nextTokenArgument.put("kind", "Variable");
      nextTokenArgument.put("variableName", "nextToken");
      arguments.put("nextToken", Collections.unmodifiableMap(nextTokenArgument));
      Map<String, Object> queryArgument = new HashMap<>(2);
      queryArgument.put("kind", "Variable");
      queryArgument.put("variableName", "query");
      arguments.put("query", Collections.unmodifiableMap(queryArgument));
      Map<String, Object> rootCategoryIdArgument = new HashMap<>(2);
      rootCategoryIdArgument.put("kind", "Variable");
      rootCategoryIdArgument.put("variableName", "rootCategoryId");
      arguments.put("rootCategoryId", Collections.unmodifiableMap(rootCategoryIdArgument));
      // The fourth argument, true, marks result as optional, which is why the Data constructor
      // accepts null and every use of result below guards against it.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("result", "search", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the server returns no result object; equals, hashCode, toString and the marshaller
     * all handle that case.
     */
    public final SearchQuery.Result result;

    /**
     * Cached text built on the first toString call. The fields are final, so the cached text stays
     * in line with them.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot serve as the
     * not-yet-computed marker.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(SearchQuery.Result result) {
      this.result = result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object by passing a null marshaller instead of
          // calling result.marshaller().
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null here and both build the string; they produce equal text, so
      // either stored value serves.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchQuery.Data) {
        SearchQuery.Data that = (SearchQuery.Data) o;
        // Two Data objects with null results are equal; a null and a non-null result are not.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized, and both are volatile, so a thread that
      // sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example with a null result: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003
        // is stored and returned.
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.Data> {
      /**
       * Created once per Data.Mapper and used for the one result object read in map.
       */
      public final SearchQuery.Result.Mapper resultFieldMapper = new SearchQuery.Result.Mapper();

      @Override
      public SearchQuery.Data map(ResponseReader reader) {
        // The ObjectReader receives a reader scoped to the result object, so resultFieldMapper
        // reads __typename, items and nextToken relative to that object, not the root.
        final SearchQuery.Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchQuery.Result>() {
          @Override
          public SearchQuery.Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new SearchQuery.Data(result);
      }
    }
  }

  public static class Result {
    /**
     * Index order is the contract shared by Mapper and marshaller: 0 is __typename, which is
     * required, while 1 items and 2 nextToken are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Elements may themselves be null; the marshaller writes those positions as null objects
     * instead of skipping them.
     */
    public final List<SearchQuery.Item> items;

    public final String nextToken;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is passed to checkNotNull. items and nextToken may be null, matching their
     * optional response fields.
     */
    public Result(String __typename, List<SearchQuery.Item> items, String nextToken) {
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
          // The items parameter of write shadows the field; it is the list handed to writeList,
          // which is the field value passed as the second argument.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  // A null element is written as a null object and the loop moves on, so the
                  // written list has the same length and positions as the field.
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                // Each non-null element is cast to Item and written through its own marshaller,
                // which in turn writes whichever variant is present.
                listItemWriter.writeObject(((SearchQuery.Item) value).marshaller());
                }
            }
          });
          // Written last, at index 2, keeping the write order the same as the read order in
          // Mapper.
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The items list contributes its own toString, so each Item's cached text appears inside
        // this one.
        $toString = "Result{"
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
      if (o instanceof SearchQuery.Result) {
        SearchQuery.Result that = (SearchQuery.Result) o;
        // __typename is compared without a null guard because the constructor passes it to
        // checkNotNull. items and nextToken are optional in the response, so they use null-safe
        // comparisons.
        return ((this.__typename.equals(that.__typename)))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // __typename is hashed without a null check because the constructor passes it to
        // checkNotNull.
        h ^= __typename.hashCode();
        // Worked shape: h = ((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ n, where t, i and n are the
        // three field hashes, or 0 for a null optional field; overflow wraps in int arithmetic,
        // which hashing tolerates.
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.Result> {
      /**
       * One Item.Mapper is shared by every element of the list, which works because map keeps all
       * per-item values in local variables.
       */
      public final SearchQuery.Item.Mapper itemFieldMapper = new SearchQuery.Item.Mapper();

      @Override
      public SearchQuery.Result map(ResponseReader reader) {
        // The three reads follow $responseFields index order.
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per element, and each element is read as an object through
        // a reader scoped to that element.
        final List<SearchQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<SearchQuery.Item>() {
          @Override
          public SearchQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchQuery.Item>() {
              @Override
              public SearchQuery.Item read(ResponseReader reader) {
                // Delegates to the shared Item mapper, which resolves __typename and the matching
                // variant for this element only.
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list so the field order matches the marshaller's write order.
        final String nextToken = reader.readString($responseFields[2]);
        return new SearchQuery.Result(__typename, items, nextToken);
      }
    }
  }

  public static class Item {
    /**
     * Index 0 is the item's own __typename. Indexes 1 to 4 are inline-fragment fields that each
     * list exactly one type name, and the Mapper reads them in that order, one per variant.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Article"})),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Gallery"})),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Video"})),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"NewsItem"}))
    };

    /**
     * Decides which of the four variant fields the Mapper fills; it is stored on the Item as well
     * as on the chosen variant.
     */
    public final String __typename;

    public final SearchQuery.AsArticle asArticle;

    public final SearchQuery.AsGallery asGallery;

    public final SearchQuery.AsVideo asVideo;

    public final SearchQuery.AsNewsItem asNewsItem;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is passed to checkNotNull. Any of the four variants may be null, and
     * normally all but one are.
     */
    public Item(String __typename, SearchQuery.AsArticle asArticle,
        SearchQuery.AsGallery asGallery, SearchQuery.AsVideo asVideo,
        SearchQuery.AsNewsItem asNewsItem) {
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
          // After __typename, every non-null variant writes its fields into this same writer, so
          // variant fields land in the item's own object rather than in a nested one. Each variant
          // writes __typename again under the same key with the same value.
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
      if (o instanceof SearchQuery.Item) {
        SearchQuery.Item that = (SearchQuery.Item) o;
        // __typename needs no null guard because the constructor passes it to checkNotNull, while
        // each variant comparison is null-safe because absent variants are null.
        return ((this.__typename.equals(that.__typename)))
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
        // Worked shape for an item where only asVideo is set: the terms for asArticle, asGallery
        // and asNewsItem each contribute ^ 0, and only the __typename hash and the asVideo hash
        // change the result.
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

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.Item> {
      /**
       * The four variant mappers are created once per Item.Mapper and reused for every list
       * element that mapper reads.
       */
      public final SearchQuery.AsArticle.Mapper asArticleFieldMapper = new SearchQuery.AsArticle.Mapper();

      public final SearchQuery.AsGallery.Mapper asGalleryFieldMapper = new SearchQuery.AsGallery.Mapper();

      public final SearchQuery.AsVideo.Mapper asVideoFieldMapper = new SearchQuery.AsVideo.Mapper();

      public final SearchQuery.AsNewsItem.Mapper asNewsItemFieldMapper = new SearchQuery.AsNewsItem.Mapper();

      @Override
      public SearchQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For an inline-fragment field the reader calls this ConditionalTypeReader only when the
        // item's __typename is in the field's type list, Article here, and yields null otherwise.
        // Trace for __typename Gallery: asArticle is null, asGallery is mapped, and asVideo and
        // asNewsItem are null.
        final SearchQuery.AsArticle asArticle = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SearchQuery.AsArticle>() {
          @Override
          public SearchQuery.AsArticle read(String conditionalType, ResponseReader reader) {
            // conditionalType is not needed at this level because AsArticle.Mapper reads
            // __typename itself; the reader passed in is scoped to the same item object.
            return asArticleFieldMapper.map(reader);
          }
        });
        final SearchQuery.AsGallery asGallery = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<SearchQuery.AsGallery>() {
          @Override
          public SearchQuery.AsGallery read(String conditionalType, ResponseReader reader) {
            return asGalleryFieldMapper.map(reader);
          }
        });
        final SearchQuery.AsVideo asVideo = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<SearchQuery.AsVideo>() {
          @Override
          public SearchQuery.AsVideo read(String conditionalType, ResponseReader reader) {
            return asVideoFieldMapper.map(reader);
          }
        });
        final SearchQuery.AsNewsItem asNewsItem = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<SearchQuery.AsNewsItem>() {
          @Override
          public SearchQuery.AsNewsItem read(String conditionalType, ResponseReader reader) {
            return asNewsItemFieldMapper.map(reader);
          }
        });
        // If __typename names none of the four types, all four variants are null and the Item
        // still builds, since only __typename is checked.
        return new SearchQuery.Item(__typename, asArticle, asGallery, asVideo, asNewsItem);
      }
    }
  }

  /**
   * Article-typed view of a search item, holding the item's __typename and a Fragments holder with
   * the parsed TArticle fragment.
   */
  public static class AsArticle {
    /**
     * Index 1 is a named-fragment field, not an inline one. The type name is passed to the
     * Fragments mapper, which makes its own POSSIBLE_TYPES check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Article"}))
    };

    public final String __typename;

    /**
     * Never null after construction, which lets equals and hashCode use it without guards.
     */
    public final SearchQuery.AsArticle.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are passed to checkNotNull. Unlike tArticle inside Fragments, the Fragments
     * holder itself is treated as required.
     */
    public AsArticle(String __typename, SearchQuery.AsArticle.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Reads the field once into a local before the null check, so the check and the call use
          // the same reference.
          final SearchQuery.AsArticle.Fragments $fragments = fragments;
          if ($fragments != null) {
            $fragments.marshaller().marshal(writer);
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
      if (o instanceof SearchQuery.AsArticle) {
        SearchQuery.AsArticle that = (SearchQuery.AsArticle) o;
        // Both fields are compared without null guards because the constructor rejects null for
        // each.
        return ((this.__typename.equals(that.__typename)))
         && ((this.fragments.equals(that.fragments)));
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

    /**
     * Holds the parsed TArticle fragment. tArticle is null when the type name passed to the mapper
     * is not in TArticle.POSSIBLE_TYPES.
     */
    public static class Fragments {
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
            if (tArticle != null) {
              // The fragment's fields are written by TArticleMarshaller into the same writer, so
              // they appear alongside __typename in the item's object.
              new TArticleMarshaller(tArticle).marshal(writer);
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
        if (o instanceof SearchQuery.AsArticle.Fragments) {
          SearchQuery.AsArticle.Fragments that = (SearchQuery.AsArticle.Fragments) o;
          // Two holders with null fragments compare equal, matching the empty holder the mapper
          // returns for a type outside POSSIBLE_TYPES.
          return ((this.tArticle == null) ? (that.tArticle == null) : this.tArticle.equals(that.tArticle));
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

      public static final class Mapper {
        public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();

        /**
         * __typename is the conditionalType handed over by readConditional in AsArticle.Mapper,
         * not a value read from the reader here.
         */
        public SearchQuery.AsArticle.Fragments map(ResponseReader reader, String __typename) {
          TArticle tArticle = null;
          // When the type name is listed, the TArticle mapper reads the fragment's fields from the
          // same reader; otherwise tArticle stays null. A Fragments object is returned in both
          // cases, so the non-null check in the AsArticle constructor passes.
          if (TArticle.POSSIBLE_TYPES.contains(__typename)) {
            tArticle = tArticleFieldMapper.map(reader);
          }
          return new SearchQuery.AsArticle.Fragments(tArticle);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.AsArticle> {
      public final SearchQuery.AsArticle.Fragments.Mapper fragmentsFieldMapper = new SearchQuery.AsArticle.Fragments.Mapper();

      @Override
      public SearchQuery.AsArticle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType is the __typename the reader resolved. It is forwarded so
        // Fragments.Mapper can make its POSSIBLE_TYPES check. The result is passed to
        // checkNotNull in the AsArticle constructor.
        final SearchQuery.AsArticle.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SearchQuery.AsArticle.Fragments>() {
          @Override
          public SearchQuery.AsArticle.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Any failure in either checkNotNull call surfaces here, during parsing of the item.
        return new SearchQuery.AsArticle(__typename, fragments);
      }
    }
  }

  /**
   * Gallery-typed view of a search item, laid out like AsArticle but wrapping a TGallery fragment.
   */
  public static class AsGallery {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Gallery"}))
    };

    public final String __typename;

    public final SearchQuery.AsGallery.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsGallery(String __typename, SearchQuery.AsGallery.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // fragments is checked like __typename, so equals and hashCode below use it without guards.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final SearchQuery.AsGallery.Fragments $fragments = fragments;
          if ($fragments != null) {
            $fragments.marshaller().marshal(writer);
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
      if (o instanceof SearchQuery.AsGallery) {
        SearchQuery.AsGallery that = (SearchQuery.AsGallery) o;
        return ((this.__typename.equals(that.__typename)))
         && ((this.fragments.equals(that.fragments)));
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

    /**
     * Holds the parsed TGallery fragment, or null when the type name is not in
     * TGallery.POSSIBLE_TYPES.
     */
    public static class Fragments {
      public final TGallery tGallery;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TGallery tGallery) {
        this.tGallery = tGallery;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tGallery != null) {
              // Writing is delegated to the Marshaller nested in TGallery, which writes the
              // fragment's fields into the same writer as the enclosing item.
              new TGallery.Marshaller(tGallery).marshal(writer);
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
        if (o instanceof SearchQuery.AsGallery.Fragments) {
          SearchQuery.AsGallery.Fragments that = (SearchQuery.AsGallery.Fragments) o;
          return ((this.tGallery == null) ? (that.tGallery == null) : this.tGallery.equals(that.tGallery));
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
        public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();

        public SearchQuery.AsGallery.Fragments map(ResponseReader reader, String __typename) {
          TGallery tGallery = null;
          // Same rule as the Article mapper: the fragment mapper runs only for a listed type name,
          // and an empty holder is returned otherwise.
          if (TGallery.POSSIBLE_TYPES.contains(__typename)) {
            tGallery = tGalleryFieldMapper.map(reader);
          }
          return new SearchQuery.AsGallery.Fragments(tGallery);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.AsGallery> {
      public final SearchQuery.AsGallery.Fragments.Mapper fragmentsFieldMapper = new SearchQuery.AsGallery.Fragments.Mapper();

      @Override
      public SearchQuery.AsGallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType from the named-fragment field is forwarded so the Fragments mapper can
        // test it against TGallery.POSSIBLE_TYPES.
        final SearchQuery.AsGallery.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SearchQuery.AsGallery.Fragments>() {
          @Override
          public SearchQuery.AsGallery.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SearchQuery.AsGallery(__typename, fragments);
      }
    }
  }

  /**
   * Video-typed view of a search item, laid out like AsArticle but wrapping a TVideo fragment.
   */
  public static class AsVideo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Video"}))
    };

    public final String __typename;

    public final SearchQuery.AsVideo.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsVideo(String __typename, SearchQuery.AsVideo.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final SearchQuery.AsVideo.Fragments $fragments = fragments;
          // The Fragments holder writes the TVideo fields, if present, into the same writer right
          // after __typename.
          if ($fragments != null) {
            $fragments.marshaller().marshal(writer);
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
      if (o instanceof SearchQuery.AsVideo) {
        SearchQuery.AsVideo that = (SearchQuery.AsVideo) o;
        // Both fields are compared directly because the constructor rejects null for either.
        return ((this.__typename.equals(that.__typename)))
         && ((this.fragments.equals(that.fragments)));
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

    /**
     * Holds the parsed TVideo fragment, or null when the type name is not in
     * TVideo.POSSIBLE_TYPES.
     */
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
              // TVideoMarshaller writes every selected fragment field into the writer that the
              // enclosing item is using.
              new TVideoMarshaller(tVideo).marshal(writer);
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
        if (o instanceof SearchQuery.AsVideo.Fragments) {
          SearchQuery.AsVideo.Fragments that = (SearchQuery.AsVideo.Fragments) o;
          return ((this.tVideo == null) ? (that.tVideo == null) : this.tVideo.equals(that.tVideo));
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
        public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();

        public SearchQuery.AsVideo.Fragments map(ResponseReader reader, String __typename) {
          TVideo tVideo = null;
          // The fragment mapper runs only for a listed type name; otherwise tVideo stays null and
          // an empty holder is returned.
          if (TVideo.POSSIBLE_TYPES.contains(__typename)) {
            tVideo = tVideoFieldMapper.map(reader);
          }
          return new SearchQuery.AsVideo.Fragments(tVideo);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.AsVideo> {
      public final SearchQuery.AsVideo.Fragments.Mapper fragmentsFieldMapper = new SearchQuery.AsVideo.Fragments.Mapper();

      @Override
      public SearchQuery.AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name resolved by the reader is forwarded to the Fragments mapper for its
        // POSSIBLE_TYPES check.
        final SearchQuery.AsVideo.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SearchQuery.AsVideo.Fragments>() {
          @Override
          public SearchQuery.AsVideo.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SearchQuery.AsVideo(__typename, fragments);
      }
    }
  }

  /**
   * NewsItem-typed view of a search item, laid out like AsArticle but wrapping a TNewsItem
   * fragment.
   */
  public static class AsNewsItem {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"NewsItem"}))
    };

    public final String __typename;

    public final SearchQuery.AsNewsItem.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AsNewsItem(String __typename,
        SearchQuery.AsNewsItem.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // A null fragments argument fails here with the message fragments == null.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final SearchQuery.AsNewsItem.Fragments $fragments = fragments;
          if ($fragments != null) {
            $fragments.marshaller().marshal(writer);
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
      if (o instanceof SearchQuery.AsNewsItem) {
        SearchQuery.AsNewsItem that = (SearchQuery.AsNewsItem) o;
        return ((this.__typename.equals(that.__typename)))
         && ((this.fragments.equals(that.fragments)));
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

    /**
     * Holds the parsed TNewsItem fragment, or null when the type name is not in
     * TNewsItem.POSSIBLE_TYPES.
     */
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
              // TNewsItemMarshaller writes the fragment's fields into the same writer as the
              // enclosing item.
              new TNewsItemMarshaller(tNewsItem).marshal(writer);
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
        if (o instanceof SearchQuery.AsNewsItem.Fragments) {
          SearchQuery.AsNewsItem.Fragments that = (SearchQuery.AsNewsItem.Fragments) o;
          return ((this.tNewsItem == null) ? (that.tNewsItem == null) : this.tNewsItem.equals(that.tNewsItem));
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
        public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();

        public SearchQuery.AsNewsItem.Fragments map(ResponseReader reader, String __typename) {
          TNewsItem tNewsItem = null;
          // The fragment mapper runs only for a listed type name; otherwise tNewsItem stays null
          // and an empty holder is returned.
          if (TNewsItem.POSSIBLE_TYPES.contains(__typename)) {
            tNewsItem = tNewsItemFieldMapper.map(reader);
          }
          return new SearchQuery.AsNewsItem.Fragments(tNewsItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SearchQuery.AsNewsItem> {
      public final SearchQuery.AsNewsItem.Fragments.Mapper fragmentsFieldMapper = new SearchQuery.AsNewsItem.Fragments.Mapper();

      @Override
      public SearchQuery.AsNewsItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SearchQuery.AsNewsItem.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SearchQuery.AsNewsItem.Fragments>() {
          @Override
          public SearchQuery.AsNewsItem.Fragments read(String conditionalType,
              ResponseReader reader) {
            // conditionalType is forwarded so the POSSIBLE_TYPES check uses the type name the
            // reader resolved for this item.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SearchQuery.AsNewsItem(__typename, fragments);
      }
    }
  }

  /**
   * Argument values for one request. The three names must stay in step with the variableName
   * entries built in Data's static block and with the variables declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    public final String query;

    public final String rootCategoryId;

    public final String nextToken;

    /**
     * LinkedHashMap keeps the insertion order query, rootCategoryId, nextToken. transient keeps
     * the map out of Java serialization, and null values stay in the map as entries rather than
     * being left out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here; query is checked only by the SearchQuery constructor, so building
     * Variables directly does not enforce it.
     */
    public Variables(String query, String rootCategoryId, String nextToken) {
      this.query = query;
      this.rootCategoryId = rootCategoryId;
      this.nextToken = nextToken;
      // Each optional variable is stored even when null, so the map always holds exactly these
      // three keys after construction.
      this.valueMap.put("query", query);
      this.valueMap.put("rootCategoryId", rootCategoryId);
      this.valueMap.put("nextToken", nextToken);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The backing map is filled only in the constructor, so the
      // view's contents stay fixed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes the three variables in the same order as valueMap. Null optional values are
          // passed to the writer unchanged, and the writer decides how to emit them.
          writer.writeString("query", query);
          writer.writeString("rootCategoryId", rootCategoryId);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }
}
