/*
 * Defines the GraphQL query that lists the sections under a root category, and the immutable
 * response model built from its result. The query object holds the required variable, the document
 * text and a fixed operation id. responseFieldMapper returns a Data.Mapper, which reads the
 * listSections list and hands each element to ListSection.Mapper, each section's items to
 * Item.Mapper, and each item to the four As* mappers, which read the matching T* fragment. Each
 * marshaller walks the same tree the other way, writing fields in the order of its $responseFields
 * array. Every model class computes its toString and hashCode once and keeps the results in
 * volatile fields.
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
 * Data is used as both the raw and the wrapped result type, so no conversion step sits between
 * reading the response and handing it to callers.
 */
public final class ListSectionsQuery implements Query<ListSectionsQuery.Data, ListSectionsQuery.Data, ListSectionsQuery.Variables> {
    /**
     * One shared instance, returned by every call to name(). Its string matches the operation name
     * in queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "listSections";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the life of the query.
     */
    public final ListSectionsQuery.Variables variables;

    /**
     * rootCategoryId is declared ID! in the document, so a value must always be supplied. It is
     * passed to checkNotNull with its message before Variables is built.
     */
    public ListSectionsQuery(String rootCategoryId) {
        Utils.checkNotNull(rootCategoryId, "rootCategoryId == null");
        // Variables stores whatever it is given without checking it, so the null check has to run
        // before this line.
        this.variables = new ListSectionsQuery.Variables(rootCategoryId);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string. It is not computed from queryDocument, so editing the
        // document text leaves this value unchanged.
        return "b11dcbe73cc7fc6dea41a822ae45ba0e93b26324858c426401cc0c49bf6f45b6";
    }

