/*
 * Resolves M4 section page URLs by reading them out of menus loaded through MenuRepository and
 * caching them per key. A caller asks createNewInterest for a key. A cached key gets its stored
 * value posted at once. Otherwise the key picks either the current skin's hamburger menu or the
 * Paris 2024 bottom menu to observe. When that menu arrives, onMainMenuLoaded or
 * onBottomMenuLoaded writes every URL it can find into the shared keyValueMap, but posts only the
 * requested key's value to the waiting Interest. Later requests for any key filled this way are
 * served from the map without observing a menu again.
 */
package me.belnovo.m4.data

import me.belnovo.m4.api.ApiDependencies
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.M4SKeyValueStore.M4SKey.*
import me.belnovo.m4.data_23.MenuRepository
import me.belnovo.m4.model_23.Menu
import me.belnovo.m4.model_23.MenuItemMetaData
import me.belnovo.m4.model_23.MenuItemType

/**
 * Values are page URLs as strings, and the store fills lazily, only when some key is requested.
 */
class M4SKeyValueStore : KeyValueRepository<M4SKeyValueStore.M4SKey, String>() {

    /**
     * Each constant is a lookup key that the when in createNewInterest assigns to a source menu; a
     * value appears only if one of the two handlers writes that key.
     */
    enum class M4SKey {
        M4_RESULTS_PAGE_URL,
        EURO_24_SCHEDULE_PAGE_URL,
        EURO_24_RANKING_PAGE_URL,
        EURO_24_ELIMINATION_PAGE_URL,
        EURO_24_TEAMS_PAGE_URL,
        /** Euro 2020 (held in 2021) pages; no menu of the current backend carries them. */
        EURO_21_SCHEDULE_PAGE_URL,
        EURO_21_RANKING_PAGE_URL,
        EURO_21_ELIMINATION_PAGE_URL,
        EURO_21_TEAMS_PAGE_URL,
        TOKYO_21_MEDALS_PAGE_URL,
        TOKYO_21_SCHEDULE_PAGE_URL,
        TOKYO_21_PARTICIPANTS_PAGE_URL,
        FIFA_22_SCHEDULE_PAGE_URL,
        FIFA_22_RANKING_PAGE_URL,
        FIFA_22_ELIMINATION_PAGE_URL,
        FIFA_22_TEAMS_PAGE_URL,
        PARIS_24_SCHEDULE_PAGE_URL,
        PARIS_24_RESULTS_PAGE_URL,
        PARIS_24_RANKING_PAGE_URL,
        PARIS24_COUNTRY_PARTICIPANTS_URL,
        PARIS24_COUNTRY_SCHEDULE_URL,
        PARIS24_COUNTRY_MEDALS_URL,
        PARIS24_SPORT_DESCRIPTION,
        PARIS24_SPORT_RESULTS,
        PARIS24_SPORT_MEDALS,
        PARIS24_SPORT_SCHEDULE
    }

    /**
     * Cache shared by all interests. Values are nullable, and the presence of a key, not its
     * value, marks it as resolved.
     */
    private val keyValueMap = hashMapOf<M4SKey, String?>()

