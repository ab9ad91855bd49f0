/*
 * A closed set of side effects for round scheduling: leaving the screen, finishing scheduling,
 * showing an error as a dialog or a toast, or showing a tooltip by key.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.domain.exceptions.H19Exception

import hole19.core.utils.TextResource

sealed interface RoundScheduleSideEffect {
    data object GoBack : RoundScheduleSideEffect
    data object FinishScheduling : RoundScheduleSideEffect
    /**
     * Carries the whole exception, whereas the toast variant carries only text.
     */
    data class ShowErrorDialog(val error: H19Exception) : RoundScheduleSideEffect
    data class ShowErrorToast(val message: TextResource) : RoundScheduleSideEffect
    data class ShowTooltip(val key: String) : RoundScheduleSideEffect
}