    @Override
    public String queryDocument() {
        // The field and argument names here must match the $responseFields arrays below:
        // listSections with its rootCategoryId argument in Data, then __typename, title, inverted
        // and items in ListSection. The four inline fragments on items line up with indices 1 to 4
        // of Item.$responseFields in the same order: Article, Video, Gallery, NewsItem. The named
        // fragment definitions follow the query so that each spread can resolve. They appear in a
        // different order from the spreads, which does not affect how they resolve.
        return "query listSections($rootCategoryId: ID!) {\n"
                + "  listSections(rootCategoryId: $rootCategoryId) {\n"
                + "    __typename\n"
                + "    title\n"
                + "    inverted\n"
                + "    items {\n"
                + "      __typename\n"
                + "      ... on Article {\n"
                + "        ...TArticle\n"
                + "      }\n"
                + "      ... on Video {\n"
                + "        ...TVideo\n"
                + "      }\n"
                + "      ... on Gallery {\n"
                + "        ...TGallery\n"
                + "      }\n"
                + "      ... on NewsItem {\n"
                + "        ...TNewsItem\n"
                + "      }\n"
                + "    }\n"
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
    public OperationName name() {
        // Returns the shared static name rather than building a new one on each call.
        return OPERATION_NAME;
    }

    @Override
    public ListSectionsQuery.Variables variables() {
        // Hands out the object built in the constructor; its rootCategoryId field is final and
        // cannot be reassigned.
        return variables;
    }

    @Override
    public ResponseFieldMapper<ListSectionsQuery.Data> responseFieldMapper() {
        // Each call builds a new mapper. The mapper builds its whole tree of child mappers when it
        // is constructed, so no mapper state is shared between calls.
        return new ListSectionsQuery.Data.Mapper();
    }

    @Override
    public ListSectionsQuery.Data wrapData(ListSectionsQuery.Data data) {
        // Returns the argument unchanged, because the data type and the wrapped type are the same
        // class.
        return data;
    }

    /**
     * Holds the single query variable in two forms: the rootCategoryId field, which the marshaller
     * writes, and valueMap. The constructor sets both from the same argument, so they start out
     * equal.
     */
    public static final class Variables extends Operation.Variables {
        public final String rootCategoryId;

        /**
         * An insertion-ordered map from variable name to value, filled once in the constructor.
         * transient leaves it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String rootCategoryId) {
            this.rootCategoryId = rootCategoryId;
            // The key must match the $rootCategoryId variable in queryDocument and the
            // variableName in Data's argument map. Otherwise the variable would be sent under a
            // name the document does not declare.
            this.valueMap.put("rootCategoryId", rootCategoryId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view, so callers of valueMap() cannot add or remove
            // entries through the result.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Builds a new marshaller on each call. It reads the final rootCategoryId field when
            // marshal runs, not valueMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The ID is written as a string under the same name that the document and
                    // valueMap use.
                    writer.writeString("rootCategoryId", rootCategoryId);
                }
            };
        }
    }

    /**
     * Root of the response tree. It holds only the listSections list, which can be null because
     * its field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Holds one entry, used at index 0 by both the marshaller and the Mapper. It is assigned
         * in the static block because its argument map has to be built first.
         */
        public static final ResponseField[] $responseFields;

        static {
            // listSections takes the rootCategoryId variable as its argument
            Map<String, Object> arguments = new HashMap<>(1);
            // Describes the argument as a reference to a variable, not a literal value. Two
            // entries are expected, so the initial capacity is 2.
            Map<String, Object> rootCategoryIdArgument = new HashMap<>(2);
            rootCategoryIdArgument.put("kind", "Variable");
            rootCategoryIdArgument.put("variableName", "rootCategoryId");
            // The outer key is the argument name in listSections(rootCategoryId: ...), and the
            // inner variableName is the query variable. Here the two names are the same, but they
            // play different roles.
            arguments.put("rootCategoryId", Collections.unmodifiableMap(rootCategoryIdArgument));
            // The true argument marks the field as optional, which agrees with Data accepting a
            // null list. The empty condition list means no skip or include directive applies to
            // it.
            $responseFields = new ResponseField[] {
                    ResponseField.forList("listSections", "listSections", Collections.unmodifiableMap(arguments), true,
                            Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * The list itself may be null, and its elements may be null as well; the marshaller writes
         * null entries back as nulls.
         */
        public final List<ListSectionsQuery.ListSection> listSections;

        /**
         * Cache for toString, filled on first use. It is volatile so that a value set by one
         * thread is seen by others. Two threads racing may both build it, but the text comes out
         * the same as long as the list contents do not change.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        /**
         * A separate flag is needed because a real hash can be 0. Testing $hashCode != 0 would
         * then recompute the hash on every call.
         */
        public volatile boolean $hashCodeMemoized;

        /**
         * Unlike the other model constructors, this one has no null check, because listSections is
         * optional.
         */
        public Data(List<ListSectionsQuery.ListSection> listSections) {
            this.listSections = listSections;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under field 0. The ListWriter callback gets the raw items,
                    // writes each non-null element through that section's own marshaller, and so
                    // nests each section's fields inside its list slot.
                    writer.writeList($responseFields[0], listSections, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) {
                              // A null entry is written as a null object rather than skipped, so
                              // the written list keeps the same length and the same positions as
                              // the model list.
                              if (value == null) {
                                listItemWriter.writeObject(null);
                                continue;
                              }
                              // Every non-null element is expected to be a ListSection. Any other
                              // type would fail here with a ClassCastException.
                              final ListSectionsQuery.ListSection e = (ListSectionsQuery.ListSection) value;
                              listItemWriter.writeObject(e.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The first call builds the text, and later calls reuse it. Because List.toString
            // includes every section and their items, the first call costs in proportion to the
            // size of the response.
            if ($toString == null) {
                $toString = "Data{"
                        + "listSections=" + listSections
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListSectionsQuery.Data) {
                ListSectionsQuery.Data that = (ListSectionsQuery.Data) o;
                // Compares the lists without failing on null: two null lists are equal, and
                // otherwise List.equals compares the elements pairwise in order.
                return ((this.listSections == null) ? (that.listSections == null) : this.listSections.equals(that.listSections));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: h starts at 1 and becomes 1000003 after the multiply. A null list
            // XORs with 0, so the cached hash is 1000003. A non-null list gives 1000003 XOR its
            // hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (listSections == null) ? 0 : listSections.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for every element of the list, which works
             * because the ListSection mapper holds no per-read state.
             */
            public final ListSectionsQuery.ListSection.Mapper listSectionFieldMapper = new ListSectionsQuery.ListSection.Mapper();

            @Override
            public ListSectionsQuery.Data map(ResponseReader reader) {
                // readList calls the ListReader once for each element. Each element is read as an
                // object through a reader scoped to that element, and is then handed to the shared
                // section mapper.
                final List<ListSectionsQuery.ListSection> listSections = reader.readList($responseFields[0], new ResponseReader.ListReader<ListSectionsQuery.ListSection>() {
                    @Override
                    public ListSectionsQuery.ListSection read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ListSectionsQuery.ListSection>() {
                            @Override
                            public ListSectionsQuery.ListSection read(ResponseReader reader) {
                                return listSectionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list is passed as read, including the case where the field was null, which
                // the constructor accepts.
                return new ListSectionsQuery.Data(listSections);
            }
        }
    }

    /**
     * One section of the listing: a required type name, an optional title and inverted flag, and
     * an optional list of polymorphic items.
     */
    public static class ListSection {
        /**
         * The array order fixes the indices 0 to 3 that the marshaller and the Mapper both use, so
         * entries must not be reordered without updating both. Only __typename is marked required
         * (false); the other three are optional (true).
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("inverted", "inverted", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String title;

        /**
         * The boxed Boolean allows null, so an absent flag stays distinct from false.
         */
        public final Boolean inverted;

        public final List<ListSectionsQuery.Item> items;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public ListSection(String __typename, String title, Boolean inverted, List<ListSectionsQuery.Item> items) {
            // Rejects a null type name with the given message before any field is set. title,
            // inverted and items are stored without checks.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.title = title;
            this.inverted = inverted;
            this.items = items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The fields are written in array order: type name, title, inverted, then the
                    // items list. Each item is written through that item's own marshaller.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                    writer.writeBoolean($responseFields[2], inverted);
                    writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) {
                              // As in Data, null items are written as null objects, so positions
                              // in the written list stay aligned with the model list.
                              if (value == null) {
                                listItemWriter.writeObject(null);
                                continue;
                              }
                              final ListSectionsQuery.Item e = (ListSectionsQuery.Item) value;
                              listItemWriter.writeObject(e.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ListSection{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "inverted=" + inverted + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListSectionsQuery.ListSection) {
                ListSectionsQuery.ListSection that = (ListSectionsQuery.ListSection) o;
                // __typename is compared without a null check, which relies on the constructor
                // having rejected null. The three optional fields use null-safe comparisons.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.inverted == null) ? (that.inverted == null) : this.inverted.equals(that.inverted))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field adds one round of multiplying by 1000003 and then XOR-ing in the
                // field's hash, with null counting as 0. The order of rounds matters, so swapping
                // title and items would change the result.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (inverted == null) ? 0 : inverted.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.ListSection> {
            /**
             * One Item mapper, created with this section mapper and shared by every item in every
             * section it reads.
             */
            public final ListSectionsQuery.Item.Mapper itemFieldMapper = new ListSectionsQuery.Item.Mapper();

            @Override
            public ListSectionsQuery.ListSection map(ResponseReader reader) {
                // The fields are read in the same index order the marshaller writes them. A
                // missing __typename makes the constructor below throw.
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                final Boolean inverted = reader.readBoolean($responseFields[2]);
                final List<ListSectionsQuery.Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<ListSectionsQuery.Item>() {
                    @Override
                    public ListSectionsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ListSectionsQuery.Item>() {
                            @Override
                            public ListSectionsQuery.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor enforces the only required field. title, inverted and items can
                // each come back null from the reader.
                return new ListSectionsQuery.ListSection(__typename, title, inverted, items);
            }
        }
    }

    /**
     * Item in ListSection i.e. NewsItem, Article, Video etc
     */
    public static class Item {
        /**
         * Index 0 is the plain type name, and indices 1 to 4 are inline-fragment fields, each with
         * one type condition. The Mapper passes each of these to readConditional. The marshaller
         * leaves indices 1 to 4 alone and lets each As* object write its own fields.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Article"})),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Video"})),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Gallery"})),
                ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"NewsItem"}))
        };

        public final String __typename;

        /**
         * Holds a value when the reader produced one for the Article condition, and is null
         * otherwise. The other three As* fields follow the same rule for their own type.
         */
        public final ListSectionsQuery.AsArticle asArticle;

        public final ListSectionsQuery.AsVideo asVideo;

        public final ListSectionsQuery.AsGallery asGallery;

        public final ListSectionsQuery.AsNewsItem asNewsItem;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. All four As* arguments may be null, for example for an item
         * whose type matches none of the four conditions.
         */
        public Item(String __typename, ListSectionsQuery.AsArticle asArticle, ListSectionsQuery.AsVideo asVideo, ListSectionsQuery.AsGallery asGallery, ListSectionsQuery.AsNewsItem asNewsItem) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.asArticle = asArticle;
            this.asVideo = asVideo;
            this.asGallery = asGallery;
            this.asNewsItem = asNewsItem;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name is written first. Each As* that is present then writes its
                    // fields into the same writer at the same level, with no nesting, and each
                    // also writes __typename again from its own field 0.
                    writer.writeString($responseFields[0], __typename);
                    if (asArticle != null) {
                        asArticle.marshaller().marshal(writer);
                    }
                    if (asVideo != null) {
                        asVideo.marshaller().marshal(writer);
                    }
                    if (asGallery != null) {
                        asGallery.marshaller().marshal(writer);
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
                // The text includes all four As* values, null ones included, and each non-null one
                // pulls in its fragment's toString.
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "asArticle=" + asArticle + ", "
                        + "asVideo=" + asVideo + ", "
                        + "asGallery=" + asGallery + ", "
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
            if (o instanceof ListSectionsQuery.Item) {
                ListSectionsQuery.Item that = (ListSectionsQuery.Item) o;
                // Two items are equal only if the type name and all four As* slots match, with
                // null slots matching only null slots.
                return this.__typename.equals(that.__typename)
                        && ((this.asArticle == null) ? (that.asArticle == null) : this.asArticle.equals(that.asArticle))
                        && ((this.asVideo == null) ? (that.asVideo == null) : this.asVideo.equals(that.asVideo))
                        && ((this.asGallery == null) ? (that.asGallery == null) : this.asGallery.equals(that.asGallery))
                        && ((this.asNewsItem == null) ? (that.asNewsItem == null) : this.asNewsItem.equals(that.asNewsItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Five rounds, one for the type name and one for each As* slot. A null slot
                // contributes 0 but still takes part in the multiply, so it still affects the
                // result.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (asArticle == null) ? 0 : asArticle.hashCode();
                h *= 1000003;
                h ^= (asVideo == null) ? 0 : asVideo.hashCode();
                h *= 1000003;
                h ^= (asGallery == null) ? 0 : asGallery.hashCode();
                h *= 1000003;
                h ^= (asNewsItem == null) ? 0 : asNewsItem.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.Item> {
            /**
             * There is one mapper per type condition, each created once with this Item mapper and
             * reused for every item it reads.
             */
            public final ListSectionsQuery.AsArticle.Mapper asArticleFieldMapper = new ListSectionsQuery.AsArticle.Mapper();

            public final ListSectionsQuery.AsVideo.Mapper asVideoFieldMapper = new ListSectionsQuery.AsVideo.Mapper();

            public final ListSectionsQuery.AsGallery.Mapper asGalleryFieldMapper = new ListSectionsQuery.AsGallery.Mapper();

            public final ListSectionsQuery.AsNewsItem.Mapper asNewsItemFieldMapper = new ListSectionsQuery.AsNewsItem.Mapper();

            @Override
            public ListSectionsQuery.Item map(ResponseReader reader) {
                // The type name is read before the conditional fields. The callbacks below ignore
                // conditionalType and map with their type-specific mapper, leaving the choice of
                // whether to call them to readConditional.
                final String __typename = reader.readString($responseFields[0]);
                final ListSectionsQuery.AsArticle asArticle = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsArticle>() {
                    @Override
                    public ListSectionsQuery.AsArticle read(String conditionalType, ResponseReader reader) {
                        return asArticleFieldMapper.map(reader);
                    }
                });
                final ListSectionsQuery.AsVideo asVideo = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsVideo>() {
                    @Override
                    public ListSectionsQuery.AsVideo read(String conditionalType, ResponseReader reader) {
                        return asVideoFieldMapper.map(reader);
                    }
                });
                final ListSectionsQuery.AsGallery asGallery = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsGallery>() {
                    @Override
                    public ListSectionsQuery.AsGallery read(String conditionalType, ResponseReader reader) {
                        return asGalleryFieldMapper.map(reader);
                    }
                });
                final ListSectionsQuery.AsNewsItem asNewsItem = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsNewsItem>() {
                    @Override
                    public ListSectionsQuery.AsNewsItem read(String conditionalType, ResponseReader reader) {
                        return asNewsItemFieldMapper.map(reader);
                    }
                });
                // Builds the item from whatever the four conditional reads returned, which may
                // leave every As* null.
                return new ListSectionsQuery.Item(__typename, asArticle, asVideo, asGallery, asNewsItem);
            }
        }
    }

    /**
     * Article-specific view of an item: its type name plus a Fragments wrapper that holds the
     * TArticle fields.
     */
    public static class AsArticle {
        /**
         * Index 1 is a named-fragment field conditioned on Article. readConditional passes the
         * concrete type name to the Mapper's callback, which uses it to decide whether to read
         * TArticle.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Article"}))
        };

        public final String __typename;

        public final ListSectionsQuery.AsArticle.Fragments fragments;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. fragments must be non-null, but the TArticle inside it may
         * still be null.
         */
        public AsArticle(String __typename, ListSectionsQuery.AsArticle.Fragments fragments) {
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
                    // The fragment is read into a local and written only when present, through its
                    // separate marshaller class. When it is absent, only __typename is written.
                    final TArticle $tArticle = fragments.tArticle;
                    if ($tArticle != null) {
                        new TArticleMarshaller($tArticle).marshal(writer);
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
            if (o instanceof ListSectionsQuery.AsArticle) {
                ListSectionsQuery.AsArticle that = (ListSectionsQuery.AsArticle) o;
                // fragments is compared without a null check, which relies on the constructor
                // having rejected null.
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
                // Uses fragments.hashCode directly, safe from nulls because of the constructor
                // check, and that hash is itself cached inside Fragments.
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wraps the one named fragment. tArticle is null when the concrete type was not in
         * TArticle.POSSIBLE_TYPES during mapping.
         */
        public static class Fragments {
            public final TArticle tArticle;

            public volatile String $toString;

            public volatile int $hashCode;

            public volatile boolean $hashCodeMemoized;

            public Fragments(TArticle tArticle) {
                this.tArticle = tArticle;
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
                if (o instanceof ListSectionsQuery.AsArticle.Fragments) {
                    ListSectionsQuery.AsArticle.Fragments that = (ListSectionsQuery.AsArticle.Fragments) o;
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

            /**
             * Not a ResponseFieldMapper itself; it only holds the TArticle mapper that the
             * enclosing Mapper's callback uses.
             */
            public static final class Mapper {
                public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();

                public Mapper() {
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.AsArticle> {
            /**
             * Created once per AsArticle mapper, so the same TArticle mapper is reused for every
             * article item.
             */
            public final ListSectionsQuery.AsArticle.Fragments.Mapper fragmentsFieldMapper = new ListSectionsQuery.AsArticle.Fragments.Mapper();

            @Override
            public ListSectionsQuery.AsArticle map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ListSectionsQuery.AsArticle.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsArticle.Fragments>() {
                    @Override
                    public ListSectionsQuery.AsArticle.Fragments read(String conditionalType, ResponseReader reader) {
                        // the fragment is only read when the concrete type supports it
                        final TArticle tArticle = TArticle.POSSIBLE_TYPES.contains(conditionalType)
                                ? fragmentsFieldMapper.tArticleFieldMapper.map(reader) : null;
                        // Always returns a non-null wrapper, even when tArticle is null. This
                        // keeps the AsArticle constructor's fragments check from failing on a type
                        // outside POSSIBLE_TYPES.
                        return new ListSectionsQuery.AsArticle.Fragments(tArticle);
                    }
                });
                // If readConditional does not call the callback, fragments is null here and the
                // constructor rejects it.
                return new ListSectionsQuery.AsArticle(__typename, fragments);
            }
        }
    }

    /**
     * Video counterpart of AsArticle, with the same layout: a type name plus a Fragments wrapper
     * that holds TVideo.
     */
    public static class AsVideo {
        /**
         * Index 1 is a named-fragment field conditioned on Video, and the Mapper uses it through
         * readConditional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Video"}))
        };

        public final String __typename;

        public final ListSectionsQuery.AsVideo.Fragments fragments;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both the type name and the wrapper are required; the TVideo inside the wrapper may be
         * null.
         */
        public AsVideo(String __typename, ListSectionsQuery.AsVideo.Fragments fragments) {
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
                    // The TVideo fields are written only when the fragment was read, and are
                    // skipped when the type fell outside TVideo.POSSIBLE_TYPES.
                    final TVideo $tVideo = fragments.tVideo;
                    if ($tVideo != null) {
                        new TVideoMarshaller($tVideo).marshal(writer);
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
            if (o instanceof ListSectionsQuery.AsVideo) {
                ListSectionsQuery.AsVideo that = (ListSectionsQuery.AsVideo) o;
                // Depends on the constructor's checks to compare __typename and fragments without
                // null guards.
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

        /**
         * Holds the TVideo fragment, or null when the concrete type did not qualify for it.
         */
        public static class Fragments {
            public final TVideo tVideo;

            public volatile String $toString;

            public volatile int $hashCode;

            public volatile boolean $hashCodeMemoized;

            public Fragments(TVideo tVideo) {
                this.tVideo = tVideo;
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
                if (o instanceof ListSectionsQuery.AsVideo.Fragments) {
                    ListSectionsQuery.AsVideo.Fragments that = (ListSectionsQuery.AsVideo.Fragments) o;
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
                /**
                 * Shared TVideo mapper, reached through fragmentsFieldMapper by the AsVideo
                 * mapper's callback.
                 */
                public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();

                public Mapper() {
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.AsVideo> {
            public final ListSectionsQuery.AsVideo.Fragments.Mapper fragmentsFieldMapper = new ListSectionsQuery.AsVideo.Fragments.Mapper();

            @Override
            public ListSectionsQuery.AsVideo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ListSectionsQuery.AsVideo.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsVideo.Fragments>() {
                    @Override
                    public ListSectionsQuery.AsVideo.Fragments read(String conditionalType, ResponseReader reader) {
                        // The TVideo mapper runs only when the concrete type name is listed in
                        // TVideo.POSSIBLE_TYPES; otherwise the wrapper is built with null.
                        final TVideo tVideo = TVideo.POSSIBLE_TYPES.contains(conditionalType)
                                ? fragmentsFieldMapper.tVideoFieldMapper.map(reader) : null;
                        return new ListSectionsQuery.AsVideo.Fragments(tVideo);
                    }
                });
                // A null wrapper, which happens if the conditional read skips the callback, makes
                // the constructor throw.
                return new ListSectionsQuery.AsVideo(__typename, fragments);
            }
        }
    }

    /**
     * Gallery counterpart: a type name plus a Fragments wrapper that holds TGallery.
     */
    public static class AsGallery {
        /**
         * Index 1 is a named-fragment field conditioned on Gallery, and the Mapper reads it with
         * readConditional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Gallery"}))
        };

        public final String __typename;

        public final ListSectionsQuery.AsGallery.Fragments fragments;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Requires the type name and the wrapper, while allowing the wrapper's TGallery to be
         * null.
         */
        public AsGallery(String __typename, ListSectionsQuery.AsGallery.Fragments fragments) {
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
                    // Unlike the other three views, this one writes its fragment through the
                    // marshaller class nested in TGallery. It still writes only when the fragment
                    // is present.
                    final TGallery $tGallery = fragments.tGallery;
                    if ($tGallery != null) {
                        new TGallery.Marshaller($tGallery).marshal(writer);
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
            if (o instanceof ListSectionsQuery.AsGallery) {
                ListSectionsQuery.AsGallery that = (ListSectionsQuery.AsGallery) o;
                // Equality covers the type name and the wrapper, both known to be non-null after
                // construction.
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

        /**
         * Holds the TGallery fragment, which is null when the concrete type is not one of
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
                if (o instanceof ListSectionsQuery.AsGallery.Fragments) {
                    ListSectionsQuery.AsGallery.Fragments that = (ListSectionsQuery.AsGallery.Fragments) o;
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
                /**
                 * The TGallery mapper, created once and used for every gallery item this mapper
                 * chain reads.
                 */
                public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();

                public Mapper() {
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.AsGallery> {
            public final ListSectionsQuery.AsGallery.Fragments.Mapper fragmentsFieldMapper = new ListSectionsQuery.AsGallery.Fragments.Mapper();

            @Override
            public ListSectionsQuery.AsGallery map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ListSectionsQuery.AsGallery.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsGallery.Fragments>() {
                    @Override
                    public ListSectionsQuery.AsGallery.Fragments read(String conditionalType, ResponseReader reader) {
                        // Reads TGallery only for a concrete type in its POSSIBLE_TYPES, leaving
                        // null for any other type.
                        final TGallery tGallery = TGallery.POSSIBLE_TYPES.contains(conditionalType)
                                ? fragmentsFieldMapper.tGalleryFieldMapper.map(reader) : null;
                        return new ListSectionsQuery.AsGallery.Fragments(tGallery);
                    }
                });
                // The constructor throws if fragments came back null from readConditional.
                return new ListSectionsQuery.AsGallery(__typename, fragments);
            }
        }
    }

    /**
     * NewsItem counterpart: a type name plus a Fragments wrapper that holds TNewsItem.
     */
    public static class AsNewsItem {
        /**
         * Index 1 is a named-fragment field conditioned on NewsItem, consumed by the Mapper's
         * readConditional call.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"NewsItem"}))
        };

        public final String __typename;

        public final ListSectionsQuery.AsNewsItem.Fragments fragments;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, but the wrapped TNewsItem may be null.
         */
        public AsNewsItem(String __typename, ListSectionsQuery.AsNewsItem.Fragments fragments) {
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
                    // The fragment's fields are written through its own marshaller class only when
                    // it is present.
                    final TNewsItem $tNewsItem = fragments.tNewsItem;
                    if ($tNewsItem != null) {
                        new TNewsItemMarshaller($tNewsItem).marshal(writer);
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
            if (o instanceof ListSectionsQuery.AsNewsItem) {
                ListSectionsQuery.AsNewsItem that = (ListSectionsQuery.AsNewsItem) o;
                // Relies on the non-null type name and wrapper that the constructor guarantees.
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

        /**
         * Holds the TNewsItem fragment, or null when the concrete type was not among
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
                if (o instanceof ListSectionsQuery.AsNewsItem.Fragments) {
                    ListSectionsQuery.AsNewsItem.Fragments that = (ListSectionsQuery.AsNewsItem.Fragments) o;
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
                /**
                 * Shared TNewsItem mapper, reached by the callback in the AsNewsItem mapper.
                 */
                public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();

                public Mapper() {
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ListSectionsQuery.AsNewsItem> {
            public final ListSectionsQuery.AsNewsItem.Fragments.Mapper fragmentsFieldMapper = new ListSectionsQuery.AsNewsItem.Fragments.Mapper();

            @Override
            public ListSectionsQuery.AsNewsItem map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ListSectionsQuery.AsNewsItem.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ListSectionsQuery.AsNewsItem.Fragments>() {
                    @Override
                    public ListSectionsQuery.AsNewsItem.Fragments read(String conditionalType, ResponseReader reader) {
                        // Maps TNewsItem only for a qualifying concrete type name; otherwise it
                        // passes null into the wrapper.
                        final TNewsItem tNewsItem = TNewsItem.POSSIBLE_TYPES.contains(conditionalType)
                                ? fragmentsFieldMapper.tNewsItemFieldMapper.map(reader) : null;
                        return new ListSectionsQuery.AsNewsItem.Fragments(tNewsItem);
                    }
                });
                // Finishes the deepest level of the read. This value goes back to Item.Mapper,
                // then ListSection.Mapper, then Data.Mapper.
                return new ListSectionsQuery.AsNewsItem(__typename, fragments);
            }
        }
    }
}
