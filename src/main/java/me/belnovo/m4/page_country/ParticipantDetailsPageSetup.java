/*
 * Describes how the app shows one participant's details page: a sub-page header with the
 * navigation bar visible, a key made of the base key plus "/" and the participant id, and a new
 * fragment for that id on each getFragment call.
 */
package me.belnovo.m4.page_country;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class ParticipantDetailsPageSetup extends DisplaySetup {

	private final String participantId;

	public ParticipantDetailsPageSetup(String participantId, Skin skin) {

		this.participantId = participantId;
		this.associatedSkin = skin;
	}

	@Override
	public HeaderSegment.HeaderMode headerMode() {
		return HeaderSegment.HeaderMode.SUB_PAGE;
	}

	@Override
	public MainActivity.NavigationBarMode navigationBarMode() {
		return MainActivity.NavigationBarMode.VISIBLE;
	}

	@Override
	public String key() {
		return super.key() + "/" + participantId;
	}

	@Override
	public Fragment getFragment() {
		return new ParticipantDetailsPageFragment(participantId);
	}
}
