/*
 * Turns nine different three-argument static calls into one one-argument function, so two values
 * can be captured now and the third supplied later. The fields are final and set once, so an
 * instance always routes to the same target. Casts happen only inside invoke, so a wrong type for
 * setup, other or argument shows up as a ClassCastException when the function is called, not when
 * it is built.
 */
package page.related;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.data_23.KeyValueStore;
import me.belnovo.m4.databinding.SectionF1CompetitionDetailsBinding;
import me.belnovo.m4.databinding.SectionF1DriverDetailsBinding;
import me.belnovo.m4.databinding.SectionF1TeamImagesBinding;
import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.dialog_f1_index.F1IndexDialogVM;
import me.belnovo.m4.model_23.F1Team;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerVH;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerVM;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerVH;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerVM;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerVH;
import me.belnovo.m4.page_section_list.SectionListAdapter;
import me.belnovo.m4.page_section_list.SectionListCarrouselDescriptor;
import me.belnovo.m4.page_section_list.SectionListSublistDescriptor;
import me.belnovo.m4.page_video_player.content_webview.RelatedContentWebViewStore;
import me.belnovo.m4.utils.OnDemandMap;

/**
 * A one-argument function that passes two captured objects and its argument
 * on to a static method chosen by the [i] parameter in the constructor.
 */
public final class DeferredBindingFunction implements Function1 {
   public final Object other;
   public final Object setup;
   public final int i;

   /**
    * Both captured values are Object and setup comes before other, so swapping them still compiles
    * and only fails at invoke time.
    */
   public DeferredBindingFunction(Object setup, Object other, int i) {
      this.setup = setup;
      this.other = other;
      this.i = i;
   }

   @Override
   public Object invoke(Object argument) {
      // Values 0 to 7 each have their own branch; 8, negatives and every other value take the
      // default branch.
      switch (i) {
         case 0:
            return ((RelatedContentWebViewStore.Companion) null)
               .newStoreFor((RelatedContentHost)setup, (LifecycleOwner)other, (String)argument);

         case 1:
            return F1DriversPagerVH
               .bindDriverDetails((F1DriversPagerVM)setup, (F1DriversPagerVH)other, (SectionF1DriverDetailsBinding)argument);

         case 2:
            return F1SchedulePagerVH
               .populateDetails((F1SchedulePagerVM)setup, (F1SchedulePagerVH)other, (SectionF1CompetitionDetailsBinding) argument);

         case 3:
            // Here other and argument are passed through uncast, so any types are accepted at this
            // point.
            return OnDemandMap.invokeProvider((OnDemandMap)setup, other, argument);

         case 4:
            return F1TeamsPagerVH.bindTeamImages((F1Team)setup, (F1TeamsPagerVH)other, (SectionF1TeamImagesBinding)argument);

         case 5:
            // The argument is cast to Integer, so callers must pass a boxed int.
            return SectionListAdapter
               .createCarrouselAdapter((SectionListAdapter)setup, (SectionListCarrouselDescriptor) other, (Integer) argument);

         case 6:
            return SectionListAdapter
               .createSublistAdapter((SectionListAdapter)setup, (SectionListSublistDescriptor)other, (Integer) argument);

         case 7:
            return KeyValueStore.computeItemStore((KeyValueStore)setup, other, argument);

         default:
            return F1IndexDialog
               .initOnItemSelected((F1IndexDialog)setup, (Function1) other, (F1IndexDialogVM) argument);
      }
   }
}
