/*
 * Drives the in-round distance display by choosing between plain GPS distances and plays-like
 * distances, based on the plays-like toggle and the elevation map, and feeding the chosen stream
 * to the View. start launches the mode selection and a collector that caches the user's distance
 * unit, which the GPS accuracy path needs before it shows anything. Both distance modes share
 * distancesJob, so only the most recently launched pipeline keeps writing distances. Accuracy
 * observation runs separately and starts only when the Boolean setter below gets false.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.usecases.play.CalculateHoleDistancesFromLocationUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.FetchGpsAccuracyUseCase
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import hole19.location.models.Coordinate
import hole19.location.models.GpsAccuracy
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.shared.features.playslike.models.PlaysLikeDistances
import hole19.shared.utils.convertFromMeters
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class RoundDistancesPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val fetchGpsAccuracyUseCase: FetchGpsAccuracyUseCase,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundUserLocationProvider: RoundUserLocationProvider,
    private val calculateHoleDistancesFromLocationUseCase: CalculateHoleDistancesFromLocationUseCase,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val playsLikeProvider: PlaysLikeProvider,
    private val userAccountRepository: UserAccountRepository,
) : BaseViewPresenter<RoundDistancesPresenter.View>() {

    /**
     * Holds the last unit from the account flow in start. It stays null until that first emission,
     * and while it is null the accuracy collector skips the View.
     */
    private var currentDistanceUnit: DistanceUnit? = null
    /**
     * Holds whichever distance pipeline is running now. Each mode cancels it before launching its
     * own, so a toggle change never leaves two streams writing to the View.
     */
    private var distancesJob: Job? = null

    private fun actualDistances() {
        view.playsLikeVisibility(false)
        distancesJob?.cancel()
        distancesJob = coroutineScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e("Failed to get actual distances", e)
        }) {
            // combine waits until hole, unit and location have each emitted once, then emits a new
            // Triple whenever any of them changes.
            combine(
                roundInteractor.onHoleChangedEvents,
                userAccountRepository.observeBy { it.distanceUnit },
                roundUserLocationProvider.locationEvents,
                transform = { holeNumber: Int, distanceUnit: DistanceUnit, location: Coordinate ->
                    Triple(holeNumber, distanceUnit, location)
                })
                .mapLatest {
                    // mapLatest cancels a calculation still running when a newer hole, unit or
                    // location arrives, so stale distances are not shown.
                    val (holeNumber, distanceUnit, location) = it
                    val round = roundInteractor.getUserRound()
                    // Advanced input mode restricts the calculation to the current hole. Any unit
                    // other than METRIC switches the result to its imperial copy.
                    val distances = calculateHoleDistancesFromLocationUseCase(
                        roundId = round.localId,
                        teeId = round.tee.id,
                        holeSequence = holeNumber,
                        coordinate = location,
                        isRestrictedToHole = round.inputMode.isAdvancedInput(),
                    )
                    (if (distanceUnit != DistanceUnit.METRIC) distances.getAsImperialDistances() else distances)
                }
                .collectLatest { distances ->
                    view.displayDistances(
                        greenBackDistance = distances.greenBackDistance,
                        greenCenterDistance = distances.greenCenterDistance,
                        greenFrontDistance = distances.greenFrontDistance
                    )
                }
        }
    }

    private fun observeAccuracy() {
        launch {
            // Every reading goes to analytics, but the View gets it only once a unit is known. The
            // accuracy arrives in meters and is converted to that unit.
            fetchGpsAccuracyUseCase()
                .collectLatest { gpsAccuracy ->
                    roundAnalyticsTracker.addGpsAccuracy(gpsAccuracy.accuracy)

                    currentDistanceUnit?.let {
                        view.changeGpsSignal(
                            it.convertFromMeters(gpsAccuracy.accuracy),
                            gpsAccuracy.tag,
                            it
                        )
                    }
                }
        }
    }

    private fun playsLikeDistances() {
        view.playsLikeVisibility(true)
        distancesJob?.cancel()
        distancesJob = coroutineScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e("Failed to get plays like events", e)
        }) {
            // transformLatest drops the previous hole's plays-like flow when the hole changes.
            // distinctUntilChangedBy then skips emissions whose player-to-green-center value
            // equals the last one, even if other fields differ.
            roundInteractor.onHoleChangedEvents
                .transformLatest { emitAll(playsLikeProvider.observePlaysLikeDistances(it)) }
                .distinctUntilChangedBy { it.playerToGreenCenter }
                .collectLatest { view.displayPlaysLikeDistances(distances = it) }
        }
    }

    /**
     * True only shows the accuracy view; false starts a new accuracy collector on each call.
     */
    fun setReviewMode(reviewMode: Boolean) {
        if (reviewMode) {
            view.showGpsAccuracy()
        } else {
            observeAccuracy()
        }
    }

    override fun start() {
        setupDistances()

        // Caches the unit for the accuracy path and passes every change to the View.
        launch {
            userAccountRepository.observeBy { it.distanceUnit }
                .collectLatest {
                    currentDistanceUnit = it
                    view.setDistanceUnit(distanceUnit = it)
                }
        }
    }

    private fun setupDistances() {
        coroutineScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e("Failed to get plays like events", e)
        }) {
            // The elevation map is read once here and reused for every later toggle emission, so
            // plays-like is chosen only if that single read was non-null and non-empty.
            val elevationMap = playsLikeProvider.getElevationMap()
            // Each toggle emission relaunches one mode. Both helpers launch a job and return at
            // once, so collectLatest never cancels them midway.
            playsLikeRepository.playsLikeActiveFlow().collectLatest {
                if (it && elevationMap != null && elevationMap.isNotEmpty()) {
                    playsLikeDistances()
                } else {
                    actualDistances()
                }
            }
        }
    }

    /**
     * Callbacks the presenter drives. Plain distances arrive as ints already in the user's unit,
     * and plays-like distances arrive as one model.
     */
    interface View {
        fun displayDistances(
            greenBackDistance: Int,
            greenCenterDistance: Int,
            greenFrontDistance: Int
        )

        fun changeGpsSignal(
            meters: Float,
            accuracyType: GpsAccuracy.Accuracy,
            convertedTo: DistanceUnit,
        )

        fun showGpsAccuracy()
        fun setDistanceUnit(distanceUnit: DistanceUnit)

        fun displayPlaysLikeDistances(distances: PlaysLikeDistances)
        fun playsLikeVisibility(isVisible: Boolean)
    }
}
