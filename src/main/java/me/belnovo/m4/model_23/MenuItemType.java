/*
 * Lists the kinds of menu item as enum constants and exposes them as a Kotlin EnumEntries list
 * that is built once and returned by getEntries.
 */
package me.belnovo.m4.model_23;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuItemType {

    M4,
    COVER,
    PAGINATOR,
    EXTERNAL_URL,
    INTERNAL_URL,
    CONTENT_TYPE,
    MENU,
    EPG,
    SAVED_CONTENT,
    SETTINGS,
    NOTIFICATIONS,
    F1_STANDINGS,
    F1_TEAMS,
    F1_DRIVERS,
    F1_DATABASES,
    F1_SCHEDULE,
    CHANNEL_LIST,
    CHANNEL,
    LIVE,
    EB_2024,
    OLIMPIA,
    SCHEDULE,
    ;

    public static EnumEntries<MenuItemType> getEntries() {
        return entries;
    }
    /**
     * Declared after the constants, so values() already holds every constant in declaration order
     * when this list is built during class loading.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(MenuItemType.values());
}
