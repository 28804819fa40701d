/*
 * Holds an immutable, typed view of one GraphQL "SportEventPhase" object, with a nested Sport
 * object that carries a type name and an id. Mapper builds an instance by reading each entry of
 * $responseFields in array order from an Apollo ResponseReader, and it hands the "sport"
 * sub-object to Sport.Mapper. marshaller() writes the same fields back, in the same order, through
 * a ResponseWriter. The array index is what ties reading, construction and writing together, so a
 * field added or moved must change all three together. equals, hashCode and toString use the
 * values of all fields, and the last two cache their results in volatile fields.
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

public class TSportEventPhase {
    /**
     * Lists the single GraphQL type name, "SportEventPhase", whose fields this class holds.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SportEventPhase"));
    /**
     * Field descriptors are indexed 0 to 6 as __typename, id, title, startDateTime, endDateTime,
     * sport and channelId. The fourth argument marks a field optional, so only __typename and id
     * are declared non-null, which matches the checkNotNull calls in the constructor. id and
     * channelId are declared as CustomType.ID rather than plain strings.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("startDateTime", "startDateTime", null, true, Collections.emptyList()), ResponseField.forString("endDateTime", "endDateTime", null, true, Collections.emptyList()), ResponseField.forObject("sport", "sport", null, true, Collections.emptyList()), ResponseField.forCustomType("channelId", "channelId", null, true, CustomType.ID, Collections.emptyList())};
    final String channelId;
    final String endDateTime;
    /**
     * $hashCode and $hashCodeMemoized cache hashCode(). The flag is written after the value, and
     * because both are volatile, a thread that sees the flag true also sees the stored hash.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    /**
     * Cached toString() result, null until the first call. Racing threads may each build it, but
     * they produce equal strings because every field is final.
     */
    private volatile String $toString;
    final String __typename;
    final String id;
    final String startDateTime;
    final Sport sport;
    final String title;

    public static final class Mapper implements ResponseFieldMapper<TSportEventPhase> {
        /**
         * A single Sport.Mapper is reused for every "sport" object this mapper reads.
         */
        final Sport.Mapper sportFieldMapper = new Sport.Mapper();

        @Override
        public TSportEventPhase map(ResponseReader responseReader) {
            // Arguments follow $responseFields indexes 0 to 6, which is also the constructor
            // parameter order. The id and channelId casts need the value decoded for CustomType.ID
            // to be a String. The nested ObjectReader delegates to sportFieldMapper.
            return new TSportEventPhase(responseReader.readString(TSportEventPhase.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) TSportEventPhase.$responseFields[1]), responseReader.readString(TSportEventPhase.$responseFields[2]), responseReader.readString(TSportEventPhase.$responseFields[3]), responseReader.readString(TSportEventPhase.$responseFields[4]), responseReader.readObject(TSportEventPhase.$responseFields[5], new ResponseReader.ObjectReader<Sport>() {
                @Override
                public Sport read(ResponseReader responseReader) {
                    return Mapper.this.sportFieldMapper.map(responseReader);
                }
            }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) TSportEventPhase.$responseFields[6]));
        }
    }

    public static class Sport {
        /**
         * Sport descriptors are index 0 __typename and index 1 id, both non-optional. Unlike the
         * outer id, this id is read as a plain string.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String id;

        public static final class Mapper implements ResponseFieldMapper<Sport> {
            @Override
            public Sport map(ResponseReader responseReader) {
                // Reads __typename, then id. If the reader returns null for either, the
                // constructor throws NullPointerException.
                return new Sport(responseReader.readString(Sport.$responseFields[0]), responseReader.readString(Sport.$responseFields[1]));
            }
        }

        /**
         * Utils.checkNotNull throws NullPointerException with the given message when an argument
         * is null, so no Sport instance has a null field.
         */
        public Sport(String typename, String id) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes __typename and id in the same index order that Mapper reads them.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Sport.$responseFields[0], Sport.this.__typename);
                    responseWriter.writeString(Sport.$responseFields[1], Sport.this.id);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Sport{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", id=");
                stringBuilder.append(this.id);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Sport)) {
                return false;
            }
            Sport sport = (Sport) obj;
            // Fields are compared without null checks because the constructor rejects nulls.
            if (!(this.__typename.equals(sport.__typename) && this.id.equals(sport.id))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // XORs the first field hash with 1000003, multiplies by 1000003, then XORs in id.
                // int overflow simply wraps. Because only the first hash is multiplied, swapping
                // the two values generally changes the result.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Only __typename and id are null-checked. title, startDateTime, endDateTime, sport and
     * channelId may be null, matching the optional flags in $responseFields.
     */
    public TSportEventPhase(String typename, String id, String title, String startDateTime, String endDateTime, Sport sport, String channelId) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.title = title;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.sport = sport;
        this.channelId = channelId;
    }

    public String id() {
        return this.id;
    }

    public String title() {
        return this.title;
    }

    public String startDateTime() {
        return this.startDateTime;
    }

    public String endDateTime() {
        return this.endDateTime;
    }

    public Sport sport() {
        return this.sport;
    }

    public String channelId() {
        return this.channelId;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(TSportEventPhase.$responseFields[0], TSportEventPhase.this.__typename);
                // id and channelId go through writeCustom with their CustomType.ID descriptors,
                // mirroring the readCustomType calls in Mapper.
                responseWriter.writeCustom((ResponseField.CustomTypeField) TSportEventPhase.$responseFields[1], TSportEventPhase.this.id);
                responseWriter.writeString(TSportEventPhase.$responseFields[2], TSportEventPhase.this.title);
                responseWriter.writeString(TSportEventPhase.$responseFields[3], TSportEventPhase.this.startDateTime);
                responseWriter.writeString(TSportEventPhase.$responseFields[4], TSportEventPhase.this.endDateTime);
                // A null sport is written as a null object instead of calling marshaller() on it.
                responseWriter.writeObject(TSportEventPhase.$responseFields[5], TSportEventPhase.this.sport != null ? TSportEventPhase.this.sport.marshaller() : null);
                responseWriter.writeCustom((ResponseField.CustomTypeField) TSportEventPhase.$responseFields[6], TSportEventPhase.this.channelId);
            }
        };
    }

    @Override
    public String toString() {
        // Built once and cached; sport contributes its own cached Sport.toString() text.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TSportEventPhase{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", startDateTime=");
            stringBuilder.append(this.startDateTime);
            stringBuilder.append(", endDateTime=");
            stringBuilder.append(this.endDateTime);
            stringBuilder.append(", sport=");
            stringBuilder.append(this.sport);
            stringBuilder.append(", channelId=");
            stringBuilder.append(this.channelId);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TSportEventPhase)) {
            return false;
        }
        TSportEventPhase tSportEventPhase = (TSportEventPhase) obj;
        // __typename and id are compared directly because they are never null. Each optional field
        // matches when both sides are null or when equals() holds, and sport defers to
        // Sport.equals.
        if (!(this.__typename.equals(tSportEventPhase.__typename) && this.id.equals(tSportEventPhase.id) && (this.title != null ? this.title.equals(tSportEventPhase.title) : tSportEventPhase.title == null) && (this.startDateTime != null ? this.startDateTime.equals(tSportEventPhase.startDateTime) : tSportEventPhase.startDateTime == null) && (this.endDateTime != null ? this.endDateTime.equals(tSportEventPhase.endDateTime) : tSportEventPhase.endDateTime == null) && (this.sport != null ? this.sport.equals(tSportEventPhase.sport) : tSportEventPhase.sport == null) && (this.channelId != null ? this.channelId.equals(tSportEventPhase.channelId) : tSportEventPhase.channelId == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int titleHash;
        int startDateTimeHash;
        int endDateTimeHash;
        int sportHash;
        int channelIdHash;
        // Each step XORs the running value with one field hash and multiplies by 1000003, and a
        // null field contributes 0. The last field, channelId, is XORed in without a final
        // multiply. For example, with title null, the step (hashCode ^ 0) * 1000003 just
        // multiplies the running value by 1000003.
        if (!this.$hashCodeMemoized) {
            int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            if (this.title == null) {
                titleHash = 0;
            } else {
                titleHash = this.title.hashCode();
            }
            hashCode = (hashCode ^ titleHash) * 1000003;
            if (this.startDateTime == null) {
                startDateTimeHash = 0;
            } else {
                startDateTimeHash = this.startDateTime.hashCode();
            }
            hashCode = (hashCode ^ startDateTimeHash) * 1000003;
            if (this.endDateTime == null) {
                endDateTimeHash = 0;
            } else {
                endDateTimeHash = this.endDateTime.hashCode();
            }
            // The operands are swapped here, but XOR is commutative, so the result is the same as
            // in the other steps.
            hashCode = (endDateTimeHash ^ hashCode) * 1000003;
            if (this.sport == null) {
                sportHash = 0;
            } else {
                sportHash = this.sport.hashCode();
            }
            hashCode = (hashCode ^ sportHash) * 1000003;
            if (this.channelId == null) {
                channelIdHash = 0;
            } else {
                channelIdHash = this.channelId.hashCode();
            }
            hashCode = hashCode ^ channelIdHash;
            // The hash is stored before the flag, so a reader that sees $hashCodeMemoized true
            // also sees this value.
            this.$hashCode = hashCode;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
