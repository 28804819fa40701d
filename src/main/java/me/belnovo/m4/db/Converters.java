package me.belnovo.m4.db;

import com.google.gson.Gson;

import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDateTime;

/**
 * Static conversions between model values and storable column types. A VideoModel is converted to
 * and from Gson JSON text, and a LocalDateTime to and from epoch milliseconds through DateUtils.
 * Every converter passes null straight through.
 */
public abstract class Converters {
    /**
     * A single Gson instance is shared by both JSON conversions.
     */
    private static final Gson GSON = new Gson();

    /**
     * The bumper video of an EPG reminder is kept as Gson JSON; null stays null.
     */
    public static VideoModel toVideoModel(String json) {
        return json == null ? null : GSON.fromJson(json, VideoModel.class);
    }

    public static String fromVideoModel(VideoModel videoModel) {
        return videoModel == null ? null : GSON.toJson(videoModel);
    }

    public static LocalDateTime toLocalDateTime(Long timestamp) {
        return timestamp == null ? null : DateUtils.fromEpochMillis(timestamp);
    }

    public static Long fromLocalDateTime(LocalDateTime localDateTime) {
        return localDateTime == null ? null : DateUtils.toEpochMillis(localDateTime);
    }
}
