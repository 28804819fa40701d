/*
 * Holds one sport object read from a GraphQL response through the Apollo runtime, together with
 * its nested results, events and schedule. Each class pairs a value object whose fields are final
 * with a static $responseFields table and a Mapper. The outer Mapper reads the scalar fields in
 * table order and hands the nested results and schedule objects to the Results and Schedule
 * mappers. Results in turn maps each list item with the Event mapper. The marshaller classes in
 * this package read the same $responseFields tables by index to write these objects back out, so
 * array positions are shared between reading and writing.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

/**
 * A sport with its results and schedule; only __typename is required, and every other field may be
 * null when the response left it out.
 */
public class TTokyo21Sport {

    /**
     * Descriptors in the exact order the Mapper and TTokyo21SportMarshaller index them: 0
     * __typename, 1 sportId, 2 title, 3 pictogram, 4 details, 5 results, 6 medals, 7 locations, 8
     * schedule. The boolean argument marks a field optional, so __typename (false) is the only
     * required one. Moving an entry shifts every index used elsewhere, and a non-custom field
     * landing at 1, 4, 6 or 7 would break the CustomTypeField casts.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("sportId", "sportId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList()),
            ResponseField.forString("pictogram", "pictogram", null, true, Collections.emptyList()),
            ResponseField.forCustomType("details", "details", null, true, CustomType.AWSURL, Collections.emptyList()),
            ResponseField.forObject("results", "results", null, true, Collections.emptyList()),
            ResponseField.forCustomType("medals", "medals", null, true, CustomType.AWSURL, Collections.emptyList()),
            ResponseField.forCustomType("locations", "locations", null, true, CustomType.AWSURL,
                    Collections.emptyList()),
            ResponseField.forObject("schedule", "schedule", null, true, Collections.emptyList()) };

    public final String __typename;

    /**
     * Declared with CustomType.ID but carried as a plain String; no parsing or validation happens
     * in this class.
     */
    public final String sportId;

    public final String title;

    public final String pictogram;

    /**
     * details, medals and locations are declared as CustomType.AWSURL custom scalars and kept as
     * raw strings.
     */
    public final String details;

    public final Results results;

    public final String medals;

    public final String locations;

    public final Schedule schedule;

