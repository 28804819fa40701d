/*
 * Holds one Country record from a GraphQL response and converts it both ways between that response
 * and Java objects. TCountry.Mapper reads the fields in the order of the $responseFields table.
 * For each participant it hands off to Participant.Mapper and then Fragments.Mapper, which builds
 * the TRival data. marshaller() walks the same path in reverse, writing into a ResponseWriter.
 * Instances are never changed after construction, so toString and hashCode compute their results
 * once and cache them in volatile fields.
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
import me.belnovo.m4.api_23.fragment.TRival;
import me.belnovo.m4.api_23.type.CustomType;

public class TCountry implements GraphqlFragment {
  /**
   * The index of each entry here is fixed: marshaller() and Mapper.map both address fields as
   * [0]..[3], so adding or reordering entries means updating both. The boolean marks a nullable
   * field: only name and participants may be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("participants", "participants", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The participants selection spreads ...TRival, which is why each participant's data is decoded
   * by the TRival mapper in Participant.Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TCountry on Country {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  participants {\n" +
      "    __typename\n" +
      "    ...TRival\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Country"));

  /**
   * Checked non-null in the constructor, so equals and hashCode call methods on it directly.
   */
  final String __typename;

  final String id;

  final String name;

  final List<Participant> participants;

  /**
   * Null until the first toString call; no lock guards it, so two threads may each build the same
   * string once.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set only after $hashCode is written; because both are volatile, a thread that sees true also
   * sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * __typename and id fail fast with the given message when null; name and participants are stored
   * as passed, null included.
   */
  public TCountry(String __typename, String id, String name, List<Participant> participants) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = name;
    this.participants = participants;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public List<Participant> participants() {
    return this.participants;
  }

  /**
   * The returned marshaller reads this instance's fields each time marshal is called and writes
   * them in table order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCountry.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TCountry.this.id);
        writer.writeString($responseFields[2], TCountry.this.name);
        writer.writeList($responseFields[3], TCountry.this.participants, new ResponseWriter.ListWriter<Participant>() {
          @Override
          public void write(List<Participant> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Participant item : items) {
              // A null list element is written as a null object instead of calling marshaller() on
              // it.
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TCountry{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "participants=" + participants
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCountry) {
      TCountry that = (TCountry) o;
      // __typename and id are compared directly because the constructor rejects null for both; the
      // nullable fields count as equal when both are null.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.participants == null) ? (that.participants == null) : this.participants.equals(that.participants));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in with a multiply by 1000003 and then an XOR. For example, the first
    // step turns h = 1 into 1000003 before XOR-ing in the __typename hash. A null field adds 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (participants == null) ? 0 : participants.hashCode();
      // The hash must be stored before the flag is set, otherwise another thread could see the
      // flag as true and return a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TCountry> {
    /**
     * A single Participant.Mapper is created per TCountry.Mapper and reused for every list
     * element.
     */
    final Participant.Mapper participantsFieldMapper = new Participant.Mapper();

    @Override
    public TCountry map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The custom ID field comes back as Object and is cast to String, the type the constructor
      // takes.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // Each list item is read as a nested object and mapped with participantsFieldMapper; if the
      // participants field is absent, the result is passed to the constructor as is.
      final List<Participant> participants = reader.readList($responseFields[3], new ResponseReader.ListReader<Participant>() {
        @Override
        public Participant read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Participant>() {
            @Override
            public Participant read(ResponseReader reader) {
              return participantsFieldMapper.map(reader);
            }
          });
        }
      });
      return new TCountry(__typename, id, name, participants);
    }
  }

  /**
   * One element of participants: its own __typename plus the fields decoded through the TRival
   * fragment.
   */
  public static class Participant {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Participant"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; Fragments.Mapper never returns a Fragments without TRival data.
     */
    public Participant(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Participant.this.__typename);
          // The fragment's fields are written into the same writer right after __typename, so they
          // sit at the participant's level rather than in a nested object.
          Participant.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Participant{"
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
      if (o instanceof Participant) {
        Participant that = (Participant) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Participant> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Participant map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the type name reported for this object, and Fragments.Mapper uses
        // it to decide whether TRival applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Participant(__typename, fragments);
      }
    }

    public static class Fragments {
      final TRival tRival;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so a Fragments instance always holds TRival data and equals and hashCode can
       * dereference tRival.
       */
      public Fragments(TRival tRival) {
        this.tRival = Utils.checkNotNull(tRival, "tRival == null");
      }

      public TRival tRival() {
        return this.tRival;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // This check always passes, because the constructor rejects null.
            if (tRival != null) {
              tRival.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tRival=" + tRival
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
          // Equality depends only on the wrapped TRival.
          return this.tRival.equals(that.tRival);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tRival.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TRival.Mapper tRivalFieldMapper = new TRival.Mapper();

        /**
         * If conditionalType is not listed in TRival.POSSIBLE_TYPES, tRival stays null. The
         * checkNotNull below then fails instead of returning an empty Fragments, so a participant
         * of an unmatched type makes the whole TCountry mapping fail.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TRival tRival = null;
          if (TRival.POSSIBLE_TYPES.contains(conditionalType)) {
            tRival = tRivalFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tRival, "tRival == null"));
        }
      }
    }
  }
}
