/*
 * Loads the user's rounds, groups them by month into a list of title headers followed by round
 * rows, and tracks which rounds count toward the handicap as the user toggles them. Three maps
 * keyed by server id hold the shared state: originalRounds keeps the flags as loaded,
 * updatedRounds keeps only rounds whose flag now differs from that, and handicapRounds keeps at
 * most 20 counting rounds. Each selection runs verifyUpdateRounds before verifyHandicapRounds, and
 * both copy fresh values into the Content state. The update click sends the changed rounds to the
 * use case and then emits Finish.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.common.util.HandicapRoundHelper
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.domain.rounds.mappers.toRoundItem
import com.dramebex.hole19.domain.rounds.models.HandicapEligibleRound
import com.dramebex.hole19.domain.rounds.usecases.UpdateHandicapRoundsUseCase
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsState.Content
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsState.Error
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsState.Loading
import com.dramebex.hole19.ui.rounds.common.mappers.toUi
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.rounds.list.RoundTitleItemViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.logging.Log
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class HandicapCalculatorRoundsViewModel @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val updateHandicapRoundsUseCase: UpdateHandicapRoundsUseCase
) : ViewStateViewModel<HandicapCalculatorRoundsState, HandicapCalculatorRoundsSideEffect>(Loading) {

    private val originalRounds = mutableMapOf<Long, HandicapEligibleRound>()
    private val updatedRounds = mutableMapOf<Long, HandicapEligibleRound>()
    private val handicapRounds = mutableMapOf<Long, HandicapEligibleRound>()

    init {
        getHandicapRounds()
    }

    private fun fillOriginalAndHandicapRounds(rounds: Map<String, List<RoundItemUi>>) {
        rounds.values.flatten().forEach { round ->
            if (round.isEligibleForHandicap) {
                originalRounds[round.serverId] = HandicapEligibleRound(
                    round.serverId, round.isHcp, requireNotNull(round.date), round.scoreDifferential
                )
            }

            // The cap makes handicapRounds take the first 20 counting rounds in group iteration
            // order. Later ones are skipped, and a repeated serverId overwrites its entry instead
            // of adding one.
            if (round.shouldCountForHandicap && handicapRounds.size < 20) {
                handicapRounds[round.serverId] =
                    HandicapEligibleRound(
                        round.serverId, true, requireNotNull(round.date), round.scoreDifferential
                    )
            }
        }
    }

    /**
     * Gets the backfill candidate. With no counting rounds left, it returns the newest original
     * round whose current flag is on, taking the pending value before the loaded one. Otherwise it
     * returns the newest such round that started strictly before the oldest counting round and is
     * not already counted. For example, if the counting rounds span March to June, it returns the
     * latest enabled round before March, or null if there is none.
     */
    private fun findNextEligibleHandicapRound(): HandicapEligibleRound? {
        val oldestRound = getOldestHandicapRound()
        val dateToMatch: Date? = oldestRound?.startedAt
        val rounds = originalRounds.values.sortedByDescending { it.startedAt }
        if (dateToMatch == null) {
            return rounds.find {
                updatedRounds[it.serverId]?.isHcp ?: it.isHcp
            }
        }
        return rounds.find {
            it.startedAt.before(dateToMatch) &&
                    !handicapRounds.contains(it.serverId) &&
                    (updatedRounds[it.serverId]?.isHcp ?: it.isHcp)
        }
    }

    private fun getHandicapRounds() {
        // Logs any failure while loading and turns it into an Error state carrying the exception
        // message, or an empty text when the message is null.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                updateState { Error(e.message ?: "") }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            val allRounds = roundMetadataRepository.findAll().map { it.toRoundItem().toUi(false) }
            val groupedRounds = groupRoundsByDate(allRounds)

            fillOriginalAndHandicapRounds(groupedRounds)

            val highlightedRounds = getHighlightedRounds()
            val oldestRound = getOldestHandicapRound()
            val roundElements = getRoundElements(groupedRounds)
            // This is true only when the 20 cap in fillOriginalAndHandicapRounds was reached.
            val isFull = handicapRounds.size == 20

            updateState {
                Content(roundElements, highlightedRounds, oldestRound, 0, isFull)
            }
        }
    }

    /**
     * Sorts the counting rounds by ascending score differential and keeps as many as
     * HandicapRoundHelper returns for the current count. The lowest differentials are therefore
     * the ones highlighted.
     */
    private fun getHighlightedRounds(): HashSet<Long> {
        return handicapRounds.values.sortedBy {
            it.scoreDifferential
        }.take(
            HandicapRoundHelper.highlightedHandicapRounds(
                handicapRounds.size
            )
        ).map { it.serverId }.toHashSet()
    }

    /**
     * Gives the earliest startedAt among the counting rounds, or null when none are counted.
     */
    private fun getOldestHandicapRound(): HandicapEligibleRound? =
        handicapRounds.values.minByOrNull { it.startedAt }

    /**
     * Each month group becomes a title item, carrying that group's row count, followed by its
     * rows. Groups keep groupBy's first-seen key order.
     */
    private fun getRoundElements(rounds: Map<String, List<RoundItemUi>>): List<GenericAdapterItem> {
        val rv = mutableListOf<GenericAdapterItem>()

        rounds.forEach { (title, elements) ->
            rv.addAll(listOf(RoundTitleItemViewModel(title, elements.size)) + elements)
        }

        return rv
    }

    private fun groupRoundsByDate(rounds: List<RoundItemUi>): Map<String, List<RoundItemUi>> {
        return rounds.groupBy {
            // A round without a date throws here, and the load's exception handler then shows
            // Error.
            DateUtils.getMonthlyDate(it.date!!)
        }
    }

    fun onRoundSelected(round: RoundItemUi) {
        // Runs before the handicap check. getValue inside it throws for a round that was not
        // eligible at load.
        verifyUpdateRounds(round)
        verifyHandicapRounds(round)
    }

    fun onUpdateRoundsClick() {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                Log.e(e)
                updateState { Error(e.message ?: "") }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // Loading stays on screen until the use case returns. Finish is emitted only if the
            // use case does not throw.
            updateState { Loading }

            updateHandicapRoundsUseCase(updatedRounds.values.toList())

            emitSideEffect(HandicapCalculatorRoundsSideEffect.Finish.INSTANCE)
        }
    }

    private fun verifyHandicapRounds(round: RoundItemUi) {
        if (round.isHcp) {
            // Adding to a full set first evicts the oldest counting round, so the size never
            // exceeds 20. checkNotNull cannot fail here because the map holds 20 entries.
            if (handicapRounds.size == 20) {
                val oldestRound = checkNotNull(getOldestHandicapRound())
                handicapRounds.remove(oldestRound.serverId)
            }
            handicapRounds[round.serverId] =
                HandicapEligibleRound(
                    round.serverId, round.isHcp, requireNotNull(round.date), round.scoreDifferential
                )
        } else {
            // Turning a round off frees a slot, which is refilled from older enabled rounds so the
            // set can stay full.
            handicapRounds.remove(round.serverId)
            val eligibleRound = findNextEligibleHandicapRound()
            eligibleRound?.let {
                handicapRounds[it.serverId] = it
            }
        }


        // Only a Content state is updated; any other state is left as it is.
        updateState {
            (this as? Content)?.copy(
                highlightedRounds = getHighlightedRounds(),
                oldestHandicapRound = getOldestHandicapRound(),
                maximumRoundSelectionReached = handicapRounds.size == 20
            ) ?: this
        }
    }

    private fun verifyUpdateRounds(round: RoundItemUi) {
        val originalRound = originalRounds.getValue(round.serverId)
        // Toggling a round back to its loaded value removes the pending change, so
        // updatedRoundCount counts net changes only.
        if (round.isHcp != originalRound.isHcp) {
            updatedRounds[round.serverId] =
                HandicapEligibleRound(
                    round.serverId, round.isHcp, requireNotNull(round.date), round.scoreDifferential
                )
        } else {
            updatedRounds.remove(round.serverId)
        }

        updateState {
            (this as? Content)?.copy(updatedRoundCount = updatedRounds.size) ?: this
        }
    }
}
