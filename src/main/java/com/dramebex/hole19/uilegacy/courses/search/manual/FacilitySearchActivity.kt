/*
 * Lets the user search facilities by name and hands the chosen one back to the caller as an
 * activity result. Typed text is debounced and sent to FacilitySearchViewModel. Its
 * searchCourseUiState flow then drives the list, progress indicator, empty text and error view
 * through handleSearchCourseState. Tapping a result records analytics, stores the FacilityUi under
 * RETURN_EXTRA_FACILITY with RESULT_OK and finishes. Going back records completion and finishes
 * without a facility. Callers should start it through buildIntent so that EXTRA_FROM_SCREEN is
 * set.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityFacilitySearchBinding
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.hideSoftInput
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FacilitySearchActivity :
    Hilt_FacilitySearchActivity<ActivityFacilitySearchBinding>() {

    val viewModel: FacilitySearchViewModel by viewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater
    ): ActivityFacilitySearchBinding = ActivityFacilitySearchBinding.inflate(inflater, null, false)

    companion object {
        const val EXTRA_FROM_SCREEN = "extra_fromScreen_courseProfileResultContract"
        const val RETURN_EXTRA_FACILITY: String = "returnExtra_manualFacilitySearch_facility"

        fun buildIntent(context: Context, fromScreen: SearchFromScreen): Intent {
            return Intent(context, FacilitySearchActivity::class.java).putExtras(
                bundleOf(EXTRA_FROM_SCREEN to fromScreen)
            )
        }
    }

    val searchCourseByNameAdapter: MinifiedCardFacilityAdapter by lazy {
        MinifiedCardFacilityAdapter(
            onItemClick = { ui, pos -> onCourseClicked(ui, pos) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the list by the bottom system bar inset so the last rows can scroll clear of the
        // navigation bar.
        onSystemBarsInsets(true) { insets ->
            binding.recyclerView.updatePadding(bottom = insets.bottom)
        }
        setupSearchToolbar()
        setupList()
        setupViewFlows()
        setupOnBackPressedDispatcherCallback()
    }

    private fun setupOnBackPressedDispatcherCallback() {
        // The callback is tied to this activity's lifecycle. Both the system back gesture and the
        // toolbar back button pass through it, so either one records search completion and then
        // finishes.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.trackSearchCompleted()
            finish()
        }
    }

    fun setupList() {
        binding.recyclerView.adapter = searchCourseByNameAdapter
        binding.recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration()
        )
    }

    private fun setupViewFlows() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchCourseUiState.collectLatest { state ->
                    handleSearchCourseState(state)
                }
            }
        }
    }

    fun handleSearchCourseState(state: FacilitySearchUiState) {
        // Progress visibility is set for every state before the branch, which is why the Loading
        // branch needs no work; the other views keep their previous content while loading.
        binding.progressIndicator.isVisible = state.isLoading
        when (state) {
            // Success.
            is FacilitySearchUiState.Success -> {
                searchCourseByNameAdapter.setItems(state.facilities)
                binding.errorContainer.root.toGone()
                binding.emptyText.isVisible = state.facilities.isEmpty()
                // The message is set even when hidden; for a query "pine" with zero facilities,
                // the noCoursesFor text is shown with "pine" filled in.
                binding.emptyText.text = getString(R.string.playGolf_search_noCoursesFor, state.query)
            }
            // Error.
            is FacilitySearchUiState.Error -> {
                // The list and empty text are cleared so the error view is the only content; its
                // button asks the ViewModel to retry.
                searchCourseByNameAdapter.setItems(emptyList())
                binding.emptyText.toGone()
                showErrorView(
                    message = state.exception.displayMessage(this)
                ) {
                    viewModel.onSearchRetry()
                }
            }
            // Loading. We'll show spinner.
            FacilitySearchUiState.Loading -> {}
            is FacilitySearchUiState.Empty -> {
                // The Empty state replaces any results with the search-by-name prompt.
                searchCourseByNameAdapter.setItems(emptyList())
                binding.errorContainer.root.toGone()
                binding.emptyText.text = getString(R.string.playGolf_search_searchByName)
                binding.emptyText.toVisible()
            }
        }
    }

    fun onCourseClicked(ui: FacilityUi, pos: Int) {
        viewModel.trackSearchResultTapped(ui.name, pos)
        // A tap finishes directly rather than through the back dispatcher, so completion is
        // recorded once here and is not repeated by the back callback.
        viewModel.trackSearchCompleted()
        val data = Intent()
        data.putExtra(RETURN_EXTRA_FACILITY, ui)
        setResult(RESULT_OK, data)
        hideSoftInput()
        finish()
    }

    private fun setupSearchToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbarBackButton.setOnClickListener {
            // Going through the dispatcher rather than calling finish means the back callback's
            // completion tracking also runs.
            setResult(RESULT_CANCELED)
            onBackPressedDispatcher.onBackPressed()
        }

        lifecycleScope.launch {
            // Only the last text after 500 ms without changes reaches onSearch; typing "pine"
            // quickly gives a single call with "pine".
            binding.searchCourseView.afterTextChanged()
                .debounce(500L) // Wait 500ms before acting on the value.
                .collect {
                    viewModel.onSearch(it)
                }
        }

        // Tracks a highlight each time the field gains focus, not only the first.
        binding.searchCourseView.onFocusChangedFlow { hasFocus ->
            if (hasFocus) {
                viewModel.trackSearchHighlighted()
            }
        }.launchIn(lifecycleScope)

        // Focuses the field at start-up so the user can type at once; the keyboard is hidden again
        // when a result is chosen.
        binding.searchCourseView.focusAndShowKeyboard()
    }

    fun showErrorView(
        message: String,
        listener: () -> Unit
    ) {
        // The error container is reused; each call sets new text and replaces the retry listener.
        binding.errorContainer.apply {
            primaryMessage.text = getString(R.string.error_something_went_wrong)
            secondaryMessage.text = message
            actionButton.text = getString(R.string.general_refresh)
            actionButton.setOnClickListener { listener() }
            root.toVisible()
        }
    }
}
