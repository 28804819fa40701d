/*
 * Defines a parameterless GraphQL query that fetches one object, tokyo2020_hungarianTeam, spreads
 * the THungarianTeam fragment over it, and holds the reply in nested value classes. Reading starts
 * in Data.Mapper, which reads the optional root field and passes that object to
 * Tokyo2020_hungarianTeam.Mapper. That mapper reads __typename, then does a conditional read that
 * builds Fragments through THungarianTeam.Mapper. Writing runs the other way through the
 * marshaller methods, which index the same field arrays. The value classes are immutable, and each
 * caches its toString and hashCode in volatile fields on first use.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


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

import me.belnovo.m4.fragment.THungarianTeam;
import me.belnovo.m4.fragment.THungarianTeamMarshaller;

/**
 * Data serves as both the raw and the wrapped result type, and the query declares no variables.
 */
public final class GetTokyo21HungarianTeamQuery implements Query<GetTokyo21HungarianTeamQuery.Data, GetTokyo21HungarianTeamQuery.Data, Operation.Variables> {
    /**
     * A single static instance that name() returns, so every query object reports the same
     * operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "getTokyo21HungarianTeam";
        }
    };

    @Override
    public String operationId() {
        // A fixed string returned as-is; it is not computed from queryDocument, so editing the
        // query text does not change it.
        return "583f606d4b0cc58073b729d0e8ad99d1b0c914288da33e9ecf385e1401717098";
    }

    public String queryDocument() {
        // The query text carries both fragment definitions it depends on: THungarianTeam spreads
        // TTokyo21Schedule inside schedule, so both must stay in this string for the server to
        // resolve the spreads.
        return "query getTokyo21HungarianTeam {\n  tokyo2020_hungarianTeam {\n    __typename\n    ...THungarianTeam\n  }\n}\nfragment THungarianTeam on HungarianTeam {\n  __typename\n  medals\n  participants\n  schedule {\n    __typename\n    ...TTokyo21Schedule\n  }\n}\nfragment TTokyo21Schedule on Schedule {\n  __typename\n  dates\n  url\n}";
    }

    @Override
    public Operation.Variables variables() {
        // EMPTY_VARIABLES comes from the Operation interface; there are no arguments to send.
        return EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call creates a new mapper, and each mapper builds its own nested child mappers.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Returns its argument unchanged, because the wrapped type is Data itself.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Tokyo2020_hungarianTeam {
        /**
         * Index 0 is the plain __typename string, and index 1 is a fragment field under the same
         * key whose condition list names HungarianTeam. The mapper and marshaller select entries
         * by position, so the two entries must keep this order.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

                ResponseField.forFragment("__typename", "__typename", Arrays.asList("HungarianTeam"))
        };

        public final String __typename;

        public final Fragments fragments;

        /**
         * Lazy caches: two threads may both compute a value, but both get the same result because
         * the fields it is built from are final.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        /**
         * The separate flag is needed because a computed hash of 0 would otherwise look the same
         * as a hash not yet computed.
         */
        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; Utils.checkNotNull throws with the given message when
         * either is null.
         */
        public Tokyo2020_hungarianTeam(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        // Writes __typename, then the fragment fields when present.
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    THungarianTeam tHungarianTeam = fragments.tHungarianTeam;
                    if (tHungarianTeam != null) {
                        new THungarianTeamMarshaller(tHungarianTeam).marshal(writer);
                    }
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tokyo2020_hungarianTeam{__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tokyo2020_hungarianTeam) {
                Tokyo2020_hungarianTeam that = (Tokyo2020_hungarianTeam) o;
                // The constructor rejects nulls, so equals can call both fields directly without
                // null guards.
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            // Starts from 1 and, for each field, multiplies by 1000003 and then XORs in that
            // field's hash; the order of the fields changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static class Fragments {
            public final THungarianTeam tHungarianTeam;

            public volatile String $toString;

            public volatile int $hashCode;

            public volatile boolean $hashCodeMemoized;

            /**
             * Holds the fragment data, which is required here, unlike the optional root field in
             * Data.
             */
            public Fragments(THungarianTeam tHungarianTeam) {
                Utils.checkNotNull(tHungarianTeam, "tHungarianTeam == null");
                this.tHungarianTeam = tHungarianTeam;
            }

            @SuppressWarnings("SimplifiableIfStatement")
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tHungarianTeam.equals(that.tHungarianTeam);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.tHungarianTeam.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "tHungarianTeam=" + tHungarianTeam
                            + "}";
                }
                return this.$toString;
            }

