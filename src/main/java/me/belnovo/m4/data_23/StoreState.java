/*
 * Lists six states a data store can be in and classifies each by whether content is available and
 * whether a fetch is underway.
 */
package me.belnovo.m4.data_23;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreState {
	INITIALIZING,
	LOADING,
	REFRESHING,
	READY,
	READY_COULD_NOT_REFRESH,
	ERROR;

	private static final EnumEntries<StoreState> ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<StoreState> getEntries() {
		return ENTRIES;
	}

	/**
	 * REFRESHING returns true here and also in isLoading, so it is the one state that both has
	 * content and is loading.
	 */
	public final boolean hasContent() {
		switch (this) {
			case REFRESHING:
			case READY:
			case READY_COULD_NOT_REFRESH:
				return true;
			case INITIALIZING:
			case LOADING:
			case ERROR:
				return false;
			default:
				return false;
		}
	}

	public final boolean isLoading() {
		switch (this) {
			case REFRESHING:
			case LOADING:
				return true;
			case INITIALIZING:
			case READY:
			case READY_COULD_NOT_REFRESH:
			case ERROR:
				return false;
			default:
				return false;
		}
	}
}
