/*
 * Routes framework and app callbacks to helpers elsewhere, carrying one captured object as target.
 * Most methods pick a helper by kind and send unmatched kinds to a default branch, so a wrong kind
 * is caught only by that branch's cast. IndexedAction.apply, method, execute and provide ignore
 * kind and always call one helper. Both fields are final and set once, so an instance can fire any
 * number of times.
 */
package app.f1;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.ui.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.MainActivity;
import me.belnovo.m4.dialog_schedule_date.ScheduleDateDialog;
import me.belnovo.m4.model_23.Circuit;
import me.belnovo.m4.model_23.Event;
import me.belnovo.m4.model_23.F1Driver;
import me.belnovo.m4.model_23.F1Team;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.model_23.Image;
import me.belnovo.m4.models.Emphasis;
import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.RelatedContentModel;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;
import me.belnovo.m4.page_program_guide.ProgramGuideDateSegment;
import me.belnovo.m4.page_program_guide.ProgramGuideListAdapter;
import me.belnovo.m4.url_composer.ArticleUrlComposer;
import me.belnovo.m4.url_composer.BasicAccessibilityUrlComposer;
import me.belnovo.m4.url_composer.ScheduleUrlComposer_TOKYO_21;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.ResourceKey;
import me.belnovo.m4.utils.TintUtil;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.DialogFragment;
import me.belnovo.m4.views.FloatingView;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.ScrollableTabView;
import me.belnovo.m4.views.SportsWidget;
import me.belnovo.m4.views.StickyHeader;
import me.belnovo.m4.views.adapters.MarginDecoration;
import me.belnovo.m4.views.adapters.PublicationVH_BEIJING_22;
import me.belnovo.m4.views.fifa_22.Fifa22PTypeImageView;

/**
 * One class implements many one-method callbacks. Each method switches on kind, so an instance
 * only works through the interface whose branches list its kind. target must have the type that
 * branch casts to, and a mismatch throws ClassCastException when the callback fires. perform is an
 * action given as a method reference, as Utils.Action's apply would clash with Function's.
 */
