/*
 * Turns each scheduled-round side effect into a UI action on the fragment: showing dialogs,
 * tooltips, toasts or the offline alert, finishing the host activity, or launching the round setup
 * and course preview screens. Collection is tied to the view lifecycle rather than the fragment's
 * own, so effects are only collected while a view exists and is at least in minActiveState.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Fragment.handleSideEffectsOnViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    source: Flow<ScheduledRoundDetailsSideEffect>,
    listener: ScheduledRoundDetailsFragment,
) {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed; with the default CREATED
    // the block runs for the view's whole life, while a later state such as STARTED would cancel
    // collection each time the view stops and restart it on start.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels the handling of an effect if a newer one arrives before that
        // handling finishes.
        source.collectLatest { effect ->
            when (effect) {
                is ScheduledRoundDetailsSideEffect.ShowPlayerSettingsDialog ->
                    listener.showPlayerSettingsDialog(
                        effect.player,
                        effect.courseVersionPublicId,
                        effect.gameMode,
                        effect.handicapPercentage,
                        effect.listOfTees,
                        effect.formationNumber,
                        effect.positionInFormation
                    )

                is ScheduledRoundDetailsSideEffect.ShowErrorDialog ->
                    listener.showErrorDialog(effect.error.displayMessage())

                is ScheduledRoundDetailsSideEffect.ShowErrorToast ->
                    ToastUtils.showShortToast(effect.message.asString(listener.resources))

                is ScheduledRoundDetailsSideEffect.CloseRoundDetails ->
                    listener.activity?.finish()

                is ScheduledRoundDetailsSideEffect.OpenRoundSetup -> {
                    // Round setup is opened with the SCHEDULED_ROUND launch context and the
                    // SCHEDULED_ROUND_DETAILS screen, carrying the facility, course and setup
                    // settings from the effect; requireContext throws if the fragment is not
                    // attached.
                    listener.startActivity(
                        RoundSetupActivity.buildIntent(
                            context = listener.requireContext(),
                            facilityPublicId = effect.facilityPublicId,
                            launchContext = RoundSetupLaunchContext.SCHEDULED_ROUND,
                            screen = RoundSetupScreen.SCHEDULED_ROUND_DETAILS,
                            coursePublicId = effect.coursePublicId,
                            setupSettings = effect.setupSettings
                        )
                    )
                }

                // RoundNotFound is matched by equality rather than with is, so it carries no data
                // of its own.
                ScheduledRoundDetailsSideEffect.RoundNotFound -> {
                    // The toast is shown before finishing so the message is still raised as the
                    // screen closes.
                    ToastUtils.showShortToast(R.string.roundClosed_alert_title)
                    // activity is null when the fragment is detached, in which case nothing is
                    // finished.
                    listener.activity?.finish()
                }

                is ScheduledRoundDetailsSideEffect.ShowTooltip -> listener.showAddPlayersTooltip()

                is ScheduledRoundDetailsSideEffect.ShowOfflineToast ->
                    listener.binding.noConnectionAlertView.toggle(effect.isConnected)

                is ScheduledRoundDetailsSideEffect.OpenCoursePreview -> {
                    // Course preview is opened in the ROUND_DETAILS context for the effect's
                    // course and tee.
                    listener.startActivity(
                        CoursePreviewActivity.buildIntent(
                            context = listener.requireContext(),
                            courseId = effect.coursePublicId,
                            previewContext = CoursePreviewContext.ROUND_DETAILS,
                            teeId = effect.teeId
                        )
                    )
                }
            }
        }
    }
}
