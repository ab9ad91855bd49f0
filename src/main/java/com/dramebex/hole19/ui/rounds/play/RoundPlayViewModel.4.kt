/*
 * A Hilt view model that drives play or review of the single round identified by localRoundId.
 * setup marks that round as current and loads its round group. It then logs the group, prepares
 * notes for its course version, and may start fitness tracking before following premium status
 * changes. Server round updates arrive through observeRoundUpdates only when a feature flag
 * allows, while startRoundGroupPolling refetches the group on a timed loop. Accepting an
 * invitation resets invitation state and emits a side effect when the accepted group has already
 * started.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundUpdatesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.FitnessData
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.features.Feature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val roundRepository: RoundRepository,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val roundUpdatesRepository: RoundUpdatesRepository,
    private val localRoundId: Long,
    private val isReviewRound: Boolean,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    /**
     * Reassigned each time polling starts, right after stopRoundGroupPolling is called.
     */
    private var roundGroupPollingJob: Job? = null

    private val _roundInvitations = MutableStateFlow(RoundInvitationState())

    private fun observeRoundUpdates() {
        launch {
            // When the web socket feature is unavailable, no updates are collected at all.
            if (!isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_WEB_SOCKET)) {
                return@launch
            }
            // collectLatest cancels the handling of an older update as soon as a newer one
            // arrives.
            roundUpdatesRepository.observeRoundUpdates(localRoundId).collectLatest(::onRoundUpdate)
        }
    }

    private fun setup() {
        launch {
            roundPreferences.setCurrentRoundId(localRoundId)

            val roundGroup = getRoundGroup()
            val courseVersion = roundGroup.courseVersion

            logRoundData(roundGroup)
            setupRoundNotes(courseVersion.publicId)

            // A review round never tracks fitness data, even if the user setting is true.
            val shouldTrackFitnessData = !isReviewRound && roundGroup.userRound.userSettings.trackFitnessData
            // A child coroutine, so tracking runs alongside the premium collection below instead
            // of blocking it.
            if (shouldTrackFitnessData) launch {
                trackFitnessData()
            }

            // This collection keeps the setup coroutine running and calls onPremiumChanged for
            // each emitted value; the index is ignored.
            userAccountRepository.observeBy { it.isPremium() }
                .collectIndexed { _, isPremium -> onPremiumChanged(roundGroup, isPremiumUser = isPremium) }
        }
    }

    private fun startRoundGroupPolling() {
        if (isReviewRound) return

        stopRoundGroupPolling()

        Log.v("Starting round group polling")

        roundGroupPollingJob = launch {
            // The loop ends once the job is cancelled, and delay is also a cancellation point.
            while (isActive) {
                roundRepository.fetchAndUpdateRoundGroup(localRoundId)

                // Read on every pass, so a changed frequency takes effect at the next wait.
                val groupPollingFrequency = appGeneralPreferences.getGroupPollingFrequency()
                delay(groupPollingFrequency)
            }
        }
    }

    // region Round Invitations
    fun acceptRoundInvitation(invitation: RoundInvitation) {
        // Any failure in the block is passed, with the invitation, to
        // handleInvitationAcceptanceError.
        launch(onError = { handleInvitationAcceptanceError(invitation, it) }) {
            val remoteRoundGroup = acceptRoundInvitationUseCase(
                roundInvitation = invitation,
                screen = RoundInvitationScreen.IN_ROUND_SINGLE,
                creationToken = getRoundGroup().userRound.creationToken,
            )
            // Invitation state is cleared only after the use case returns successfully.
            _roundInvitations.update { RoundInvitationState() }

            if (remoteRoundGroup.status.isStarted) {
                emitSideEffect(RoundPlaySideEffect.ShowAcceptedInvitation(remoteRoundGroup))
            }
        }
    }
    // endregion Round Invitations

    companion object {
        /**
         * Writes the given data onto the round object, replacing its previous fitness data.
         */
        private fun applyFitnessData(data: FitnessData, round: RoundRealm) {
            round.fitnessData = data
        }
    }
}
