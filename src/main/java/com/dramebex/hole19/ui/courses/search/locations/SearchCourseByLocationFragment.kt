/*
 * Drives a location search screen. The query typed in the activity-wide search view model is
 * passed to this fragment's own view model, and the search state that comes back is drawn as
 * loading, empty, success or error views. While no query is active, the list shows recent
 * locations instead of results. One adapter serves both lists, so whichever `setItems` call ran
 * last decides what is shown. Tapping a row records the selection and then opens the
 * nearby-courses activity for that place.
 */
package com.dramebex.hole19.ui.courses.search.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentSearchCourseByLocationBinding
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchViewModel
import com.dramebex.hole19.ui.courses.search.locations.nearby.NearbyLocationsActivity
import com.dramebex.hole19.ui.widgets.ScrollableFragment
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.smoothScrollToTop
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchCourseByLocationFragment :
    Hilt_SearchCourseByLocationFragment<FragmentSearchCourseByLocationBinding>(), ScrollableFragment {

    companion object {
        /**
         * Key under which `newInstance` stores the `SearchFromScreen` in the fragment arguments.
         */
        const val EXTRA_SEARCH_FROM_SCREEN = "extra_searchCourseByLocation_fromScreen"
        fun newInstance(
            searchFromScreen: SearchFromScreen,
        ): SearchCourseByLocationFragment {
            return SearchCourseByLocationFragment().apply {
                arguments = bundleOf(EXTRA_SEARCH_FROM_SCREEN to searchFromScreen)
            }
        }
    }

    /**
     * Scoped to the host activity, so it is the same instance the activity and any sibling
     * fragments use, which is how the typed query reaches this fragment.
     */
    private val searchViewModel by activityViewModels<CourseDiscoverySearchViewModel>()
    /**
     * Scoped to this fragment alone, so search state and recent locations are discarded when the
     * fragment is destroyed.
     */
    private val viewModel by viewModels<SearchCourseByLocationViewModel>()

    /**
     * Created lazily, once per fragment instance. The click handler reports the item and its
     * position before it navigates away.
     */
    private val searchCourseByLocationAdapter by lazy {
        SearchCourseByLocationAdapter { item, position ->
            viewModel.onLocationSelected(item, position)
            navigateToNearbyCoursesForLocation(item)
        }
    }

    override fun scrollToTop() {
        binding.nestedScrollView.smoothScrollToTop()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSearchCourseByLocationBinding {
        return FragmentSearchCourseByLocationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        setupViewFlows()

        setupViewActions()

        // Applies only the bottom system-bar inset. The scroll view gets it as padding, keeping
        // its other three paddings, so the last rows can scroll clear of the bar. The empty text
        // and progress indicator get it as margins.
        onSystemBarsInsets { insets ->
            binding.nestedScrollView.setPadding(
                binding.nestedScrollView.paddingLeft,
                binding.nestedScrollView.paddingTop,
                binding.nestedScrollView.paddingRight,
                insets.bottom,
            )

            binding.emptyText.updateMargins(bottom = insets.bottom)
            binding.progressIndicator.updateMargins(bottom = insets.bottom)
        }
    }

    private fun setupList() {
        binding.recyclerView.adapter = searchCourseByLocationAdapter
    }

    private fun setupViewActions() {
        binding.clearText.setOnClickListener {
            viewModel.onClearRecentLocations()
        }
    }

    /**
     * The three collectors run at different lifecycle levels. Search state is drawn from CREATED
     * onward, recent locations from STARTED, and queries are forwarded only while RESUMED. Each
     * collection stops when the view lifecycle drops below its level and restarts when it returns.
     */
    private fun setupViewFlows() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.searchLocationUiState.collectLatest { state ->
                    handleSearchLocationState(state)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // While a query is active these updates are skipped. The Empty branch of
                // `handleSearchLocationState` reads the latest value again, so the recent list
                // catches up once the query is cleared.
                viewModel.recentLocations.collectLatest { cachedLocations ->
                    // Recent locations are only shown while no query is active
                    if (viewModel.query.isEmpty()) {
                        handleRecentLocationsVisibility(cachedLocations)
                        searchCourseByLocationAdapter.setItems(cachedLocations)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                searchViewModel.queryFlow.collectLatest { query ->
                    viewModel.onSearch(query)
                }
            }
        }
    }

    /**
     * Hides the empty text and fills the error container. Each call replaces the retry listener,
     * so only the latest `doRetry` runs.
     */
    private fun showErrorView(errorMessage: String, doRetry: () -> Unit) {
        binding.emptyText.toGone()

        binding.errorContainer.apply {
            primaryMessage.text = getString(R.string.error_something_went_wrong)
            secondaryMessage.text = errorMessage
            actionButton.text = getString(R.string.general_refresh)
            actionButton.setOnClickListener {
                doRetry()
            }
            root.toVisible()
        }
    }

    /**
     * Exactly one of the recent-locations header and the empty text ends up visible. The error
     * container is always hidden.
     */
    private fun handleRecentLocationsVisibility(cachedLocations: List<SearchLocationUi>) {
        binding.recentLocationsLayout.isVisible = cachedLocations.isNotEmpty()
        binding.emptyText.isVisible = cachedLocations.isEmpty()

        binding.errorContainer.root.toGone()
    }

    /**
     * Progress visibility follows `isLoading` for every state. A Loading state changes nothing
     * else, so the previous list stays on screen under the indicator.
     */
    private fun handleSearchLocationState(state: SearchLocationUiState) {

        val isLoading = state.isLoading

        binding.progressIndicator.isVisible = isLoading

        if (state is SearchLocationUiState.Empty) {
            val cachedLocations = viewModel.recentLocations.value
            handleRecentLocationsVisibility(cachedLocations = cachedLocations)
            searchCourseByLocationAdapter.setItems(cachedLocations)

            binding.errorContainer.root.toGone()
            binding.recyclerCard.toVisible()
            binding.emptyText.text =
                getString(R.string.playGolf_search_searchByLocation)
        } else if (state is SearchLocationUiState.Success) {

            binding.apply {
                recyclerCard.toVisible()

                recentLocationsLayout.toGone()

                // The text is set even when hidden. For example, a query of "Lisbon" with no
                // matches shows the no-results string built with "Lisbon".
                emptyText.isVisible = state.locations.isEmpty()
                emptyText.text = getString(R.string.playGolf_search_noResultsFor, state.query)

                errorContainer.root.toGone()
            }

            searchCourseByLocationAdapter.setItems(state.locations)
        } else if (state is SearchLocationUiState.Error) {

            // Logs the raw exception before turning it into a user-facing message with
            // `displayMessage`.
            Log.e(state.exception)

            binding.apply {
                recyclerCard.toGone()

                recentLocationsLayout.toGone()
            }
            val errorMessage =
                state.exception.displayMessage().asString(resources)
            // Retry goes through the view model, and the next state it emits redraws the screen.
            showErrorView(errorMessage) {
                viewModel.onSearchRetry()
            }
        } else if (state is SearchLocationUiState.Loading) {
            // nothing to do here
        }
    }

    /**
     * Opens the nearby-courses activity with the place id and name of the tapped row.
     */
    private fun navigateToNearbyCoursesForLocation(ui: SearchLocationUi) {
        val searchIntent = NearbyLocationsActivity.buildIntent(
            requireContext(),
            ui.placeId,
            ui.name,
        )
        startActivity(searchIntent)
    }

}
