/*
 * Drives a map of nearby facilities for its View. setup stores an optional starting coordinate,
 * which start then reads, so setup must come first for it to count. start picks a coordinate and
 * hands it to fetchNearbyCourses, which loads facilities, converts them to UI models and can
 * centre the map. Coroutine work runs on the main dispatcher under one Job that stop cancels.
 * goToUserLocation instead bridges the location lookup into an Rx Single tracked by the base
 * presenter's disposables.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.location.GetBestEffortLocationUseCase
import com.dramebex.hole19.ui.facilities.mappers.toFacilityProfileUi
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase
import hole19.core.extensions.addTo
import hole19.core.extensions.subscribeOnIoIgnoringErrors
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource
import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class CourseDiscoveryMapPresenter @Inject constructor(
        private val getBestEffortLocationUseCase: GetBestEffortLocationUseCase,
        private val getFacilitiesByLocationUseCase: GetFacilitiesByLocationUseCase
) : BaseViewPresenter<CourseDiscoveryMapPresenter.View>(), CoroutineScope {

    interface View {
        fun setLocationOnMap(coordinate: Coordinate)
        fun showError(error: TextResource)
        fun addFacilities(facilities: List<FacilityUi>)
        fun openCourseProfile(locationProfile: FacilityProfileUi)
    }

    private var initialCoordinate: Coordinate? = null

    /**
     * Every launch in this presenter shares this Job. After stop cancels it, new launches on this
     * scope do not run.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    override fun stop() {
        super.stop()
        coroutineContext.cancel()
    }

    /**
     * @param initialCoordinate: location passed when creating the map. Could be null as well.
     */
    fun setup(initialCoordinate: Coordinate?) {
        this.initialCoordinate = initialCoordinate
    }

    fun start(isLocationEnabled: Boolean) {
        launch {
            // The stored coordinate wins. Without it, the device location is looked up only when
            // location is enabled, otherwise the coordinate is null.
            val coordinate = initialCoordinate ?: if (isLocationEnabled) getBestEffortLocationUseCase(true) else null
            // Without an initial coordinate the map is centred on the results
            val autoLocationWhenIssue = initialCoordinate == null && !isLocationEnabled
            val setLocationOnMap = initialCoordinate == null
            fetchNearbyCourses(coordinate, autoLocation = autoLocationWhenIssue, setLocationOnMap = setLocationOnMap)
        }
    }

    fun fetchNearbyCourses(coordinate: Coordinate?, radius: Int? = null,
                           autoLocation: Boolean = false, setLocationOnMap: Boolean = false) {
        // The handler catches failures of this launch only: it logs them and shows their display
        // message.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            view.showError(throwable.displayMessage())
        }
        launch(handler) {
            val locations = getFacilitiesByLocationUseCase(coordinate, radius)
            view.addFacilities(locations.map { it.toUi() })
            if (setLocationOnMap) {
                // Fallback order: the given coordinate, then the first facility's location, then a
                // default Coordinate(). For example, a null coordinate with an empty result uses
                // Coordinate().
                view.setLocationOnMap(coordinate ?: locations.firstOrNull()?.location ?: Coordinate())
            }
        }
    }

    /**
     * Map movements refetch within the given radius without recentring the map.
     */
    fun onLocationChange(coordinate: Coordinate, radius: Int) = fetchNearbyCourses(coordinate, radius)

    fun onCourseClick(locationUiModel: FacilityUi) = view.openCourseProfile(locationUiModel.toFacilityProfileUi())

    fun goToUserLocation(locationEnabled: Boolean) {
        // requireNotNull turns a missing location into an error, which shows the location error.
        // On success the map is centred and facilities are fetched for that point.
        rxSingle(context = Dispatchers.Main) { requireNotNull(getBestEffortLocationUseCase(locationEnabled)) }
                .doOnError { showLocationError() }
                .doOnSuccess { view.setLocationOnMap(it) }
                .map { fetchNearbyCourses(it) }
                .subscribeOnIoIgnoringErrors()
                .addTo(disposables)
    }

    fun showLocationError() = view.showError(IdTextResource(R.string.courses_locationError))
}
