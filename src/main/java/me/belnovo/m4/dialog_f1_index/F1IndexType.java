/*
 * Lists three index sections, each tied to the string resource used as its title, and exposes them
 * as a reusable entries list.
 */
package me.belnovo.m4.dialog_f1_index;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import me.belnovo.m4.R;

public enum F1IndexType {
      SCHEDULE(R.string.f1_competitions_title)
    , TEAMS(R.string.f1_teams_title)
    , DRIVERS(R.string.f1_drivers_title);

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<F1IndexType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int indexTitleRes;

    F1IndexType(int indexTitleRes) {
        this.indexTitleRes = indexTitleRes;
    }

    public static EnumEntries<F1IndexType> getEntries() {
        return ENTRIES;
    }

    public int getIndexTitleRes() {
        return indexTitleRes;
    }
}
