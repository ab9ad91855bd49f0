/*
 * Supplies a RecyclerView with a summary page followed by one page per WhatsNewItem. Position 0 is
 * always the summary and position n shows items[n - 1], so the count and indices carry a one-item
 * offset. View types are enum ordinals that onCreateViewHolder compares back to pick the binding.
 */
package com.dramebex.hole19.ui.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.LayoutWhatsNewPageBinding
import com.dramebex.hole19.databinding.LayoutWhatsNewSummaryBinding

class WhatsNewPagerAdapter(private val items: List<WhatsNewItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size + 1 // +1 for summary page
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items there are 4 positions: 0 is the summary, and 1 to 3 show items 0 to 2.
        val value = if (position == 0) WhatsNewViewType.SUMMARY else WhatsNewViewType.PAGE
        return value.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only these two holder types are created, so the missing else branch is never reached.
        when (holder) {
            is SummaryViewHolder -> holder.bind(items)
            is PageViewHolder -> holder.bind(items[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).let { layoutInflater ->
            if (viewType == WhatsNewViewType.SUMMARY.ordinal)
                SummaryViewHolder(LayoutWhatsNewSummaryBinding.inflate(layoutInflater, parent, false))
            else
                PageViewHolder(LayoutWhatsNewPageBinding.inflate(layoutInflater, parent, false))
        }
    }

    class PageViewHolder(val binding: LayoutWhatsNewPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WhatsNewItem) {
            binding.apply {
                // When isFeaturePrimary is false, the title moves into the feature slot and the
                // short description into the title slot.
                feature.setText(if (item.isFeaturePrimary) item.feature else item.title)
                title.setText(if (item.isFeaturePrimary) item.title else item.shortDescription)
                image.setImageResource(item.image)
                description.setText(item.description)
            }
        }
    }

    class SummaryViewHolder(private val binding: LayoutWhatsNewSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: List<WhatsNewItem>) {
            // The header uses the first item's feature string resource. An empty list gives an
            // empty string instead of throwing.
            val feature = items.firstOrNull()?.let { itemView.resources.getString(it.feature) } ?: ""
            binding.apply {
                this.feature.setText(feature)
                // The summary content receives the whole list, not just the first item.
                summaryContent.setItems(items)
            }
        }
    }
}
