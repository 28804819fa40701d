/*
 * Holds one Participant result object from a GraphQL response in final fields, and converts it to
 * and from Apollo's ResponseReader and ResponseWriter. Each nested type follows the same pattern.
 * A static $responseFields array describes its fields. A Mapper reads those fields in array order
 * and calls the constructor, and a marshaller writes them back by the same indexes.
 * TParticipant.Mapper keeps one mapper per nested type and delegates object and list fields to
 * them. Medals and Rival wrap a fragment chosen by the response's __typename through their
 * Fragments classes. Every class caches its toString text and hash code in volatile fields after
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

import me.belnovo.m4.api_23.type.CustomType;

/**
 * Value type for one Participant result. The constructor requires __typename, id and name to be
 * non-null; every other field may be null.
 */
public class TParticipant {
  /**
   * Type condition for this fragment: the single GraphQL type name Participant.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Participant"
  ));

  /**
   * Field descriptors in the exact order that the marshaller and Mapper address by index, so
   * inserting or reordering an entry shifts every later index in both methods. The fourth argument
   * marks a field optional. Only __typename, id and name pass false, which matches the three
   * checkNotNull calls in the constructor. Indexes 1, 16 and 17 use the custom scalar
   * CustomType.ID and are cast to CustomTypeField wherever they are read or written.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("birthDate", "birthDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("twitter", "twitter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("facebook", "facebook", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instagram", "instagram", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("medals", "medals", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sport", "sport", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rivals", "rivals", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("relatedCoverId", "relatedCoverId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("relatedTagId", "relatedTagId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sportTypes", "sportTypes", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL type name as returned in the response; it takes part in equality and hashing like
   * every other field.
   */
  final String __typename;

  /**
   * Required identifier, read through the CustomType.ID scalar into a String.
   */
  final String id;

  final String name;

  /**
   * This and every field below it, through sportTypes, is optional and holds null when the
   * response value is null.
   */
  final String birthDate;

  final Country country;

  final String gender;

  final Integer height;

  final Integer weight;

  final String language;

  final String image;

  final String twitter;

  final String facebook;

  final String instagram;

  final Medals medals;

  final Sport sport;

  /**
   * Stored as the reference passed to the constructor. Entries may be null, and the marshaller
   * writes those back as null items.
   */
  final List<Rival> rivals;

  final String relatedCoverId;

  final String relatedTagId;

  final List<SportType> sportTypes;

  /**
   * Cached toString text, built lazily on the first call. It is volatile, so a string published by
   * one thread is visible to others.
   */
  private volatile String $toString;

