/*
 * Models a DataFeedActionList response object: a required __typename, an optional type string and
 * an optional list of actions, read and written under the alias dataFeedActions. Reading runs from
 * Mapper through readList and a per-item readObject into DataFeedAction.Mapper, then
 * readConditional, Fragments.Mapper and finally TDataFeedAction.Mapper. As a result, each list
 * element wraps a fully mapped TDataFeedAction. Writing reverses the path: each element writes its
 * __typename, then lets its TDataFeedAction write its own fields into the same object. Instances
 * are immutable, with toString and hashCode cached on first use.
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
import me.belnovo.m4.api_23.fragment.TDataFeedAction;

public class TDataFeedActionList implements GraphqlFragment {
  /**
   * marshal() and Mapper.map() index this array by position. Entry 2 pairs the response key
   * dataFeedActions with the schema field actions, so list data is read and written under the
   * alias.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("dataFeedActions", "actions", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The ...TDataFeedAction spread inside the aliased selection is what DataFeedAction.Fragments
   * captures. The alias must stay equal to the response name in $responseFields[2].
   */
  public static final String FRAGMENT_DEFINITION = "fragment TDataFeedActionList on DataFeedActionList {\n" +
      "  __typename\n" +
      "  type\n" +
      "  dataFeedActions: actions {\n" +
      "    __typename\n" +
      "    ...TDataFeedAction\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DataFeedActionList"));

  final String __typename;

  final String type;

  /**
   * This is null when the response has no list. The constructor keeps the reference it is given.
   */
  final List<DataFeedAction> dataFeedActions;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TDataFeedActionList(String __typename, String type, List<DataFeedAction> dataFeedActions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.type = type;
    this.dataFeedActions = dataFeedActions;
  }

  public String __typename() {
    return this.__typename;
  }

  public String type() {
    return this.type;
  }

  public List<DataFeedAction> dataFeedActions() {
    return this.dataFeedActions;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TDataFeedActionList.this.__typename);
        writer.writeString($responseFields[1], TDataFeedActionList.this.type);
        // One entry is written per item, and a null item becomes a null entry instead of being
        // skipped, so the written list keeps the length and positions of dataFeedActions.
        writer.writeList($responseFields[2], TDataFeedActionList.this.dataFeedActions, new ResponseWriter.ListWriter<DataFeedAction>() {
          @Override
          public void write(List<DataFeedAction> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (DataFeedAction item : items) {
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
      $toString = "TDataFeedActionList{"
        + "__typename=" + __typename + ", "
        + "type=" + type + ", "
        + "dataFeedActions=" + dataFeedActions
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TDataFeedActionList) {
      TDataFeedActionList that = (TDataFeedActionList) o;
      return this.__typename.equals(that.__typename)
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.dataFeedActions == null) ? (that.dataFeedActions == null) : this.dataFeedActions.equals(that.dataFeedActions));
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
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (dataFeedActions == null) ? 0 : dataFeedActions.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TDataFeedActionList> {
    /**
     * One DataFeedAction.Mapper is created per Mapper and reused for every element of every list
     * this mapper reads.
     */
    final DataFeedAction.Mapper dataFeedActionsFieldMapper = new DataFeedAction.Mapper();

    @Override
    public TDataFeedActionList map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String type = reader.readString($responseFields[1]);
      // readList calls the inner reader once per element. Each element is read as an object and
      // handed to dataFeedActionsFieldMapper.
      final List<DataFeedAction> dataFeedActions = reader.readList($responseFields[2], new ResponseReader.ListReader<DataFeedAction>() {
        @Override
        public DataFeedAction read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<DataFeedAction>() {
            @Override
            public DataFeedAction read(ResponseReader reader) {
              return dataFeedActionsFieldMapper.map(reader);
            }
          });
        }
      });
      return new TDataFeedActionList(__typename, type, dataFeedActions);
    }
  }

  /**
   * Wraps one element of the actions list: its own __typename plus a Fragments holder. The
   * constructor throws NullPointerException if either is null.
   */
  public static class DataFeedAction {
    /**
     * Both entries use the key __typename. The second is a fragment entry whose type-condition
     * list holds DataFeedAction; readConditional resolves the element's type through it and passes
     * that type name to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DataFeedAction"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DataFeedAction(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], DataFeedAction.this.__typename);
          // The fragment's fields are written flat into this same object rather than nested under
          // a key. The element's output therefore holds this __typename followed by
          // TDataFeedAction's six fields.
          DataFeedAction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DataFeedAction{"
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
      if (o instanceof DataFeedAction) {
        DataFeedAction that = (DataFeedAction) o;
        // The constructor guarantees both fields are non-null, so no null checks are needed.
        // Fragment content is compared through TDataFeedAction.equals.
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

    public static final class Mapper implements ResponseFieldMapper<DataFeedAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DataFeedAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the type name resolved for the element. For example, an element
        // whose type is DataFeedAction yields a Fragments holding a mapped TDataFeedAction.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DataFeedAction(__typename, fragments);
      }
    }

    /**
     * Holds the one named fragment an element can carry. Its equals, hashCode and toString all go
     * through the TDataFeedAction.
     */
    public static class Fragments {
      final TDataFeedAction tDataFeedAction;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TDataFeedAction tDataFeedAction) {
        this.tDataFeedAction = Utils.checkNotNull(tDataFeedAction, "tDataFeedAction == null");
      }

      public TDataFeedAction tDataFeedAction() {
        return this.tDataFeedAction;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tDataFeedAction != null) {
              tDataFeedAction.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tDataFeedAction=" + tDataFeedAction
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
          return this.tDataFeedAction.equals(that.tDataFeedAction);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tDataFeedAction.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TDataFeedAction.Mapper tDataFeedActionFieldMapper = new TDataFeedAction.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TDataFeedAction tDataFeedAction = null;
          // Only a type listed in TDataFeedAction.POSSIBLE_TYPES is mapped. For any other type
          // name, tDataFeedAction stays null and the checkNotNull below throws
          // NullPointerException, which fails the whole list read.
          if (TDataFeedAction.POSSIBLE_TYPES.contains(conditionalType)) {
            tDataFeedAction = tDataFeedActionFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tDataFeedAction, "tDataFeedAction == null"));
        }
      }
    }
  }
}
