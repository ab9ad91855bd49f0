/*
 * Drives a hole flyover map during a round by pushing state from round, location, preference and
 * engine flows into the View. start() sets up the subscriptions that need only the hole number:
 * distance unit, GPS mode, GPS accuracy and left-handed mode. It then adds either the shot and
 * edit streams (advanced input) or the hole bounds and tee suggestion. onFlyoverReady() adds the
 * subscriptions that need the map's starting coordinates, and user actions launch coroutines that
 * forward to the interactor, broadcaster or engines. setup() must run before either, because most
 * observers read holeSequence with !!.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.google.android.gms.maps.model.LatLngBounds
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.usecases.play.FetchGpsAccuracyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.mybag.toUi
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.distances.RoundStateBroadcaster
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.distances.mapToTargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.flyover.clubrecommendation.ClubRecommendationEngine
import com.dramebex.hole19.ui.rounds.play.flyover.shots.HoleFlyoverStrokeUi
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotType
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdatedField
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.location.models.Coordinate
import hole19.location.models.GpsAccuracy
import hole19.shared.features.playslike.engine.PlaysLikeEngine
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.ClubRecommendation
import hole19.sharedLegacy.domain.utils.distanceTo
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Holds per-hole display state in mutable fields that the collectors write and later callbacks
 * read, so the order of emissions decides what the View sees.
 */
