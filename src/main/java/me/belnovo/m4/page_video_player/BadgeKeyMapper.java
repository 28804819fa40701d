package me.belnovo.m4.page_video_player;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a BadgeKey, or invoke throws ClassCastException.
 */
public final class BadgeKeyMapper implements Function1 {
    public final int kind;

    public BadgeKeyMapper(int kind) {
        this.kind = kind;
    }

    // Kind 0 builds an empty badge for the key, any other kind a regular one
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RelatedContentBadge.Companion.createEmptyBadgeLiveData((BadgeKey) obj);
            default:
                return RelatedContentBadge.Companion.createBadgeLiveData((BadgeKey) obj);
        }
    }
}
