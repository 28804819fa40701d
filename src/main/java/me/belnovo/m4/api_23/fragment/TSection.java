/*
 * Holds one section read from a GraphQL response and turns it back into response fields. A section
 * has a required type name, an optional title, optional display options and an optional list of
 * widgets. The outer Mapper reads the four fields in the order of $responseFields. It hands the
 * display-options object to DisplayOptions.Mapper and each widget list entry to Widget.Mapper.
 * DisplayOptions and Widget keep only their type name plus a Fragments holder, which is filled
 * from TSectionDisplayOptions or TWidget when the type name is in that class's POSSIBLE_TYPES.
 * marshaller() walks the same tree back out through each level's marshaller, and each class here
 * caches its toString and hashCode after the first call.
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

public class TSection {
    /**
     * Field descriptors used by position: the mapper and the marshaller use indexes 0 to 3, so
     * reordering this array changes which field each index reads or writes. Only __typename is
     * declared non-nullable; title, displayOptions and widgets may be absent.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList()),
            ResponseField.forObject("displayOptions", "displayOptions", null, true, Collections.emptyList()),
            ResponseField.forList("widgets", "widgets", null, true, Collections.emptyList())};
    /**
     * The single type name this class accepts, exposed so a caller can test a type name before
     * mapping, as the Fragments mappers below do with their own classes' lists.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Section"));
    final DisplayOptions displayOptions;
    /**
     * Cache for hashCode; $hashCodeMemoized tells a stored 0 apart from a hash not yet computed.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    final String title;
    final List<Widget> widgets;

    public static class DisplayOptions {
        /**
         * Index 0 reads the type name. Index 1 is a fragment condition on the same __typename key,
         * limited to SectionDisplayOptions, whose read is handed to Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("SectionDisplayOptions"))};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        /**
         * Never null: the constructor rejects a missing holder, so equals and hashCode dereference
         * it directly.
         */
        private final Fragments fragments;

        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TSectionDisplayOptions tSectionDisplayOptions;

            public static final class Mapper {
                final TSectionDisplayOptions.Mapper tSectionDisplayOptionsFieldMapper = new TSectionDisplayOptions.Mapper();

                /**
                 * Maps the fragment only when the given type name is in
                 * TSectionDisplayOptions.POSSIBLE_TYPES. For any other type name the value stays
                 * null and checkNotNull rejects it, so no holder is built for another type through
                 * this path.
                 */
                public Fragments map(ResponseReader reader, String __typename) {
                    TSectionDisplayOptions tSectionDisplayOptions = null;
                    if (TSectionDisplayOptions.POSSIBLE_TYPES.contains(__typename)) {
                        tSectionDisplayOptions = this.tSectionDisplayOptionsFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(tSectionDisplayOptions, "tSectionDisplayOptions == null"));
                }
            }

            public Fragments(TSectionDisplayOptions tSectionDisplayOptions) {
                this.tSectionDisplayOptions = Utils.checkNotNull(tSectionDisplayOptions, "tSectionDisplayOptions == null");
            }

            public TSectionDisplayOptions tSectionDisplayOptions() {
                return this.tSectionDisplayOptions;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.tSectionDisplayOptions != null) {
                            Fragments.this.tSectionDisplayOptions.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                // Built once and reused; concurrent first calls may each build it, but from the
                // same final field.
                if (this.$toString == null) {
                    this.$toString = "Fragments{tSectionDisplayOptions=" + this.tSectionDisplayOptions + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.tSectionDisplayOptions.equals(((Fragments) o).tSectionDisplayOptions);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: an inner hashCode of 5 gives 5 ^ 1000003 = 1000006. The hash is
                    // stored before the flag, so a thread that sees the flag set also sees the
                    // stored value.
                    this.$hashCode = this.tSectionDisplayOptions.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<DisplayOptions> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public DisplayOptions map(ResponseReader reader) {
                // Reads the type name first, then passes the fragment descriptor to
                // readConditional. Its callback receives a type name, which Fragments.Mapper uses
                // to choose whether the fragment applies.
                return new DisplayOptions(reader.readString(DisplayOptions.$responseFields[0]), reader.readConditional(DisplayOptions.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Both arguments are required and checkNotNull rejects a null for either one.
         */
        public DisplayOptions(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DisplayOptions.$responseFields[0], DisplayOptions.this.__typename);
                    // The fragment's marshaller writes its own fields, including __typename again,
                    // into this same writer, so both sets of fields land at one level.
                    DisplayOptions.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder append = new StringBuilder().append("DisplayOptions{__typename=").append(this.__typename).append(", fragments=");
                Fragments fragments2 = this.fragments;
                this.$toString = append.append(fragments2).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DisplayOptions) {
                DisplayOptions that = (DisplayOptions) o;
                // Type names are compared first and the holders only when they match; neither
                // field can be null, by construction.
                if (this.__typename.equals(that.__typename)) {
                    Fragments fragments2 = this.fragments;
                    Fragments fragments3 = that.fragments;
                    return fragments2.equals(fragments3);
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from the type name's hash XOR 1000003, multiplies by 1000003, then XORs
                // in the holder's hash; int overflow wraps without error.
                int result = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = result;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Widget {
        /**
         * Same layout as DisplayOptions, but the fragment condition admits only the Widget type
         * name and the holder wraps a TWidget.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Widget"))};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TWidget tWidget;

            public static final class Mapper {
                final TWidget.Mapper tWidgetFieldMapper = new TWidget.Mapper();

                /**
                 * A type name outside TWidget.POSSIBLE_TYPES leaves tWidget null and checkNotNull
                 * rejects it, so every widget entry must carry a TWidget.
                 */
                public Fragments map(ResponseReader reader, String __typename) {
                    TWidget tWidget = null;
                    if (TWidget.POSSIBLE_TYPES.contains(__typename)) {
                        tWidget = this.tWidgetFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(tWidget, "tWidget == null"));
                }
            }

            public Fragments(TWidget tWidget) {
                this.tWidget = Utils.checkNotNull(tWidget, "tWidget == null");
            }

            public TWidget tWidget() {
                return this.tWidget;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.tWidget != null) {
                            Fragments.this.tWidget.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tWidget=" + this.tWidget + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.tWidget.equals(((Fragments) o).tWidget);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: an inner hashCode of 0 gives exactly 1000003.
                    this.$hashCode = this.tWidget.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Widget> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Widget map(ResponseReader reader) {
                // Same two-step read as DisplayOptions.Mapper: type name, then the conditional
                // fragment read through the shared Fragments.Mapper.
                return new Widget(reader.readString(Widget.$responseFields[0]), reader.readConditional(Widget.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        public Widget(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Widget.$responseFields[0], Widget.this.__typename);
                    // The fragment's fields follow the type name in the same writer.
                    Widget.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder append = new StringBuilder().append("Widget{__typename=").append(this.__typename).append(", fragments=");
                Fragments fragments2 = this.fragments;
                this.$toString = append.append(fragments2).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Widget) {
                Widget that = (Widget) o;
                if (this.__typename.equals(that.__typename)) {
                    Fragments fragments2 = this.fragments;
                    Fragments fragments3 = that.fragments;
                    return fragments2.equals(fragments3);
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int result = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = result;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One instance holds both child mappers and reuses them for every read, so a section with many
     * widgets shares one Widget.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<TSection> {
        final DisplayOptions.Mapper displayOptionsFieldMapper = new DisplayOptions.Mapper();
        final Widget.Mapper widgetFieldMapper = new Widget.Mapper();

        @Override
        public TSection map(ResponseReader reader) {
            // Constructor arguments are read in descriptor order: type name, title, the
            // display-options object, then the widgets list. Each list entry is read as an object
            // and mapped by Widget.Mapper.
            return new TSection(reader.readString(TSection.$responseFields[0]), reader.readString(TSection.$responseFields[1]), reader.readObject(TSection.$responseFields[2], new ResponseReader.ObjectReader<DisplayOptions>() {
                @Override
                public DisplayOptions read(ResponseReader reader) {
                    return Mapper.this.displayOptionsFieldMapper.map(reader);
                }
            }), reader.readList(TSection.$responseFields[3], new ResponseReader.ListReader<Widget>() {
                @Override
                public Widget read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Widget>() {
                        @Override
                        public Widget read(ResponseReader reader) {
                            return Mapper.this.widgetFieldMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }

    /**
     * Only the type name is checked; title, display options and widgets may be null, matching the
     * nullable descriptors. The widgets list is stored as passed in.
     */
    public TSection(String __typename, String title, DisplayOptions displayOptions, List<Widget> widgets) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.title = title;
        this.displayOptions = displayOptions;
        this.widgets = widgets;
    }

    public String title() {
        return this.title;
    }

    public DisplayOptions displayOptions() {
        return this.displayOptions;
    }

    public List<Widget> widgets() {
        return this.widgets;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(TSection.$responseFields[0], TSection.this.__typename);
                writer.writeString(TSection.$responseFields[1], TSection.this.title);
                // Absent display options are written as a null object rather than left out.
                writer.writeObject(TSection.$responseFields[2], TSection.this.displayOptions != null ? TSection.this.displayOptions.marshaller() : null);
                // Null list entries are written as null items, so the list keeps its length and
                // positions. Every other entry is cast to Widget.
                writer.writeList(TSection.$responseFields[3], TSection.this.widgets, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Object value : items) {
                          if (value == null) {
                            listItemWriter.writeObject(null);
                            continue;
                          }
                          listItemWriter.writeObject(((Widget) value).marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Nested objects print through their own toString, and a null title, options or list
            // prints as null.
            this.$toString = new StringBuilder().append("TSection{__typename=").append(this.__typename).append(", title=").append(this.title).append(", displayOptions=").append(this.displayOptions).append(", widgets=").append(this.widgets).append("}").toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TSection) {
            TSection that = (TSection) o;
            // Each nullable field is compared null-safely: two nulls match, one null does not. The
            // widgets lists are compared with List.equals, which also checks element order.
            if (this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.displayOptions == null ? that.displayOptions == null : this.displayOptions.equals(that.displayOptions))) {
                return this.widgets == null ? that.widgets == null : this.widgets.equals(that.widgets);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Example: with type-name hash t and all three optional fields null, each null adds 0
            // to its XOR, so the result is (t ^ 1000003) * 1000003 * 1000003 * 1000003. The value
            // reflects the widgets list as it was at the first call.
            this.$hashCode = (((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.displayOptions == null ? 0 : this.displayOptions.hashCode())) * 1000003) ^ (this.widgets == null ? 0 : this.widgets.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
