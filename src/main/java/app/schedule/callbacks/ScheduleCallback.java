/*
 * Lets a schedule pager fragment receive asynchronous results. Checklist completion sets the
 * fragment up, while posted values deliver either its date validator or its pager adapter,
 * depending on kind.
 */
package app.schedule.callbacks;

import androidx.viewpager.widget.PagerAdapter;

import me.belnovo.m4.page_schedule.AbstractSchedulePagerFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.Utils;

public final class ScheduleCallback implements Checklist.OnCompleteListener, Utils.ValueCallback
{
	public final AbstractSchedulePagerFragment fragment;
	public final int kind;

	public ScheduleCallback(AbstractSchedulePagerFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public void onComplete(Checklist.ChecklistArguments arguments)
	{
		fragment.setupFragment(arguments);
	}

	@Override
	public void post(Object value)
	{
		// Kind 1 expects a DateValidator, and any other kind casts the value to a PagerAdapter.
		switch (kind)
		{
			case 1:
				fragment.onDateValidatorCreated((DateValidator) value);
				break;
			default:
				fragment.onAdapterCreated((PagerAdapter) value);
				break;
		}
	}
}
