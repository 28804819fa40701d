/*
 * Creates per-skin schedule interests backed by a shared concurrent map. For EURO_24 and PARIS_24
 * it launches a background coroutine that fetches dates, builds a Schedule and posts it to the
 * interest; other skins only get the stored value.
 */
package me.belnovo.m4.data

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.graphql.queries.GetActiveDatesTask
import me.belnovo.m4.graphql.queries.MatchListTask
import me.belnovo.m4.models.Schedule
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Deals schedules
 */
class MainScheduleStore : AbstractKeyValueStore<Skin, Schedule>() {

    private val scheduleMap = ConcurrentHashMap<Skin, Schedule>()

    override fun createNewItemInterest(key: Skin): AbstractInterest<Skin, Schedule> {

        // The interest starts from the schedule already loaded for this skin, if any, and writes
        // each schedule it posts back into scheduleMap.
        val interest = AbstractInterest<Skin, Schedule>(
            key,
            null,
            { skin -> scheduleMap[skin] },
            { skin, schedule -> if (schedule != null) scheduleMap[skin] = schedule }
        )

        when (key) {

            Skin.EURO_24 -> {
                GlobalScope.launch(Dispatchers.Default) {
                    MatchListTask.invoke().let { matches ->

                        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
                        val dateList = matches.map {
                            // Each date must be in yyyyMMdd form, so "20240614" gives 2024-06-14;
                            // any other form throws, and then nothing is posted.
                            LocalDate.parse(it.date, dateTimeFormatter)
                        }.toList()
                        val schedule = Schedule.create(dateList)

                        interest.postValue(schedule)
                    }
                }
            }

            Skin.PARIS_24 -> {
                GlobalScope.launch {
                    // A null result leaves the interest without a new value.
                    GetActiveDatesTask.invoke("ODF_2024")?.let {
                        val activeDates = Schedule.create(it.dates)
                        interest.postValue(activeDates)
                    }
                }
            }

            else -> Unit
        }
        // Returned at once, before either launched load finishes, so callers first see only the
        // value already in scheduleMap.
        return interest;
    }

}
