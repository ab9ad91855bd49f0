/*
 * Shows a golf-course search by name: with no results yet it lists recent courses, and once a
 * search state arrives it shows results, an empty message with a mapping-request cell, or an error
 * view with retry. The query comes from an activity-scoped search view model, while a
 * fragment-scoped view model produces search state, recent courses, course-picker state and
 * navigation side effects. The fragment renders those states into the shared list and views, and
 * turns side effects into activity launches. Adapter callbacks send every list interaction back to
 * the fragment's view model.
 */
package com.dramebex.hole19.ui.courses.search.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentSearchCourseByNameBinding
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchViewModel
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter
import com.dramebex.hole19.ui.facilities.mappers.toFacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.ui.widgets.ScrollableFragment
import com.dramebex.hole19.uilegacy.courses.mappingrequest.CreateMappingRequestActivity
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.bindOnCreate
import hole19.core.extensions.bindOnResume
import hole19.core.extensions.bindOnStart
import hole19.ui.extensions.smoothScrollToTop
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchCourseByNameFragment : ScrollableFragment, Hilt_SearchCourseByNameFragment<FragmentSearchCourseByNameBinding>() {

    /**
     * Fragment-scoped owner of the search state, recent courses, the course-picker delegate and
     * the ads delegate; each adapter callback is bound to one of its members.
     */
    internal val viewModel by viewModels<SearchCourseByNameViewModel>()

    /**
     * Scoped to the host activity, so the query it holds is shared with whatever else in that
     * activity writes to it.
     */
    private val searchViewModel by activityViewModels<CourseDiscoverySearchViewModel>()

    /**
     * Keeps the running mapping-request coroutine so a new tap can cancel it before starting
     * another.
     */
    private var requestMappingJob: Job? = null

    /**
     * Lazy, so it is built once per fragment instance on first access and reused if the view is
     * recreated; its callbacks refer to the view model's methods rather than to a copy of any
     * state.
     */
    private val searchCourseByNameAdapter by lazy {
        MinifiedCardFacilityAdapter(
            onItemClick = viewModel::onCourseSelected,
            onStartRoundClick = viewModel::onPlayGolfClicked,
            onRemoveAdsClick = viewModel::onRemoveAdsClicked,
            onAdEvent = viewModel.adsDelegate::handleEvent,
            onCoursePreviewClick = viewModel::onCoursePreview,
            onAdSlotLoadFailed = viewModel::onAdSlotLoadFailed,
        )
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSearchCourseByNameBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentSearchCourseByNameBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupViewFlows()
        setupViewActions()
        // Pads the scroll content and lifts the empty text and spinner by the bottom system-bar
        // inset, so nothing sits under the navigation bar.
        onSystemBarsInsets { insets ->
            binding.nestedScrollView.updatePadding(bottom = insets.bottom)
            binding.emptyText.updateMargins(bottom = insets.bottom)
            binding.progressIndicator.updateMargins(bottom = insets.bottom)
        }
    }

    private fun setupList() {
        binding.recyclerView.adapter = searchCourseByNameAdapter
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration())
    }

    private fun setupViewFlows() {
        bindOnCreate(viewModel.searchCourseUiState, ::handleSearchCourseState)
        bindOnCreate(viewModel.coursePickerUiDelegate.state, ::handlePickCourseState)
        bindOnCreate(viewModel.coursePickerUiDelegate.sideEffects, ::handlePickCourseSideEffect)
        bindOnCreate(viewModel.sideEffects, ::handleSideEffect)
        // Ad config goes straight to the adapter, so ad slots can change without a new item list.
        bindOnCreate(viewModel.adsDelegate.adConfig, searchCourseByNameAdapter::updateAdConfig)

        // Recent courses and search results both write into the same adapter (setItems here,
        // submitItems on search success), so whichever arrives last decides what the list shows.
        bindOnStart(viewModel.recentCourses, ::setRecentCourses)
        bindOnResume(searchViewModel.queryFlow) { applyQuery(it) }
    }

    private fun setupViewActions() {
        binding.clearText.setOnClickListener {
            viewModel.onClearRecentCourses()
        }

        binding.requestMappingCell.setOnClickListener {
            // Only one mapping request may be in flight at a time
            requestMappingJob?.cancel()
            // Runs in the view lifecycle scope, so the request is cancelled with the view and
            // never navigates or shows a dialog after the view is gone.
            requestMappingJob = viewLifecycleOwner.lifecycleScope.launch {
                // onRequestMapping suspends until it has a result; on success, country and
                // countryCode become the query and filter of the mapping-request screen.
                when (val state = viewModel.onRequestMapping()) {
                    is RequestMappingUiState.Success -> navigateToRequestMapping(state.country, state.countryCode)
                    is RequestMappingUiState.Error -> showErrorDialog(state.exception.displayMessage(), true)
                }
            }
        }
    }

    private fun navigateToCourseProfile(courseUi: FacilityUi) {
        FacilityProfileActivity.buildIntentByProfile(
            requireContext(),
            facilityProfile = courseUi.toFacilityProfileUi(),
            source = CourseProfileSource.COURSE_SEARCH,
        ).also {
            // Started through the context instead of the fragment's own startActivity, unlike the
            // other navigations in this class.
            requireContext().startActivity(it)
        }
    }

    internal fun setRecentCourses(facilityUi: List<FacilityUi>) {
        // Visibility is set before the items: an empty list hides the recents section and shows
        // the empty text, and either way the error view is hidden.
        handleRecentCoursesVisibility(facilityUi)
        searchCourseByNameAdapter.setItems(facilityUi)
    }

    private fun handleRecentCoursesVisibility(items: List<FacilityUi>) {
        binding.recentCoursesLayout.isVisible = items.isNotEmpty()
        binding.emptyText.isVisible = items.isEmpty()
        binding.errorContainer.root.toGone()
    }

    internal fun handlePickCourseState(state: CoursePickerUiState) {
        // The spinner follows the picker's loading flag: hidden when it is false, shown when it is
        // true.
        binding.progressIndicator.isGone = !state.isLoading
    }

    /**
     * Every picker side effect first hides the spinner. A picked course is handled at once; an
     * OpenCoursePicker shows the bottom sheet and later passes the chosen course to the same
     * handler with the original action.
     */
    internal fun handlePickCourseSideEffect(sideEffect: CoursePickerSideEffect) {
        binding.progressIndicator.toGone()
        when (sideEffect) {
            is CoursePickerSideEffect.CoursePicked -> handlePickCourseSideEffect(sideEffect.course, sideEffect.action)
            is CoursePickerSideEffect.OpenCoursePicker -> openCoursePicker(
                sideEffect.courses,
                sideEffect.selectedCourseId,
            ) { handlePickCourseSideEffect(it, sideEffect.action) }
            is CoursePickerSideEffect.ShowError -> showErrorDialog(sideEffect.message, true)
        }
    }

    internal fun handlePickCourseSideEffect(course: CoursePickUi, action: CoursePickerAction) {
        // Only the CoursePreview action leads anywhere; any other action is ignored here.
        if (action == CoursePickerAction.CoursePreview) {
            navigateToCoursePreview(course.publicId)
        }
    }

    internal fun handleSideEffect(sideEffect: SearchCourseSideEffect) {
        when (sideEffect) {
            is SearchCourseSideEffect.PlayGolf -> navigateToPlayGolf(sideEffect.facilityPublicId)
            is SearchCourseSideEffect.OpenCourseDetails -> navigateToCourseProfile(sideEffect.facility)
            is SearchCourseSideEffect.OpenProPaywall -> navigateToProPaywall()
        }
    }

    internal fun handleSearchCourseState(searchCourseUiState: SearchCourseUiState) {
        // The spinner is set from isLoading for every state before the branch, which is why the
        // Loading branch needs nothing more.
        binding.progressIndicator.isGone = !searchCourseUiState.isLoading
        when (searchCourseUiState) {
            is SearchCourseUiState.Empty -> {
                binding.errorContainer.root.toGone()
                // Empty resets the prompt text but leaves its visibility, and the list's, as the
                // recent-courses handler last set them.
                binding.emptyText.text = getString(R.string.playGolf_search_searchByName)
                binding.requestMappingCell.toGone()
            }
            is SearchCourseUiState.Error -> {
                // Error hides the list, recents, mapping cell and empty text, then shows the error
                // view with a retry that calls onSearchRetry.
                binding.recyclerView.toGone()
                binding.recentCoursesLayout.toGone()
                binding.requestMappingCell.toGone()
                binding.emptyText.toGone()
                showErrorView(searchCourseUiState.exception.displayMessage().asString(resources)) {
                    viewModel.onSearchRetry()
                }
            }
            is SearchCourseUiState.Success -> {
                binding.recyclerView.toVisible()
                binding.recentCoursesLayout.toGone()
                binding.errorContainer.root.toGone()
                // With no facilities, the empty text reads "no courses for" plus the query and the
                // mapping cell appears; for example, a query with zero matches shows both, while
                // one match hides both.
                binding.emptyText.isVisible = !searchCourseUiState.hasFacilities
                binding.emptyText.text = getString(
                    R.string.playGolf_search_noCoursesFor,
                    searchCourseUiState.query,
                )
                binding.requestMappingCell.isVisible = !searchCourseUiState.hasFacilities
                // Search results replace the recent courses in the same adapter.
                searchCourseByNameAdapter.submitItems(searchCourseUiState.items)
            }
            is SearchCourseUiState.Loading -> {
                // do nothing
            }
        }
    }

    private fun showErrorView(errorMessage: String, onActionClick: () -> Unit) {
        val errorView = binding.errorContainer
        errorView.primaryMessage.text = getString(R.string.error_something_went_wrong)
        errorView.secondaryMessage.text = errorMessage
        errorView.actionButton.text = getString(R.string.general_refresh)
        // Setting the listener again replaces the earlier one, so only the latest retry callback
        // runs.
        errorView.actionButton.setOnClickListener { onActionClick() }
        errorView.root.toVisible()
    }

    private fun openCoursePicker(
        courses: List<CoursePickUi>,
        selectedCourseId: String?,
        onCoursePicked: (CoursePickUi) -> Unit,
    ) {
        // The bottom sheet is shown with this fragment as host, and onCoursePicked receives the
        // course the user picks.
        CoursePickerBottomSheetFragment.show(
            this,
            courses,
            selectedCourseId,
            onCoursePicked,
        )
    }

    override fun scrollToTop() {
        // Smooth-scrolls the nested scroll view, the same view that gets the bottom inset padding.
        binding.nestedScrollView.smoothScrollToTop()
    }

    private fun navigateToPlayGolf(facilityPublicId: String) {
        val intent = RoundSetupActivity.buildIntent(
            context = requireContext(),
            facilityPublicId = facilityPublicId,
            launchContext = RoundSetupLaunchContext.SEARCH,
        )
        // The launch context marks this round setup as started from search.
        startActivity(intent)
    }

    private fun navigateToProPaywall() {
        val intent = ProPaywallActivity.buildIntent(
            requireContext(),
            null,
            PremiumFromScreen.COURSE_DISCOVERY,
        )
        startActivity(intent)
    }

    internal fun navigateToRequestMapping(query: String?, filter: String?) {
        // A null country or code is passed on as an empty string.
        startActivity(CreateMappingRequestActivity.buildStartIntent(requireContext(), query.orEmpty(), filter.orEmpty()))
    }

    private fun navigateToCoursePreview(coursePublicId: String) {
        startActivity(
            CoursePreviewActivity.buildIntent(
                requireContext(),
                coursePublicId,
                1,
                CoursePreviewContext.COURSE_SEARCH,
            ),
        )
    }

    companion object {
        /**
         * Key under which newInstance stores the SearchFromScreen value in the fragment arguments.
         */
        const val EXTRA_SEARCH_FROM_SCREEN = "extra_searchCourseByName_fromScreen"
        /**
         * Builds the fragment with its arguments set; the system can restore arguments after
         * recreation, which it cannot do for values passed to a constructor.
         */
        fun newInstance(searchFromScreen: SearchFromScreen): SearchCourseByNameFragment {
            return SearchCourseByNameFragment().apply {
                arguments = bundleOf(
                    EXTRA_SEARCH_FROM_SCREEN to searchFromScreen,
                )
            }
        }
    }
}