    override fun createNewInterest(key: M4SKey): Interest? {
        // A fresh Interest is made on every call, even for a cached key, so each caller holds its
        // own object.
        val interest = Interest(key)
        // This uses containsKey rather than a null check, so a key a handler stored as null counts
        // as resolved: its null is posted and no menu is observed again.
        if(!keyValueMap.containsKey(key) ) {
            when (key) {

                M4SKey.M4_RESULTS_PAGE_URL,
                M4SKey.EURO_24_SCHEDULE_PAGE_URL,
                M4SKey.EURO_24_RANKING_PAGE_URL,
                M4SKey.EURO_24_ELIMINATION_PAGE_URL,
                M4SKey.EURO_24_TEAMS_PAGE_URL,
                M4SKey.EURO_21_SCHEDULE_PAGE_URL,
                M4SKey.EURO_21_RANKING_PAGE_URL,
                M4SKey.EURO_21_ELIMINATION_PAGE_URL,
                M4SKey.EURO_21_TEAMS_PAGE_URL,
                M4SKey.TOKYO_21_MEDALS_PAGE_URL,
                M4SKey.TOKYO_21_SCHEDULE_PAGE_URL,
                M4SKey.TOKYO_21_PARTICIPANTS_PAGE_URL,
                M4SKey.FIFA_22_SCHEDULE_PAGE_URL,
                M4SKey.FIFA_22_RANKING_PAGE_URL,
                M4SKey.FIFA_22_ELIMINATION_PAGE_URL,
                M4SKey.FIFA_22_TEAMS_PAGE_URL,
                M4SKey.PARIS24_COUNTRY_PARTICIPANTS_URL,
                M4SKey.PARIS24_COUNTRY_SCHEDULE_URL,
                M4SKey.PARIS24_COUNTRY_MEDALS_URL,
                M4SKey.PARIS_24_RESULTS_PAGE_URL -> {
                    // Every uncached request adds a new observeForever observer that this code
                    // never removes, so each later emission of the menu re-runs onMainMenuLoaded
                    // for this key and may post again. The !! throws if the current skin has no
                    // hamburger menu id.
                    MenuRepository.get(
                        ApiDependencies.hamburgerMenuIds[DataContext.currentSkin()]!!
                    ).observeForever { menu ->
                        onMainMenuLoaded(key, interest, menu)
                    }
                }

                // These keys always come from the bottom menu fixed to Skin.PARIS_24, whatever
                // skin is current.
                M4SKey.PARIS_24_SCHEDULE_PAGE_URL,
                M4SKey.PARIS_24_RANKING_PAGE_URL,
                M4SKey.PARIS24_SPORT_DESCRIPTION,
                M4SKey.PARIS24_SPORT_RESULTS,
                M4SKey.PARIS24_SPORT_MEDALS,
                M4SKey.PARIS24_SPORT_SCHEDULE -> {
                    // The !! throws if bottomMenuIds has no PARIS_24 entry.
                    MenuRepository.get(
                        ApiDependencies.bottomMenuIds[Skin.PARIS_24]!!
                    ).observeForever { menu ->
                        onBottomMenuLoaded(key, interest, menu)
                    }
                }
                else -> {
                    return null
                }
            }
        } else {
            // Posts the cached value, which may be null.
            interest.postValue(keyValueMap[key])
        }
        return interest
    }

