/*
 * Shows a user's golf highlights in a RecyclerView as three kinds of card: facility highlights,
 * round highlights and a premium banner. Callers fill it through setHighlights, which stores the
 * isSelf flag and then submits the list to the diffing base adapter, and through setDistanceUnit,
 * which forces a full rebind. getItemViewType maps each sealed AdapterItem to a constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * hands it the context, click callbacks and current unit. Each holder looks up a Highlight from
 * the item's category to pick its icon, label and value formatting.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.PremiumBannerHighlightCardBinding
import com.dramebex.hole19.databinding.PremiumCourseHighlightCardBinding
import com.dramebex.hole19.databinding.PremiumRoundHighlightCardBinding
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.core.extensions.capitalize
import hole19.core.extensions.formatLocalized
import hole19.shared.utils.convertFromMeters
import hole19.shared.utils.milesOrKilometersAbbrev
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter
import java.text.DecimalFormat
import java.util.Locale

/**
 * The context is kept for string lookups while binding; both callbacks are passed down to the
 * holders on every bind.
 */
class HighlightsAdapter(
    val context: Context,
    val onFacilityClick: (FacilityProfileUi) -> Unit,
    val onRoundClick: (RoundHighlightUi) -> Unit,
) : H19RoundedBackgroundListAdapter<HighlightsAdapter.AdapterItem, RecyclerView.ViewHolder>(getDiffUtil()) {

    /**
     * Read only when binding round cards, to convert and label distances.
     */
    private var distanceUnit: DistanceUnit = DistanceUnit.DEFAULT

    /**
     * Read only by the banner holder; set together with each list in setHighlights.
     */
    private var isSelf: Boolean = false

    companion object {
        const val VIEW_TYPE_FACILITY = 0
        const val VIEW_TYPE_ROUND = 1
        const val VIEW_TYPE_PREMIUM_BANNER = 2
    }

    /**
     * A unit change leaves every item equal, so the diffing list would see nothing to update;
     * notifyDataSetChanged rebinds all visible cards with the new unit.
     */
    fun setDistanceUnit(distanceUnit: DistanceUnit) {
        this.distanceUnit = distanceUnit
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed AdapterItem, and each constant must match a
        // branch in onCreateViewHolder.
        return when (getItem(position)) {
            is AdapterItem.FacilityHighlight -> VIEW_TYPE_FACILITY
            is AdapterItem.RoundHighlight -> VIEW_TYPE_ROUND
            is AdapterItem.PremiumBanner -> VIEW_TYPE_PREMIUM_BANNER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AdapterItem.FacilityHighlight -> (holder as FacilityHighlightViewHolder).bind(context, item.facility, onFacilityClick)
            is AdapterItem.RoundHighlight -> (holder as RoundHighlightViewHolder).bind(context, item.round, distanceUnit, onRoundClick)
            is AdapterItem.PremiumBanner -> (holder as PremiumBannerViewHolder).bind(isSelf)
        }
        // The base class's own bind runs after the type-specific bind.
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are inflated with attachToParent false because RecyclerView attaches them itself.
        return when (viewType) {
            VIEW_TYPE_FACILITY -> FacilityHighlightViewHolder(
                PremiumCourseHighlightCardBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_ROUND -> RoundHighlightViewHolder(
                PremiumRoundHighlightCardBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_PREMIUM_BANNER -> PremiumBannerViewHolder(
                PremiumBannerHighlightCardBinding.inflate(parent.inflater(), parent, false)
            )

            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    class FacilityHighlightViewHolder(val binding: PremiumCourseHighlightCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            highlight: FacilityHighlightUi,
            onFacilityClick: (FacilityProfileUi) -> Unit,
        ) {
            val highlightType = Highlight.fromType(highlight.category)
            binding.icon.setImageResource(highlightType.icon)
            binding.type.text = context.resources.getString(highlightType.prettyType)

            // A blank name means no data, so the count and name are hidden and the click listener
            // is cleared, which stops a recycled card from keeping an earlier facility's listener.
            if (highlight.facilityName.isBlank()) {
                binding.value.toGone()
                binding.courseName.toGone()
                binding.courseCard.setOnClickListener(null)
            } else {
                binding.value.toVisible()
                binding.courseName.toVisible()
                binding.courseName.text = highlight.facilityName
                // Builds text such as "12 rounds" from the value and the lowercased golf_rounds
                // string.
                binding.value.text = "${highlight.value} ${
                    context.resources.getString(R.string.golf_rounds).lowercase(Locale.getDefault())
                }"
                binding.courseCard.setOnClickListener {
                    // A card with a name but no id stays clickable but does nothing.
                    if (highlight.facilityId.isNotEmpty()) {
                        onFacilityClick(
                            FacilityProfileUi(
                                identityId = highlight.facilityId,
                                name = highlight.facilityName,
                            )
                        )
                    }
                }
            }
        }
    }

    class RoundHighlightViewHolder(val binding: PremiumRoundHighlightCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            highlight: RoundHighlightUi,
            distanceUnit: DistanceUnit,
            onRoundClick: (RoundHighlightUi) -> Unit,
        ) {
            val highlightType = Highlight.fromType(highlight.category)

            binding.icon.setImageResource(highlightType.icon)
            binding.type.text = context.resources.getString(highlightType.prettyType)

            // A blank course name is treated as no round: the date field shows the empty-state
            // text and the value and round card are hidden.
            if (highlight.courseName.isBlank()) {
                binding.date.text = context.getString(R.string.userHighlights_emptyState)
                binding.valueContainer.toGone()
                binding.roundCard.toGone()
            } else {
                binding.date.text = highlight.date.formatLocalized()
                binding.valueContainer.toVisible()
                binding.roundCard.toVisible()

                when (highlightType) {
                    Highlight.LONGEST_DISTANCE -> {
                        val formattedValue =
                            DecimalFormat("#.00").format(distanceUnit.convertFromMeters(highlight.value.toFloat()) / 1000f)

                        binding.value.text = formattedValue
                        binding.unit.apply {
                            toVisible()
                            setText(distanceUnit.milesOrKilometersAbbrev(resources))
                        }
                    }

                    Highlight.LONGEST_DRIVE -> {
                        val convertedValue =
                            distanceUnit.convertFromMeters(highlight.value.toFloat()).toString()

                        binding.value.text = convertedValue
                        binding.unit.apply {
                            toVisible()
                            setText(distanceUnit.yardsOrMetersAbbrev(resources))
                        }
                    }

                    Highlight.BEST_HOLE_EVER -> {
                        // The value is text here, only capitalized; the hole number goes into the
                        // secondary line below.
                        binding.value.text = highlight.value.capitalize()
                        binding.unit.toGone()
                    }

                    Highlight.SHORTEST_ROUND -> {
                        // Value is a duration in minutes, shown as two-digit "hh:mm"
                        val minutes = highlight.value.toInt()
                        // Worked example: 135 minutes gives 135 / 60 = 2 and 135 % 60 = 15, shown
                        // as 02:15.
                        val formatedMinutes = DecimalFormat("00").format(minutes / 60)
                        val formatedSeconds = DecimalFormat("00").format(minutes % 60)

                        binding.value.text = "$formatedMinutes:$formatedSeconds"
                        binding.unit.toGone()
                    }

                    else -> {
                        // Other highlights print the raw value, with a percent sign added for
                        // percentage types, so 45 becomes 45%.
                        binding.value.text =
                            if (highlightType.valueType == ValueType.PERCENTAGE) "${highlight.value}%" else highlight.value
                        binding.unit.toGone()
                    }
                }

                if (highlightType == Highlight.BEST_HOLE_EVER) {
                    binding.secondaryValue.apply {
                        toVisible()
                        // Shows the hole label followed by the highlight's sequence, for example
                        // "Hole 7".
                        text = "${context.getString(R.string.golf_hole)} ${highlight.sequence}"
                    }
                } else {
                    binding.secondaryValue.toGone()
                }

                binding.roundCourse.text = highlight.courseName
                binding.grossScore.text = highlight.totalStrokes.toString()
                binding.puttsScore.text = highlight.totalPutts.toString()

                binding.roundCard.setOnClickListener {
                    // The whole highlight goes to the callback, but only when it carries a
                    // non-empty link.
                    if (highlight.link.isNotEmpty()) {
                        onRoundClick(highlight)
                    }
                }
            }
        }
    }

    class PremiumBannerViewHolder(val binding: PremiumBannerHighlightCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(isSelf: Boolean) {
            // The preview-only area is hidden when the highlights belong to someone else; nothing
            // here makes it visible again.
            if (!isSelf) {
                binding.previewOnlyContainer.toGone()
            }
            binding.premiumCallToAction.setup(PremiumFeature.HIGHLIGHTS, PremiumFromScreen.HIGHLIGHTS)
        }
    }

    fun setHighlights(highlights: List<AdapterItem>, isSelf: Boolean) {
        // isSelf is stored before submitList so banner binds that follow the diff read the new
        // value.
        this.isSelf = isSelf
        submitList(highlights)
    }

    /**
     * The three card kinds; PremiumBanner is a single object, so at most one distinct banner value
     * exists.
     */
    sealed interface AdapterItem {
        data class FacilityHighlight(val facility: FacilityHighlightUi) : AdapterItem
        data class RoundHighlight(val round: RoundHighlightUi) : AdapterItem
        data object PremiumBanner : AdapterItem
    }
}
