/*
 * Maps a possibly null TGemius fragment to a Gemius whose three fields are never null: a null
 * fragment or field gives an empty string.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TGemius

data class Gemius(
    val series: String,
    val title: String,
    val tipology: String
) {
    companion object {
        fun of(tGemius: TGemius?): Gemius =
            Gemius(
                series = tGemius?.seriesScs() ?: "",
                title = tGemius?.titleSct() ?: "",
                tipology = tGemius?.tipologyScty() ?: "",
            )
    }
}
