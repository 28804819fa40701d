/*
 * Shows the saved reminders in a list, with an erase-all button and a no-content message. The
 * adapter is built once per fragment in the REMINDER_LIST flavour and fed by the reminder
 * repository; reminderCountObserver follows the same reminder list and toggles the button and the
 * message. The views are bound with ButterKnife when the view is created and unbound when it is
 * destroyed.
 */
package me.belnovo.m4.page_program_guide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH.Flavour;

@SuppressLint("NonConstantResourceId")
public class ReminderListFragment extends Fragment {
    Unbinder unbinder;

    @BindView(R.id.btn_erase_reminders)
    Button btnEraseReminders;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    ProgramGuideListAdapter programGuideListAdapter;

    /**
     * An empty list hides the erase button and shows the no-content text; a non-empty list does
     * the reverse.
     */
    private Observer<? super List<ProgramItem>> reminderCountObserver = new Observer<List<ProgramItem>>() {
        @Override
        public void onChanged(List<ProgramItem> programItems) {
            btnEraseReminders.setVisibility(programItems.isEmpty() ? View.GONE : View.VISIBLE);
            tvNoContent.setVisibility(programItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so one adapter and its subscriptions
        // outlive recreated views of this fragment.
        programGuideListAdapter = new ProgramGuideListAdapter(this, Flavour.REMINDER_LIST);
        programGuideListAdapter.setRepositories(DataContext.get().epgReminderRepository, reminderCountObserver);
        // Defers restoring the saved scroll state until the adapter has items, since the reminder
        // list arrives asynchronously.
        programGuideListAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reminder_list, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Both start hidden until reminderCountObserver reports the first list.
        btnEraseReminders.setVisibility(View.GONE);
        tvNoContent.setVisibility(View.GONE);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvContent.setAdapter(programGuideListAdapter);

        return v;
    }

    @Override
    public void onDestroyView() {

        // Detaching the adapter first lets it release its scroller while rvContent is still bound;
        // unbind then clears the view fields.
        rvContent.setAdapter(null);
        unbinder.unbind();

        super.onDestroyView();
    }

    @OnClick(R.id.btn_erase_reminders)
    public void onEraseRemindersClick(View v) {
        // Only asks the repository to clear; the adapter and views are not touched here.
        DataContext.get().epgReminderRepository.clearAllReminders();
    }
}
