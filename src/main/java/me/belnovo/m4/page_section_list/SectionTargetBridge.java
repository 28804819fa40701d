/*
 * Serves three callback interfaces from one untyped target, whose runtime type decides which
 * methods can run. The constraint action needs a String, which goes with the view id to the
 * carousel dimension-ratio helper. The coroutine call and result need a
 * SectionListPageFragment.DEFAULT, which loads a menu item for the page and then applies the
 * resulting MenuItem as its title item. A method whose cast does not match the target throws
 * ClassCastException.
 */
package me.belnovo.m4.page_section_list;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.ViewUtils;

public final class SectionTargetBridge implements CoroutineBridge.CoroutineCall, CoroutineBridge.CoroutineResult,
        ViewUtils.ConstraintSetAction {
    public final Object target;

    @Override // me.belnovo.m4.utils.ViewUtils.ConstraintSetAction
    public final void apply(int i, ConstraintSet constraintSet) {
        CarrouselAdapter.applyDimensionRatio((String) this.target, i, constraintSet);
    }

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineCall
    public final Object method(Continuation continuation) {
        return SectionListPageFragment.DEFAULT.loadMenuItemForPage((SectionListPageFragment.DEFAULT) this.target, continuation);
    }

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineResult
    public final void action(Object obj) {
        SectionListPageFragment.DEFAULT.applyPageTitleItem((SectionListPageFragment.DEFAULT) this.target, (MenuItem) obj);
    }

    public SectionTargetBridge(Object obj) {
        this.target = obj;
    }
}
