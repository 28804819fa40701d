package me.belnovo.m4.data_23;

import kotlin.jvm.functions.Function2;

// Always refresh data regardless of last fetch time or the current data value
public final class AlwaysRefresh implements Function2<Object, Long, Boolean> {
	@Override
	public Boolean invoke(Object value, Long lastRetrievalTimestamp) {
		// Both arguments are ignored; every call answers false.
		return false;
	}
}
