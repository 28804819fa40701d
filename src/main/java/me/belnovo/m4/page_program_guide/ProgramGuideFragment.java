/*
 * Shows one day of the program guide for the channel taken from DataContext's channel store, as a
 * vertical list. Picking a day calls onDateSelected, which clears the list, shows the progress bar
 * and asks ProgramGuide for that day; the callback fills the adapter only if that day is still
 * selected. The offset is saved in ProgramGuidePageSetupContext, and onResume hands it back to the
 * date segment. The adapter lives as long as the fragment, while the bound views and segments are
 * rebuilt with each view.
 */
package me.belnovo.m4.page_program_guide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.EPGHeaderSegment;

import org.threeten.bp.LocalDate;

@SuppressLint("NonConstantResourceId")
public class ProgramGuideFragment extends Fragment implements ProgramGuideDateSegment.Listener {

	@BindView(R.id.epg_header_segment)
	EPGHeaderSegment epgHeaderSegment;

	@BindView(R.id.rv_content)
	RecyclerView recyclerView;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;

	/**
	 * Day offsets are added to this date, which is fixed when the fragment is built, not to the
	 * date at the moment of selection.
	 */
	private final LocalDate baseDate = LocalDate.now();
	/**
	 * Offsets loaded at least once for the current view; emptied in onCreateView.
	 */
	private final HashSet<Integer> daysRefreshed = new HashSet<>();
	/**
	 * The most recently selected offset; loads completing for any other offset are ignored.
	 */
	private int selectedDayOffset;

	Unbinder unbinder;

	ProgramGuideDateSegment dateSegment;
	ProgramGuideHighlightSegment highlightSegment;

	ProgramGuideListAdapter programGuideListAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		programGuideListAdapter = new ProgramGuideListAdapter(this, ProgramGuideItemVH.Flavour.TV_GUIDE);
		programGuideListAdapter.setRepositories(DataContext.get().epgReminderRepository, null);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View rootView = (ViewGroup)inflater.inflate(R.layout.fragment_epg_page, container, false);

		unbinder = ButterKnife.bind(this, rootView);

		dateSegment = new ProgramGuideDateSegment(rootView.findViewById(R.id.segment_date_selector), getViewLifecycleOwner(), this);
		highlightSegment = new ProgramGuideHighlightSegment(rootView.findViewById(R.id.segment_highlight), getViewLifecycleOwner());

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(programGuideListAdapter);
		recyclerView.setItemAnimator(null);

		// The adapter outlives the view, so it is emptied here, and clearing daysRefreshed makes
		// the first load of each offset pass true again.
		programGuideListAdapter.setContents(null, new ArrayList<>());
		daysRefreshed.clear();

		return rootView;
	}

	@Override
	public void onDateSelected(int dayOffset) {
		ProgramGuidePageSetupContext.get().dateOffset(dayOffset);
		selectedDayOffset = dayOffset;

		progressBar.setVisibility(View.VISIBLE);
		programGuideListAdapter.setContents(null, Collections.emptyList());
		// The third argument is true only for an offset not yet in daysRefreshed: selecting offset
		// 1 passes true, and once that load completes, selecting 1 again passes false.
		ProgramGuide.getInstance(DataContext.get().channelStore.m4(), baseDate.plusDays(dayOffset), !daysRefreshed.contains(dayOffset), (epg) -> {
			if (dayOffset != selectedDayOffset)
				return;
			final ArrayList<ProgramItem> programItems = new ArrayList<>(epg.getForDate(baseDate.plusDays(dayOffset)));
			programGuideListAdapter.setContents(DataContext.get().channelStore.m4().getStreamId(), programItems);
			// unbind sets progressBar to null, so a load that completes after onDestroyView must
			// not touch it.
			if (progressBar != null)
				progressBar.setVisibility(View.GONE);

			daysRefreshed.add(dayOffset);
		});
	}

	@Override
	public void onDestroyView() {
		// Detach before unbind, which nulls recyclerView; the same adapter is attached to the next
		// view.
		recyclerView.setAdapter(null);
		unbinder.unbind();

		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		dateSegment.setSelectedDayOffset(ProgramGuidePageSetupContext.get().dateOffset(), true);
	}

	@Override
	public void reminderListClicked() {
		M4SCommands.navigate(DisplaySetup.reminderList(), false);
	}
}
