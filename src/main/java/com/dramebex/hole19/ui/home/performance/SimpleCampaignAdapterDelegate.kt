/*
 * Adapter delegate that shows campaign items in a RecyclerView by inflating a campaign view and
 * binding it to an ad tag picked from the delegate's fixed campaign source. The feed and
 * course-discovery sources rotate through lists of tags using a shared counter, so successive
 * binds receive different units. Every other source always binds a single string resource.
 */
package com.dramebex.hole19.ui.home.performance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.ReachCampaignSource
import com.dramebex.hole19.common.ads.ReachCampaignUiModel
import com.dramebex.hole19.common.ads.ReachCampaignView
import hole19.sharedLegacy.GenericAdapterItem
import java.util.concurrent.atomic.AtomicInteger

class SimpleCampaignAdapterDelegate(
    val context: Context,
    val campaignSource: ReachCampaignSource
) : AdapterDelegate<List<GenericAdapterItem>>() {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Shared by both rotation methods, so every call to either one advances it, whichever list is
     * read.
     */
    var adPosition: AtomicInteger = AtomicInteger(0)
    /**
     * Resolved lazily on first access, so each string is read once per delegate.
     */
    val feedAdList: List<String> by lazy {
        listOf(
            context.getString(R.string.dfp_tag_home_feed_1),
            context.getString(R.string.dfp_tag_home_feed_2),
            context.getString(R.string.dfp_tag_home_feed_3),
            context.getString(R.string.dfp_tag_home_feed_4),
            context.getString(R.string.dfp_tag_home_feed_5)
        )
    }
    val courseAdList: List<String> by lazy {
        listOf(
            context.getString(R.string.dfp_tag_course_discovery_1),
            context.getString(R.string.dfp_tag_course_discovery_2),
            context.getString(R.string.dfp_tag_course_discovery_3)
        )
    }

    override fun isForViewType(items: List<GenericAdapterItem>, position: Int): Boolean {
        return items[position] is ReachCampaignUiModel
    }

    /**
     * The item and position are not used: the tag comes only from campaignSource. For a rotating
     * source, each rebind, such as scrolling an item back into view, takes the next tag.
     */
    override fun onBindViewHolder(
        items: List<GenericAdapterItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        (holder.itemView as ReachCampaignView).bind(mapToTag(campaignSource))
    }

    fun mapToTag(source: ReachCampaignSource): String {
        return when (source) {
            ReachCampaignSource.FEED -> sampleFeedUnit()
            ReachCampaignSource.COURSE_DISCOVERY -> sampleCourseDiscoveryUnit()
            ReachCampaignSource.PERFORMANCE -> context.getString(R.string.dfp_tag_rounds_list)
            ReachCampaignSource.ROUND_SUMMARY -> context.getString(R.string.dfp_tag_round_summary)
            ReachCampaignSource.MY_BAG -> context.getString(R.string.dfp_tag_my_bag)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.layout_reach_campaign_item, parent, false)
        // The holder adds no fields. The bound view is reached through itemView and cast to
        // ReachCampaignView.
        return ReachCampaignViewHolder(view)
    }

    fun sampleCourseDiscoveryUnit(): String {
        // Worked example: counter values 0, 1, 2, 3 pick course tags 0, 1, 2, 0. The feed list
        // cycles the same way, modulo 5.
        val adUnit = courseAdList[adPosition.getAndIncrement() % courseAdList.size]
        return adUnit
    }

    fun sampleFeedUnit(): String {
        val adUnit = feedAdList[adPosition.getAndIncrement() % feedAdList.size]
        return adUnit
    }

    inner class ReachCampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
