/*
 * Supplies java.util.function predicates over menu items for filtering, choosing at construction
 * between a schedule-page check and two tabella checks.
 */
package app.schedule.callbacks;

import java.util.function.Predicate;

import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.page_schedule.GenericSchedulePagerFragment;
import me.belnovo.m4.page_tabella.TabellaFragment;

public final class MenuItemPredicate implements Predicate
{
	public final int kind;

	public MenuItemPredicate(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final boolean test(Object item)
	{
		// Every kind other than 0 and 1 tests for a tabella bottom menu item. Items must be
		// MenuItem instances or the cast throws.
		switch (kind)
		{
			case 0:
				return GenericSchedulePagerFragment.isScheduleMenuItem((MenuItem)item);
			case 1:
				return TabellaFragment.isScheduleItem((MenuItem)item);
			default:
				return TabellaFragment.isTabellaBottomMenuItem((MenuItem)item);
		}
	}
}
