/*
 * Looks up the header's child views by id in a source view, assigns them to the header's fields,
 * and clears them again on unbind. Required lookups fail when a view is missing or of another
 * type; optional ones leave the field null. unbind may run once: it drops the stored header first,
 * so a second call throws IllegalStateException.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class HeaderSegment_ViewBinding implements Unbinder {
  private HeaderSegment target;

  @UiThread
  public HeaderSegment_ViewBinding(HeaderSegment target, View source) {
    this.target = target;

    // The quoted field names are used in the error reported when a required view is missing or has
    // the wrong type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivLive = Utils.findOptionalViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelableEditText.class);
    // A plain findViewById, so an absent separator leaves null and no type is checked.
    target.separatorView = source.findViewById(R.id.header_separator_view);
    // Optional lookups: toolbarGroup and sponsorRow may be null, which is why updateStyle checks
    // them.
    target.toolbarGroup = Utils.findOptionalViewAsType(source, R.id.group_toolbar, "field 'toolbarGroup'", ViewGroup.class);
    target.sponsorRow = Utils.findOptionalViewAsType(source, R.id.sponsor_row, "field 'sponsorRow'", SponsorRow.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderSegment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivNavigation = null;
    target.ivSearch = null;
    target.ivShare = null;
    target.ivLive = null;
    target.ivSettings = null;
    target.ivBookmark = null;
    target.etSearch = null;
    target.separatorView = null;
    target.toolbarGroup = null;
    target.sponsorRow = null;
    target.mediaRouteButton = null;
  }
}
