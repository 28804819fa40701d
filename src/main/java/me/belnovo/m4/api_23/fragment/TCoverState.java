/*
 * Holds a Cover's __typename and stateHash, both required strings. Mapper reads them in
 * $responseFields order and marshaller writes them back in that order. equals, hashCode and
 * toString use both fields, and the last two cache their result after the first call.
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

public class TCoverState implements GraphqlFragment {
  /**
   * Both descriptors pass false as the optional flag; Mapper and marshaller address them by index
   * 0 and 1.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("stateHash", "stateHash", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TCoverState on Cover {\n" +
      "  __typename\n" +
      "  stateHash\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Cover"));

  final String __typename;

  final String stateHash;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null for either argument, so the later methods use both fields without null checks.
   */
  public TCoverState(String __typename, String stateHash) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.stateHash = Utils.checkNotNull(stateHash, "stateHash == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String stateHash() {
    return this.stateHash;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCoverState.this.__typename);
        writer.writeString($responseFields[1], TCoverState.this.stateHash);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TCoverState{"
        + "__typename=" + __typename + ", "
        + "stateHash=" + stateHash
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCoverState) {
      TCoverState that = (TCoverState) o;
      return this.__typename.equals(that.__typename)
          && this.stateHash.equals(that.stateHash);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, letting int
    // overflow wrap. It is computed once, and later calls return $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= stateHash.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TCoverState> {

    @Override
    public TCoverState map(ResponseReader reader) {
      // If either read returns null, the constructor's check throws.
      final String __typename = reader.readString($responseFields[0]);
      final String stateHash = reader.readString($responseFields[1]);
      return new TCoverState(__typename, stateHash);
    }
  }
}
