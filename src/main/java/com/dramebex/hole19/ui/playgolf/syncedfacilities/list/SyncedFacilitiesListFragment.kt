/*
 * Shows the user's synced facilities as a list of cards and opens course profile, round setup or
 * course preview screens from them. The list comes from the activity-scoped
 * SyncedFacilitiesViewModel: each syncedCoursesUiState value passes through
 * handleSyncedCoursesUiState, which fills the adapter and switches the recycler's state. Preview
 * taps go to the fragment-scoped view model instead. Its side effects and its course-picker
 * delegate's state and side effects drive the progress loader, a picker bottom sheet, an error
 * toast or navigation to CoursePreviewActivity.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentSyncedFacilitiesListBinding
import com.dramebex.hole19.databinding.GenericDs19EmptyContainerBinding
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter
import com.dramebex.hole19.ui.facilities.mappers.toFacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedCoursesUiState
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesViewModel
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.lists.H19RecyclerView
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class SyncedFacilitiesListFragment : Hilt_SyncedFacilitiesListFragment<FragmentSyncedFacilitiesListBinding>() {

    /**
     * Scoped to the host activity, so this fragment reads the same instance as anything else in
     * that activity that requests it by activityViewModels.
     */
    private val syncedFacilitiesViewModel: SyncedFacilitiesViewModel by activityViewModels()

    /**
     * Scoped to this fragment. It receives preview requests and owns the course-picker delegate
     * whose flows are collected in onViewCreated.
     */
    val viewModel: SyncedFacilitiesListViewModel by viewModels()

    /**
     * Created lazily on first access, which is setupAdapter during onViewCreated. A preview tap
     * does not navigate directly: the view model answers later through one of the collected flows.
     */
    val adapter: MinifiedCardFacilityAdapter by lazy {
        MinifiedCardFacilityAdapter(
            onItemClick = { item, _ -> navigateToCourseProfile(item) },
            onStartRoundClick = { item -> navigateToRoundSetup(item.publicId) },
            onCoursePreviewClick = { item -> viewModel.onCoursePreview(item) }
        )
    }

    /**
     * Argument-free serializable key for this screen.
     */
    @Serializable
    data object Route

    object Navigation : NavigationSpec()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Must run before the collectors are launched, because collection can start at once and
         * handleSyncedCoursesUiState expects the adapter to be attached already.
         */
        setupAdapter()

        // PROGRESS - Observe progress
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps picker collection running while the view is stopped, so effects
            // emitted while another screen is on top are still handled. The handlers never
            // suspend, so collectLatest lets each one finish.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePickerUiDelegate.state.collectLatest {
                    handlePickCourseUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePickerUiDelegate.sideEffects.collectLatest {
                    handlePickCourseSideEffect(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only OpenCoursePreview is acted on. The safe cast drops every other effect type
                // silently.
                viewModel.sideEffects.collectLatest {
                    (it as? SyncedFacilitiesSideEffect.OpenCoursePreview)?.let { effect ->
                        navigateToCoursePreview(effect.coursePublicId)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collection stops when the view drops below STARTED and restarts when it comes
            // back, so the list only updates while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncedFacilitiesViewModel.syncedCoursesUiState.collectLatest {
                    handleSyncedCoursesUiState(it)
                }
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentSyncedFacilitiesListBinding {
        return FragmentSyncedFacilitiesListBinding.inflate(inflater, viewGroup, false)
    }

    fun navigateToRoundSetup(courseId: String) {
        startActivity(
            RoundSetupActivity.buildIntent(
                context = requireContext(),
                facilityPublicId = courseId,
                RoundSetupLaunchContext.SYNCED
            )
        )
    }

    /**
     * Reads binding, so it may run only while the fragment's view exists.
     */
    private fun setupAdapter() = with(binding) {
        syncedFacilitiesRecyclerView.apply {
            addItemDecoration(VerticalSpaceItemDecoration())
            // H19RecyclerView takes its adapter through setAdapter; qualified so the fragment's
            // adapter is the one passed.
            setAdapter(this@SyncedFacilitiesListFragment.adapter)
            // Builds the placeholder with the flag icon and synced-courses texts. It is inflated
            // without a parent and left unattached, so setEmptyView decides where it goes.
            setEmptyView(GenericDs19EmptyContainerBinding.inflate(layoutInflater, null, false).apply {
                emptyContainerIcon.setImageResource(R.drawable.ic_ds19_flag_with_background)
                emptyContainerIcon.toVisible()
                emptyContainerPrimaryMessage.setText(R.string.courses_synced_placeholderTitle)
                emptyContainerSecondaryMessage.setText(R.string.courses_synced_placeholderBody)
            }.root)
            // Pads the list bottom using window insets so the last card can scroll clear of system
            // bars.
            setBottomPaddingWithInsets()
        }
    }

    /**
     * The when is an expression with no else, so adding a new SyncedCoursesUiState subtype fails
     * to compile until it is mapped here. Only Success changes the items; in Loading, EmptyState
     * and Error the adapter keeps the previous list.
     */
    internal fun handleSyncedCoursesUiState(uiState: SyncedCoursesUiState) = with(binding) {
        val state = when (uiState) {
            is SyncedCoursesUiState.Loading -> H19RecyclerView.RecyclerState.LoadingState
            is SyncedCoursesUiState.EmptyState -> H19RecyclerView.RecyclerState.EmptyState
            is SyncedCoursesUiState.Error -> H19RecyclerView.RecyclerState.ErrorState
            is SyncedCoursesUiState.Success -> {
                // Items are set before setState, so that a Success with, say, three facilities
                // shows those three as soon as SuccessState applies.
                adapter.setItems(uiState.facilities)
                H19RecyclerView.RecyclerState.SuccessState
            }
        }
        syncedFacilitiesRecyclerView.setState(state)
    }

    /**
     * Every picker side effect hides the loader, whatever its type. handlePickCourseUiState also
     * sets the loader, so whichever of the two runs last decides visibility.
     */
    internal fun handlePickCourseSideEffect(effect: CoursePickerSideEffect) = with(binding) {
        // Progress
        progressLoader.isVisible = false

        // Only the CoursePreview action leads anywhere. A pick with any other action is ignored by
        // this screen.
        fun onCoursePicked(
            course: CoursePickUi,
            action: CoursePickerAction
        ) {
            if (action == CoursePickerAction.CoursePreview) {
                navigateToCoursePreview(coursePublicId = course.publicId)
            }
        }

        // For OpenCoursePicker, the action comes from the effect that opened the sheet, so the
        // later pick is handled with that action.
        when (effect) {
            is CoursePickerSideEffect.CoursePicked -> onCoursePicked(
                course = effect.course,
                action = effect.action,
            )
            is CoursePickerSideEffect.OpenCoursePicker -> openCoursePicker(
                courses = effect.courses,
                initiallySelectedCourseId = effect.selectedCourseId,
                onCoursePicked = {
                    onCoursePicked(
                        course = it,
                        action = effect.action,
                    )
                }
            )
            is CoursePickerSideEffect.ShowError -> ToastUtils.showLongToast(
                effect.message.asString(resources)
            )
        }
    }

    /**
     * The loader simply mirrors isLoading from the picker delegate.
     */
    internal fun handlePickCourseUiState(state: CoursePickerUiState) = with(binding) {
        progressLoader.isVisible = state.isLoading
    }

    /**
     * Reached both from the view model's OpenCoursePreview effect and from a picker result with
     * the CoursePreview action. requireContext throws if the fragment is no longer attached.
     */
    internal fun navigateToCoursePreview(coursePublicId: String) {
        startActivity(CoursePreviewActivity.buildIntent(
            context = requireContext(),
            coursePublicId = coursePublicId,
            coursePreviewContext = CoursePreviewContext.SYNCED_COURSES_LIST,
        ))
    }

    /**
     * The bottom sheet is shown with this fragment as host. onCoursePicked receives the course the
     * user chooses, with initiallySelectedCourseId preselected when it is not null.
     */
    private fun openCoursePicker(
        courses: List<CoursePickUi>,
        initiallySelectedCourseId: String?,
        onCoursePicked: (CoursePickUi) -> Unit,
    ) = CoursePickerBottomSheetFragment.show(
        fragment = this,
        courses = courses,
        selectedCourseId = initiallySelectedCourseId,
        onCoursePicked = onCoursePicked,
    )

    /**
     * Converts the tapped card's FacilityUi into a profile model, so the profile screen opens with
     * that card's data. It tags the opening with the synced-courses source.
     */
    private fun navigateToCourseProfile(facility: FacilityUi) {
        startActivity(FacilityProfileActivity.buildIntentByProfile(
            context = requireContext(),
            facilityProfile = facility.toFacilityProfileUi(),
            source = CourseProfileSource.SYNCED_COURSES_LIST
        ))
    }
}
