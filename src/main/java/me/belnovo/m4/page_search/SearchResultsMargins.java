/*
 * Builds the list of margin rules for a MarginDecoration on the search results list, chosen by
 * skin. FIFA_22 extends the default list with two more rules, PARIS_24 uses a single rule shaped
 * like the default but with medium spacing, and every other skin gets the default. Each call
 * creates a new list and reads its dimensions from the given context.
 */
package me.belnovo.m4.page_search;

import android.content.Context;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.MarginDecoration;

public class SearchResultsMargins extends ArrayList<MarginDecoration.MarginRule> {
	private static SearchResultsMargins DEFAULT(Context context) {
		SearchResultsMargins margins = new SearchResultsMargins();
		// 101 is the view type SearchResultsAdapter gives its trailing load-more row; the float
		// dimension is truncated to whole pixels.
		margins.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 101, (int) ViewUtils.dimen(context, R.dimen.spacing_large)));
		return margins;
	}

	private static SearchResultsMargins FIFA_22(Context context) {
		// Starting from DEFAULT keeps its large-spacing rule first and appends the two rules below
		// after it.
		SearchResultsMargins margins = DEFAULT(context);
		margins.add(new MarginDecoration.MarginRule(0xFFFF, MarginDecoration.ANY_VIEW_TYPE, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
		margins.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE_EXCLUDING_LIST_TOP, 0, (int) ViewUtils.dimen(context, R.dimen.spacing_xxxlarge)));
		return margins;
	}

	private static SearchResultsMargins Paris_24(Context context) {
		SearchResultsMargins margins = new SearchResultsMargins();
		margins.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 101, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
		return margins;
	}

	public static SearchResultsMargins getFor(Skin skin, Context context) {
		switch (skin) {
			case FIFA_22:
				return FIFA_22(context);

			case PARIS_24:
				return Paris_24(context);

			default:
				return DEFAULT(context);
		}
	}
}