    public TTokyo21Sport(String __typename, String sportId, String title,
            String pictogram, String details, Results results,
            String medals, String locations, Schedule schedule) {
        // Rejecting a null __typename here is what lets equals, hashCode and toString call
        // __typename.equals and __typename.hashCode without a null guard.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.sportId = sportId;
        this.title = title;
        this.pictogram = pictogram;
        this.details = details;
        this.results = results;
        this.medals = medals;
        this.locations = locations;
        this.schedule = schedule;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TTokyo21Sport) {
            TTokyo21Sport that = (TTokyo21Sport) o;
            // Each nullable field counts as equal only to another null, otherwise it defers to its
            // own equals, so nested Results and Schedule objects are compared by value all the way
            // down.
            return this.__typename.equals(that.__typename) && ((this.sportId == null) ? (that.sportId == null)
                    : this.sportId.equals(that.sportId)) && ((this.title == null) ? (that.title == null)
                            : this.title.equals(that.title))
                    && ((this.pictogram == null) ? (that.pictogram == null) : this.pictogram.equals(that.pictogram))
                    && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
                    && ((this.results == null) ? (that.results == null) : this.results.equals(that.results))
                    && ((this.medals == null) ? (that.medals == null) : this.medals.equals(that.medals))
                    && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations))
                    && ((this.schedule == null) ? (that.schedule == null) : this.schedule.equals(that.schedule));
        }
        return false;
    }

    /**
     * This field and $hashCodeMemoized cache the hash. Both are volatile and every input field is
     * final, so a thread that races past the flag at worst recomputes the hash before storing it.
     */
    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Each step multiplies by 1000003 and then XORs in one field's hash, with null
            // contributing 0. For example, a Sport with only __typename set yields (1 * 1000003 ^
            // t) multiplied by 1000003 eight more times, with int overflow wrapping, where t is
            // __typename.hashCode().
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (sportId == null) ? 0 : sportId.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            h *= 1000003;
            h ^= (pictogram == null) ? 0 : pictogram.hashCode();
            h *= 1000003;
            h ^= (details == null) ? 0 : details.hashCode();
            h *= 1000003;
            h ^= (results == null) ? 0 : results.hashCode();
            h *= 1000003;
            h ^= (medals == null) ? 0 : medals.hashCode();
            h *= 1000003;
            h ^= (locations == null) ? 0 : locations.hashCode();
            h *= 1000003;
            h ^= (schedule == null) ? 0 : schedule.hashCode();
            // The value is stored before the flag is set, so any thread that sees the flag as true
            // also sees the finished hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public volatile String $toString;

    @Override
    public String toString() {
        // The string is built on first use and then reused; nested objects contribute their own
        // cached toString.
        if ($toString == null) {
            $toString = "TTokyo21Sport{" + "__typename=" + __typename + ", " + "sportId=" + sportId + ", " + "title="
                    + title + ", " + "pictogram=" + pictogram + ", " + "details=" + details + ", " + "results="
                    + results + ", " + "medals=" + medals + ", " + "locations=" + locations + ", " + "schedule="
                    + schedule + "}";
        }
        return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<TTokyo21Sport> {
        /**
         * The nested mappers are created once per Mapper instance and reused for every object it
         * maps.
         */
        public final Results.Mapper resultsFieldMapper = new Results.Mapper();

        public final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

        @Override
        public TTokyo21Sport map(ResponseReader reader) {
            // Fields are read by the same indices as $responseFields. Entries 1, 4, 6 and 7 are
            // cast to CustomTypeField so the reader handles them as custom scalars rather than
            // plain strings.
            final String __typename = reader.readString($responseFields[0]);
            final String sportId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            final String title = reader.readString($responseFields[2]);
            final String pictogram = reader.readString($responseFields[3]);
            final String details = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
            // The anonymous ObjectReader receives a reader scoped to the nested results object and
            // delegates it to the shared Results mapper; results stays nullable because the field
            // is optional.
            final Results results = reader.readObject($responseFields[5],
                    new ResponseReader.ObjectReader<Results>() {
                        @Override
                        public Results read(ResponseReader reader) {
                            return resultsFieldMapper.map(reader);
                        }
                    });
            final String medals = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
            final String locations = reader
                    .readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
            final Schedule schedule = reader.readObject($responseFields[8],
                    new ResponseReader.ObjectReader<Schedule>() {
                        @Override
                        public Schedule read(ResponseReader reader) {
                            return scheduleFieldMapper.map(reader);
                        }
                    });
            // A response that lacks __typename fails here through the constructor's null check
            // rather than producing a partial Sport.
            return new TTokyo21Sport(__typename, sportId, title, pictogram, details, results, medals, locations,
                    schedule);
        }
    }

    /**
     * Result block of a sport: an optional list of events plus an optional URL, both of which may
     * be absent.
     */
    public static class Results {

        /**
         * Indices 0 __typename, 1 events, 2 url are shared with TTokyo21SportResultsMarshaller.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("events", "events", null, true, Collections.emptyList()),
                ResponseField.forCustomType("url", "url", null, true, CustomType.AWSURL, Collections.emptyList()) };

        public final String __typename;

        /**
         * Both the list and its items may be null. equals and hashCode use the list's own equals
         * and hashCode, so two Results with the same events in a different order are not equal.
         */
        public final List<Event> events;

        public final String url;

        public Results(String __typename, List<Event> events, String url) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.events = events;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Results) {
                Results that = (Results) o;
                // __typename needs no null guard because the constructor rejects null; events and
                // url use null-aware comparison.
                return this.__typename.equals(that.__typename) && ((this.events == null) ? (that.events == null)
                        : this.events.equals(that.events)) && ((this.url == null) ? (that.url == null)
                                : this.url.equals(that.url));
            }
            return false;
        }

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (events == null) ? 0 : events.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                // The events list is rendered through each Event's toString, so the first call
                // walks every event.
                $toString = "Results{" + "__typename=" + __typename + ", " + "events=" + events + ", " + "url=" + url
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Results> {
            public final Event.Mapper eventFieldMapper = new Event.Mapper();

            @Override
            public Results map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The ListReader is called once per item, and each item is read as an object whose
                // fields go through the single shared eventFieldMapper.
                final List<Event> events = reader.readList($responseFields[1],
                        new ResponseReader.ListReader<Event>() {
                            @Override
                            public Event read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Event>() {
                                    @Override
                                    public Event read(ResponseReader reader) {
                                        return eventFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                // url is read after events to match index 2 of the table.
                final String url = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Results(__typename, events, url);
            }
        }
    }

    /**
     * One event inside a sport's results, with an optional ID-typed eventId and an optional name.
     */
    public static class Event {

        /**
         * Indices 0 __typename, 1 eventId, 2 name are shared with TTokyo21SportEventMarshaller.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("eventId", "eventId", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

        public final String __typename;

        public final String eventId;

        public final String name;

        public Event(String __typename, String eventId, String name) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.eventId = eventId;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Event) {
                Event that = (Event) o;
                return this.__typename.equals(that.__typename) && ((this.eventId == null) ? (that.eventId == null)
                        : this.eventId.equals(that.eventId)) && ((this.name == null) ? (that.name == null)
                                : this.name.equals(that.name));
            }
            return false;
        }

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null eventId leaves h unchanged apart from the multiply, so Event(t, null,
                // null) hashes to ((1000003 ^ t) * 1000003) * 1000003, with int overflow wrapping.
                h ^= (eventId == null) ? 0 : eventId.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Event{" + "__typename=" + __typename + ", " + "eventId=" + eventId + ", " + "name="
                        + name + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Event> {
            @Override
            public Event map(ResponseReader reader) {
                // The fields are read in table order, and eventId goes through the CustomTypeField
                // cast like the other ID field.
                final String __typename = reader.readString($responseFields[0]);
                final String eventId = reader
                        .readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new Event(__typename, eventId, name);
            }
        }
    }

    /**
     * Wraps the schedule object, whose only content besides __typename is a TTokyo21Schedule
     * fragment. Unlike the other classes, both of its fields must be non-null.
     */
    public static class Schedule {

        /**
         * Entry 1 is a fragment condition rather than a data field, with Schedule as its type
         * condition. readConditional in the Mapper uses it to report the object's type.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Schedule")) };

        public final String __typename;

        public final Fragments fragments;

        public Schedule(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            // A missing fragment is rejected as firmly as a missing __typename, which is why
            // equals and hashCode dereference fragments directly.
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Schedule) {
                Schedule that = (Schedule) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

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

        public volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Schedule{" + "__typename=" + __typename + ", " + "fragments=" + fragments + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Schedule> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Schedule map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The conditional reader is passed the object's reported type name as
                // conditionalType, together with a reader over the same object.
                final Fragments fragments = reader.readConditional($responseFields[1],
                        new ResponseReader.ConditionalTypeReader<Fragments>() {
                            @Override
                            public Fragments read(String conditionalType, ResponseReader reader) {
                                // Only types matching TTokyo21Schedule are mapped; anything else fails the check
                                final TTokyo21Schedule tTokyo21Schedule = TTokyo21Schedule.POSSIBLE_TYPES
                                        .contains(conditionalType)
                                                ? fragmentsFieldMapper.tTokyo21ScheduleFieldMapper.map(reader)
                                                : null;
                                // The failure propagates out of map, so no Schedule, and therefore
                                // no enclosing Sport, is built for a schedule of a non-matching
                                // type.
                                Utils.checkNotNull(tTokyo21Schedule,
                                        "tTokyo21Schedule == null");
                                return new Fragments(tTokyo21Schedule);
                            }
                        });
                return new Schedule(__typename, fragments);
            }
        }

        /**
         * The fragments spread into a schedule; here there is exactly one, and it is required.
         */
        public static class Fragments {

            public final TTokyo21Schedule tTokyo21Schedule;

            public Fragments(TTokyo21Schedule tTokyo21Schedule) {
                Utils.checkNotNull(tTokyo21Schedule,
                        "tTokyo21Schedule == null");
                this.tTokyo21Schedule = tTokyo21Schedule;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tTokyo21Schedule.equals(that.tTokyo21Schedule);
                }
                return false;
            }

            public volatile int $hashCode;

            public volatile boolean $hashCodeMemoized;

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Because h starts at 1 and is multiplied once before the XOR, the result is
                    // 1000003 ^ tTokyo21Schedule.hashCode().
                    h ^= tTokyo21Schedule.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public volatile String $toString;

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{" + "tTokyo21Schedule=" + tTokyo21Schedule + "}";
                }
                return $toString;
            }

            /**
             * Holds only the fragment's mapper and does not implement ResponseFieldMapper;
             * Schedule.Mapper reaches into tTokyo21ScheduleFieldMapper directly.
             */
            public static final class Mapper {
                public final TTokyo21Schedule.Mapper tTokyo21ScheduleFieldMapper = new TTokyo21Schedule.Mapper();
            }
        }
    }

    /**
     * The type names this fragment applies to, in the same form as the
     * TTokyo21Schedule.POSSIBLE_TYPES list that gates schedule mapping.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Sport"));
}
