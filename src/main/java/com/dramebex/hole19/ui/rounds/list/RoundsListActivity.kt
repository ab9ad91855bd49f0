/*
 * Shows a user's golf rounds in a list, filtered by a statistics filter that arrives in the
 * launching Intent and is handed back as the activity result when the user leaves with back. On
 * creation the activity passes that filter to RoundsListViewModel once, then collects the view
 * model's flows for the rounds, the loading state, the ad config and one-off side effects, and
 * drives the adapter and toolbar from them. The toolbar count starts from the count passed in the
 * Intent and is replaced by the number of Round items once the list streams. Row callbacks and
 * menu actions go back to the view model or open other screens.
 */
package com.dramebex.hole19.ui.rounds.list

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityRoundsListBinding
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.performance.filters.components.ActiveFiltersBar
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import hole19.design.compose.extensions.setComposableContent
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.DialogUi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Field injection of the delegate is handled by Hilt through the generated Hilt_RoundsListActivity
 * base class.
 */
@AndroidEntryPoint
class RoundsListActivity : Hilt_RoundsListActivity<ActivityRoundsListBinding>() {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    private val viewModel: RoundsListViewModel by viewModels()
    private var hasStreamedRounds: Boolean = false

    /**
     * Created lazily so the row callbacks can reach the view model; each row action is forwarded
     * to it, except manual-round deletion, which first asks the user to confirm.
     */
    private val adapter: RoundsListAdapter by lazy {
        RoundsListAdapter(
            context = this,
            onDownload = { item -> viewModel.downloadRound(item) },
            onDeleteManualRound = { showDeleteManualRoundConfirmation(it) },
            onOpenRound = { item -> viewModel.openRound(item) },
            onAdEvent = viewModel.adsDelegate::handleEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing null makes the title use the EXTRA_ROUNDS_COUNT extra until the real list
        // arrives.
        setToolBarTitle(null)
        setRecyclerView()

        // From API 33 the typed lookup is used; older versions read an untyped Parcelable and cast
        // it safely, so a missing extra or one of another type becomes a null filter.
        val filter: CustomStatisticsFilter? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_ROUNDS_FILTER, CustomStatisticsFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_ROUNDS_FILTER) as? CustomStatisticsFilter
        }
        // The view model outlives configuration changes, so this flag applies the Intent filter
        // only on the first creation and keeps a filter the user changed later from being
        // overwritten on rotation.
        if (!viewModel.isIntentFilterSet) { viewModel.isIntentFilterSet = true; viewModel.setNewFilter(filter) }

        // The filter bar appears only while a filter is applied; its reset action clears the
        // filter through the view model.
        binding.activeFiltersView.setComposableContent {
            val appliedFilter by viewModel.appliedFilter.collectAsStateWithLifecycle()
            appliedFilter?.let { filter ->
                ActiveFiltersBar(filter, { viewModel.resetFilter() })
            }
        }

