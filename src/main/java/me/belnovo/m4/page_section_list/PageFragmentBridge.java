/*
 * Adapts three callback interfaces to static helpers on SectionListPageFragment, passing along the
 * fragment stored at construction. The coroutine call loads a menu item using the given
 * continuation. The result action casts what arrives to MenuItem and applies it as the cover, and
 * checklist completion binds interest state from the checklist arguments.
 */
package me.belnovo.m4.page_section_list;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;

public final class PageFragmentBridge implements CoroutineBridge.CoroutineCall, CoroutineBridge.CoroutineResult,
        Checklist.OnCompleteListener {
    public final SectionListPageFragment fragment;

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineCall
    public final Object method(Continuation continuation) {
        return SectionListPageFragment.loadMenuItemForFragment(this.fragment, continuation);
    }

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineResult
    public final void action(Object obj) {
        // A result that is not a MenuItem throws ClassCastException here.
        SectionListPageFragment.applyCoverMenuItem(this.fragment, (MenuItem) obj);
    }

    @Override // me.belnovo.m4.utils.Checklist.OnCompleteListener
    public final void onComplete(Checklist.ChecklistArguments checklistArguments) {
        SectionListPageFragment.applyBindInterest(this.fragment, checklistArguments);
    }

    public PageFragmentBridge(SectionListPageFragment sectionListPageFragment) {
        this.fragment = sectionListPageFragment;
    }
}
