/*
 * Resolves which coordinate to search around, loads nearby facilities through the use case and
 * publishes them as UI models along with a map position to center on. start prefers the coordinate
 * from saved state, then the device location if allowed, and may center on the first result; later
 * camera moves and the user-location button trigger refetches. Every call runs through
 * launchWithErrorHandler in viewModelScope, so failures are logged and may surface as a
 * ShowErrorMessage side effect.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.uilegacy.courses.map.CourseMapActivity
import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource
import hole19.location.models.Coordinate
import hole19.location.provider.H19LocationProvider
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CourseMapViewModel @Inject constructor(
    private val locationProvider: H19LocationProvider,
    private val getFacilitiesByLocationUseCase: GetFacilitiesByLocationUseCase,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<CourseDiscoverySideEffect>() {
    /**
     * Read once at construction; when present it outranks device location in start.
     */
    private var initialCoordinate: Coordinate? = CourseMapActivity.getCoordinate(savedStateHandle)

    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the latest map
     * position.
     */
    private val _mapCoordinate = MutableSharedFlow<Coordinate>(replay = 1)
    val mapCoordinate: Flow<Coordinate> = _mapCoordinate.asSharedFlow()

    private val _facilities = MutableStateFlow<List<FacilityUi>>(emptyList())
    val facilities: StateFlow<List<FacilityUi>> = _facilities.asStateFlow()

    fun start(isLocationEnabled: Boolean) {
        launchWithErrorHandler {
            val coordinate = initialCoordinate
                ?: if (isLocationEnabled) locationProvider.getCurrentOrLastKnownLocation() else null

            // The coordinate may be null here; setLocationOnMap then lets the fetch center the map
            // on a result instead.
            fetchNearbyCourses(coordinate, autoLocation = initialCoordinate == null && !isLocationEnabled, setLocationOnMap = true)
        }
    }

    /**
     * Passes no setLocationOnMap, so camera-driven searches never move the map themselves.
     */
    fun onLocationChange(coordinate: Coordinate, radius: Int) = fetchNearbyCourses(coordinate, radius)

    fun goToUserLocation() = launchWithErrorHandler(onError = {
        showError(IdTextResource(R.string.courses_locationError))
    }) {
        // With no known location, requireNotNull throws, and the handler shows
        // courses_locationError instead of fetching.
        val coordinate = requireNotNull(locationProvider.getCurrentOrLastKnownLocation())
        // Emitted before the fetch so the map moves without waiting for results.
        _mapCoordinate.emit(coordinate)

        fetchNearbyCourses(coordinate)
    }

    fun fetchNearbyCourses(
        coordinate: Coordinate?,
        radius: Int? = null,
        autoLocation: Boolean = false,
        setLocationOnMap: Boolean = false
    ) = launchWithErrorHandler(onError = { showError(it.displayMessage()) }) {
        val facilities = getFacilitiesByLocationUseCase(
            location = coordinate,
            searchRadiusMiles = radius,
        )

        // Replaces the whole list each fetch rather than merging with earlier results.
        _facilities.update { facilities.map { it.toUi() } }

        if (setLocationOnMap) {
            // Example: a null coordinate with results [A, B] centers on A's location; null with no
            // results emits nothing.
            val coordinateToShow = coordinate ?: facilities.firstOrNull()?.location
            coordinateToShow?.let { _mapCoordinate.emit(it) }
        }
    }

    // Launches in viewModelScope; failures are logged and then handed to onError in a new coroutine.
    private fun launchWithErrorHandler(
        onError: (suspend (Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            // start passes no onError, so its failures are only logged.
            if (onError != null) {
                viewModelScope.launch { onError(throwable) }
            }
        }
        viewModelScope.launch(handler, block = block)
    }

    private fun showError(message: TextResource) {
        emitSideEffect(CourseDiscoverySideEffect.ShowErrorMessage(message))
    }
}
