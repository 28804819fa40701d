/*
 * Backs a two-page pager where every page inflates the same scores layout and is bound to the
 * F1ScoresPage entry at its position.
 */
package me.belnovo.m4.page_f1_scores

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.R
import me.belnovo.m4.utils.inflatedFor

class F1ScoresPagerAdapter() : RecyclerView.Adapter<F1ScoresPagerVH>() {

  override fun getItemCount(): Int {
    // Must stay within the size of F1ScoresPage.entries, since binding indexes entries by
    // position.
    return 2
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F1ScoresPagerVH {
    return F1ScoresPagerVH(R.layout.fragment_f1_scores.inflatedFor(parent))
  }

  override fun onBindViewHolder(holder: F1ScoresPagerVH, position: Int) {
    holder.attachModel(F1ScoresPage.entries[position])
  }
}
