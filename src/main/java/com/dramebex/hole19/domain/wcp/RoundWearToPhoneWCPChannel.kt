/*
 * Carries round input from the wear side back to the phone, the reverse of
 * RoundPhoneToWearWCPChannel, using the same pattern: each suspend update method emits into a
 * private MutableSharedFlow that is exposed read-only. The flows have no replay or buffer, so emit
 * waits for active collectors, and values sent while none are collecting are lost.
 */
package com.dramebex.hole19.domain.wcp

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput

import hole19.shared.domain.models.round.HoleMultiplayerInput

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class RoundWearToPhoneWCPChannel @Inject constructor() {
    private val _onHoleUpdate = MutableSharedFlow<Int>()
    val onHoleUpdate: Flow<Int> = _onHoleUpdate.asSharedFlow()
    suspend fun updateHoleChange(index: Int) {
        _onHoleUpdate.emit(index)
    }

    private val _onSimpleInputUpdate = MutableSharedFlow<HoleSimpleInput>()
    val onSimpleInputUpdate: SharedFlow<HoleSimpleInput> = _onSimpleInputUpdate.asSharedFlow()
    suspend fun updateSimpleInput(simpleHoleInput: HoleSimpleInput) {
        _onSimpleInputUpdate.emit(simpleHoleInput)
    }

    private val _onMultiplayerInputUpdate =
        MutableSharedFlow<HoleMultiplayerInput>()
    /**
     * Each emission holds a single player's input, so several players take several calls.
     */
    val onMultiplayerInputUpdate: SharedFlow<HoleMultiplayerInput> = _onMultiplayerInputUpdate.asSharedFlow()
    suspend fun updateMultiplayerInput(input: HoleMultiplayerInput) {
        _onMultiplayerInputUpdate.emit(input)
    }
}
