/*
 * Runs a round's live leaderboard screen: player and team lists, game-mode and side-game chips,
 * scoring-mode tabs and a net switch, whose callbacks forward the user's choice to
 * LeaderboardViewModel and, for most of them, dismiss the leaderboard tooltip. onCreate first
 * wires views and listeners, then launches one coroutine per view-model stream (entries, side
 * effects, score settings, round state, game modes), each bound to the CREATED lifecycle state, so
 * the UI is drawn from view-model state rather than kept in the activity. Side effects come back
 * through handleSideEffect, which either shows the tooltip on a list row or opens side games. The
 * share item appears only when the current round state has a leaderboard URL, and the share flow
 * reports the chosen target back through a broadcast receiver.
 */
package com.dramebex.hole19.ui.livescoring

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityLeaderboardBinding
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.system.broadcastreceiver.OutboundShareBroadcastReceiver
import com.dramebex.hole19.system.broadcastreceiver.createOutboundShareReceiver
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardListAdapter
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesActivity
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.core.extensions.getDpToPxF
import hole19.core.extensions.setFragmentResultListener
import hole19.ui.widgets.lists.decoration.HorizontalMarginItemDecoration
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeaderboardActivity : Hilt_LeaderboardActivity<ActivityLeaderboardBinding>() {
    /**
     * viewModels() scopes the view model to this activity, so its state outlives configuration
     * changes while the collectors below are recreated.
     */
    val viewModel: LeaderboardViewModel by viewModels()
    /**
     * One lazily built instance, so every dismiss() call and the scroll auto-dismiss act on the
     * same tooltip that handleSideEffect shows.
     */
    private val tooltipLeaderboard: Tooltip by lazy {
        Tooltip(
            context = this,
            content = TooltipItem(
                titleRes = R.string.leaderboard_wn_tooltip_title,
                descriptionRes = R.string.leaderboard_wn_tooltip_description
            ),
            testTag = "leaderboard"
        )
    }

    /**
     * Created with the activity and handed to the share intent; when a share target is reported,
     * only analytics tracking happens here.
     */
    private val outboundShareReceiver: BroadcastReceiver =
        createOutboundShareReceiver { shareTarget ->
            viewModel.trackOutboundShareCompleted(shareTarget)
        }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityLeaderboardBinding =
        ActivityLeaderboardBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInsets()

        // Tapping a player row toggles its expanded state in the view model and also hides the
        // tooltip; the team adapter below leaves the tooltip alone.
        val leaderboardAdapter = LeaderboardListAdapter(
            onItemSelected = { entry ->
                viewModel.updateExpandedState(entry)
                tooltipLeaderboard.dismiss()
            }
        )
        val teamLeaderboardAdapter = TeamLeaderboardListAdapter(
            onItemSelected = { entry -> viewModel.updateExpandedState(entry) }
        )
        // The two chip kinds map to two separate view-model calls; the add button starts the
        // side-game flow through the view model and does not dismiss the tooltip.
        val gameModeAdapter = LeaderboardGameModeAdapter(
            onGameModeSelected = { item ->
                when (item) {
                    is LeaderboardSelectionItem.GameModeItem.GameMode -> viewModel.selectGameMode(gameMode = item.gameMode)
                    is LeaderboardSelectionItem.GameModeItem.SideGameItem -> viewModel.selectSideGame(sideGame = item.sideGame)
                }

                tooltipLeaderboard.dismiss()
            },
            onAddButtonClicked = {
                viewModel.onAddSideGameClicked()
            }
        )
        // Kept in a value rather than inlined because the same listener instance is also given to
        // bindScoreSettings.
        val onNetScoringChanged = CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel.setNetScoring(checked)
            tooltipLeaderboard.dismiss()
        }
        // The tab position indexes ScoringMode.entries directly, so position 0 selects the first
        // declared mode; this holds only because the tabs are built from the same list in the same
        // order.
        val onScoringModeSelected: (Int) -> Unit = { position ->
            viewModel.setScoringMode(ScoringMode.entries[position])
            tooltipLeaderboard.dismiss()
        }

        with(binding) {
            setToolbarLayout(toolbarLayout)
            // Titles follow ScoringMode.entries declaration order, which keeps tab index equal to
            // the enum index used by onScoringModeSelected.
            scoringModeTabs.setupWithTitles(ScoringMode.entries.map { getString(it.nameResId) })
            scoringModeTabs.setOnTabSelectedListener(onSelected = onScoringModeSelected)
            netSwitch.setOnCheckedChangeListener(onNetScoringChanged)

            leaderboardRecyclerView.apply {
                adapter = leaderboardAdapter
                // 8 dp is converted to pixels and truncated to an int for the gap between rows.
                addItemDecoration(VerticalSpaceItemDecoration(8.getDpToPxF().toInt()))
                // Only a user drag sets hasScrolled; programmatic or settling scrolls do not, and
                // the listener removes itself after the first drag so the flag is written once.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            viewModel.hasScrolled = true
                            leaderboardRecyclerView.removeOnScrollListener(this)
                        }
                    }
                })
            }

            errorLayout.apply {
                errorTitle.text = getString(R.string.liveLeaderboards_errorTitle)
                buttonTryAgain.text = getString(R.string.general_refresh)
                // Retry just asks the view model to reload; what the error layout shows afterwards
                // depends on the collected state.
                buttonTryAgain.setOnClickListener { viewModel.onReload() }
            }

            // Any scroll of the leaderboard list hides a visible tooltip, since its anchor row
            // moves.
            tooltipLeaderboard.attachAutoDismissOnScroll(scrollView = leaderboardRecyclerView)

            gameModeSelectorRecyclerView.apply {
                adapter = gameModeAdapter
                addItemDecoration(
                    HorizontalMarginItemDecoration(
                        5.getDpToPxF().toInt(),
                        HorizontalMarginItemDecoration.Side.END
                    )
                )
            }

            // Keeps the last rows visible above the bottom tab bar
            tabBarLayout.doOnLayout {
                // Runs after the tab bar has been measured, so its height is real and includes the
                // bottom inset padding set in setInsets; e.g. a 56 px bar plus 8 dp gives the
                // list's bottom padding.
                leaderboardRecyclerView.updatePadding(
                    bottom = tabBarLayout.height + 8.getDpToPxF().toInt()
                )
            }
        }

        // Each stream gets its own coroutine because a collection suspends for as long as it runs
        // and would block any collector placed after it.
        lifecycleScope.launch {
            // The collector object is built with the activity, the lifecycle state, the entries
            // flow and both adapters, then invoked with the launched scope.
            LeaderboardStateCollector(
                this@LeaderboardActivity,
                Lifecycle.State.CREATED,
                viewModel.leaderboardEntriesState,
                this@LeaderboardActivity,
                teamLeaderboardAdapter,
                leaderboardAdapter
            )(this)
        }

        lifecycleScope.launch {
            // Side effects reach handleSideEffect on this activity through this collector.
            LeaderboardSideEffectCollector(this@LeaderboardActivity, Lifecycle.State.CREATED, viewModel.sideEffects, this@LeaderboardActivity)(this)
        }

        lifecycleScope.launch {
            bindScoreSettings(this@LeaderboardActivity, Lifecycle.State.CREATED, viewModel.scoreSettings, onNetScoringChanged, onScoringModeSelected)
        }

        lifecycleScope.launch {
            // Null states are skipped, so the toolbar and menu only react once a round state exists.
            bindToolbarState(this@LeaderboardActivity, Lifecycle.State.CREATED, viewModel.leaderboardRoundState.filterNotNull())
        }

        lifecycleScope.launch {
            // repeatOnLifecycle starts the block once the lifecycle reaches CREATED and cancels it
            // when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                bindGameModes(viewModel.gameModeSelectionState, gameModeAdapter)
            }
        }

        // The same string is both the result key and the bundle key; getString returns null if the
        // bundle lacks it, and that null is passed on unchanged.
        setFragmentResultListener("result_round_name") {
            viewModel.setRoundGroupName(this.getString("result_round_name"))
        }
    }

    fun handleSideEffect(effect: LeaderboardSideEffect) {
        // Two side-effect kinds are handled; any new kind must be added to this when.
        when (effect) {
            is LeaderboardSideEffect.ShowTooltip -> {
                // The anchor is passed as a lambda, so the row lookup runs at show time against
                // the rows then on screen.
                tooltipLeaderboard.show { getLeaderboardTooltipAnchor() }
            }

            is LeaderboardSideEffect.NavigateToSideGame -> {
                val intent =
                    SideGamesActivity.buildIntent(
                        this,
                        effect.localRoundId,
                        SideGameFromScreen.LEADERBOARD
                    )

                startActivity(intent)
            }
        }
    }

    // Anchors the tooltip at the main player's row when it follows the first other player's row,
    // otherwise at that other player's row, falling back to the last visible row
    private fun getLeaderboardTooltipAnchor(): View? {
        // Only attached child views are scanned, i.e. rows currently laid out, not the whole
        // adapter list.
        binding.leaderboardRecyclerView.run {
            val lastIndex = childCount - 1
            // The loop stops before the last child so index + 1 is always a valid child. Example:
            // rows [Other, Me, X] return Me's anchor; rows [Me, Other, X] skip Me and return
            // Other's anchor because X is not the main player.
            for (index in 0 until lastIndex) {
                val child = getChildAt(index)
                val viewHolder = getChildViewHolder(child)

                if (viewHolder is LeaderboardListAdapter.LeaderboardViewHolder) {
                    val leaderboardItem = viewHolder.view
                    if (!leaderboardItem.isMainPlayer) {
                        val nextChild = getChildAt(index + 1)
                        val nextViewHolder = getChildViewHolder(nextChild)
                        if (nextViewHolder is LeaderboardListAdapter.LeaderboardViewHolder) {
                            val nextLeaderboardItem = nextViewHolder.view
                            if (nextLeaderboardItem.isMainPlayer) {
                                return nextViewHolder.leaderboardTooltipAnchor
                            }
                        }

                        return viewHolder.leaderboardTooltipAnchor
                    }
                }
            }

            // Reached when no non-main leaderboard row was found before the last child; an empty
            // list, or a last child of another view holder type, yields null.
            return if (childCount != 0) {
                getChildViewHolder(getChildAt(childCount - 1)).let { viewHolder ->
                    if (viewHolder is LeaderboardListAdapter.LeaderboardViewHolder) {
                        viewHolder.leaderboardTooltipAnchor
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
    }

    // Tracks back navigation
    override fun onBackPressed(type: BackPressedEvent) {
        // Back presses are reported to the view model for tracking.
        viewModel.trackBackPressed(type)
    }

    /**
     * Maps each match-play player scorecard to a UI model that shares the round-wide scoring mode,
     * distance unit and game mode, then fills the match-play scorecard view with team names and
     * standings.
     */
    fun renderMatchplayBetterBallScorecard(
        roundScorecard: RoundScorecard,
    ) = with(roundScorecard) {
        val playerScoreCards = matchplayPlayersScorecards.map { scorecard ->
            PlayerScorecardUi(
                playerScorecard = scorecard.player,
                scoringMode = scoringMode,
                distanceUnit = distanceUnit,
                label = scorecard.label,
                mode = roundGameMode
            )
        }

        binding.matchplayScorecardView.fillScorecard(
            MultiplayerScorecardUi(
                players = playerScoreCards,
                standings = matchplayScores.takeIf { it.isNotEmpty() },
                isMatchPlay = true,
                teamAName = teamAName,
                teamBName = teamBName,
                scoringMode = scoringMode
            ),
            true
        )
    }

    private fun setInsets() {
        // Padding values are set from the current insets, not added to previous ones, so repeated
        // inset passes do not stack up.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayCutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())

            // Only the tab bar's bottom padding follows the system bar inset, which lifts its
            // content above the navigation bar.
            binding.tabBarLayout.setPadding(
                binding.tabBarLayout.paddingLeft,
                binding.tabBarLayout.paddingTop,
                binding.tabBarLayout.paddingRight,
                systemBarsInsets.bottom
            )

            // Left and right root padding add cutout and system bar insets; e.g. a 48 px left bar
            // with no cutout gives 48 px, while top and bottom padding stay as laid out.
            binding.root.setPadding(
                displayCutoutInsets.left + systemBarsInsets.left,
                binding.root.paddingTop,
                displayCutoutInsets.right + systemBarsInsets.right,
                binding.root.paddingBottom
            )

            // The insets are returned unconsumed so child views still receive them.
            windowInsets
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_leaderboard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            val share = viewModel.leaderboardRoundState.value
            // Visibility is recomputed from the round state's current value each time the menu is
            // prepared; a null state or null URL hides the share item.
            menu.findItem(R.id.action_share)?.isVisible = share?.leaderboardUrl != null
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_share -> {
                // If the URL is null at click time nothing is launched, yet the click is still
                // consumed by returning true.
                viewModel.leaderboardRoundState.value?.leaderboardUrl?.let { leaderboardUrl ->
                    viewModel.onShareLeaderboard()
                    OutboundShareBroadcastReceiver.startOutboundShareIntent(
                        context = this,
                        receiver = outboundShareReceiver,
                        text = leaderboardUrl
                    )
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * The same key is used to put the arguments on the intent and to read them back in
         * getArgs.
         */
        const val EXTRA_LEADERBOARD_ARGUMENTS = "extra_leaderboardArguments"

        /**
         * Only the source screen is required; every identifier defaults to null and is stored as
         * given.
         */
        fun buildIntent(
            context: Context,
            leaderboardsFromScreen: LeaderboardsFromScreen,
            localRoundId: Long? = null,
            roundGroupSlug: String? = null,
            leaderboardEntryId: String? = null,
            holeSequence: Int? = null,
        ): Intent = Intent(context, LeaderboardActivity::class.java).putExtra(
            EXTRA_LEADERBOARD_ARGUMENTS,
            LeaderboardActivityArguments(
                localRoundId = localRoundId,
                roundGroupSlug = roundGroupSlug,
                leaderboardEntryId = leaderboardEntryId,
                leaderboardsFromScreen = leaderboardsFromScreen,
                holeSequence = holeSequence
            )
        )

        /**
         * The !! throws if the arguments are missing, so this screen must be started with an
         * intent from buildIntent.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): LeaderboardActivityArguments =
            savedStateHandle.get<LeaderboardActivityArguments>(EXTRA_LEADERBOARD_ARGUMENTS)!!
    }
}
