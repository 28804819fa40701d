/*
 * Copies a TMedals fragment into an immutable value through the companion factory: the medals and
 * points totals and eight placement counts from gold to eight are each read from the fragment's
 * like-named accessor, with eight taking eighth().
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TMedals

data class Medals(
    val medals: Int,
    val points: Int,
    val gold: Int,
    val silver: Int,
    val bronze: Int,
    val fourth: Int,
    val fifth: Int,
    val sixth: Int,
    val seventh: Int,
    val eight: Int
) {
    companion object {
        /**
         * Reads each accessor once and applies no defaults or range checks.
         */
        fun of(tMedals: TMedals) = Medals(
            medals = tMedals.medals(),
            points = tMedals.points(),
            gold = tMedals.gold(),
            silver = tMedals.silver(),
            bronze = tMedals.bronze(),
            fourth = tMedals.fourth(),
            fifth = tMedals.fifth(),
            sixth = tMedals.sixth(),
            seventh = tMedals.seventh(),
            eight = tMedals.eighth()
        )
    }
}