            /**
             * Keeps one THungarianTeam.Mapper, so reading many objects reuses one mapper instead
             * of creating a new one each time.
             */
            public static final class Mapper {
                public final THungarianTeam.Mapper tHungarianTeamFieldMapper = new THungarianTeam.Mapper();
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Tokyo2020_hungarianTeam> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Tokyo2020_hungarianTeam map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readConditional passes the object's type name to the callback, and the fragment
                // is read only when that name is in THungarianTeam.POSSIBLE_TYPES.
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        THungarianTeam tHungarianTeam = null;
                        if (THungarianTeam.POSSIBLE_TYPES.contains(conditionalType)) {
                            tHungarianTeam = fragmentsFieldMapper.tHungarianTeamFieldMapper.map(reader);
                        }
                        // If the type name is not a possible type, tHungarianTeam stays null and
                        // this check throws, so a mismatched __typename fails the whole read
                        // instead of producing empty Fragments.
                        Utils.checkNotNull(tHungarianTeam, "tHungarianTeam == null");
                        return new Fragments(tHungarianTeam);
                    }
                });
                return new Tokyo2020_hungarianTeam(__typename, fragments);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The root field is declared optional (the true argument), which is why Data, unlike the
         * nested class, accepts and handles null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("tokyo2020_hungarianTeam", "tokyo2020_hungarianTeam", null, true, Collections.emptyList())
        };

        public final Tokyo2020_hungarianTeam tokyo2020_hungarianTeam;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * There is no null check here: a missing team is a valid reply and is carried through
         * equals, hashCode, toString and marshalling.
         */
        public Data(Tokyo2020_hungarianTeam tokyo2020_hungarianTeam) {
            this.tokyo2020_hungarianTeam = tokyo2020_hungarianTeam;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Passes null instead of a marshaller when the team is absent, so the writer
                    // records the field with no object.
                    writer.writeObject($responseFields[0], tokyo2020_hungarianTeam != null ? tokyo2020_hungarianTeam.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "tokyo2020_hungarianTeam=" + tokyo2020_hungarianTeam
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.tokyo2020_hungarianTeam == null ? that.tokyo2020_hungarianTeam == null : this.tokyo2020_hungarianTeam.equals(that.tokyo2020_hungarianTeam));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null team the result is 1 * 1000003 XOR 0 = 1000003.
                h ^= (tokyo2020_hungarianTeam == null) ? 0 : tokyo2020_hungarianTeam.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Tokyo2020_hungarianTeam.Mapper tokyo2020_hungarianTeamFieldMapper = new Tokyo2020_hungarianTeam.Mapper();

            public Data map(ResponseReader reader) {
                // readObject gives the nested object's reader to the callback, which delegates to
                // the single Tokyo2020_hungarianTeam.Mapper held in the field above; whatever
                // comes back, including null, goes straight into Data.
                final Tokyo2020_hungarianTeam tokyo2020_hungarianTeam = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Tokyo2020_hungarianTeam>() {
                    public Tokyo2020_hungarianTeam read(ResponseReader reader) {
                        return tokyo2020_hungarianTeamFieldMapper.map(reader);
                    }
                });
                return new Data(tokyo2020_hungarianTeam);
            }
        }
    }
}
