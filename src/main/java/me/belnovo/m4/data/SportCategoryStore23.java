/*
 * Maps sport categories to icon drawables and resolves category ids against a remote menu. The
 * constructor builds a fixed list of icon entries. sportIconResId searches that list by exact id
 * and caches each hit per id, and getSportSelectorList uses it to pair every category with an icon
 * for the current skin. loadSportCategory fetches the sport categories menu through
 * CoroutineBridge. It then scores each menu item's navigation id against the requested id by
 * Jaro-Winkler similarity and posts the item Utils.maxBy picks, given a 0.85 threshold, as a
 * SportCategory.
 */
package me.belnovo.m4.data;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.R;
import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorItem23;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

import org.apache.commons.text.similarity.JaroWinklerSimilarity;

public class SportCategoryStore23 {

    /**
     * Links a category id, which is matched exactly against SportCategory ids, to a display label
     * and to one drawable per skin.
     */
    public static class SportIconEntry {
        public final String sportLabel;
        public final String sportCategoryId;
        /**
         * Filled from the constructor's pairs in order, so a later pair with the same skin
         * overwrites an earlier one.
         */
        public final HashMap<Skin, Integer> iconMap = new HashMap<>();

        /**
         * With no pairs, iconMap stays empty and sportIconResId returns the transparent color for
         * every skin.
         */
        public SportIconEntry(String sportCategoryId, String sportLabel, Pair<Skin, Integer>... skinIcons) {
            this.sportCategoryId = sportCategoryId;
            this.sportLabel = sportLabel;
            for (Pair<Skin, Integer> skinIcon : skinIcons) {
                iconMap.put(skinIcon.first, skinIcon.second);
            }
        }

        @Override
        public String toString() {
            return "SportIconEntry{" + "sportLabel='" + sportLabel + '\'' + '}';
        }
    } // SportIconEntry

    /**
     * One shared instance is created when the class is initialized; the constructor is public, so
     * other instances can exist, each with its own list and cache.
     */
    private static final SportCategoryStore23 instance = new SportCategoryStore23();
    /**
     * iconEntryFor searches this list in insertion order and takes the first equal id, so a later
     * entry with a repeated id would never be found.
     */
    private final ArrayList<SportIconEntry> sportIconList = new ArrayList<>();

    /**
     * Used by menuItemSimilarity only; each store has its own.
     */
    JaroWinklerSimilarity similarity = new JaroWinklerSimilarity();

    public SportCategoryStore23() {

        // Every entry registers only the DEFAULT skin, so any other skin resolves to the
        // transparent color.
        final Skin DEFAULT = Skin.DEFAULT;

        // Ids are compared with equals, so they must equal SportCategory.getSportCategoryId
        // exactly, letter case included.
        sportIconList.add(new SportIconEntry("ATLETIKA", "Atlétika", new Pair<>(DEFAULT, R.drawable.sportagak_2_torna)));
        sportIconList.add(new SportIconEntry("BIRKOZAS", "Birkózás", new Pair<>(DEFAULT, R.drawable.sportagak_2_birkozas)));
        sportIconList.add(new SportIconEntry("CSELGANCS", "Cselgáncs", new Pair<>(DEFAULT, R.drawable.sportagak_2_cselgancs)));
        // The label contains an en dash (U+2013), not a hyphen.
        sportIconList.add(new SportIconEntry("FORMA1", "Forma\u20131", new Pair<>(DEFAULT, R.drawable.sportagak_white_forma_1)));
        sportIconList.add(new SportIconEntry("JEGKORONG", "Jégkorong", new Pair<>(DEFAULT, R.drawable.sportagak_2_jegkorong)));
        sportIconList.add(new SportIconEntry("KAJAKKENU", "Kajak-kenu", new Pair<>(DEFAULT, R.drawable.sportagak_2_kajak_kenu)));
        sportIconList.add(new SportIconEntry("KEREKPAR", "Kerékpár", new Pair<>(DEFAULT, R.drawable.sportagak_white_kerekpar)));
        sportIconList.add(new SportIconEntry("KEZILABDA", "Kézilabda", new Pair<>(DEFAULT, R.drawable.sportagak_2_kezilabda)));
        sportIconList.add(new SportIconEntry("KOSARLABDA", "Kosárlabda", new Pair<>(DEFAULT, R.drawable.sportagak_2_kosarlabda)));
        sportIconList.add(new SportIconEntry("LABDARUGAS", "Labdarúgás", new Pair<>(DEFAULT, R.drawable.sportagak_2_labdarugas)));
        sportIconList.add(new SportIconEntry("OKOLVIVAS", "Ökölvívás", new Pair<>(DEFAULT, R.drawable.sportagak_2_okolvivas)));
        sportIconList.add(new SportIconEntry("ROPLABDA", "Röplabda", new Pair<>(DEFAULT, R.drawable.sportagak_2_roplabda)));
        sportIconList.add(new SportIconEntry("TECHNIKAI", "Technikai", new Pair<>(DEFAULT, R.drawable.sportagak_2_technikai)));
        sportIconList.add(new SportIconEntry("TELISPORTOK", "Téli sportok", new Pair<>(DEFAULT, R.drawable.sportagak_2_teli_sportok)));
        sportIconList.add(new SportIconEntry("TENISZ", "Tenisz", new Pair<>(DEFAULT, R.drawable.sportagak_2_tenisz)));
        sportIconList.add(new SportIconEntry("TORNA", "Torna", new Pair<>(DEFAULT, R.drawable.sportagak_2_atletika)));
        sportIconList.add(new SportIconEntry("USZAS", "Úszás", new Pair<>(DEFAULT, R.drawable.sportagak_2_uszas)));
        sportIconList.add(new SportIconEntry("VIVAS", "Vívás", new Pair<>(DEFAULT, R.drawable.sportagak_2_vivas)));
        sportIconList.add(new SportIconEntry("VIZILABDA", "Vízilabda", new Pair<>(DEFAULT, R.drawable.sportagak_2_vizilabda)));
        sportIconList.add(new SportIconEntry("TOVABBISPORTOK", "További sportok", new Pair<>(DEFAULT, R.drawable.tovabbi_sportagak)));
    } // constructor

