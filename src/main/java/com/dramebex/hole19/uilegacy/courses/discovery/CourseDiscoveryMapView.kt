/*
 * Shows golf facilities as clustered markers on an embedded Google map, with a sliding panel that
 * previews the tapped facility and a button that asks the host for the user's location.
 * Construction starts the async map setup; when the map arrives, the cluster manager is wired in
 * and onMapReady fires, and only then are map-dependent calls such as addFacilities and
 * mapCameraPositionFlow usable. loadedMarkers is shared state: it prevents duplicate markers and
 * decides which marker taps open a preview. MapView lifecycle calls go through applyOnMapView,
 * which reports failures to Crashlytics instead of throwing.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.dramebex.hole19.common.extensions.expand
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.databinding.ViewCourseDiscoveryMapBinding
import com.dramebex.hole19.ui.facilities.mappers.toFacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.location.models.Coordinate
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.extensions.toVisible
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class CourseDiscoveryMapView(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_CourseDiscoveryMapView(context, attrs) {

    companion object {
        /**
         * The zoom must be strictly above this value, so at exactly 5 the camera flow emits
         * nothing.
         */
        const val MINIMUM_ZOOM_TO_FETCH_COURSES = 5F
    }

    @Inject
    lateinit var crashlyticsTracker: CrashlyticsTracker

    val binding = ViewCourseDiscoveryMapBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    lateinit var map: GoogleMap

    /**
     * Lazy because it needs map, which is only assigned inside the getMapAsync callback; touching
     * this before then throws from the lateinit property.
     */
    private val clusterManager by lazy { ClusterManager<FacilityMapMarker>(context, map) }
    private val mapMarkerRenderer by lazy { MapMarkerRenderer(context, map, clusterManager) }

    /**
     * Duplicate checks rely on FacilityMapMarker's equals, so the same facility added twice only
     * counts once if that equality holds.
     */
    var loadedMarkers = mutableListOf<FacilityMapMarker>()
    var onFacilitySelected: ((facility: FacilityProfileUi) -> Unit)? = null
    var onUserLocationRequested: (() -> Unit)? = null
    var onMapReady: (() -> Unit)? = null

    init {
        initMap()

        binding.locationButton.setOnClickListener { onUserLocationRequested?.invoke() }

        onSystemBarsInsets {
            // The collapsed panel height is 70.dpToPxF plus the bottom system-bar inset, and the
            // same inset becomes the bottom padding, so content stays above the navigation bar.
            binding.slidingPanel.setPanelHeight(70.dpToPxF.toInt() + it.bottom)
            binding.bottomLayout.setPadding(
                binding.bottomLayout.paddingLeft,
                binding.bottomLayout.paddingTop,
                binding.bottomLayout.paddingRight,
                it.bottom
            )
        }
    }

    fun setLocationEnabled(enabled: Boolean) {
        binding.locationButton.isVisible = enabled
    }

    fun setLocationOnMap(coordinate: Coordinate) {
        val location = Location("").apply {
            latitude = coordinate.latitude
            longitude = coordinate.longitude
        }
        animateCameraToLocation(location)
    }

    fun addFacilities(facilities: List<FacilityUi>) {
        // Markers already in loadedMarkers are skipped, and cluster is run once after the whole
        // batch, not once for each item.
        facilities.forEach { facility ->
            FacilityMapMarker(facility)
                .takeIf { facilityMarker -> !loadedMarkers.contains(facilityMarker) }
                ?.also { facilityMarker ->
                    clusterManager.addItem(facilityMarker)
                    loadedMarkers.add(facilityMarker)
                }
        }
        clusterManager.cluster()
    }

    // Never zooms out: keeps the current zoom when it is already closer than the requested one.
    fun animateCameraToLocation(location: Location, zoom: Float = 13F) {
        val latLng = LatLng(location.latitude, location.longitude)
        // For example, a request for zoom 13 while the current zoom is 15 keeps 15; at a current
        // zoom of 10 it moves to 13.
        val currentZoom = map.cameraPosition.zoom
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                if (zoom < currentZoom) currentZoom else zoom
            )
        )
    }

    fun applyOnMapView(action: MapView.() -> Unit) {
        try {
            binding.mapView.apply(action)
        } catch (e: Exception) {
            // The exception is wrapped and logged as non-fatal rather than rethrown, so the caller
            // carries on as if the action had finished.
            MapSetupException(e.message, e).also {
                crashlyticsTracker.logNonFatal(it)
            }
        }
    }

    private fun initMap() {
        applyOnMapView {
            // The map is stored before the listeners are set because the lazy cluster manager is
            // first created here and reads map.
            getMapAsync { map ->
                this@CourseDiscoveryMapView.map = map
                map.uiSettings.isMyLocationButtonEnabled = false
                // The cluster manager re-clusters when the camera settles and routes marker taps
                // to the listeners set in setupClusterManager.
                map.setOnCameraIdleListener(clusterManager)
                map.setOnMarkerClickListener(clusterManager)
                setupClusterManager()
                onMapReady?.invoke()
            }
            // onCreate runs inside the outer action and gets its own error handling, so a failure
            // here is logged separately from getMapAsync.
            applyOnMapView { onCreate(null) }
        }
    }

    fun mapCameraPositionFlow(): Flow<MapCameraPositionData> {
        return callbackFlow<MapCameraPositionData> {
            // GoogleMap keeps one camera-move listener, so a second collector replaces the first
            // one's listener.
            map.setOnCameraMoveListener {
                val cameraPosition = map.cameraPosition
                val projection = map.projection
                if (cameraPosition.zoom > MINIMUM_ZOOM_TO_FETCH_COURSES) {
                    val cameraLocation = Location("").apply {
                        latitude = cameraPosition.target.latitude
                        longitude = cameraPosition.target.longitude
                    }
                    val visibleRegionCorner = Location("").apply {
                        latitude = projection.visibleRegion.latLngBounds.northeast.latitude
                        longitude = projection.visibleRegion.latLngBounds.northeast.longitude
                    }
                    // Distance in kilometres from the camera target to the visible region's corner
                    val radius = (cameraLocation.distanceTo(visibleRegionCorner) / 1000).toInt()
                    // send suspends and the move callback is not a coroutine, so each emission is
                    // launched in the producer scope.
                    launch {
                        send(MapCameraPositionData(
                            coordinate = Coordinate(
                                latitude = cameraLocation.latitude,
                                longitude = cameraLocation.longitude
                            ),
                            radius = radius
                        ))
                    }
                }
            }
            // Keeps the flow open until collection is cancelled, then detaches the listener.
            awaitClose { map.setOnCameraMoveListener(null) }
        }.debounce(1.seconds)
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun setupClusterManager() {
        clusterManager.apply {
            renderer = mapMarkerRenderer
            setOnClusterClickListener {
                it.position.also {
                    val location = Location("").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                    // Zooms two levels in: at zoom 8 it asks for 10, which is closer than the
                    // current zoom and so is applied.
                    animateCameraToLocation(location, map.cameraPosition.zoom + 2)
                }
                // Returning true marks the tap as handled, so the map's default marker behaviour
                // does not run.
                true
            }
            setOnClusterItemClickListener {
                // Taps on items not listed in loadedMarkers are consumed without opening the
                // preview.
                if (loadedMarkers.contains(it)) {
                    showCoursePreview(it)
                    binding.slidingPanel.expand()
                }
                true
            }
        }
    }

    fun showCoursePreview(markerData: FacilityMapMarker) {
        binding.facilityLayout.apply {
            // apply returns facilityLayout, so setup is called on the same view that was just made
            // visible.
            toVisible()
        }.setup(
            facility = markerData.facility,
            position = 0,
            onCourseClick = { facility, _ ->
                onFacilitySelected?.invoke(facility.toFacilityProfileUi())
            }
        )
        val location = Location("").apply {
            latitude = markerData.position.latitude
            longitude = markerData.position.longitude
        }
        // Uses the default zoom of 13, so the camera centres on the facility without zooming out.
        animateCameraToLocation(location)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and detach drive the MapView lifecycle here: resume on attach, destroy on detach.
        applyOnMapView(MapView::onResume)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        applyOnMapView(MapView::onDestroy)
    }

    class MapCameraPositionData(val coordinate: Coordinate, val radius: Int)
    class MapSetupException(message: String?, cause: Throwable) : RuntimeException(message, cause)
}
