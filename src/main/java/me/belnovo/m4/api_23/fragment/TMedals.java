/*
 * Holds a Medals selection: __typename plus ten required integer counts. These are medals, points,
 * and one count for each place from gold to eighth. Mapper reads each value with readString or
 * readInt in $responseFields order, and the constructor rejects any null, so every count of a
 * built TMedals is set. The marshaller writes the same eleven values back through the matching
 * array entries. Because nothing can be null, equals and hashCode use each field directly, and
 * both hashCode and toString cache their first result.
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

public class TMedals implements GraphqlFragment {
  /**
   * Ten forInt entries, all marked non-nullable. Indices 1 to 10 line up with medals through
   * eighth in both Mapper and the marshaller.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("medals", "medals", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("points", "points", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("gold", "gold", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("silver", "silver", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("bronze", "bronze", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("fourth", "fourth", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("fifth", "fifth", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("sixth", "sixth", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("seventh", "seventh", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("eighth", "eighth", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the same eleven keys, in the same order, as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TMedals on Medals {\n" +
      "  __typename\n" +
      "  medals\n" +
      "  points\n" +
      "  gold\n" +
      "  silver\n" +
      "  bronze\n" +
      "  fourth\n" +
      "  fifth\n" +
      "  sixth\n" +
      "  seventh\n" +
      "  eighth\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Medals"));

  final String __typename;

  /**
   * Kept as Integer, the type readInt returns. The constructor guarantees it is never null.
   */
  final Integer medals;

  final Integer points;

  final Integer gold;

  final Integer silver;

  final Integer bronze;

  final Integer fourth;

  final Integer fifth;

  final Integer sixth;

  final Integer seventh;

  final Integer eighth;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TMedals(String __typename, Integer medals, Integer points, Integer gold, Integer silver, Integer bronze, Integer fourth, Integer fifth, Integer sixth, Integer seventh, Integer eighth) {
    // All eleven arguments are checked in order, so one missing count fails construction. The
    // error names the first null argument found.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.medals = Utils.checkNotNull(medals, "medals == null");
    this.points = Utils.checkNotNull(points, "points == null");
    this.gold = Utils.checkNotNull(gold, "gold == null");
    this.silver = Utils.checkNotNull(silver, "silver == null");
    this.bronze = Utils.checkNotNull(bronze, "bronze == null");
    this.fourth = Utils.checkNotNull(fourth, "fourth == null");
    this.fifth = Utils.checkNotNull(fifth, "fifth == null");
    this.sixth = Utils.checkNotNull(sixth, "sixth == null");
    this.seventh = Utils.checkNotNull(seventh, "seventh == null");
    this.eighth = Utils.checkNotNull(eighth, "eighth == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer medals() {
    return this.medals;
  }

  public Integer points() {
    return this.points;
  }

  public Integer gold() {
    return this.gold;
  }

  public Integer silver() {
    return this.silver;
  }

  public Integer bronze() {
    return this.bronze;
  }

  public Integer fourth() {
    return this.fourth;
  }

  public Integer fifth() {
    return this.fifth;
  }

  public Integer sixth() {
    return this.sixth;
  }

  public Integer seventh() {
    return this.seventh;
  }

  public Integer eighth() {
    return this.eighth;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TMedals.this.__typename);
        // Each writeInt gets a non-null Integer, so every count is always written as a number.
        writer.writeInt($responseFields[1], TMedals.this.medals);
        writer.writeInt($responseFields[2], TMedals.this.points);
        writer.writeInt($responseFields[3], TMedals.this.gold);
        writer.writeInt($responseFields[4], TMedals.this.silver);
        writer.writeInt($responseFields[5], TMedals.this.bronze);
        writer.writeInt($responseFields[6], TMedals.this.fourth);
        writer.writeInt($responseFields[7], TMedals.this.fifth);
        writer.writeInt($responseFields[8], TMedals.this.sixth);
        writer.writeInt($responseFields[9], TMedals.this.seventh);
        writer.writeInt($responseFields[10], TMedals.this.eighth);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once from final fields and reused. A race can build it twice with the same result.
      $toString = "TMedals{"
        + "__typename=" + __typename + ", "
        + "medals=" + medals + ", "
        + "points=" + points + ", "
        + "gold=" + gold + ", "
        + "silver=" + silver + ", "
        + "bronze=" + bronze + ", "
        + "fourth=" + fourth + ", "
        + "fifth=" + fifth + ", "
        + "sixth=" + sixth + ", "
        + "seventh=" + seventh + ", "
        + "eighth=" + eighth
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TMedals) {
      TMedals that = (TMedals) o;
      // Plain equals is enough on each field because nulls are ruled out. Integer.equals compares
      // values, so two separately boxed 5s are equal.
      return this.__typename.equals(that.__typename)
          && this.medals.equals(that.medals)
          && this.points.equals(that.points)
          && this.gold.equals(that.gold)
          && this.silver.equals(that.silver)
          && this.bronze.equals(that.bronze)
          && this.fourth.equals(that.fourth)
          && this.fifth.equals(that.fifth)
          && this.sixth.equals(that.sixth)
          && this.seventh.equals(that.seventh)
          && this.eighth.equals(that.eighth);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is written before $hashCodeMemoized, so a reader that sees the flag set also sees
    // the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // Integer.hashCode is the value itself. For example, medals = 3 flips the two lowest bits of
      // h, while a count of 0 leaves h unchanged until the next multiply.
      h ^= medals.hashCode();
      h *= 1000003;
      h ^= points.hashCode();
      h *= 1000003;
      h ^= gold.hashCode();
      h *= 1000003;
      h ^= silver.hashCode();
      h *= 1000003;
      h ^= bronze.hashCode();
      h *= 1000003;
      h ^= fourth.hashCode();
      h *= 1000003;
      h ^= fifth.hashCode();
      h *= 1000003;
      h ^= sixth.hashCode();
      h *= 1000003;
      h ^= seventh.hashCode();
      h *= 1000003;
      h ^= eighth.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless, so one instance can map any number of Medals objects.
   */
  public static final class Mapper implements ResponseFieldMapper<TMedals> {

    @Override
    public TMedals map(ResponseReader reader) {
      // Every value is read before construction, so a null from any read shows up as a constructor
      // failure rather than a partly filled object.
      final String __typename = reader.readString($responseFields[0]);
      final Integer medals = reader.readInt($responseFields[1]);
      final Integer points = reader.readInt($responseFields[2]);
      final Integer gold = reader.readInt($responseFields[3]);
      final Integer silver = reader.readInt($responseFields[4]);
      final Integer bronze = reader.readInt($responseFields[5]);
      final Integer fourth = reader.readInt($responseFields[6]);
      final Integer fifth = reader.readInt($responseFields[7]);
      final Integer sixth = reader.readInt($responseFields[8]);
      final Integer seventh = reader.readInt($responseFields[9]);
      final Integer eighth = reader.readInt($responseFields[10]);
      return new TMedals(__typename, medals, points, gold, silver, bronze, fourth, fifth, sixth, seventh, eighth);
    }
  }
}
