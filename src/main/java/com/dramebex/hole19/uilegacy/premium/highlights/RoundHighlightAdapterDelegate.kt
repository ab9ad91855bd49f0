/*
 * Renders one round-highlight card for each RoundHighlightUiModel in a RecyclerView list of
 * GenericAdapterItem. isForViewType claims the positions, onCreateViewHolder inflates the card
 * binding, and onBindViewHolder fills it in. The highlight's category picks a Highlight, which
 * sets the icon and title and decides how the raw string value is formatted. A blank course name
 * turns the card into an empty-state message; otherwise the round summary and a tap-through to the
 * round post are shown.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PremiumRoundHighlightCardBinding
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity
import com.dramebex.hole19.ui.utils.convertFromMeters
import com.dramebex.hole19.ui.utils.toLongDistanceAbbrevLabel
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import hole19.core.extensions.capitalize
import hole19.core.extensions.formatLocalized
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import java.text.DecimalFormat

class RoundHighlightAdapterDelegate(
    val context: Context,
    val distanceUnit: DistanceUnit
) : AdapterDelegate<List<GenericAdapterItem>>() {

    /**
     * onBindViewHolder casts the item without checking it, so it relies on this test having
     * claimed only RoundHighlightUiModel positions.
     */
    override fun isForViewType(items: List<GenericAdapterItem>, position: Int): Boolean {
        return items[position] is RoundHighlightUiModel
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = PremiumRoundHighlightCardBinding.inflate(viewGroup.inflater(), viewGroup, false)
        return RoundHighlightViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<GenericAdapterItem>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        val highlightModel = items[position] as RoundHighlightUiModel
        val binding = (viewHolder as RoundHighlightViewHolder).binding

        // The category string alone picks the enum value; every branch below depends on it.
        val highlightType = Highlight.fromType(highlightModel.category)

        binding.icon.setImageResource(highlightType.icon)
        binding.type.setText(highlightType.prettyType)

        // Views are recycled, so each branch sets visibility both ways; otherwise a card would
        // keep the state left by a previous item.
        if (highlightModel.courseName.isBlank()) {
            binding.date.setText(context.getString(R.string.userHighlights_emptyState))
            binding.valueContainer.toGone()
            binding.roundCard.toGone()
        } else {
            binding.date.setText(highlightModel.date.formatLocalized())
            binding.valueContainer.toVisible()
            binding.roundCard.toVisible()

            when (highlightType) {
                Highlight.LONGEST_DISTANCE -> {
                    // The converted distance is divided by 1000 and shown with two decimals. For
                    // example, a converted value of 8421.0 gives 8.421, which is shown as "8.42".
                    val decimalFormat = DecimalFormat("#.00")
                    binding.value.setText(decimalFormat.format(
                            distanceUnit.convertFromMeters(highlightModel.value.toFloat()) / 1000))
                    binding.unit.toVisible()
                    binding.unit.setText(distanceUnit.toLongDistanceAbbrevLabel(binding.unit.resources))
                }
                Highlight.LONGEST_DRIVE -> {
                    // Unlike the branch above, this shows the converted value as a plain float
                    // string, with no scaling or rounding.
                    binding.value.setText(distanceUnit.convertFromMeters(highlightModel.value.toFloat()).toString())
                    binding.unit.toVisible()
                    binding.unit.setText(distanceUnit.toShortTextDistanceAbbrevLabel(binding.unit.resources))
                }
                Highlight.BEST_HOLE_EVER -> {
                    binding.value.setText(highlightModel.value.capitalize())
                    binding.unit.toGone()
                }
                Highlight.SHORTEST_ROUND -> {
                    // The value is read as a whole number of units and split into two-digit
                    // groups: 5430 gives "90:30". A non-numeric value makes toInt throw.
                    val roundTime = highlightModel.value.toInt()
                    val minutesFormat = DecimalFormat("00")
                    val minutes = minutesFormat.format(roundTime / 60)
                    val seconds = minutesFormat.format(roundTime % 60)
                    binding.value.setText("$minutes:$seconds")
                    binding.unit.toGone()
                }
                else -> {
                    // A percentage type gets a "%" suffix; any other type shows the raw string
                    // unchanged.
                    binding.value.setText(if (highlightType.valueType == ValueType.PERCENTAGE) "${highlightModel.value}%" else highlightModel.value)
                    binding.unit.toGone()
                }
            }

            // Only the best-hole highlight has a second line, which shows the hole label and the
            // hole sequence number.
            if (highlightType == Highlight.BEST_HOLE_EVER) {
                binding.secondaryValue.toVisible()
                binding.secondaryValue.setText("${binding.secondaryValue.context.getString(R.string.golf_hole)} ${highlightModel.sequence}")
            } else {
                binding.secondaryValue.toGone()
            }

            binding.roundCourse.setText(highlightModel.courseName)
            binding.grossScore.setText(highlightModel.totalStrokes.toString())
            binding.puttsScore.setText(highlightModel.totalPutts.toString())

            // A tap opens the round post only when a link is present; an empty link leaves the tap
            // doing nothing.
            binding.roundCard.setOnClickListener {
                if (highlightModel.link.isNotEmpty()) {
                    context.startActivity(RoundPostInfoActivity.buildStartIntent(context, highlightModel.link))
                }
            }
        }
    }

    /**
     * Keeps the binding so that a bind can reach the card's views directly.
     */
    class RoundHighlightViewHolder(val binding: PremiumRoundHighlightCardBinding) : RecyclerView.ViewHolder(binding.rootView)
}
