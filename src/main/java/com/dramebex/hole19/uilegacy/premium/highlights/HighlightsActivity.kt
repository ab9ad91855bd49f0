/*
 * Shows a user's highlights in a refreshable list, rendering whatever state and one-off side
 * effects HighlightsViewModel emits. Each state sets the refresh spinner and hands the highlights
 * to HighlightsAdapter. Side effects either show an error dialog or change the adapter's distance
 * unit. buildIntent puts the user's public id into the extras, and getUserPublicId reads it back
 * from a SavedStateHandle.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityHighlightsBinding
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.ui.widgets.lists.H19RecyclerView
import hole19.ui.widgets.lists.decoration.ListDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HighlightsActivity : Hilt_HighlightsActivity<ActivityHighlightsBinding>() {
    val viewModel: HighlightsViewModel by viewModels()

    /**
     * The adapter is built when the activity is constructed, with the activity as its context.
     * Facility clicks open the facility profile with HIGHLIGHTS as the source, and round clicks
     * open the round post for the highlight's link.
     */
    var highlightsAdapter = HighlightsAdapter(
        context = this,
        onFacilityClick = { facilityProfile -> FacilityProfileActivity.buildIntentByProfile(this, facilityProfile, CourseProfileSource.HIGHLIGHTS).also { startActivity(it) } },
        onRoundClick = { highlight -> startActivity(RoundPostInfoActivity.buildStartIntent(this, highlight.link)) }
    )

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityHighlightsBinding.inflate(inflater, null, false)

    private fun setupViews() {
        setToolbarLayout(binding.toolbarLayout)

        // Pull-to-refresh only asks the view model to reload; the spinner is turned off later by a
        // state whose isLoading is false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        binding.highlightsLayout.apply {
            addItemDecoration(ListDecoration(this@HighlightsActivity, R.dimen.highlights_list_vertical_padding))
            setAdapter(highlightsAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom padding follows the system bar inset so the last highlight can scroll clear
        // of the navigation bar.
        onSystemBarsInsets { insets ->
            binding.highlightsLayout.setBottomPaddingWithInsets(insets.bottom)
        }
        setupViews()

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collectLatest { state ->
                    binding.swipeRefreshLayout.isRefreshing = state.isLoading
                    // The list is put into its success state on every emission, even when the
                    // highlights list is empty.
                    binding.highlightsLayout.setState(H19RecyclerView.RecyclerState.SuccessState)
                    // isSelf is passed along with the list, so the adapter can tell whether the
                    // highlights belong to the viewing user.
                    highlightsAdapter.setHighlights(state.highlights, state.isSelf)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is HighlightsSideEffect.ShowError -> {
                            H19AlertDialog.Builder().apply {
                                title(R.string.general_genericError)
                                message(sideEffect.exception.displayMessage(this@HighlightsActivity))
                                positiveButton(R.string.general_ok)
                            }.show(supportFragmentManager)
                        }
                        is HighlightsSideEffect.SetDistanceUnit -> highlightsAdapter.setDistanceUnit(sideEffect.distanceUnit)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_USER_ID = "user_id"

        fun buildIntent(context: Context, userPublicId: String): Intent {
            val extras = bundleOf(
                EXTRA_USER_ID to userPublicId
            )
            return Intent(context, HighlightsActivity::class.java).putExtras(extras)
        }

        /**
         * A missing or null extra becomes an empty string, so callers never get null.
         */
        fun getUserPublicId(savedStateHandle: SavedStateHandle) = savedStateHandle.get<String>(EXTRA_USER_ID) ?: ""
    }
}
