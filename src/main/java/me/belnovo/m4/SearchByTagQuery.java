/*
 * Defines one GraphQL query operation, searchByTag, for the Apollo runtime: its text with four
 * named fragments, its three input variables, and the classes that turn a response into a typed
 * tree and back. Reading runs top down. Data.Mapper reads the aliased result field, Result.Mapper
 * reads items with one shared Item.Mapper, and Item.Mapper tries four inline-fragment branches,
 * each building a Fragments holder through the matching TArticle, TGallery, TVideo or TNewsItem
 * mapper. Writing runs the other way, through Data.marshaller, ResultMarshaller, ItemMarshaller
 * and the four branch marshallers. Readers and marshallers index the ResponseField arrays by
 * position, so the query text, the arrays and the read and write orders have to change together.
 * Data, Result, Item, the branch classes and their Fragments keep final fields and cache hashCode
 * and toString on first use.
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
import me.belnovo.m4.fragment.TGallery;
import me.belnovo.m4.fragment.TNewsItem;
import me.belnovo.m4.fragment.TVideo;

/**
 * Immutable once built: variables is final, and its values are fixed in the Variables constructor.
 */
public final class SearchByTagQuery implements Query<SearchByTagQuery.Data, SearchByTagQuery.Data, SearchByTagQuery.Variables> {
   public static final String OPERATION_ID = "c2485d5b5f5d002cdc3c1d500af0d313187a5fe8f15e6f750b67719ce01123ae";
   /**
    * The request text. The alias result: searchByTag is why Data's field has response name result
    * and field name searchByTag. Each selection is mirrored by a ResponseField array below: items
    * and nextToken in Result, the four type conditions in Item, and the fragment spreads in each
    * branch class. $query feeds the tag argument, the same binding as the tag entry built in
    * Data's static block.
    */
   public static final String QUERY_DOCUMENT = "query searchByTag($query: String!, $rootCategoryId: ID!, $nextToken: String) {\n"
         + "  result: searchByTag(tag: $query, rootCategoryId: $rootCategoryId, nextToken: $nextToken) {\n"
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
    * One shared instance; the name matches the operation name after query in QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "searchByTag";
      }
   };
   /**
    * Built once in the constructor; variables() returns this same object each time.
    */
   public final SearchByTagQuery.Variables variables;

   /**
    * query and rootCategoryId go through checkNotNull, in line with their String! and ID! types
    * in the document. nextToken is optional there and is passed on unchecked, so null is an
    * accepted value.
    */
   public SearchByTagQuery(String query, String rootCategoryId, String nextToken) {
      Utils.checkNotNull(query, "query == null");
      Utils.checkNotNull(rootCategoryId, "rootCategoryId == null");
      // Variables is created only after both checks pass, so a null query or rootCategoryId throws
      // before any Variables object exists.
      this.variables = new SearchByTagQuery.Variables(query, rootCategoryId, nextToken);
   }

   @Override
   public String operationId() {
      return OPERATION_ID;
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * Identity, because the query's data type and wrapped type are both Data.
    */
   @Override
   public SearchByTagQuery.Data wrapData(SearchByTagQuery.Data data) {
      return data;
   }

   @Override
   public ResponseFieldMapper<SearchByTagQuery.Data> responseFieldMapper() {
      // A fresh Data.Mapper on each call. Its constructor builds the whole chain of nested
      // mappers, Result, Item, the four branch mappers and their fragment mappers, so one call
      // here prepares everything a full read needs.
      return new SearchByTagQuery.Data.Mapper();
   }

   @Override
   public SearchByTagQuery.Variables variables() {
      return this.variables;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Root of the response tree, with one field. result is nullable: the forObject flag marks it
    * optional, and marshaller, equals and hashCode all check it for null.
    */
   public static class Data implements Operation.Data {
      public static final ResponseField[] $responseFields;
      /**
       * Cache for hashCode, filled on the first call and reused after. No lock is taken, so
       * concurrent first calls may each compute and store the value.
       */
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      /**
       * Cache for toString, filled on the first call with the text of result at that moment.
       */
      public volatile String $toString;
      public final Result result;

      static {
         // Arguments of the searchByTag field, bound to the operation variables.
         ResponseField[] fields = new ResponseField[1];
         // Argument map for the searchByTag field, keyed by argument name, with capacities
         // matching three entries and two per inner map. Each value is a kind/variableName pair
         // saying the argument takes an operation variable's value. For example, the argument tag
         // refers to the variable query, matching tag: $query in QUERY_DOCUMENT.
         Map<String, Object> arguments = new HashMap<>(3);
         Map<String, Object> nextTokenArgument = new HashMap<>(2);
         nextTokenArgument.put("kind", "Variable");
         nextTokenArgument.put("variableName", "nextToken");
         // Each inner map is wrapped unmodifiable before it is stored, and the outer map is
         // wrapped where forObject is called. Only the wrappers leave this block, so the arguments
         // held by the static field cannot be changed through them.
         arguments.put("nextToken", Collections.unmodifiableMap(nextTokenArgument));
         Map<String, Object> tagArgument = new HashMap<>(2);
         tagArgument.put("kind", "Variable");
         tagArgument.put("variableName", "query");
         arguments.put("tag", Collections.unmodifiableMap(tagArgument));
         Map<String, Object> rootCategoryIdArgument = new HashMap<>(2);
         rootCategoryIdArgument.put("kind", "Variable");
         rootCategoryIdArgument.put("variableName", "rootCategoryId");
         arguments.put("rootCategoryId", Collections.unmodifiableMap(rootCategoryIdArgument));
         // Arguments are response name result (the alias), field name searchByTag, the argument
         // map, true for optional, and an empty condition list.
         fields[0] = ResponseField.forObject("result", "searchByTag", Collections.unmodifiableMap(arguments), true,
               Collections.<ResponseField.Condition>emptyList());
         $responseFields = fields;
      }

      public Data(Result result) {
         this.result = result;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // Writes only the result field. A null result is passed to writeObject as null instead of
         // skipping the call.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Result result = SearchByTagQuery.Data.this.result;
               writer.writeObject(SearchByTagQuery.Data.$responseFields[0],
                     result != null ? new ResultMarshaller(result) : null);
            }
         };
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // Built from result.toString() on the first call, so the cached text reflects result
            // as it was then.
            $toString = "Data{result=" + result + "}";
         }
         return $toString;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            // Seed 1, multiplied by 1000003, then XORed with the field's hash. A null result adds
            // 0, so Data(null).hashCode() is 1000003; int overflow in larger chains wraps
            // silently.
            int h = 1;
            h *= 1000003;
            h ^= (result == null) ? 0 : result.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof SearchByTagQuery.Data) {
            SearchByTagQuery.Data that = (SearchByTagQuery.Data) o;
            // Null-safe comparison that treats null as a value, consistent with hashCode.
            return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
         }
         return false;
      }

      public static final class Mapper implements ResponseFieldMapper<SearchByTagQuery.Data> {
         /**
          * Created with this mapper and reused by every map call on it.
          */
         public final Result.Mapper resultFieldMapper = new Result.Mapper();

         @Override
         public SearchByTagQuery.Data map(ResponseReader reader) {
            // The ObjectReader callback receives a reader for the nested result object and hands
            // it to the shared Result.Mapper.
            Result result = reader.readObject(SearchByTagQuery.Data.$responseFields[0],
                  new ResponseReader.ObjectReader<Result>() {
               @Override
               public Result read(ResponseReader reader) {
                  return Mapper.this.resultFieldMapper.map(reader);
               }
            });
            return new SearchByTagQuery.Data(result);
         }
      }
   }

   /**
    * Article branch of an item. fragments is never null once built, but fragments.tArticle is null
    * when the reader's type does not pass the TArticle.POSSIBLE_TYPES test in the mapper.
    */
   public static class AsArticle {
      /**
       * Both entries read from the item's own level. [0] is the required __typename string
       * (optional flag false). [1] is a fragment field with the type condition Article, reusing
       * __typename as its names. Mapper and AsArticleMarshaller use these indexes.
       */
      public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article"))};
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public volatile String $toString;
      public final String __typename;
      public final Fragments fragments;

      /**
       * Both arguments go through checkNotNull. equals, hashCode and AsArticleMarshaller
       * dereference them with no null check of their own.
       */
      public AsArticle(String __typename, Fragments fragments) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof AsArticle) {
            AsArticle that = (AsArticle) o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Same scheme as Data over two fields: h = 1000003 ^ hash(__typename), then h = h *
         // 1000003 ^ hash(fragments). Neither is null-checked because the constructor rejects
         // null.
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
            $toString = "AsArticle{__typename=" + __typename + ", fragments=" + fragments + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<AsArticle> {
         public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public AsArticle map(ResponseReader reader) {
            String __typename = reader.readString(AsArticle.$responseFields[0]);
            // The reader calls back with conditionalType, which is tested against
            // TArticle.POSSIBLE_TYPES. If it is in that set the TArticle mapper reads the
            // fragment; if not, Fragments is built with a null tArticle, and AsArticleMarshaller
            // then writes only __typename.
            Fragments fragments = reader.readConditional(AsArticle.$responseFields[1],
                  new ResponseReader.ConditionalTypeReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  TArticle tArticle = TArticle.POSSIBLE_TYPES.contains(conditionalType)
                        ? Mapper.this.fragmentsFieldMapper.tArticleFieldMapper.map(reader) : null;
                  return new Fragments(tArticle);
               }
            });
            return new AsArticle(__typename, fragments);
         }
      }

      /**
       * Holder for the spread fragment. tArticle may be null, and equals and hashCode treat null
       * as a value, so two holders that both lack the fragment are equal with equal hashes.
       */
      public static class Fragments {
         public volatile int $hashCode;
         public volatile boolean $hashCodeMemoized;
         public volatile String $toString;
         public final TArticle tArticle;

         public Fragments(TArticle tArticle) {
            this.tArticle = tArticle;
         }

         @Override
         public String toString() {
            if ($toString == null) {
               $toString = "Fragments{tArticle=" + tArticle + "}";
            }
            return $toString;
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

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof Fragments) {
               Fragments that = (Fragments) o;
               return (this.tArticle == null) ? (that.tArticle == null) : this.tArticle.equals(that.tArticle);
            }
            return false;
         }

         /**
          * Only a container for the TArticle mapper. AsArticle.Mapper reaches into it directly; it
          * reads nothing itself and is not a ResponseFieldMapper.
          */
         public static final class Mapper {
            public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();
         }
      }
   }

   /**
    * Gallery branch, built like AsArticle: fragments is required, and fragments.tGallery is set
    * only when the reader's type is in TGallery.POSSIBLE_TYPES.
    */
   public static class AsGallery {
      public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))};
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public volatile String $toString;
      public final String __typename;
      public final Fragments fragments;

      /**
       * Rejects a null __typename or fragments. equals, hashCode and AsGalleryMarshaller
       * dereference both with no check of their own.
       */
      public AsGallery(String __typename, Fragments fragments) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof AsGallery) {
            AsGallery that = (AsGallery) o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Same two-field scheme as AsArticle.hashCode, computed once and reused.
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
            $toString = "AsGallery{__typename=" + __typename + ", fragments=" + fragments + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<AsGallery> {
         public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public AsGallery map(ResponseReader reader) {
            String __typename = reader.readString(AsGallery.$responseFields[0]);
            Fragments fragments = reader.readConditional(AsGallery.$responseFields[1],
                  new ResponseReader.ConditionalTypeReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  // The POSSIBLE_TYPES test chooses between a mapped TGallery and null.
                  // AsGalleryMarshaller skips the fragment when it is null.
                  TGallery tGallery = TGallery.POSSIBLE_TYPES.contains(conditionalType)
                        ? Mapper.this.fragmentsFieldMapper.tGalleryFieldMapper.map(reader) : null;
                  return new Fragments(tGallery);
               }
            });
            return new AsGallery(__typename, fragments);
         }
      }

      public static class Fragments {
         public volatile int $hashCode;
         public volatile boolean $hashCodeMemoized;
         public volatile String $toString;
         /**
          * Null when the type test in the mapper failed.
          */
         public final TGallery tGallery;

         public Fragments(TGallery tGallery) {
            this.tGallery = tGallery;
         }

         @Override
         public String toString() {
            if ($toString == null) {
               $toString = "Fragments{tGallery=" + tGallery + "}";
            }
            return $toString;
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

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof Fragments) {
               Fragments that = (Fragments) o;
               return (this.tGallery == null) ? (that.tGallery == null) : this.tGallery.equals(that.tGallery);
            }
            return false;
         }

         public static final class Mapper {
            public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();
         }
      }
   }

   /**
    * NewsItem branch, same structure as AsArticle, with NewsItem as the type condition in
    * $responseFields[1].
    */
   public static class AsNewsItem {
      public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))};
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public volatile String $toString;
      public final String __typename;
      public final Fragments fragments;

      /**
       * Rejects a null __typename or fragments, which equals, hashCode and AsNewsItemMarshaller
       * rely on.
       */
      public AsNewsItem(String __typename, Fragments fragments) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof AsNewsItem) {
            AsNewsItem that = (AsNewsItem) o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "AsNewsItem{__typename=" + __typename + ", fragments=" + fragments + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<AsNewsItem> {
         public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public AsNewsItem map(ResponseReader reader) {
            String __typename = reader.readString(AsNewsItem.$responseFields[0]);
            Fragments fragments = reader.readConditional(AsNewsItem.$responseFields[1],
                  new ResponseReader.ConditionalTypeReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  // With a conditionalType outside TNewsItem.POSSIBLE_TYPES, the result is
                  // Fragments(null) and nothing is read for the fragment.
                  TNewsItem tNewsItem = TNewsItem.POSSIBLE_TYPES.contains(conditionalType)
                        ? Mapper.this.fragmentsFieldMapper.tNewsItemFieldMapper.map(reader) : null;
                  return new Fragments(tNewsItem);
               }
            });
            return new AsNewsItem(__typename, fragments);
         }
      }

      public static class Fragments {
         public volatile int $hashCode;
         public volatile boolean $hashCodeMemoized;
         public volatile String $toString;
         /**
          * Null when the type test in the mapper failed; AsNewsItemMarshaller checks for that.
          */
         public final TNewsItem tNewsItem;

         public Fragments(TNewsItem tNewsItem) {
            this.tNewsItem = tNewsItem;
         }

         @Override
         public String toString() {
            if ($toString == null) {
               $toString = "Fragments{tNewsItem=" + tNewsItem + "}";
            }
            return $toString;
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

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof Fragments) {
               Fragments that = (Fragments) o;
               return (this.tNewsItem == null) ? (that.tNewsItem == null) : this.tNewsItem.equals(that.tNewsItem);
            }
            return false;
         }

         public static final class Mapper {
            public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();
         }
      }
   }

   /**
    * Video branch, same structure as AsArticle, with Video as the type condition in
    * $responseFields[1].
    */
   public static class AsVideo {
      public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))};
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public volatile String $toString;
      public final String __typename;
      public final Fragments fragments;

      /**
       * Rejects a null __typename or fragments, which equals, hashCode and AsVideoMarshaller rely
       * on.
       */
      public AsVideo(String __typename, Fragments fragments) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof AsVideo) {
            AsVideo that = (AsVideo) o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "AsVideo{__typename=" + __typename + ", fragments=" + fragments + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<AsVideo> {
         public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public AsVideo map(ResponseReader reader) {
            String __typename = reader.readString(AsVideo.$responseFields[0]);
            Fragments fragments = reader.readConditional(AsVideo.$responseFields[1],
                  new ResponseReader.ConditionalTypeReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  // The TVideo mapper runs only when conditionalType is in TVideo.POSSIBLE_TYPES;
                  // otherwise the holder carries null.
                  TVideo tVideo = TVideo.POSSIBLE_TYPES.contains(conditionalType)
                        ? Mapper.this.fragmentsFieldMapper.tVideoFieldMapper.map(reader) : null;
                  return new Fragments(tVideo);
               }
            });
            return new AsVideo(__typename, fragments);
         }
      }

      public static class Fragments {
         public volatile int $hashCode;
         public volatile boolean $hashCodeMemoized;
         public volatile String $toString;
         /**
          * Null when the type test in the mapper failed; AsVideoMarshaller checks for that.
          */
         public final TVideo tVideo;

         public Fragments(TVideo tVideo) {
            this.tVideo = tVideo;
         }

         @Override
         public String toString() {
            if ($toString == null) {
               $toString = "Fragments{tVideo=" + tVideo + "}";
            }
            return $toString;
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

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof Fragments) {
               Fragments that = (Fragments) o;
               return (this.tVideo == null) ? (that.tVideo == null) : this.tVideo.equals(that.tVideo);
            }
            return false;
         }

         /**
          * Only a container for the TVideo mapper, read directly by AsVideo.Mapper.
          */
         public static final class Mapper {
            public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();
         }
      }
   }

   /**
    * One element of result.items. __typename goes through checkNotNull and is compared without a
    * null check. The four branches are nullable, and any of them may be null.
    */
   public static class Item {
      /**
       * Positions are fixed: [0] is __typename, then one inline fragment per branch in the order
       * Article, Gallery, Video, NewsItem. Item.Mapper reads [1] to [4] in that order, and
       * ItemMarshaller writes the branches in the same order but uses only [0] itself.
       */
      public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")),
            ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsItem"))};
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public volatile String $toString;
      public final String __typename;
      public final AsArticle asArticle;
      public final AsGallery asGallery;
      public final AsVideo asVideo;
      public final AsNewsItem asNewsItem;

      /**
       * Only __typename is checked; the branches are stored as given, null included.
       */
      public Item(String __typename, AsArticle asArticle, AsGallery asGallery, AsVideo asVideo, AsNewsItem asNewsItem) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         this.asArticle = asArticle;
         this.asGallery = asGallery;
         this.asVideo = asVideo;
         this.asNewsItem = asNewsItem;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Item) {
            Item that = (Item) o;
            // __typename is compared directly because the constructor makes it non-null. Each
            // branch is compared null-safely.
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
            // Five fields folded in order, each null branch adding 0. With no branch set the
            // result is (1000003 ^ hash(__typename)) multiplied by 1000003 four more times,
            // wrapping in int.
            int h = 1;
            h *= 1000003;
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

      @Override
      public String toString() {
         if ($toString == null) {
            // Includes each branch's toString, so the first call builds and caches the nested text
            // in one go.
            $toString = "Item{__typename=" + __typename + ", asArticle=" + asArticle + ", asGallery=" + asGallery
                  + ", asVideo=" + asVideo + ", asNewsItem=" + asNewsItem + "}";
         }
         return $toString;
      }

      /**
       * One mapper per branch, created with this Mapper and shared by every item it maps.
       */
      public static final class Mapper implements ResponseFieldMapper<Item> {
         public final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();
         public final AsGallery.Mapper asGalleryFieldMapper = new AsGallery.Mapper();
         public final AsVideo.Mapper asVideoFieldMapper = new AsVideo.Mapper();
         public final AsNewsItem.Mapper asNewsItemFieldMapper = new AsNewsItem.Mapper();

         @Override
         public Item map(ResponseReader reader) {
            String __typename = reader.readString(Item.$responseFields[0]);
            // The callback maps without looking at conditionalType. Whether this branch gets
            // filled rests on the reader and the Article condition in $responseFields[1], unlike
            // the branch classes, which test POSSIBLE_TYPES themselves.
            AsArticle asArticle = reader.readConditional(Item.$responseFields[1],
                  new ResponseReader.ConditionalTypeReader<AsArticle>() {
               @Override
               public AsArticle read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.asArticleFieldMapper.map(reader);
               }
            });
            // Same pattern as the Article read, with the Gallery condition at index 2.
            AsGallery asGallery = reader.readConditional(Item.$responseFields[2],
                  new ResponseReader.ConditionalTypeReader<AsGallery>() {
               @Override
               public AsGallery read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.asGalleryFieldMapper.map(reader);
               }
            });
            // Same pattern, with the Video condition at index 3.
            AsVideo asVideo = reader.readConditional(Item.$responseFields[3],
                  new ResponseReader.ConditionalTypeReader<AsVideo>() {
               @Override
               public AsVideo read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.asVideoFieldMapper.map(reader);
               }
            });
            // Same pattern, with the NewsItem condition at index 4.
            AsNewsItem asNewsItem = reader.readConditional(Item.$responseFields[4],
                  new ResponseReader.ConditionalTypeReader<AsNewsItem>() {
               @Override
               public AsNewsItem read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.asNewsItemFieldMapper.map(reader);
               }
            });
            return new Item(__typename, asArticle, asGallery, asVideo, asNewsItem);
         }
      }
   }

   /**
    * Payload of the result field. __typename is required; items and nextToken are nullable, by
    * their optional flags and by the null checks in equals and hashCode.
    */
   public static class Result {
      /**
       * This order is the read order in Result.Mapper and the write order in ResultMarshaller:
       * __typename, items, nextToken.
       */
      public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())};
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public volatile String $toString;
      public final String __typename;
      public final List<Item> items;
      public final String nextToken;

      public Result(String __typename, List<Item> items, String nextToken) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         // items is stored as given, without a copy or a null check.
         this.items = items;
         this.nextToken = nextToken;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Result) {
            Result that = (Result) o;
            return this.__typename.equals(that.__typename)
                  && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
                  && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Three fields folded in order; a null items or nextToken adds 0. items.hashCode() walks
         // every Item, and each Item caches its own hash after the first call.
         if (!$hashCodeMemoized) {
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

      @Override
      public String toString() {
         if ($toString == null) {
            // Includes the list's toString and so every Item's text; the first call walks all
            // items and caches the whole string.
            $toString = "Result{__typename=" + __typename + ", items=" + items + ", nextToken=" + nextToken + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Result> {
         public final Item.Mapper itemFieldMapper = new Item.Mapper();

         @Override
         public Result map(ResponseReader reader) {
            String __typename = reader.readString(Result.$responseFields[0]);
            // Each list element is read as a nested object and mapped by the single
            // itemFieldMapper, in list order.
            List<Item> items = reader.readList(Result.$responseFields[1], new ResponseReader.ListReader<Item>() {
               @Override
               public Item read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                     @Override
                     public Item read(ResponseReader reader) {
                        return Mapper.this.itemFieldMapper.map(reader);
                     }
                  });
               }
            });
            // Read third, after items, matching the third slot of $responseFields.
            String nextToken = reader.readString(Result.$responseFields[2]);
            return new Result(__typename, items, nextToken);
         }
      }
   }

   /**
    * Input values of the operation, kept both as fields and as an ordered map.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * LinkedHashMap keeps insertion order and accepts a null nextToken as a value. transient
       * keeps it out of Java serialization.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
      public final String query;
      public final String rootCategoryId;
      public final String nextToken;

      /**
       * Nothing is checked here. SearchByTagQuery's constructor passes query and rootCategoryId to
       * checkNotNull before calling this.
       */
      public Variables(String query, String rootCategoryId, String nextToken) {
         this.query = query;
         this.rootCategoryId = rootCategoryId;
         this.nextToken = nextToken;
         // The put order fixes the iteration order of valueMap(): query, rootCategoryId,
         // nextToken.
         this.valueMap.put("query", query);
         this.valueMap.put("rootCategoryId", rootCategoryId);
         this.valueMap.put("nextToken", nextToken);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         // Writes the three values under their variable names, in the same order as valueMap.
         // nextToken is passed to writeString even when it is null.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               writer.writeString("query", SearchByTagQuery.Variables.this.query);
               writer.writeString("rootCategoryId", SearchByTagQuery.Variables.this.rootCategoryId);
               writer.writeString("nextToken", SearchByTagQuery.Variables.this.nextToken);
            }
         };
      }

      @Override
      public Map<String, Object> valueMap() {
         // Read-only view over the live map. Each call makes a new wrapper, and put or remove
         // through it throws UnsupportedOperationException.
         return Collections.unmodifiableMap(this.valueMap);
      }
   }
}
