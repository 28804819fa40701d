/*
 * Holds the AppVersion fields selected by the TAppVersion fragment (a required type name, a
 * required Action and an optional message) and converts them to and from a GraphQL response.
 * Mapper reads the three fields from a ResponseReader in the order of $responseFields and builds
 * an instance. marshaller() writes them back through a ResponseWriter using the same descriptors.
 * The fields are final, and toString and hashCode cache their results on first use.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import me.belnovo.m4.api_23.type.Action;

public class TAppVersion implements GraphqlFragment {
  /**
   * Mapper and marshaller() share these field descriptors and address them by index. Entries 0 and
   * 1 are required and entry 2 (message) is the only optional one, so reordering this array
   * changes what both sides read and write.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("action", "action", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TAppVersion on AppVersion {\n" +
      "  __typename\n" +
      "  action\n" +
      "  message\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("AppVersion"));

  final String __typename;

  final Action action;

  final String message;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * __typename and action are null-checked here, which lets equals and hashCode dereference them
   * directly; message may be null.
   */
  public TAppVersion(String __typename, Action action, String message) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.action = Utils.checkNotNull(action, "action == null");
    this.message = message;
  }

  public String __typename() {
    return this.__typename;
  }

  public Action action() {
    return this.action;
  }

  public String message() {
    return this.message;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TAppVersion.this.__typename);
        // The enum is written as name(), the same text Mapper passes to Action.valueOf, so a
        // written value reads back as the same constant.
        writer.writeString($responseFields[1], TAppVersion.this.action != null ? TAppVersion.this.action.name() : null);
        writer.writeString($responseFields[2], TAppVersion.this.message);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TAppVersion{"
        + "__typename=" + __typename + ", "
        + "action=" + action + ", "
        + "message=" + message
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TAppVersion) {
      TAppVersion that = (TAppVersion) o;
      // message is the only field allowed to be null, so it alone gets a null-safe comparison.
      return this.__typename.equals(that.__typename)
          && this.action.equals(that.action)
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // If two threads race here, each computes the same value. $hashCode is written before the
    // volatile flag, so a thread that sees the flag true also sees the finished hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= action.hashCode();
      h *= 1000003;
      // With message null this step XORs 0, so the result is ((1000003 ^ typenameHash) * 1000003 ^
      // actionHash) * 1000003, with int overflow wrapping.
      h ^= (message == null) ? 0 : message.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TAppVersion> {

    @Override
    public TAppVersion map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String actionStr = reader.readString($responseFields[1]);
      final Action action;
      // A missing action string leaves action null, and the constructor's null check then rejects
      // it.
      if (actionStr != null) {
        Action parsedAction;
        try {
          parsedAction = Action.valueOf(actionStr);
        } catch (IllegalArgumentException e) {
          // An action added after this client was built is read as NOTHING (UpdateAction's NONE).
          parsedAction = Action.NOTHING;
        }
        action = parsedAction;
      } else {
        action = null;
      }
      final String message = reader.readString($responseFields[2]);
      return new TAppVersion(__typename, action, message);
    }
  }
}
