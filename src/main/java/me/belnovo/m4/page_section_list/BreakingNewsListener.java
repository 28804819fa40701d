/*
 * Lets one class serve five unrelated callback interfaces. The int kind given at construction
 * picks the static target that each callback forwards to. Layout callbacks reach constraint
 * helpers, feature callbacks reach InstrumentManager, function callbacks reach section margin
 * checks or SQLite reads, and error callbacks reach the page fragment's fallbacks. A kind a method
 * does not list lands in that method's default branch.
 */
package me.belnovo.m4.page_section_list;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.view_extensions.BreakingDrawerPosition$onAttachStateChangeListener$1;

public final class BreakingNewsListener implements Function, CoroutineBridge.CoroutineError, ViewUtils.ConstraintSetAction,
        Utils.Creator, FeatureManager.Callback {
    /**
     * Fixed for the instance's life, and read afresh by each method. The same number can mean
     * different targets: 0 selects a margin check in apply(Object), but the navigation-bar default
     * in apply(int, ConstraintSet).
     */
    public final int kind;

    public BreakingNewsListener(int kind) {
        this.kind = kind;
    }

    @Override // me.belnovo.m4.utils.ViewUtils.ConstraintSetAction
    public final void apply(int i, ConstraintSet constraintSet) {
        // Kinds 17 to 20 each apply one fixed ratio helper from the section-title holder to view
        // id i. Any other kind, 0 included, connects that view's top to the navigation bar
        // instead.
        switch (this.kind) {
            case 17:
                SectionTitleVH.DEFAULT_FIFA_22.applyRatio10000x40(i, constraintSet);
                return;
            case 18:
                SectionTitleVH.DEFAULT_FIFA_22.applyRatio375x40(i, constraintSet);
                return;
            case 19:
                SectionTitleVH.DEFAULT_FIFA_22.applyRatio414x59(i, constraintSet);
                return;
            case 20:
                SectionTitleVH.DEFAULT_FIFA_22.applyRatio414x55(i, constraintSet);
                return;
            default:
                BreakingDrawerPosition$onAttachStateChangeListener$1.connectTopToNavigationBar(i, constraintSet);
                return;
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        // Kinds 23 and 24 pass the completion flag to InstrumentManager.b and a. Every other kind
        // passes it to c.
        switch (this.kind) {
            case 23:
                InstrumentManager.b(z);
                return;
            case 24:
                InstrumentManager.a(z);
                return;
            default:
                InstrumentManager.c(z);
                return;
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kinds 0 to 14 cast obj to Integer and return a SectionListMargins check, so a
        // non-Integer argument throws ClassCastException. Kinds 26 to 28 read a property of an
        // open SupportSQLiteDatabase. Any other kind runs obj as a compiled insert statement and
        // returns its row id boxed as a Long.
        switch (this.kind) {
            case 0:
                return SectionListMargins.isNotEuroZeroForParis((Integer) obj);
            case 1:
                return SectionListMargins.isParisTenForDefault((Integer) obj);
            case 2:
                return SectionListMargins.isNotThreeForDefault((Integer) obj);
            case 3:
                return SectionListMargins.isNotFifaSectionTwentyForDefault((Integer) obj);
            case 4:
                return SectionListMargins.isNotTwentyForDefaultAlt((Integer) obj);
            case 5:
                return SectionListMargins.isNotTwentyForDefault((Integer) obj);
            case 6:
                return SectionListMargins.isParisTenForParis((Integer) obj);
            case 7:
                return SectionListMargins.isNotThreeForParis((Integer) obj);
            case 8:
                return SectionListMargins.isNotFifaSectionTwentyForParis((Integer) obj);
            case 9:
                return SectionListMargins.isNotTwentyForParis((Integer) obj);
            case 10:
                return SectionListMargins.isNotTwentyForParisAlt((Integer) obj);
            case 11:
                return SectionListMargins.isNotTenForFifa((Integer) obj);
            case 12:
                return SectionListMargins.isNotTwentyForFifa((Integer) obj);
            case 13:
                return SectionListMargins.isNotTwentyForFifaAlt((Integer) obj);
            case 14:
                return SectionListMargins.isNotEuroZeroForDefault((Integer) obj);
            case 26:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            case 27:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 28:
                return ((SupportSQLiteDatabase) obj).getPath();
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
        }
    }

    @Override // me.belnovo.m4.utils.Utils.Creator
    public final Object create() {
        // Ignores kind and returns a new, empty MutableLiveData on every call.
        return new MutableLiveData();
    }

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineError
    public final Object handler(Throwable th) {
        // Kind 15 uses the fragment-level error fallback. Any other kind uses the page-level one
        // on SectionListPageFragment.DEFAULT. Both receive the throwable unchanged.
        switch (this.kind) {
            case 15:
                return SectionListPageFragment.nullMenuItemOnError(th);
            default:
                return SectionListPageFragment.DEFAULT.nullMenuItemOnPageError(th);
        }
    }
}
