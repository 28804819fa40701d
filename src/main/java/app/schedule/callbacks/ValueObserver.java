/*
 * Observes a schedule or an Olympic sport and hands it, together with a stored value callback, to
 * a static helper of one of four pager fragments. That helper posts a date validator back through
 * the callback, and the kind set at construction picks the fragment.
 */
package app.schedule.callbacks;

import androidx.lifecycle.Observer;

import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.models.Schedule;
import me.belnovo.m4.page_schedule.GenericSchedulePagerFragment;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicResultsPagerFragment;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicSportSchedulePagerFragment;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicTabSchedulePagerFragment;
import me.belnovo.m4.utils.Utils;

public final class ValueObserver implements Observer
{
	public final Utils.ValueCallback callback;
	public final int kind;

	public ValueObserver(Utils.ValueCallback callback, int kind)
	{
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object schedule)
	{
		// Only kind 2 expects an OlympicSport, and every other kind casts the observed value to
		// Schedule, so the kind and the observed source must agree.
		switch (kind)
		{
			case 0:
				GenericSchedulePagerFragment.postValidatorForSchedule(callback, (Schedule) schedule);
				return;
			case 1:
				OlympicResultsPagerFragment.postDateValidatorForSchedule(callback, (Schedule) schedule);
				return;
			case 2:
				OlympicSportSchedulePagerFragment.postDateValidatorForSport(callback, (OlympicSport) schedule);
				return;
			default:
				OlympicTabSchedulePagerFragment.postDateValidatorForSchedule(callback, (Schedule) schedule);
		}
	}
}
