/*
 * Builds a GraphQL query that asks the server for the Android version record matching a
 * caller-supplied version string, and turns the reply into immutable value objects. The
 * constructor wraps the string in Variables, whose valueMap and marshaller supply the
 * $currentVersion argument, while QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME identify the
 * operation. Parsing goes from responseFieldMapper() through Data.Mapper, which reads the one
 * nullable "version" object and hands it to Version.Mapper for its seven fields. The marshallers
 * write the same fields back by index into the shared static $responseFields arrays, so the order
 * of those arrays must stay in step with both the reader and the writer code.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.type.Action;
import me.belnovo.m4.type.CustomType;
import me.belnovo.m4.type.Platform;

public final class GetCurrentAppVersionDetailsQuery implements Query<GetCurrentAppVersionDetailsQuery.Data, GetCurrentAppVersionDetailsQuery.Data, GetCurrentAppVersionDetailsQuery.Variables> {
  /**
   * Returned unchanged by operationId() as the fixed identifier of this operation, alongside the
   * document text in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "4fab1045c056f76e723db0888afdc7420ccd986a8cb07bd4baee84a8c1074975";

  /**
   * Only the version string is a variable; the platform is fixed to ANDROID in the text itself.
   * The selection set lists the same seven fields, in the same order, as Version.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "query getCurrentAppVersionDetails($currentVersion: String!) {\n"
      + "  version(platform: ANDROID, version: $currentVersion) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    platform\n"
      + "    version\n"
      + "    active\n"
      + "    action\n"
      + "    message\n"
      + "  }\n"
      + "}";

  /**
   * A shared anonymous instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCurrentAppVersionDetails";
    }
  };

  public final GetCurrentAppVersionDetailsQuery.Variables variables;

  /**
   * Null is rejected here because the document declares $currentVersion as String!. Variables does
   * no check of its own, so building it directly can carry a null.
   */
  public GetCurrentAppVersionDetailsQuery(String currentVersion) {
    Utils.checkNotNull(currentVersion, "currentVersion == null");
    variables = new GetCurrentAppVersionDetailsQuery.Variables(currentVersion);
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
  public GetCurrentAppVersionDetailsQuery.Data wrapData(GetCurrentAppVersionDetailsQuery.Data data) {
    return data;
  }

  @Override
  public GetCurrentAppVersionDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCurrentAppVersionDetailsQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only a nested Version.Mapper and keeps no state
    // between responses.
    return new GetCurrentAppVersionDetailsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final String currentVersion;

    /**
     * LinkedHashMap keeps insertion order, and transient keeps it out of Java serialization.
     * valueMap() hands out a read-only view, though the field itself is public and mutable.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String currentVersion) {
      this.currentVersion = currentVersion;
      this.valueMap.put("currentVersion", currentVersion);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes under the same "currentVersion" key that the constructor stores in valueMap, so
          // both views of the variables agree.
          writer.writeString("currentVersion", currentVersion);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    // Arguments of the version field: fixed platform plus the currentVersion variable
    static {
      Map<String, Object> arguments = new HashMap<>(2);
      Map<String, Object> versionArgument = new HashMap<>(2);
      // This kind/variableName pair marks the argument as a variable reference rather than a
      // literal. Its value comes from the Variables entry named currentVersion, for example
      // "1.2.3" if the query was built with that string.
      versionArgument.put("kind", "Variable");
      versionArgument.put("variableName", "currentVersion");
      arguments.put("version", Collections.unmodifiableMap(versionArgument));
      arguments.put("platform", "ANDROID");
      // The true flag marks the field nullable, so a reply with "version": null still yields a
      // Data whose version is null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("version", "version", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final GetCurrentAppVersionDetailsQuery.Version version;

    /**
     * Cache for toString(), filled lazily. Because every value field is final, two threads racing
     * here just compute the same string twice.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash could legitimately be 0, which the int
     * field alone could not tell apart from "not yet computed".
     */
    public volatile boolean $hashCodeMemoized;

    public Data(GetCurrentAppVersionDetailsQuery.Version version) {
      this.version = version;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null version is written as a null object instead of calling into a marshaller.
          writer.writeObject($responseFields[0], version != null ? version.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("version=").append(version);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentAppVersionDetailsQuery.Data) {
        GetCurrentAppVersionDetailsQuery.Data that = (GetCurrentAppVersionDetailsQuery.Data) o;
        return (this.version == null) ? (that.version == null) : this.version.equals(that.version);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case: h becomes 1 × 1000003 = 1000003, and a null version XORs in 0, so such a
        // Data always hashes to 1000003.
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCurrentAppVersionDetailsQuery.Data> {
      public final GetCurrentAppVersionDetailsQuery.Version.Mapper versionFieldMapper = new GetCurrentAppVersionDetailsQuery.Version.Mapper();

      @Override
      public GetCurrentAppVersionDetailsQuery.Data map(ResponseReader reader) {
        // The nested ObjectReader delegates the object's fields to versionFieldMapper, and that
        // one mapper instance is reused across calls.
        final GetCurrentAppVersionDetailsQuery.Version version = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCurrentAppVersionDetailsQuery.Version>() {
          @Override
          public GetCurrentAppVersionDetailsQuery.Version read(ResponseReader reader) {
            return versionFieldMapper.map(reader);
          }
        });
        return new GetCurrentAppVersionDetailsQuery.Data(version);
      }
    }
  }

  public static class Version {
    /**
     * Indexes 0 to 6 here are used by position in both the marshaller and the Mapper. Only message
     * is marked nullable, and id is read through CustomType.ID instead of as a plain string.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("platform", "platform", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("active", "active", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("action", "action", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())};

    public final String __typename;

    public final String id;

    public final Platform platform;

    public final String version;

    public final boolean active;

    public final Action action;

    public final String message;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Every reference field except message must be non-null, or checkNotNull throws. active is a
     * primitive and has no null state.
     */
    public Version(String __typename, String id, Platform platform, String version, boolean active, Action action, String message) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(platform, "platform == null");
      this.platform = platform;
      Utils.checkNotNull(version, "version == null");
      this.version = version;
      this.active = active;
      Utils.checkNotNull(action, "action == null");
      this.action = action;
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Enums are written by name(), the reverse of the valueOf() calls in Mapper.
          writer.writeString($responseFields[2], platform.name());
          writer.writeString($responseFields[3], version);
          writer.writeBoolean($responseFields[4], active);
          writer.writeString($responseFields[5], action.name());
          writer.writeString($responseFields[6], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Version{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("platform=").append(platform).append(", ");
        builder.append("version=").append(version).append(", ");
        builder.append("active=").append(active).append(", ");
        builder.append("action=").append(action).append(", ");
        builder.append("message=").append(message);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentAppVersionDetailsQuery.Version) {
        GetCurrentAppVersionDetailsQuery.Version that = (GetCurrentAppVersionDetailsQuery.Version) o;
        // message is the only field compared null-safely; the others are guaranteed non-null by
        // the constructor.
        return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.platform.equals(that.platform) && this.version.equals(that.version) && this.active == that.active && this.action.equals(that.action) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.platform.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two records that differ only
        // in active get different hashes.
        h ^= Boolean.valueOf(this.active).hashCode();
        h *= 1000003;
        h ^= this.action.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCurrentAppVersionDetailsQuery.Version> {
      @Override
      public GetCurrentAppVersionDetailsQuery.Version map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String platformStr = reader.readString($responseFields[2]);
        // Platform.valueOf throws IllegalArgumentException for any name the enum lacks, so an
        // unrecognised platform fails the whole mapping. A null goes on to the constructor's null
        // check instead.
        final Platform platform = platformStr != null ? Platform.valueOf(platformStr) : null;
        final String version = reader.readString($responseFields[3]);
        // Read as a boxed Boolean but unboxed when the constructor is called below, so a null here
        // throws NullPointerException before any field check runs.
        final Boolean active = reader.readBoolean($responseFields[4]);
        final String actionStr = reader.readString($responseFields[5]);
        // Same rule as platform: an action name not in the Action enum throws during mapping,
        // while a null is rejected by the constructor.
        final Action action = actionStr != null ? Action.valueOf(actionStr) : null;
        final String message = reader.readString($responseFields[6]);

        return new GetCurrentAppVersionDetailsQuery.Version(__typename, id, platform, version, active, action, message);
      }
    }
  }
}
