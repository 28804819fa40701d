/*
 * Returns the guid of a BookmarkModel; input of another type throws ClassCastException, and null
 * throws NullPointerException.
 */
package app.callbacks5;

import java.util.function.Function;

import me.belnovo.m4.models.BookmarkModel;

public final class BookmarkGuidMapper implements Function {
    @Override
    public final Object apply(Object bookmarkModel) {
        return ((BookmarkModel) bookmarkModel).getGuid();
    }
}
