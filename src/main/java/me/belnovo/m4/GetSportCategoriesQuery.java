/*
 * Defines an Apollo GraphQL query with no variables that fetches a list of sport categories, and
 * converts between the response and value objects with final fields. Parsing runs top-down:
 * Data.Mapper reads the optional list, GetSportCategory.Mapper reads each item's __typename, and
 * then, through a conditional read, Fragments.Mapper builds the TSportCategory fragment.
 * Serializing runs the same path in reverse through each class's marshaller(). Each value class
 * caches its toString and hashCode in volatile fields after the first call.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.fragment.TSportCategory;
import me.belnovo.m4.fragment.TSportCategoryMarshaller;

/**
 * Data serves as both the raw and the wrapped result type, so no separate wrapping type is needed.
 */
public final class GetSportCategoriesQuery implements Query<GetSportCategoriesQuery.Data, GetSportCategoriesQuery.Data, Operation.Variables> {
  /**
   * A single shared name instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "getSportCategories";
    }
  };

  public GetSportCategoriesQuery() {
  }

  /**
   * Returns a fixed identifier string for this exact query document; it must change whenever
   * queryDocument() changes.
   */
  public String operationId() {
    return "bbc1a2d2ad66536491ee892cdd8ce002949ff2dc2d5e9c202d2f7eaa1501bc17";
  }

  /**
   * Selects __typename beside the fragment spread so the reader can check the concrete type before
   * it reads the id, title and hasItems fields.
   */
  public String queryDocument() {
    return "query getSportCategories {\n  getSportCategories {\n    __typename\n    ...TSportCategory\n  }\n}\nfragment TSportCategory on SportCategory {\n  __typename\n  id\n  title\n  hasItems\n}";
  }

  /**
   * Identity, because the wrapped type and the data type are the same class.
   */
  public GetSportCategoriesQuery.Data wrapData(GetSportCategoriesQuery.Data data) {
    return data;
  }

