/*
 * Holds a circuit's events and their ranking results as read from a GraphQL response, and writes
 * them back. The types nest four deep: TCircuitRankings keeps a nullable list of Event, each Event
 * a nullable Result, each Result a nullable list of Ranking, and each Ranking a required Fragments
 * holding a TF1Ranking. At every level a Mapper reads its $responseFields in order and delegates
 * to the next level's mapper, and a marshaller writes the same entries and calls the child's
 * marshaller. Ranking is the only level whose content comes from a fragment chosen by the runtime
 * __typename rather than from named fields. Each level caches hashCode and toString after first
 * use.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.type.CustomType;

public class TCircuitRankings {
    /**
     * Field table for the root: index 0 is __typename and index 1 is the nullable events list. The
     * mapper and the marshaller both index it by position.
     */
    static final ResponseField[] $responseFields;
    /**
     * GraphQL type names this fragment matches, set to Circuit in the static block.
     * Fragments.Mapper below consults the same kind of list on TF1Ranking.
     */
    public static final List<String> POSSIBLE_TYPES;
    /**
     * Hash cache. The value is written before the volatile flag, so a reader that sees the flag
     * true also sees the value; racing threads compute the same number.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    final List<Event> events;

    public static final class Mapper implements ResponseFieldMapper<TCircuitRankings> {
        /**
         * One Event mapper, shared by every list item this Mapper reads.
         */
        final TCircuitRankings.Event.Mapper eventFieldMapper;

        public Mapper() {
            this.eventFieldMapper = new TCircuitRankings.Event.Mapper();
        }

        @Override // com.apollographql.apollo.api.ResponseFieldMapper
        public TCircuitRankings map(ResponseReader responseReader) {
            ResponseField[] fields = TCircuitRankings.$responseFields;
            // readList calls the ListReader once per element. Each element is read as a nested
            // object and handed to eventFieldMapper, so the resulting list follows the response's
            // order.
            return new TCircuitRankings(responseReader.readString(fields[0]), responseReader.readList(fields[1], new ResponseReader.ListReader<Event>() {
                @Override // com.apollographql.apollo.api.ResponseReader.ListReader
                public TCircuitRankings.Event read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<TCircuitRankings.Event>() {
                        @Override // com.apollographql.apollo.api.ResponseReader.ObjectReader
                        public TCircuitRankings.Event read(ResponseReader responseReader) {
                            return Mapper.this.eventFieldMapper.map(responseReader);
                        }
                    });
                }
            }));
        }
    }

    public static class Event {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String id;
        final Result result;

        public static final class Mapper implements ResponseFieldMapper<Event> {
            /**
             * Reused for the result of every Event this mapper reads.
             */
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            @Override // com.apollographql.apollo.api.ResponseFieldMapper
            public Event map(ResponseReader responseReader) {
                ResponseField[] fields = Event.$responseFields;
                // Arguments are read in table order: __typename, then id through the custom-scalar
                // path (the String cast relies on the adapter for CustomType.ID), then the
                // nullable result object. The constructor rejects a null __typename or id.
                return new Event(responseReader.readString(fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]), responseReader.readObject(fields[2], new ResponseReader.ObjectReader<Result>() {
                    @Override // com.apollographql.apollo.api.ResponseReader.ObjectReader
                    public Result read(ResponseReader responseReader) {
                        return Mapper.this.resultFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        class RankingEventMarshaller implements ResponseFieldMarshaller {
            RankingEventMarshaller() {
            }

            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter responseWriter) {
                ResponseField[] fields = Event.$responseFields;
                responseWriter.writeString(fields[0], Event.this.__typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], Event.this.id);
                // A null result is written as null. Otherwise TCircuitRankings.Result writes its
                // typename and rankings list inside the nested object.
                responseWriter.writeObject(fields[2], Event.this.result != null ? Event.this.result.marshaller() : null);
            }
        }

        static {
            ResponseField[] fields = new ResponseField[3];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Must stay a forCustomType entry because the mapper and the marshaller both cast it
            // to CustomTypeField.
            fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
            // This result resolves to the outer TCircuitRankings.Result, the type that carries the
            // rankings list.
            fields[2] = ResponseField.forObject("result", "result", null, true, Collections.emptyList());
            $responseFields = fields;
        }

        /**
         * __typename and id are required; result may be null.
         */
        public Event(String typename, String id, Result result) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.result = result;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Event) {
                Event event = (Event) obj;
                // Required fields are compared first; neither can be null after construction.
                if (!this.__typename.equals(event.__typename) || !this.id.equals(event.id)) {
                    return false;
                }
                Result result = this.result;
                Result otherResult = event.result;
                // Two null results are equal, but a null and a non-null are not. Otherwise
                // Result.equals compares __typename and the rankings lists element by element.
                if (result == null) {
                    if (otherResult == null) {
                        return true;
                    }
                } else if (result.equals(otherResult)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as the other levels: for a typename hash h, take (h ^ 1000003) *
                // 1000003, XOR the id hash and multiply again, then XOR the result hash or 0 when
                // null. Int overflow wraps. It uses exactly the fields that equals compares.
                int hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.result == null ? 0 : this.result.hashCode());
                this.$hashCode = hashCode;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller on each call, bound to this Event through the inner-class
            // reference.
            return new RankingEventMarshaller();
        }

        public Result result() {
            return this.result;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Event{__typename=" + this.__typename + ", id=" + this.id + ", result=" + this.result + "}";
            }
            return this.$toString;
        }
    }

    /**
     * A ranking entry whose only named field is __typename. Its data lives in the Fragments it
     * wraps, which are selected by that typename.
     */
    public static class Ranking {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        /**
         * Required, so fragments() never returns null.
         */
        private final Fragments fragments;

        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            /**
             * Required; the constructor refuses null.
             */
            final TF1Ranking tF1Ranking;

            public static final class Mapper {
                final TF1Ranking.Mapper tF1RankingFieldMapper = new TF1Ranking.Mapper();

                /**
                 * typename is the runtime __typename that readConditional in Ranking.Mapper passes
                 * in.
                 */
                public Fragments map(ResponseReader responseReader, String typename) {
                    TF1Ranking tF1Ranking = null;
                    // only read the fragment when the concrete type matches it
                    if (TF1Ranking.POSSIBLE_TYPES.contains(typename)) {
                        // The fragment reads from the same reader, so its fields come from this
                        // ranking object itself and not from a nested one.
                        tF1Ranking = this.tF1RankingFieldMapper.map(responseReader);
                    }
                    // For a typename not in that list, tF1Ranking is still null here and this call
                    // throws. A ranking of any other concrete type therefore makes the whole read
                    // fail.
                    Utils.checkNotNull(tF1Ranking, "tF1Ranking == null");
                    return new Fragments(tF1Ranking);
                }
            }

            public Fragments(TF1Ranking ranking) {
                this.tF1Ranking = Utils.checkNotNull(ranking, "tF1Ranking == null");
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.tF1Ranking.equals(((Fragments) obj).tF1Ranking);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one field the hash is that field's hash XOR 1000003; for example, a
                    // TF1Ranking that hashes to 0 gives 1000003.
                    this.$hashCode = this.tF1Ranking.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new me.belnovo.m4.api_23.fragment.TCircuitRankings.Ranking.Fragments.FragmentsMarshaller();
            }

            public TF1Ranking tF1Ranking() {
                return this.tF1Ranking;
            }

            @Override // java.lang.Object
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tF1Ranking=" + this.tF1Ranking + "}";
                }
                return this.$toString;
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
                public void marshal(ResponseWriter responseWriter) {
                    TF1Ranking tF1Ranking = Fragments.this.tF1Ranking;
                    if (tF1Ranking != null) {
                        // The fragment's marshaller writes through the same writer, so its fields
                        // land beside Ranking's __typename at one object level, mirroring how they
                        // were read.
                        tF1Ranking.marshaller().marshal(responseWriter);
                    }
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Ranking> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.ResponseFieldMapper
            public Ranking map(ResponseReader responseReader) {
                ResponseField[] fields = Ranking.$responseFields;
                // Reads __typename first, then calls readConditional on the fragment entry. That
                // passes the typename to the ConditionalTypeReader so Fragments.Mapper can choose
                // the fragment.
                return new Ranking(responseReader.readString(fields[0]), responseReader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override // com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
                    public Fragments read(String typename, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, typename);
                    }
                }));
            }
        }

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // A fragment entry keyed on __typename with the single type condition F1Ranking. It
            // names no response field of its own and only drives the conditional read.
            fields[1] = ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Ranking"));
            $responseFields = fields;
        }

        public Ranking(String typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Ranking) {
                Ranking ranking = (Ranking) obj;
                return this.__typename.equals(ranking.__typename) && this.fragments.equals(ranking.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Seeds from the typename hash as the other levels do, then XORs in fragments,
                // which contributes TF1Ranking's hash XOR 1000003.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new RankingMarshaller();
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Ranking{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        class RankingMarshaller implements ResponseFieldMarshaller {
            RankingMarshaller() {
            }

            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(Ranking.$responseFields[0], Ranking.this.__typename);
                // Writes only __typename from the table. fields[1] is not written directly; the
                // fragment's marshaller emits the fragment's own fields instead.
                Ranking.this.fragments.marshaller().marshal(responseWriter);
            }
        }
    }

    public static class Result {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        /**
         * Nullable list; the mapper stores whatever readList returns.
         */
        final List<Ranking> rankings;

        public static final class Mapper implements ResponseFieldMapper<Result> {
            final Ranking.Mapper rankingFieldMapper = new Ranking.Mapper();

            @Override // com.apollographql.apollo.api.ResponseFieldMapper
            public Result map(ResponseReader responseReader) {
                ResponseField[] fields = Result.$responseFields;
                // Each element is read as a nested object by the shared rankingFieldMapper, which
                // in turn runs the typename-based fragment read.
                return new Result(responseReader.readString(fields[0]), responseReader.readList(fields[1], new ResponseReader.ListReader<Ranking>() {
                    @Override // com.apollographql.apollo.api.ResponseReader.ListReader
                    public Ranking read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Ranking>() {
                            @Override // com.apollographql.apollo.api.ResponseReader.ObjectReader
                            public Ranking read(ResponseReader responseReader) {
                                return Mapper.this.rankingFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        class RankingsResultMarshaller implements ResponseFieldMarshaller {
            RankingsResultMarshaller() {
            }

            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter responseWriter) {
                ResponseField[] fields = Result.$responseFields;
                responseWriter.writeString(fields[0], Result.this.__typename);
                responseWriter.writeList(fields[1], Result.this.rankings, new ResponseWriter.ListWriter() {
                    @Override // com.apollographql.apollo.api.ResponseWriter.ListWriter
                    public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // Null elements are written as null items, so one item is written per
                        // element and positions are kept; every other element supplies its own
                        // marshaller.
                        for (Object obj : items) {
                          if (obj == null) {
                            listItemWriter.writeObject(null);
                            continue;
                          }
                          listItemWriter.writeObject(((Ranking) obj).marshaller());
                        }
                    }
                });
            }
        }

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // rankings is a nullable list of objects, and the shape of each element is given by
            // Ranking.$responseFields.
            fields[1] = ResponseField.forList("rankings", "rankings", null, true, Collections.emptyList());
            $responseFields = fields;
        }

        public Result(String typename, List<Ranking> rankings) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.rankings = rankings;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Result) {
                Result result = (Result) obj;
                if (!this.__typename.equals(result.__typename)) {
                    return false;
                }
                List<Ranking> list = this.rankings;
                List<Ranking> otherList = result.rankings;
                // A null list equals only another null list. Otherwise List.equals compares the
                // elements in order using Ranking.equals.
                if (list == null) {
                    if (otherList == null) {
                        return true;
                    }
                } else if (list.equals(otherList)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                List<Ranking> list = this.rankings;
                // The list hash depends on its elements and is cached after the first call, so the
                // stored value reflects the contents at that moment.
                this.$hashCode = hashCode ^ (list == null ? 0 : list.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new RankingsResultMarshaller();
        }

        public List<Ranking> rankings() {
            return this.rankings;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{__typename=" + this.__typename + ", rankings=" + this.rankings + "}";
            }
            return this.$toString;
        }
    }

    static {
        ResponseField[] fields = new ResponseField[2];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        // events is a nullable list whose elements are read and written through Event's field
        // table.
        fields[1] = ResponseField.forList("events", "events", null, true, Collections.emptyList());
        $responseFields = fields;
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Circuit"));
    }

    /**
     * Only __typename is required; events is stored as given, null included.
     */
    public TCircuitRankings(String typename, List<Event> events) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.events = events;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TCircuitRankings) {
            TCircuitRankings tCircuitRankings = (TCircuitRankings) obj;
            if (!this.__typename.equals(tCircuitRankings.__typename)) {
                return false;
            }
            List<Event> list = this.events;
            List<Event> otherList = tCircuitRankings.events;
            // Same null-aware comparison as in Result: the two event lists must match element by
            // element and in order.
            if (list == null) {
                if (otherList == null) {
                    return true;
                }
            } else if (list.equals(otherList)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public List<Event> events() {
        return this.events;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Seed (h ^ 1000003) * 1000003 from the typename hash, then XOR in the list hash, or 0
            // for a null list.
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            List<Event> list = this.events;
            this.$hashCode = hashCode ^ (list == null ? 0 : list.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return new CircuitRankingsMarshaller();
    }

    @Override // java.lang.Object
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "TCircuitRankings{__typename=" + this.__typename + ", events=" + this.events + "}";
        }
        return this.$toString;
    }

    class CircuitRankingsMarshaller implements ResponseFieldMarshaller {
        CircuitRankingsMarshaller() {
        }

        @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
        public void marshal(ResponseWriter responseWriter) {
            ResponseField[] fields = TCircuitRankings.$responseFields;
            responseWriter.writeString(fields[0], TCircuitRankings.this.__typename);
            // Each event is written through its own marshaller, which writes that event's result
            // and, below it, the rankings list.
            responseWriter.writeList(fields[1], TCircuitRankings.this.events, new ResponseWriter.ListWriter() {
                @Override // com.apollographql.apollo.api.ResponseWriter.ListWriter
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object obj : items) {
                      // Null elements become null items, keeping one written item per list
                      // element.
                      if (obj == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                      listItemWriter.writeObject(((Event) obj).marshaller());
                    }
                }
            });
        }
    }
}
