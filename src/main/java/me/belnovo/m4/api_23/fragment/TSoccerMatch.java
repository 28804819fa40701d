/*
 * Holds one soccer match from a GraphQL response and writes it back. Mapper reads the fields
 * listed in $responseFields into an immutable TSoccerMatch, and marshaller() writes the same
 * fields at the same indices. Each entry of teams is a nested Team carrying its __typename plus a
 * Fragments holder that wraps a TDataFeedTeam, so reading and writing recurse from Team to
 * Fragments to TDataFeedTeam. The reader and the writer both address fields by array position, so
 * reordering an entry means changing both. hashCode and toString compute once and cache their
 * result in volatile fields.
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

public class TSoccerMatch {
  /**
   * The boolean argument marks a field optional: __typename and id are required, and the other
   * four may be null. Index 1 is built with forCustomType so it can be cast to CustomTypeField and
   * handled as an ID scalar when read and written.
   */
  static final ResponseField[] $responseFields = {
  	ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
  	ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("time", "time", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("broadcastStart", "broadcastStart", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forList("teams", "teams", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String __typename;
  
  /**
   * Comes from the ID custom scalar; the Mapper casts the decoded value to String.
   */
  final String id;
  
  final String date;
  
  final String time;
  
  final String broadcastStart;
  
  /**
   * Null when the response carries no teams; marshaller() also accepts null entries inside the
   * list.
   */
  final List<Team> teams;
  
  /**
   * Built on the first toString call and reused, which is sound because every field is final.
   */
  private volatile String $toString;
  
  private volatile int $hashCode;
  
  /**
   * Set after $hashCode is stored, so a thread that reads true through this volatile flag also
   * sees the stored hash; a separate flag is needed because a real hash may itself be 0.
   */
  private volatile boolean $hashCodeMemoized;
  
  /**
   * __typename and id must be non-null, or Utils.checkNotNull throws with the given message; the
   * other four are stored as given, null included, and teams is kept by reference.
   */
  public TSoccerMatch(String __typename, String id, String date, String time, String broadcastStart, List<Team> teams) {
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.id = Utils.<String>checkNotNull(id, "id == null");
    this.date = date;
    this.time = time;
    this.broadcastStart = broadcastStart;
    this.teams = teams;
  }

  public String id() {
    return this.id;
  }

  public String date() {
    return this.date;
  }

  public String time() {
    return this.time;
  }

  public String broadcastStart() {
    return this.broadcastStart;
  }

  public List<Team> teams() {
    return this.teams;
  }

  /**
   * Returns a new writer on each call; it reads this object's fields only when marshal runs, and
   * its indices must match $responseFields and the Mapper.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(TSoccerMatch.$responseFields[0], TSoccerMatch.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)TSoccerMatch.$responseFields[1], TSoccerMatch.this.id);
          writer.writeString(TSoccerMatch.$responseFields[2], TSoccerMatch.this.date);
          writer.writeString(TSoccerMatch.$responseFields[3], TSoccerMatch.this.time);
          writer.writeString(TSoccerMatch.$responseFields[4], TSoccerMatch.this.broadcastStart);
          writer.writeList(TSoccerMatch.$responseFields[5], TSoccerMatch.this.teams, new ResponseWriter.ListWriter() {
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    // A null team becomes a null item; any other item is delegated to its own Team
                    // marshaller, which writes __typename and then its fragment fields.
                    for (Object value : items) {
                      if (value == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                    listItemWriter.writeObject(((TSoccerMatch.Team)value).marshaller());
                    }
                }
              });
        }
      };
  }


  /**
   * Builds the text once and caches it; threads racing here each build equal strings, so whichever
   * write lands last gives the same result.
   */
  public String toString() {
    if (this.$toString == null) {
      StringBuilder sb = new StringBuilder("TSoccerMatch{");
      sb.append("__typename=").append(this.__typename).append(", ");
      sb.append("id=").append(this.id).append(", ");
      sb.append("date=").append(this.date).append(", ");
      sb.append("time=").append(this.time).append(", ");
      sb.append("broadcastStart=").append(this.broadcastStart).append(", ");
      sb.append("teams=").append(this.teams);
      sb.append("}");
      this.$toString = sb.toString();
    } 
    return this.$toString;
  }


  /**
   * Required fields are compared directly because the constructor forbids null; optional ones
   * match when both are null or equals holds. teams uses List.equals, so order and each Team's
   * equals count.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TSoccerMatch) {
      TSoccerMatch that = (TSoccerMatch)o;
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && (this.date == null ? (that.date == null) : this.date.equals(that.date)) && (this.time == null ? (that.time == null) : this.time
        .equals(that.time)) && (this.broadcastStart == null ? (that.broadcastStart == null) : this.broadcastStart
        .equals(that.broadcastStart)) && (this.teams == null ? (that.teams == null) : this.teams
        .equals(that.teams)));
    } 
    return false;
  }

  /**
   * Folds every field into h: each step multiplies by 1000003 and then XORs the field's hash, with
   * null counting as 0. Starting from h = 1, the first step gives 1000003 ^ __typename.hashCode();
   * int overflow just wraps. It uses the same fields as equals, so equal objects hash alike.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.date == null) ? 0 : this.date.hashCode();
      h *= 1000003;
      h ^= (this.time == null) ? 0 : this.time.hashCode();
      h *= 1000003;
      h ^= (this.broadcastStart == null) ? 0 : this.broadcastStart.hashCode();
      h *= 1000003;
      h ^= (this.teams == null) ? 0 : this.teams.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Reads the fields in $responseFields order; the custom ID comes back as Object, hence the cast
   * to String.
   */
  public static final class Mapper implements ResponseFieldMapper<TSoccerMatch> {
    /**
     * One Team mapper per Mapper instance, reused for every entry of teams.
     */
    final TSoccerMatch.Team.Mapper teamFieldMapper = new TSoccerMatch.Team.Mapper();
    
    public TSoccerMatch map(ResponseReader reader) {
      final String __typename = reader.readString(TSoccerMatch.$responseFields[0]);
      final String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TSoccerMatch.$responseFields[1]);
      final String date = reader.readString(TSoccerMatch.$responseFields[2]);
      final String time = reader.readString(TSoccerMatch.$responseFields[3]);
      final String broadcastStart = reader.readString(TSoccerMatch.$responseFields[4]);
      // Each list item is read as a nested object and passed to teamFieldMapper with the reader
      // positioned on that item.
      final List<TSoccerMatch.Team> teams = reader.readList(TSoccerMatch.$responseFields[5], new ResponseReader.ListReader<TSoccerMatch.Team>() {
            public TSoccerMatch.Team read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<TSoccerMatch.Team>() {
                    public TSoccerMatch.Team read(ResponseReader reader) {
                      return TSoccerMatch.Mapper.this.teamFieldMapper.map(reader);
                    }
                  });
            }
          });
      return new TSoccerMatch(__typename, id, date, time, broadcastStart, teams);
    }
  }
  
  /**
   * GraphQL type names this fragment applies to; here only SoccerMatch.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
    Arrays.asList(new String[] { 
        "SoccerMatch"
       }));

  /**
   * One entry of a match's teams: the typename as a plain string, plus the fragment data wrapped
   * in Fragments.
   */
  public static class Team {
    /**
     * Both entries use the response name __typename. Index 0 reads it as a string; index 1 is a
     * fragment field whose type condition lists DataFeedTeam, and readConditional passes the
     * typename value on to the fragments mapper.
     */
    static final ResponseField[] $responseFields = {
  		ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
  		ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "DataFeedTeam" }))
  	};
  
    final String __typename;
  
    private final Fragments fragments;
  
    private volatile String $toString;
  
    private volatile int $hashCode;
  
    private volatile boolean $hashCodeMemoized;
  
    /**
     * Both arguments must be non-null; Utils.checkNotNull throws otherwise.
     */
    public Team(String __typename, Fragments fragments) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.<Fragments>checkNotNull(fragments, "fragments == null");
    }
  
    public Fragments fragments() {
      return this.fragments;
    }
  
    /**
     * Writes the typename first, then lets Fragments write the TDataFeedTeam fields into the same
     * writer, so the team's data sit flat beside __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(TSoccerMatch.Team.$responseFields[0], TSoccerMatch.Team.this.__typename);
            TSoccerMatch.Team.this.fragments.marshaller().marshal(writer);
          }
        };
    }
  
  
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Team{" + "__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  
  
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Team) {
        Team that = (Team)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
  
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
    
    public static final class Mapper implements ResponseFieldMapper<Team> {
      final TSoccerMatch.Team.Fragments.Mapper fragmentsFieldMapper = new TSoccerMatch.Team.Fragments.Mapper();
    
     public TSoccerMatch.Team map(ResponseReader reader) {
        final String __typename = reader.readString(TSoccerMatch.Team.$responseFields[0]);
        // readConditional hands over the response's type name as conditionalType, which the
        // fragments mapper uses to choose which fragment to build.
        final TSoccerMatch.Team.Fragments fragments = reader.readConditional(TSoccerMatch.Team.$responseFields[1], new ResponseReader.ConditionalTypeReader<TSoccerMatch.Team.Fragments>() {
              public TSoccerMatch.Team.Fragments read(String conditionalType, ResponseReader reader) {
                return TSoccerMatch.Team.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TSoccerMatch.Team(__typename, fragments);
      }
    }
  
    /**
     * Holds the typed fragment views of a Team; the only one is TDataFeedTeam, and it is required
     * to be non-null.
     */
    public static class Fragments {
      final TDataFeedTeam tDataFeedTeam;
    
      private volatile String $toString;
    
      private volatile int $hashCode;
    
      private volatile boolean $hashCodeMemoized;
    
      public Fragments(TDataFeedTeam tDataFeedTeam) {
        this.tDataFeedTeam = Utils.<TDataFeedTeam>checkNotNull(tDataFeedTeam, "tDataFeedTeam == null");
      }
    
      public TDataFeedTeam tDataFeedTeam() {
        return this.tDataFeedTeam;
      }
    
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              final TDataFeedTeam $tDataFeedTeam = TSoccerMatch.Team.Fragments.this.tDataFeedTeam;
              if ($tDataFeedTeam != null) {
                $tDataFeedTeam.marshaller().marshal(writer);
              }
            }
          };
      }
    
    
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{" + "tDataFeedTeam=" + this.tDataFeedTeam + "}";
        }
        return this.$toString;
      }
    
    
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.tDataFeedTeam.equals(that.tDataFeedTeam);
        } 
        return false;
      }
    
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tDataFeedTeam.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper {
        final TDataFeedTeam.Mapper tDataFeedTeamFieldMapper = new TDataFeedTeam.Mapper();
        
        /**
         * Builds TDataFeedTeam only when conditionalType appears in TDataFeedTeam.POSSIBLE_TYPES.
         * For any other type the fragment is null and checkNotNull throws, so reading that team
         * fails.
         */
        public TSoccerMatch.Team.Fragments map(ResponseReader reader, String conditionalType) {
          TDataFeedTeam tDataFeedTeamFragment = TDataFeedTeam.POSSIBLE_TYPES.contains(conditionalType) ? this.tDataFeedTeamFieldMapper.map(reader) : null;
          return new TSoccerMatch.Team.Fragments(Utils.<TDataFeedTeam>checkNotNull(tDataFeedTeamFragment, "tDataFeedTeam == null"));
        }
      }
    }
  }
}
