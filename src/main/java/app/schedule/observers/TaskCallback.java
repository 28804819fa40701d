package app.schedule.observers;

import androidx.arch.core.util.Function;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.longtailvideo.jwplayer.metadata.cue.hls.b;
import com.longtailvideo.jwplayer.player.b_2;

import me.belnovo.m4.dialog_channel_list.ChannelItemVH;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;
import me.belnovo.m4.page_settings.SettingsPageFragment;
import me.belnovo.m4.page_sport_category.SportCategoryPageFragment;
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorFragment;
import me.belnovo.m4.page_sport_selector.skin_paris_24.ParticipantListVH;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

/**
 * One class implements several single-method interfaces. The type target must have depends on kind
 * and on which interface method is called.
 */
public final class TaskCallback implements Checklist.OnCompleteListener, Utils.ValueCallback, SynchronizationGuard.CriticalSection, b_2.a, BinarySearchSeeker.SeekTimestampConverter, b.a, ProgramGuide.ProgramItemOperation, Function
{
	public final Object target;
	public final int kind;

	public TaskCallback(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object apply(Object inObj)
	{
		// Only kind 11 builds a sport category page from a SportCategory target. All other kinds
		// expect a Participant. inObj is cast to Void, so it must be null.
		switch (kind)
		{
			case 11:
				return SportSelectorFragment.createSportCategoryPage((SportCategory)target, (Void)inObj);
			default:
				return ParticipantListVH.createParticipantFragment((Participant)target, (Void)inObj);
		}
	}

	@Override
	public void apply(ProgramItem inObj)
	{
		 // Kind is not checked here. Target must be a ChannelItemVH whenever this is used as a
		 // program item operation.
		 ChannelItemVH.showProgramItem((ChannelItemVH) target, inObj);
	}

	@Override
	public Object execute()
	{
		// Kinds 3 to 5 each make a fixed store or uploader call inside the critical section. Any
		// other kind runs the WorkInitializer step.
		switch (kind)
		{
			case 3:
				return Uploader.c((Uploader) target);
			case 4:
				return ((ClientHealthMetricsStore) target).loadClientMetrics();
			case 5:
				return ((EventStore) target).cleanUp();
			default:
				return WorkInitializer.a((WorkInitializer) target);
		}
	}

	/**
	 * Kind is not checked here. Target must be a GenericSchedulePageFragmentEuro24.
	 */
	@Override
	public void onComplete(Checklist.ChecklistArguments inObj)
	{
		((GenericSchedulePageFragmentEuro24) target).loadPage(inObj);
	}

	@Override
	public void post(Object inObj)
	{
		// Kind 1 saves a push setting. Every other kind handles a loaded SportCategory.
		switch (kind)
		{
			case 1:
				SettingsPageFragment.savePushSetting((SettingsPageFragment) target, (PushSetting) inObj);
				return;
			default:
				SportCategoryPageFragment.handleCategoryLoaded((SportCategoryPageFragment)target, (SportCategory)inObj);
		}
	}

	@Override
	public long timeUsToTargetTime(long inObj)
	{
		// Converts a time in microseconds to a FLAC sample number for the seeker. Kind is not
		// used.
		return ((FlacStreamMetadata) target).getSampleNumber(inObj);
	}
}
