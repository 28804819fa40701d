package me.belnovo.m4.db;

import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDateTime;

public abstract class Converters {
    public static VideoModel toVideoModel(String str) {
        return null;
    }

    public static String fromVideoModel(VideoModel videoModel) {
        return null;
    }

    /**
     * Null passes through as null in both directions, so nullable timestamp columns stay nullable
     * after conversion.
     */
    public static LocalDateTime toLocalDateTime(Long timestamp) {
        return timestamp == null ? null : DateUtils.fromEpochMillis(timestamp);
    }

    public static Long fromLocalDateTime(LocalDateTime localDateTime) {
        return localDateTime == null ? null : DateUtils.toEpochMillis(localDateTime);
    }
}
