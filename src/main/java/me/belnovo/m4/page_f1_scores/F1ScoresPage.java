/*
 * Lists the two tabs of a scores page, driver and team, each holding the string resource of its
 * title; getEntries returns the constants as a Kotlin EnumEntries list built once from values().
 */
package me.belnovo.m4.page_f1_scores;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import me.belnovo.m4.R;

public enum F1ScoresPage {
	DRIVER_SCORES(R.string.f1_scores_driver),
	TEAM_SCORES(R.string.f1_scores_team);

	private final int pageTitleRes;

	private static final EnumEntries<F1ScoresPage> entries = EnumEntriesKt.<F1ScoresPage>enumEntries(values());

	private F1ScoresPage(int pageTitleRes) {
		this.pageTitleRes = pageTitleRes;
	}

	public static EnumEntries<F1ScoresPage> getEntries() {
		return entries;
	}

	public final int getPageTitleRes() {
		return this.pageTitleRes;
	}
}
