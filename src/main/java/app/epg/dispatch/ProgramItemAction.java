/*
 * Carries one program item into two callback roles. As a predicate it finds the view model that
 * matches the item, and as an observer-set operation it sends the item to each listener through
 * one of three program guide event dispatches.
 */
package app.epg.dispatch;

import me.belnovo.m4.epg.ProgramGuideEvents;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.page_program_guide.ProgramGuideListAdapter;
import me.belnovo.m4.page_program_guide.ProgramItemVM;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Utils;

/** Dispatches an action on a program item */
public final class ProgramItemAction implements Utils.Predicate, AwareObserverSet.Operation
{
	public final ProgramItem item;
	public final int kind;

	public ProgramItemAction(final ProgramItem item, int kind)
	{
		this.item = item;
		this.kind = kind;
	}

	@Override
	public boolean test(Object vmCandidate)
	{
		return ProgramGuideListAdapter.matchesItem(item, (ProgramItemVM)vmCandidate);
	}

	@Override
	public void execute(Object listenerObject)
	{
		ProgramGuideEvents.Listener listener = (ProgramGuideEvents.Listener)listenerObject;
		// Kind 1 dispatches an item change and kind 2 an item end. Every other kind, including 0,
		// does a plain item dispatch.
		switch (kind)
		{
			case 1:
				ProgramGuideEvents.dispatchItemChange(item, listener);
				break;
			case 2:
				ProgramGuideEvents.dispatchItemEnd(item, listener);
				break;
			default:
				ProgramGuideEvents.dispatchItem(item, listener);
				break;
		}
	}
}
