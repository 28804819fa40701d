/*
 * Resolves a data-binding object for an inflated layout. INTERNAL_LAYOUT_ID_LOOKUP first turns an
 * Android layout resource id into a small local index, then the root view's tag string picks the
 * exact binding class, including landscape variants. The two getDataBinder overloads share that
 * table; the array overload serves only layouts whose binding classes take a View array.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies adds
 * the base adapters mapper so that layouts not listed here can be resolved by it.
 */
package me.belnovo.m4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.belnovo.m4.databinding.DialogF1IndexBindingImpl;
import me.belnovo.m4.databinding.DialogSettingCaptionsBindingImpl;
import me.belnovo.m4.databinding.FragmentF1CompetitionBindingImpl;
import me.belnovo.m4.databinding.FragmentF1DriverBindingImpl;
import me.belnovo.m4.databinding.FragmentF1EventPagerBindingImpl;
import me.belnovo.m4.databinding.FragmentF1ResultListBindingImpl;
import me.belnovo.m4.databinding.FragmentF1RootPagerBindingImpl;
import me.belnovo.m4.databinding.FragmentF1RootPagerFloatingHeaderBindingImpl;
import me.belnovo.m4.databinding.FragmentF1ScoresBindingImpl;
import me.belnovo.m4.databinding.FragmentF1TeamBindingImpl;
import me.belnovo.m4.databinding.FragmentLabelBindingImpl;
import me.belnovo.m4.databinding.FragmentNumberBindingImpl;
import me.belnovo.m4.databinding.FragmentPipOverlayBindingImpl;
import me.belnovo.m4.databinding.FragmentRelatedActionlistBindingImpl;
import me.belnovo.m4.databinding.FragmentRelatedEpgBindingImpl;
import me.belnovo.m4.databinding.ItemBoxutcaNavigationBindingImpl;
import me.belnovo.m4.databinding.ItemF1EventBindingImpl;
import me.belnovo.m4.databinding.ItemF1IndexBindingImpl;
import me.belnovo.m4.databinding.ItemF1RankingBindingImpl;
import me.belnovo.m4.databinding.ItemF1RankingTeamsBindingImpl;
import me.belnovo.m4.databinding.ItemPublicationCarrouselBindingImpl;
import me.belnovo.m4.databinding.ItemPublicationMainNoThumbnailBindingImpl;
import me.belnovo.m4.databinding.SectionF1CompetitionDetailsBindingImpl;
import me.belnovo.m4.databinding.SectionF1CompetitionDetailsBindingLandImpl;
import me.belnovo.m4.databinding.SectionF1DriverDetailsBindingImpl;
import me.belnovo.m4.databinding.SectionF1DriverDetailsBindingLandImpl;
import me.belnovo.m4.databinding.SectionF1TeamImagesBindingImpl;
import me.belnovo.m4.databinding.SectionF1TeamImagesBindingLandImpl;
import me.belnovo.m4.databinding.SegmentActionlistHeaderBindingImpl;
import me.belnovo.m4.databinding.SegmentActionlistItemBindingImpl;
import me.belnovo.m4.databinding.SegmentEventDetailsBindingImpl;
import me.belnovo.m4.databinding.SegmentF1PagerHeaderBindingImpl;
import me.belnovo.m4.databinding.SegmentPlayerControlsBindingImpl;
import me.belnovo.m4.databinding.SegmentPlayerControlsPipBindingImpl;
import me.belnovo.m4.databinding.SegmentSectionTitleBindingImpl;
import me.belnovo.m4.databinding.ViewM4sPlayerBindingImpl;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so calls
 * after class initialization only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local indices 1 to 33, used as switch cases
   * below. SparseIntArray.get returns 0 for a missing key, so index 0 must stay unused, because
   * that is how getDataBinder recognizes a layout with no binding here. The initial capacity of 33
   * matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // A new bound layout needs three things that agree on index and tag: an entry here with the
    // next free index, a case in getDataBinder (also in the array overload if its binding takes a
    // View array), and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.dialog_f1_index, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.dialog_setting_captions, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_competition, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_driver, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_event_pager, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_result_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_root_pager, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_root_pager_floating_header, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_scores, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_f1_team, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_label, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_number, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_pip_overlay, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_related_actionlist, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.fragment_related_epg, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_boxutca_navigation, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_f1_event, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_f1_index, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_f1_ranking, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_f1_ranking_teams, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_publication_carrousel, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.item_publication_main_no_thumbnail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.section_f1_competition_details, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.section_f1_driver_details, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.section_f1_team_images, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_actionlist_header, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_actionlist_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_event_details, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_f1_pager_header, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_player_controls, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_player_controls_pip, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.segment_section_title, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.belnovo.m4.R.layout.view_m4s_player, 33);
  }

  /**
   * Single-root overload. Example: R.layout.fragment_label maps to 11, and a root tagged
   * "layout/fragment_label_0" yields a FragmentLabelBindingImpl; the same id with any other
   * non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id comes back from the lookup as 0 and goes straight to the null return, without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout that is known here but whose root has no tag cannot be matched to a variant, so
      // it fails with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only exact tag strings of the form layout/<name>_0, or
      // layout-land/<name>_0 for landscape variants. A mismatch throws inside the case, so a tag
      // never falls through to a later case. All indices 1 to 33 have a case, so no index from the
      // table leaves the switch.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_f1_index_0".equals(tag)) {
            return new DialogF1IndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_f1_index is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_setting_captions_0".equals(tag)) {
            return new DialogSettingCaptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_captions is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_f1_competition_0".equals(tag)) {
            return new FragmentF1CompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_competition is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_f1_driver_0".equals(tag)) {
            return new FragmentF1DriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_driver is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_f1_event_pager_0".equals(tag)) {
            return new FragmentF1EventPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_event_pager is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_f1_result_list_0".equals(tag)) {
            return new FragmentF1ResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_result_list is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_f1_root_pager_0".equals(tag)) {
            return new FragmentF1RootPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_root_pager is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_f1_root_pager_floating_header_0".equals(tag)) {
            return new FragmentF1RootPagerFloatingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_root_pager_floating_header is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_f1_scores_0".equals(tag)) {
            return new FragmentF1ScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_scores is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_f1_team_0".equals(tag)) {
            return new FragmentF1TeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_team is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_label_0".equals(tag)) {
            return new FragmentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_label is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_number_0".equals(tag)) {
            return new FragmentNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_number is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_pip_overlay_0".equals(tag)) {
            return new FragmentPipOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pip_overlay is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_related_actionlist_0".equals(tag)) {
            return new FragmentRelatedActionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_actionlist is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_related_epg_0".equals(tag)) {
            return new FragmentRelatedEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_epg is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_boxutca_navigation_0".equals(tag)) {
            return new ItemBoxutcaNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boxutca_navigation is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_f1_event_0".equals(tag)) {
            return new ItemF1EventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_f1_event is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/item_f1_index_0".equals(tag)) {
            return new ItemF1IndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_f1_index is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_f1_ranking_0".equals(tag)) {
            return new ItemF1RankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_f1_ranking is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/item_f1_ranking_teams_0".equals(tag)) {
            return new ItemF1RankingTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_f1_ranking_teams is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/item_publication_carrousel_0".equals(tag)) {
            return new ItemPublicationCarrouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publication_carrousel is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/item_publication_main_no_thumbnail_0".equals(tag)) {
            return new ItemPublicationMainNoThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publication_main_no_thumbnail is invalid. Received: " + tag);
        }
        // Layouts 23 to 25 have a landscape variant with its own binding class, and the resource
        // folder named in the tag decides which one is built. The order of the two checks has no
        // effect, because the tags are distinct exact strings.
        case  23: {
          if("layout/section_f1_competition_details_0".equals(tag)) {
            // The bindings for layouts 23, 24, 25, 28, 29, 30, 31 and 33 are constructed from a
            // View array, so a single root is wrapped in a one-element array. These are exactly
            // the layouts the array overload handles.
            return new SectionF1CompetitionDetailsBindingImpl(component, new View[]{view});
          }
          if("layout-land/section_f1_competition_details_0".equals(tag)) {
            return new SectionF1CompetitionDetailsBindingLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for section_f1_competition_details is invalid. Received: " + tag);
        }
        case  24: {
          if("layout-land/section_f1_driver_details_0".equals(tag)) {
            return new SectionF1DriverDetailsBindingLandImpl(component, new View[]{view});
          }
          if("layout/section_f1_driver_details_0".equals(tag)) {
            return new SectionF1DriverDetailsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for section_f1_driver_details is invalid. Received: " + tag);
        }
        case  25: {
          if("layout-land/section_f1_team_images_0".equals(tag)) {
            return new SectionF1TeamImagesBindingLandImpl(component, new View[]{view});
          }
          if("layout/section_f1_team_images_0".equals(tag)) {
            return new SectionF1TeamImagesBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for section_f1_team_images is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/segment_actionlist_header_0".equals(tag)) {
            return new SegmentActionlistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for segment_actionlist_header is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/segment_actionlist_item_0".equals(tag)) {
            return new SegmentActionlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for segment_actionlist_item is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/segment_event_details_0".equals(tag)) {
            return new SegmentEventDetailsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for segment_event_details is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/segment_f1_pager_header_0".equals(tag)) {
            return new SegmentF1PagerHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for segment_f1_pager_header is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/segment_player_controls_0".equals(tag)) {
            return new SegmentPlayerControlsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for segment_player_controls is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/segment_player_controls_pip_0".equals(tag)) {
            return new SegmentPlayerControlsPipBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for segment_player_controls_pip is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/segment_section_title_0".equals(tag)) {
            return new SegmentSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for segment_section_title is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/view_m4s_player_0".equals(tag)) {
            return new ViewM4sPlayerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_m4s_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root overload for layouts whose binding classes take several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so indexing views[0] below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the variant. The remaining views go to the binding
      // constructor without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the eight array-taking layouts have cases here. A known single-root index such as 11
      // matches no case and ends at the null return instead of throwing.
      switch(localizedLayoutId) {
        case  23: {
          if("layout/section_f1_competition_details_0".equals(tag)) {
            return new SectionF1CompetitionDetailsBindingImpl(component, views);
          }
          if("layout-land/section_f1_competition_details_0".equals(tag)) {
            return new SectionF1CompetitionDetailsBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_f1_competition_details is invalid. Received: " + tag);
        }
        case  24: {
          if("layout-land/section_f1_driver_details_0".equals(tag)) {
            return new SectionF1DriverDetailsBindingLandImpl(component, views);
          }
          if("layout/section_f1_driver_details_0".equals(tag)) {
            return new SectionF1DriverDetailsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_f1_driver_details is invalid. Received: " + tag);
        }
        case  25: {
          if("layout-land/section_f1_team_images_0".equals(tag)) {
            return new SectionF1TeamImagesBindingLandImpl(component, views);
          }
          if("layout/section_f1_team_images_0".equals(tag)) {
            return new SectionF1TeamImagesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_f1_team_images is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/segment_event_details_0".equals(tag)) {
            return new SegmentEventDetailsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for segment_event_details is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/segment_f1_pager_header_0".equals(tag)) {
            return new SegmentF1PagerHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for segment_f1_pager_header is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/segment_player_controls_0".equals(tag)) {
            return new SegmentPlayerControlsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for segment_player_controls is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/segment_player_controls_pip_0".equals(tag)) {
            return new SegmentPlayerControlsPipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for segment_player_controls_pip is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/view_m4s_player_0".equals(tag)) {
            return new ViewM4sPlayerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_m4s_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds a new one-element list on each call, holding the data-binding library's base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * InnerBrLookup holds only id 0, so any other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The inverse of the tag check in getDataBinder: it maps a root tag string to its R.layout id,
   * and gives 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map gives null for an unknown tag. That null is turned into 0 here instead of being
    // unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class: its table is built on the first convertBrIdToString call, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, and no other binding variable ids are listed.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a holder, initialized on the first getLayoutId call. It holds 36 entries for 33 layouts
   * because each of the three landscape variants adds a second tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      sKeys.put("layout/dialog_f1_index_0", me.belnovo.m4.R.layout.dialog_f1_index);
      sKeys.put("layout/dialog_setting_captions_0", me.belnovo.m4.R.layout.dialog_setting_captions);
      sKeys.put("layout/fragment_f1_competition_0", me.belnovo.m4.R.layout.fragment_f1_competition);
      sKeys.put("layout/fragment_f1_driver_0", me.belnovo.m4.R.layout.fragment_f1_driver);
      sKeys.put("layout/fragment_f1_event_pager_0", me.belnovo.m4.R.layout.fragment_f1_event_pager);
      sKeys.put("layout/fragment_f1_result_list_0", me.belnovo.m4.R.layout.fragment_f1_result_list);
      sKeys.put("layout/fragment_f1_root_pager_0", me.belnovo.m4.R.layout.fragment_f1_root_pager);
      sKeys.put("layout/fragment_f1_root_pager_floating_header_0", me.belnovo.m4.R.layout.fragment_f1_root_pager_floating_header);
      sKeys.put("layout/fragment_f1_scores_0", me.belnovo.m4.R.layout.fragment_f1_scores);
      sKeys.put("layout/fragment_f1_team_0", me.belnovo.m4.R.layout.fragment_f1_team);
      sKeys.put("layout/fragment_label_0", me.belnovo.m4.R.layout.fragment_label);
      sKeys.put("layout/fragment_number_0", me.belnovo.m4.R.layout.fragment_number);
      sKeys.put("layout/fragment_pip_overlay_0", me.belnovo.m4.R.layout.fragment_pip_overlay);
      sKeys.put("layout/fragment_related_actionlist_0", me.belnovo.m4.R.layout.fragment_related_actionlist);
      sKeys.put("layout/fragment_related_epg_0", me.belnovo.m4.R.layout.fragment_related_epg);
      sKeys.put("layout/item_boxutca_navigation_0", me.belnovo.m4.R.layout.item_boxutca_navigation);
      sKeys.put("layout/item_f1_event_0", me.belnovo.m4.R.layout.item_f1_event);
      sKeys.put("layout/item_f1_index_0", me.belnovo.m4.R.layout.item_f1_index);
      sKeys.put("layout/item_f1_ranking_0", me.belnovo.m4.R.layout.item_f1_ranking);
      sKeys.put("layout/item_f1_ranking_teams_0", me.belnovo.m4.R.layout.item_f1_ranking_teams);
      sKeys.put("layout/item_publication_carrousel_0", me.belnovo.m4.R.layout.item_publication_carrousel);
      sKeys.put("layout/item_publication_main_no_thumbnail_0", me.belnovo.m4.R.layout.item_publication_main_no_thumbnail);
      sKeys.put("layout/section_f1_competition_details_0", me.belnovo.m4.R.layout.section_f1_competition_details);
      // The portrait and landscape tags map to the same resource id, so getLayoutId cannot tell
      // the variants apart; only getDataBinder distinguishes them by tag.
      sKeys.put("layout-land/section_f1_competition_details_0", me.belnovo.m4.R.layout.section_f1_competition_details);
      sKeys.put("layout/section_f1_driver_details_0", me.belnovo.m4.R.layout.section_f1_driver_details);
      sKeys.put("layout-land/section_f1_driver_details_0", me.belnovo.m4.R.layout.section_f1_driver_details);
      sKeys.put("layout/section_f1_team_images_0", me.belnovo.m4.R.layout.section_f1_team_images);
      sKeys.put("layout-land/section_f1_team_images_0", me.belnovo.m4.R.layout.section_f1_team_images);
      sKeys.put("layout/segment_actionlist_header_0", me.belnovo.m4.R.layout.segment_actionlist_header);
      sKeys.put("layout/segment_actionlist_item_0", me.belnovo.m4.R.layout.segment_actionlist_item);
      sKeys.put("layout/segment_event_details_0", me.belnovo.m4.R.layout.segment_event_details);
      sKeys.put("layout/segment_f1_pager_header_0", me.belnovo.m4.R.layout.segment_f1_pager_header);
      sKeys.put("layout/segment_player_controls_0", me.belnovo.m4.R.layout.segment_player_controls);
      sKeys.put("layout/segment_player_controls_pip_0", me.belnovo.m4.R.layout.segment_player_controls_pip);
      sKeys.put("layout/segment_section_title_0", me.belnovo.m4.R.layout.segment_section_title);
      sKeys.put("layout/view_m4s_player_0", me.belnovo.m4.R.layout.view_m4s_player);
    }
  }
}
