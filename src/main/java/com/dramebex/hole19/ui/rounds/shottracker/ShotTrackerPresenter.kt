/*
 * Measures a golf shot live: it takes a start coordinate (the hole's tee, the player's last
 * position on the hole, or the end of the last tracked shot) and the stream of player positions,
 * turns the gap into a Distance in the round's unit, and asks the recommendation engine for a
 * club. The distance and club are pushed to the View. init follows the current hole, starts
 * tracking, and on later hole changes resets through the listener unless tracking was stopped or
 * cancelled. stopShotTracker hands the latest values to the listener as a save bundle, while
 * cancelShotTracker throws them away. Set the listener before init so that restart, stop and
 * cancel callbacks reach it.
 */
package com.dramebex.hole19.ui.rounds.shottracker

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokesUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.mapToShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.ShotTrackerSaveShotBundle
import com.dramebex.hole19.ui.rounds.shottracker.selector.ShotTrackerStartingPoint
import hole19.core.extensions.addTo
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.core.flow.asObservableOnMain
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.logging.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.rxSingle

class ShotTrackerPresenter @Inject constructor(
    private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    private val roundInteractor: RoundInteractor,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val distanceClubRecommendationEngine: DistanceClubRecommendationEngine,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getShotTrackerStrokesUseCase: GetShotTrackerStrokesUseCase,
    private val roundRepository: RoundRepository
) : BaseViewPresenter<ShotTrackerPresenter.View>() {

    /**
     * Optional, so every callback goes through ?. and nothing is notified until
     * setShotTrackerListener runs.
     */
    private var shotTrackerListener: ShotTrackerView.ShotTrackerListener? = null

    /**
     * Holds the live distance pipeline. It starts as an empty disposable so that start, stop and
     * cancel can dispose it without a null check.
     */
    private var trackingSubscription: Disposable = Disposables.empty()
    /**
     * -1 means no hole has been received yet, and startShotTracker returns early while it holds.
     */
    private var selectedHole = -1
    /**
     * Set by stop and cancel so that a hole change does not trigger a restart afterwards. It is
     * cleared again when startShotTracker runs.
     */
    private var isStopped = false
    var startingPoint = ShotTrackerStartingPoint.TEE
    /**
     * The last values the pipeline produced. stopShotTracker needs all four to be non-null before
     * it will build a save bundle.
     */
    private var currentDistance: Distance? = null
    private var currentEndLocation: Coordinate? = null
    private var currentStartLocation: Coordinate? = null
    private var currentGolfClub: ShotTrackerClub? = null

    /**
     * collectLatest handles only the newest unit, so the label follows unit changes made anywhere
     * in the round.
     */
    override fun start() {
        launch {
            roundRepository.observeRoundBy(roundInteractor.roundPreferences.currentRoundId) { it.distanceUnit }
                .collectLatest { distanceUnit -> view.updateDistanceUnits(distanceUnit) }
        }
    }

    fun setShotTrackerListener(listener: ShotTrackerView.ShotTrackerListener) {
        shotTrackerListener = listener
    }

    fun setShotStartingPoint(startingPoint: ShotTrackerStartingPoint) {
        this.startingPoint = startingPoint
    }

    // Starts tracking on the current hole and restarts the tracker whenever the hole changes
    fun init(startingPoint: ShotTrackerStartingPoint) {
        // selectedHole is set before startShotTracker reads it. After that, only hole-change
        // events for a different hole go on. For example, if hole 3 is active, an event of 3 is
        // dropped, while an event of 4 sets selectedHole to 4 and restarts unless isStopped.
        roundInteractor.currentHole
            .doOnSubscribe { setShotStartingPoint(startingPoint) }
            .doOnNext { selectedHole = it.sequence }
            .observeOnUi()
            .doOnNext { startShotTracker() }
            .flatMap { roundInteractor.onHoleChangedEvents.asObservableOnMain() }
            .filter { it != selectedHole }
            .doOnNext { selectedHole = it }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    if (!isStopped) {
                        restartShotTracker()
                    }
                },
                { Log.e(it) }
            )
            .addTo(disposables)
    }

    /**
     * Does not start tracking again by itself. It clears the display, disables tracking and leaves
     * the next step to the listener.
     */
    fun restartShotTracker() {
        view.updateDistanceValue(0)
        roundInteractor.disableShotTracking()
        shotTrackerListener?.onShotTrackerRestart()
    }

    fun startShotTracker() {
        if (selectedHole == -1) return
        isStopped = false
        roundAnalyticsTracker.incrementPhoneShotTrackerCount()
        // The previous pipeline is disposed first so that only one subscription updates the view
        // and the current fields.
        trackingSubscription.dispose()
        currentDistance = null
        currentGolfClub = null
        currentStartLocation = null
        currentEndLocation = null
        view.updateDistanceValue(0)
        roundInteractor.startShotTracking(startingPoint)

        // Each source is a single-value Single turned into an Observable. combineLatest emits
        // nothing until this start point, a player position and a unit have all arrived.
        val startLocationEvent = when (startingPoint) {
            ShotTrackerStartingPoint.TEE -> getHoleTeeCoordinate()
            ShotTrackerStartingPoint.PLAYER_POSITION ->
                rxSingle(Dispatchers.Main) { roundHoleUserLocationProvider.lastCoordinateForHole(selectedHole) }
            ShotTrackerStartingPoint.LAST_SHOT -> getLastTrackedShot()
        }.toObservable()

        val playerPositionEvent =
            roundHoleUserLocationProvider.userLocationEventsByHole(selectedHole).asObservableOnMain()

        val roundDistanceUnit: Observable<DistanceUnit> =
            roundRepository.observeRoundBy(roundInteractor.roundPreferences.currentRoundId) { it.distanceUnit }.asObservableOnMain()

        // Any new player position or unit change recomputes the distance against the fixed start
        // coordinate and stores the three latest values.
        trackingSubscription = Observable.combineLatest(
            startLocationEvent,
            playerPositionEvent,
            roundDistanceUnit
        ) { startCoordinate, currentCoordinate, distanceUnit ->
            currentStartLocation = startCoordinate
            currentEndLocation = currentCoordinate

            Distance(startCoordinate.distanceTo(currentCoordinate), distanceUnit).also {
                currentDistance = it
            }
        }
            .flatMap { distance ->
                rxSingle(Dispatchers.Main) {
                    // The engine gets whole meters, so 152.7 m becomes 152 because toInt
                    // truncates.
                    distanceClubRecommendationEngine.get(distance.distanceInMeters.toInt())
                }.doOnSuccess { recommendedClub -> currentGolfClub = recommendedClub.mapToShotTrackerClub() }
                    .map { distance to it }.toObservable()
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ (distance, selectedClub) ->
                view.updateDistanceValue(distance.distanceInSmallUnit())
                view.updateClub(selectedClub)
            }, { Log.e(it) })
    }

    /**
     * Looks up the selected hole's shots by its sequence number and uses the ending location of
     * the last one. The hole must have at least one shot with an ending location.
     */
    private fun getLastTrackedShot(): Single<Coordinate> =
        getShotTrackerStrokesUseCase(roundInteractor.roundPreferences.currentRoundId)
            .map { trackedShots -> trackedShots[selectedHole]!!.last() }
            .map { trackedShot -> trackedShot.endingLocation!! }

    /**
     * Takes the first round emission, loads that course version's flyover for the selected hole
     * and the round's tee, and returns the tee coordinate. elementAtOrError(0) signals an error if
     * the round stream completes without emitting.
     */
    private fun getHoleTeeCoordinate(): Single<Coordinate> {
        val round = roundInteractor.round

        return round
            .flatMap {
                rxSingle(Dispatchers.Main) {
                    getFlyoverHoleUseCase(
                        it.courseVersionPublicId,
                        selectedHole,
                        it.tee.id
                    )
                }.toObservable()
            }
            .map { flyoverHole -> flyoverHole.tee }
            .elementAtOrError(0)
    }

    /**
     * Does nothing until the pipeline has produced at least one distance and club.
     */
    fun stopShotTracker() {
        if (
            currentDistance == null ||
            currentGolfClub == null ||
            currentStartLocation == null ||
            currentEndLocation == null
        ) return

        isStopped = true
        trackingSubscription.dispose()
        shotTrackerListener?.onShotTrackerStop(
            ShotTrackerSaveShotBundle(
                selectedHole,
                currentDistance!!,
                currentGolfClub!!,
                currentStartLocation!!,
                currentEndLocation!!
            )
        )
        // Tracking is stopped only after the listener has received the bundle.
        roundInteractor.stopShotTracking(false)
    }

    /**
     * trackingSubscription is never added to disposables, so it has to be disposed here as well as
     * in super.stop().
     */
    override fun stop() {
        super.stop()
        trackingSubscription.dispose()
    }

    /**
     * Uses the same calculation as the tracking pipeline: the coordinate distance wrapped in a
     * Distance with the given unit.
     */
    fun computeDistance(startPosition: Coordinate, endPosition: Coordinate, distanceUnit: DistanceUnit): Distance {
        val distanceInMeters = startPosition.distanceTo(endPosition)
        return Distance(distanceInMeters, distanceUnit)
    }

    /**
     * Unlike stopShotTracker, this runs even when no distance has been computed, resets the
     * display to 0 and passes nothing on to save.
     */
    fun cancelShotTracker() {
        isStopped = true
        view.updateDistanceValue(0)
        trackingSubscription.dispose()
        roundInteractor.disableShotTracking()
        shotTrackerListener?.onShotTrackerCancel()
    }

    interface View {
        /**
         * Receives distanceInSmallUnit() of the current Distance as an Int, with 0 used as the
         * reset value.
         */
        fun updateDistanceValue(distanceInSmallUnit: Int)
        fun updateClub(golfClub: GolfClub)
        fun updateDistanceUnits(distanceUnit: DistanceUnit)
    }
}