  /**
   * Cached hash value, meaningful only once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * Set after $hashCode is written. Because both fields are volatile, a thread that reads true
   * here also sees the finished hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Parameters follow the order of $responseFields, which is the order in which Mapper.map passes
   * them.
   */
  public TParticipant(String __typename, String id, String name,
      String birthDate, Country country, String gender,
      Integer height, Integer weight, String language,
      String image, String twitter, String facebook,
      String instagram, Medals medals, Sport sport,
      List<Rival> rivals, String relatedCoverId,
      String relatedTagId, List<SportType> sportTypes) {
    // Required fields fail here through Utils.checkNotNull with the given message, so a response
    // with a null __typename, id or name never yields an instance.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    // Optional values are stored exactly as given, including null.
    this.birthDate = birthDate;
    this.country = country;
    this.gender = gender;
    this.height = height;
    this.weight = weight;
    this.language = language;
    this.image = image;
    this.twitter = twitter;
    this.facebook = facebook;
    this.instagram = instagram;
    this.medals = medals;
    this.sport = sport;
    this.rivals = rivals;
    this.relatedCoverId = relatedCoverId;
    this.relatedTagId = relatedTagId;
    this.sportTypes = sportTypes;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String birthDate() {
    return this.birthDate;
  }

  public Country country() {
    return this.country;
  }

  public String gender() {
    return this.gender;
  }

  public Integer height() {
    return this.height;
  }

  public Integer weight() {
    return this.weight;
  }

  public String language() {
    return this.language;
  }

  public String image() {
    return this.image;
  }

  public String twitter() {
    return this.twitter;
  }

  public String facebook() {
    return this.facebook;
  }

  public String instagram() {
    return this.instagram;
  }

  public Medals medals() {
    return this.medals;
  }

  public Sport sport() {
    return this.sport;
  }

  public List<Rival> rivals() {
    return this.rivals;
  }

  public String relatedCoverId() {
    return this.relatedCoverId;
  }

  public String relatedTagId() {
    return this.relatedTagId;
  }

  public List<SportType> sportTypes() {
    return this.sportTypes;
  }

  /**
   * Returns a new marshaller on each call. It writes this object's fields to a ResponseWriter in
   * $responseFields index order and recurses into nested objects through their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TParticipant.this.__typename);
        // The id is written with writeCustom so that it goes through the CustomType.ID scalar
        // descriptor rather than plain writeString.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TParticipant.this.id);
        writer.writeString($responseFields[2], TParticipant.this.name);
        writer.writeString($responseFields[3], TParticipant.this.birthDate);
        // A null nested object is written as null; otherwise the Country marshaller writes its own
        // fields inside this field.
        writer.writeObject($responseFields[4], TParticipant.this.country != null ? TParticipant.this.country.marshaller() : null);
        writer.writeString($responseFields[5], TParticipant.this.gender);
        writer.writeInt($responseFields[6], TParticipant.this.height);
        writer.writeInt($responseFields[7], TParticipant.this.weight);
        writer.writeString($responseFields[8], TParticipant.this.language);
        writer.writeString($responseFields[9], TParticipant.this.image);
        writer.writeString($responseFields[10], TParticipant.this.twitter);
        writer.writeString($responseFields[11], TParticipant.this.facebook);
        writer.writeString($responseFields[12], TParticipant.this.instagram);
        writer.writeObject($responseFields[13], TParticipant.this.medals != null ? TParticipant.this.medals.marshaller() : null);
        writer.writeObject($responseFields[14], TParticipant.this.sport != null ? TParticipant.this.sport.marshaller() : null);
        // The list writer walks rivals item by item and hands each non-null Rival's marshaller to
        // the item writer.
        writer.writeList($responseFields[15], TParticipant.this.rivals, new ResponseWriter.ListWriter() {
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                // A null entry is written as a null item, so list positions stay aligned with the
                // source list.
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              // The cast relies on rivals holding only Rival values; any other element type throws
              // ClassCastException here.
              listItemWriter.writeObject(((TParticipant.Rival) value).marshaller());
              }
          }
        });
        // Both related ids use the custom scalar descriptors at indexes 16 and 17, matching the
        // readCustomType calls in Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], TParticipant.this.relatedCoverId);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], TParticipant.this.relatedTagId);
        // Same pattern as rivals, but each non-null item is cast to SportType, so the list must
        // hold only SportType values or nulls.
        writer.writeList($responseFields[18], TParticipant.this.sportTypes, new ResponseWriter.ListWriter() {
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) {
                if (value == null) {
                  listItemWriter.writeObject(null);
                  continue;
                }
              listItemWriter.writeObject(((TParticipant.SportType) value).marshaller());
              }
          }
        });
      }
    };
  }

  /**
   * Builds a text form of every field in declaration order, using each nested value's own
   * toString, and caches the result in $toString.
   */
  public String toString() {
    // The null check on the cache is the only guard. Concurrent first calls may each build the
    // string, and each builds it from the same final fields.
    if (this.$toString == null) {
      this.$toString = "TParticipant{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "name=" + this.name + ", "
          + "birthDate=" + this.birthDate + ", "
          + "country=" + this.country + ", "
          + "gender=" + this.gender + ", "
          + "height=" + this.height + ", "
          + "weight=" + this.weight + ", "
          + "language=" + this.language + ", "
          + "image=" + this.image + ", "
          + "twitter=" + this.twitter + ", "
          + "facebook=" + this.facebook + ", "
          + "instagram=" + this.instagram + ", "
          + "medals=" + this.medals + ", "
          + "sport=" + this.sport + ", "
          + "rivals=" + this.rivals + ", "
          + "relatedCoverId=" + this.relatedCoverId + ", "
          + "relatedTagId=" + this.relatedTagId + ", "
          + "sportTypes=" + this.sportTypes
          + "}";
    }
    return this.$toString;
  }

  /**
   * Compares every field. Required fields call equals directly because the constructor rules out
   * null. Optional fields count as equal when both are null. The instanceof test also accepts any
   * subtype of TParticipant.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TParticipant) {
      TParticipant that = (TParticipant) o;
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name)
          && ((this.birthDate == null) ? (that.birthDate == null) : this.birthDate.equals(that.birthDate))
          && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
          && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
          && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
          && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
          && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.twitter == null) ? (that.twitter == null) : this.twitter.equals(that.twitter))
          && ((this.facebook == null) ? (that.facebook == null) : this.facebook.equals(that.facebook))
          && ((this.instagram == null) ? (that.instagram == null) : this.instagram.equals(that.instagram))
          && ((this.medals == null) ? (that.medals == null) : this.medals.equals(that.medals))
          && ((this.sport == null) ? (that.sport == null) : this.sport.equals(that.sport))
          && ((this.rivals == null) ? (that.rivals == null) : this.rivals.equals(that.rivals))
          && ((this.relatedCoverId == null) ? (that.relatedCoverId == null) : this.relatedCoverId.equals(that.relatedCoverId))
          && ((this.relatedTagId == null) ? (that.relatedTagId == null) : this.relatedTagId.equals(that.relatedTagId))
          && ((this.sportTypes == null) ? (that.sportTypes == null) : this.sportTypes.equals(that.sportTypes));
    }
    return false;
  }

  /**
   * Mixes each field's hash in declaration order. It starts at 1, then for each field multiplies
   * by 1000003 and XORs in the field hash, with a null field contributing 0. The same fields as in
   * equals are used, so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    // A separate flag, rather than a zero check, marks the cache, so a real hash of 0 is still
    // computed only once.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked start: h becomes 1 * 1000003 = 1000003, then is XORed with the __typename hash.
      // Later multiplications by 1000003 wrap around in int arithmetic, which is expected.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= (birthDate == null) ? 0 : birthDate.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (height == null) ? 0 : height.hashCode();
      h *= 1000003;
      h ^= (weight == null) ? 0 : weight.hashCode();
      h *= 1000003;
      h ^= (language == null) ? 0 : language.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (twitter == null) ? 0 : twitter.hashCode();
      h *= 1000003;
      h ^= (facebook == null) ? 0 : facebook.hashCode();
      h *= 1000003;
      h ^= (instagram == null) ? 0 : instagram.hashCode();
      h *= 1000003;
      h ^= (medals == null) ? 0 : medals.hashCode();
      h *= 1000003;
      h ^= (sport == null) ? 0 : sport.hashCode();
      h *= 1000003;
      h ^= (rivals == null) ? 0 : rivals.hashCode();
      h *= 1000003;
      h ^= (relatedCoverId == null) ? 0 : relatedCoverId.hashCode();
      h *= 1000003;
      h ^= (relatedTagId == null) ? 0 : relatedTagId.hashCode();
      h *= 1000003;
      h ^= (sportTypes == null) ? 0 : sportTypes.hashCode();
      // The hash is stored before the flag is set, so no reader can see the flag without the
      // value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads a Participant object from a ResponseReader and builds TParticipant. It keeps one mapper
   * per nested type and reuses them across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<TParticipant> {
    final Country.Mapper countryFieldMapper = new Country.Mapper();

    final Medals.Mapper medalsFieldMapper = new Medals.Mapper();

    final Sport.Mapper sportFieldMapper = new Sport.Mapper();

    final Rival.Mapper rivalFieldMapper = new Rival.Mapper();

    final TParticipant.SportType.Mapper sportTypeFieldMapper = new TParticipant.SportType.Mapper();

    /**
     * Reads every field in $responseFields order, passing each nested object or list to an
     * anonymous reader that delegates to the matching field mapper. It then hands all values to
     * the constructor, which rejects a null __typename, id or name.
     */
    public TParticipant map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType decodes the CustomType.ID scalar, and the result is assigned as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String birthDate = reader.readString($responseFields[3]);
      // The ObjectReader receives a reader scoped to the nested country object and maps it with
      // countryFieldMapper.
      final TParticipant.Country country = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<TParticipant.Country>() {
        public TParticipant.Country read(ResponseReader reader) {
          return countryFieldMapper.map(reader);
        }
      });
      final String gender = reader.readString($responseFields[5]);
      final Integer height = reader.readInt($responseFields[6]);
      final Integer weight = reader.readInt($responseFields[7]);
      final String language = reader.readString($responseFields[8]);
      final String image = reader.readString($responseFields[9]);
      final String twitter = reader.readString($responseFields[10]);
      final String facebook = reader.readString($responseFields[11]);
      final String instagram = reader.readString($responseFields[12]);
      final TParticipant.Medals medals = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<TParticipant.Medals>() {
        public TParticipant.Medals read(ResponseReader reader) {
          return medalsFieldMapper.map(reader);
        }
      });
      final TParticipant.Sport sport = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<TParticipant.Sport>() {
        public TParticipant.Sport read(ResponseReader reader) {
          return sportFieldMapper.map(reader);
        }
      });
      // The ListReader is called once per item and reads each item as a nested object mapped by
      // rivalFieldMapper.
      final List<TParticipant.Rival> rivals = reader.readList($responseFields[15], new ResponseReader.ListReader<TParticipant.Rival>() {
        public TParticipant.Rival read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<TParticipant.Rival>() {
            public TParticipant.Rival read(ResponseReader reader) {
              return rivalFieldMapper.map(reader);
            }
          });
        }
      });
      final String relatedCoverId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
      final String relatedTagId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
      // Same per-item object reading as rivals, with each item mapped by sportTypeFieldMapper.
      final List<TParticipant.SportType> sportTypes = reader.readList($responseFields[18], new ResponseReader.ListReader<TParticipant.SportType>() {
        public TParticipant.SportType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<TParticipant.SportType>() {
            public TParticipant.SportType read(ResponseReader reader) {
              return sportTypeFieldMapper.map(reader);
            }
          });
        }
      });
      // Argument order must match the constructor's parameter order, which follows
      // $responseFields.
      return new TParticipant(__typename, id, name, birthDate, country, gender, height, weight, language, image, twitter, facebook, instagram, medals, sport, rivals, relatedCoverId, relatedTagId, sportTypes);
    }
  }

  /**
   * Nested country selection holding only __typename and id, both required.
   */
  public static class Country {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked with checkNotNull, so a Country always has both values.
     */
    public Country(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    /**
     * Writes __typename and then id with writeString, using the same descriptor indexes as
     * Country.Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TParticipant.Country.this.__typename);
          writer.writeString($responseFields[1], TParticipant.Country.this.id);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Country{"
            + "__typename=" + this.__typename + ", "
            + "id=" + this.id
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields are required, so they are compared with equals without null checks.
      if (o instanceof TParticipant.Country) {
        TParticipant.Country that = (TParticipant.Country) o;
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Worked example: for field hashes a and b, h = ((1000003 ^ a) * 1000003) ^ b, computed in
     * wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two required strings and constructs Country, which fails if either one is null.
     */
    public static final class Mapper implements ResponseFieldMapper<TParticipant.Country> {
      public TParticipant.Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new TParticipant.Country(__typename, id);
      }
    }
  }

  /**
   * Wrapper for the medals object whose content comes entirely from a fragment. It keeps only
   * __typename and delegates the rest to Fragments.
   */
  public static class Medals {
    /**
     * The second descriptor is a fragment entry keyed on __typename with the type condition
     * Medals; map passes it to readConditional to pick the fragment.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Medals"))
    };

    final String __typename;

    /**
     * Required and never null after construction; it holds the fragment data read for this object.
     */
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Medals(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TParticipant.Medals.this.__typename);
          // The fragment marshaller writes into this same writer, so the fragment's fields appear
          // beside __typename rather than under a nested key.
          TParticipant.Medals.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Medals{"
            + "__typename=" + this.__typename + ", "
            + "fragments=" + this.fragments
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Medals match only when their __typename and their wrapped fragments are equal.
      if (o instanceof TParticipant.Medals) {
        TParticipant.Medals that = (TParticipant.Medals) o;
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

    public static final class Mapper implements ResponseFieldMapper<TParticipant.Medals> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then calls readConditional for the fragment and passes the conditional
       * type string it supplies on to Fragments.Mapper.
       */
      public TParticipant.Medals map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TParticipant.Medals(__typename, fragments);
      }
    }

    /**
     * Holds the TMedals fragment data for one Medals object.
     */
    public static class Fragments {
      final TMedals tMedals;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required, so a Fragments value always wraps a TMedals.
       */
      public Fragments(TMedals tMedals) {
        this.tMedals = Utils.checkNotNull(tMedals, "tMedals == null");
      }

      public TMedals tMedals() {
        return this.tMedals;
      }

      /**
       * Delegates to the TMedals marshaller, using the same writer the enclosing Medals marshaller
       * received.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            final TMedals $tMedals = Fragments.this.tMedals;
            if ($tMedals != null) {
              $tMedals.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
              + "tMedals=" + this.tMedals
              + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TParticipant.Medals.Fragments) {
          TParticipant.Medals.Fragments that = (TParticipant.Medals.Fragments) o;
          return this.tMedals.equals(that.tMedals);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tMedals.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TMedals.Mapper tMedalsFieldMapper = new TMedals.Mapper();

        /**
         * Maps TMedals only when conditionalType is listed in TMedals.POSSIBLE_TYPES. Otherwise
         * tMedals stays null and the checkNotNull below throws, so a type outside that list cannot
         * produce Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TMedals tMedals = null;
          if (TMedals.POSSIBLE_TYPES.contains(conditionalType)) {
            tMedals = tMedalsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tMedals, "tMedals == null"));
        }
      }
    }
  }

  /**
   * Nested sport selection with a required __typename and id plus an optional relatedCoverId
   * scalar.
   */
  public static class Sport {
    /**
     * Index 2 is a CustomType.ID field and is cast to CustomTypeField in both the marshaller and
     * the Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("relatedCoverId", "relatedCoverId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String relatedCoverId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * relatedCoverId is the only field in Sport that may be null.
     */
    public Sport(String __typename, String id, String relatedCoverId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.relatedCoverId = relatedCoverId;
    }

    public String id() {
      return this.id;
    }

    public String relatedCoverId() {
      return this.relatedCoverId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TParticipant.Sport.this.__typename);
          writer.writeString($responseFields[1], TParticipant.Sport.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], TParticipant.Sport.this.relatedCoverId);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Sport{"
            + "__typename=" + this.__typename + ", "
            + "id=" + this.id + ", "
            + "relatedCoverId=" + this.relatedCoverId
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // relatedCoverId is compared null-safely because it may be null, while the two required
      // fields use equals directly.
      if (o instanceof TParticipant.Sport) {
        TParticipant.Sport that = (TParticipant.Sport) o;
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && ((this.relatedCoverId == null) ? (that.relatedCoverId == null) : this.relatedCoverId.equals(that.relatedCoverId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized hash scheme as TParticipant, over three fields, with a null relatedCoverId
      // contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (relatedCoverId == null) ? 0 : relatedCoverId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in descriptor order and builds Sport.
     */
    public static final class Mapper implements ResponseFieldMapper<TParticipant.Sport> {
      public TParticipant.Sport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String relatedCoverId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new TParticipant.Sport(__typename, id, relatedCoverId);
      }
    }
  }

  /**
   * One entry of the rivals list. Its data lives in the TRival fragment, selected by the
   * response's __typename.
   */
  public static class Rival {
    /**
     * Fragment descriptor with the type condition Participant, used by Rival.Mapper through
     * readConditional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Participant"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Rival(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment marshaller add its fields to the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TParticipant.Rival.this.__typename);
          TParticipant.Rival.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Rival{"
            + "__typename=" + this.__typename + ", "
            + "fragments=" + this.fragments
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends on __typename and the wrapped Fragments, so two rivals match only when
      // their TRival values are equal.
      if (o instanceof TParticipant.Rival) {
        TParticipant.Rival that = (TParticipant.Rival) o;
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

    public static final class Mapper implements ResponseFieldMapper<TParticipant.Rival> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same flow as Medals.Mapper: read __typename, then map the fragment for the conditional
       * type the reader supplies.
       */
      public TParticipant.Rival map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TParticipant.Rival(__typename, fragments);
      }
    }

    /**
     * Holds the TRival fragment data for one Rival.
     */
    public static class Fragments {
      final TRival tRival;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TRival tRival) {
        this.tRival = Utils.checkNotNull(tRival, "tRival == null");
      }

      public TRival tRival() {
        return this.tRival;
      }

      /**
       * Delegates to the TRival marshaller with the writer given to the enclosing Rival
       * marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            final TRival $tRival = Fragments.this.tRival;
            if ($tRival != null) {
              $tRival.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
              + "tRival=" + this.tRival
              + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TParticipant.Rival.Fragments) {
          TParticipant.Rival.Fragments that = (TParticipant.Rival.Fragments) o;
          return this.tRival.equals(that.tRival);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tRival.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TRival.Mapper tRivalFieldMapper = new TRival.Mapper();

        /**
         * Builds a TRival only if conditionalType is in TRival.POSSIBLE_TYPES. For any other type
         * tRival stays null and the checkNotNull below throws.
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

  /**
   * One entry of sportTypes. It has a required __typename, an optional SportTitle stored under the
   * response name sport, and an optional list of type strings.
   */
  public static class SportType {
    /**
     * Index 1 is an object field read as SportTitle, and index 2 is a list of plain strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("sport", "sport", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("types", "types", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SportTitle sport;

    final List<String> types;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; sport and types are stored as given, including null.
     */
    public SportType(String __typename, SportTitle sport,
        List<String> types) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sport = sport;
      this.types = types;
    }

    public SportTitle sport() {
      return this.sport;
    }

    public List<String> types() {
      return this.types;
    }

    /**
     * Writes __typename, the optional sport object through the SportTitle marshaller, and then the
     * types list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TParticipant.SportType.this.__typename);
          writer.writeObject($responseFields[1], TParticipant.SportType.this.sport != null ? TParticipant.SportType.this.sport.marshaller() : null);
          // Writes each string item with writeString; null items become null entries, which keeps
          // list positions.
          writer.writeList($responseFields[2], TParticipant.SportType.this.types, new ResponseWriter.ListWriter() {
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                // Items must be Strings or null; any other type throws ClassCastException at this
                // cast.
                listItemWriter.writeString((String) value);
                }
            }
          });
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "SportType{"
            + "__typename=" + this.__typename + ", "
            + "sport=" + this.sport + ", "
            + "types=" + this.types
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TParticipant.SportType) {
        TParticipant.SportType that = (TParticipant.SportType) o;
        // sport and types are optional and compare as equal when both are null; list equality
        // compares the items in order.
        return this.__typename.equals(that.__typename)
            && ((this.sport == null) ? (that.sport == null) : this.sport.equals(that.sport))
            && ((this.types == null) ? (that.types == null) : this.types.equals(that.types));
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
        h ^= (sport == null) ? 0 : sport.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TParticipant.SportType> {
      final SportTitle.Mapper sportTitleFieldMapper = new SportTitle.Mapper();

      /**
       * Reads __typename, the optional sport object through sportTitleFieldMapper, and the types
       * list, in descriptor order.
       */
      public TParticipant.SportType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final TParticipant.SportTitle sport = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<TParticipant.SportTitle>() {
          public TParticipant.SportTitle read(ResponseReader reader) {
            return sportTitleFieldMapper.map(reader);
          }
        });
        // Each list item is read as a plain string, and the resulting list is passed to the
        // constructor as returned by the reader.
        final List<String> types = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new TParticipant.SportType(__typename, sport, types);
      }
    }
  }

  /**
   * Title object nested under SportType.sport; both __typename and title are required.
   */
  public static class SportTitle {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values pass through checkNotNull, so a SportTitle never holds null.
     */
    public SportTitle(String __typename, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TParticipant.SportTitle.this.__typename);
          writer.writeString($responseFields[1], TParticipant.SportTitle.this.title);
        }
      };
    }

    /**
     * Text is built from both fields on the first call and cached for later calls.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Sport1{"
            + "__typename=" + this.__typename + ", "
            + "title=" + this.title
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TParticipant.SportTitle) {
        TParticipant.SportTitle that = (TParticipant.SportTitle) o;
        return this.__typename.equals(that.__typename)
            && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized two-field hash as Country, over __typename and title.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and title and builds SportTitle, which rejects either one being null.
     */
    public static final class Mapper implements ResponseFieldMapper<TParticipant.SportTitle> {
      public TParticipant.SportTitle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new TParticipant.SportTitle(__typename, title);
      }
    }
  }
}
