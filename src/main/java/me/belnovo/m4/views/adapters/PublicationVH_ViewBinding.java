/*
 * Assigns a PublicationVH's view fields from views found under a source view, in ButterKnife's
 * Unbinder form, and clears them on unbind. The constructor looks up each field once. unbind drops
 * the holder reference first and then nulls every field, so a second unbind fails at once.
 */
package me.belnovo.m4.views.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.CountdownView;
import me.belnovo.m4.views.ElapsedTimeLabelView;
import me.belnovo.m4.views.PublicationFooter;
import me.belnovo.m4.views.drawables.PublicationDetailSeparator;

public class PublicationVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which marks the binding as cleared.
   */
  private PublicationVH target;

  /**
   * source is the item view that ids are searched under. The quoted field names appear in lookup
   * error messages.
   */
  public PublicationVH_ViewBinding(PublicationVH target, View source) {
    this.target = target;

    // Optional lookups return null when the id is absent and fail when a found view has the wrong
    // type. Because of this, holder code null-checks most of these fields.
    target.embeddedVideoPlayerLayout = Utils.findOptionalViewAsType(source, R.id.embedded_video_player_layout, "field 'embeddedVideoPlayerLayout'", ConstraintLayout.class);
    target.embeddedVideoPlayerContainer = Utils.findOptionalViewAsType(source, R.id.embedded_video_player_container, "field 'embeddedVideoPlayerContainer'", RelativeLayout.class);
    target.embeddedTitle = Utils.findOptionalViewAsType(source, R.id.tv_embedded_title, "field 'embeddedTitle'", TextView.class);
    target.embeddedLead = Utils.findOptionalViewAsType(source, R.id.tv_embedded_lead, "field 'embeddedLead'", TextView.class);
    // Plain findViewById: null when absent, with no type check on the found view, as also used for
    // detailSeparatorView and titleBackgroundView.
    target.topSeparator = source.findViewById(R.id.top_separator);
    target.detailSeparator = Utils.findOptionalViewAsType(source, R.id.detail_separator, "field 'detailSeparator'", PublicationDetailSeparator.class);
    target.detailSeparatorView = source.findViewById(R.id.detail_separator_view);
    target.vgItemBackground = Utils.findOptionalViewAsType(source, R.id.item_background, "field 'vgItemBackground'", ViewGroup.class);
    target.ivThumbnail = Utils.findOptionalViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.ivPublicationTypeIcon = Utils.findOptionalViewAsType(source, R.id.iv_publication_type_icon, "field 'ivPublicationTypeIcon'", ImageView.class);
    target.ivPublicationTypeIconNoThumbnail = Utils.findOptionalViewAsType(source, R.id.iv_publication_type_icon_no_thumbnail, "field 'ivPublicationTypeIconNoThumbnail'", ImageView.class);
    target.tvBreakingNewsLabel = Utils.findOptionalViewAsType(source, R.id.tv_breaking_news_label, "field 'tvBreakingNewsLabel'", TextView.class);
    target.tvNewsFeedLabel = Utils.findOptionalViewAsType(source, R.id.tv_news_label, "field 'tvNewsFeedLabel'", TextView.class);
    target.vgFooter = Utils.findOptionalViewAsType(source, R.id.group_footer, "field 'vgFooter'", ViewGroup.class);
    target.vgDetails = Utils.findOptionalViewAsType(source, R.id.group_details, "field 'vgDetails'", ViewGroup.class);
    target.tvVisitedLabel = Utils.findOptionalViewAsType(source, R.id.tv_visited_label, "field 'tvVisitedLabel'", TextView.class);
    target.tvVisitedLabelBreaking = Utils.findOptionalViewAsType(source, R.id.tv_visited_label_breaking, "field 'tvVisitedLabelBreaking'", TextView.class);
    target.publicationFooter = Utils.findOptionalViewAsType(source, R.id.publication_footer, "field 'publicationFooter'", PublicationFooter.class);
    target.tvTitleBackground = Utils.findOptionalViewAsType(source, R.id.tv_title_background, "field 'tvTitleBackground'", ImageView.class);
    // The title is the only required lookup. ButterKnife's findRequiredViewAsType throws when the
    // layout lacks tv_title, which lets holder code use tvTitle without a null check.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvTimestamp = Utils.findOptionalViewAsType(source, R.id.lv_timestamp, "field 'lvTimestamp'", ElapsedTimeLabelView.class);
    target.ivSport = Utils.findOptionalViewAsType(source, R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvSport = Utils.findOptionalViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
    target.tvVideoLength = Utils.findOptionalViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
    target.ivBookmark = Utils.findOptionalViewAsType(source, R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
    target.ivShare = Utils.findOptionalViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.titleContainerOverThumbnail = Utils.findOptionalViewAsType(source, R.id.title_container_over_thumbnail, "field 'titleContainerOverThumbnail'", ConstraintLayout.class);
    target.titleContainerBelowThumbnail = Utils.findOptionalViewAsType(source, R.id.title_container_below_thumbnail, "field 'titleContainerBelowThumbnail'", ConstraintLayout.class);
    target.publicationItemContainer = Utils.findOptionalViewAsType(source, R.id.publication_item_container, "field 'publicationItemContainer'", ConstraintLayout.class);
    target.titleBackgroundView = source.findViewById(R.id.view_title_background);
    target.cdvEvent = Utils.findOptionalViewAsType(source, R.id.cdv_event, "field 'cdvEvent'", CountdownView.class);
    target.ivEvents = Utils.findOptionalViewAsType(source, R.id.iv_events, "field 'ivEvents'", ImageView.class);
    target.tvLiveLabel = Utils.findOptionalViewAsType(source, R.id.tv_live_label, "field 'tvLiveLabel'", TextView.class);
  }

  /**
   * Nulls every field the constructor set, so the holder no longer references the bound views.
   */
  @Override
  public void unbind() {
    PublicationVH target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding keeps no holder
    // afterwards.
    this.target = null;

    target.embeddedVideoPlayerLayout = null;
    target.embeddedVideoPlayerContainer = null;
    target.embeddedTitle = null;
    target.embeddedLead = null;
    target.topSeparator = null;
    target.detailSeparator = null;
    target.detailSeparatorView = null;
    target.vgItemBackground = null;
    target.ivThumbnail = null;
    target.ivPublicationTypeIcon = null;
    target.ivPublicationTypeIconNoThumbnail = null;
    target.tvBreakingNewsLabel = null;
    target.tvNewsFeedLabel = null;
    target.vgFooter = null;
    target.vgDetails = null;
    target.tvVisitedLabel = null;
    target.tvVisitedLabelBreaking = null;
    target.publicationFooter = null;
    target.tvTitleBackground = null;
    target.tvTitle = null;
    target.lvTimestamp = null;
    target.ivSport = null;
    target.tvSport = null;
    target.tvVideoLength = null;
    target.ivBookmark = null;
    target.ivShare = null;
    target.titleContainerOverThumbnail = null;
    target.titleContainerBelowThumbnail = null;
    target.publicationItemContainer = null;
    target.titleBackgroundView = null;
    target.cdvEvent = null;
    target.ivEvents = null;
    target.tvLiveLabel = null;
  }
}
