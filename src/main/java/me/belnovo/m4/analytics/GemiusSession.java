/*
 * Base for Gemius stream sessions: subclasses supply the current program id and offset, and
 * registerEvent forwards each event with those to the wrapped Gemius player, with no event data.
 */
package me.belnovo.m4.analytics;

import com.gemius.sdk.stream.Player;

import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.utils.Console;

public abstract class GemiusSession {
	Player gemiusPlayer;

	public GemiusSession(Player gemiusPlayer) {
		this.gemiusPlayer = gemiusPlayer;
	}

	public abstract void attachPlayerHost(PlayerHost playerHost);
	public abstract String getCurrentProgramId();
	public abstract int getCurrentProgramOffset();
	public abstract void closeSession();

	/**
	 * Uses the subclass's current offset as the event offset.
	 */
	public final void registerEvent(Player.EventType eventType) {
		registerEvent(eventType, getCurrentProgramOffset());
	}

	public final void registerEvent(Player.EventType eventType, int offset) {
			Console.log(() -> "registerEvent");
			gemiusPlayer.programEvent(getCurrentProgramId(), offset, eventType, null);
			eventType.name();
	}
}
