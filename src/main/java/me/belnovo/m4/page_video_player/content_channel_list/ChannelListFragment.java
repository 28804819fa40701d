/*
 * Shows the channel list in a layout that depends on screen orientation. In portrait it is a
 * horizontal list of half-width cells with start snapping and prev/next arrows that scroll two
 * positions. In landscape it is a vertical list of full-width rows with a skin-specific divider,
 * and the arrows are hidden. The adapter is created and filled in onCreate, so it outlives view
 * recreation. Views are bound in onViewCreated and released in onDestroyView, and a scroll
 * listener keeps the arrow visibility in step with the scroll position.
 */
package me.belnovo.m4.page_video_player.content_channel_list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.RecyclerViewScroller;
import me.belnovo.m4.views.adapters.ItemStartSnapHelper;

@SuppressLint("NonConstantResourceId")
public class ChannelListFragment extends Fragment {
	@BindView(R.id.rv_channel_list)
	FragmentRecyclerView rvChannelList;
	@BindView(R.id.iv_prev)
	ImageView ivPrev;
	@BindView(R.id.iv_next)
	ImageView ivNext;
	@BindView(R.id.navigation_button_group)
	Group navigationButtonGroup;
	Unbinder unbinder;

	private ChannelListAdapter channelListAdapter;
	private RecyclerViewScroller recyclerViewScroller = new RecyclerViewScroller();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is filled only here, so a recreated view shows the same data without
		// reloading it.
		channelListAdapter = new ChannelListAdapter();
		channelListAdapter.setData(DataContext.get().channelStore.getChannelList(false));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_channel_list, container, false);
	}

	@Override
	public void onDestroyView() {
		// The scroller is detached first, while the bound views are still set, and only then are
		// the bindings cleared.
		recyclerViewScroller.detachRecyclerView();
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);

		ScreenOrientation screenOrientation = ScreenOrientation.get(requireContext());
		// In landscape the group stays GONE, because updateNavigationButtons returns early outside
		// portrait.
		navigationButtonGroup.setVisibility(screenOrientation.isPortrait() ? View.VISIBLE : View.GONE);

		rvChannelList.setLayoutManager(new ChannelListLayoutManager(
				requireContext(),
				screenOrientation.isPortrait() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL,
				false));

		recyclerViewScroller.attach(rvChannelList);
		if (screenOrientation.isPortrait()) {
			// Snapping is attached only in portrait, where cells are half the list width.
			ItemStartSnapHelper snapHelper = new ItemStartSnapHelper();
			snapHelper.attachToRecyclerView(rvChannelList);
		}

		rvChannelList.setAdapter(channelListAdapter);

		rvChannelList.setOnScrollListener(channelListScrollListener);

		if (screenOrientation.isLandscape()) {
			Skin skin = Skin.forContext(requireContext());

			// Inside this landscape branch the orientation argument always evaluates to VERTICAL.
			// The divider is 1 dp thick for BEIJING_22 and 2 dp for every other skin.
			rvChannelList.addItemDecoration(ChannelListDivider.get(skin,
					requireContext(),
					screenOrientation.isPortrait() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL,
					ViewUtils.dpToPx(requireContext(), skin == Skin.BEIJING_22 ? 1.0F : 2.0F)));
		}
	}

	@OnClick(R.id.iv_next)
	public void onNextClicked() {
		// The step of 2 matches the two half-width cells shown side by side in portrait.
		recyclerViewScroller.scrollRelative(2, false);
	}

	@OnClick(R.id.iv_prev)
	public void onPrevClicked() {
		recyclerViewScroller.scrollRelative(-2, false);
	}

	/**
	 * This runs on every scroll delta, user-driven or programmatic, so the arrows update as the
	 * list moves.
	 */
	private RecyclerView.OnScrollListener channelListScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			refreshNavigationButtons(ChannelListFragment.this);
		}
	};

	private void updateNavigationButtons() {
		if (!ScreenOrientation.get(requireContext()).isPortrait()) {
			return;
		}

		// INVISIBLE, not GONE, keeps each arrow's layout space when it is hidden.
		ivPrev.setVisibility(recyclerViewScroller.isAtStart() ? View.INVISIBLE : View.VISIBLE);
		ivNext.setVisibility(recyclerViewScroller.isAtEnd() ? View.INVISIBLE : View.VISIBLE);
	}

	public static void refreshNavigationButtons(ChannelListFragment channelListFragment) {
		channelListFragment.updateNavigationButtons();
	}

	public class ChannelListLayoutManager extends LinearLayoutManager {
		public ChannelListLayoutManager(Context context, int orientation, boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}

		/**
		 * RecyclerView calls this when checking a child's params, and the override uses that
		 * moment to overwrite the size before always accepting the params. For example, a list
		 * 1080 px wide gives portrait cells 540 px wide that fill the height. Landscape rows fill
		 * the width and wrap their content height.
		 */
		@Override
		public boolean checkLayoutParams(@NonNull RecyclerView.LayoutParams lp) {
			// in portrait, each cell takes half of the list width

			switch (ScreenOrientation.get(requireContext())) {
				case PORTRAIT:
					lp.width = rvChannelList.getWidth() / 2;
					lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
					break;
				case LANDSCAPE:
					lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
					lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					break;
			}

			return true;
		}
	}
}