    /**
     * The handlers are declared as extensions inside the companion so they can reach the private
     * keyValueMap of the receiving store.
     */
    companion object {

        // Stores the page URLs found in the Paris 2024 bottom menu.
        fun M4SKeyValueStore.onBottomMenuLoaded(
            key: M4SKey,
            interest: KeyValueRepository<M4SKey, String>.Interest,
            menu: Menu?
        ) {
            // A null menu writes and posts nothing, leaving the Interest without a value and the
            // key uncached, so a later request observes again.
            menu?.let {
                // Takes the first top-level item of type SCHEDULE. Top-level entries are stored
                // only when their metadata is an internal URL, so any other metadata type leaves
                // the key absent.
                it.items.firstOrNull { it.type == MenuItemType.SCHEDULE }?.metaData?.let {
                    if (it is MenuItemMetaData.InternalUrlMetaData) {
                        keyValueMap[PARIS_24_SCHEDULE_PAGE_URL] = it.url
                        // Every found URL is cached, but only the requested key is posted. For
                        // example, a request for PARIS24_SPORT_RESULTS also fills
                        // PARIS_24_SCHEDULE_PAGE_URL, so the next schedule request is answered
                        // from the map.
                        if (key == PARIS_24_SCHEDULE_PAGE_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
                menu.items.firstOrNull { it.identifier == "M4/PARIS24_BOTTOM_MENU#TABELLA" }?.metaData?.let {
                    if (it is MenuItemMetaData.InternalUrlMetaData) {
                        keyValueMap[PARIS_24_RANKING_PAGE_URL] = it.url
                        if (key == PARIS_24_RANKING_PAGE_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
                // Sport pages are children of the SPORTS item. Unlike the top-level entries, a
                // found child whose metadata is not an internal URL still stores null. For
                // example, SPORT_MEDALS with other metadata caches null and posts null to a medals
                // request.
                menu.items.firstOrNull { it.identifier == "M4/PARIS24_BOTTOM_MENU#SPORTS" }?.let { parisSports ->
                    parisSports.items.firstOrNull { it.identifier == "M4/PARIS24_BOTTOM_MENU#SPORT_DESCRIPTION" }?.let { item ->
                        keyValueMap[PARIS24_SPORT_DESCRIPTION] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_SPORT_DESCRIPTION) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                    parisSports.items.firstOrNull { it.identifier == "M4/PARIS24_BOTTOM_MENU#SPORT_RESULTS" }?.let { item ->
                        keyValueMap[PARIS24_SPORT_RESULTS] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_SPORT_RESULTS) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                    parisSports.items.firstOrNull { it.identifier == "M4/PARIS24_BOTTOM_MENU#SPORT_MEDALS" }?.let { item ->
                        keyValueMap[PARIS24_SPORT_MEDALS] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_SPORT_MEDALS) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                    parisSports.items.firstOrNull { it.identifier == "M4/PARIS24_BOTTOM_MENU#SPORT_SCHEDULE" }?.let { item ->
                        keyValueMap[PARIS24_SPORT_SCHEDULE] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_SPORT_SCHEDULE) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
            }
        }

        // Stores the page URLs found in the main (hamburger) menu of the current skin.
        fun M4SKeyValueStore.onMainMenuLoaded(
            key: M4SKey,
            interest: KeyValueRepository<M4SKey, String>.Interest,
            menu: Menu?
        ) {
            // Follows the same scheme as onBottomMenuLoaded: a null menu or no matching item
            // leaves keys absent and posts nothing.
            menu?.let {
                // The first SCHEDULE item of this menu fills EURO_24_SCHEDULE_PAGE_URL, not a
                // Paris key.
                it.items.firstOrNull { it.type == MenuItemType.SCHEDULE }?.metaData?.let {
                    if (it is MenuItemMetaData.InternalUrlMetaData) {
                        keyValueMap[EURO_24_SCHEDULE_PAGE_URL] = it.url
                        if (key == EURO_24_SCHEDULE_PAGE_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
                menu.items.firstOrNull { it.identifier == "M4/EB2024#TABELLA" }?.metaData?.let {
                    if (it is MenuItemMetaData.InternalUrlMetaData) {
                        keyValueMap[EURO_24_RANKING_PAGE_URL] = it.url
                        if (key == EURO_24_RANKING_PAGE_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
                // Country pages are children of the HUNGARIANTEAM item. A found child with
                // non-internal metadata caches null, and that null is posted if it was the
                // requested key.
                menu.items.firstOrNull { it.identifier == "M4/PARIS24#HUNGARIANTEAM" }?.let {
                    it.items.firstOrNull { it.identifier == "M4/PARIS24#COUNTRY_PARTICIPANTS" }?.let { item ->
                        keyValueMap[PARIS24_COUNTRY_PARTICIPANTS_URL] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_COUNTRY_PARTICIPANTS_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                    it.items.firstOrNull { it.identifier == "M4/PARIS24#COUNTRY_SCHEDULE" }?.let { item ->
                        keyValueMap[PARIS24_COUNTRY_SCHEDULE_URL] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_COUNTRY_SCHEDULE_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                    it.items.firstOrNull { it.identifier == "M4/PARIS24#COUNTRY_MEDALS" }?.let { item ->
                        keyValueMap[PARIS24_COUNTRY_MEDALS_URL] =
                            (item.metaData as? MenuItemMetaData.InternalUrlMetaData)?.url
                        if (key == PARIS24_COUNTRY_MEDALS_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
                // Results are a top-level item, stored only when its metadata is an internal URL.
                menu.items.firstOrNull { it.identifier == "M4/PARIS24#RESULTS" }?.metaData?.let {
                    if (it is MenuItemMetaData.InternalUrlMetaData) {
                        keyValueMap[PARIS_24_RESULTS_PAGE_URL] = it.url
                        if (key == PARIS_24_RESULTS_PAGE_URL) {
                            interest.postValue(keyValueMap[key])
                        }
                    }
                }
            }
        }
    }

}
