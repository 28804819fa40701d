/*
 * Serves as a checklist listener for a Euro schedule page and as a value callback for a settings
 * page. The target is typed as Object and cast only inside the method that uses it.
 */
package app.schedule.observers;

import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;
import me.belnovo.m4.page_settings.SettingsPageFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

public final class TaskCallback implements Checklist.OnCompleteListener, Utils.ValueCallback
{
	public final Object target;
	public final int kind;

	public TaskCallback(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Casts the target to the Euro schedule page regardless of kind, so this listener needs that
	 * fragment as its target.
	 */
	@Override
	public void onComplete(Checklist.ChecklistArguments arguments)
	{
		((GenericSchedulePageFragmentEuro24) target).loadPage(arguments);
	}

	@Override
	public void post(Object value)
	{
		// Kind 1 saves a push setting. Every other kind does nothing.
		switch (kind)
		{
			// Here the target must be a SettingsPageFragment and the value a PushSetting.
			case 1:
				SettingsPageFragment.handlePushSetting((SettingsPageFragment) target, (PushSetting) value);
				return;
		}
	}
}
