/*
 * Observes reminder lists for the Euro schedule page and passes them to the fragment's static
 * handler for either match reminders or Olympic event reminders, as kind selects.
 */
package app.schedule.observers;

import androidx.lifecycle.Observer;

import java.util.List;

import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;

public final class EuroScheduleObserver implements Observer
{
	public final GenericSchedulePageFragmentEuro24 fragment;
	public final int kind;

	public EuroScheduleObserver(GenericSchedulePageFragmentEuro24 fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object items)
	{
		// Only kind 0 handles match reminders, and every other kind treats the list as Olympic
		// reminders. The list is passed on as a raw List without checking its elements.
		switch (kind)
		{
			case 0:
				GenericSchedulePageFragmentEuro24.onMatchRemindersChanged(fragment, (List)items);
				return;
			default:
				GenericSchedulePageFragmentEuro24.onOlympicRemindersChanged(fragment, (List)items);
		}
	}
}
