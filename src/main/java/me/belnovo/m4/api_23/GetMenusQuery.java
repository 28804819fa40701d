/*
 * Sends a GraphQL query for one application's menus and rebuilds the JSON response as immutable
 * value objects. The caller gives a non-null Application. Variables keeps that enum in valueMap
 * and writes its name() string when the request is marshalled. On the response side, Data.Mapper
 * reads the applicationMenus list and passes each element to ApplicationMenu.Mapper. That mapper
 * reads __typename, and Fragments.Mapper then builds the TMenu fragment only when that type name
 * is one TMenu accepts. The marshaller methods walk the same tree in the other direction to write
 * the objects back out.
 */
package me.belnovo.m4.api_23;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import me.belnovo.m4.api_23.fragment.TMenu;
import me.belnovo.m4.api_23.type.Application;

public final class GetMenusQuery implements Query<GetMenusQuery.Data, GetMenusQuery.Data, GetMenusQuery.Variables> {
  /**
   * Returned as-is by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "7e3694e93c07097f379ed3039d2ffce1dba300b836a5f8c5b56f0cb97a33aa06";

  /**
   * Selects applicationMenus with the $application argument and spreads TMenu, which pulls in
   * TMenuItem, TMenuItemBase, TImage and TMenuItemMetaData. Those fragment definitions travel in
   * the same text. The response keys read through $responseFields below (applicationMenus, then
   * __typename) are the ones selected here.
   */
  public static final String QUERY_DOCUMENT = "query GetMenus($application: Application!) {\n" +
      "  applicationMenus(application: $application) {\n" +
      "    __typename\n" +
      "    ...TMenu\n" +
      "  }\n" +
      "}\n" +
      "fragment TMenu on Menu {\n" +
      "  __typename\n" +
      "  identifier\n" +
      "  name\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TMenuItem\n" +
      "  }\n" +
      "}\n" +
      "fragment TMenuItem on MenuItem {\n" +
      "  __typename\n" +
      "  ...TMenuItemBase\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TMenuItemBase\n" +
      "  }\n" +
      "}\n" +
      "fragment TMenuItemBase on MenuItem {\n" +
      "  __typename\n" +
      "  identifier\n" +
      "  name\n" +
      "  type\n" +
      "  color\n" +
      "  showTitle\n" +
      "  active\n" +
      "  previewImage {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  meta {\n" +
      "    __typename\n" +
      "    ...TMenuItemMetaData\n" +
      "  }\n" +
      "}\n" +
      "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}\n" +
      "fragment TMenuItemMetaData on MenuItemMetaData {\n" +
      "  __typename\n" +
      "  ... on CoverMetaData {\n" +
      "    coverId\n" +
      "  }\n" +
      "  ... on ExternalUrlMetaData {\n" +
      "    url\n" +
      "  }\n" +
      "  ... on ContentTypeMetaData {\n" +
      "    id\n" +
      "    schema\n" +
      "  }\n" +
      "  ... on InternalUrlMetaData {\n" +
      "    url\n" +
      "  }\n" +
      "  ... on MenuMetaData {\n" +
      "    menuIdentifier\n" +
      "  }\n" +
      "}";

