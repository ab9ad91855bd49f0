/*
 * Rounded top sheet showing a hole's GIR and fairway-hit stats for the user and the community.
 * setupCourseStats reads both figures from HoleStatsUi and hands them to the two setters. Each
 * setter formats ratios as percent text and passes it to its stats row in the binding. A missing
 * user value goes on as null, while a missing community value becomes ": --".
 */
package com.dramebex.hole19.uilegacy.courses.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewCoursePreviewTopSheetBinding
import com.dramebex.hole19.uilegacy.courses.models.HoleStatsUi
import hole19.ui.extensions.dimen
import hole19.ui.extensions.withRoundCorners
import java.text.DecimalFormat

class CoursePreviewTopSheetView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflates with this view as the parent, so the layout's views attach directly to this
     * LinearLayout.
     */
    internal val binding: ViewCoursePreviewTopSheetBinding = ViewCoursePreviewTopSheetBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Read again from the dimension resource on every access.
     */
    val cornerRadius: Float
        get() = dimen(R.dimen.flyover_bottom_bar_radius).toFloat()

    init {
        withRoundCorners(
            cornerRadius,
            false,
            true,
            R.color.ui_grey_1
        )
    }

    // Formats a ratio (0..1) as ": <percent>%" with at most one decimal digit
    fun buildStatsString(stats: Float): String {
        // For 0.4567 this gives ": 45.7%". For 0.5 it gives ": 50%", since the "#" pattern drops a
        // zero fraction.
        return ": ${DecimalFormat("#.#").format(stats * 100)}%"
    }

    fun setFairwayHitStats(
        isParThree: Boolean?,
        userValue: Float?,
        communityValue: Float?,
    ) {
        val userText = if (userValue != null) buildStatsString(userValue) else null
        val communityValueText = if (communityValue != null) buildStatsString(communityValue) else ": --"

        // Only the fairway row gets isParThree. The GIR rows below receive null instead.
        binding.fairwayHitStats.setUserStatsText(userText, isParThree)

        binding.fairwayHitStats.setCommunityStatsText(communityValueText, isParThree)
    }

    fun setGirStats(userGir: Float?, communityGir: Float?) {
        val userGirText = if (userGir != null) buildStatsString(userGir) else null
        val communityGirText = if (communityGir != null) buildStatsString(communityGir) else ": --"

        binding.girStats.setUserStatsText(userGirText, null)

        binding.girStats.setCommunityStatsText(communityGirText, null)
    }

    /**
     * A null statsUi sends nulls to both setters, so user text is null and community text shows ":
     * --".
     */
    fun setupCourseStats(statsUi: HoleStatsUi?) {

        val userGir = statsUi?.userStats?.gir
        val communityGir = statsUi?.courseHoleStats?.gir
        setGirStats(userGir, communityGir)

        val isPar3 = statsUi?.isPar3
        val userFairwayHit = statsUi?.userStats?.fairwayHit
        val communityFairwayHit = statsUi?.courseHoleStats?.fairwayHit
        setFairwayHitStats(isPar3, userFairwayHit, communityFairwayHit)
    }
}
