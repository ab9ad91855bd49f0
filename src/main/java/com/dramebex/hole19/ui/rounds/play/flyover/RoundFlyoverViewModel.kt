package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveTeeCoordinateUseCase
import hole19.location.models.Coordinate
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
internal class RoundFlyoverViewModel(
  private val observeTeeCoordinateUseCase: ObserveTeeCoordinateUseCase,
  private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            // The null check comes after the distinct step, so only a change of playing tee
            // (including to or from no group) restarts the work, and collectLatest cancels an
            // unfinished pass when a newer tee arrives.
            roundGroupFlow
                .distinctUntilChangedBy { it?.playingTee }
                .filterNotNull()
                .collectLatest { group ->
                    getFlyoverHole().let { hole ->
                        val userTeeCoordinate = group.userRound.getHole(holeId.sequence).customTeeCoordinate

                        // Keep an already chosen target, otherwise aim at the green center
                        targetCoordinate.update {
                            it ?: hole.greenCenter
                        }

                        // The previous hole state is discarded. The hole is rebuilt from
                        // getFlyoverHole each time, and the user's custom tee, when set, replaces
                        // the hole's own tee.
                        _flyoverHole.update { currentHole ->
                            hole.copy(
                                tee = userTeeCoordinate ?: hole.tee,
                            )
                        }
                    }
                }
        }
    }

    private suspend fun setLeftHanded(leftHanded: Boolean) {
        _viewsState.update {
            it.copy(
                isLeftHanded = leftHanded,
            )
        }
    }

    private suspend fun FlowCollector<Coordinate?>.observePlayerCoordinate(
        it: Pair<Boolean, Boolean>,
    ) {
        // The order of the branches matters. When the first flag is false, errors are observed
        // whatever the second flag is. Live location is used only when both flags are true.
        val userLocation = when {
            !it.first -> observePlayerCoordinateErrors()
            it.second -> roundHoleUserLocationProvider.userLocationEventsByHole(holeId.sequence)
            else -> observeTeeCoordinateUseCase(localRoundId(), holeId.sequence)
        }

        emitAll(userLocation)
    }

    private class FetchNoteExceptionHandler(
        private val onError: (suspend (error: Throwable) -> Unit)?,
        private val viewModel: BaseViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * handleException cannot suspend, so the callback is launched in viewModelScope. The error
         * is always logged, even when no callback is given.
         */
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Log.e(throwable)
            onError?.let { onError ->
                viewModel.viewModelScope.launch {
                    onError(throwable)
                }
            }
        }
    }

    private class ObserveLeftHandedModeExceptionHandler(
        private val onError: (suspend (error: Throwable) -> Unit)?,
        private val viewModel: BaseViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Log.e(throwable)
            onError?.let { onError ->
                viewModel.viewModelScope.launch {
                    onError(throwable)
                }
            }
        }
    }
}
