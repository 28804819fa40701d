/*
 * Builds an F1Team model from a TF1Team API fragment, turning missing text into empty strings and
 * resolving images, colour and related category through their own converters. Drivers are kept
 * only as ids; the drivers property starts null and of() never fills it.
 */
package me.belnovo.m4.model_23

import android.graphics.Color
import me.belnovo.m4.api_23.fragment.TF1Team

class F1Team(
    val id: Int,
    val title: String,
    val shortName: String,
    val base: String?,
    val boss: String?,
    val driverIds: List<String>,
    val image: Image?,
    val logo: Image?,
    val color: Int?,
    val order: Int?,
    val points: Int?,
    val position: Int?,
    private val relatedCategory: Category?
) {
    var drivers: List<F1Driver>? = null

    companion object {
        fun of(tF1Team: TF1Team): F1Team =
            F1Team(
                id = tF1Team.teamId() ?: 0,
                title = tF1Team.title() ?: "",
                shortName = tF1Team.shortName() ?: "",
                base = tF1Team.base() ?: "",
                boss = tF1Team.boss() ?: "",
                driverIds = tF1Team.drivers()?.map { it.id() } ?: emptyList(),
                image = tF1Team.image()?.fragments()?.tImage()?.let {
                    Image.of(it)
                },
                logo = tF1Team.logo()?.fragments()?.tImage()?.let {
                    Image.of(it)
                },
                color = tF1Team.color()?.let {
                    // Color.parseColor turns the colour string into an ARGB int and throws
                    // IllegalArgumentException for a string it can't parse, so one bad colour
                    // fails the whole conversion.
                    Color.parseColor(it)
                },
                order = tF1Team.order(),
                points = tF1Team.points(),
                position = tF1Team.position(),
                relatedCategory = tF1Team.relatedCategory()?.fragments()?.tCategory()?.let {
                    Category.of(it)
                }
            )
    }
}
