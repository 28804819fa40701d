/*
 * Holds one Cover object from a GraphQL response, with nested Section entries that each wrap a
 * TSection fragment, and converts it both ways between response data and Java values.
 * TCover.Mapper reads the fields in the order of $responseFields and passes each sections element
 * to Section.Mapper. Section.Mapper reads __typename and then hands the same object to
 * Fragments.Mapper, which decodes the TSection fields. marshaller() walks the same tree in the
 * same order and writes every level into one ResponseWriter. Instances are immutable apart from
 * lazily memoized toString and hashCode values.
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
import me.belnovo.m4.api_23.fragment.TSection;
import me.belnovo.m4.api_23.type.CustomType;

public class TCover implements GraphqlFragment {
  /**
   * marshaller() and Mapper both address these descriptors by position (0 through 5), so
   * reordering or inserting an entry shifts both at once. The fourth argument marks a field
   * optional; only __typename and id are required, which matches the null checks in the
   * constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("creationDate", "creationDate", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("modificationDate", "modificationDate", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("sections", "sections", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of this fragment; its selection has to stay in step with $responseFields, because
   * the mapper reads only the fields listed there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TCover on Cover {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  creationDate\n" +
      "  modificationDate\n" +
      "  sections {\n" +
      "    __typename\n" +
      "    ...TSection\n" +
      "  }\n" +
      "}";

  /**
   * Names the single GraphQL type from the definition's "on Cover" clause.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Cover"));

  final String __typename;

  final String id;

  final String title;

  /**
   * creationDate and modificationDate are declared as the AWSDATETIME custom scalar but are kept
   * as raw strings; nothing here parses them.
   */
  final String creationDate;

  final String modificationDate;

  /**
   * Null when the response gives null for sections; the marshaller also accepts null elements and
   * writes them as null.
   */
  final List<Section> sections;

  /**
   * Holds the string built on the first toString call; later calls reuse it.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that reads true also sees the finished hash;
   * until then, hashCode computes the value again.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename or id through Utils.checkNotNull; the other four values may be null,
   * and the sections list reference is stored as given.
   */
  public TCover(String __typename, String id, String title, String creationDate, String modificationDate, List<Section> sections) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.creationDate = creationDate;
    this.modificationDate = modificationDate;
    this.sections = sections;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String creationDate() {
    return this.creationDate;
  }

  public String modificationDate() {
    return this.modificationDate;
  }

  public List<Section> sections() {
    return this.sections;
  }

  /**
   * The returned marshaller reads this object's fields only when marshal runs, writing them in
   * descriptor order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCover.this.__typename);
        // id and both dates go through writeCustom, so the writer treats them as the custom scalar
        // types named in their descriptors rather than as plain strings.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TCover.this.id);
        writer.writeString($responseFields[2], TCover.this.title);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], TCover.this.creationDate);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], TCover.this.modificationDate);
        writer.writeList($responseFields[5], TCover.this.sections, new ResponseWriter.ListWriter<Section>() {
          @Override
          public void write(List<Section> items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each Section writes itself through its own marshaller; a null element becomes a null
            // list entry.
            for (Section item : items) {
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
      $toString = "TCover{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "creationDate=" + creationDate + ", "
        + "modificationDate=" + modificationDate + ", "
        + "sections=" + sections
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCover) {
      TCover that = (TCover) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; optional fields match when both are null or both are equal. Sections are
      // compared with List.equals, so element order matters.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.creationDate == null) ? (that.creationDate == null) : this.creationDate.equals(that.creationDate))
          && ((this.modificationDate == null) ? (that.modificationDate == null) : this.modificationDate.equals(that.modificationDate))
          && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Mixes fields by multiplying the running value by 1000003 and XORing in each field's hash,
      // with null contributing 0; int overflow wraps. Example: with title, both dates and sections
      // null, the last four steps only multiply, giving ((1000003 ^ t)·1000003 ^ i)·1000003⁴ in
      // 32-bit arithmetic, where t and i are the hashes of __typename and id.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (creationDate == null) ? 0 : creationDate.hashCode();
      h *= 1000003;
      h ^= (modificationDate == null) ? 0 : modificationDate.hashCode();
      h *= 1000003;
      h ^= (sections == null) ? 0 : sections.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a TCover from a ResponseReader; one Section.Mapper instance is reused for every list
   * element.
   */
  public static final class Mapper implements ResponseFieldMapper<TCover> {
    final Section.Mapper sectionsFieldMapper = new Section.Mapper();

    @Override
    public TCover map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast requires the value read for the ID and AWSDATETIME custom types to be a String;
      // any other type fails with a ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String creationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String modificationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // Each list element is read as an object and decoded by sectionsFieldMapper.
      final List<Section> sections = reader.readList($responseFields[5], new ResponseReader.ListReader<Section>() {
        @Override
        public Section read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Section>() {
            @Override
            public Section read(ResponseReader reader) {
              return sectionsFieldMapper.map(reader);
            }
          });
        }
      });
      // The constructor rejects a missing __typename or id at this point, so a response that lacks
      // either fails here.
      return new TCover(__typename, id, title, creationDate, modificationDate, sections);
    }
  }

  /**
   * One element of the sections list: its __typename plus a Fragments wrapper that carries the
   * TSection fields read from the same JSON object.
   */
  public static class Section {
    /**
     * Entry 1 is a fragment condition keyed on __typename for objects of type Section;
     * readConditional uses it to pass the object's type name to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Section"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Section(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Section.this.__typename);
          // The fragment's fields go into the same writer as __typename, so they appear flat
          // inside this object rather than nested under another key.
          Section.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Section{"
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
      if (o instanceof Section) {
        Section that = (Section) o;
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

    public static final class Mapper implements ResponseFieldMapper<Section> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType is the object's type name, and Fragments.Mapper uses it to decide
        // whether TSection applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Section(__typename, fragments);
      }
    }

    /**
     * Wraps the TSection fragment decoded from a Section; the constructor requires it, so every
     * constructed Section carries one.
     */
    public static class Fragments {
      final TSection tSection;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TSection tSection) {
        this.tSection = Utils.checkNotNull(tSection, "tSection == null");
      }

      public TSection tSection() {
        return this.tSection;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tSection != null) {
              tSection.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSection=" + tSection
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
          return this.tSection.equals(that.tSection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Yields 1000003 XOR tSection.hashCode(); for example, a fragment hash of 0 gives
          // 1000003.
          int h = 1;
          h *= 1000003;
          h ^= tSection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSection.Mapper tSectionFieldMapper = new TSection.Mapper();

        /**
         * Example: if conditionalType is not in TSection.POSSIBLE_TYPES, tSection stays null and
         * checkNotNull rejects it with "tSection == null". An unrecognized section type therefore
         * stops the read with that message instead of producing an empty wrapper.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TSection tSection = null;
          if (TSection.POSSIBLE_TYPES.contains(conditionalType)) {
            tSection = tSectionFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tSection, "tSection == null"));
        }
      }
    }
  }
}
