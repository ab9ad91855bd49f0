/*
 * Loads the golf facilities around one place and exposes the outcome as a state flow for the
 * screen. Loading starts as soon as the view model is created and runs again on reload. It first
 * resolves the place's details, then searches facilities within the place's radius, and finally
 * maps each result to a UI model with its distance in the user's preferred unit. Course-picker
 * state and side effects come straight from the injected delegate. Facility clicks and previews
 * each start their own coroutine.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.mappers.facilities.toNearbyFacility
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.usecases.search.SaveRecentSearchUseCase
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.uilegacy.courses.discovery.places.DetailedPlace
import com.dramebex.hole19.uilegacy.courses.discovery.places.GetPlaceDetailsUseCase
import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase
import com.dramebex.hole19.uilegacy.courses.profile.models.toRecentSearchElement
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.domain.models.Distance
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NearbyLocationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPlaceDetailsUseCase: GetPlaceDetailsUseCase,
    private val getFacilitiesByLocationUseCase: GetFacilitiesByLocationUseCase,
    internal val coursePickerUiDelegate: CoursePickerUiDelegate,
    private val userAccountRepository: UserAccountRepository,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase
) : BaseViewModel() {

    /**
     * Read once from the saved state; construction throws if the argument is missing, so the
     * screen must always be opened with a place id.
     */
    private val placeId: String = requireNotNull(savedStateHandle["extra_nearbyLocations_placeId"])

    /**
     * Stays null until the first details call returns, and is overwritten on every reload.
     */
    var place: DetailedPlace? = null
    private val _nearbyLocationsUiState = MutableStateFlow<NearbyLocationsUiState>(NearbyLocationsUiState.Initial)
    val nearbyLocationsUiState = _nearbyLocationsUiState.asStateFlow()

    /**
     * Runs after the fields above are initialised, so `placeId` and the state flow already exist
     * when loading starts.
     */
    init {
        getNearbyFacilities(
            getPlaceDetailsUseCase = getPlaceDetailsUseCase,
            getFacilitiesByLocationUseCase = getFacilitiesByLocationUseCase
        )
    }

    val pickCourseUiState: StateFlow<CoursePickerUiState>
        get() = coursePickerUiDelegate.state

    val pickCourseSideEffects: SharedFlow<CoursePickerSideEffect>
        get() = coursePickerUiDelegate.sideEffects

    fun getNearbyFacilities(
        getPlaceDetailsUseCase: GetPlaceDetailsUseCase,
        getFacilitiesByLocationUseCase: GetFacilitiesByLocationUseCase,
    ) {
        // Any failure in the block, including the `checkNotNull` checks below, lands in this
        // handler. It logs the error and posts an Error state from a separate coroutine.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch {
                    _nearbyLocationsUiState.update { NearbyLocationsUiState.Error(throwable.asH19Exception()) }
                }
            }
        ) {
            // Loading replaces whatever state was there, so a reload after Error or Success shows
            // progress again.
            _nearbyLocationsUiState.update { NearbyLocationsUiState.Loading }

            place = getPlaceDetailsUseCase.build(placeId)
            val measurementUnit = userAccountRepository.getUserAccount().distanceUnit
            // A null result from the details use case throws here and ends up as the Error state.
            val checkedPLace = checkNotNull(place)

            val originCoords = checkedPLace.coordinate
            // The radius is rounded to the nearest whole number before the search, for example
            // 12.5 becomes 13 and 12.4 becomes 12.
            val nearestToFurthestDistance = checkedPLace.radius.roundToInt()

            val facilities = getFacilitiesByLocationUseCase(
                location = originCoords,
                searchRadiusMiles = nearestToFurthestDistance,
            )

            val facilitiesWithDistances = facilities.map {
                // Distances are measured from the place's own coordinate and expressed in the
                // account's distance unit.
                it.toNearbyFacility(checkNotNull(place).coordinate, measurementUnit)
                    .toUi()
            }

            _nearbyLocationsUiState.update {
                // An empty result carries a fixed distance in the user's unit rather than the
                // radius that was searched.
                if (facilitiesWithDistances.isEmpty()) NearbyLocationsUiState.Empty(Distance(100000, measurementUnit))
                else NearbyLocationsUiState.Success(facilitiesWithDistances)
            }
        }
    }

    fun onCoursePreview(
        facility: FacilityUi,
    ) {
        // A failure here is only logged; the screen state is left unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            coursePickerUiDelegate.pick(facility.publicId, action = CoursePickerAction.CoursePreview)
        }
    }

    /**
     * A click only records the facility as a recent search; any navigation is left to the caller.
     */
    fun onFacilityClick(facility: FacilityUi) = saveRecentCourseSearch(facility)

    /**
     * Starts a fresh load with the same injected use cases. An earlier load still running is not
     * cancelled.
     */
    fun reload() {
        getNearbyFacilities(
            getPlaceDetailsUseCase = getPlaceDetailsUseCase,
            getFacilitiesByLocationUseCase = getFacilitiesByLocationUseCase
        )
    }

    fun saveRecentCourseSearch(ui: FacilityUi) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
               Log.e(exception)
            }
        ) {
            // Save failures are logged and otherwise ignored.
            saveRecentSearchUseCase(ui.toRecentSearchElement())
        }
    }
}
