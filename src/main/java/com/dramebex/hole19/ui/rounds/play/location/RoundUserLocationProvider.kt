/*
 * Turns device location fixes into the streams a round screen uses. Raw fixes flow only while
 * location permission is granted, must pass LocationValidator, and are shared. In GPS mode they
 * also pass a one-metre distance filter and are wrapped as GpsValues. Manual positions from the
 * round state broadcaster are merged in to give one coordinate stream. All shared flows run in a
 * main-thread scope that onCleared cancels, and the last-value getters read their one-entry replay
 * caches.
 */
package com.dramebex.hole19.ui.rounds.play.location

import android.location.Location
import android.os.SystemClock
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import dagger.hilt.android.scopes.ActivityRetainedScoped
import hole19.core.flow.shareInWhileSubscribed
import hole19.location.models.Coordinate
import hole19.location.models.GpsValues
import hole19.location.provider.H19LocationProvider
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@ActivityRetainedScoped
class RoundUserLocationProvider @Inject constructor(
  roundInteractor: RoundInteractor,
  private val locationProvider: H19LocationProvider
) {
  private val coroutineScope = MainScope()

  val androidLocationEvents: SharedFlow<Location> = roundInteractor.hasLocationPermission
    .flatMapLatest {
      if (it) {
        locationProvider.observeLocationChanges()
      } else {
        emptyFlow()
      }
    }
    .filter { LocationValidator.isValid(it) }
    .shareInWhileSubscribed(coroutineScope, replay = 1)

  private val manualLocationEvents = roundInteractor.roundStateBroadcaster.manualLocationEvents

  val gpsModeEvents: SharedFlow<GpsValues> =
    roundInteractor.isGpsModeOn
      .flatMapLatest { isOn ->
        if (isOn) androidLocationEvents else emptyFlow()
      }
      .filterByDistance(1f)
      .map { GpsValues.from(it) }
      .shareInWhileSubscribed(coroutineScope, replay = 1)

  val locationEvents: SharedFlow<Coordinate> =
    merge(gpsModeEvents.map { it.coordinate }, manualLocationEvents)
      .shareInWhileSubscribed(coroutineScope, replay = 1)

  /**
   * Stays null until a coordinate has been emitted into the replay cache.
   */
  val lastCoordinate: Coordinate? get() = locationEvents.replayCache.lastOrNull()
  val lastGpsLocation: Location? get() = androidLocationEvents.replayCache.lastOrNull()

  fun rawLocationEvents(): Flow<Location> = androidLocationEvents

  fun onCleared() {
    coroutineScope.cancel()
  }

  /**
   * As an object, its timestamp is shared by every provider instance in the process and is not
   * reset by onCleared.
   */
  object LocationValidator {
    const val MINIMUM_ACCURACY_METERS = 60
    const val MAX_AGE_IN_MILLIS = 5_000
    const val NANOS_TO_MILLIS = 1_000_000

    // Elapsed-realtime stamp of the last accepted fix; older or equal fixes are rejected
    var lastRealTimeNanos: Long = 0

    /**
     * Accuracy 59.9 passes and 60 fails. Age uses integer division, so 5_000_999_999 ns counts as
     * 5000 ms and passes.
     */
    fun isValid(location: Location): Boolean {
      return if (
        location.hasAccuracy() &&
        location.accuracy < MINIMUM_ACCURACY_METERS &&
        location.elapsedRealtimeNanos > lastRealTimeNanos &&
        ageInMillis(location) <= MAX_AGE_IN_MILLIS
      ) {
        lastRealTimeNanos = location.elapsedRealtimeNanos
        true
      } else {
        false
      }
    }

    fun ageInMillis(location: Location): Long =
      (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / NANOS_TO_MILLIS
  }
}

fun Flow<Location>.filterByDistance(
    minDistanceMeters: Float
): Flow<Location> =
    flow {
        var last: Location? = null
        // The first fix is always emitted. Later ones are measured from the last emitted fix, not
        // the last received one, so slow drift still builds up to a new emission.
        collect { location ->
            if (last == null || last!!.distanceTo(location) >= minDistanceMeters) {
                last = location
                emit(location)
            }
        }
    }