public final class CallbackDispatcher implements Function, Checklist.OnCompleteListener, Utils.ValueProvider,
        ViewUtils.ConstraintSetAction, Utils.ValueCallback, Utils.IndexedAction, Utils.PairedAction,
        Utils.Creator, InputConnectionCompat.OnCommitContentListener, CommandObserver.Operation,
        CoroutineBridge.CoroutineCall, j.d, ScheduleDateDialog.Listener {
    /**
     * The object each branch casts and hands on; its required type depends on kind. For example,
     * create with kind 16 needs a RecyclerView, and the Function apply with kind 18 needs an
     * ArrayList.
     */
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: target must always be a TabViewLayoutUtility and view a View, whatever kind
     * the instance was built with.
     */
    @Override // me.belnovo.m4.utils.Utils.IndexedAction
    public final void apply(int index, Object view) {
        ScrollableTabView.TabViewLayoutUtility.applyChildWidth((ScrollableTabView.TabViewLayoutUtility) this.target, index, (View) view);
    }

    /**
     * Kind 16 asks MarginDecoration whether the RecyclerView target is a vertical list. Every
     * other kind parses the highlighting layer of an ICoverItemDisplayOptions target.
     */
    @Override // me.belnovo.m4.utils.Utils.Creator
    public final Object create() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16:
                return MarginDecoration.isVerticalList((RecyclerView) target);
            default:
                return Emphasis.parseHighlightingLayer((ICoverItemDisplayOptions) target);
        }
    }

    /**
     * Kind 6 applies a FloatingView's move margins. Any other kind treats target as a
     * Small_BEIJING_22 holder and applies its thumbnail ratio. The index and ConstraintSet pass
     * through unchanged.
     */
    @Override // me.belnovo.m4.utils.ViewUtils.ConstraintSetAction
    public final void apply(int index, ConstraintSet constraintSet) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                FloatingView.applyMoveMargins((FloatingView) target, index, constraintSet);
                return;
            default:
                PublicationVH_BEIJING_22.Small_BEIJING_22.applyThumbnailRatio((PublicationVH_BEIJING_22.Small_BEIJING_22) target, index, constraintSet);
                return;
        }
    }

    /**
     * Kinds 7 and 8 unbox value, so null throws NullPointerException and a non-Integer throws
     * ClassCastException. Kind 7 sets an ImageView colour filter, which blends with SRC_ATOP, so
     * 0xFFFF0000 tints it fully red. Kind 8 sets a Paint's colour, kind 21 adds an Event to a
     * RelatedContentModel, and other kinds colour a View's date label.
     */
    public final void perform(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                ((ImageView) target).setColorFilter(((Integer) value).intValue());
                return;
            case 8:
                ((Paint) target).setColor(((Integer) value).intValue());
                return;
            case 21:
                RelatedContentModel.addRelatedEvent((RelatedContentModel) target, (Event) value);
                return;
            default:
                ProgramGuideDateSegment.applyDateLabelColor((ProgramGuideDateSegment) target, (View) value);
                return;
        }
    }

    /**
     * Kinds 9 and 10 cast value to Integer and pass it to the page title decorator or segment.
     * Every other kind expects a Bitmap for a Fifa22PTypeImageView.
     */
    @Override // me.belnovo.m4.utils.Utils.ValueCallback
    public final void post(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 9:
                PageTitleOffsetDecorator.forwardPageTitleHeight((PageTitleOffsetDecorator) target, (Integer) value);
                return;
            case 10:
                ((PageTitleSegment) target).onAdHeightChanged((Integer) value);
                return;
            default:
                Fifa22PTypeImageView.onBackgroundBitmapReady((Fifa22PTypeImageView) target, (Bitmap) value);
                return;
        }
    }

    /**
     * Ignores kind and passes the continuation straight through, so suspension and resumption are
     * handled by loadChannelForModel for the PublicationModel target.
     */
    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineCall
    public final Object method(Continuation continuation) {
        return MainActivity.loadChannelForModel((PublicationModel) this.target, continuation);
    }

    /**
     * Ignores kind: target must be a DialogFragment and each command an M4SCommands.Commands.
     */
    @Override // me.belnovo.m4.utils.CommandObserver.Operation
    public final void execute(Object command) {
        M4SCommands.showDialogTo((DialogFragment) this.target, (M4SCommands.Commands) command);
    }

    /**
     * Kinds 1, 2 and 3 go to the three URL composers, 13 to SportsWidget and 14 to StickyHeader
     * visibility. Every other kind goes to ProgramGuideListAdapter. The payload is forwarded
     * unchanged.
     */
    @Override // me.belnovo.m4.utils.Checklist.OnCompleteListener
    public final void onComplete(Checklist.ChecklistArguments payload) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ArticleUrlComposer.onChecklistComplete((ArticleUrlComposer) target, payload);
                return;
            case 2:
                BasicAccessibilityUrlComposer.onChecklistComplete((BasicAccessibilityUrlComposer) target, payload);
                return;
            case 3:
                ScheduleUrlComposer_TOKYO_21.onChecklistComplete((ScheduleUrlComposer_TOKYO_21) target, payload);
                return;
            case 13:
                SportsWidget.onChecklistComplete((SportsWidget) target, payload);
                return;
            case 14:
                StickyHeader.applyVisibility((StickyHeader) target, payload);
                return;
            default:
                ProgramGuideListAdapter.onChecklistComplete((ProgramGuideListAdapter) target, payload);
                return;
        }
    }

    /**
     * Kinds 0, 4 and 15 build a pager fragment from a driver, circuit or team target. They cast
     * value to Void, so only null gets through. Kind 18 appends value's elements to the ArrayList
     * target and returns addAll's result, for example true for [a, b] and false for an empty list.
     * Other kinds map an Image to a gallery item, sharing the one AtomicInteger target across
     * calls.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return F1DriversPagerFragment.Companion.createFragment((F1Driver) target, (Void) value);
            case 4:
                return F1SchedulePagerFragment.Companion.createFragment((Circuit) target, (Void) value);
            case 15:
                return F1TeamsPagerFragment.Companion.createFragment((F1Team) target, (Void) value);
            case 18:
                return ((ArrayList) target).addAll((List) value);
            default:
                return GalleryModel.toGalleryItem((AtomicInteger) target, (Image) value);
        }
    }

    /**
     * Ignores kind and returns TintUtil's tinted bitmap for the ResourceKey target.
     */
    @Override // me.belnovo.m4.utils.Utils.ValueProvider
    public final Object provide() {
        return TintUtil.tintBitmap((ResourceKey) this.target);
    }
}
