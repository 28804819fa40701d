/*
 * Builds the immutable Participant model from two API fragment shapes: a full TParticipant or a
 * sparse TRival. The TParticipant mapping copies its fields and flattens the nested country, sport
 * and medal fragments into ids and values. It sends each rival through the TRival mapping. The
 * TRival mapping fills only id, name, image and sport id and sets fromRival to true, so rivals
 * nested inside a participant never carry rivals of their own.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TParticipant
import me.belnovo.m4.api_23.fragment.TRival
import org.threeten.bp.LocalDate

/**
 * A null field means the source fragment lacked that value; fromRival is true only for instances
 * built from a TRival, whose other fields are always null.
 */
data class Participant(val id: String,
                       val name: String,
                       val birthDate: LocalDate?,
                       val gender: String?,
                       val height: Int?,
                       val weight: Int?,
                       val language: String?,
                       val image: String?,
                       val twitter: String?,
                       val facebook: String?,
                       val instagram: String?,
                       val countryId: String?,
                       val sportId: String?,
                       val sportRelatedCoverId: String?,
                       val medals: Medals?,
                       val rivals: List<Participant>?,
                       val relatedCoverId: String?,
                       val relatedTagId: String?,
                       val sportTypes: List<ParticipantSportType>?,
                       val fromRival: Boolean) {
   companion object {
      fun of(tParticipant: TParticipant): Participant {
         // The birth date text is parsed as an ISO local date such as 2001-03-15. sportId and
         // sportRelatedCoverId both come from sport() and are both null when it is absent. Each
         // sportTypes entry keeps its sport's title, or null, beside the raw types list.
         return Participant(
               id = tParticipant.id(),
               name = tParticipant.name(),
               birthDate = LocalDate.parse(tParticipant.birthDate()),
               gender = tParticipant.gender(),
               height = tParticipant.height(),
               weight = tParticipant.weight(),
               language = tParticipant.language(),
               image = tParticipant.image(),
               twitter = tParticipant.twitter(),
               facebook = tParticipant.facebook(),
               instagram = tParticipant.instagram(),
               countryId = tParticipant.country()?.id(),
               sportId = tParticipant.sport()?.id(),
               sportRelatedCoverId = tParticipant.sport()?.relatedCoverId(),
               medals = tParticipant.medals()?.fragments()?.tMedals()?.let(Medals::of),
               rivals = tParticipant.rivals()?.mapNotNull { rival -> of(rival.fragments().tRival()) },
               relatedCoverId = tParticipant.relatedCoverId(),
               relatedTagId = tParticipant.relatedTagId(),
               sportTypes = tParticipant.sportTypes()?.map { sportType ->
                  ParticipantSportType(
                        title = sportType.sport()?.title(),
                        types = sportType.types()
                  )
               },
               fromRival = false
         )
      }

      /**
       * Maps a rival summary that supplies only id, name, image and sport id, so every other field
       * stays null.
       */
      fun of(rRival: TRival): Participant {
         return Participant(
               id = rRival.id(),
               name = rRival.name(),
               birthDate = null,
               gender = null,
               height = null,
               weight = null,
               language = null,
               image = rRival.image(),
               twitter = null,
               facebook = null,
               instagram = null,
               countryId = null,
               sportId = rRival.sport()?.id(),
               sportRelatedCoverId = null,
               medals = null,
               rivals = null,
               relatedCoverId = null,
               relatedTagId = null,
               sportTypes = null,
               fromRival = true
         )
      }
   }
}
