package com.dramebex.hole19.data.managers

import com.dramebex.hole19.data.preferences.RoundBreakdownPreferences
import com.dramebex.hole19.data.preferences.RoundBreakdownPreferencesData
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoReportState
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker
import com.dramebex.hole19.domain.aiassistant.RoundBreakdownReadyNotificationWorker
import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.breakdown.RoundBreakdownIndicatorState
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.canGenerateOttoReport
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Manager responsible for managing the round breakdown indicator state.
 * Coordinates between preferences, user account, otto analysis repository, and round repository
 * to determine the current indicator display state.
 */
class RoundBreakdownIndicatorManager @Inject constructor(
    private val preferences: RoundBreakdownPreferences,
    private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
) {
    /**
     * Maps the intelligence report state to the indicator state for users with an intelligence plan.
     */
    private fun mapIntelligenceReportToState(state: OttoReportState): RoundBreakdownIndicatorState =
        when {
            // Order matters: a report still loading wins over ready or failed flags, and failure
            // shows only when neither loading nor ready. A report that has not started maps to
            // None.
            !state.hasStarted -> RoundBreakdownIndicatorState.None
            state.isLoading -> RoundBreakdownIndicatorState.Generating
            state.isReportReady -> RoundBreakdownIndicatorState.Ready
            state.exception != null -> RoundBreakdownIndicatorState.Failed
            else -> RoundBreakdownIndicatorState.None
        }

    /**
     * Data shown when no round is tracked.
     */
    private fun emptyData(prefs: RoundBreakdownPreferencesData) =
        RoundBreakdownIndicatorData(
            state = RoundBreakdownIndicatorState.None,
            trackedRoundPublicId = prefs.trackedRoundPublicId,
            showHomeBadge = false,
            hasUserViewedBreakdown = prefs.hasUserViewedBreakdown,
        )

    /**
     * A round has enough data when at least one of these statistics is present.
     */
    private fun hasEnoughData(statistics: RoundStatistics): Boolean =
        statistics.totalHolesWithPutts > 0 ||
            statistics.totalPossibleFWHoles > 0 ||
            statistics.totalGir > 0 ||
            statistics.totalUpAndDown > 0 ||
            statistics.totalSandSaves > 0

    private fun observeNonIntelligenceState(roundPublicId: String): Flow<RoundBreakdownIndicatorState> =
        flow {
            // The public id is resolved to a local id once per collection, and later updates are
            // observed by that local id.
            val localId = roundRepository.findRoundGroupByPublicId(roundPublicId).userRound.localId
            emitAll(
                roundRepository.observeRoundGroup(localId)
                    .map { group -> mapNonIntelligenceRoundToState(group) },
            )
        }

    private fun mapNonIntelligenceRoundToState(group: RoundGroup): RoundBreakdownIndicatorState {
        // Missing statistics map to None, not NotEnoughData, so no indicator is shown for them.
        val statistics = group.toRoundStatistics() ?: return RoundBreakdownIndicatorState.None
        return if (hasEnoughData(statistics)) {
            RoundBreakdownIndicatorState.Ready
        } else {
            RoundBreakdownIndicatorState.NotEnoughData
        }
    }

    /**
     * Reactive state observer.
     * Re-evaluates the intelligence plan status whenever the user account changes.
     */
    fun observe(): Flow<RoundBreakdownIndicatorData> =
        preferences.observe().flatMapLatest { prefs ->
            val roundPublicId = prefs.trackedRoundPublicId
            if (roundPublicId == null) {
                flowOf(emptyData(prefs))
            } else {
                // flatMapLatest drops the previous state flow when plan status changes, so report
                // state and round statistics are never mixed.
                userAccountRepository.observeBy { it.hasIntelligencePlan() }
                    .flatMapLatest { isPremium ->
                        val stateFlow = if (isPremium) {
                            ottoReportInMemoryRepository.observeReportState(roundPublicId)
                                .onStart {
                                    // Runs each time this inner flow is collected, so a change in
                                    // preferences or plan status starts a new fetch for the
                                    // tracked round.
                                    ottoReportInMemoryRepository.fetchReport(roundPublicId)
                                }
                                .map { report -> mapIntelligenceReportToState(report) }
                        } else {
                            observeNonIntelligenceState(roundPublicId)
                        }
                        // The home badge shows only when the state is Ready and the badge has not
                        // been seen.
                        stateFlow.map { state ->
                            RoundBreakdownIndicatorData(
                                state = state,
                                trackedRoundPublicId = roundPublicId,
                                showHomeBadge = state == RoundBreakdownIndicatorState.Ready && !prefs.hasUserSeenHomeBadge,
                                hasUserViewedBreakdown = prefs.hasUserViewedBreakdown,
                            )
                        }
                    }
            }
        }

    fun cancelPendingNotification() {
        RoundBreakdownReadyNotificationWorker.cancelPendingNotification()
    }

    suspend fun cancelPendingNotificationIfTracked(roundPublicId: String) {
        // cancelPendingNotification takes no round id, so this guard keeps a save for an untracked
        // round from cancelling the tracked round's notification.
        if (preferences.getTrackedRoundPublicId() == roundPublicId) {
            cancelPendingNotification()
        }
    }

    /**
     * Called when a round is saved.
     * Rounds that can generate an Otto report are tracked; otherwise tracking is cleared.
     *
     * Intelligence users: a report is enqueued when auto-generation is enabled.
     * Non-intelligence users: the breakdown notification is scheduled only when the round
     * has enough stats.
     */
    suspend fun onRoundSaved(localId: Long) {
        val group = roundRepository.findRoundGroupByLocalId(localId)
        // Saving a round that cannot generate a report clears any previously tracked round and its
        // seen or viewed flags.
        if (!group.canGenerateOttoReport()) {
            preferences.clearAll()
            return
        }
        val roundPublicId = group.requireRoundPublicId()
        // Tracking is stored before the plan check, so both plan types track the round.
        preferences.trackRoundForBreakdown(roundPublicId)

        val userAccount = userAccountRepository.getUserAccount()
        if (!userAccount.hasIntelligencePlan()) {
            val roundStatistics = group.toRoundStatistics()
            // Null statistics schedule nothing, the same as too little data.
            if (roundStatistics != null && hasEnoughData(roundStatistics)) {
                RoundBreakdownReadyNotificationWorker.scheduleBreakdown(roundPublicId = roundPublicId)
            }
            return
        }

        // With auto-generation off, the round stays tracked but no report starts, so the indicator
        // stays None until a report begins.
        if (!userGeneralPreferences.isOttoAutoGenerateReportsEnabled()) return

        CreateOttoReportWorker.enqueue(
            roundId = roundPublicId,
            refreshReport = false,
            skipGeneration = false,
            scheduleNotificationIfReady = true,
        )
    }

    /**
     * Marks the home badge as seen, only when it is currently shown.
     */
    suspend fun markHomeBadgeSeen() {
        // Takes one snapshot of the combined state, suspending until the first emission. For
        // intelligence users, collecting it also triggers fetchReport through onStart.
        val prefs = observe().first()
        if (!prefs.showHomeBadge) return
        preferences.markBadgeAsSeen()
    }

    /**
     * Marks the home badge as seen and the breakdown as viewed.
     */
    suspend fun markBreakdownAsSeen() {
        preferences.markBadgeAsSeen()
        preferences.markBreakdownAsViewed()
        cancelPendingNotification()
    }

    /**
     * Clears all tracking state.
     */
    suspend fun clearAll() {
        preferences.clearAll()
        cancelPendingNotification()
    }
}
