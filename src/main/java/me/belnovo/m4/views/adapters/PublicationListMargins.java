/*
 * Builds the margin rules that a margin decoration applies between publication list items, with
 * the rule set chosen by the skin of the given context. The base set holds two rules that span any
 * view type except the list top. Only one of them ever applies for a given flavour: main spacing
 * for the regular list and small spacing for every other flavour. The FIFA_22 skins append one
 * more rule, with medium spacing, for the regular list.
 */
package me.belnovo.m4.views.adapters;

import android.content.Context;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;

public class PublicationListMargins extends ArrayList<MarginDecoration.MarginRule> {

	/**
	 * FIFA_22 and FIFA_22_SECTION get the extended set, and every other skin gets the base set.
	 */
	public static PublicationListMargins getFor(Context context, PublicationVH.Flavour flavour) {
		switch (Skin.forContext(context)) {
			case FIFA_22, FIFA_22_SECTION -> {
				return FIFA_22(context, flavour);
			}
			default -> {
				return base(context, flavour);
			}
		}
	}

	private static PublicationListMargins base(Context context, PublicationVH.Flavour flavour) {
		PublicationListMargins list = new PublicationListMargins();
		// The two predicates are complementary, so exactly one spacing applies. For example,
		// REGULAR_LIST takes the main spacing and any other flavour the small one. The flavour is
		// captured when the list is built, so each condition is fixed for the life of the list.
		list.add(new MarginDecoration.MarginRule(
				MarginDecoration.ANY_VIEW_TYPE_EXCLUDING_LIST_TOP,
				MarginDecoration.ANY_VIEW_TYPE,
				(int) ViewUtils.dimenFromAttr(context, R.attr.publication_list_main_spacing))
				.applyWhen(() -> isRegularList(flavour)));
		list.add(new MarginDecoration.MarginRule(
				MarginDecoration.ANY_VIEW_TYPE_EXCLUDING_LIST_TOP,
				MarginDecoration.ANY_VIEW_TYPE,
				(int) ViewUtils.dimenFromAttr(context, R.attr.publication_list_small_spacing))
				.applyWhen(() -> isNotRegularList(flavour)));
		return list;
	}

	private static PublicationListMargins FIFA_22(Context context, PublicationVH.Flavour flavour) {
		// Starting from the base list means the extra rule is appended after both base rules
		// rather than replacing them.
		PublicationListMargins list = base(context, flavour);
		list.add(new MarginDecoration.MarginRule(
				65535,
				MarginDecoration.ANY_VIEW_TYPE,
				(int) ViewUtils.dimen(context, R.dimen.spacing_medium))
				.applyWhen(() -> isRegularListFor22(flavour)));
		return list;
	}

	/**
	 * A null flavour compares unequal to REGULAR_LIST, so it counts as not regular and gets the
	 * small spacing.
	 */
	public static Boolean isRegularList(PublicationVH.Flavour flavour) {
		return flavour == PublicationVH.Flavour.REGULAR_LIST;
	}

	public static Boolean isNotRegularList(PublicationVH.Flavour flavour) {
		return !isRegularList(flavour);
	}

	/**
	 * Uses the same test as isRegularList.
	 */
	public static Boolean isRegularListFor22(PublicationVH.Flavour flavour) {
		return flavour == PublicationVH.Flavour.REGULAR_LIST;
	}
}
