/*
 * A recycled row that shows a channel's logo, its title, and the program currently on air. The
 * constructor binds the views and tints the texts. attachModel loads the logo, sets the title,
 * requests program guide data through EpgCallback and installs a click listener. Guide start and
 * end events then update the show texts through displayCurrentProgramItem, which each skin
 * subclass renders in its own way. create picks the subclass from the skin.
 */
package me.belnovo.m4.page_video_player.content_channel_list;

import app.callbacks.DelegatingCallback;
import app.callbacks.DispatchClickListener;
import app.callbacks.EpgCallback;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.epg.ProgramGuideEvents;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.AwareViewHolder;

@SuppressLint("NonConstantResourceId")
public abstract class ChannelVH extends AwareViewHolder<LiveVideoModel>
		implements ProgramGuideEvents.Listener {
	@BindView(R.id.iv_logo)
	protected ImageView ivLogo;
	@BindView(R.id.tv_channel_title)
	protected TextView tvChannelTitle;
	@BindView(R.id.tv_show_title)
	protected TextView tvShowTitle;
	@BindView(R.id.tv_show_details)
	protected TextView tvShowDetails;
	@BindView(R.id.tv_show_duration)
	protected TextView tvShowDuration;

	public ChannelVH(@NonNull View itemView) {
		super(itemView);

		ButterKnife.bind(this, itemView);

		// The tint is applied once per holder rather than per bind, and it persists across
		// recycling.
		int foreground = ViewUtils.colorFromAttr(itemView.getContext(),
				R.attr.player_drawer_foreground_color);

		tvChannelTitle.setTextColor(foreground);
		tvShowTitle.setTextColor(foreground);
		tvShowDetails.setTextColor(foreground);
		tvShowDuration.setTextColor(foreground);
	}

	/**
	 * Asks the guide for its current item through a DelegatingCallback on the holder, and
	 * registers the holder for later start and end events.
	 */
	public static void bindCurrentProgram(ChannelVH holder, ProgramGuide programGuide) {
		programGuide.forCurrentProgramItem(new DelegatingCallback(holder, 9));
		programGuide.addListener(holder, holder);
	}

	public static void openChannelContent(LiveVideoModel model, View view) {
		M4SCommands.openContent(model, 1);
	}

	/**
	 * Only BEIJING_22 gets its own layout logic; TOKYO_21, FIFA_22 and unknown skins share
	 * DEFAULT.
	 */
	public static ChannelVH create(View view, Skin skin) {
		switch (skin) {
			case BEIJING_22:
				return new BEIJING_22(view);
			case FIFA_22:
			case TOKYO_21:
			default:
				return new DEFAULT(view);
		}
	}

	@Override
	public void attachModel(LiveVideoModel liveVideoModel) {
		super.attachModel(liveVideoModel);

		// logo
		ContrastMode contrastMode = ScreenOrientation.get(itemView.getContext()) == ScreenOrientation.PORTRAIT
				|| Skin.forContext(itemView.getContext()) == Skin.FIFA_22
				? DataContext.get().appearanceSetting.getContrastMode()
				: ContrastMode.DARK;

		// The attribute is chosen by orientation. When the theme leaves it undefined and the
		// lookup yields null, the bright logo is used.
		boolean brightLogo = Utils.defaultIfNull(
				ViewUtils.nullableBooleanFromAttr(
						itemView.getContext(),
						ScreenOrientation.get(itemView.getContext()) == ScreenOrientation.PORTRAIT
								? R.attr.player_channel_list_bright_logo_portrait
								: R.attr.player_channel_list_bright_logo_drawer
				),
				Boolean.TRUE
		);

		// Glide clears any earlier request on ivLogo, so a recycled row does not show the previous
		// channel's logo.
		Glide
				.with(itemView.getContext())
				.load(liveVideoModel.logoResId(itemView.getContext(), brightLogo))
				.into(ivLogo);

		tvChannelTitle.setText(liveVideoModel.getTitle());

		ProgramGuide.getInstance(liveVideoModel,
				false,
				new EpgCallback(this, 1));

		// Each bind installs a fresh listener for the current model, replacing the one from the
		// holder's previous use.
		itemView.setOnClickListener(new DispatchClickListener(liveVideoModel, 1));
	}

	public abstract void displayCurrentProgramItem(ProgramItem programItem);

	@Override
	public void onProgramGuideEvent(ProgramGuideEvents.EventType eventType, ProgramItem programItem) {
		switch (eventType) {
			case PROGRAM_STARTED:
				displayCurrentProgramItem(programItem);
				break;
			case PROGRAM_ENDED:
				tvShowTitle.setText("");
				tvShowDetails.setText("");
				break;
		}
	}

	public static class DEFAULT extends ChannelVH {
		public DEFAULT(@NonNull View itemView) {
			super(itemView);
		}

		@Override
		public void displayCurrentProgramItem(ProgramItem programItem) {
			// Only the start time is shown.
			tvShowTitle.setText(programItem.title);
			tvShowDetails.setText(programItem.subtitle);
			tvShowDuration.setText(DateUtils.toEPGTimeString(programItem.start));
		}
	}

	public static class BEIJING_22 extends ChannelVH {
		public BEIJING_22(@NonNull View itemView) {
			super(itemView);
		}

		@Override
		public void displayCurrentProgramItem(ProgramItem programItem) {
			// The title is bolded on every bind, and the duration shows "start - end", formatted
			// with toEPGTimeString.
			tvShowTitle.setText(programItem.title);
			tvShowTitle.setTypeface(Typeface.create(tvShowTitle.getTypeface(), Typeface.BOLD));
			tvShowDetails.setText(programItem.subtitle);
			tvShowDuration.setText(
					DateUtils.toEPGTimeString(programItem.start)
							+ " - " +
							DateUtils.toEPGTimeString(programItem.end)
			);

			// The duration is made visible, whatever visibility the layout started with.
			tvShowDuration.setVisibility(View.VISIBLE);
		}
	}
}
