/*
 * Lists club cards in a RecyclerView and binds each item either as a full statistic, scaled
 * against the largest max in the list, or as a plain club name.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.home.performance.clubs.ClubStatisticsCardView
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import hole19.core.extensions.dpToPxF

class ClubStatisticsAdapter<T>(val list: List<T>) :
    RecyclerView.Adapter<ClubStatisticsAdapter.VH>() {
    class VH(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only the first item is checked, but every element is then cast, so a list that starts with a
     * model must hold only models. An empty list or a list of names gives 0f.
     */
    val absoluteMax = if (list.firstOrNull() is ClubStatisticsViewModel) {
        list.maxOf { (it as ClubStatisticsViewModel).max }
    } else 0f

    /**
     * Holds positions that have been bound at least once. The third argument is true only on a
     * position's first bind, so rebinding a position after scrolling passes false.
     */
    val animated = mutableSetOf<Int>()
    override fun onBindViewHolder(holder: VH, position: Int) {
        val view = holder.itemView as ClubStatisticsCardView
        when (val item = list[position]) {
            is ClubStatisticsViewModel -> {
                view.setClubStatistic(item, absoluteMax, !animated.contains(position))
                animated += position
            }
            is String -> {
                view.showClubName(item, visible = true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Each card fills the width with a 10dp bottom gap and is expanded once at creation, not
        // on every bind.
        val view = ClubStatisticsCardView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 10.dpToPxF.toInt()
            }

            expand()
        }

        return VH(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
