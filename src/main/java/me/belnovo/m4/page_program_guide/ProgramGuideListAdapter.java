/*
 * Backs a RecyclerView of program guide rows, either one channel's schedule passed in through
 * setContents or, in the REMINDER_LIST flavour, the repository's live reminder list. Each row is
 * wrapped in a ProgramItemVM and handed to a ProgramGuideItemVH, whose reminder observables are
 * bound while the view is on screen and released when it leaves. Program start and end events flip
 * a matching row's on-air flag. A Checklist holds back the first automatic scroll until the
 * adapter is attached to a RecyclerView and contents have been set, in either order.
 */
package me.belnovo.m4.page_program_guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.EPGReminderRepository;
import me.belnovo.m4.epg.ProgramGuideEvents;
import me.belnovo.m4.epg.ProgramGuideEvents.EventType;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH.Flavour;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.RecyclerViewScroller;

import org.threeten.bp.LocalDateTime;

public class ProgramGuideListAdapter extends RecyclerView.Adapter<ProgramGuideItemVH>
        implements ProgramGuideItemVH.ItemListener, ProgramGuideEvents.Listener {
    private EPGReminderRepository reminderRepository;
    private List<ProgramItemVM> contents;
    private Flavour flavour;
    private LifecycleOwner lifecycleOwner;
    /**
     * Created eagerly but only usable after onAttachedToRecyclerView attaches it, which is why
     * scrolling waits on the checklist.
     */
    private RecyclerViewScroller scroller = new RecyclerViewScroller();

    /**
     * Used only in the REMINDER_LIST flavour; each emission replaces the whole list, with no
     * channel name, and redraws every row. It does not check step 1 of the checklist.
     */
    private Observer<? super List<ProgramItem>> reminderListObserver = new Observer<List<ProgramItem>>() {
        @Override
        public void onChanged(List<ProgramItem> programItems) {
            contents = new ArrayList<>();

            for (ProgramItem programItem : programItems) {
                contents.add(new ProgramItemVM(programItem, null, Flavour.REMINDER_LIST));
            }

            notifyDataSetChanged();
        }
    };

    private Checklist checklist;
    // 0: recyclerview attached
    // 1: contents set

    private void onChecklistComplete(Checklist.ChecklistArguments args) {
        scrollToRelevantProgramItem();
    }

    /**
     * Builds the checklist over steps 0 and 1 and makes onChecklistComplete its callback, so
     * nothing scrolls until both steps have been checked.
     */
    public ProgramGuideListAdapter(LifecycleOwner lifecycleOwner, Flavour flavour) {
        this.lifecycleOwner = lifecycleOwner;
        this.flavour = flavour;

        checklist = new Checklist(0, 1)
                .wheneverComplete(arguments -> onChecklistComplete(arguments));
    }


    @NonNull
    @Override
    public ProgramGuideItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_program_guide_item_v2, parent, false);

        return new ProgramGuideItemVH(itemView, this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ProgramGuideItemVH holder) {
        // Needs setRepositories to have run first, since reminderRepository is dereferenced here.
        // RecyclerView binds a holder before attaching it, so programItemVM is read from a bound
        // holder.
        super.onViewAttachedToWindow(holder);

        EPGReminderRepository.ReminderInstance reminder = reminderRepository.createOrGetInterest(
                holder.programItemVM.getProgramItem().getId(),
                EPGReminderRepository.ReminderInstance.class);

        holder.attachObservables(lifecycleOwner, reminder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ProgramGuideItemVH holder) {
        // Uses the same lifecycleOwner that was passed when attaching, so the holder can drop what
        // it observed.
        holder.detachObservables(lifecycleOwner);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(ProgramGuideItemVH holder, int pos) {
        ProgramItemVM programItemVM = contents.get(pos);
        holder.attachShow(programItemVM);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until either setContents or the reminder observer has supplied a list.
        return contents != null ? contents.size() : 0;
    }

    @Override
    public void itemChanged(int position) {
        // Called back by a row holder so that only its position is redrawn.
        notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        scroller.attach(recyclerView);

        // Checks step 0; if contents are already set, this completes the checklist and triggers
        // the scroll.
        checklist.check(0);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Releases the scroller's RecyclerView; the checklist is not reset here.
        scroller.detachRecyclerView();
    }


    @Override
    public void onProgramGuideEvent(EventType type, ProgramItem programItem) {
        // Rows are matched by start time, not by id, and only the first match is updated. Any
        // event type other than PROGRAM_STARTED marks the row as off air; if no row starts at that
        // time, firstIndexOf gives -1 and nothing changes.
        int idx = Utils.firstIndexOf(contents,
                programItemVM -> programItemVM.getProgramItem().start.equals(programItem.start));
        if (idx != -1) {
            contents.get(idx).setOnAir(type == EventType.PROGRAM_STARTED);
            notifyItemChanged(idx);
        }
    }

    @MainThread
    public void scrollToRelevantProgramItem() {
        if (!contents.isEmpty() && DateUtils.isToday(contents.get(0).getProgramItem().start)) {
            // first program that has not ended yet
            int scrollTo = Utils.firstIndexOf(contents,
                    programItemVM -> programItemVM.getProgramItem().getEnd().isAfter(LocalDateTime.now()));
            if (scrollTo == -1) scrollTo = contents.size() - 1;
            scroller.scrollToItem(scrollTo, 0L);
        } else {
            scroller.scrollToItem(0, 0L);
        }
    }

    @MainThread
    public void setContents(String channName, List<ProgramItem> programItemList) {
        // Replaces the list wholesale, tagging every row with the channel name and the adapter's
        // own flavour.
        contents = new ArrayList<>();

        for (ProgramItem programItem : programItemList) {
            contents.add(new ProgramItemVM(programItem, channName, flavour));
        }

        notifyDataSetChanged();
        checklist.check(1);
    }

    public void setRepositories(EPGReminderRepository reminderRepository, Observer<? super List<ProgramItem>> reminderCountObs) {
        this.reminderRepository = reminderRepository;
        // Only the REMINDER_LIST flavour observes the repository; both observers follow the same
        // LiveData and are bound to the adapter's lifecycleOwner.
        if (flavour == Flavour.REMINDER_LIST) {
            LiveData<List<ProgramItem>> reminderList = reminderRepository.getReminderList();
            reminderList.observe(lifecycleOwner, reminderListObserver);
            reminderList.observe(lifecycleOwner, reminderCountObs);
        }
    }
}
