/*
 * Relays round changes made on the phone to collectors on the wear side, using one hot stream per
 * kind of change. Each suspend update method emits into a private MutableSharedFlow, and the
 * matching public property exposes it read-only through asSharedFlow. @Singleton means senders and
 * collectors only meet if they are injected with the same instance. Every flow is built with no
 * replay and no extra buffer, so emit suspends until each current collector has taken the value,
 * and a value emitted while nobody collects is dropped. Collectors must therefore subscribe before
 * updates are sent.
 */
package com.dramebex.hole19.domain.wcp

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput

import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.UpdatedGolfClubList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class RoundPhoneToWearWCPChannel @Inject constructor() {

    /**
     * With no replay, a collector that starts after updatePlaysLike was called never sees that
     * value, so the current state cannot be read from this flow alone.
     */
    private val _isPlaysLikeActive = MutableSharedFlow<Boolean>()
    val isPlaysLikeActive: SharedFlow<Boolean> = _isPlaysLikeActive.asSharedFlow()
    suspend fun updatePlaysLike(isActive: Boolean) {
        _isPlaysLikeActive.emit(isActive)
    }

    private val _onHoleUpdate = MutableSharedFlow<Int>()
    /**
     * This is typed as plain Flow rather than SharedFlow, so callers only get collect. The index
     * is passed through exactly as given, with no range check here.
     */
    val onHoleUpdate: Flow<Int> = _onHoleUpdate.asSharedFlow()
    suspend fun updateHoleChange(index: Int) {
        _onHoleUpdate.emit(index)
    }

    private val _onSimpleInputUpdate = MutableSharedFlow<HoleSimpleInput>()
    val onSimpleInputUpdate: Flow<HoleSimpleInput> = _onSimpleInputUpdate.asSharedFlow()
    suspend fun updateSimpleInput(holeInput: HoleSimpleInput) {
        _onSimpleInputUpdate.emit(holeInput)
    }

    private val _onMultiplayerInputUpdate =
        MutableSharedFlow<List<HoleMultiplayerInput>>()
    /**
     * The whole list of player inputs goes out in one emission. RoundWearToPhoneWCPChannel instead
     * sends one HoleMultiplayerInput per emission.
     */
    val onMultiplayerInputUpdate: Flow<List<HoleMultiplayerInput>> = _onMultiplayerInputUpdate.asSharedFlow()
    suspend fun updateMultiplayerInput(holeInput: List<HoleMultiplayerInput>) {
        _onMultiplayerInputUpdate.emit(holeInput)
    }

    private val _onScoringModeUpdate =
        MutableSharedFlow<ScoringMode>()
    val onScoringModeUpdate: Flow<ScoringMode> = _onScoringModeUpdate.asSharedFlow()
    suspend fun updateScoringMode(scoringMode: ScoringMode) {
        _onScoringModeUpdate.emit(scoringMode)
    }

    private val _onDistanceUnitUpdate =
        MutableSharedFlow<DistanceUnit>()
    val onDistanceUnitUpdate: SharedFlow<DistanceUnit> = _onDistanceUnitUpdate.asSharedFlow()
    suspend fun updateDistanceUnit(distanceUnit: DistanceUnit) {
        _onDistanceUnitUpdate.emit(distanceUnit)
    }

    private val _onGolfClubsUpdate =
        MutableSharedFlow<UpdatedGolfClubList>()
    val onGolfClubsUpdate: SharedFlow<UpdatedGolfClubList> = _onGolfClubsUpdate.asSharedFlow()
    suspend fun updateGolfClubs(clubPositions: UpdatedGolfClubList) {
        _onGolfClubsUpdate.emit(clubPositions)
    }

    private val _onShowRoundScoreStatusUpdate =
        MutableSharedFlow<Boolean>()
    val onShowRoundScoreStatusUpdate: Flow<Boolean> = _onShowRoundScoreStatusUpdate.asSharedFlow()
    suspend fun updateShowRoundScoreStatus(showRoundScoreStatus: Boolean) {
        _onShowRoundScoreStatusUpdate.emit(showRoundScoreStatus)
    }

    // Club recommendation flow
    private val _isClubRecommendationActive = MutableSharedFlow<Boolean>()
    val isClubRecommendationActive: SharedFlow<Boolean> =
        _isClubRecommendationActive.asSharedFlow()
    suspend fun updateClubRecommendation(isActive: Boolean) {
        _isClubRecommendationActive.emit(isActive)
    }

    // Player settings updates
    private val _onPlayerSettingsUpdate = MutableSharedFlow<Unit>()
    /**
     * This carries no settings data, only the fact that updatePlayerSettings was called. Two calls
     * give two separate emissions to every active collector.
     */
    val onPlayerSettingsUpdate: SharedFlow<Unit> = _onPlayerSettingsUpdate.asSharedFlow()
    suspend fun updatePlayerSettings() {
        _onPlayerSettingsUpdate.emit(Unit)
    }
}
