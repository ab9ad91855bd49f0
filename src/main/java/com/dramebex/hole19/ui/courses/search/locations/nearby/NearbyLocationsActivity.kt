/*
 * Shows the golf facilities near a place whose id and name arrive as intent extras, and lets the
 * user open a course preview, a facility profile, round setup or a map from that list. onCreate
 * builds the views, starts three view-model collectors and wires the map button, in that order,
 * then applies system-bar insets. Each collector calls one handle method, and those methods share
 * the views: the progress loader is shown or hidden by all three, so whichever ran last decides.
 * The recycler's bottom padding is written both by the insets callback and by
 * setupRecyclerViewMargins, and the later write wins.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.databinding.ActivityNearbyLocationsBinding
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.adapters.NearbyFacilitiesAdapter
import com.dramebex.hole19.ui.facilities.adapters.NearbyFacilityItem
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.uilegacy.courses.discovery.places.DetailedPlace
import com.dramebex.hole19.uilegacy.courses.map.CourseMapActivity
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injection lets the view model below come from viewModels() without a hand-written factory.
 */
@AndroidEntryPoint
class NearbyLocationsActivity : Hilt_NearbyLocationsActivity<ActivityNearbyLocationsBinding>() {

    companion object {

        /**
         * Keys shared by buildIntent and the readers of the intent; only the name key is read in
         * this class, for the toolbar title.
         */
        const val EXTRA_PLACE_ID = "extra_nearbyLocations_placeId"
        const val EXTRA_PLACE_NAME = "extra_nearbyLocations_name"

        /**
         * Both extras are always put, so a caller must supply a place id and a display name.
         */
        fun buildIntent(context: Context, placeId: String, placeName: String) =
            Intent(context, NearbyLocationsActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_PLACE_ID to placeId,
                        EXTRA_PLACE_NAME to placeName,
                    ),
                )
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityNearbyLocationsBinding.inflate(inflater)

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes while the
     * views are rebuilt.
     */
    val viewModel: NearbyLocationsViewModel by viewModels()

    /**
     * Created lazily on its first use in setupRecyclerView, after the view model is available.
     * Opening a profile first records the facility as a recent search and then navigates; a
     * preview is handed to the view model rather than opened directly.
     */
    val nearbyFacilitiesAdapter: NearbyFacilitiesAdapter by lazy {
        NearbyFacilitiesAdapter(
            onCoursePreview = {
                viewModel.onCoursePreview(it)
            },
            onPlayRound = {
                navigateToPlayRound(it)
            },
            onProfile = {
                viewModel.saveRecentCourseSearch(it)
                navigateToCourseProfile(it)
            },
        )
    }

    // region Lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects during super.onCreate, so all setup that touches the view model or the
        // binding comes after it.
        super.onCreate(savedInstanceState)

        // Views come first so the recycler already has its adapter when the collectors deliver
        // their first state.
        setupViews()
        setupViewFlows()
        setupViewActions()

