/*
 * Lets an interest read and write Schedule values in a Skin-keyed ConcurrentHashMap through the
 * store getter and setter interfaces.
 */
package me.belnovo.m4.data;

import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.Schedule;

public final class ScheduleStoreAdapter implements
    AbstractInterest.StoreGetter,
    AbstractInterest.StoreSetter
{
    /**
     * Held by reference, so reads and writes act on the caller's map.
     */
    public final ConcurrentHashMap map;

    public ScheduleStoreAdapter(ConcurrentHashMap map) {
        this.map = map;
    }

    @Override
    public final Object getFromStore(Object skin) {
        return (Schedule)(map.get((Skin)skin));
    }

    @Override
    public final void addToStore(Object key, Object value) {
        // Writes go through MainScheduleStore.putSchedule rather than a direct put, while reads
        // call map.get directly.
        MainScheduleStore.putSchedule(map, (Skin)key, (Schedule)value);
    }
}
