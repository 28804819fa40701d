/*
 * Maps a TF1Driver fragment into a driver model. Images and the related category come from nested
 * fragments, the birth date is parsed by DateUtils.parseAWSDateString, and a missing title or
 * nationality becomes an empty string.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TF1Driver
import me.belnovo.m4.utils.DateUtils

import org.threeten.bp.LocalDate

class F1Driver(
  val id: String,
  val title: String,
  val image: Image?,
  val dateOfBirth: LocalDate?,
  val nationality: String,
  val nationalityFlag: Image?,
  val order: Int?,
  val points: Int?,
  val position: Int?,
  private val relatedCategory: Category?,
  private val reserveDriver: Boolean?,
  val startNumber: Int?,
  val teamId: Int?,
) {
  /**
   * of() leaves this null and reads only the numeric teamId, so the F1Team object has to be
   * assigned later.
   */
  var team: F1Team? = null

  companion object {
    fun of(tF1Driver: TF1Driver) = F1Driver(
      id = tF1Driver.id(),
      title = tF1Driver.title() ?: "",
      image = tF1Driver.image()?.fragments()?.tImage()?.let { Image.of(it) },
      dateOfBirth = tF1Driver.dateOfBirth()?.let { DateUtils.parseAWSDateString(it) },
      nationality = tF1Driver.nationality() ?: "",
      // The MIME type is taken from the flag URL's file extension
      nationalityFlag = tF1Driver.nationalityFlag()?.let {
        // For a flag URL ending in "flag.png" the type becomes "image/png". A URL with no dot
        // gives "image/" followed by the whole URL.
        Image(
          type = "image/${it.substringAfterLast('.')}",
          url = it,
          description = "",
        )
      },
      order = tF1Driver.order(),
      points = tF1Driver.points(),
      position = tF1Driver.position(),
      relatedCategory = tF1Driver.relatedCategory()?.fragments()
        ?.tCategory()?.let { Category.of(it) },
      reserveDriver = tF1Driver.reserveDriver(),
      startNumber = tF1Driver.startNumber(),
      teamId = tF1Driver.team()?.teamId()
    )
  }
}
