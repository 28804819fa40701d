/*
 * Maps an IRelatedContentType to the int returned by its ordinal(). An argument of any other type
 * throws ClassCastException.
 */
package app.ui.listeners;

import java.util.function.ToIntFunction;

import me.belnovo.m4.page_video_player.IRelatedContentType;

public final class RelatedContentOrdinalFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object contentType) {
        return ((IRelatedContentType) contentType).ordinal();
    }
}
