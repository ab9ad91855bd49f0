/*
 * Adapter delegate that renders FacilityHighlightUiModel items as cards: it claims those
 * positions, inflates the card binding, and on bind maps the item's category to an icon and label,
 * shows the course name and round count, and opens the course profile on tap.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.common.app.AppNavigator
import com.dramebex.hole19.databinding.PremiumCourseHighlightCardBinding
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import java.util.Locale

class CourseHighlightAdapterDelegate(
    val context: Context
) : AdapterDelegate<List<GenericAdapterItem>>() {

    override fun isForViewType(items: List<GenericAdapterItem>, position: Int): Boolean {
        return items[position] is FacilityHighlightUiModel
    }

    override fun onBindViewHolder(
        items: List<GenericAdapterItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as FacilityHighlightUiModel
        val binding = (holder as CourseHighlightViewHolder).binding
        val highlight = Highlight.fromType(item.category)

        binding.icon.setImageResource(highlight.icon)
        binding.type.text = binding.type.context.resources.getString(highlight.prettyType)

        // A blank facility name hides the round count as well as the name, and no click listener
        // is attached in that branch.
        if (item.facilityName.isBlank()) {
            binding.value.toGone()
            binding.courseName.toGone()
        } else {
            binding.value.toVisible()
            binding.courseName.toVisible()
            binding.courseName.text = item.facilityName
            // The round count is the raw value string, then a space, then the golf_rounds text
            // lowercased with the device's default locale.
            binding.value.text = "${item.value} ${context.resources.getString(R.string.golf_rounds).lowercase(Locale.getDefault())}"

            binding.courseCard.setOnClickListener {
                // An empty facilityId makes the tap do nothing; otherwise a new AppNavigator opens
                // the profile tagged with the highlights source.
                if (item.facilityId.isNotEmpty()) {
                    val model = FacilityProfileUi(item.facilityId, item.facilityName)
                    AppNavigator(context).startCourseProfileActivity(model, CourseProfileSource.HIGHLIGHTS)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = PremiumCourseHighlightCardBinding.inflate(parent.inflater(), parent, false)
        return CourseHighlightViewHolder(binding)
    }

    class CourseHighlightViewHolder(val binding: PremiumCourseHighlightCardBinding) : RecyclerView.ViewHolder(binding.root)
}
