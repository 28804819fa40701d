/*
 * Holds one ranking entry read from a GraphQL response: a required type name, an optional driver
 * and team, and optional timing, lap, position, start number and points values. The nested Mapper
 * reads each entry of $responseFields in array order and builds an immutable instance;
 * marshaller() writes the same entries back in the same order. The nested Driver and Team types
 * wrap their data in a Fragments holder, whose mapper fills it only when the response's type name
 * is in the list of TF1Driver or TF1Team. toString and hashCode are computed on first use and
 * cached in volatile fields.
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

public class TF1Ranking {
  /**
   * Type names this fragment applies to; the nested Fragments mappers below test a response type
   * name against the matching list on TF1Driver and TF1Team in the same way.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList(
          "F1Ranking"
      )
  );

  /**
   * Index order here is shared by marshaller() and Mapper.map, which address entries by position,
   * so reordering or inserting an entry must be mirrored in both; the fourth argument is false
   * only for __typename, making it the one non-optional field.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("driver", "driver", null, true, Collections.emptyList()),
      ResponseField.forObject("team", "team", null, true, Collections.emptyList()),
      ResponseField.forString("gap", "gap", null, true, Collections.emptyList()),
      ResponseField.forString("lapTime", "lapTime", null, true, Collections.emptyList()),
      ResponseField.forInt("laps", "laps", null, true, Collections.emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.emptyList()),
      ResponseField.forString("raceTime", "raceTime", null, true, Collections.emptyList()),
      ResponseField.forInt("startNumber", "startNumber", null, true, Collections.emptyList()),
      ResponseField.forInt("wcPoints", "wcPoints", null, true, Collections.emptyList())
  };

  /**
   * The only field the constructor rejects as null, so equals and hashCode dereference it without
   * a check.
   */
  final String __typename;

  final Driver driver;

  final Team team;

  final String gap;

  final String lapTime;

  final Integer laps;

  final Integer position;

  final String raceTime;

  final Integer startNumber;

  final Integer wcPoints;

  /**
   * Filled on the first toString call; the fields it prints are final, so the cached text never
   * goes stale.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true through this volatile flag
   * also sees the finished hash.
   */
  private volatile boolean $hashCodeMemoized;

  public TF1Ranking(String __typename, Driver driver, Team team,
      String gap, String lapTime, Integer laps,
      Integer position, String raceTime, Integer startNumber,
      Integer wcPoints) {
    // Utils.checkNotNull throws with the given message when __typename is null; every other
    // argument may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.driver = driver;
    this.team = team;
    this.gap = gap;
    this.lapTime = lapTime;
    this.laps = laps;
    this.position = position;
    this.raceTime = raceTime;
    this.startNumber = startNumber;
    this.wcPoints = wcPoints;
  }

  public Driver driver() {
    return this.driver;
  }

  public Team team() {
    return this.team;
  }

  public String gap() {
    return this.gap;
  }

  public String lapTime() {
    return this.lapTime;
  }

  public Integer laps() {
    return this.laps;
  }

  public Integer position() {
    return this.position;
  }

  public String raceTime() {
    return this.raceTime;
  }

  public Integer startNumber() {
    return this.startNumber;
  }

  public Integer wcPoints() {
    return this.wcPoints;
  }

  /**
   * The returned marshaller reads this instance's fields when marshal runs, writing each value
   * under the $responseFields entry at the same index the Mapper reads from.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null driver or team is written as a null object; otherwise the nested type's own
        // marshaller writes its fields.
        writer.writeObject($responseFields[1], driver != null ? driver.marshaller() : null);
        writer.writeObject($responseFields[2], team != null ? team.marshaller() : null);
        writer.writeString($responseFields[3], gap);
        writer.writeString($responseFields[4], lapTime);
        writer.writeInt($responseFields[5], laps);
        writer.writeInt($responseFields[6], position);
        writer.writeString($responseFields[7], raceTime);
        writer.writeInt($responseFields[8], startNumber);
        writer.writeInt($responseFields[9], wcPoints);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string; both produce the same text, so the last
    // write is harmless.
    if ($toString == null) {
      $toString = "TF1Ranking{"
        + "__typename=" + __typename + ", "
        + "driver=" + driver + ", "
        + "team=" + team + ", "
        + "gap=" + gap + ", "
        + "lapTime=" + lapTime + ", "
        + "laps=" + laps + ", "
        + "position=" + position + ", "
        + "raceTime=" + raceTime + ", "
        + "startNumber=" + startNumber + ", "
        + "wcPoints=" + wcPoints
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TF1Ranking) {
      TF1Ranking that = (TF1Ranking) o;
      // Nullable fields count as equal when both are null, otherwise by their own equals; driver
      // and team compare through Driver.equals and Team.equals.
      return this.__typename.equals(that.__typename)
       && (this.driver == null ? that.driver == null : this.driver.equals(that.driver))
       && (this.team == null ? that.team == null : this.team.equals(that.team))
       && (this.gap == null ? that.gap == null : this.gap.equals(that.gap))
       && (this.lapTime == null ? that.lapTime == null : this.lapTime.equals(that.lapTime))
       && (this.laps == null ? that.laps == null : this.laps.equals(that.laps))
       && (this.position == null ? that.position == null : this.position.equals(that.position))
       && (this.raceTime == null ? that.raceTime == null : this.raceTime.equals(that.raceTime))
       && (this.startNumber == null ? that.startNumber == null : this.startNumber.equals(that.startNumber))
       && (this.wcPoints == null ? that.wcPoints == null : this.wcPoints.equals(that.wcPoints));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at h = 1, then for each field multiplies by 1000003 and XORs in the field's hash:
    // after the first step h is 1000003 XOR the type name's hash. A null field adds 0 but the
    // multiply still runs, so field position still affects the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (driver == null) ? 0 : driver.hashCode();
      h *= 1000003;
      h ^= (team == null) ? 0 : team.hashCode();
      h *= 1000003;
      h ^= (gap == null) ? 0 : gap.hashCode();
      h *= 1000003;
      h ^= (lapTime == null) ? 0 : lapTime.hashCode();
      h *= 1000003;
      h ^= (laps == null) ? 0 : laps.hashCode();
      h *= 1000003;
      h ^= (position == null) ? 0 : position.hashCode();
      h *= 1000003;
      h ^= (raceTime == null) ? 0 : raceTime.hashCode();
      h *= 1000003;
      h ^= (startNumber == null) ? 0 : startNumber.hashCode();
      h *= 1000003;
      h ^= (wcPoints == null) ? 0 : wcPoints.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One Driver.Mapper and one Team.Mapper are created per Mapper instance and reused for every
   * entry it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<TF1Ranking> {
    final Driver.Mapper driverFieldMapper = new Driver.Mapper();

    final Team.Mapper teamFieldMapper = new Team.Mapper();

    @Override
    public TF1Ranking map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The callback receives a reader positioned on the nested driver object and hands it to the
      // shared Driver.Mapper.
      final Driver driver = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Driver>() {
        @Override
        public Driver read(ResponseReader reader) {
          return driverFieldMapper.map(reader);
        }
      });
      final Team team = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Team>() {
        @Override
        public Team read(ResponseReader reader) {
          return teamFieldMapper.map(reader);
        }
      });
      final String gap = reader.readString($responseFields[3]);
      final String lapTime = reader.readString($responseFields[4]);
      final Integer laps = reader.readInt($responseFields[5]);
      final Integer position = reader.readInt($responseFields[6]);
      final String raceTime = reader.readString($responseFields[7]);
      final Integer startNumber = reader.readInt($responseFields[8]);
      final Integer wcPoints = reader.readInt($responseFields[9]);
      // Reaching the constructor with a null __typename makes this call throw rather than return a
      // partial object.
      return new TF1Ranking(__typename, driver, team, gap, lapTime, laps, position, raceTime, startNumber, wcPoints);
    }
  }

  /**
   * Wraps the driver object: its type name plus a Fragments holder that carries the driver data.
   */
  public static class Driver {
    /**
     * Both entries use response name __typename; the second is a fragment condition limited to the
     * F1Driver type and drives readConditional in Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Driver"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Driver(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; a Driver can never exist without fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go to the same writer, so they appear flat on the driver object
          // rather than nested under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Driver{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the TF1Driver data mapped from the same response object that carries the Driver's type
     * name.
     */
    public static class Fragments {
      final TF1Driver tF1Driver;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TF1Driver tF1Driver) {
        this.tF1Driver = Utils.checkNotNull(tF1Driver, "tF1Driver == null");
      }

      public TF1Driver tF1Driver() {
        return this.tF1Driver;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TF1Driver $tF1Driver = tF1Driver;
            if ($tF1Driver != null) {
              $tF1Driver.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tF1Driver=" + tF1Driver
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and the hash below depend only on tF1Driver, which the constructor guarantees
          // is non-null.
          return this.tF1Driver.equals(that.tF1Driver);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tF1Driver.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TF1Driver.Mapper tF1DriverFieldMapper = new TF1Driver.Mapper();

        /**
         * When __typename is not listed in TF1Driver.POSSIBLE_TYPES, tF1Driver stays null and
         * checkNotNull throws, so a Driver maps only for types TF1Driver accepts.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TF1Driver tF1Driver = null;
          if (TF1Driver.POSSIBLE_TYPES.contains(__typename)) {
            tF1Driver = tF1DriverFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tF1Driver, "tF1Driver == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Driver> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Driver map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the type name as conditionalType, which becomes the __typename
        // argument of Fragments.Mapper.map.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Driver(__typename, fragments);
      }
    }
  }

  /**
   * Follows the same structure as Driver, with TF1Team data and the F1Team type condition.
   */
  public static class Team {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Team"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Team(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the TF1Team fields flat onto the team object through the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Team{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Team) {
        Team that = (Team) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final TF1Team tF1Team;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TF1Team tF1Team) {
        this.tF1Team = Utils.checkNotNull(tF1Team, "tF1Team == null");
      }

      public TF1Team tF1Team() {
        return this.tF1Team;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TF1Team $tF1Team = tF1Team;
            if ($tF1Team != null) {
              $tF1Team.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tF1Team=" + tF1Team
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tF1Team.equals(that.tF1Team);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tF1Team.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TF1Team.Mapper tF1TeamFieldMapper = new TF1Team.Mapper();

        /**
         * Same rule as the driver case: a type name not in TF1Team.POSSIBLE_TYPES leaves tF1Team
         * null and checkNotNull throws.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TF1Team tF1Team = null;
          if (TF1Team.POSSIBLE_TYPES.contains(__typename)) {
            tF1Team = tF1TeamFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tF1Team, "tF1Team == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Team> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Team map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name handed to the callback selects whether TF1Team data is mapped.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Team(__typename, fragments);
      }
    }
  }
}
