/*
 * Lists the publication kinds, each with a numeric id, the model class that represents it and the
 * content-type string the API uses; ANY has no such string. Lookups work from the API-23
 * ContentType enum or from a raw string, and both return null when nothing matches.
 */
package me.belnovo.m4.models;

import java.util.Arrays;

import me.belnovo.m4.model_23.ContentType;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

public enum PublicationType {
    ARTICLE(0, ArticleModel.class, "Article"),
    VIDEO(1, VideoModel.class, "Video"),
    GALLERY(2, GalleryModel.class, "Gallery"),
    NEWS_ITEM(3, NewsItemModel.class, "NewsFeed"),
    LIVE_VIDEO(4, LiveVideoModel.class, "Channel"),
    EVENT(5, EventModel.class, "Event"),
    EMBEDDED_VIDEO(6, EmbeddedVideo.class, "EmbedVideo"),
    ANY(99, PublicationModel.class, null);

    public final int typeId;
    public final Class<? extends PublicationModel> publicationClass;
    public final String apiId;

    PublicationType(int id, Class<? extends PublicationModel> clazz, String api) {
        typeId = id;
        publicationClass = clazz;
        apiId = api;
    }

    public static boolean matchesApiId(String apiId, PublicationType type) {
        return apiIdMatches(apiId, type);
    }

    /**
     * Only ARTICLE, NEWSFEED, GALLERY and VIDEO map; null and any other ContentType give null, so
     * LIVE_VIDEO, EVENT, EMBEDDED_VIDEO and ANY never come from here.
     */
    public static PublicationType convertApi23Type(ContentType input) {
        if (input != null) {
            switch (input) {
                case ARTICLE:
                    return ARTICLE;

                case NEWSFEED:
                    return NEWS_ITEM;

                case GALLERY:
                    return GALLERY;

                case VIDEO:
                    return VIDEO;
                default:
                    break;
            }
        }

        return null;
    }

    /**
     * The match is exact and case-sensitive against apiId. A null contentType matches nothing, because
     * equals(null) is false and ANY is skipped.
     */
    public static PublicationType fromContentTypeString(String contentType) {
        Console.log(() -> contentTypeLabel(contentType));
        // For example, "Channel" matches LIVE_VIDEO, while "channel" matches no constant.
        return Utils.findFirst(Arrays.asList(values()), type -> apiIdMatches(contentType, type));
    }

    private static String contentTypeLabel(String contentType) {
        return "CONTENT_TYPE " + contentType;
    }

    private static boolean apiIdMatches(String apiId, PublicationType type) {
        // ANY has no api id
        return type.apiId != null && type.apiId.equals(apiId);
    }

    /**
     * Every type except EVENT can be bookmarked, ANY included.
     */
    public boolean canBookmark() {
        return this != EVENT;
    }
}
