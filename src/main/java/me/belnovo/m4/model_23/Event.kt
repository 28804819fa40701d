/*
 * Maps a TEvent fragment into an Event that delegates every Content member to a ContentImpl built
 * from that fragment. The Event itself adds the program item, video id and parsed countdown.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TEvent
import me.belnovo.m4.utils.parseGQLDateTime

import org.threeten.bp.LocalDateTime

data class Event(
  private val contentBase: Content,
  val program: ProgramItem23?,
  val videoId: String?,
  val countdown: LocalDateTime?,
) : Content by contentBase {
  companion object {
    /**
     * Missing title, cover title and lead become empty strings and missing categories an empty
     * list. A null age restriction counts as false, null category entries are dropped, and absent
     * tags stay null.
     */
    fun of(tEvent: TEvent): Event {
      // relatedContents always starts empty for events built here.
      return Event(
        ContentImpl(
          id = tEvent.id(),
          publicationDate = parseGQLDateTime(tEvent.publicationDate()),
          editDate = LocalDateTime.now(),
          title = tEvent.title() ?: "",
          coverTitle = tEvent.coverTitle() ?: "",
          lead = tEvent.lead() ?: "",
          // 16:9 first, then 9:16, as ThumbnailMap's constructor takes them.
          image = ThumbnailMap(
            tEvent.image()?.fragments()?.tImage(),
            tEvent.image9x16()?.fragments()?.tImage()
          ),
          categories = tEvent.categories()?.filterNotNull()?.map { Category.of(it.fragments().tCategory()) }
            ?: listOf(),
          tags = tEvent.tags()?.map { Tag.of(it.fragments().tTag()) },
          ageRestriction = tEvent.ageRestriction() == true,
          branding = tEvent.branding(),
          url = tEvent.url(),
          relatedContents = listOf()
        ),
        program = tEvent.program()?.fragments()?.tProgramItem()?.let { ProgramItem23.of(it) },
        videoId = tEvent.video()?.videoId(),
        countdown = tEvent.countdown()?.let(::parseGQLDateTime)
      )
    }
  }
}
