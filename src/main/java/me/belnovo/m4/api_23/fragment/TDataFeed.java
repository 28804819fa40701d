/*
 * Models a DataFeed from a GraphQL response. It has a required __typename, an optional id of
 * custom type ID and an optional live flag, two optional lists of wrapper objects (teams and
 * actionList), and an optional urls object requested with an application argument. Mapper reads
 * the six fields in $responseFields order, reading each list element and the urls object through a
 * nested Mapper, and marshaller writes them back in that order. Each nested wrapper (Team,
 * ActionList, Urls) holds its __typename and a Fragments holder with one spread fragment. That
 * fragment is parsed only when the response's type name is in its POSSIBLE_TYPES, and otherwise a
 * null check rejects it. toString and hashCode are built once per object and then reused.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import me.belnovo.m4.api_23.fragment.TDataFeedActionList;
import me.belnovo.m4.api_23.fragment.TDataFeedTeam;
import me.belnovo.m4.api_23.fragment.TDataFeedUrls;
import me.belnovo.m4.api_23.type.CustomType;

public class TDataFeed implements GraphqlFragment {
  /**
   * Field descriptors used by index: 0 __typename, 1 id, 2 live, 3 teams, 4 actionList, 5 urls;
   * only __typename is non-optional. Entry 1 is created with forCustomType, which is why the code
   * casts it to ResponseField.CustomTypeField before reading or writing. Entry 5 carries an
   * application argument map, which has to agree with the urls(application: ...) selection in
   * FRAGMENT_DEFINITION.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("live", "live", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("teams", "teams", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("actionList", "actionList", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urls", "urls", new UnmodifiableMapBuilder<String, Object>(1)
              .put("application", "M4")
              .build(), true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text whose selections mirror $responseFields. It spreads TDataFeedTeam,
   * TDataFeedActionList and TDataFeedUrls, so any document using it must also contain those three
   * fragment definitions.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TDataFeed on DataFeed {\n" +
      "  __typename\n" +
      "  id\n" +
      "  live\n" +
      "  teams {\n" +
      "    __typename\n" +
      "    ...TDataFeedTeam\n" +
      "  }\n" +
      "  actionList {\n" +
      "    __typename\n" +
      "    ...TDataFeedActionList\n" +
      "  }\n" +
      "  urls(application: M4) {\n" +
      "    __typename\n" +
      "    ...TDataFeedUrls\n" +
      "  }\n" +
      "}";

  /**
   * The single schema type this fragment applies to, for type checks like those the
   * Fragments.Mapper classes below perform.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DataFeed"));

  final String __typename;

  final String id;

  /**
   * Boxed so that an absent value is kept as null, distinct from false.
   */
  final Boolean live;

  /**
   * Elements may be null; marshaller writes a null element as a null object.
   */
  final List<Team> teams;

  final List<ActionList> actionList;

  final Urls urls;

  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Separate flag because 0 is a valid hash and cannot stand for "not computed".
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked for null. The lists are kept as the same references that were
   * passed in. Because toString and hashCode are cached on first call, they reflect the list
   * contents at that moment, not any later change.
   */
  public TDataFeed(String __typename, String id, Boolean live, List<Team> teams, List<ActionList> actionList, Urls urls) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.live = live;
    this.teams = teams;
    this.actionList = actionList;
    this.urls = urls;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Boolean live() {
    return this.live;
  }

  public List<Team> teams() {
    return this.teams;
  }

  public List<ActionList> actionList() {
    return this.actionList;
  }

  public Urls urls() {
    return this.urls;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TDataFeed.this.__typename);
        // The cast holds because entry 1 was built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TDataFeed.this.id);
        writer.writeBoolean($responseFields[2], TDataFeed.this.live);
        // The ListWriter visits elements in list order. Each non-null Team contributes its own
        // marshaller and a null element is written as a null object, so positions are preserved.
        writer.writeList($responseFields[3], TDataFeed.this.teams, new ResponseWriter.ListWriter<Team>() {
          @Override
          public void write(List<Team> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Team item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // Same element handling as teams, for ActionList entries.
        writer.writeList($responseFields[4], TDataFeed.this.actionList, new ResponseWriter.ListWriter<ActionList>() {
          @Override
          public void write(List<ActionList> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ActionList item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // urls is written as an object under descriptor 5, or as null when absent.
        writer.writeObject($responseFields[5], TDataFeed.this.urls != null ? TDataFeed.this.urls.marshaller() : null);
      }
    };
  }

  /**
   * The lists are rendered with List.toString, which calls each element's toString; each element
   * caches that text as well.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TDataFeed{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "live=" + live + ", "
        + "teams=" + teams + ", "
        + "actionList=" + actionList + ", "
        + "urls=" + urls
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TDataFeed) {
      TDataFeed that = (TDataFeed) o;
      // List.equals compares element by element in order, so the same teams in a different order
      // make two feeds unequal. Team.equals in turn compares type name and fragment.
      return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.live == null) ? (that.live == null) : this.live.equals(that.live))
          && ((this.teams == null) ? (that.teams == null) : this.teams.equals(that.teams))
          && ((this.actionList == null) ? (that.actionList == null) : this.actionList.equals(that.actionList))
          && ((this.urls == null) ? (that.urls == null) : this.urls.equals(that.urls));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiply-by-1000003-then-XOR, one per field in declaration order, with 0 for
    // null fields. A list's hash is derived from its elements' hashes, which Team and ActionList
    // each cache on their own.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (live == null) ? 0 : live.hashCode();
      h *= 1000003;
      h ^= (teams == null) ? 0 : teams.hashCode();
      h *= 1000003;
      h ^= (actionList == null) ? 0 : actionList.hashCode();
      h *= 1000003;
      h ^= (urls == null) ? 0 : urls.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Three nested mappers, made once with this Mapper and reused for every list element and for
   * urls.
   */
  public static final class Mapper implements ResponseFieldMapper<TDataFeed> {
    final Team.Mapper teamsFieldMapper = new Team.Mapper();
    final ActionList.Mapper actionListFieldMapper = new ActionList.Mapper();
    final Urls.Mapper urlsFieldMapper = new Urls.Mapper();

    @Override
    public TDataFeed map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns Object. This String cast depends on ID values being decoded as
      // String; any other decoded class would raise ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Boolean live = reader.readBoolean($responseFields[2]);
      // The ListReader is called once per element; each element is read as an object through
      // teamsFieldMapper.
      final List<Team> teams = reader.readList($responseFields[3], new ResponseReader.ListReader<Team>() {
        @Override
        public Team read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Team>() {
            @Override
            public Team read(ResponseReader reader) {
              return teamsFieldMapper.map(reader);
            }
          });
        }
      });
      // Same per-element pattern as teams, producing ActionList entries.
      final List<ActionList> actionList = reader.readList($responseFields[4], new ResponseReader.ListReader<ActionList>() {
        @Override
        public ActionList read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ActionList>() {
            @Override
            public ActionList read(ResponseReader reader) {
              return actionListFieldMapper.map(reader);
            }
          });
        }
      });
      // urls is a single object, read through urlsFieldMapper.
      final Urls urls = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Urls>() {
        @Override
        public Urls read(ResponseReader reader) {
          return urlsFieldMapper.map(reader);
        }
      });
      // Values are passed in declaration order; only a null __typename makes the constructor
      // throw.
      return new TDataFeed(__typename, id, live, teams, actionList, urls);
    }
  }

  /**
   * One element of teams: its __typename plus a Fragments holder for the TDataFeedTeam spread,
   * both required.
   */
  public static class Team {
    /**
     * Entry 1 is a fragment condition on __typename limited to DataFeedTeam, not a separate
     * response key.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DataFeedTeam"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Team(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Team.this.__typename);
          // The TDataFeedTeam marshaller writes its fields onto the same writer, so they appear
          // next to __typename in the element.
          Team.this.fragments.marshaller().marshal(writer);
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Team> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Team map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The element's type name arrives as conditionalType and decides, in Fragments.Mapper,
        // whether TDataFeedTeam is parsed.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Team(__typename, fragments);
      }
    }

    /**
     * Holder for the one TDataFeedTeam spread; null is rejected at construction.
     */
    public static class Fragments {
      final TDataFeedTeam tDataFeedTeam;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TDataFeedTeam tDataFeedTeam) {
        this.tDataFeedTeam = Utils.checkNotNull(tDataFeedTeam, "tDataFeedTeam == null");
      }

      public TDataFeedTeam tDataFeedTeam() {
        return this.tDataFeedTeam;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tDataFeedTeam != null) {
              tDataFeedTeam.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tDataFeedTeam=" + tDataFeedTeam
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
          return this.tDataFeedTeam.equals(that.tDataFeedTeam);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tDataFeedTeam.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TDataFeedTeam.Mapper tDataFeedTeamFieldMapper = new TDataFeedTeam.Mapper();

        /**
         * Parses TDataFeedTeam from the same reader only if conditionalType is listed in
         * TDataFeedTeam.POSSIBLE_TYPES. Otherwise the value stays null and checkNotNull throws, so
         * the exception propagates out of Team.Mapper.map.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TDataFeedTeam tDataFeedTeam = null;
          if (TDataFeedTeam.POSSIBLE_TYPES.contains(conditionalType)) {
            tDataFeedTeam = tDataFeedTeamFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tDataFeedTeam, "tDataFeedTeam == null"));
        }
      }
    }
  }

  /**
   * One element of actionList, built like Team but wrapping the TDataFeedActionList spread.
   */
  public static class ActionList {
    /**
     * The condition list holds only DataFeedActionList.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DataFeedActionList"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ActionList(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], ActionList.this.__typename);
          // Type name first, then the fragment's own fields on the same writer.
          ActionList.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActionList{"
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
      if (o instanceof ActionList) {
        ActionList that = (ActionList) o;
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

    public static final class Mapper implements ResponseFieldMapper<ActionList> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ActionList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the element's type name to Fragments.Mapper, which decides whether
        // TDataFeedActionList is parsed.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ActionList(__typename, fragments);
      }
    }

    /**
     * Holds the TDataFeedActionList spread; the constructor refuses null.
     */
    public static class Fragments {
      final TDataFeedActionList tDataFeedActionList;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TDataFeedActionList tDataFeedActionList) {
        this.tDataFeedActionList = Utils.checkNotNull(tDataFeedActionList, "tDataFeedActionList == null");
      }

      public TDataFeedActionList tDataFeedActionList() {
        return this.tDataFeedActionList;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tDataFeedActionList != null) {
              tDataFeedActionList.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tDataFeedActionList=" + tDataFeedActionList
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
          return this.tDataFeedActionList.equals(that.tDataFeedActionList);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tDataFeedActionList.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TDataFeedActionList.Mapper tDataFeedActionListFieldMapper = new TDataFeedActionList.Mapper();

        /**
         * Builds TDataFeedActionList only when conditionalType appears in that fragment's
         * POSSIBLE_TYPES. A type name outside the list leaves null, and checkNotNull throws
         * instead of returning an empty holder.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TDataFeedActionList tDataFeedActionList = null;
          if (TDataFeedActionList.POSSIBLE_TYPES.contains(conditionalType)) {
            tDataFeedActionList = tDataFeedActionListFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tDataFeedActionList, "tDataFeedActionList == null"));
        }
      }
    }
  }

  /**
   * The urls object, whose argument is set on the outer descriptor. It holds __typename and the
   * TDataFeedUrls spread, both required.
   */
  public static class Urls {
    /**
     * The condition list holds only DataFeedUrls; the application argument lives on the outer
     * field, not here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DataFeedUrls"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Urls(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Urls.this.__typename);
          // TDataFeedUrls writes its own fields onto the same writer, right after __typename.
          Urls.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Urls{"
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
      if (o instanceof Urls) {
        Urls that = (Urls) o;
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

    public static final class Mapper implements ResponseFieldMapper<Urls> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Urls map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands the urls object's type name to Fragments.Mapper as conditionalType.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Urls(__typename, fragments);
      }
    }

    /**
     * Holds the TDataFeedUrls spread. Null is rejected, so equals and hashCode use it without
     * checks.
     */
    public static class Fragments {
      final TDataFeedUrls tDataFeedUrls;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TDataFeedUrls tDataFeedUrls) {
        this.tDataFeedUrls = Utils.checkNotNull(tDataFeedUrls, "tDataFeedUrls == null");
      }

      public TDataFeedUrls tDataFeedUrls() {
        return this.tDataFeedUrls;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tDataFeedUrls != null) {
              tDataFeedUrls.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tDataFeedUrls=" + tDataFeedUrls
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
          return this.tDataFeedUrls.equals(that.tDataFeedUrls);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tDataFeedUrls.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TDataFeedUrls.Mapper tDataFeedUrlsFieldMapper = new TDataFeedUrls.Mapper();

        /**
         * Parses TDataFeedUrls only when conditionalType is in TDataFeedUrls.POSSIBLE_TYPES.
         * Otherwise checkNotNull throws, and the exception propagates out of Urls.Mapper.map and
         * then TDataFeed.Mapper.map.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TDataFeedUrls tDataFeedUrls = null;
          if (TDataFeedUrls.POSSIBLE_TYPES.contains(conditionalType)) {
            tDataFeedUrls = tDataFeedUrlsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tDataFeedUrls, "tDataFeedUrls == null"));
        }
      }
    }
  }
}
