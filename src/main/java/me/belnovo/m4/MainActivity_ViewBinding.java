/*
 * Binds MainActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up seventeen views by id in the given root and assigns them straight to the
 * activity's fields, so the activity can use them as soon as the binding is built. unbind sets
 * every one of those fields back to null and may run only once.
 */
package me.belnovo.m4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.views.CustomDrawerLayout;
import me.belnovo.m4.views.HeaderSegment;
import me.belnovo.m4.views.MainBackgroundImageView;
import me.belnovo.m4.views.main_drawer.MainDrawer;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * source is the root to search. Every lookup is required, so this throws IllegalStateException,
   * naming the field from the description string, if the layout lacks one of these ids or a typed
   * lookup finds a view of another class.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ViewGroup.class);
    target.ivMainBackground = Utils.findRequiredViewAsType(source, R.id.iv_main_background, "field 'ivMainBackground'", MainBackgroundImageView.class);
    target.contentGroup = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'contentGroup'", ViewGroup.class);
    target.headerSegment = Utils.findRequiredViewAsType(source, R.id.main_header, "field 'headerSegment'", HeaderSegment.class);
    target.mainDrawer = Utils.findRequiredViewAsType(source, R.id.main_drawerlayout, "field 'mainDrawer'", MainDrawer.class);
    // These fields take a plain View, so no class check is made for them.
    target.breakingNewsHandle = Utils.findRequiredView(source, R.id.breaking_news_handle, "field 'breakingNewsHandle'");
    target.breakingNewsDrawerAnchor = Utils.findRequiredView(source, R.id.breaking_news_drawer_anchor, "field 'breakingNewsDrawerAnchor'");
    target.breakingNewsFrame = Utils.findRequiredViewAsType(source, R.id.frame_breaking_news, "field 'breakingNewsFrame'", ViewGroup.class);
    target.breakingNewsDrawerLayout = Utils.findRequiredViewAsType(source, R.id.breaking_news_drawerlayout, "field 'breakingNewsDrawerLayout'", CustomDrawerLayout.class);
    // Both navigation bars use the NavigationBar class but come from distinct ids.
    target.topNavigationBar = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar, "field 'topNavigationBar'", NavigationBar.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", NavigationBar.class);
    target.secondaryNavigationBar = Utils.findRequiredViewAsType(source, R.id.secondary_navigation_bar, "field 'secondaryNavigationBar'", SecondaryNavigationBar.class);
    target.topNavigationPanel = Utils.findRequiredViewAsType(source, R.id.top_navigation_panel, "field 'topNavigationPanel'", ConstraintLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    target.topBarShadowView = Utils.findRequiredView(source, R.id.view_top_bar_shadow, "field 'topBarShadowView'");
    target.bottomBarShadowView = Utils.findRequiredView(source, R.id.view_bottom_bar_shadow, "field 'bottomBarShadowView'");
    target.pipAnchorView = Utils.findRequiredView(source, R.id.pip_anchor, "field 'pipAnchorView'");
  }

  @Override
  public void unbind() {
    // The local copy is needed because this.target is nulled before the fields are cleared through
    // it.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since this binding attaches no listeners; dropping them lets the
    // view hierarchy be released while the activity object lives on.
    target.mainLayout = null;
    target.ivMainBackground = null;
    target.contentGroup = null;
    target.headerSegment = null;
    target.mainDrawer = null;
    target.breakingNewsHandle = null;
    target.breakingNewsDrawerAnchor = null;
    target.breakingNewsFrame = null;
    target.breakingNewsDrawerLayout = null;
    target.topNavigationBar = null;
    target.bottomNavigationBar = null;
    target.secondaryNavigationBar = null;
    target.topNavigationPanel = null;
    target.contentContainer = null;
    target.topBarShadowView = null;
    target.bottomBarShadowView = null;
    target.pipAnchorView = null;
  }
}