    public ArrayList<SportSelectorItem23> getSportSelectorList(List<SportCategory> rawList) {
        // Utils.map applies buildSelectorItem to each category, one selector item per input
        // element.
        return Utils.map(rawList, this::buildSelectorItem);
    } // getSportSelectorList

    private SportSelectorItem23 buildSelectorItem(SportCategory input) {
        // The skin is read again for each item, so the icons follow whatever skin is current while
        // the list is built.
        Skin skin = DataContext.currentSkin();
        int sportIcon = sportIconResId(input, skin);
        return new SportSelectorItem23(input, sportIcon);
    } // buildSelectorItem

    /**
     * Cache from category id to its matched entry, filled lazily by sportIconResId. Ids with no
     * matching entry are never stored, so they are searched for again on each call.
     */
    public HashMap<String, SportIconEntry> sportIconEntryMap = new HashMap<>();

    public void loadSportCategory(String sportCategoryId, Utils.ValueCallback<SportCategory> sportCategoryCallback) {
        // A null id posts null at once without fetching. Otherwise any result arrives later
        // through the callback, and it is never called when no menu item is chosen.
        if (sportCategoryId == null) {
            sportCategoryCallback.post(null);
            return;
        }

        // The three method references supply the fetch, the handling of the fetched menu, and the
        // mapping of a failure to a result.
        CoroutineBridge.suspend(
                SportCategoryStore23::fetchSportCategoriesMenu,
                sportCategoriesMenu -> {
                    postMatchingCategory(sportCategoryId, sportCategoryCallback, sportCategoriesMenu);
                },
                SportCategoryStore23::nullMenuOnError
        );
    }

    public static Object fetchSportCategoriesMenu(Continuation cont) {
        // Following the Kotlin convention for functions that take a Continuation, this returns
        // either the Menu or the coroutine-suspended marker.
        return MenuRepository.INSTANCE.getOrLoadMenu(ApiDependencies.INSTANCE.getSportCategoriesMenuId(), cont);
    }

    public static Menu nullMenuOnError(Throwable t) {
        // Every failure, whatever its type, becomes a null menu.
        return null;
    }

    private void postMatchingCategory(String sportCategoryId, Utils.ValueCallback<SportCategory> sportCategoryCallback, Menu sportCategoriesMenu) {
        MenuItem sportCategoryMenuItem = getMenuItemForTechnicalName(sportCategoriesMenu.getItems(), sportCategoryId);
        // When maxBy picks no item, nothing is posted and the caller's callback is not called.
        if (sportCategoryMenuItem != null) {
            SportCategory sportCategory = new SportCategory(sportCategoryMenuItem);
            sportCategoryCallback.post(sportCategory);
        }
    }

    private MenuItem getMenuItemForTechnicalName(List<MenuItem> menuItems, String sportCategoryId) {
        // Each item is scored by menuItemSimilarity against the requested id; 0.85 is the
        // threshold handed to Utils.maxBy.
        return Utils.maxBy(menuItems, 0.85, (item) -> menuItemSimilarity(sportCategoryId, item));
    }

    /**
     * Static bridge that DelegatingCallback.apply uses to score one menu item for a given store
     * and id.
     */
    public static Double similarityScore(SportCategoryStore23 store, String sportCategoryId, MenuItem item) {
        return store.menuItemSimilarity(sportCategoryId, item);
    }

    private Double menuItemSimilarity(String sportCategoryId, MenuItem item) {
        // Both strings are lowered with Locale.ROOT, so letter case does not change the score and
        // the device locale cannot alter how letters are lowered. For example, a navigation id
        // "labdarugas" and a requested "LABDARUGAS" both become "labdarugas" and score 1.0.
        return similarity.apply(MenuRepository.navigationIdOf(item).toLowerCase(Locale.ROOT), sportCategoryId.toLowerCase(Locale.ROOT));
    }

    /**
     * Returns R.color.transparent for a null category, for a category that no icon entry names,
     * and when the cached entry has no icon for this skin.
     */
    public int sportIconResId(SportCategory sportCategory, Skin skin) {
        if (sportCategory != null) {
            // computeIfAbsent stores nothing and returns null when no entry matches.
            SportIconEntry entry = sportIconEntryMap.computeIfAbsent(
                    sportCategory.getSportCategoryId(),
                    (String sportCategoryId) -> iconEntryFor(sportCategory, sportCategoryId));
            // For example, a category with id "USZAS" and skin DEFAULT gets sportagak_2_uszas; the
            // same id with any other skin gets the transparent color.
            return entry != null ? entry.iconMap.getOrDefault(skin, R.color.transparent) : R.color.transparent;
        } else {
            return R.color.transparent;
        }
    }

    private SportIconEntry iconEntryFor(SportCategory sportCategory, String sportCategoryId) {
        // Takes the first entry in list order whose id equals the category's id.
        return Utils.findFirst(sportIconList, (entry) -> entryMatchesCategory(sportCategory, entry));
    }

    private static boolean entryMatchesCategory(SportCategory sportCategory, SportIconEntry entry) {
        // The match is case-sensitive: "uszas" does not match the entry "USZAS".
        return entry.sportCategoryId.equals(sportCategory.getSportCategoryId());
    }
} // SportCategoryStore23
