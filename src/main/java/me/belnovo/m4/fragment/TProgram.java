/*
 * Holds one program record read from a GraphQL response as immutable fields, plus two optional
 * nested objects for its bumper video and its video. The static $responseFields table fixes the
 * name and nullability of every field by index. Mapper reads in that index order into the
 * constructor, and TProgramMarshaller writes back using the same indexes, so the table, the
 * constructor's parameter order and both sides must change together. toString and hashCode compute
 * their result once and cache it in volatile fields, while equals compares every field on each
 * call.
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

public class TProgram {
  /**
   * Index order is the contract: 0 to 19 are plain strings, and 20 and 21 are the nested objects.
   * The fourth argument is the optional flag; only __typename and id pass false, which matches the
   * two non-null checks in the constructor.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("startTime", "startTime", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("endTime", "endTime", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("guid", "guid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("channelGuid", "channelGuid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programGuid", "programGuid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("videoGuid", "videoGuid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("pgRating", "pgRating", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gemiusSeriesScs", "gemiusSeriesScs", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gemiustipologyScty", "gemiustipologyScty", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gemiusTitleSct", "gemiusTitleSct", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preroll", "preroll", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("postroll", "postroll", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("bumperVideo", "bumperVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Unmodifiable list holding the single type name "Program"; callers cannot add to it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Program"));

  public final String __typename;

  public final String id;

  public final String title;

  public final String subtitle;

  public final String description;

  public final String startTime;

  public final String endTime;

  public final String length;

  public final String guid;

  public final String channelGuid;

  public final String programGuid;

  public final String videoGuid;

  public final String pgRating;

  public final String gemiusSeriesScs;

  public final String gemiustipologyScty;

  public final String gemiusTitleSct;

  public final String token;

  public final String image;

  public final String preroll;

  public final String postroll;

  /**
   * May be null because index 20 is optional; when present, its own hls may also be null.
   */
  public final BumperVideo bumperVideo;

  /**
   * May be null because index 21 is optional; when present, its __typename and id are both
   * non-null.
   */
  public final Video video;

  /**
   * Built on the first toString call, and null until then. Because it is volatile, a string built
   * by one thread is seen in full by others. Since every field is final, a race between threads
   * only builds the same text twice.
   */
  public volatile String $toString;

  /**
   * Holds a meaningful value only after $hashCodeMemoized has become true.
   */
  public volatile int $hashCode;

  /**
   * Set after $hashCode is stored, so a thread that reads true through this volatile flag also
   * sees the stored hash.
   */
  public volatile boolean $hashCodeMemoized;

  public TProgram(String __typename, String id, String title,
      String subtitle, String description, String startTime,
      String endTime, String length, String guid,
      String channelGuid, String programGuid, String videoGuid,
      String pgRating, String gemiusSeriesScs,
      String gemiustipologyScty, String gemiusTitleSct, String token,
      String image, String preroll, String postroll,
      BumperVideo bumperVideo, Video video) {
    // __typename and id are the only required values, and a null for either is rejected before
    // anything is assigned; the other twenty values are stored as given, nulls included.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.startTime = startTime;
    this.endTime = endTime;
    this.length = length;
    this.guid = guid;
    this.channelGuid = channelGuid;
    this.programGuid = programGuid;
    this.videoGuid = videoGuid;
    this.pgRating = pgRating;
    this.gemiusSeriesScs = gemiusSeriesScs;
    this.gemiustipologyScty = gemiustipologyScty;
    this.gemiusTitleSct = gemiusTitleSct;
    this.token = token;
    this.image = image;
    this.preroll = preroll;
    this.postroll = postroll;
    this.bumperVideo = bumperVideo;
    this.video = video;
  }

  @Override
  public String toString() {
    // The text cannot change after construction because all fields are final, so it is built once;
    // each nested object contributes its own cached toString.
    if ($toString == null) {
      $toString = "TProgram{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "length=" + length + ", "
        + "guid=" + guid + ", "
        + "channelGuid=" + channelGuid + ", "
        + "programGuid=" + programGuid + ", "
        + "videoGuid=" + videoGuid + ", "
        + "pgRating=" + pgRating + ", "
        + "gemiusSeriesScs=" + gemiusSeriesScs + ", "
        + "gemiustipologyScty=" + gemiustipologyScty + ", "
        + "gemiusTitleSct=" + gemiusTitleSct + ", "
        + "token=" + token + ", "
        + "image=" + image + ", "
        + "preroll=" + preroll + ", "
        + "postroll=" + postroll + ", "
        + "bumperVideo=" + bumperVideo + ", "
        + "video=" + video
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof TProgram) {
      TProgram that = (TProgram) o;
      // __typename and id are compared directly because the constructor guarantees they are
      // non-null. Every other field counts two nulls as equal and a null against a value as
      // different.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
       && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
       && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
       && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
       && ((this.channelGuid == null) ? (that.channelGuid == null) : this.channelGuid.equals(that.channelGuid))
       && ((this.programGuid == null) ? (that.programGuid == null) : this.programGuid.equals(that.programGuid))
       && ((this.videoGuid == null) ? (that.videoGuid == null) : this.videoGuid.equals(that.videoGuid))
       && ((this.pgRating == null) ? (that.pgRating == null) : this.pgRating.equals(that.pgRating))
       && ((this.gemiusSeriesScs == null) ? (that.gemiusSeriesScs == null) : this.gemiusSeriesScs.equals(that.gemiusSeriesScs))
       && ((this.gemiustipologyScty == null) ? (that.gemiustipologyScty == null) : this.gemiustipologyScty.equals(that.gemiustipologyScty))
       && ((this.gemiusTitleSct == null) ? (that.gemiusTitleSct == null) : this.gemiusTitleSct.equals(that.gemiusTitleSct))
       && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.preroll == null) ? (that.preroll == null) : this.preroll.equals(that.preroll))
       && ((this.postroll == null) ? (that.postroll == null) : this.postroll.equals(that.postroll))
       && ((this.bumperVideo == null) ? (that.bumperVideo == null) : this.bumperVideo.equals(that.bumperVideo))
       && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and for each field in declaration order it is multiplied by 1000003 and then
    // XORed with that field's hash, where a null field adds 0; int overflow simply wraps. For
    // example, the first multiply gives 1000003, and a __typename of "A" (hash 65) turns that into
    // 1000003 ^ 65 = 999938 before the next multiply. The fields match those used in equals, so
    // equal objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (subtitle == null) ? 0 : subtitle.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (startTime == null) ? 0 : startTime.hashCode();
      h *= 1000003;
      h ^= (endTime == null) ? 0 : endTime.hashCode();
      h *= 1000003;
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (guid == null) ? 0 : guid.hashCode();
      h *= 1000003;
      h ^= (channelGuid == null) ? 0 : channelGuid.hashCode();
      h *= 1000003;
      h ^= (programGuid == null) ? 0 : programGuid.hashCode();
      h *= 1000003;
      h ^= (videoGuid == null) ? 0 : videoGuid.hashCode();
      h *= 1000003;
      h ^= (pgRating == null) ? 0 : pgRating.hashCode();
      h *= 1000003;
      h ^= (gemiusSeriesScs == null) ? 0 : gemiusSeriesScs.hashCode();
      h *= 1000003;
      h ^= (gemiustipologyScty == null) ? 0 : gemiustipologyScty.hashCode();
      h *= 1000003;
      h ^= (gemiusTitleSct == null) ? 0 : gemiusTitleSct.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (preroll == null) ? 0 : preroll.hashCode();
      h *= 1000003;
      h ^= (postroll == null) ? 0 : postroll.hashCode();
      h *= 1000003;
      h ^= (bumperVideo == null) ? 0 : bumperVideo.hashCode();
      h *= 1000003;
      h ^= (video == null) ? 0 : video.hashCode();
      // The hash is stored before the flag is raised, so no reader can see the flag set together
      // with an unset hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One Mapper keeps a single nested mapper for each object field and reuses it on every map call;
   * neither nested mapper has fields of its own.
   */
  public static final class Mapper implements ResponseFieldMapper<TProgram> {
    public final BumperVideo.Mapper bumperVideoFieldMapper = new BumperVideo.Mapper();

    public final Video.Mapper videoFieldMapper = new Video.Mapper();

    @Override
    public TProgram map(ResponseReader reader) {
      // Reads go in index order from 0 to 21, each using the same index that TProgramMarshaller
      // writes. A null __typename or id from the reader makes the constructor reject the record.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String subtitle = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      final String startTime = reader.readString($responseFields[5]);
      final String endTime = reader.readString($responseFields[6]);
      final String length = reader.readString($responseFields[7]);
      final String guid = reader.readString($responseFields[8]);
      final String channelGuid = reader.readString($responseFields[9]);
      final String programGuid = reader.readString($responseFields[10]);
      final String videoGuid = reader.readString($responseFields[11]);
      final String pgRating = reader.readString($responseFields[12]);
      final String gemiusSeriesScs = reader.readString($responseFields[13]);
      final String gemiustipologyScty = reader.readString($responseFields[14]);
      final String gemiusTitleSct = reader.readString($responseFields[15]);
      final String token = reader.readString($responseFields[16]);
      final String image = reader.readString($responseFields[17]);
      final String preroll = reader.readString($responseFields[18]);
      final String postroll = reader.readString($responseFields[19]);
      // The anonymous ObjectReader passes the nested reader to the shared bumperVideoFieldMapper,
      // and whatever that returns becomes the bumperVideo argument.
      final BumperVideo bumperVideo = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<BumperVideo>() {
        @Override
        public BumperVideo read(ResponseReader reader) {
          return bumperVideoFieldMapper.map(reader);
        }
      });
      // Same pattern for the video object, delegating to videoFieldMapper.
      final Video video = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Video>() {
        @Override
        public Video read(ResponseReader reader) {
          return videoFieldMapper.map(reader);
        }
      });
      // The arguments must follow the constructor's parameter order exactly. The first twenty are
      // all Strings, so swapping two of them still compiles and quietly stores values in the wrong
      // fields.
      return new TProgram(__typename, id, title, subtitle, description, startTime, endTime, length, guid, channelGuid, programGuid, videoGuid, pgRating, gemiusSeriesScs, gemiustipologyScty, gemiusTitleSct, token, image, preroll, postroll, bumperVideo, video);
    }
  }

  /**
   * Nested bumper-video object with a required __typename and an optional hls string, using the
   * same caching scheme for toString and hashCode as the outer class; BumperVideoMarshaller writes
   * it back using these two indexes.
   */
  public static class BumperVideo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hls", "hls", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String hls;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public BumperVideo(String __typename, String hls) {
      // Only __typename is checked; hls may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.hls = hls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BumperVideo{"
          + "__typename=" + __typename + ", "
          + "hls=" + hls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BumperVideo) {
        BumperVideo that = (BumperVideo) o;
        // hls counts as equal only to another null or to an equal string.
        return this.__typename.equals(that.__typename)
         && ((this.hls == null) ? (that.hls == null) : this.hls.equals(that.hls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With only two fields the hash works out to ((1000003 ^ typenameHash) * 1000003) ^ hlsHash,
      // where hlsHash is 0 when hls is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (hls == null) ? 0 : hls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BumperVideo> {
      @Override
      public BumperVideo map(ResponseReader reader) {
        // Index 0 and index 1 match the order BumperVideoMarshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String hls = reader.readString($responseFields[1]);
        return new BumperVideo(__typename, hls);
      }
    }
  }

  /**
   * Nested video object holding a required __typename and a required id, where the id is declared
   * as the custom scalar CustomType.ID rather than as a plain string.
   */
  public static class Video {
    /**
     * Index 1 is built with forCustomType, so it has to be read with readCustomType and written
     * with writeCustom, as Mapper and VideoMarshaller do.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Video(String __typename, String id) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Unlike in BumperVideo, both values are checked here, so equals and hashCode can call them
      // without null tests.
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step scheme as BumperVideo, except that id is never null, so it always
      // contributes its own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to String holds only if readCustomType yields a String for CustomType.ID; any
        // other type throws ClassCastException at this line.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Video(__typename, id);
      }
    }
  }
}
