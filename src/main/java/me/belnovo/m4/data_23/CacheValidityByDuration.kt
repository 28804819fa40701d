/*
 * Treats a cached value as valid only while its creation time plus the set duration is still after
 * now; a missing timestamp means invalid.
 */
package me.belnovo.m4.data_23

import me.belnovo.m4.utils.toEpochMillis
import org.threeten.bp.LocalDateTime

class CacheValidityByDuration(private val cacheValidityMillis : Long)  : (Any?, Long?) -> Boolean{
    override fun invoke(value: Any?, creationTimestamp: Long?): Boolean {
        if(creationTimestamp!= null) {
            return creationTimestamp + cacheValidityMillis > LocalDateTime.now().toEpochMillis()
        }
        return false
    }

}
