/*
 * Shows and saves one player's simple stroke input for one hole of a multiplayer round. setup
 * stores the round id and hole sequence in state flows. Once both are set, start watches that
 * hole's stored input together with the current round's scoring mode, and sends a view model and
 * switch and field visibility to the view on every change. processUpdate sends edited input back
 * through the use case and interactor, using the same stored ids.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.analytics.Device
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.ProcessMultiplayerInputUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.input.toSimpleInputStrokesLabelUi
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class MultiplayerPlayerSimpleInputPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val processMultiplayerInputUseCase: ProcessMultiplayerInputUseCase,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundRepository: RoundRepository,
) : BaseViewPresenter<MultiplayerPlayerSimpleInputPresenter.View>() {

    /**
     * Kept so that calling start again cancels the earlier collection instead of running a second
     * one alongside it.
     */
    private var job: Job? = null
    /**
     * -1 means no round has been set yet; the filter in start ignores it.
     */
    private var multiplayerRoundId = MutableStateFlow(-1L)
    private var holeSequence = MutableStateFlow(-1)

    /**
     * The ids are read when the coroutine runs, so the latest setup wins; for example, after
     * setup(7, 3), input with 5 strokes is recorded for round 7, hole 3, and before any setup it
     * goes out with -1 values.
     */
    fun processUpdate(input: MultiplayerPlayerSimpleInputViewModel) {
        launch {
            Log.d("Processed simple input update for multiplayer ${multiplayerRoundId.value} at hole ${holeSequence.value}")

            roundInteractor.updateMultiplayerInput(
                processMultiplayerInputUseCase(
                    multiplayerRoundId = multiplayerRoundId.value,
                    sequence = holeSequence.value,
                    inputData = HoleMultiplayerInput.InputData(
                        strokes = input.strokes,
                        scratched = input.scratched,
                    ),
                    analyticsData = ProcessMultiplayerInputUseCase.AnalyticsData(
                        device = Device.PHONE,
                    )
                )
            )
        }
    }

    /**
     * Only changes the view; nothing is saved here.
     */
    fun onPickUpSwitchChange(pickedUp: Boolean) {
        view.setInputFieldsVisibility(!pickedUp)
    }

    fun setup(
        mpId: Long,
        hole: Int,
    ) {
        // Each update can make the combined flow in start emit. The transformLatest there drops an
        // observation made for a half-updated pair once the second value arrives.
        holeSequence.update { hole }
        multiplayerRoundId.update { mpId }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun start() {
        // Stops any collection left from an earlier start before a new one begins.
        job?.cancel()
        job = launch {
            multiplayerRoundId.combine(holeSequence) { mpId, holeSequence ->
                mpId to holeSequence
            }.filter { (mpId, holeSequence) ->
                // -1 means setup has not provided a value yet
                mpId != -1L && holeSequence != -1
            }.transformLatest { (id, sequence) ->
                emitAll(
                    multiplayerRoundRepository.observeHoleInput(localId = id, holeIndex = sequence)
                        .combine(roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.scoringMode }) { hmi, roundScoring ->
                            hmi to roundScoring
                        }
                )
            }.collect { (input, scoringMode) ->
                Log.d("Input update for mp ${input.multiplayerRoundId} for hole ${input.holeSequence}")
                // The cast throws if the stored hole is not a Hole.Simple.
                val hole = multiplayerRoundRepository.getHole(
                    localId = input.multiplayerRoundId,
                    holeIndex = input.holeSequence,
                ) as Hole.Simple
                val isStableford = scoringMode.isStableford
                view.setMultiplayerPlayerInputViewModel(input.inputData.toSimpleInputViewModel(hole))
                view.setPickUpSwitchVisibility(isStableford)
                // Stroke play always shows the fields. In Stableford, scratched input hides them.
                // Any other mode hides them.
                view.setInputFieldsVisibility(scoringMode.isStrokePlay || (isStableford && !input.inputData.scratched))
            }
        }
    }

    /**
     * scratchedStrokes comes from the hole's strokes, not from the player's input.
     */
    private fun HoleMultiplayerInput.InputData.toSimpleInputViewModel(hole: Hole.Simple) = MultiplayerPlayerSimpleInputViewModel(
        strokes = strokes,
        scratched = scratched,
        scratchedStrokes = hole.strokes,
        simpleInputStrokesLabelUi = hole.toSimpleInputStrokesLabelUi()
    )

    interface View {
        fun setMultiplayerPlayerInputViewModel(viewModel: MultiplayerPlayerSimpleInputViewModel)
        fun setPickUpSwitchVisibility(isVisible: Boolean)
        fun setInputFieldsVisibility(isVisible: Boolean)
    }
}
