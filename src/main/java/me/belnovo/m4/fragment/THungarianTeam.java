/*
 * Immutable response model for a team object: a non-null type name, two optional custom-scalar
 * strings and an optional nested Schedule. Mapper reads the four fields from a ResponseReader in
 * the order of $responseFields and hands the nested object to Schedule.Mapper. Schedule.Mapper
 * reads a conditional fragment and builds it through the TTokyo21Schedule.Mapper held in
 * Fragments.Mapper. Each class computes toString and hashCode lazily and caches them in volatile
 * fields. THungarianTeamMarshaller reads $responseFields by index, so entries in that array must
 * not be reordered.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class THungarianTeam {
  /**
   * Type names this model accepts; wrapped unmodifiable so callers cannot alter the shared list.
   */
  public static final List<String> POSSIBLE_TYPES =
      Collections.unmodifiableList(Arrays.asList(
          "HungarianTeam"
      ));

  /**
   * Position is meaningful: Mapper and THungarianTeamMarshaller address entries as indices 0 to 3.
   * The fourth argument is the optional flag, so only __typename is required. Entries 1 and 2 are
   * custom-scalar fields carried as String, and entry 3 is the nested object.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("medals", "medals", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("participants", "participants", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("schedule", "schedule", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public final @NotNull String __typename;

  public final @Nullable String medals;

  public final @Nullable String participants;

  public final @Nullable Schedule schedule;

  public THungarianTeam(@NotNull String __typename, @Nullable String medals, @Nullable String participants, @Nullable Schedule schedule) {
    // Rejected up front because equals and hashCode dereference __typename without a null check.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.medals = medals;
    this.participants = participants;
    this.schedule = schedule;
  }

  @Override public String toString() {
    // The fields are final, so the cached string never goes stale; two threads racing here just
    // build equal strings.
    if ($toString == null) {
      $toString = "THungarianTeam{"
        + "__typename=" + __typename + ", "
        + "medals=" + medals + ", "
        + "participants=" + participants + ", "
        + "schedule=" + schedule
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof THungarianTeam) {
      THungarianTeam that = (THungarianTeam) o;
      // Optional fields compare null-safely: two nulls are equal, and a null never equals a
      // non-null value.
      return this.__typename.equals(that.__typename)
       && ((this.medals == null) ? (that.medals == null) : this.medals.equals(that.medals))
       && ((this.participants == null) ? (that.participants == null) : this.participants.equals(that.participants))
       && ((this.schedule == null) ? (that.schedule == null) : this.schedule.equals(that.schedule));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each step multiplies by 1000003 then XORs in the next field's hash, with null contributing
    // 0. Overflow wraps silently, which is harmless for hashing.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (medals == null) ? 0 : medals.hashCode();
      h *= 1000003;
      h ^= (participants == null) ? 0 : participants.hashCode();
      h *= 1000003;
      h ^= (schedule == null) ? 0 : schedule.hashCode();
      // The hash is stored before the flag. Both fields are volatile, so a thread that sees the
      // flag true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Cache fields are public but are left out of equals and hashCode.
   */
  public volatile String $toString;

  public volatile int $hashCode;

  public volatile boolean $hashCodeMemoized;

  public static final class Mapper implements ResponseFieldMapper<THungarianTeam> {
    /**
     * A single Schedule.Mapper is reused for every map call made through this Mapper.
     */
    public final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

    @Override public THungarianTeam map(ResponseReader reader) {
      // Each read uses the matching $responseFields entry. The casts on entries 1 and 2 hold
      // because those entries were built with forCustomType.
      final String __typename = reader.readString($responseFields[0]);
      final String medals = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String participants = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // The nested object's reader is passed to scheduleFieldMapper, so its fields are resolved
      // against Schedule.$responseFields.
      final Schedule schedule = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Schedule>() {
        @Override
        public Schedule read(ResponseReader reader) {
          return scheduleFieldMapper.map(reader);
        }
      });
      return new THungarianTeam(__typename, medals, participants, schedule);
    }
  }

  public static class Schedule {
    /**
     * The second entry is a fragment field keyed on __typename with the type condition "Schedule".
     * readConditional uses it to hand the concrete type name to the reader below.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          "Schedule"
        ))
    };

    public final @NotNull String __typename;

    public final @NotNull Fragments fragments;

    public Schedule(@NotNull String __typename, @NotNull Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Schedule{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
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

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Schedule> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader receives the concrete type name from the response and the same reader, so the
        // fragment's fields come from this object's level.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Only the TTokyo21Schedule fragment is read; any other type fails the null check.
            TTokyo21Schedule tTokyo21Schedule = null;
            if (TTokyo21Schedule.POSSIBLE_TYPES.contains(conditionalType)) {
              tTokyo21Schedule = fragmentsFieldMapper.tTokyo21ScheduleFieldMapper.map(reader);
            }
            Utils.checkNotNull(tTokyo21Schedule, "tTokyo21Schedule == null");
            return new Fragments(tTokyo21Schedule);
          }
        });
        return new Schedule(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data read from the Schedule object; the constructor makes the fragment
     * mandatory.
     */
    public static class Fragments {
      public final @NotNull TTokyo21Schedule tTokyo21Schedule;

      public Fragments(@NotNull TTokyo21Schedule tTokyo21Schedule) {
        Utils.checkNotNull(tTokyo21Schedule, "tTokyo21Schedule == null");
        this.tTokyo21Schedule = tTokyo21Schedule;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tTokyo21Schedule=" + tTokyo21Schedule
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tTokyo21Schedule.equals(that.tTokyo21Schedule);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // With one field the hash is 1000003 XOR the fragment's hash, for example 1000003 when
          // that hash is 0.
          h *= 1000003;
          h ^= this.tTokyo21Schedule.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      /**
       * This Mapper has no map method; Schedule.Mapper reaches into tTokyo21ScheduleFieldMapper
       * directly.
       */
      public static final class Mapper {
        public final TTokyo21Schedule.Mapper tTokyo21ScheduleFieldMapper = new TTokyo21Schedule.Mapper();
      }
    }
  }
}
