/*
 * Binds each season entry to a list row showing its year and round count. Tapping a row reports
 * that year through onSeasonClicked.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemFilterSeasonBinding
import hole19.ui.extensions.inflater

/**
 * The list is fixed for the adapter's lifetime. A changed list needs a new adapter instance.
 */
class SeasonFilterAdapter(

        val seasonFilterDataList: List<SeasonFilterData>,
        val onSeasonClicked: (Int) -> Unit

) : RecyclerView.Adapter<SeasonFilterAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding

        val seasonData = seasonFilterDataList[position]
        val year = seasonData.year
        binding.filterSeasonText.text = year.toString()

        val totalYearRounds = seasonData.totalYearRounds
        // The count fills the localized round_numberRounds template, so a value of 12 is inserted
        // into that string's placeholder.
        binding.filterSeasonNumberOfRoundsText.text = String.format(
                context.getString(R.string.round_numberRounds),
                totalYearRounds
        )

        // The callback receives the year rather than the adapter position, so it needs no index
        // lookup.
        holder.itemView.setOnClickListener { onSeasonClicked(year) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFilterSeasonBinding.inflate(parent.inflater(), parent, false))
    }

    override fun getItemCount() = seasonFilterDataList.size

    inner class ViewHolder(val binding: ItemFilterSeasonBinding) : RecyclerView.ViewHolder(binding.root)
}