  /**
   * The query takes no arguments, so it reports the library's shared empty variables.
   */
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  public ResponseFieldMapper<GetSportCategoriesQuery.Data> responseFieldMapper() {
    return new GetSportCategoriesQuery.Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response, holding the one top-level list field.
   */
  public static class Data implements Operation.Data {
    /**
     * The trailing true marks the list as optional, so getSportCategories may be null.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("getSportCategories", "getSportCategories", null, true, Collections.emptyList())};
    public final List<GetSportCategoriesQuery.GetSportCategory> getSportCategories;
    /**
     * These caches start as null, 0 and false; hashCode sets the flag only after it stores the
     * value, so a reader that sees true also sees the stored hash.
     */
    public volatile String $toString;
    public volatile int $hashCode;
    public volatile boolean $hashCodeMemoized;

    public Data(List<GetSportCategoriesQuery.GetSportCategory> getSportCategories) {
      this.getSportCategories = getSportCategories;
    }

    /**
     * Writes the list under the same field definition the mapper reads, so a marshal-then-map
     * round trip yields an equal Data.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList(Data.$responseFields[0], Data.this.getSportCategories, new ResponseWriter.ListWriter() {
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object listItem : items) {
                  // Null entries are written as nulls, which keeps list positions aligned with the
                  // parsed input.
                  if (listItem == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                listItemWriter.writeObject(((GetSportCategoriesQuery.GetSportCategory)listItem).marshaller());
                }
            }
          });
        }
      };
    }

    /**
     * Built once from the list's string at first call and then reused.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{getSportCategories=" + this.getSportCategories + "}";
      }

      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof GetSportCategoriesQuery.Data) {
        GetSportCategoriesQuery.Data that = (GetSportCategoriesQuery.Data)o;
        // Null-safe list comparison: two Data objects that both hold a null list are equal.
        return this.getSportCategories == null ? that.getSportCategories == null : this.getSportCategories.equals(that.getSportCategories);
      } else {
        return false;
      }
    }

    /**
     * Example: with a null list, h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003, and that
     * value is cached.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.getSportCategories == null ? 0 : this.getSportCategories.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSportCategoriesQuery.Data> {
      /**
       * One item mapper is created per Data.Mapper and reused for every list element.
       */
      public final GetSportCategoriesQuery.GetSportCategory.Mapper getSportCategoryFieldMapper = new GetSportCategoriesQuery.GetSportCategory.Mapper();

      public Mapper() {
      }

      public GetSportCategoriesQuery.Data map(ResponseReader reader) {
        // Each list item is read as a nested object and delegated to the item mapper.
        List<GetSportCategoriesQuery.GetSportCategory> getSportCategories = reader.readList(GetSportCategoriesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetSportCategoriesQuery.GetSportCategory>() {
          public GetSportCategoriesQuery.GetSportCategory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSportCategoriesQuery.GetSportCategory>() {
              public GetSportCategoriesQuery.GetSportCategory read(ResponseReader reader) {
                return Mapper.this.getSportCategoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetSportCategoriesQuery.Data(getSportCategories);
      }
    }
  }

  /**
   * One list element, holding its GraphQL type name and the fragment data parsed for it.
   */
  public static class GetSportCategory {
    /**
     * Index 0 is a required __typename string; index 1 is a fragment condition that applies only
     * when the type is SportCategory.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"SportCategory"}))};
    public final String __typename;
    public final GetSportCategoriesQuery.GetSportCategory.Fragments fragments;
    public volatile String $toString;
    public volatile int $hashCode;
    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null one is rejected at construction, so equals and hashCode
     * can dereference them without checks.
     */
    public GetSportCategory(String __typename, GetSportCategoriesQuery.GetSportCategory.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(GetSportCategory.$responseFields[0], GetSportCategory.this.__typename);
          // The fragment fields are written into the same object right after __typename, matching
          // the flat shape that the query document selects.
          GetSportCategory.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "GetSportCategory{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }

      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof GetSportCategoriesQuery.GetSportCategory) {
        GetSportCategoriesQuery.GetSportCategory that = (GetSportCategoriesQuery.GetSportCategory)o;
        // Equal only when both the type name and the fragment contents match.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }

    /**
     * Mixes two fields: multiply by 1000003, XOR __typename's hash, multiply again, then XOR the
     * fragments' hash, so the field order affects the result.
     */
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

    public static final class Mapper implements ResponseFieldMapper<GetSportCategoriesQuery.GetSportCategory> {
      public final GetSportCategoriesQuery.GetSportCategory.Fragments.Mapper fragmentsFieldMapper = new GetSportCategoriesQuery.GetSportCategory.Fragments.Mapper();

      public Mapper() {
      }

      public GetSportCategoriesQuery.GetSportCategory map(ResponseReader reader) {
        String __typename = reader.readString(GetSportCategoriesQuery.GetSportCategory.$responseFields[0]);
        // The conditional read passes the item's type name to the callback, and Fragments.Mapper
        // uses it to decide which fragment applies.
        final GetSportCategoriesQuery.GetSportCategory.Fragments fragments = reader.readConditional(GetSportCategoriesQuery.GetSportCategory.$responseFields[1], new ResponseReader.ConditionalTypeReader<GetSportCategoriesQuery.GetSportCategory.Fragments>() {
          public GetSportCategoriesQuery.GetSportCategory.Fragments read(String conditionalType, ResponseReader reader) {
            return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetSportCategoriesQuery.GetSportCategory(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one item; here that is only the TSportCategory fragment.
     */
    public static class Fragments {
      public final TSportCategory tSportCategory;
      public volatile String $toString;
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;

      public Fragments(TSportCategory tSportCategory) {
        this.tSportCategory = Utils.checkNotNull(tSportCategory, "tSportCategory == null");
      }

      /**
       * Writes nothing of its own; it delegates to TSportCategoryMarshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            TSportCategory tSportCategory = GetSportCategoriesQuery.GetSportCategory.Fragments.this.tSportCategory;
            if (tSportCategory != null) {
              new TSportCategoryMarshaller(tSportCategory).marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{tSportCategory=" + this.tSportCategory + "}";
        }

        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        } else if (o instanceof GetSportCategoriesQuery.GetSportCategory.Fragments) {
          GetSportCategoriesQuery.GetSportCategory.Fragments that = (GetSportCategoriesQuery.GetSportCategory.Fragments)o;
          return this.tSportCategory.equals(that.tSportCategory);
        } else {
          return false;
        }
      }

      /**
       * Example: h = 1 * 1000003, then XOR the fragment's hash, and the result is cached on first
       * call.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tSportCategory.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
      }

      public static final class Mapper {
        /**
         * Reused across all items parsed by this mapper.
         */
        public final TSportCategory.Mapper tSportCategoryFieldMapper = new TSportCategory.Mapper();

        public Mapper() {
        }

        // Reads the TSportCategory fragment only when the concrete type supports it.
        public GetSportCategoriesQuery.GetSportCategory.Fragments map(ResponseReader reader, String __typename) {
          TSportCategory tSportCategory = null;
          // A type name outside TSportCategory.POSSIBLE_TYPES leaves the fragment null, and the
          // not-null check below then rejects it, so mapping fails for such a type.
          if (TSportCategory.POSSIBLE_TYPES.contains(__typename)) {
            tSportCategory = this.tSportCategoryFieldMapper.map(reader);
          }

          // A null fragment never reaches the constructor's own check, because this check rejects
          // it first with the same message.
          return new GetSportCategoriesQuery.GetSportCategory.Fragments(Utils.checkNotNull(tSportCategory, "tSportCategory == null"));
        }
      }
    }
  }
}
