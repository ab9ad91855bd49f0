/*
 * Inflates its bubble layout into itself; bind wires three click targets to one report callback
 * and fills the button label and report counter from an OttoUserProfileUi profile.
 */
package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OttoReportContext
import com.dramebex.hole19.databinding.ViewOttoBubbleBinding
import com.dramebex.hole19.ui.rounds.summary.OttoUserProfileUi
import hole19.ui.extensions.getString

class OttoBubbleView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = ViewOttoBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(profile: OttoUserProfileUi, onCreateReportClick: (OttoReportContext) -> Unit) {
        binding.also {
            // The floating button reports ROUND_SUMMARY_ICON, while the card and the text button
            // both report ROUND_SUMMARY_BUBBLE, so the caller can tell which entry point was
            // tapped.
            it.generateReportFab.setOnClickListener { onCreateReportClick(OttoReportContext.ROUND_SUMMARY_ICON) }
            it.reportCard.setOnClickListener { onCreateReportClick(OttoReportContext.ROUND_SUMMARY_BUBBLE) }
            it.generateReport.setOnClickListener { onCreateReportClick(OttoReportContext.ROUND_SUMMARY_BUBBLE) }
            it.generateReport.text = context.getString(
                if (profile.isReportReady) R.string.aiAssistant_viewReport else R.string.aiAssistant_generateReport
            )
            // The counter shows only when hasUnlimitedReports is false.
            it.reportsLeft.isVisible = !profile.hasUnlimitedReports
            // availableReports fills the placeholder of the reports-left string through
            // String.format.
            it.reportsLeft.text = getString(R.string.aiAssistant_reportsLeft).format(profile.availableReports)
        }
    }
}
