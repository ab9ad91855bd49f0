/*
 * Shows a list of facilities as compact cards in a RecyclerView. setItems replaces the whole list
 * at once. On each bind the adapter passes the item, its position and the click callbacks to the
 * card view, which draws itself and wires up its own clicks.
 */
package com.dramebex.hole19.ui.facilities.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import hole19.design.compose.extensions.setComposableContent
import com.dramebex.hole19.ui.facilities.views.MinifiedCardFacilityLayout

class MinifiedCardFacilityAdapter(
    private val onItemClick: (FacilityUi, Int) -> Unit,
    private val onStartRoundClick: ((FacilityUi) -> Unit)? = null,
    private val onCoursePreviewClick: ((FacilityUi) -> Unit)? = null,
    private val hideGoIcon: Boolean = false,
    /** Ad rows: the remove-ads footer, the ad events and a slot that failed to load. */
    private val onRemoveAdsClick: (() -> Unit)? = null,
    private val onAdEvent: (ReachCampaignAdEvent) -> Unit = {},
    private val onAdSlotLoadFailed: (AdSlot) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A row: a facility card, or an ad slot between them (course search). */
    sealed interface Item {
        data class Facility(val facility: FacilityUi) : Item
        /** fill: the ad spans the row edge to edge; other ads keep the cards' side margins. */
        data class Ad(val slot: AdSlot, val fill: Boolean) : Item
    }

    /**
     * The adapter owns this list, so later changes to the caller's list do not reach it.
     */
    private val items = mutableListOf<Item>()

    /** The ad rows read the config while composing, so a new one reaches the ads on screen. */
    private val adConfig = mutableStateOf<AdConfig>(AdConfig.NoAds)

    fun updateAdConfig(config: AdConfig) {
        adConfig.value = config
    }

    override fun getItemViewType(position: Int): Int = if (items[position] is Item.Ad) TYPE_AD else TYPE_FACILITY

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is Item.Ad) {
            (holder.itemView as ComposeView).setComposableContent {
                ReachCampaignAd(
                    slot = item.slot,
                    adConfig = adConfig.value,
                    onEvent = onAdEvent,
                    modifier = if (item.fill) Modifier else Modifier.padding(horizontal = 16.dp),
                    onLoadFailed = { onAdSlotLoadFailed(item.slot) },
                    onRemoveAdsClick = onRemoveAdsClick,
                )
            }
            return
        }
        with((holder as VH).view) {
            setup(
                (item as Item.Facility).facility, position, onItemClick, onCoursePreviewClick, onStartRoundClick,
                hideGoIcon = hideGoIcon
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        if (viewType == TYPE_AD) {
            val adView = ComposeView(context)
            adView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(adView) {}
        }
        val view = MinifiedCardFacilityLayout(context)
        // Each card spans the RecyclerView's width and takes its own height.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(view)
    }

    override fun getItemCount(): Int = items.count()

    fun setItems(items: List<FacilityUi>) = submitItems(items.map { Item.Facility(it) })

    /** Facilities with ad slots between them, as the course search builds them. */
    fun submitItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, because the old and new items are never compared.
        notifyDataSetChanged()
    }

    inner class VH(val view: MinifiedCardFacilityLayout) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_FACILITY = 0
        const val TYPE_AD = 1
    }

}
