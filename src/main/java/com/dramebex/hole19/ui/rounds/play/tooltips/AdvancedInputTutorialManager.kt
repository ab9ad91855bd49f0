/*
 * Moves each round's tutorial through a fixed cycle of TutorialType steps, storing the current
 * step on the round through the repository and returning in-memory tooltip bundles for the step
 * reached. Input events advance only to the next step, while showNextTooltip advances from
 * EDIT_SHOT or NEXT_HOLE. Each showNextTooltip call stores the timestamp that gates leaving CLUB.
 * Bundles must be registered with saveTooltip before they can be returned.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import javax.inject.Inject

class AdvancedInputTutorialManager @Inject constructor(
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val timeProvider: TimeProvider,
    private val tooltipsTimestampStore: TooltipsTimestampStore
) {

    /**
     * Filled only through saveTooltip and held per manager instance, not per round.
     */
    private var tooltips: MutableMap<TutorialType, TooltipDataBundle?> = mutableMapOf()


    /**
     * Cycle: EMPTY, TEE, CLUB, ADD_SHOT, LIE, PUTTS, EDIT_SHOT, NEXT_HOLE, then EMPTY again.
     */
    private fun getNextState(current: TutorialType): TutorialType =
        when (current) {
            TutorialType.EDIT_SHOT -> TutorialType.NEXT_HOLE
            TutorialType.EMPTY -> TutorialType.TEE
            TutorialType.TEE -> TutorialType.CLUB
            TutorialType.CLUB -> TutorialType.ADD_SHOT
            TutorialType.ADD_SHOT -> TutorialType.LIE
            TutorialType.LIE -> TutorialType.PUTTS
            TutorialType.PUTTS -> TutorialType.EDIT_SHOT
            TutorialType.NEXT_HOLE -> TutorialType.EMPTY
        }

    /**
     * True only for the successor getNextState gives, so events that skip or repeat a step are
     * rejected.
     */
    private fun isValidNextState(current: TutorialType, checkState: TutorialType): Boolean =
        when (current) {
            TutorialType.EDIT_SHOT -> checkState == TutorialType.NEXT_HOLE
            TutorialType.EMPTY -> checkState == TutorialType.TEE
            TutorialType.TEE -> checkState == TutorialType.CLUB
            TutorialType.CLUB -> checkState == TutorialType.ADD_SHOT
            TutorialType.ADD_SHOT -> checkState == TutorialType.LIE
            TutorialType.LIE -> checkState == TutorialType.PUTTS
            TutorialType.PUTTS -> checkState == TutorialType.EDIT_SHOT
            TutorialType.NEXT_HOLE -> checkState == TutorialType.EMPTY
        }

    /**
     * Only leaving CLUB is gated: a timestamp stored 120000 ms ago is under 180000 and fails; with
     * no stored timestamp it passes.
     */
    private fun isValidTimeElapsed(current: TutorialType): Boolean {
        if (current == TutorialType.CLUB) {
            val lastDate = tooltipsTimestampStore.getTimestamp()
            if (lastDate != null) {
                val threshold = timeProvider.getCurrentDate().time - lastDate.time
                return threshold >= THREE_MINUTES_MS
            }
        }
        return true
    }


    /**
     * In tutorial mode the event type becomes the state and its bundle is returned, null if never
     * saved; otherwise the state still advances but nothing is shown.
     */
    suspend fun onAdvancedInputEvent(
        roundId: Long,
        event: AdvancedInputEvent
    ): TooltipDataBundle? {
        val current = roundRepository.getAdvancedInputTutorialState(roundId)
        if (current == null || !isValidNextState(current, event.type) || !isValidTimeElapsed(current)) {
            return null
        }

        val userAccount = userAccountRepository.getUserAccount()
        return if (userAccount.isAdvancedInputTutorialMode) {
            updateState(roundId, event.type)
            tooltips[event.type]
        } else {
            updateToTheLastPossibleState(roundId, event.type)
            null
        }
    }


    /**
     * Keeps the first non-null bundle per type; later and null bundles are ignored.
     */
    fun saveTooltip(type: TutorialType, dataBundle: TooltipDataBundle?) {
        if (!tooltips.containsKey(type)) {
            dataBundle?.let {
                tooltips[type] = dataBundle
            }
        }
    }


    suspend fun showNextTooltip(roundId: Long): TooltipDataBundle? {
        val current = roundRepository.getAdvancedInputTutorialState(roundId)

        // Reset the timestamp no matter what
        tooltipsTimestampStore.storeTimestamp(timeProvider.getCurrentDate())

        // Other states return null here, though the timestamp was still stored.
        if (current != null && listOf(TutorialType.EDIT_SHOT, TutorialType.NEXT_HOLE).contains(current)) {
            val userAccount = userAccountRepository.getUserAccount()
            return if (userAccount.isAdvancedInputTutorialMode) {
                // The state moves before the lookup, so it advances even when no bundle was saved.
                return getNextState(current).also { updateState(roundId, it) }.let { tooltips[it] }
            } else {
                null
            }
        }
        return null
    }


    private suspend fun updateState(roundId: Long, state: TutorialType) {
        roundRepository.update(roundId, false) { round ->
            round.tutorialSequenceState = state
        }
    }

    /**
     * EDIT_SHOT is stored as EMPTY, skipping NEXT_HOLE; other steps are stored as given.
     */
    private suspend fun updateToTheLastPossibleState(roundId: Long, state: TutorialType) {
        when(state) {
            TutorialType.EDIT_SHOT -> updateState(roundId, TutorialType.EMPTY)
            else -> updateState(roundId, state)
        }
    }


    companion object {
        private const val THREE_MINUTES_MS = 180 * 1000
    }
}
