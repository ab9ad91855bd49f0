/*
 * Runs a two-screen flow for synced facilities, a list and a delete screen, using the navigation
 * graph built in navGraph. onCreate sets the toolbar to edit mode, starts a fetch on the view
 * model, then collects UI state and one-off effects. The toolbar text action switches between
 * Edit, which opens the delete screen, and Cancel, which pops back to the list. Each navigation
 * step resets the toolbar so its action matches the screen shown. Whether the delete screen is
 * showing is decided by comparing the current destination's label.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19NavigationActivity
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivitySyncedFacilitiesBinding
import com.dramebex.hole19.ui.playgolf.syncedfacilities.delete.DeleteSyncedFacilitiesFragment
import com.dramebex.hole19.ui.playgolf.syncedfacilities.list.SyncedFacilitiesListFragment
import dagger.hilt.android.AndroidEntryPoint
import hole19.location.LocationManagerHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SyncedFacilitiesActivity : Hilt_SyncedFacilitiesActivity<ActivitySyncedFacilitiesBinding>(
    ActivitySyncedFacilitiesBinding::inflate
) {

    companion object {
        fun buildIntent(context: Context) = Intent(
            context, SyncedFacilitiesActivity::class.java
        ).putExtras(bundleOf())
    }

    @Inject
    lateinit var locationManagerHelper: LocationManagerHelper

    val viewModel: SyncedFacilitiesViewModel by viewModels()

    /**
     * The graph starts at the list screen. The labels set here are what isInDelete compares
     * against, so the two must stay different.
     */
    override val navGraph: NavGraph get() {
        return navController.createGraph(startDestination = SyncedFacilitiesListFragment.Route) {
            fragment<SyncedFacilitiesListFragment, SyncedFacilitiesListFragment.Route> {
                label = SyncedFacilitiesListFragment.Navigation.destinationLabel
            }
            fragment<DeleteSyncedFacilitiesFragment, DeleteSyncedFacilitiesFragment.Route> {
                label = DeleteSyncedFacilitiesFragment.Navigation.destinationLabel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        viewModel.fetchSyncedFacilities()

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy. collectLatest drops the handling of a value once a newer
            // one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.syncedCoursesUiState.collectLatest(::handleSyncedCoursesUiState)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.syncedCourseViewEffects.collectLatest(::handleSyncedCoursesEffect)
            }
        }

        // This replaces the default back behaviour. From the delete screen it restores the Edit
        // action and pops; from anywhere else it closes the activity.
        onBackPressedDispatcher.addCallback(this@SyncedFacilitiesActivity) {
            if (isInDelete()){
                prepareToolbarToEdit()
                popBackStack()
            } else {
                finish()
            }
        }
    }

    fun handleSyncedCoursesEffect(effect: SyncedCourseViewEffect) {
        when (effect) {
            is SyncedCourseViewEffect.OnFacilityDeleted -> {
                // The Edit action stays visible only if facilities remain; deleting the last one
                // gives an empty list, so hasResult is false and Edit is hidden.
                navigateToList(effect.facilities.isNotEmpty())
            }
        }
    }

    fun handleSyncedCoursesUiState(state: SyncedCoursesUiState) {
        with(binding) {
            // All three flags come from the one state. The container uses isInvisible, so it keeps
            // its layout space while the progress bar shows.
            containerError.root.isVisible = state is SyncedCoursesUiState.Error
            fragmentContainer.isInvisible = state is SyncedCoursesUiState.Loading
            progressBar.isVisible = state is SyncedCoursesUiState.Loading
            // EmptyState sends the user back to the list with Edit hidden, but this only has an
            // effect while the delete screen is showing.
            when (state) {
                is SyncedCoursesUiState.EmptyState -> navigateToList(false)
                is SyncedCoursesUiState.Error -> {
                    containerError.errorTitle.text = state.exception.displayMessage().asString(this@SyncedFacilitiesActivity.resources)
                    // The listener is set again on each Error state, replacing the one set before.
                    containerError.buttonTryAgain.setOnClickListener {
                        viewModel.fetchSyncedFacilities()
                    }
                }
                else -> Unit
            }
        }
    }

    fun isInDelete(): Boolean {
        // A null current destination gives false, so it is treated as not deleting.
        return navController.currentDestination?.label == DeleteSyncedFacilitiesFragment.Navigation.destinationLabel
    }

    fun navigateToDeleteSyncedFacilities() {
        prepareToolbarToCancel()
        navigate(DeleteSyncedFacilitiesFragment.Route)
    }

    fun navigateToList(hasResult: Boolean) {
        // Outside the delete screen this does nothing, and the toolbar stays as it is.
        if(isInDelete()){
            popBackStack()
            prepareToolbarToEdit()
            with(binding) {
                toolbarLayout.textActionVisibility(hasResult)
            }
        }
    }

    fun prepareToolbarToCancel() {
        binding.toolbarLayout.apply {
            // The back button is hidden in delete mode, so Cancel or system back are the only ways
            // out.
            backButtonVisibility(false)
            setTextAction(R.string.general_cancel) {
                popBackStack()
                prepareToolbarToEdit()
            }
        }
    }
    fun prepareToolbarToEdit() {
        binding.toolbarLayout.apply {
            setTextAction(R.string.general_edit) {
                navigateToDeleteSyncedFacilities()
            }
            backButtonVisibility(true)
        }
    }

    fun setupToolbar() {
        binding.toolbarLayout.apply {
            // The layout is registered with the base activity before its actions are configured.
            setToolbarLayout(this)
            prepareToolbarToEdit()
        }
    }
}
