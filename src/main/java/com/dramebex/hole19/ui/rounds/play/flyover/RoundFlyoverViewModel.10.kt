/*
 * Records what the user does in the flyover view of one round hole, such as button clicks, shots
 * and tee moves, and sends analytics events for them; a tee move also updates the round. Click
 * tracking loads round analytics info for the local round id and then reports it. Shot tracking
 * chooses a shot location and passes it to addTrackedShot. The sequence of the injected holeId
 * tags every hole-level event and round change.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.MoveTeeContext
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.ShotTrackerContext
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.ui.SideEffectViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val holeId: HoleId,
    val flyoverHole: Flow<FlyoverHoleUi>,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    suspend fun trackAddedShot(shotIndex: Int, isPredictedShot: Boolean, isUserOffHole: Boolean) {
        // The checks run in order, so a predicted shot wins over being off the hole, and only a
        // shot that is neither reads the round group's GPS setting. For example,
        // isPredictedShot=true with isUserOffHole=true gives PREDICTED_LOCATION.
        val shotTrackerContext = when {
            isPredictedShot -> ShotTrackerContext.PREDICTED_LOCATION
            isUserOffHole -> ShotTrackerContext.NOT_AT_COURSE
            else ->
                if (getRoundGroup().userRound.userSettings.isGpsModeOn)
                    ShotTrackerContext.CURRENT_LOCATION
                else ShotTrackerContext.GPS_OFF_LOCATION
        }

        // shotIndex is zero-based, the event takes the shot number
        analyticsTracker.track(AnalyticsEvent.FlyoverAddTrackedShot(shotIndex + 1, holeId.sequence, shotTrackerContext))
    }

    /**
     * The work runs inside launch, so this returns before the analytics info is loaded. boolValue
     * is passed on unchanged, and callers that give none send null.
     */
    fun trackFlyoverButtonClick(flyoverButtonType: FlyoverButtonType, boolValue: Boolean? = null) {
        launch {
            val info = getRoundAnalyticsInfoUseCase(localRoundId())
            roundAnalyticsTracker.trackFlyoverButtonClick(
                info.roundAnalytics.serverId,
                info.roundAnalytics.roundCreationToken,
                info.courseAnalytics.facilityId,
                info.courseAnalytics.courseName,
                info.courseAnalytics.coursePublicId,
                info.playedRounds,
                flyoverButtonType,
                info.roundAnalytics.isInProgress(),
                boolValue
            )
        }
    }

    fun trackGreenClick() {
        trackFlyoverButtonClick(FlyoverButtonType.ZOOM_TO_GREEN_PLACEMARK)
    }

    fun trackPredictedShot(shotLocation: Coordinate) {
        launch {
            // A predicted shot is always passed as not off the hole.
            addTrackedShot(shotLocation, true, false)
        }
    }

    fun trackShot(targetMarkerCoordinate: Coordinate) {
        // The button click is tracked in its own launch, apart from resolving and adding the shot.
        trackFlyoverButtonClick(FlyoverButtonType.TRACK_SHOT)
        launch {
            val isUserOffHole = isUserOffHole()
            // When the user is off the hole, their last coordinate for this hole is not used, and
            // the target marker's coordinate becomes the shot location.
            val shotLocation = if (isUserOffHole) {
                targetMarkerCoordinate
            } else {
                roundHoleUserLocationProvider.lastCoordinateForHole(holeId.sequence)
            }
            addTrackedShot(shotLocation, false, isUserOffHole)
        }
    }

    fun trackZoomToGreenClick(positioningMarkerExists: Boolean) {
        // positioningMarkerExists is sent as the click event's boolValue.
        trackFlyoverButtonClick(FlyoverButtonType.ZOOM_TO_GREEN, positioningMarkerExists)
    }

    suspend fun updateTeeCoordinate(coordinate: Coordinate, moveTeeContext: MoveTeeContext) {
        updateRoundFromUserInputUseCase(
            localRoundId(),
            RoundChange.UpdateTeeCoordinate(
                holeId.sequence,
                coordinate
            )
        )
        // The event is tracked only after the round update returns, so if the update throws, no
        // FlyoverMoveTee event is sent.
        analyticsTracker.track(AnalyticsEvent.FlyoverMoveTee(moveTeeContext, holeId.sequence))
    }
}
