/*
 * Models one Circuit object from a GraphQL response for the Apollo runtime, with nested Image,
 * Event and LapRecord wrappers that each carry their data in a fragment. Reading goes through
 * TCircuit.Mapper, which walks $responseFields in order and hands nested objects to nested
 * mappers, each of which dispatches on the concrete type name to a fragment mapper. Writing runs
 * the other way: marshaller() writes the same fields in the same order, and each nested marshaller
 * delegates to its fragment's marshaller on the same writer. The data fields are final, so
 * toString and hashCode are computed on first use and cached in volatile fields.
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

/**
 * Value object for the Circuit fragment; only __typename and id are required and rejected when
 * null, and every other field accepts null.
 */
public class TCircuit {
  /**
   * Type names this fragment applies to, in the same form that the nested Fragments.Mapper classes
   * test with contains() on the sibling fragment types' lists.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Circuit"));

  /**
   * Field descriptors shared by Mapper.map and marshaller(), which both address them by index, so
   * the order here (0 = __typename through 14 = lapRecord) must match the constructor's argument
   * order and the write order. The boolean is nullability: only __typename and id are declared
   * non-null, matching the two checkNotNull calls in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("start", "start", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("end", "end", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("laps", "laps", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("totalDistance", "totalDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("events", "events", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("lapRecord", "lapRecord", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String title;

  final String name;

  final Image image;

  final String city;

  final String country;

  final String date;

  final String start;

  final String end;

  final String length;

  final Integer laps;

  final String totalDistance;

  final List<Event> events;

  final LapRecord lapRecord;

  /**
   * Caches for toString and hashCode, volatile so a value computed on one thread is visible to
   * others; $hashCodeMemoized is needed because 0 is a legitimate hash result and cannot mean not
   * yet computed.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TCircuit(String __typename, String id, String title,
      String name, Image image, String city,
      String country, String date, String start,
      String end, String length, Integer laps,
      String totalDistance, List<Event> events,
      LapRecord lapRecord) {
    // Only these two arguments are null-checked; equals and hashCode rely on that and call methods
    // on __typename and id directly, while every other field goes through a null branch.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.name = name;
    this.image = image;
    this.city = city;
    this.country = country;
    this.date = date;
    this.start = start;
    this.end = end;
    this.length = length;
    this.laps = laps;
    this.totalDistance = totalDistance;
    this.events = events;
    this.lapRecord = lapRecord;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String name() {
    return this.name;
  }

  public Image image() {
    return this.image;
  }

  public String city() {
    return this.city;
  }

  public String country() {
    return this.country;
  }

  public String date() {
    return this.date;
  }

  public String start() {
    return this.start;
  }

  public String end() {
    return this.end;
  }

  public String length() {
    return this.length;
  }

  public Integer laps() {
    return this.laps;
  }

  public String totalDistance() {
    return this.totalDistance;
  }

  public List<Event> events() {
    return this.events;
  }

  public LapRecord lapRecord() {
    return this.lapRecord;
  }

  /**
   * Returns a callback rather than writing immediately; nothing is written until the runtime calls
   * marshal with a ResponseWriter.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCircuit.this.__typename);
        // id is declared with CustomType.ID, so it is written through writeCustom and needs the
        // descriptor cast to CustomTypeField; index 1 must stay a custom-type field for this cast
        // to hold.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TCircuit.this.id);
        writer.writeString($responseFields[2], TCircuit.this.title);
        writer.writeString($responseFields[3], TCircuit.this.name);
        // A missing image is passed to writeObject as a null marshaller instead of dereferencing
        // the absent object.
        writer.writeObject($responseFields[4], TCircuit.this.image != null ? TCircuit.this.image.marshaller() : null);
        writer.writeString($responseFields[5], TCircuit.this.city);
        writer.writeString($responseFields[6], TCircuit.this.country);
        writer.writeString($responseFields[7], TCircuit.this.date);
        writer.writeString($responseFields[8], TCircuit.this.start);
        writer.writeString($responseFields[9], TCircuit.this.end);
        writer.writeString($responseFields[10], TCircuit.this.length);
        writer.writeInt($responseFields[11], TCircuit.this.laps);
        writer.writeString($responseFields[12], TCircuit.this.totalDistance);
        writer.writeList($responseFields[13], TCircuit.this.events, new ResponseWriter.ListWriter() {
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                // Null entries in the events list are written as null items, so positions stay
                // aligned with the list.
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              listItemWriter.writeObject(((TCircuit.Event) value).marshaller());
              }
          }
        });
        writer.writeObject($responseFields[14], TCircuit.this.lapRecord != null ? TCircuit.this.lapRecord.marshaller() : null);
      }
    };
  }

  /**
   * Built on the first call and reused; if two threads race, both build the same string from the
   * final fields and either assignment serves.
   */
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "TCircuit{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", name=" + this.name + ", image=" + this.image + ", city=" + this.city + ", country=" + this.country + ", date=" + this.date + ", start=" + this.start + ", end=" + this.end + ", length=" + this.length + ", laps=" + this.laps + ", totalDistance=" + this.totalDistance + ", events=" + this.events + ", lapRecord=" + this.lapRecord + "}";
    } 
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TCircuit) {
      TCircuit that = (TCircuit)o;
      // Compares all fifteen fields; __typename and id skip the null check because the constructor
      // forbids null there, and nested objects compare through their own equals.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image)) && ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) && ((this.country == null) ? (that.country == null) : this.country.equals(that.country)) && ((this.date == null) ? (that.date == null) : this.date.equals(that.date)) && ((this.start == null) ? (that.start == null) : this.start.equals(that.start)) && ((this.end == null) ? (that.end == null) : this.end.equals(that.end)) && ((this.length == null) ? (that.length == null) : this.length.equals(that.length)) && ((this.laps == null) ? (that.laps == null) : this.laps.equals(that.laps)) && ((this.totalDistance == null) ? (that.totalDistance == null) : this.totalDistance.equals(that.totalDistance)) && ((this.events == null) ? (that.events == null) : this.events.equals(that.events)) && ((this.lapRecord == null) ? (that.lapRecord == null) : this.lapRecord.equals(that.lapRecord)));
    } 
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash, with a
   * null field contributing 0; int overflow simply wraps. The step order fixes the hash value, so
   * reordering the steps changes the hash for the same data without affecting equals.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.name == null) ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.city == null) ? 0 : this.city.hashCode();
      h *= 1000003;
      h ^= (this.country == null) ? 0 : this.country.hashCode();
      h *= 1000003;
      h ^= (this.date == null) ? 0 : this.date.hashCode();
      h *= 1000003;
      h ^= (this.start == null) ? 0 : this.start.hashCode();
      h *= 1000003;
      h ^= (this.end == null) ? 0 : this.end.hashCode();
      h *= 1000003;
      h ^= (this.length == null) ? 0 : this.length.hashCode();
      h *= 1000003;
      h ^= (this.laps == null) ? 0 : this.laps.hashCode();
      h *= 1000003;
      h ^= (this.totalDistance == null) ? 0 : this.totalDistance.hashCode();
      h *= 1000003;
      h ^= (this.events == null) ? 0 : this.events.hashCode();
      h *= 1000003;
      h ^= (this.lapRecord == null) ? 0 : this.lapRecord.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * Builds a TCircuit from a ResponseReader; one instance of each nested mapper is created per
   * Mapper and reused for every nested object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<TCircuit> {
    final TCircuit.Image.Mapper imageFieldMapper = new TCircuit.Image.Mapper();

    final TCircuit.Event.Mapper eventFieldMapper = new TCircuit.Event.Mapper();

    final TCircuit.LapRecord.Mapper lapRecordFieldMapper = new TCircuit.LapRecord.Mapper();

    public TCircuit map(ResponseReader reader) {
      // Arguments are read in the exact order of $responseFields and passed positionally, so
      // reordering either the array or the constructor parameters would silently swap values of
      // the same type, such as title and name. The custom id value comes back as Object and is
      // cast to String.
      return new TCircuit(reader.readString($responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]), reader.readString($responseFields[2]), reader.readString($responseFields[3]), reader.<TCircuit.Image>readObject($responseFields[4], new ResponseReader.ObjectReader<TCircuit.Image>() {
        public TCircuit.Image read(ResponseReader reader) {
          return TCircuit.Mapper.this.imageFieldMapper.map(reader);
        }
      }), reader.readString($responseFields[5]), reader.readString($responseFields[6]), reader.readString($responseFields[7]), reader.readString($responseFields[8]), reader.readString($responseFields[9]), reader.readString($responseFields[10]), reader.readInt($responseFields[11]), reader.readString($responseFields[12]), reader.<TCircuit.Event>readList($responseFields[13], new ResponseReader.ListReader<TCircuit.Event>() {
        // Called once per list element; each element is read as a nested object and mapped by the
        // shared eventFieldMapper.
        public TCircuit.Event read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.<TCircuit.Event>readObject(new ResponseReader.ObjectReader<TCircuit.Event>() {
                public TCircuit.Event read(ResponseReader reader) {
                  return TCircuit.Mapper.this.eventFieldMapper.map(reader);
                }
              });
        }
      }), reader.<TCircuit.LapRecord>readObject($responseFields[14], new ResponseReader.ObjectReader<TCircuit.LapRecord>() {
        public TCircuit.LapRecord read(ResponseReader reader) {
          return TCircuit.Mapper.this.lapRecordFieldMapper.map(reader);
        }
      }));
    }
  }

  /**
   * Wrapper for one element of the events list: it holds only __typename plus a Fragments holder,
   * and the event data itself lives in the TCircuitEvent fragment.
   */
  public static class Event {
    /**
     * Index 1 is a fragment descriptor on __typename limited to the type CircuitEvent;
     * readConditional uses it to give the fragments mapper the object's concrete type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"CircuitEvent"}))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; equals and hashCode dereference them without checks.
     */
    public Event(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TCircuit.Event.this.__typename);
          // The fragment's fields are written into the same writer right after __typename, so they
          // land in this object rather than under a separate key.
          TCircuit.Event.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Event{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }

    /**
     * Two Events are equal when their type names and fragment holders are equal, and Fragments
     * equality in turn compares the TCircuitEvent values.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Event) {
        Event that = (Event)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the single fragment on an event; the field is final and non-null, so equals and
     * hashCode dereference it directly.
     */
    public static class Fragments {
      final TCircuitEvent tCircuitEvent;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCircuitEvent tCircuitEvent) {
        this.tCircuitEvent = Utils.checkNotNull(tCircuitEvent, "tCircuitEvent == null");
      }

      public TCircuitEvent tCircuitEvent() {
        return this.tCircuitEvent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (TCircuit.Event.Fragments.this.tCircuitEvent != null) {
              TCircuit.Event.Fragments.this.tCircuitEvent.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{tCircuitEvent=" + this.tCircuitEvent + "}";
        } 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tCircuitEvent.equals(that.tCircuitEvent);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          // Trace: h starts at 1 and becomes 1000003 after this multiply, then is XOR-ed with
          // tCircuitEvent.hashCode(); a fragment hash of 0 would leave 1000003.
          h *= 1000003;
          h ^= this.tCircuitEvent.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Not a ResponseFieldMapper, because it needs the concrete type name as well as the reader,
       * which Event.Mapper supplies from readConditional.
       */
      public static final class Mapper {
        final TCircuitEvent.Mapper tCircuitEventFieldMapper = new TCircuitEvent.Mapper();

        public TCircuit.Event.Fragments map(ResponseReader reader, String __typename) {
          TCircuitEvent tCircuitEvent = null;
          // The fragment is mapped only when the concrete type is one that TCircuitEvent applies
          // to; for any other type name tCircuitEvent stays null.
          if (TCircuitEvent.POSSIBLE_TYPES.contains(__typename))
            tCircuitEvent = this.tCircuitEventFieldMapper.map(reader); 
          // A type name that matched no fragment reaches checkNotNull with null and fails here, so
          // an event whose type TCircuitEvent does not accept cannot be built.
          return new TCircuit.Event.Fragments(Utils.checkNotNull(tCircuitEvent, "tCircuitEvent == null"));
        }
      }
    }

    /**
     * Reads __typename, then lets readConditional pass the concrete type name and the reader to
     * the fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Event> {
      final TCircuit.Event.Fragments.Mapper fragmentsFieldMapper = new TCircuit.Event.Fragments.Mapper();

      public TCircuit.Event map(ResponseReader reader) {
        return new TCircuit.Event(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<TCircuit.Event.Fragments>() {
                  public TCircuit.Event.Fragments read(String conditionalType, ResponseReader reader) {
                    return TCircuit.Event.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                  }
                }));
      }
    }
  }

  /**
   * Same wrapper shape as Event, for the single lapRecord object: __typename plus a Fragments
   * holder whose TLapRecord carries the data.
   */
  public static class LapRecord {
    /**
     * Fragment descriptor limited to the type LapRecord, consumed by readConditional in Mapper
     * below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"LapRecord"}))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LapRecord(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the TLapRecord fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TCircuit.LapRecord.this.__typename);
          TCircuit.LapRecord.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "LapRecord{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof LapRecord) {
        LapRecord that = (LapRecord)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the required TLapRecord fragment; equality and hash depend only on it.
     */
    public static class Fragments {
      final TLapRecord tLapRecord;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TLapRecord tLapRecord) {
        this.tLapRecord = Utils.checkNotNull(tLapRecord, "tLapRecord == null");
      }

      public TLapRecord tLapRecord() {
        return this.tLapRecord;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (TCircuit.LapRecord.Fragments.this.tLapRecord != null) {
              TCircuit.LapRecord.Fragments.this.tLapRecord.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{tLapRecord=" + this.tLapRecord + "}";
        } 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tLapRecord.equals(that.tLapRecord);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tLapRecord.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TLapRecord.Mapper tLapRecordFieldMapper = new TLapRecord.Mapper();

        /**
         * Maps TLapRecord only when the type name is in TLapRecord.POSSIBLE_TYPES; otherwise the
         * null reaches checkNotNull below and mapping fails instead of producing an empty holder.
         */
        public TCircuit.LapRecord.Fragments map(ResponseReader reader, String __typename) {
          TLapRecord tLapRecord = null;
          if (TLapRecord.POSSIBLE_TYPES.contains(__typename))
            tLapRecord = this.tLapRecordFieldMapper.map(reader); 
          return new TCircuit.LapRecord.Fragments(Utils.checkNotNull(tLapRecord, "tLapRecord == null"));
        }
      }
    }

    /**
     * Used by TCircuit.Mapper for the lapRecord field; the type name that reaches the fragments
     * mapper arrives as readConditional's conditionalType argument, not from the string read at
     * index 0.
     */
    public static final class Mapper implements ResponseFieldMapper<LapRecord> {
      final TCircuit.LapRecord.Fragments.Mapper fragmentsFieldMapper = new TCircuit.LapRecord.Fragments.Mapper();

      public TCircuit.LapRecord map(ResponseReader reader) {
        return new TCircuit.LapRecord(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<TCircuit.LapRecord.Fragments>() {
                  public TCircuit.LapRecord.Fragments read(String conditionalType, ResponseReader reader) {
                    return TCircuit.LapRecord.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                  }
                }));
      }
    }
  }

  /**
   * Wrapper for the optional image field, shaped like Event and LapRecord: __typename plus a
   * Fragments holder carrying TImage.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Image"}))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then delegates to the TImage fragment's marshaller on the same writer;
     * TCircuit's marshaller calls this only when image is not null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TCircuit.Image.this.__typename);
          TCircuit.Image.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Image) {
        Image that = (Image)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the required TImage fragment, the only input to this holder's equals and hashCode.
     */
    public static class Fragments {
      final TImage tImage;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TImage tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }

      public TImage tImage() {
        return this.tImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (TCircuit.Image.Fragments.this.tImage != null) {
              TCircuit.Image.Fragments.this.tImage.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{tImage=" + this.tImage + "}";
        } 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tImage.equals(that.tImage);
        } 
        return false;
      }

      /**
       * Same single-field hash as the other Fragments classes: start from 1, multiply once by
       * 1000003, then XOR with tImage.hashCode().
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

        public TCircuit.Image.Fragments map(ResponseReader reader, String __typename) {
          TImage tImage = null;
          // TImage is mapped only when the concrete type name is accepted by
          // TImage.POSSIBLE_TYPES.
          if (TImage.POSSIBLE_TYPES.contains(__typename))
            tImage = this.tImageFieldMapper.map(reader); 
          // A non-matching type name leaves tImage null and checkNotNull fails here, so this
          // image's mapping fails rather than producing a Fragments with no data.
          return new TCircuit.Image.Fragments(Utils.checkNotNull(tImage, "tImage == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final TCircuit.Image.Fragments.Mapper fragmentsFieldMapper = new TCircuit.Image.Fragments.Mapper();

      public TCircuit.Image map(ResponseReader reader) {
        // The first argument comes from index 0 and must be non-null for the Image constructor;
        // the second comes from the fragments mapper, which receives the concrete type name
        // through readConditional.
        return new TCircuit.Image(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<TCircuit.Image.Fragments>() {
                  public TCircuit.Image.Fragments read(String conditionalType, ResponseReader reader) {
                    return TCircuit.Image.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                  }
                }));
      }
    }
  }
}
