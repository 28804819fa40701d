/*
 * Holds one DataFeedAction record as six string fields and converts it to and from a GraphQL
 * response through the Apollo runtime. The nested Mapper reads each value from a ResponseReader
 * using its entry in $responseFields and builds the immutable object. marshaller() walks the same
 * entries to write the values back out. Only __typename is required, and toString and hashCode are
 * computed once and cached.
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

public class TDataFeedAction implements GraphqlFragment {
  /**
   * marshal() and Mapper.map() address these entries by position (0 is __typename, 5 is typeName),
   * so adding or reordering an entry must be mirrored in both methods. The false flag marks
   * __typename as non-optional, which matches the null check in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("min", "min", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("playerName", "playerName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("teamName", "teamName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("typeName", "typeName", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TDataFeedAction on DataFeedAction {\n" +
      "  __typename\n" +
      "  min\n" +
      "  playerName\n" +
      "  teamName\n" +
      "  type\n" +
      "  typeName\n" +
      "}";

  /**
   * TDataFeedActionList's Fragments.Mapper checks an element's type name against this list before
   * mapping it with TDataFeedAction.Mapper.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DataFeedAction"));

  final String __typename;

  final String min;

  final String playerName;

  final String teamName;

  final String type;

  final String typeName;

  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is used rather than testing $hashCode for 0, because 0 can be a real hash
   * result and would then be recomputed on every call.
   */
  private volatile boolean $hashCodeMemoized;

  public TDataFeedAction(String __typename, String min, String playerName, String teamName, String type, String typeName) {
    // A null __typename throws NullPointerException here. The other five values are stored as
    // given, nulls included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.min = min;
    this.playerName = playerName;
    this.teamName = teamName;
    this.type = type;
    this.typeName = typeName;
  }

  public String __typename() {
    return this.__typename;
  }

  public String min() {
    return this.min;
  }

  public String playerName() {
    return this.playerName;
  }

  public String teamName() {
    return this.teamName;
  }

  public String type() {
    return this.type;
  }

  public String typeName() {
    return this.typeName;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TDataFeedAction.this.__typename);
        writer.writeString($responseFields[1], TDataFeedAction.this.min);
        writer.writeString($responseFields[2], TDataFeedAction.this.playerName);
        writer.writeString($responseFields[3], TDataFeedAction.this.teamName);
        writer.writeString($responseFields[4], TDataFeedAction.this.type);
        writer.writeString($responseFields[5], TDataFeedAction.this.typeName);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TDataFeedAction{"
        + "__typename=" + __typename + ", "
        + "min=" + min + ", "
        + "playerName=" + playerName + ", "
        + "teamName=" + teamName + ", "
        + "type=" + type + ", "
        + "typeName=" + typeName
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TDataFeedAction) {
      TDataFeedAction that = (TDataFeedAction) o;
      // __typename needs no null check because the constructor guarantees it is set. Every other
      // field counts two nulls as equal, consistent with hashCode mapping null to 0.
      return this.__typename.equals(that.__typename)
          && ((this.min == null) ? (that.min == null) : this.min.equals(that.min))
          && ((this.playerName == null) ? (that.playerName == null) : this.playerName.equals(that.playerName))
          && ((this.teamName == null) ? (that.teamName == null) : this.teamName.equals(that.teamName))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.typeName == null) ? (that.typeName == null) : this.typeName.equals(that.typeName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, so field order
      // changes the result. Starting from 1, the first step gives 1000003 before __typename's hash
      // is mixed in.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (min == null) ? 0 : min.hashCode();
      h *= 1000003;
      h ^= (playerName == null) ? 0 : playerName.hashCode();
      h *= 1000003;
      h ^= (teamName == null) ? 0 : teamName.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (typeName == null) ? 0 : typeName.hashCode();
      // The hash is stored before the flag is set, and both fields are volatile, so a thread that
      // sees the flag as true also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TDataFeedAction> {

    @Override
    public TDataFeedAction map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String min = reader.readString($responseFields[1]);
      final String playerName = reader.readString($responseFields[2]);
      final String teamName = reader.readString($responseFields[3]);
      final String type = reader.readString($responseFields[4]);
      final String typeName = reader.readString($responseFields[5]);
      return new TDataFeedAction(__typename, min, playerName, teamName, type, typeName);
    }
  }
}
