/*
 * Reads and writes the URL pair of a data-feed object in an Apollo response: a required type name
 * plus optional statistics and lineup strings. Mapper reads the three entries of $responseFields
 * by index into the constructor, and marshaller() writes the same three fields back in that order.
 * equals and hashCode cover all three fields, and the hash and string form are cached after their
 * first use.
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

public class TDataFeedUrls {
    /**
     * Positions matter: 0 is __typename (non-optional), 1 is statistics and 2 is lineup (both
     * optional). Mapper, the constructor and marshaller all rely on this order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("statistics", "statistics", null, true, Collections.emptyList()), ResponseField.forString("lineup", "lineup", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"DataFeedUrls"}));
    final String __typename;
    private volatile int $hashCode;
    /**
     * Set only after $hashCode is stored, so a thread that reads true through this volatile also
     * sees the hash.
     */
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String lineup;
    final String statistics;

    public static final class Mapper implements ResponseFieldMapper<TDataFeedUrls> {
        @Override
        public TDataFeedUrls map(ResponseReader reader) {
            ResponseField[] fields = TDataFeedUrls.$responseFields;
            // The read values go straight into the constructor, which rejects only a null type
            // name; a null statistics or lineup is kept.
            return new TDataFeedUrls(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]));
        }
    }

    public TDataFeedUrls(String typename, String statistics, String lineup) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.statistics = statistics;
        this.lineup = lineup;
    }

    public String statistics() {
        return this.statistics;
    }

    public String lineup() {
        return this.lineup;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                ResponseField[] fields = TDataFeedUrls.$responseFields;
                writer.writeString(fields[0], TDataFeedUrls.this.__typename);
                writer.writeString(fields[1], TDataFeedUrls.this.statistics);
                writer.writeString(fields[2], TDataFeedUrls.this.lineup);
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TDataFeedUrls{__typename=");
            sb.append(this.__typename);
            sb.append(", statistics=");
            sb.append(this.statistics);
            sb.append(", lineup=");
            sb.append(this.lineup);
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
        if (!(obj instanceof TDataFeedUrls)) {
            return false;
        }
        TDataFeedUrls tDataFeedUrls = (TDataFeedUrls) obj;
        // The type name is never null, so it is compared directly; the optional fields that follow
        // treat two nulls as equal.
        if (!this.__typename.equals(tDataFeedUrls.__typename)) {
            return false;
        }
        String statistics = this.statistics;
        if (statistics == null) {
            if (tDataFeedUrls.statistics != null) {
                return false;
            }
        } else if (!statistics.equals(tDataFeedUrls.statistics)) {
            return false;
        }
        String lineup = this.lineup;
        if (lineup == null) {
            if (tDataFeedUrls.lineup != null) {
                return false;
            }
        } else if (!lineup.equals(tDataFeedUrls.lineup)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // With type hash t and both optional fields null, the result is (t ^ 1000003) *
            // 1000003 * 1000003 in wrapping int arithmetic. A lineup of "x" would XOR 120 into
            // that last value, because lineup is added without a final multiply.
            int typenameHash = (this.__typename.hashCode() ^ 1000003) * 1000003;
            String statistics = this.statistics;
            int lineupHash = 0;
            int statisticsHash = (typenameHash ^ (statistics == null ? 0 : statistics.hashCode())) * 1000003;
            String lineup = this.lineup;
            if (lineup != null) {
                lineupHash = lineup.hashCode();
            }
            this.$hashCode = statisticsHash ^ lineupHash;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
