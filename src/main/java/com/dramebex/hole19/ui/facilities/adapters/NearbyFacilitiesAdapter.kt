/*
 * Shows NearbyFacilityItem rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list against the previous one with DiffCallback and rebinds only changed rows. Each item's
 * subtype picks a view type, the view type picks the holder, and binding casts the holder back to
 * match, so these three mappings must stay in step. Card taps pass the facility to the callbacks
 * given at construction. The placeholder's retry calls onRetry, which does nothing unless a
 * callback was supplied.
 */
package com.dramebex.hole19.ui.facilities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ItemPlayGolfCardBinding
import com.dramebex.hole19.databinding.LayoutRetryableErrorMinifiedBinding
import com.dramebex.hole19.ui.facilities.models.FacilityUi

/**
 * The nearby courses: a card per facility (preview, play, and the card itself for the profile),
 * or one placeholder row when there is nothing to show, with a retry for a failed search.
 */
class NearbyFacilitiesAdapter(
    private val onCoursePreview: (FacilityUi) -> Unit,
    private val onPlayRound: (FacilityUi) -> Unit,
    private val onProfile: (FacilityUi) -> Unit,
    private val onRetry: () -> Unit = {},
) : ListAdapter<NearbyFacilityItem, RecyclerView.ViewHolder>(DiffCallback) {

    // True when at least one facility row exists. An empty list, or one holding only a
    // placeholder, gives false.
    fun hasItems(): Boolean = currentList.any { it is NearbyFacilityItem.Facility }

    // The when has no else branch, so it compiles only because these two subtypes cover every
    // NearbyFacilityItem. A new subtype needs a branch here and in onBindViewHolder.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NearbyFacilityItem.Facility -> VIEW_TYPE_FACILITY
        is NearbyFacilityItem.ErrorPlaceholder -> VIEW_TYPE_PLACEHOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_FACILITY gets the placeholder layout.
        return when (viewType) {
            VIEW_TYPE_FACILITY -> FacilityViewHolder(ItemPlayGolfCardBinding.inflate(inflater, parent, false))
            else -> PlaceholderViewHolder(LayoutRetryableErrorMinifiedBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder from the same item. A mismatch
        // would throw ClassCastException.
        when (val item = getItem(position)) {
            is NearbyFacilityItem.Facility -> (holder as FacilityViewHolder).bind(item)
            is NearbyFacilityItem.ErrorPlaceholder -> (holder as PlaceholderViewHolder).bind(item)
        }
    }

    inner class FacilityViewHolder(private val binding: ItemPlayGolfCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NearbyFacilityItem.Facility) = with(binding) {
            val facility = item.facilityItem.facility
            val resources = root.resources
            courseName.text = facility.name
            locationLabel.text = facility.locationName
            // With a null distance the label is hidden and its text is also set to null.
            distanceLabel.isVisible = item.facilityItem.distance != null
            distanceLabel.text = item.facilityItem.distance?.formatted(resources)
            // The rating view decides its own visibility from avgRating, and setRating runs even
            // when the view is hidden.
            courseRate.isVisible = courseRate.hasRating(facility.avgRating)
            courseRate.setRating(facility.avgRating)
            // isSynced is nullable; comparing with true treats null as not synced.
            syncedLabelLayout.root.isVisible = facility.isSynced == true
            playGolfCardImage.loadUrl(facility.coverImageUrl, R.drawable.course_photo_placeholder)
            // The whole card opens the profile, while the two buttons handle their own taps.
            root.setOnClickListener { onProfile(facility) }
            coursePreviewButton.setOnClickListener { onCoursePreview(facility) }
            playGolfButton.setOnClickListener { onPlayRound(facility) }
        }
    }

    /**
     * Without a distance the search failed, and the row offers a retry; with one, nothing was found
     * within that distance.
     */
    inner class PlaceholderViewHolder(private val binding: LayoutRetryableErrorMinifiedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NearbyFacilityItem.ErrorPlaceholder) = with(binding) {
            val resources = root.resources
            val distance = item.distance
            // For example, a set distance gives the no-results title, a description with the
            // formatted distance and a hidden retry. A null distance gives the error title, the
            // reload text and a visible retry.
            errorTitle.setText(if (distance != null) R.string.playGolf_noResultsTitle else R.string.playGolf_errorTitle)
            errorDescription.text = distance?.let {
                resources.getString(R.string.playGolf_search_noResultsDescription, it.formatted(resources))
            } ?: resources.getString(R.string.general_errorDescription_reload)
            buttonTryAgain.isVisible = distance == null
            // The listener is set in both cases but can only be tapped while the button is
            // visible.
            buttonTryAgain.setOnClickListener { onRetry() }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<NearbyFacilityItem>() {
        /**
         * Facilities match by publicId, so a facility that moves in the list is moved rather than
         * replaced. Any two placeholders count as the same row, and a facility never matches a
         * placeholder.
         */
        override fun areItemsTheSame(oldItem: NearbyFacilityItem, newItem: NearbyFacilityItem): Boolean = when {
            oldItem is NearbyFacilityItem.Facility && newItem is NearbyFacilityItem.Facility ->
                oldItem.facilityItem.facility.publicId == newItem.facilityItem.facility.publicId
            else -> oldItem is NearbyFacilityItem.ErrorPlaceholder && newItem is NearbyFacilityItem.ErrorPlaceholder
        }

        /**
         * Contents match only when the items' equals says so; otherwise the row is rebound.
         */
        override fun areContentsTheSame(oldItem: NearbyFacilityItem, newItem: NearbyFacilityItem): Boolean = oldItem == newItem
    }

    private companion object {
        /**
         * These ids only need to differ from each other, since this adapter alone reads them.
         */
        const val VIEW_TYPE_FACILITY = 0
        const val VIEW_TYPE_PLACEHOLDER = 1
    }
}
