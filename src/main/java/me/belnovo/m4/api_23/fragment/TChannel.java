/*
 * Holds one Channel object from a GraphQL response, together with its nested tab configs, best-of
 * VOD tabs, news feed, data feed, related content and related events, and converts it in both
 * directions. Mapper reads the scalars directly and hands each nested object or list element to a
 * child mapper. Each nested wrapper type reads its __typename. It then uses readConditional to
 * pass the resolved type name to its Fragments.Mapper, which parses the matching fragment class or
 * fails. marshaller walks the same tree in the other direction. Every instance is immutable, and
 * toString and hashCode are cached on first use.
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
import me.belnovo.m4.api_23.fragment.TAnyContentBase;
import me.belnovo.m4.api_23.fragment.TDataFeed;
import me.belnovo.m4.api_23.fragment.TEvent;
import me.belnovo.m4.api_23.fragment.TNewsFeed;
import me.belnovo.m4.api_23.fragment.TRelatedContentTabConfig;
import me.belnovo.m4.api_23.fragment.TTabConfig;
import me.belnovo.m4.api_23.type.CustomType;

public class TChannel implements GraphqlFragment {
  /**
   * Field descriptors shared by marshaller and Mapper, both of which work by index. Indices 1 and
   * 2 are required ID custom-type fields. Indices 4 to 7 are nullable single objects and 8 to 9
   * are nullable lists. Reordering the array changes what both sides read and write.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("streamId", "streamId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tabConfigs", "tabConfigs", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("bestOfVODs", "bestOfVODs", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("relatedNewsfeed", "relatedNewsfeed", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("dataFeed", "dataFeed", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("relatedEvents", "relatedEvents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Spreads six other fragments by name, so by GraphQL rules any document sending this text must
   * also carry those fragment definitions. Every nested selection asks for __typename, because the
   * nested mappers read it first and choose the fragment to parse from it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TChannel on Channel {\n" +
      "  __typename\n" +
      "  id\n" +
      "  streamId\n" +
      "  title\n" +
      "  tabConfigs {\n" +
      "    __typename\n" +
      "    ...TTabConfig\n" +
      "  }\n" +
      "  bestOfVODs {\n" +
      "    __typename\n" +
      "    tabs {\n" +
      "      __typename\n" +
      "      ...TRelatedContentTabConfig\n" +
      "    }\n" +
      "  }\n" +
      "  relatedNewsfeed {\n" +
      "    __typename\n" +
      "    ...TNewsFeed\n" +
      "  }\n" +
      "  dataFeed {\n" +
      "    __typename\n" +
      "    ...TDataFeed\n" +
      "  }\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "  relatedEvents {\n" +
      "    __typename\n" +
      "    ...TEvent\n" +
      "  }\n" +
      "}";

  /**
   * Plays the same role as TTabConfig.POSSIBLE_TYPES in the Fragments mappers below. A wrapping
   * mapper parses this fragment only when the resolved type name is in this list, which holds only
   * Channel.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Channel"));

  final String __typename;

  final String id;

  final String streamId;

  final String title;

  final TabConfigs tabConfigs;

  final BestOfVODs bestOfVODs;

  final RelatedNewsfeed relatedNewsfeed;

  final DataFeed dataFeed;

  /**
   * The two lists are stored as the caller passed them. Their elements may be null, and marshaller
   * writes such elements as null entries.
   */
  final List<RelatedContent> relatedContents;

  final List<RelatedEvent> relatedEvents;

  /**
   * The fields are final, so the string cached here matches the scalar fields for the life of the
   * object. Nested values are included through their own toString.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * The flag is kept apart from the hash so that a hash equal to 0 is still cached.
   */
  private volatile boolean $hashCodeMemoized;

  public TChannel(String __typename, String id, String streamId, String title, TabConfigs tabConfigs, BestOfVODs bestOfVODs, RelatedNewsfeed relatedNewsfeed, DataFeed dataFeed, List<RelatedContent> relatedContents, List<RelatedEvent> relatedEvents) {
    // __typename, id and streamId are the required fields, and a null in any of them fails
    // construction. Every other argument may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.streamId = Utils.checkNotNull(streamId, "streamId == null");
    this.title = title;
    this.tabConfigs = tabConfigs;
    this.bestOfVODs = bestOfVODs;
    this.relatedNewsfeed = relatedNewsfeed;
    this.dataFeed = dataFeed;
    this.relatedContents = relatedContents;
    this.relatedEvents = relatedEvents;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String streamId() {
    return this.streamId;
  }

  public String title() {
    return this.title;
  }

  public TabConfigs tabConfigs() {
    return this.tabConfigs;
  }

  public BestOfVODs bestOfVODs() {
    return this.bestOfVODs;
  }

  public RelatedNewsfeed relatedNewsfeed() {
    return this.relatedNewsfeed;
  }

  public DataFeed dataFeed() {
    return this.dataFeed;
  }

  public List<RelatedContent> relatedContents() {
    return this.relatedContents;
  }

  public List<RelatedEvent> relatedEvents() {
    return this.relatedEvents;
  }

  /**
   * Writes fields in $responseFields order, the same indices Mapper reads. Each nested object
   * writes itself through its own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TChannel.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TChannel.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], TChannel.this.streamId);
        writer.writeString($responseFields[3], TChannel.this.title);
        // A missing child object is passed as a null marshaller. The writer records the field as
        // null and no marshaller is called on a null reference.
        writer.writeObject($responseFields[4], TChannel.this.tabConfigs != null ? TChannel.this.tabConfigs.marshaller() : null);
        writer.writeObject($responseFields[5], TChannel.this.bestOfVODs != null ? TChannel.this.bestOfVODs.marshaller() : null);
        writer.writeObject($responseFields[6], TChannel.this.relatedNewsfeed != null ? TChannel.this.relatedNewsfeed.marshaller() : null);
        writer.writeObject($responseFields[7], TChannel.this.dataFeed != null ? TChannel.this.dataFeed.marshaller() : null);
        // Each list element goes through its own marshaller. A null element is written as a null
        // entry, so the list keeps its length and order.
        writer.writeList($responseFields[8], TChannel.this.relatedContents, new ResponseWriter.ListWriter<RelatedContent>() {
          @Override
          public void write(List<RelatedContent> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RelatedContent item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeList($responseFields[9], TChannel.this.relatedEvents, new ResponseWriter.ListWriter<RelatedEvent>() {
          @Override
          public void write(List<RelatedEvent> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RelatedEvent item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once. The nested objects and lists add their own toString output, so the first call
    // walks the whole tree.
    if ($toString == null) {
      $toString = "TChannel{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "streamId=" + streamId + ", "
        + "title=" + title + ", "
        + "tabConfigs=" + tabConfigs + ", "
        + "bestOfVODs=" + bestOfVODs + ", "
        + "relatedNewsfeed=" + relatedNewsfeed + ", "
        + "dataFeed=" + dataFeed + ", "
        + "relatedContents=" + relatedContents + ", "
        + "relatedEvents=" + relatedEvents
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TChannel) {
      TChannel that = (TChannel) o;
      // The three required fields are compared directly because the constructor guarantees they
      // are not null. Nested objects and lists use their own equals, which goes down to the
      // fragment classes. Each nullable field matches only if it is null on both sides or equal.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.streamId.equals(that.streamId)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.tabConfigs == null) ? (that.tabConfigs == null) : this.tabConfigs.equals(that.tabConfigs))
          && ((this.bestOfVODs == null) ? (that.bestOfVODs == null) : this.bestOfVODs.equals(that.bestOfVODs))
          && ((this.relatedNewsfeed == null) ? (that.relatedNewsfeed == null) : this.relatedNewsfeed.equals(that.relatedNewsfeed))
          && ((this.dataFeed == null) ? (that.dataFeed == null) : this.dataFeed.equals(that.dataFeed))
          && ((this.relatedContents == null) ? (that.relatedContents == null) : this.relatedContents.equals(that.relatedContents))
          && ((this.relatedEvents == null) ? (that.relatedEvents == null) : this.relatedEvents.equals(that.relatedEvents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as the nested types. h becomes 1000003 after the first step,
    // then XORs in the __typename hash, then multiplies again and wraps on int overflow. Each of
    // the seven nullable fields XORs 0 when null. The list hashes come from the lists' contents at
    // the moment of the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= streamId.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (tabConfigs == null) ? 0 : tabConfigs.hashCode();
      h *= 1000003;
      h ^= (bestOfVODs == null) ? 0 : bestOfVODs.hashCode();
      h *= 1000003;
      h ^= (relatedNewsfeed == null) ? 0 : relatedNewsfeed.hashCode();
      h *= 1000003;
      h ^= (dataFeed == null) ? 0 : dataFeed.hashCode();
      h *= 1000003;
      h ^= (relatedContents == null) ? 0 : relatedContents.hashCode();
      h *= 1000003;
      h ^= (relatedEvents == null) ? 0 : relatedEvents.hashCode();
      // The hash is written before the volatile flag, so any thread that reads the flag as true
      // also reads this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each child mapper is created once per Mapper instance. It is then reused for every nested
   * object and every list element that this Mapper reads.
   */
  public static final class Mapper implements ResponseFieldMapper<TChannel> {
    final TabConfigs.Mapper tabConfigsFieldMapper = new TabConfigs.Mapper();
    final BestOfVODs.Mapper bestOfVODsFieldMapper = new BestOfVODs.Mapper();
    final RelatedNewsfeed.Mapper relatedNewsfeedFieldMapper = new RelatedNewsfeed.Mapper();
    final DataFeed.Mapper dataFeedFieldMapper = new DataFeed.Mapper();
    final RelatedContent.Mapper relatedContentsFieldMapper = new RelatedContent.Mapper();
    final RelatedEvent.Mapper relatedEventsFieldMapper = new RelatedEvent.Mapper();

    @Override
    public TChannel map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Both ID fields are cast to String, which assumes the ID custom type is read back as a
      // String. Any other type throws ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String streamId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      // The ObjectReader turns a reader positioned on the nested tabConfigs object into a
      // TabConfigs by using the shared child mapper. The same pattern repeats for bestOfVODs,
      // relatedNewsfeed and dataFeed.
      final TabConfigs tabConfigs = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<TabConfigs>() {
        @Override
        public TabConfigs read(ResponseReader reader) {
          return tabConfigsFieldMapper.map(reader);
        }
      });
      final BestOfVODs bestOfVODs = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<BestOfVODs>() {
        @Override
        public BestOfVODs read(ResponseReader reader) {
          return bestOfVODsFieldMapper.map(reader);
        }
      });
      final RelatedNewsfeed relatedNewsfeed = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<RelatedNewsfeed>() {
        @Override
        public RelatedNewsfeed read(ResponseReader reader) {
          return relatedNewsfeedFieldMapper.map(reader);
        }
      });
      final DataFeed dataFeed = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<DataFeed>() {
        @Override
        public DataFeed read(ResponseReader reader) {
          return dataFeedFieldMapper.map(reader);
        }
      });
      // For each element the ListReader asks listItemReader to read an object, then maps that
      // object with the shared RelatedContent mapper. relatedEvents below works the same way with
      // RelatedEvent.
      final List<RelatedContent> relatedContents = reader.readList($responseFields[8], new ResponseReader.ListReader<RelatedContent>() {
        @Override
        public RelatedContent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedContent>() {
            @Override
            public RelatedContent read(ResponseReader reader) {
              return relatedContentsFieldMapper.map(reader);
            }
          });
        }
      });
      final List<RelatedEvent> relatedEvents = reader.readList($responseFields[9], new ResponseReader.ListReader<RelatedEvent>() {
        @Override
        public RelatedEvent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEvent>() {
            @Override
            public RelatedEvent read(ResponseReader reader) {
              return relatedEventsFieldMapper.map(reader);
            }
          });
        }
      });
      // The required-field checks run only here, after every nested object and list has been
      // parsed. A response missing id or streamId still fails, but only at this point.
      return new TChannel(__typename, id, streamId, title, tabConfigs, bestOfVODs, relatedNewsfeed, dataFeed, relatedContents, relatedEvents);
    }
  }

  /**
   * Wrapper for the tabConfigs selection: the object's __typename plus a Fragments holding the
   * parsed TTabConfig. Like every nested wrapper here, it cannot be built without a matching
   * fragment.
   */
  public static class TabConfigs {
    /**
     * Index 0 reads __typename. Index 1 is a fragment descriptor keyed on __typename with the type
     * condition list given. Mapper passes it to readConditional, not to a plain read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TabConfigs"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public TabConfigs(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required. Fragments.Mapper fails when no fragment matches, so a TabConfigs
      // built by Mapper always carries a parsed TTabConfig.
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
          writer.writeString($responseFields[0], TabConfigs.this.__typename);
          // The fragment writes its fields into this same writer, right after __typename. The
          // output is one flat object, which mirrors the spread in the query text.
          TabConfigs.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TabConfigs{"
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
      if (o instanceof TabConfigs) {
        TabConfigs that = (TabConfigs) o;
        // Both fields are non-null by construction, so they are compared without null guards.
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

    public static final class Mapper implements ResponseFieldMapper<TabConfigs> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TabConfigs map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional calls back with the type name it resolved for this object and a reader
        // over that same object. Fragments.Mapper uses the name to decide which fragment to parse.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TabConfigs(__typename, fragments);
      }
    }

    /**
     * Holds the fragment parsed from the tabConfigs object. The constructor insists that it is
     * present.
     */
    public static class Fragments {
      final TTabConfig tTabConfig;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TTabConfig tTabConfig) {
        this.tTabConfig = Utils.checkNotNull(tTabConfig, "tTabConfig == null");
      }

      public TTabConfig tTabConfig() {
        return this.tTabConfig;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tTabConfig != null) {
              tTabConfig.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tTabConfig=" + tTabConfig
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
          // tTabConfig cannot be null here because the constructor checks it.
          return this.tTabConfig.equals(that.tTabConfig);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tTabConfig.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TTabConfig.Mapper tTabConfigFieldMapper = new TTabConfig.Mapper();

        /**
         * TTabConfig is parsed only when conditionalType is in TTabConfig.POSSIBLE_TYPES.
         * Otherwise the local stays null and checkNotNull fails, so a type name outside that list
         * stops the whole TChannel parse; it does not produce an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TTabConfig tTabConfig = null;
          if (TTabConfig.POSSIBLE_TYPES.contains(conditionalType)) {
            tTabConfig = tTabConfigFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tTabConfig, "tTabConfig == null"));
        }
      }
    }
  }

  /**
   * Unlike the other nested types, this wrapper has no fragment of its own. It holds __typename
   * and a nullable list of Tab, and each Tab wraps a TRelatedContentTabConfig.
   */
  public static class BestOfVODs {
    /**
     * Index 1 is a plain list field, not a fragment descriptor. Mapper therefore reads it with
     * readList and not readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tabs", "tabs", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Tab> tabs;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BestOfVODs(String __typename, List<Tab> tabs) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // tabs may be null, and the list is stored as passed. Its contents are what toString and
      // hashCode see on their first call.
      this.tabs = tabs;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Tab> tabs() {
      return this.tabs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BestOfVODs.this.__typename);
          writer.writeList($responseFields[1], BestOfVODs.this.tabs, new ResponseWriter.ListWriter<Tab>() {
            @Override
            public void write(List<Tab> items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each tab writes itself through its own marshaller. A null tab becomes a null
              // entry, so positions are kept.
              for (Tab item : items) {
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
        $toString = "BestOfVODs{"
          + "__typename=" + __typename + ", "
          + "tabs=" + tabs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BestOfVODs) {
        BestOfVODs that = (BestOfVODs) o;
        // The tabs lists are equal only when both are null or when List.equals holds, which
        // compares elements in order.
        return this.__typename.equals(that.__typename)
            && ((this.tabs == null) ? (that.tabs == null) : this.tabs.equals(that.tabs));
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
        // A null tabs list XORs 0. Otherwise the list's hash is folded in, and that hash depends
        // on element order.
        h ^= (tabs == null) ? 0 : tabs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BestOfVODs> {
      final Tab.Mapper tabsFieldMapper = new Tab.Mapper();

      @Override
      public BestOfVODs map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by the one Tab mapper that this Mapper
        // holds.
        final List<Tab> tabs = reader.readList($responseFields[1], new ResponseReader.ListReader<Tab>() {
          @Override
          public Tab read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tab>() {
              @Override
              public Tab read(ResponseReader reader) {
                return tabsFieldMapper.map(reader);
              }
            });
          }
        });
        return new BestOfVODs(__typename, tabs);
      }
    }
  }

  /**
   * One element of BestOfVODs.tabs: __typename plus a Fragments holding a
   * TRelatedContentTabConfig. It has the same shape as TabConfigs but wraps a different fragment.
   */
  public static class Tab {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Tab"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tab(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Required because Fragments.Mapper never returns without a parsed fragment.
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
          writer.writeString($responseFields[0], Tab.this.__typename);
          // The fragment's fields follow __typename in the same writer, so each tab is written as
          // one flat object.
          Tab.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tab{"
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
      if (o instanceof Tab) {
        Tab that = (Tab) o;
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

    public static final class Mapper implements ResponseFieldMapper<Tab> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Tab map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name resolved by readConditional decides, in Fragments.Mapper, whether
        // TRelatedContentTabConfig is parsed.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Tab(__typename, fragments);
      }
    }

    public static class Fragments {
      final TRelatedContentTabConfig tRelatedContentTabConfig;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TRelatedContentTabConfig tRelatedContentTabConfig) {
        this.tRelatedContentTabConfig = Utils.checkNotNull(tRelatedContentTabConfig, "tRelatedContentTabConfig == null");
      }

      public TRelatedContentTabConfig tRelatedContentTabConfig() {
        return this.tRelatedContentTabConfig;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tRelatedContentTabConfig != null) {
              tRelatedContentTabConfig.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tRelatedContentTabConfig=" + tRelatedContentTabConfig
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
          return this.tRelatedContentTabConfig.equals(that.tRelatedContentTabConfig);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tRelatedContentTabConfig.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TRelatedContentTabConfig.Mapper tRelatedContentTabConfigFieldMapper = new TRelatedContentTabConfig.Mapper();

        /**
         * Parses TRelatedContentTabConfig only when conditionalType is in
         * TRelatedContentTabConfig.POSSIBLE_TYPES. Any other name leaves the local null, and
         * checkNotNull then fails the whole parse.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TRelatedContentTabConfig tRelatedContentTabConfig = null;
          if (TRelatedContentTabConfig.POSSIBLE_TYPES.contains(conditionalType)) {
            tRelatedContentTabConfig = tRelatedContentTabConfigFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tRelatedContentTabConfig, "tRelatedContentTabConfig == null"));
        }
      }
    }
  }

  /**
   * Wrapper for relatedNewsfeed: __typename plus a Fragments holding a TNewsFeed. Its fragment
   * descriptor names the type condition NewsFeed.
   */
  public static class RelatedNewsfeed {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsFeed"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedNewsfeed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is always present, because Fragments.Mapper fails when TNewsFeed does not apply.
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
          writer.writeString($responseFields[0], RelatedNewsfeed.this.__typename);
          // The TNewsFeed fields go into the same writer after __typename.
          RelatedNewsfeed.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedNewsfeed{"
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
      if (o instanceof RelatedNewsfeed) {
        RelatedNewsfeed that = (RelatedNewsfeed) o;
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

    public static final class Mapper implements ResponseFieldMapper<RelatedNewsfeed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedNewsfeed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands the resolved type name to Fragments.Mapper, which keeps or rejects this object by
        // that name.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedNewsfeed(__typename, fragments);
      }
    }

    public static class Fragments {
      final TNewsFeed tNewsFeed;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TNewsFeed tNewsFeed) {
        this.tNewsFeed = Utils.checkNotNull(tNewsFeed, "tNewsFeed == null");
      }

      public TNewsFeed tNewsFeed() {
        return this.tNewsFeed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tNewsFeed != null) {
              tNewsFeed.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tNewsFeed=" + tNewsFeed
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
          return this.tNewsFeed.equals(that.tNewsFeed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tNewsFeed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TNewsFeed.Mapper tNewsFeedFieldMapper = new TNewsFeed.Mapper();

        /**
         * Parses TNewsFeed only when conditionalType is in TNewsFeed.POSSIBLE_TYPES. Otherwise
         * checkNotNull fails, and the error comes up through TChannel.Mapper.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TNewsFeed tNewsFeed = null;
          if (TNewsFeed.POSSIBLE_TYPES.contains(conditionalType)) {
            tNewsFeed = tNewsFeedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tNewsFeed, "tNewsFeed == null"));
        }
      }
    }
  }

  /**
   * Wrapper for dataFeed: __typename plus a Fragments holding a TDataFeed, with the type condition
   * DataFeed.
   */
  public static class DataFeed {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DataFeed"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DataFeed(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, since Fragments.Mapper either returns a parsed TDataFeed or fails.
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
          writer.writeString($responseFields[0], DataFeed.this.__typename);
          // The TDataFeed fields are written into this same writer after __typename.
          DataFeed.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DataFeed{"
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
      if (o instanceof DataFeed) {
        DataFeed that = (DataFeed) o;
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

    public static final class Mapper implements ResponseFieldMapper<DataFeed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DataFeed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name from readConditional selects, in Fragments.Mapper, whether TDataFeed is
        // parsed.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DataFeed(__typename, fragments);
      }
    }

    public static class Fragments {
      final TDataFeed tDataFeed;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TDataFeed tDataFeed) {
        this.tDataFeed = Utils.checkNotNull(tDataFeed, "tDataFeed == null");
      }

      public TDataFeed tDataFeed() {
        return this.tDataFeed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tDataFeed != null) {
              tDataFeed.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tDataFeed=" + tDataFeed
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
          return this.tDataFeed.equals(that.tDataFeed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tDataFeed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TDataFeed.Mapper tDataFeedFieldMapper = new TDataFeed.Mapper();

        /**
         * TDataFeed is read only when conditionalType is in TDataFeed.POSSIBLE_TYPES. A name
         * outside that list leaves null, and checkNotNull rejects it.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TDataFeed tDataFeed = null;
          if (TDataFeed.POSSIBLE_TYPES.contains(conditionalType)) {
            tDataFeed = tDataFeedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tDataFeed, "tDataFeed == null"));
        }
      }
    }
  }

  /**
   * One element of relatedContents: __typename plus a Fragments holding a TAnyContentBase. It
   * parses any element whose resolved type name is in TAnyContentBase.POSSIBLE_TYPES.
   */
  public static class RelatedContent {
    /**
     * Six type names are listed as the condition. Fragments.Mapper, however, decides by
     * TAnyContentBase.POSSIBLE_TYPES, so a name has to be in that list to be parsed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article", "NewsFeed", "Gallery", "Video", "Post", "Event"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedContent(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Always set when built by Mapper, because Fragments.Mapper fails when TAnyContentBase does
      // not apply.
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
          writer.writeString($responseFields[0], RelatedContent.this.__typename);
          // The content fields follow __typename in the same writer, so each list entry is one
          // flat object.
          RelatedContent.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedContent{"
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
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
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

    public static final class Mapper implements ResponseFieldMapper<RelatedContent> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element goes through readConditional on its own, so elements of different
        // content types each get their own type name.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedContent(__typename, fragments);
      }
    }

    public static class Fragments {
      final TAnyContentBase tAnyContentBase;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TAnyContentBase tAnyContentBase) {
        this.tAnyContentBase = Utils.checkNotNull(tAnyContentBase, "tAnyContentBase == null");
      }

      public TAnyContentBase tAnyContentBase() {
        return this.tAnyContentBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tAnyContentBase != null) {
              tAnyContentBase.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tAnyContentBase=" + tAnyContentBase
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
          return this.tAnyContentBase.equals(that.tAnyContentBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tAnyContentBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TAnyContentBase.Mapper tAnyContentBaseFieldMapper = new TAnyContentBase.Mapper();

        /**
         * Parses TAnyContentBase only when conditionalType is in TAnyContentBase.POSSIBLE_TYPES.
         * Any other element type fails checkNotNull, and that failure ends the whole
         * relatedContents read, not just the one element.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TAnyContentBase tAnyContentBase = null;
          if (TAnyContentBase.POSSIBLE_TYPES.contains(conditionalType)) {
            tAnyContentBase = tAnyContentBaseFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAnyContentBase, "tAnyContentBase == null"));
        }
      }
    }
  }

  /**
   * One element of relatedEvents: __typename plus a Fragments holding a TEvent, with the type
   * condition Event.
   */
  public static class RelatedEvent {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Event"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedEvent(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Required, since Fragments.Mapper only returns with a parsed TEvent.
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
          writer.writeString($responseFields[0], RelatedEvent.this.__typename);
          // The TEvent fields are written into the same writer after __typename.
          RelatedEvent.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedEvent{"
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
      if (o instanceof RelatedEvent) {
        RelatedEvent that = (RelatedEvent) o;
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

    public static final class Mapper implements ResponseFieldMapper<RelatedEvent> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedEvent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each event element passes its resolved type name to Fragments.Mapper on its own.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedEvent(__typename, fragments);
      }
    }

    public static class Fragments {
      final TEvent tEvent;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TEvent tEvent) {
        this.tEvent = Utils.checkNotNull(tEvent, "tEvent == null");
      }

      public TEvent tEvent() {
        return this.tEvent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tEvent != null) {
              tEvent.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tEvent=" + tEvent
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
          return this.tEvent.equals(that.tEvent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tEvent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TEvent.Mapper tEventFieldMapper = new TEvent.Mapper();

        /**
         * TEvent is parsed only when conditionalType is in TEvent.POSSIBLE_TYPES. Otherwise
         * checkNotNull fails, so one element that does not match ends the whole relatedEvents list
         * read.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TEvent tEvent = null;
          if (TEvent.POSSIBLE_TYPES.contains(conditionalType)) {
            tEvent = tEventFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tEvent, "tEvent == null"));
        }
      }
    }
  }
}
