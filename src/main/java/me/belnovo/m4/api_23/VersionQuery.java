/*
 * Defines one GraphQL query for the Apollo client that sends an Application enum, a Platform enum
 * and a version string to the server's version field and reads back an AppVersion holding action
 * and message. The query is made with the constructor or the Builder, and either path rejects a
 * null input. The client reads variables() for the three inputs and responseFieldMapper() to parse
 * the reply. Parsing runs from Data.Mapper to Version.Mapper to Fragments.Mapper, which delegates
 * to TAppVersion, and the marshaller() methods write the same tree back out. Response objects keep
 * only final fields, so they cache toString and hashCode.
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
import java.util.Map;
import me.belnovo.m4.api_23.fragment.TAppVersion;
import me.belnovo.m4.api_23.type.Application;
import me.belnovo.m4.api_23.type.Platform;

public final class VersionQuery implements Query<VersionQuery.Data, VersionQuery.Data, VersionQuery.Variables> {
  /**
   * Returned by operationId() exactly as stored; this class does not compute or inspect it.
   */
  public static final String OPERATION_ID = "b730aa561d7655b4a13289d3f68690e72dd6b62d58ae9921d82d1339345c42df";

  /**
   * Query text sent to the server. All three variables are non-null, and the fragment spread
   * brings action and message in at the same level as __typename.
   */
  public static final String QUERY_DOCUMENT = "query Version($application: Application!, $platform: Platform!, $version: String!) {\n" +
      "  version(application: $application, platform: $platform, version: $version) {\n" +
      "    __typename\n" +
      "    ...TAppVersion\n" +
      "  }\n" +
      "}\n" +
      "fragment TAppVersion on AppVersion {\n" +
      "  __typename\n" +
      "  action\n" +
      "  message\n" +
      "}";

  /**
   * One shared instance serves every name() call; its string matches the operation name in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Version";
    }
  };

  /**
   * Created in the constructor and never replaced, so variables() returns one object for the
   * query's life.
   */
  private final VersionQuery.Variables variables;

  /**
   * Each input is checked in turn, and the first null throws with its own message, so Variables
   * only ever sees complete input.
   */
  public VersionQuery(Application application, Platform platform, String version) {
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(version, "version == null");
    variables = new VersionQuery.Variables(application, platform, version);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VersionQuery.Data wrapData(VersionQuery.Data data) {
    return data;
  }

  @Override
  public VersionQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VersionQuery.Data> responseFieldMapper() {
    // Each call gets a new mapper with its own nested mappers, and no parsed data carries over
    // between calls.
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
   * Fluent route to VersionQuery: the three setters only store values and may be called in any
   * order or more than once. Missing values are found only in build().
   */
  public static final class Builder {
    private Application application;

    private Platform platform;

    private String version;

    Builder() {
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * Checks run in the same order as in the constructor, so the first unset value of application,
     * platform or version is the one reported.
     */
    public VersionQuery build() {
      Utils.checkNotNull(application, "application == null");
      Utils.checkNotNull(platform, "platform == null");
      Utils.checkNotNull(version, "version == null");
      return new VersionQuery(application, platform, version);
    }
  }

  /**
   * Keeps the inputs as typed fields and as a name-keyed LinkedHashMap, whose entries stay in the
   * order application, platform, version.
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    private final Platform platform;

    private final String version;

    /**
     * transient, so it is skipped under Java serialization. It is written only during
     * construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Package-private and only called after the query has rejected nulls. Each field and its map
     * entry are set side by side so the two views match.
     */
    Variables(Application application, Platform platform, String version) {
      this.application = application;
      this.valueMap.put("application", application);
      this.platform = platform;
      this.valueMap.put("platform", platform);
      this.version = version;
      this.valueMap.put("version", version);
    }

    public Application application() {
      return application;
    }

    public Platform platform() {
      return platform;
    }

    public String version() {
      return version;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than the map itself.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Enums travel as their constant names and the version as its plain string. The null
          // branches would emit null, though the query constructor never allows it.
          writer.writeString("application", application != null ? application.name() : null);
          writer.writeString("platform", platform != null ? platform.name() : null);
          writer.writeString("version", version);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The map size of 3 matches the three arguments, each bound to the variable of the same name.
     * true marks the version field optional, so the reply may leave it null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("version", "version", new UnmodifiableMapBuilder<String, Object>(3)
                .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
                .put("platform", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "platform").build())
                .put("version", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "version").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no version object; equals, hashCode and the marshaller all
     * allow for that.
     */
    final Version version;

    /**
     * toString cache, volatile so other threads see the stored string. Simultaneous first calls
     * build equal strings, so the cached value is the same either way.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a reader that sees true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(Version version) {
      this.version = version;
    }

    public Version version() {
      return this.version;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // With no version object, the writer gets a null marshaller and nothing nested is
          // written from here.
          writer.writeObject($responseFields[0], Data.this.version != null ? Data.this.version.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "version=" + version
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
        return ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and reused; valid because version is final. With version null: h = 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Version.Mapper versionFieldMapper = new Version.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback turns the nested object under the version key into a Version; the result
        // may be null because the field is optional.
        final Version version = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Version>() {
          @Override
          public Version read(ResponseReader reader) {
            return versionFieldMapper.map(reader);
          }
        });
        return new Data(version);
      }
    }
  }

  /**
   * The server's AppVersion object: its __typename plus the fragment wrapper, both required by the
   * constructor.
   */
  public static class Version {
    /**
     * Both descriptors read __typename: first as a required string, then as a fragment condition
     * limited to AppVersion that decides whether TAppVersion is parsed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("AppVersion"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Version(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Version.this.__typename);
          // Fragment fields are written into the same writer, not a child object, mirroring the
          // spread that puts action and message beside __typename.
          Version.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Version{"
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
      if (o instanceof Version) {
        Version that = (Version) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash; int overflow wraps, and the
      // value is cached after the first call.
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

    public static final class Mapper implements ResponseFieldMapper<Version> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Version map(ResponseReader reader) {
        // __typename is read before readConditional, which passes that type name to the callback
        // for the fragment test.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Version(__typename, fragments);
      }
    }

    /**
     * Wrapper for the TAppVersion spread; the constructor requires the fragment to be non-null.
     */
    public static class Fragments {
      final TAppVersion tAppVersion;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TAppVersion tAppVersion) {
        this.tAppVersion = Utils.checkNotNull(tAppVersion, "tAppVersion == null");
      }

      public TAppVersion tAppVersion() {
        return this.tAppVersion;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tAppVersion != null) {
              tAppVersion.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tAppVersion=" + tAppVersion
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
          return this.tAppVersion.equals(that.tAppVersion);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tAppVersion.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TAppVersion.Mapper tAppVersionFieldMapper = new TAppVersion.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TAppVersion tAppVersion = null;
          // Only a type listed in TAppVersion.POSSIBLE_TYPES is mapped. Any other leaves the local
          // null, and the check below throws, so an unexpected reply type stops parsing instead of
          // producing empty fragments.
          if (TAppVersion.POSSIBLE_TYPES.contains(conditionalType)) {
            tAppVersion = tAppVersionFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAppVersion, "tAppVersion == null"));
        }
      }
    }
  }
}
