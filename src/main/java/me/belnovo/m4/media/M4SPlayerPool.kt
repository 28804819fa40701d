package me.belnovo.m4.media

import java.util.concurrent.ConcurrentHashMap

import android.content.Context

import me.belnovo.m4.M4SCommands
import me.belnovo.m4.application

object M4SPlayerPool {

  /**
   * All currently pooled players are stored here.
   */
  private val playerMap = ConcurrentHashMap<M4SPlayerKey, M4SPlayer>()

  /**
   * Returns existing player from map or if there is no matching player, creates new one. A new
   * player is built in the activity's context (for its theme); without a registered activity it
   * falls back to the application context.
   */
  @JvmStatic
  operator fun get(playerKey: M4SPlayerKey): M4SPlayer =
      playerMap.computeIfAbsent(playerKey) {
        val context: Context = M4SCommands.usingContext<Context> { context -> context } ?: application
        M4SPlayer(context, playerKey)
      }

  /**
   * Returns the first player found in the map
   */
  @JvmStatic
  val current: M4SPlayer?
    get() = playerMap.entries.firstOrNull()?.value

  @JvmStatic
  fun playerExists(playerKey: M4SPlayerKey) = playerMap.containsKey(playerKey)

  /**
   * Removes a player from the pool and releases its media
   */
  @JvmStatic
  fun removePlayer(playerKey: M4SPlayerKey) {
    // Only the caller that actually removes the entry gets the player back, so releaseMedia runs
    // once per player even when removals race.
    playerMap.remove(playerKey)?.apply {
      releaseMedia()
    }
  }

  @JvmStatic
  fun removePlayers() {
    playerMap.apply {
      // Removing while iterating a ConcurrentHashMap is allowed, since its iterators are weakly
      // consistent.
      this.forEach { (playerKey, _) ->
        removePlayer(playerKey)
      }
    }
  }

  @JvmStatic
  fun removePlayersExcept(playerKey: M4SPlayerKey) {
    playerMap.apply {
      // filterKeys builds a separate map first, so the live map is changed only through
      // removePlayer.
      this.filterKeys { it != playerKey }.forEach { (playerKey, _) ->
        removePlayer(playerKey)
      }
    }
  }
}
