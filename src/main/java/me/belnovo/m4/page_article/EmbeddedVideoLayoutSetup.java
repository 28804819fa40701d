/*
 * Describes the display mode for an embedded video. With fullScreen true it asks for sensor-driven
 * full screen, hides the navigation bar and header, and disables the drawer. With false it
 * restores the default screen mode, a visible bar, the article header and a portrait-or-tablet
 * drawer. Both states report heavy network traffic and keep the screen on, and getFragment
 * supplies no page, only layout settings.
 */
package me.belnovo.m4.page_article;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class EmbeddedVideoLayoutSetup extends DisplaySetup {

  private final boolean fullScreen;

  public EmbeddedVideoLayoutSetup(boolean fullScreen) {
    this.fullScreen = fullScreen;
  }

  @Override
  public MainActivity.ScreenMode screenMode() {
    return (fullScreen)
            ? MainActivity.ScreenMode.FULLSCREEN_SENSOR
            : MainActivity.ScreenMode.DEFAULT;
  }

  @Override
  public MainActivity.NavigationBarMode navigationBarMode() {
    return (fullScreen)
            ? MainActivity.NavigationBarMode.HIDDEN
            : MainActivity.NavigationBarMode.VISIBLE;
  }

  @Override
  public MainActivity.DrawerMode drawerMode() {
    return (fullScreen)
            ? MainActivity.DrawerMode.DISABLED
            : MainActivity.DrawerMode.PORTRAIT_OR_TABLET;
  }

  @Override
  public boolean heavyNetworkTraffic() {
    return true;
  }

  @Override
  public Fragment getFragment() {
    return null;
  }

  @Override
  public HeaderSegment.HeaderMode headerMode() {
    return (fullScreen) ? HeaderSegment.HeaderMode.HIDDEN : HeaderSegment.HeaderMode.ARTICLE;
  }

  @Override
  public boolean keepScreenOn() {
    return true;
  }
}
