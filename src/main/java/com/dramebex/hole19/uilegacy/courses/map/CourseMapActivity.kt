/*
 * Shows a map of golf facilities and keeps it in step with a view model. onCreate checks location
 * access once and hands the result to both the view model and the map view. It then wires the
 * map's callbacks: picking a facility opens its profile, and a request for the user's location
 * goes to the view model. Only once the map reports ready does it push the view model's coordinate
 * and facility list onto the map and send camera moves back as coordinate plus radius.
 * Connectivity and error side effects are collected from the start, whether or not the map is
 * ready.
 */
package com.dramebex.hole19.uilegacy.courses.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.databinding.ActivityCourseMapBinding
import com.dramebex.hole19.uilegacy.courses.discovery.CourseDiscoverySideEffect
import com.dramebex.hole19.uilegacy.courses.discovery.CourseMapViewModel
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.TextResource
import hole19.location.LocationManagerHelper
import hole19.location.models.Coordinate
import hole19.sharedLegacy.permissions.hasLocationPermissions
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CourseMapActivity : Hilt_CourseMapActivity<ActivityCourseMapBinding>() {

    companion object  {

        const val EXTRA_COORDINATE = "extra_coordinate"

        /**
         * The extra is added only for a non-null coordinate, so an intent built without one yields
         * null from getCoordinate.
         */
        fun buildStartIntent(context: Context, coordinate: Coordinate? = null): Intent {
            return Intent(context, CourseMapActivity::class.java).apply {
                coordinate?.let { putExtra(EXTRA_COORDINATE, coordinate) }
            }
        }

        /**
         * Reads the same key that buildStartIntent writes, so it finds the coordinate only when
         * the handle carries the launching intent's extras.
         */
        fun getCoordinate(savedStateHandle: SavedStateHandle) : Coordinate? {
            return savedStateHandle.get<Coordinate>(EXTRA_COORDINATE)
        }
    }

    @Inject lateinit var locationManagerHelper: LocationManagerHelper
    @Inject lateinit var networkConnectivityManager: NetworkConnectivityManager

    val viewModel: CourseMapViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityCourseMapBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onSystemBarsInsets {
            binding.buttonClose.updateMargins(top = it.top)
        }

        // Location counts as usable only when device location is on and the app holds permission.
        // It is read once per creation, so later changes are not picked up here.
        val hasLocationPermission = locationManagerHelper.isLocationEnabled() && hasLocationPermissions()
        viewModel.start(hasLocationPermission)
        binding.coursesMapView.setLocationEnabled(hasLocationPermission)
        binding.coursesMapView.onFacilitySelected = { facility ->
            startActivity(
                FacilityProfileActivity.buildIntentByProfile(
                    this,
                    facility,
                    CourseProfileSource.MAP
                )
            )
        }
        binding.coursesMapView.onUserLocationRequested = {
            viewModel.goToUserLocation()
        }
        binding.buttonClose.setOnClickListener {
            finish()
        }
        // The map collectors start inside this callback so that nothing is drawn on the map before
        // it can accept it.
        binding.coursesMapView.onMapReady = {
            val mapCoordinate = viewModel.mapCoordinate
            val myGolfFacilities = viewModel.facilities
            lifecycleScope.launch {
                // With CREATED as the target state, collection runs from now until the activity is
                // destroyed. collectLatest drops work on an older coordinate when a newer one
                // arrives.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mapCoordinate.collectLatest {
                        binding.coursesMapView.setLocationOnMap(it)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    myGolfFacilities.collectLatest {
                        binding.coursesMapView.addFacilities(it)
                    }
                }
            }
            val mapLocation = binding.coursesMapView.mapCameraPositionFlow()
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mapLocation.collectLatest { cameraPosition ->
                        viewModel.onLocationChange(cameraPosition.coordinate, cameraPosition.radius)
                    }
                }
            }
        }

        // The connectivity flow is tied to lifecycleScope, so it lives no longer than this
        // activity.
        val connectedFlow = networkConnectivityManager.isConnectedFlow(lifecycleScope)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                connectedFlow.collectLatest {
                    binding.noConnectionAlertView.toggle(it, true)
                }
            }
        }

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest {
                    // ShowErrorMessage is the only side effect handled here.
                    when(it) {
                        is CourseDiscoverySideEffect.ShowErrorMessage -> showError(it.message)
                    }
                }
            }
        }
    }

    /**
     * The dialog is shown through supportFragmentManager with a single neutral OK button and a
     * general error title.
     */
    private fun showError(textResource: TextResource) {
        H19AlertDialog.Builder()
            .title(R.string.general_error)
            .message(textResource)
            .neutralButton(R.string.general_ok)
            .show(supportFragmentManager)
    }
}
