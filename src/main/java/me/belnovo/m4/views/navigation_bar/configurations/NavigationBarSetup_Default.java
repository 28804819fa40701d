/*
 * Default per-code setup for navigation items: decorate adjusts an item in place for a few known
 * codes, getIconFor maps codes to drawable ids, and the static helpers produce tint or logo colors
 * from a context and a selected flag. Several helpers return null in one state instead of a color,
 * and two read the global contrast mode from DataContext, so their result depends on the current
 * appearance setting.
 */
package me.belnovo.m4.views.navigation_bar.configurations;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.NavigationBarSetupFactory.NavigationBarSetup;

import app.navbar.NavigationBarColorRule;

import functions.MultiActionAdapter;

public class NavigationBarSetup_Default extends NavigationBarSetup {


    @Override
    public void decorate(NavigationBarItem item, String codeData) {
        // Unknown codes leave the item untouched; a null code makes the string switch throw
        // NullPointerException.
        switch (codeData) {
            case "EB_2024":
                // An empty label leaves only the icon, scaled by 0.55.
                item.label = "";
                item.iconScale = 0.55f;
                item.overrideColorMap.put(R.id.iv_icon, new NavigationBarColorRule(1));
                break;

            case "OLIMPIA":
                item.iconScale = 0.95f;
                item.label = "";
                item.overrideColorMap.put(R.id.iv_icon, new NavigationBarColorRule(0));
                break;
            case "NID_FINA_23":
                // This code and the next swap in a dedicated item layout and recolor its logo view
                // instead of the standard icon.
                item.overrideItemLayout = R.layout.item_top_navigation_fina_23;
                item.overrideColorMap.put(R.id.iv_fina_23_logo, new NavigationBarColorRule(3));
                item.overrideCaretColor = new MultiActionAdapter(22);
                break;

            case "NID_WA_23":
                item.overrideItemLayout = R.layout.item_top_navigation_wa_23;
                item.overrideColorMap.put(R.id.iv_wa_23_logo, new NavigationBarColorRule(4));
                break;
            case "BL":
                // title and icon share the same rule instance
                NavigationBarColorRule blRule = new NavigationBarColorRule(2);
                item.overrideColorMap.put(R.id.text_title, blRule);
                item.overrideColorMap.put(R.id.iv_icon, blRule);
                break;
            case "NID_FIFA_22":
                // Weighted 125 alongside its own layout; other codes keep the item's existing
                // weight.
                item.itemWeight = 125;
                item.overrideItemLayout = R.layout.item_top_navigation_fifa_22;
                item.overrideColorMap.put(R.id.iv_fifa_22_logo, new NavigationBarColorRule(5));
                break;

            case "OLIMPIA26":
                // Unlike the other scaled codes, this one keeps its label and colors the icon and
                // title with separate rules.
                item.iconScale = 1.5f;
                item.overrideColorMap.put(R.id.iv_icon, new NavigationBarColorRule(6));
                item.overrideColorMap.put(R.id.text_title, new NavigationBarColorRule(7));
                break;

            default:
                return;
        }
    }


    @Override
    public int getIconFor(String codeData) {
        // A null code throws NullPointerException here as well.
        switch (codeData) {
            // Paired codes share one drawable; e.g. both news codes give pnb_news, and both video
            // codes give pnb_videos.
            case "NID_NEWS_WA_23":
            case "NEWS":
                return R.drawable.pnb_news;
            case "SAVED_CONTENTS":
                return R.drawable.mdi_pnb_bookmarks;
            case "RESULTS":
                return R.drawable.pnb_results;
            case "EPG":
                return R.drawable.pnb_program_guide;
            case "COVER":
                return R.drawable.nbi_home;
            case "BL":
                return R.drawable.nbi_champions;
            case "PODCASTS":
                return R.drawable.nbi_podcasts;
            case "BOXUTCA":
                return R.drawable.nbi_boxutca;
            case "OLIMPIA26":
                return R.drawable.pnb_winter_olympics;
            case "EB_2024":
                return R.drawable.pnb_euro24;
            case "OLIMPIA":
                return R.drawable.pnb_paris_24;
            case "SPORTS":
                return R.drawable.mdm_sports;
            case "GALLERIES":
                return R.drawable.nbi_galleries;
            case "NID_FIFA_22":
                return R.drawable.header_logo_fifa_22;
            case "VIDEOS":
            case "NID_VIDEOS_WA_23":
                return R.drawable.pnb_videos;
            default:
                // 0, which no Android resource id uses, comes back for any unlisted code,
                // including the two layout-overriding codes that decorate handles.
                return 0;
        }
    }

    /**
     * Null when selected and the themed tint otherwise; getClTint follows the same pattern with
     * its own attribute.
     */
    public static Integer getEuro24Tint(Context context, boolean selected) {
        if (selected) {
            return null;
        }
        return Integer.valueOf(ViewUtils.colorFromAttr(context, R.attr.top_navigation_euro24_tint));
    }

    public static Integer getHighContrastTint(Context context, boolean selected) {
        // Ignores selected; in high contrast mode it yields the themed tint, otherwise the
        // transparent color resource.
        return DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.HIGH_CONTRAST ? ViewUtils.colorFromAttr(context, R.attr.top_navigation_cl_tint) : context.getColor(R.color.transparent);
    }

    public static Integer getClTint(Context context, boolean selected) {
        if (selected) {
            return null;
        }
        return Integer.valueOf(ViewUtils.colorFromAttr(context, R.attr.top_navigation_cl_tint));
    }

    public static Integer getTransparent(Context context, boolean selected) {
        // selected is ignored; the result is always the transparent color resource.
        return Integer.valueOf(context.getColor(R.color.transparent));
    }

    public static Integer getBottomNavigationTint(Context context, boolean selected) {
        // The reverse of the null-returning helpers: unselected gets a fixed color resource,
        // selected the themed selected-item tint, and neither is null.
        if (!selected) {
            return Integer.valueOf(ContextCompat.getColor(context, R.color.quatar_burgundy));
        }
        return Integer.valueOf(ViewUtils.colorFromAttr(context, R.attr.bottom_navigation_selected_item_tint));
    }

    /**
     * selected picks the selected logo attribute over the plain one. getWa23Logo follows the same rule.
     */
    public static Integer getFina23Logo(Context context, boolean selected) {
        if (!selected) {
            return ViewUtils.nullableColorFromAttr(context, R.attr.top_navigation_fina_23_logo);
        }
        return ViewUtils.nullableColorFromAttr(context, R.attr.top_navigation_fina_23_logo_selected);
    }

    public static Integer getWa23Logo(Context context, boolean selected) {
        if (!selected) {
            return ViewUtils.nullableColorFromAttr(context, R.attr.top_navigation_wa_23_logo);
        }
        return ViewUtils.nullableColorFromAttr(context, R.attr.top_navigation_wa_23_logo_selected);
    }

    public static Integer getThemeMainColor(Context context, boolean selected) {
        // The same themed main color for both states.
        return Integer.valueOf(ViewUtils.colorFromAttr(context, R.attr.theme_main_color));
    }

    public static Integer getFinaBlue(Context context) {
        // Takes no selected flag; returns null in high contrast mode, otherwise the fixed color
        // resource resolved with a null theme.
        if (DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.HIGH_CONTRAST) {
            return null;
        }
        return Integer.valueOf(ResourcesCompat.getColor(context.getResources(), R.color.fina_blue, null));
    }
}