        // Each inset pass lifts the list, loader and map button above the system bars; for
        // example, a 16px map_fab_margin_bottom with a 48px bottom inset gives the button a 64px
        // bottom margin.
        onSystemBarsInsets(
            onSystemBarsInsets = { insets ->
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    insets.bottom,
                )

                binding.progressLoader.updateMargins(bottom = insets.bottom)

                binding.mapFab.updateMargins(
                    bottom = dimen(R.dimen.map_fab_margin_bottom) + insets.bottom,
                )
            },
        )
    }

    // endregion

    // region Setup methods

    private fun setupViews() {
        // With no name extra the toolbar title falls back to an empty string instead of null.
        setToolbarLayout(binding.toolbarLayout, intent.getStringExtra(EXTRA_PLACE_NAME).orEmpty())

        setupRecyclerView()
    }

    /**
     * Reuses one inline error container for every call, overwriting its texts each time. The
     * action button shows only when an action is passed, and its label is always the refresh
     * string; an empty secondary message hides that line.
     */
    fun showError(
        primaryMessage: String,
        secondaryMessage: String = "",
        onAction: (() -> Unit)? = null,
    ) {
        val errorDescriptor = binding.errorContainer

        with(errorDescriptor) {
            actionButton.isVisible = onAction != null
            // The listener is set even without an action; the safe call makes a click a no-op
            // then.
            actionButton.setOnClickListener { onAction?.invoke() }

            actionButton.text = getString(R.string.general_refresh)

            this.primaryMessage.text = primaryMessage
            this.secondaryMessage.text = secondaryMessage
            this.secondaryMessage.isVisible = secondaryMessage.isNotEmpty()

            root.toVisible()
        }
    }

    /**
     * Modal dialog used for course picker errors, unlike the inline container used for list
     * states.
     */
    private fun showErrorDialog(message: String) {
        H19AlertDialog.Builder().apply {
            title(R.string.error_something_went_wrong)
            message(message)
            neutralButton(R.string.general_ok)
        }.show(supportFragmentManager)
    }

    // endregion

    // region UI state handlers
    fun handleCoursePickerSideEffect(uiSideEffect: CoursePickerSideEffect) {
        // Any side effect first hides the loader, since it ends whatever picker request was
        // pending.
        binding.progressLoader.toGone()

        // Only the preview action leads anywhere from here; a pick with any other action does
        // nothing in this screen.
        val onCoursePicked: (CoursePickUi, CoursePickerAction) -> Unit = { course, action ->
            if (action == CoursePickerAction.CoursePreview) {
                navigateToCoursePreview(course.publicId)
            }
        }

        // OpenCoursePicker shows the sheet and later routes the chosen course with the side
        // effect's own action; CoursePicked routes a course at once with no sheet.
        when (uiSideEffect) {
            is CoursePickerSideEffect.OpenCoursePicker ->
                openCoursePicker(
                    uiSideEffect.courses,
                    uiSideEffect.selectedCourseId,
                ) { course -> onCoursePicked(course, uiSideEffect.action) }

            is CoursePickerSideEffect.ShowError -> showErrorDialog(uiSideEffect.message.asString(resources))

            is CoursePickerSideEffect.CoursePicked ->
                onCoursePicked(uiSideEffect.course, uiSideEffect.action)
        }
    }

    /**
     * Only the loading flag matters here, and it shares the same loader as the list state, so the
     * two flows can override each other.
     */
    fun handleCourseIdentityCardState(state: CoursePickerUiState) {
        binding.progressLoader.isVisible = state.isLoading
    }

    fun handleNearbyLocationsState(state: NearbyLocationsUiState) {
        // Every state variant carries isLoading, so the loader is updated before the branch is
        // chosen, even for Initial and Loading.
        binding.progressLoader.isVisible = state.isLoading

        when (state) {
            is NearbyLocationsUiState.Empty -> {
                // Empty gets no retry button; the description embeds the search distance formatted
                // with the current resources.
                showError(
                    primaryMessage = getString(R.string.courses_noCoursesAvailable),
                    secondaryMessage = getString(R.string.playGolf_search_noResultsDescription, state.distance.formatted(resources)),
                )

                binding.recyclerView.toGone()
                binding.mapFab.toVisible()
            }

            is NearbyLocationsUiState.Error -> {
                // Error offers a reload button that asks the view model to fetch again; the map
                // button is left as it was.
                showError(
                    primaryMessage = getString(R.string.playGolf_errorTitle),
                    secondaryMessage = getString(R.string.general_errorDescription_reload),
                    onAction = { viewModel.reload() },
                )

                binding.recyclerView.toGone()
            }

            is NearbyLocationsUiState.Success -> {
                binding.mapFab.toVisible()
                // Success is the only branch that hides the error container, so an earlier Empty
                // or Error message stays until a result arrives.
                binding.errorContainer.root.toGone()

                binding.recyclerView.toVisible()
                // Every facility is wrapped as a Facility item before it reaches the adapter.
                nearbyFacilitiesAdapter.submitList(
                    state.facilities.map { NearbyFacilityItem.Facility(it) },
                )
            }

            is NearbyLocationsUiState.Initial,
            is NearbyLocationsUiState.Loading,
            -> Unit
        }
    }
    // endregion

    // region Navigation methods
    fun navigateToCoursePreview(placeId: String) {
        // The id passed in is the picked course's publicId, tagged with the location-search-list
        // context.
        startActivity(CoursePreviewActivity.buildIntent(this, placeId, coursePreviewContext = CoursePreviewContext.LOCATION_SEARCH_LIST))
    }

    fun navigateToCourseProfile(courseUi: FacilityUi) {
        startActivity(FacilityProfileActivity.buildIntentByFacility(this, courseUi, source = CourseProfileSource.LOCATION_SEARCH_LIST))
    }

    fun navigateToMap(place: DetailedPlace?) {
        // With no loaded place the map button click is ignored.
        if (place == null) return

        startActivity(CourseMapActivity.buildStartIntent(this, place.coordinate))
    }

    fun navigateToPlayRound(facility: FacilityUi) {
        startActivity(
            RoundSetupActivity.buildIntent(
                context = this,
                facilityPublicId = facility.publicId,
                launchContext = RoundSetupLaunchContext.LOCATION,
            ),
        )
    }
    // endregion

    // region Course picker methods
    fun openCoursePicker(
        courses: List<CoursePickUi>,
        selectedCourseId: String?,
        onPicked: (CoursePickUi) -> Unit,
    ) {
        // Shows the course picker as a bottom sheet hosted by this activity, marking
        // selectedCourseId as already chosen when it is not null.
        CoursePickerBottomSheetFragment.show(
            activity = this,
            courses = courses,
            selectedCourseId = selectedCourseId,
            onCoursePicked = onPicked,
        )
    }
    // endregion

    // region RecyclerView related methods
    fun setupRecyclerView() {
        binding.recyclerView.adapter = nearbyFacilitiesAdapter

        // Padding and spacing are set once, when the adapter is attached.
        setupRecyclerViewMargins()
    }

    /**
     * Sets [binding.recyclerView]'s bottom padding to [binding.mapFab]'s bottom margin once the FAB is laid out
     */
    fun setupRecyclerViewMargins() {
        with(binding.mapFab) {
            // The button's margin is final only after layout with no new layout pending; otherwise
            // the padding waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                // Layout params that are not margin params give a padding of 0.
                val mapFabBottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    mapFabBottomMargin,
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first so the padding is applied once, not on
                        // every later layout.
                        view.removeOnLayoutChangeListener(this)

                        val mapFabBottomMargin = (binding.mapFab.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                        binding.recyclerView.setPadding(
                            binding.recyclerView.paddingLeft,
                            binding.recyclerView.paddingTop,
                            binding.recyclerView.paddingRight,
                            mapFabBottomMargin,
                        )
                    }
                })
            }
        }

        // Adds the vertical spacing decoration; this runs once, because setupRecyclerView is
        // called once from onCreate.
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration())
    }
    //endregion

    // region View flows
    fun setupViewFlows() {
        lifecycleScope.launch {
            // CREATED keeps each collector running while the activity is stopped and cancels it
            // only on destroy; collectLatest drops a handler still running when a newer value
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.nearbyLocationsUiState.collectLatest { nearbyLocations ->
                    handleNearbyLocationsState(nearbyLocations)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePickerUiDelegate.state.collectLatest { state ->
                    handleCourseIdentityCardState(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Picker side effects go through the same loader-hiding handler as every other
                // effect.
                viewModel.coursePickerUiDelegate.sideEffects.collectLatest { sideEffect ->
                    handleCoursePickerSideEffect(sideEffect)
                }
            }
        }
    }
    // endregion

    // region View actions
    fun setupViewActions() {
        binding.mapFab.setOnClickListener {
            // Reads the place at click time, so the map opens only once the view model has loaded
            // it.
            navigateToMap(viewModel.place)
        }
    }
    // endregion
}