class RoundFlyoverMapViewPresenter @Inject constructor(
    val roundInteractor: RoundInteractor,
    private val userLocationProvider: RoundHoleUserLocationProvider,
    val roundStateBroadcaster: RoundStateBroadcaster,
    private val fetchGpsAccuracyUseCase: FetchGpsAccuracyUseCase,
    val clubRecommendationEngine: ClubRecommendationEngine,
    val playsLikeEngine: PlaysLikeEngine,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val getRoundCourseMappingDataUseCase: GetRoundCourseMappingDataUseCase,
    private val roundRepository: RoundRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val holeAreaCalculator: HoleAreaCalculator,
    private val userAccountRepository: UserAccountRepository,
    private val qaPreferences: QAPreferences,
) : BaseViewPresenter<RoundFlyoverMapViewPresenter.View>() {

    /**
     * Stays imperial until the account's unit first arrives, so shots converted before then by
     * HoleStrokeTransformer use imperial distances.
     */
    var distanceUnit: DistanceUnit = DistanceUnit.IMPERIAL
    /**
     * Null until setup(); observers that dereference it with !! fail if it is still null, while
     * the two save methods just do nothing.
     */
    var holeSequence: Int? = null
    /**
     * Last accuracy pushed to the player marker, or null when the user is off this hole and the QA
     * override is off; it is replayed when this hole becomes current again.
     */
    var currentAccuracy: GpsAccuracy.Accuracy? = GpsAccuracy.Accuracy.N_A
    /**
     * Has no replay, so an emit made while no shot collector is active is dropped rather than
     * queued.
     */
    private val onRefreshAdvancedInputData = MutableSharedFlow<Unit>()
    /**
     * Fallback start point for plays-like when the map supplies no user coordinate; it must be set
     * before observePlaysLike reads it.
     */
    var defaultTeeCoordinate: Coordinate? = null

    /**
     * Blocks round interactions before wiring anything, then subscribes to the streams that do not
     * depend on the input mode.
     */
    override fun start() {
        roundInteractor.blockInteractions()
        observeDistanceUnitEvents()
        observeGpsModeEvents()
        observeGpsAccuracyEvents()
        observeLeftHandedModeEvents()

        // The input mode is read once here, so switching modes later does not swap the branch of
        // subscriptions.
        launch {
            if (roundInteractor.getRoundGroup().inputMode.isAdvancedInput) {
                observeAdvancedInputDataEvents()
                observeEditShotEvents()
                observeEditMarkerEvents()
            } else {
                // Hole bounds are only pushed in this branch; if the calculator has no bounds for
                // the hole, the View keeps its current framing.
                if (userAccountRepository.hasAccessTo(PremiumFeature.SHOT_TRACKER)) {
                    view.enableTeeChangeSuggestion()
                }
                // Only if advanced input is disabled
                holeSequence?.let { holeNumber ->
                    holeAreaCalculator.build().getHoleBounds(holeNumber)?.let { holeBounds ->
                        view.setHoleBounds(bounds = holeBounds)
                    }
                }
            }
        }
    }

    fun setup(holeSequence: Int) {
        this.holeSequence = holeSequence
    }

    /**
     * The tee coordinate is stored first because observePlaysLike may fall back to it when
     * defaultUserCoordinate is null.
     */
    fun onFlyoverReady(defaultUserCoordinate: Coordinate?, teeCoordinate: Coordinate) {
        defaultTeeCoordinate = teeCoordinate
        observeClubRecommendation(defaultUserCoordinate)
        observePlaysLike(defaultUserCoordinate)
        observeHoleChanges()
        observeUserLocationEventsByHole()
    }

    /**
     * Redraws all shots whenever the round's scoring mode, the hole's advanced input data or a
     * refresh signal emits; the scoring mode value itself is discarded and only triggers the
     * redraw.
     */
    private fun observeAdvancedInputDataEvents() {
        launch {
            combine(
                roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.scoringMode },
                roundInteractor.advancedInputDataEvents(holeSequence!!),
                // Emits once on start so the shots are drawn without waiting for a refresh
                onRefreshAdvancedInputData.onStart { emit(Unit) }
            ) { scoringMode, advancedInputData, _ ->
                scoringMode to advancedInputData
            }.collect { (_, advancedInputData) ->
                val strokeTransformer = HoleStrokeTransformer()
                // The index is taken after the location filter but before the club lookup drops
                // strokes: with strokes A (no end), B, C (unknown club) and D, B gets 0 and D gets
                // 2, and C is skipped.
                view.addHoleShots(
                    advancedInputData.strokes
                        .filter { it.startLocation() != null && it.endLocation() != null }
                        .mapIndexedNotNull { index, stroke ->
                            roundInteractor.getUserClubById(stroke.clubId)?.let { strokeTransformer.toUi(stroke, it, index) }
                        }
                )
            }
        }
    }

    /**
     * Shows club recommendation labels that follow the player's position, but only while the
     * feature is both unlocked and switched on.
     */
    private fun observeClubRecommendation(defaultUserCoordinate: Coordinate?) {
        launch {
            val round = roundInteractor.getUserRound()
            val holeDataList = getRoundCourseMappingDataUseCase(
                round.localId,
                round.tee.id
            )
            // Hole sequences are 1-based, so hole 1 reads index 0 of the mapping list.
            val currentHoleData = holeDataList[holeSequence!! - 1]
            // The default coordinate is emitted first so a recommendation can appear before any
            // GPS fix, and repeated identical positions are dropped.
            val playerCoordinateFlow = userLocationProvider.userLocationEventsByHole(holeSequence!!)
                .onStart { defaultUserCoordinate?.let { emit(it) } }
                .distinctUntilChanged()
            // distinctUntilChanged keeps the engine from restarting on repeated true values, and
            // flatMapLatest cancels the running engine flow whenever the enabled state flips.
            combine(
                userAccountRepository.observeHasAccessTo(PremiumFeature.CLUB_RECOMMENDATION),
                roundPreferences.observeClubRecommendation()
            ) { hasAccess, isEnabled ->
                hasAccess && isEnabled
            }.distinctUntilChanged()
                .flatMapLatest { isEnabled ->
                    if (isEnabled) {
                        clubRecommendationEngine.start(holeSequence!!, playerCoordinateFlow, currentHoleData)
                    } else {
                        // A single null makes the collector remove the labels when the feature is
                        // off.
                        flowOf(null)
                    }
                }
                .collectLatest { recommendation ->
                    if (recommendation != null) {
                        view.showClubRecommendationLabels(recommendation)
                    } else {
                        view.removeClubRecommendationLabels()
                    }
                }
        }
    }

    /**
     * The field is updated before the View, so strokes converted afterwards use the new unit;
     * shots already drawn are not recomputed here.
     */
    private fun observeDistanceUnitEvents() {
        launch {
            userAccountRepository.observeBy { it.distanceUnit }
                .collectLatest { unit ->
                    distanceUnit = unit
                    view.distanceUnit(unit)
                }
        }
    }

    /**
     * Only events for this presenter's hole count; starting a flag or tee edit hides the target
     * and its distances.
     */
    private fun observeEditMarkerEvents() {
        launch {
            roundInteractor.editMarkerEvents
                .filter { it.holeSequence == holeSequence }
                .collectLatest { view.showTargetAndDistances(false) }
        }
    }

    /**
     * An edit on this hole emits the refresh signal, which makes the combine in
     * observeAdvancedInputDataEvents redraw the shots.
     */
    private fun observeEditShotEvents() {
        launch {
            roundInteractor.editShotEvents
                .filter { it.holeSequence == holeSequence }
                .collectLatest { onRefreshAdvancedInputData.emit(Unit) }
        }
    }

    private fun observeGpsModeEvents() {
        launch {
            roundInteractor.isGpsModeOn
                .collectLatest { isGpsOnMode ->
                    view.setGpsMode(isGpsOnMode)
                }
        }
    }

    /**
     * The marker gets the accuracy tag only while the user is on this hole or the QA flag forces
     * it, otherwise null; the empty collect() just keeps the combine running for its side effects.
     */
    private fun observeGpsAccuracyEvents() {
        launch {
            combine(
                fetchGpsAccuracyUseCase(),
                userLocationProvider.observeIsUserOnHole(holeSequence = holeSequence!!),
                qaPreferences.isFeatureEnabledFlow(FeatureGuard.ALWAYS_SHOW_PLAYER_MARKER)
            ) { accuracy, isUserOnHole, alwaysShowPlayerMarker ->
                currentAccuracy = if (isUserOnHole || alwaysShowPlayerMarker) accuracy.tag else null
                view.setPlayerMarkerFromGps(currentAccuracy)
            }.collect()
        }
    }

    private fun observeLeftHandedModeEvents() {
        launch {
            roundPreferences.observeIsLeftHandMode()
                .collectLatest { isLeftHanded -> view.setLeftHandedUI(isLeftHanded) }
        }
    }

    /**
     * When the round switches to this hole, the last accuracy is re-pushed so the marker matches
     * the stored state.
     */
    private fun observeHoleChanges() {
        launch {
            roundInteractor.onHoleChangedEvents
                .filter { it == holeSequence }
                .collectLatest { view.setPlayerMarkerFromGps(currentAccuracy) }
        }
    }

    /**
     * Forwards every location reported for this hole to the player marker, with no default
     * coordinate prepended.
     */
    private fun observeUserLocationEventsByHole() {
        launch {
            userLocationProvider.userLocationEventsByHole(holeSequence!!)
                .collectLatest { view.updatePlayerPosition(it) }
        }
    }

    /**
     * Shows plays-like distances while the feature is active; the start point is fixed when this
     * is called, using the user coordinate or else the stored tee.
     */
    private fun observePlaysLike(defaultUserCoordinate: Coordinate?) {
        launch({ }) {
            playsLikeRepository.playsLikeActiveFlow()
                .flatMapLatest { isActive ->
                    if (isActive) {
                        // Null or invalid engine results become null, so the collector hides the
                        // distances instead of showing stale ones.
                        playsLikeEngine.start(holeSequence!!, defaultUserCoordinate ?: defaultTeeCoordinate)
                            .map { if (it != null && it.isValid) it.mapToTargetPlaysLike() else null }
                    } else {
                        flowOf(null)
                    }
                }
                .collectLatest { targetPlaysLike ->
                    if (targetPlaysLike != null) {
                        view.showTargetPlaysLike(targetPlaysLike)
                    } else {
                        view.hidePlaysLikeDistances()
                    }
                }
        }
    }

    /**
     * Both engines are updated in one coroutine, plays-like first and then club recommendation; a
     * null position only logs an error.
     */
    fun onNewTargetPosition(position: Coordinate?) {
        position?.let {
            launch {
                playsLikeEngine.setTargetCoordinate(position)
                clubRecommendationEngine.emitTargetCoordinate(it)
            }
        } ?: run {
            Log.e("Unable to broadcast new target coordinate [TargetCoordinate == null]")
        }
    }

    /**
     * Sends the dragged position as a manual location change so other listeners of the broadcaster
     * can react to it.
     */
    fun onPlayerMarkerDrag(position: Coordinate) {
        // Emit background to other location sources
        launch { roundStateBroadcaster.emitManualLocationChange(position) }
    }

    /**
     * Uses the round's current hole rather than holeSequence, so the event targets whichever hole
     * is active.
     */
    fun startFlagEditMode() {
        launch {
            val holeNumber = roundInteractor.getUserRound().currentHoleSequence
            roundInteractor.emitEditMarkerEvent(EditMarkerEvent.StartEditFlag(holeNumber))
        }
    }

    fun startEditTeeMode() {
        launch {
            val holeNumber = roundInteractor.getUserRound().currentHoleSequence
            roundInteractor.emitEditMarkerEvent(EditMarkerEvent.StartEditTee(holeNumber))
        }
    }

    /**
     * Does nothing when setup() has not run; the View is told the edit is complete only after the
     * interactor has processed the update.
     */
    fun saveFlagPosition(location: Coordinate) {
        holeSequence?.let { holeNumber ->
            launch {
                roundInteractor.processAdvancedInputUpdate(
                    holeNumber,
                    AdvancedInputUpdate(AdvancedInputUpdatedField.FLAG_COORDINATE, location)
                )
                Log.d("Successfully updated flag position")
                view.onEditShotCompleted()
            }
        }
    }

    /**
     * shotIndex is a position in the stored stroke list of the current hole; the event carries
     * that stroke's sequence, not the index, and absent data throws on !!.
     */
    fun startEditShot(shotIndex: Int) {
        launch {
            val currentHoleSequence = roundInteractor.getUserRound().currentHoleSequence
            val advancedInputData = roundRepository.getAdvancedInputData(roundInteractor.roundPreferences.getCurrentRoundId(), currentHoleSequence)
            val strokeSequence = advancedInputData!!.strokes[shotIndex].sequence
            roundInteractor.emitEditShotEvent(EditShotEvent.StartEdit(currentHoleSequence, strokeSequence))
        }
    }

    /**
     * Same flow as saveFlagPosition but updates the tee coordinate and logs nothing.
     */
    fun saveAdvancedInputTeePosition(location: Coordinate) {
        holeSequence?.let { holeNumber ->
            launch {
                roundInteractor.processAdvancedInputUpdate(
                    holeNumber,
                    AdvancedInputUpdate(AdvancedInputUpdatedField.TEE_COORDINATE, location)
                )
                view.onEditShotCompleted()
            }
        }
    }

    /**
     * Inner so that it reads the presenter's current distanceUnit at conversion time; toUi relies
     * on its caller having dropped strokes without a start or end location.
     */
    inner class HoleStrokeTransformer() {
        fun toUi(stroke: AdvancedInputStrokeRealm, golfClub: GolfClubRealm, index: Int) = HoleFlyoverStrokeUi(
            sequenceNumber = stroke.sequence,
            distance = stroke.startLocation()!!.distanceTo(stroke.endLocation()!!, distanceUnit),
            endCoordinate = stroke.endLocation()!!,
            type = when {
                // Putts are checked first, so a putt that is also a penalty is shown as GREEN.
                stroke.isPutt -> ShotType.GREEN
                stroke.isPenalty() -> ShotType.PENALTY
                else -> ShotType.REGULAR
            },
            lie = stroke.getLie(),
            holeClub = golfClub.toUi(distanceUnit),
            numStrokes = stroke.numStrokes,
            accumulator = index
        )
    }

    // region Interface
    interface View {
        fun addHoleShots(shots: List<HoleFlyoverStrokeUi>)
        fun showClubRecommendationLabels(recommendation: ClubRecommendation)
        fun removeClubRecommendationLabels()
        fun setGpsMode(isOn: Boolean)
        /**
         * Receives null when GPS should not drive the player marker.
         */
        fun setPlayerMarkerFromGps(accuracy: GpsAccuracy.Accuracy?)
        fun updatePlayerPosition(latLng: Coordinate)

        fun setFlagPosition(coordinate: Coordinate)
        fun setTeePosition(latLng: Coordinate)
        fun onEditShotCompleted()
        fun setHoleBounds(bounds: LatLngBounds)
        fun distanceUnit(distanceUnit: DistanceUnit)
        val viewGreenCenterCoordinate: Coordinate
        val viewTeeCoordinate: Coordinate
        fun showTargetPlaysLike(playsLike: TargetPlaysLike)
        fun hidePlaysLikeDistances()
        fun getShotEndCoordinate(index: Int): Coordinate
        fun enableTeeChangeSuggestion()
        fun showTargetAndDistances(show: Boolean)
        fun setLeftHandedUI(isLeftHanded: Boolean)
    }
}