  /**
   * A single shared instance, so name() returns the same object on every call. It reports
   * "GetMenus", the name declared at the top of QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMenus";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  private final GetMenusQuery.Variables variables;

  /**
   * Rejects a null application before Variables is built, so this path never puts null into the
   * value map.
   */
  public GetMenusQuery(Application application) {
    Utils.checkNotNull(application, "application == null");
    variables = new GetMenusQuery.Variables(application);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type in the Query signature, so the response
   * passes through unchanged.
   */
  @Override
  public GetMenusQuery.Data wrapData(GetMenusQuery.Data data) {
    return data;
  }

  @Override
  public GetMenusQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call, and each one holds its own chain of nested mappers
   * down to TMenu.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetMenusQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder. The setter may be called repeatedly and the last value wins. build() fails
   * with "application == null" if no non-null value was set.
   */
  public static final class Builder {
    private Application application;

    Builder() {
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public GetMenusQuery build() {
      Utils.checkNotNull(application, "application == null");
      return new GetMenusQuery(application);
    }
  }

  /**
   * Holds the single query variable in two forms. valueMap keeps the Application enum object
   * itself, while the marshaller sends the constant's declared name as a string.
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    /**
     * LinkedHashMap keeps keys in insertion order. The transient modifier leaves the map out if
     * this object is Java-serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Application application) {
      this.application = application;
      this.valueMap.put("application", application);
    }

    public Application application() {
      return application;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add, replace or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Falls back to writing null when application is null. The GetMenusQuery constructor
          // never lets that happen, but the package-private constructor here does not check.
          writer.writeString("application", application != null ? application.name() : null);
        }
      };
    }
  }

  /**
   * Root of the response: one list of menus under the applicationMenus key, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that applicationMenus was called with application bound to the
     * variable named application. The true flag lets the list itself be absent or null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("applicationMenus", "applicationMenus", new UnmodifiableMapBuilder<String, Object>(1)
                .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<ApplicationMenu> applicationMenus;

    /**
     * Filled lazily by toString() and then reused.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode. Both fields are volatile, so a thread that reads this flag as true
     * also sees the stored hash. Swapping the two writes could let a reader return 0 before the
     * hash is stored.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<ApplicationMenu> applicationMenus) {
      this.applicationMenus = applicationMenus;
    }

    public List<ApplicationMenu> applicationMenus() {
      return this.applicationMenus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each menu is written through its own marshaller. A null element is written as a null
          // object, so list positions are kept.
          writer.writeList($responseFields[0], Data.this.applicationMenus, new ResponseWriter.ListWriter<ApplicationMenu>() {
            @Override
            public void write(List<ApplicationMenu> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ApplicationMenu item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached, so later changes to the list's contents do not show in
      // the text.
      if ($toString == null) {
        $toString = "Data{"
          + "applicationMenus=" + applicationMenus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data with null lists are equal. Otherwise List.equals compares the menus
        // element by element in order.
        return ((this.applicationMenus == null) ? (that.applicationMenus == null) : this.applicationMenus.equals(that.applicationMenus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before the XOR. A null list gives 1000003;
        // otherwise the result is 1000003 ^ list.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (applicationMenus == null) ? 0 : applicationMenus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One ApplicationMenu.Mapper, reused for every element of the list.
       */
      final ApplicationMenu.Mapper applicationMenusFieldMapper = new ApplicationMenu.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element. Each element is read as an object and
        // handed to the shared ApplicationMenu mapper.
        final List<ApplicationMenu> applicationMenus = reader.readList($responseFields[0], new ResponseReader.ListReader<ApplicationMenu>() {
          @Override
          public ApplicationMenu read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ApplicationMenu>() {
              @Override
              public ApplicationMenu read(ResponseReader reader) {
                return applicationMenusFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(applicationMenus);
      }
    }
  }

  /**
   * One menu entry, made of its __typename and a Fragments wrapper holding the TMenu data. The
   * constructor refuses null for either.
   */
  public static class ApplicationMenu {
    /**
     * Both entries use the __typename key. The first reads it as a required string. The second is
     * the conditional fragment slot, whose type list holds only "Menu".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Menu"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ApplicationMenu(String __typename, Fragments fragments) {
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
          // Writes __typename first. The fragment marshaller then writes TMenu's fields into this
          // same object rather than into a nested one.
          writer.writeString($responseFields[0], ApplicationMenu.this.__typename);
          ApplicationMenu.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ApplicationMenu{"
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
      if (o instanceof ApplicationMenu) {
        ApplicationMenu that = (ApplicationMenu) o;
        // Needs no null checks because the constructor refuses null for both fields.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines two fields as h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. int
        // overflow wraps silently, which is harmless for a hash.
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

    public static final class Mapper implements ResponseFieldMapper<ApplicationMenu> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ApplicationMenu map(ResponseReader reader) {
        // Read before the fragment because its value is what readConditional passes on as
        // conditionalType.
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the object's type name as conditionalType, and Fragments.Mapper uses
        // it to decide whether TMenu applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ApplicationMenu(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on this selection. Here that is only TMenu, which the constructor
     * requires.
     */
    public static class Fragments {
      final TMenu tMenu;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TMenu tMenu) {
        this.tMenu = Utils.checkNotNull(tMenu, "tMenu == null");
      }

      public TMenu tMenu() {
        return this.tMenu;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tMenu != null) {
              tMenu.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tMenu=" + tMenu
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
          return this.tMenu.equals(that.tMenu);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tMenu.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TMenu.Mapper tMenuFieldMapper = new TMenu.Mapper();

        /**
         * If conditionalType is not in TMenu.POSSIBLE_TYPES, tMenu stays null and checkNotNull
         * fails with "tMenu == null". A menu of an unexpected type therefore fails the mapping
         * instead of producing an empty fragment.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TMenu tMenu = null;
          if (TMenu.POSSIBLE_TYPES.contains(conditionalType)) {
            tMenu = tMenuFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tMenu, "tMenu == null"));
        }
      }
    }
  }
}
