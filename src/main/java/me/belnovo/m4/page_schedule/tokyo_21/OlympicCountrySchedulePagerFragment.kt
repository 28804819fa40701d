/*
 * Builds the schedule pager for a single country: the country id is stored in the fragment
 * arguments when the fragment is constructed and read back when a date validator is requested. The
 * validator is built in the background from the active dates fetched for that country, and the
 * pager adapter is then created around the validator it is given.
 */
package me.belnovo.m4.page_schedule.tokyo_21

import android.os.Bundle

import androidx.viewpager.widget.PagerAdapter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.belnovo.m4.dialog_schedule_date.ScheduleDateValidator
import me.belnovo.m4.graphql.queries.GetActiveDatesTask
import me.belnovo.m4.page_schedule.AbstractSchedulePagerFragment
import me.belnovo.m4.utils.DateValidator
import me.belnovo.m4.utils.Utils

class OlympicCountrySchedulePagerFragment(countryId: String? = null) : AbstractSchedulePagerFragment() {
    init {
        val args = Bundle().apply {
            putString("AK_COUNTRY_ID", countryId)
        }
        arguments = args
    }

    override fun createDateValidator(callback: Utils.ValueCallback<DateValidator?>) {
        val countryId = requireArguments().getString("AK_COUNTRY_ID")

        GlobalScope.launch() {
            val activeDatesWrapper = GetActiveDatesTask.invoke("ODF_2024_${countryId}")
            // If the fetch returns null, the callback is never posted, so nothing receives a
            // validator.
            if (activeDatesWrapper != null) {
                val dateValidator = ScheduleDateValidator.getForValidDates(activeDatesWrapper.dates)
                callback.post(dateValidator)
            }
        }
    }

    override fun createPagerAdapter(dateValidator: DateValidator, callback: Utils.ValueCallback<PagerAdapter>) {
        callback.post(OlympicSchedulePagerAdapter(childFragmentManager, "hun", dateValidator))
    }

    companion object
}
