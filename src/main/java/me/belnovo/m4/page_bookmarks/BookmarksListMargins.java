/*
 * Builds the margin rules for the bookmarks list per skin. The default set has two rules, and the
 * FIFA_22 set starts from it and appends two more rather than replacing it. getFor selects FIFA_22
 * rules for that skin and the default set for every other skin.
 */
package me.belnovo.m4.page_bookmarks;

import android.content.Context;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.MarginDecoration;

class BookmarksListMargins extends ArrayList<MarginDecoration.MarginRule> {

    public BookmarksListMargins() {}

    private static BookmarksListMargins DEFAULT(Context context) {
        BookmarksListMargins rules = new BookmarksListMargins();
        rules.add(new MarginDecoration.MarginRule(65535, MarginDecoration.ANY_VIEW_TYPE, (int) ViewUtils.dimen(context, R.dimen.spacing_regular)));
        // 100 is the view type of the "remove all" button
        rules.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 100, (int) ViewUtils.dimen(context, R.dimen.spacing_large)));

        return rules;
    }


    private static BookmarksListMargins FIFA_22(Context context) {
        // The appended 65535 rule has the same view-type pair as the first default rule, so both
        // entries end up in the list. The decoration's handling of repeated pairs decides which
        // margin applies.
        BookmarksListMargins rules = DEFAULT(context);
        rules.add(new MarginDecoration.MarginRule(65535, MarginDecoration.ANY_VIEW_TYPE, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        // The second argument 0 is the view type of the bookmark rows.
        rules.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE_EXCLUDING_LIST_TOP, 0, (int) ViewUtils.dimen(context, R.dimen.spacing_xxxlarge)));

        return rules;
    }

    public static BookmarksListMargins getFor(Skin skin, Context context) {
        switch (skin) {
            case FIFA_22:
                return FIFA_22(context);
            default:
                return DEFAULT(context);
        }
    }
}
