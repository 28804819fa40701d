/*
 * Describes how a gallery page is shown for one publication. The publication's id, type and
 * branding go to the base setup. The overrides ask for a fullscreen, sensor-oriented screen with
 * no drawer, header or navigation bar, and keep the page out of history. The fragment is looked up
 * by publication id, and the key and navigation id add the id or a branding prefix to the base
 * values.
 */
package me.belnovo.m4.page_galleries;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.views.HeaderSegment;

public class GalleryPageSetup extends ContentPageSetup {

	public GalleryPageSetup(PublicationModel publicationModel) {
		super(publicationModel.getId(), publicationModel.getType(), publicationModel.getBranding());
	}
	
	@Override
	public MainActivity.DrawerMode drawerMode() {
		return MainActivity.DrawerMode.DISABLED;
	}

	@Override
	public Fragment getFragment() {
		return GalleryPageFragment.getFor(getPublicationId());
	}

	@Override
	public HeaderSegment.HeaderMode headerMode() {
		return HeaderSegment.HeaderMode.HIDDEN;
	}

	@Override
	public String key() {
		// Appending the id gives each publication its own key; for example, id 42 yields the base
		// key followed by "/42".
		return super.key() + "/" + getPublicationId();
	}

	@Override
	public MainActivity.NavigationBarMode navigationBarMode() {
		return MainActivity.NavigationBarMode.HIDDEN;
	}

	@Override
	public String navigationId() {
		// Only that exact branding string gets the prefix; a null branding compares unequal here
		// and throws nothing.
		return ("boxutca".equals(getBranding()) ? "BOXUTCA/" : "")
				+super.navigationId();
	}

	@Override
	public boolean noHistory() {
		return true;
	}

	@Override
	public MainActivity.ScreenMode screenMode() {
		return MainActivity.ScreenMode.FULLSCREEN_SENSOR;
	}
}
