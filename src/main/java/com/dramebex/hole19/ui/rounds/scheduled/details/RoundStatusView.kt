package com.dramebex.hole19.ui.rounds.scheduled.details

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus

/**
 * The round group's status as a small label on the round details card; hidden while the group has
 * no status or is deleted. Its paddings stand in [RoundStatusViewKt].
 */
class RoundStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        setPadding(
            RoundStatusViewKt.horizontalPadding,
            RoundStatusViewKt.verticalPadding,
            RoundStatusViewKt.horizontalPadding,
            RoundStatusViewKt.verticalPadding,
        )
    }

    fun bind(status: RoundGroupStatus?) {
        val textRes = when (status) {
            RoundGroupStatus.Scheduled -> R.string.round_details_status_scheduled
            RoundGroupStatus.Started -> R.string.round_details_status_ongoing
            RoundGroupStatus.Closed -> R.string.round_details_status_finished
            RoundGroupStatus.Deleted, null -> null
        }
        isVisible = textRes != null
        textRes?.let { setText(it) }
    }
}
