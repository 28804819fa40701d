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

        val map = scheduleMap

        // Stores the schedule of a skin in the shared map
        fun put(skin: Skin, schedule: Schedule) {
            map[skin] = schedule
        }

        // The same put serves as activation and cleanup handler, so both write the interest's
        // schedule into scheduleMap under its skin.
        val interest = AbstractInterest(
            key,
            null,
            activationHandler = ::put,
            cleanupAction = ::put
        )

        // Only these two skins load a schedule. Every other skin keeps the initial null value.
        when (key) {

            Skin.EURO_24 -> {
                GlobalScope.launch(Dispatchers.Default) {
                    MatchListTask.invoke().let { matches ->

                        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
                        // Dates use the compact yyyyMMdd form, so "20240614" becomes 2024-06-14. A
                        // malformed date throws inside the coroutine and nothing is posted.
                        val dateList = matches.map {
                            LocalDate.parse(it.date, dateTimeFormatter)
                        }.toList()
                        val schedule = Schedule.create(dateList)

                        interest.postValue(schedule)
                    }
                }
            }

            Skin.PARIS_24 -> {
                GlobalScope.launch {
                    // A null result posts nothing, and the interest keeps its null value.
                    GetActiveDatesTask.invoke("ODF_2024")?.let {
                        val activeDates = Schedule.create(it.dates)
                        interest.postValue(activeDates)
                    }
                }
            }

            else -> Unit
        }
        return interest;
    }

}