        // Back press goes through exit() so the caller always receives the current filter.
        onBackPressedDispatcher.addCallback(this) { exit() }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The title counts only Round items, so other entries are left out of it; for
                // example 3 rounds plus 1 other item gives "3" in the title. A non-empty list gets
                // a Campaign item in front, while an empty one shows only the placeholder.
                viewModel.roundsList.collectLatest { list ->
                    hasStreamedRounds = true
                    val rounds = list.count { it is RoundsListItem.Round }
                    setToolBarTitle(rounds)
                    adapter.submitList(
                        if (list.isEmpty()) {
                            listOf(emptyRoundsPlaceholder())
                        } else listOf(RoundsListItem.Campaign) + list
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The progress bar is hidden with GONE rather than INVISIBLE, so it takes no
                // layout space when not loading.
                viewModel.isLoading.collectLatest { isLoading ->
                    binding.progressBar.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.adsDelegate.adConfig.collectLatest(adapter::updateAdConfig)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // One-off events from the view model: row updates and removals are applied to the
                // adapter directly rather than resubmitting the whole list, errors show a snackbar
                // or a toast, and opening a round starts the destination built by the side effect.
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is RoundsListSideEffect.UpdateRoundItem -> updateRoundItem(sideEffect.roundItemUi)
                        is RoundsListSideEffect.DeleteRoundItem -> deleteRoundItem(
                            sideEffect.localRoundId, sideEffect.serverRoundId
                        )
                        is RoundsListSideEffect.ShowDownloadError -> showDownloadError()
                        is RoundsListSideEffect.ShowNoConnectionError -> showNoConnectionError()
                        is RoundsListSideEffect.OpenRoundSummary ->
                            startActivity(sideEffect.destination.buildIntent(this@RoundsListActivity))
                        is RoundsListSideEffect.ShowManualRoundDeletionError -> {
                            SnackbarUtils.shortShow(binding.root, sideEffect.exception.displayMessage(this@RoundsListActivity))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_rounds_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With filters enabled the filter screen opens; otherwise the paywall for the stats-filter
        // premium feature is shown instead.
        if (item.itemId == R.id.menu_action_round_list_filter) {
            val intent = if (viewModel.filtersEnabled.value) {
                FiltersActivity.buildIntent(this, PerformanceFilterFromScreen.ROUNDS_LIST)
            } else {
                ProPaywallActivity.buildIntent(
                    this,
                    feature = PremiumFeature.STATS_FILTER,
                    sourceScreen = PremiumFromScreen.PERFORMANCE_STATS_FILTERS
                )
            }
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityRoundsListBinding {
        // Inflated without a parent and not attached, leaving the view hierarchy to the base
        // class.
        return ActivityRoundsListBinding.inflate(inflater, null, false)
    }

    private fun updateRoundItem(roundItem: RoundItemUi) {
        adapter.updateRound(roundItem)
    }

    private fun deleteRoundItem(localId: Long, serverId: Long) {
        // The returned number is used as the count of remaining rounds: it sets the title, and at
        // zero the list is swapped for the empty placeholder.
        val num: Int = adapter.removeRound(localId, serverId)
        setToolBarTitle(num)
        if (num == 0) {
            adapter.submitList(listOf(emptyRoundsPlaceholder()))
        }
    }

    private fun emptyRoundsPlaceholder(): RoundsListItem.Empty {
        return RoundsListItem.Empty(
            imageResource = R.drawable.ic_rounds,
            titleResource = R.string.rounds_noPlayedRounds,
            subtitleResource = R.string.rounds_timePlayGolf
        )
    }

    private fun exit() {
        // EXTRA_NEW_FILTER holds the same key string as EXTRA_ROUNDS_FILTER, so a caller reads the
        // result under the key it used to send the filter.
        val result = Intent().putExtra(EXTRA_NEW_FILTER, viewModel.currentFilter)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun openHandicapCalculator() {
        val intent = HandicapCalculatorGetStartedActivity.buildIntent(
            context = this,
            fromScreen = HcpCalcFromScreen.ROUNDS_LIST
        )
        startActivity(intent)
    }

    private fun showDownloadError() {
        SnackbarUtils.shortShow(binding.root, R.string.general_downloadError)
    }

    private fun showNoConnectionError() {
        ToastUtils.showShortToast(R.string.general_connectionOfflineMessage)
    }

    private fun setToolBarTitle(rounds: Int?) {
        // A null count falls back to the Intent extra, which itself defaults to 0 when absent.
        val numRounds = rounds ?: intent.getIntExtra(EXTRA_ROUNDS_COUNT, 0)
        setToolbarLayout(binding.toolbarLayout, resources.getString(R.string.round_numberRounds, numRounds))
    }

    private fun setRecyclerView() {
        with(binding) {
            roundsRv.adapter = adapter
        }
        // Bottom padding follows the system bar insets so the last rows can scroll clear of the
        // navigation bar.
        onSystemBarsInsets { binding.roundsRv.updatePadding(bottom = it.bottom) }
    }

    private fun showDeleteManualRoundConfirmation(selectedItem: RoundItemUi) {
        val bottomSheetFragment = H19AlertBottomSheetFragment.build(
            DialogUi(
                title = getString(R.string.round_manual_delete_dialog_title),
                message = getString(R.string.round_manual_delete_dialog_message),
                positiveButton = DialogUi.PositiveButton(
                    text = getString(R.string.general_delete),
                    isDestructiveAction = true
                ),
                neutralText = getString(R.string.general_cancel)
            )
        )
        // Only the positive button triggers deletion.
        bottomSheetFragment.setPositiveButtonListener { viewModel.deleteManualScoringRound(selectedItem) }
        bottomSheetFragment.setNeutralButtonListener { }
        bottomSheetFragment.show(supportFragmentManager)
    }

    companion object {

        const val EXTRA_ROUNDS_FILTER = "roundsFilter"
        const val EXTRA_NEW_FILTER = "roundsFilter"
        const val EXTRA_ROUNDS_COUNT = "roundsCount"

        fun buildRoundsIntent(
            context: Context,
            filter: CustomStatisticsFilter?,
            rounds: Int
        ): Intent =
            Intent(context, RoundsListActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, so a null filter is stored
                // as a null Parcelable and read back as null in onCreate.
                putExtra(EXTRA_ROUNDS_FILTER, filter as Parcelable?)
                putExtra(EXTRA_ROUNDS_COUNT, rounds)
            }
    }
}
