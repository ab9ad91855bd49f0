/*
 * Turns each one-off schedule side effect into a UI action: an error dialog, a short toast
 * resolved against the fragment's resources, the add-players tooltip, back navigation, or closing
 * the host activity.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import hole19.core.extensions.onBackPressed

/**
 * Reacts to a one-off side effect emitted for the schedule confirmation screen.
 */
internal fun handleSideEffect(
            fragment: RoundScheduleConfirmationFragment, effect: RoundScheduleSideEffect
        ) {
    when (effect) {
        is RoundScheduleSideEffect.ShowErrorDialog -> fragment.showErrorDialog(effect.error.displayMessage())
        is RoundScheduleSideEffect.ShowErrorToast -> ToastUtils.showShortToast(effect.message.asString(fragment.resources))
        is RoundScheduleSideEffect.ShowTooltip -> fragment.showAddPlayersTooltip()
        is RoundScheduleSideEffect.GoBack -> {
            fragment.onBackPressed()
        }
        is RoundScheduleSideEffect.FinishScheduling -> {
            // Finishing the activity closes the whole host screen, not just this fragment.
            fragment.requireActivity().finish()
        }
    }
}
