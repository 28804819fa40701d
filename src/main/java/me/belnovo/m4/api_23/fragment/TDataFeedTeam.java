/*
 * Maps a GraphQL team object from an Apollo response into a value object with final fields, and
 * writes it back out. TDataFeedTeam.Mapper reads the six entries of $responseFields by index and
 * hands each element of the scores list to Score.Mapper. Score.Mapper reads the element's
 * __typename, then passes the conditional fragment to Fragments.Mapper, which builds a
 * TDataFeedScore. marshaller() follows the same path in reverse, writing the fields in the same
 * order and delegating each Score and its fragment to their own marshallers. The three classes
 * each cache their hash code and string form in volatile fields on first use.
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

public class TDataFeedTeam {
    /**
     * Mapper and marshaller address these descriptors by position: 0 is __typename, 1 id, 2 name,
     * 3 shortName, 4 flag and 5 scores, so reordering the array shifts every read and write. Only
     * __typename is marked non-optional, and the constructor likewise checks only the type name.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, true, Collections.emptyList()), ResponseField.forString("flag", "flag", null, true, Collections.emptyList()), ResponseField.forList("scores", "scores", null, true, Collections.emptyList())};
    /**
     * Holds the one GraphQL type name, DataFeedTeam, that this fragment covers.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"DataFeedTeam"}));
    final String __typename;
    /**
     * $hashCode and $hashCodeMemoized together cache hashCode(). The hash is stored before the
     * volatile flag is set, so a thread that reads the flag as true also sees the stored hash.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    /**
     * Result of toString(), built on the first call and returned as is afterwards.
     */
    private volatile String $toString;
    final String flag;
    final String id;
    final String name;
    final List<Score> scores;
    final String shortName;

    public static final class Mapper implements ResponseFieldMapper<TDataFeedTeam> {
        /**
         * One Score mapper per team Mapper, reused for every element of the scores list.
         */
        final Score.Mapper scoreFieldMapper = new Score.Mapper();

        @Override
        public TDataFeedTeam map(ResponseReader reader) {
            ResponseField[] fields = TDataFeedTeam.$responseFields;
            // Arguments follow both the $responseFields order and the constructor's parameter
            // order; id is read through the custom ID scalar and cast to String. Each list item is
            // read as a nested object and passed to the shared Score mapper.
            return new TDataFeedTeam(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), reader.readString(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]), reader.readList(fields[5], new ResponseReader.ListReader<Score>() {
                @Override
                public Score read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Score>() {
                        @Override
                        public Score read(ResponseReader responseReader) {
                            return Mapper.this.scoreFieldMapper.map(responseReader);
                        }
                    });
                }
            }));
        }
    }

    public static class Score {
        /**
         * Index 0 reads the score's own __typename; index 1 is a fragment entry carrying the type
         * condition DataFeedScore, under which the score is read as a TDataFeedScore.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"DataFeedScore"}))};
        final String __typename;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<Score> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Score map(ResponseReader reader) {
                final String typename = reader.readString(Score.$responseFields[0]);
                // The conditional reader receives a type name together with a reader for the score
                // object, and Fragments.Mapper decides from that name whether a TDataFeedScore can
                // be built.
                return new Score(typename, reader.readConditional(Score.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, conditionalType);
                    }
                }));
            }
        }

        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TDataFeedScore tDataFeedScore;

            public static final class Mapper {
                final TDataFeedScore.Mapper tDataFeedScoreFieldMapper = new TDataFeedScore.Mapper();

                public Fragments map(ResponseReader responseReader, String typename) {
                    // When the type name is in TDataFeedScore.POSSIBLE_TYPES, the object is mapped
                    // as a TDataFeedScore. For any other name the value is null, so checkNotNull
                    // throws a NullPointerException with the message tDataFeedScore == null and
                    // mapping stops there.
                    return new Fragments(Utils.checkNotNull(TDataFeedScore.POSSIBLE_TYPES.contains(typename) ? this.tDataFeedScoreFieldMapper.map(responseReader) : null, "tDataFeedScore == null"));
                }
            }

            public Fragments(TDataFeedScore score) {
                // The wrapped score is required here, just as the mapper requires it.
                this.tDataFeedScore = Utils.checkNotNull(score, "tDataFeedScore == null");
            }

            public TDataFeedScore tDataFeedScore() {
                return this.tDataFeedScore;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        if (Fragments.this.tDataFeedScore != null) {
                            Fragments.this.tDataFeedScore.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{tDataFeedScore=");
                    sb.append(this.tDataFeedScore);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality rests entirely on the wrapped TDataFeedScore, which the constructor
                // guarantees is non-null.
                return this.tDataFeedScore.equals(((Fragments) obj).tDataFeedScore);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: for a score hash s, the cached value is s ^ 1000003.
                    this.$hashCode = this.tDataFeedScore.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Both arguments are required, and each is rejected when null.
         */
        public Score(String typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Score.$responseFields[0], Score.this.__typename);
                    // The fragment writes into the same writer right after __typename, so the
                    // score and its fragment come out as one object, not as nested ones.
                    Score.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Score{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Score)) {
                return false;
            }
            Score score = (Score) obj;
            // Both fields are non-null after construction, so equals is called on them directly.
            if (!this.__typename.equals(score.__typename) || !this.fragments.equals(score.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With type hash t and fragment hash f, the result is ((t ^ 1000003) * 1000003) ^
                // f, using int arithmetic that wraps on overflow.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Only the type name is required. id, name, shortName, flag and scores are stored as given,
     * null included, and the list is kept by reference.
     */
    public TDataFeedTeam(String typename, String id, String name, String shortName, String flag, List<Score> scores) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.flag = flag;
        this.scores = scores;
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    public String shortName() {
        return this.shortName;
    }

    public String flag() {
        return this.flag;
    }

    public List<Score> scores() {
        return this.scores;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                ResponseField[] fields = TDataFeedTeam.$responseFields;
                writer.writeString(fields[0], TDataFeedTeam.this.__typename);
                // id goes out through the custom ID scalar, matching how Mapper reads it.
                writer.writeCustom((ResponseField.CustomTypeField) fields[1], TDataFeedTeam.this.id);
                writer.writeString(fields[2], TDataFeedTeam.this.name);
                writer.writeString(fields[3], TDataFeedTeam.this.shortName);
                writer.writeString(fields[4], TDataFeedTeam.this.flag);
                writer.writeList(fields[5], TDataFeedTeam.this.scores, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // Null elements are written as null objects, so the list keeps its length
                        // and positions; every other element is written through its Score's own
                        // marshaller.
                        for (Object obj : items) {
                          if (obj == null) {
                            listItemWriter.writeObject(null);
                            continue;
                          }
                          listItemWriter.writeObject(((Score) obj).marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TDataFeedTeam{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", shortName=");
            sb.append(this.shortName);
            sb.append(", flag=");
            sb.append(this.flag);
            sb.append(", scores=");
            sb.append(this.scores);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TDataFeedTeam)) {
            return false;
        }
        TDataFeedTeam tDataFeedTeam = (TDataFeedTeam) obj;
        // __typename is never null, so it is compared directly. Each optional field that follows
        // counts two nulls as equal and a null against a non-null as different.
        if (!this.__typename.equals(tDataFeedTeam.__typename)) {
            return false;
        }
        String id = this.id;
        if (id == null) {
            if (tDataFeedTeam.id != null) {
                return false;
            }
        } else if (!id.equals(tDataFeedTeam.id)) {
            return false;
        }
        String name = this.name;
        if (name == null) {
            if (tDataFeedTeam.name != null) {
                return false;
            }
        } else if (!name.equals(tDataFeedTeam.name)) {
            return false;
        }
        String shortName = this.shortName;
        if (shortName == null) {
            if (tDataFeedTeam.shortName != null) {
                return false;
            }
        } else if (!shortName.equals(tDataFeedTeam.shortName)) {
            return false;
        }
        String flag = this.flag;
        if (flag == null) {
            if (tDataFeedTeam.flag != null) {
                return false;
            }
        } else if (!flag.equals(tDataFeedTeam.flag)) {
            return false;
        }
        List<Score> scores = this.scores;
        if (scores == null) {
            if (tDataFeedTeam.scores != null) {
                return false;
            }
        } else if (!scores.equals(tDataFeedTeam.scores)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each step XORs the running value with a field's hash (0 for null) and multiplies it
            // by 1000003; scores, the last field, is XORed in without a final multiply. With every
            // optional field null and type hash t, the result is (t ^ 1000003) multiplied by
            // 1000003 five times, in wrapping int arithmetic.
            int typenameHash = (this.__typename.hashCode() ^ 1000003) * 1000003;
            String id = this.id;
            int scoresHash = 0;
            int idHash = (typenameHash ^ (id == null ? 0 : id.hashCode())) * 1000003;
            String name = this.name;
            int nameHash = (idHash ^ (name == null ? 0 : name.hashCode())) * 1000003;
            String shortName = this.shortName;
            int shortNameHash = (nameHash ^ (shortName == null ? 0 : shortName.hashCode())) * 1000003;
            String flag = this.flag;
            int flagHash = (shortNameHash ^ (flag == null ? 0 : flag.hashCode())) * 1000003;
            List<Score> scores = this.scores;
            if (scores != null) {
                scoresHash = scores.hashCode();
            }
            this.$hashCode = flagHash ^ scoresHash;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
