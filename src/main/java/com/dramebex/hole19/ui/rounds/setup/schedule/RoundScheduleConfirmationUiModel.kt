/*
 * Screen state for schedule confirmation; actions default to preview and settings, while
 * roundGroupName has no default and must be passed, even as null.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.scheduled.details.ScheduledRoundActions

import hole19.ui.widgets.ActionItem

data class RoundScheduleConfirmationUiModel(
    val isLoading: Boolean = false,
    val actions : Set<ActionItem> = setOf(ScheduledRoundActions.PREVIEW, ScheduledRoundActions.SETTINGS),
    val roundGroupName : String?,
)
