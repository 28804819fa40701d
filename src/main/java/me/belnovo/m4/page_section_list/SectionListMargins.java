/*
 * Groups RecyclerView margin rules by app skin and hands the chosen group to a MarginDecoration.
 * Each builder starts from base, so every group opens with the same rule for view type 1. It then
 * appends skin-specific MarginRule or BrandedMarginRule entries. Each rule pairs two view-type
 * matchers (a fixed number, ANY_VIEW_TYPE or a predicate) with a pixel size read from resources.
 * getFor reads the skin from the context and picks the group, falling back to DEFAULT.
 */
package me.belnovo.m4.page_section_list;

import android.content.Context;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.MarginDecoration;
import me.belnovo.m4.views.adapters.ViewTypes;

/**
 * Extending ArrayList lets each builder assemble rules with plain add calls and pass the whole
 * list to the MarginDecoration constructor.
 */
public class SectionListMargins extends ArrayList<MarginDecoration.MarginRule> {
    /**
     * Uses only bare view-type numbers, never compound skin types, and every added rule uses
     * spacing_medium.
     */
    private static SectionListMargins FIFA_22(Context context) {
        SectionListMargins list = base(context);

        list.add(new MarginDecoration.MarginRule(3, MarginDecoration.ANY_VIEW_TYPE, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(20, 10, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 30, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 40, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        // Together with the (20, 10) rule above, type 20 is paired with every view type: the
        // earlier rule covers 10 and this predicate covers the rest.
        list.add(new MarginDecoration.MarginRule(20, viewType -> viewType != 10, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(10, viewType -> viewType != 20, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(3, viewType -> viewType != 20, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));

        return list;
    }

    /**
     * Mirrors DEFAULT rule for rule, plus two spacing_small rules for types 2 and 1. Compound
     * types from ViewTypes.getCompoundViewType tie a base type to a skin, so those matchers hit
     * only rows of that skin.
     */
    private static SectionListMargins PARIS_24(Context context) {
        SectionListMargins list = base(context);

        list.add(new MarginDecoration.BrandedMarginRule(viewType -> viewType != ViewTypes.getCompoundViewType(0, Skin.EURO_24), 3, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)).useBrandForBottomRule());
        // This is the only rule in the file sized with spacing_tiny. Its predicate accepts a
        // single compound type, the PARIS_24 form of type 10.
        list.add(new MarginDecoration.BrandedMarginRule(viewType -> viewType == ViewTypes.getCompoundViewType(10, Skin.PARIS_24), 20, (int) ViewUtils.dimen(context, R.dimen.spacing_tiny)).useBrandForTopRule());

        list.add(new MarginDecoration.MarginRule(viewType -> viewType != 3, 30, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 40, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 2, (int) ViewUtils.dimen(context, R.dimen.spacing_small)));
        // Type 1 already has the base rule in the first matcher position; this rule matches it in
        // the second position instead.
        list.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 1, (int) ViewUtils.dimen(context, R.dimen.spacing_small)));
        list.add(new MarginDecoration.BrandedMarginRule(ViewTypes.getCompoundViewType(10, Skin.FIFA_22_SECTION), viewType -> viewType != ViewTypes.getCompoundViewType(20, Skin.FIFA_22_SECTION), (int) ViewUtils.dimen(context, R.dimen.spacing_medium)).useBrandForBottomRule());
        // Bare 10 and 20 here match rows whose type is the plain number. The rule above matches
        // the FIFA_22_SECTION compound form of the same types.
        list.add(new MarginDecoration.BrandedMarginRule(10, viewType -> viewType != 20, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.BrandedMarginRule(ViewTypes.getCompoundViewType(3, Skin.FIFA_22_SECTION), viewType -> viewType != 20, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));

        return list;
    }

    /**
     * Serves EURO_24 and every skin that getFor does not name.
     */
    private static SectionListMargins DEFAULT(Context context) {
        SectionListMargins list = base(context);

        list.add(new MarginDecoration.BrandedMarginRule(
                viewType -> viewType != ViewTypes.getCompoundViewType(0, Skin.EURO_24),
                3,
                (int) ViewUtils.dimen(context, R.dimen.spacing_medium)).useBrandForBottomRule());

        list.add(new MarginDecoration.BrandedMarginRule(viewType -> viewType == ViewTypes.getCompoundViewType(10, Skin.PARIS_24), 20, (int) ViewUtils.dimen(context, R.dimen.spacing_tiny)).useBrandForTopRule());
        list.add(new MarginDecoration.MarginRule(viewType -> viewType != 3, 30, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));
        list.add(new MarginDecoration.MarginRule(MarginDecoration.ANY_VIEW_TYPE, 40, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));

        list.add(new MarginDecoration.BrandedMarginRule(
                ViewTypes.getCompoundViewType(10, Skin.FIFA_22_SECTION),
                viewType -> viewType != ViewTypes.getCompoundViewType(20, Skin.FIFA_22_SECTION), (int) ViewUtils.dimen(context, R.dimen.spacing_medium)).useBrandForBottomRule());

        list.add(new MarginDecoration.BrandedMarginRule(
                10,
                viewType -> viewType != 20, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));

        list.add(new MarginDecoration.BrandedMarginRule(
                ViewTypes.getCompoundViewType(3, Skin.FIFA_22_SECTION),
                viewType -> viewType != 20, (int) ViewUtils.dimen(context, R.dimen.spacing_medium)));

        return list;
    }

    /**
     * Every skin's list begins with this rule. It is the only one sized from a theme attribute
     * rather than a dimen resource, so its size follows the theme of the passed context.
     */
    private static SectionListMargins base(Context context) {
        SectionListMargins list = new SectionListMargins();

        list.add(new MarginDecoration.MarginRule(1, MarginDecoration.ANY_VIEW_TYPE, (int) ViewUtils.dimenFromAttr(context, R.attr.publication_list_main_spacing)));

        return list;
    }

    /**
     * Builds a new list and decoration on each call, so the pixel sizes reflect the context at
     * call time.
     */
    public static MarginDecoration getFor(Context context) {

        switch (Skin.forContext(context)) {
            case FIFA_22:
                return new MarginDecoration(FIFA_22(context));

            case PARIS_24:
                return new MarginDecoration(PARIS_24(context));

            case EURO_24:
            default:
                return new MarginDecoration(DEFAULT(context));
        }

    }
}
