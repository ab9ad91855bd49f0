/*
 * Runs a player search screen during round setup. Typed text is debounced and sent to the view
 * model. Its view state drives the results list and a no-results panel that offers an invite link,
 * and its side effects either show a max-players dialog or close the screen. Arguments travel as a
 * PlayerSearchArgs parcel that buildIntent writes and getArgs reads back from a SavedStateHandle.
 * On finish, any selected players are returned as a parcelable list, which callers unpack with
 * getSelectedPlayers.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.databinding.ActivityPlayerSearchBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayersListAdapter
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory
import com.dramebex.hole19.ui.social.friends.InviteFriendUiDelegate
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.ui.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.ui.buttons.H19SmallButton
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.lists.H19RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PlayerSearchActivity : Hilt_PlayerSearchActivity<ActivityPlayerSearchBinding>() {

    val viewModel: PlayerSearchViewModel by viewModels()

    @Inject
    lateinit var inviteFriendDelegateFactory: InviteFriendDelegateFactory

    /**
     * The listener removes itself after its first run. Without that, any later shared-element
     * transition would focus the search field and open the keyboard again.
     */
    private val transitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            binding.toolbarLayout.searchView.focusAndShowKeyboard()
            transition.removeListener(this)
        }
    }

    /**
     * The launcher is registered while the activity is being constructed, since result launchers
     * must be registered before the activity is started. Each result is handed to the invite
     * delegate.
     */
    private val inviteFriendLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inviteFriendDelegate.onActivityResult(it)
    }

    /**
     * The delegate is built lazily, so the injected factory is read only on first use, after
     * injection has happened in onCreate. It is tied to this activity's lifecycleScope and to the
     * launcher above.
     */
    val inviteFriendDelegate: InviteFriendUiDelegate by lazy {
        inviteFriendDelegateFactory.create(
            lifecycleScope,
            inviteFriendLauncher,
            OutboundShareFromScreen.ROUND_SETUP_ADD_PLAYERS,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Focus the search field only once the shared element enter transition has ended.
        window.sharedElementEnterTransition.addListener(transitionListener)

        onSystemBarsInsets(true)
        setupSearchToolbar()

        // Tapping a result opens its profile. An add reaches the view model only for
        // NewPlayer.Buddy; any other NewPlayer kind is ignored here.
        val playerListAdapter = AddPlayersListAdapter(
            displayFriendIndicator = true,
            onPlayerSelected = ::openPlayerProfile,
            onPlayerAdd = { newPlayer, position ->
                if (newPlayer is NewPlayer.Buddy) viewModel.onAddPlayer(newPlayer, position)
            },
        )
        binding.playerList.apply {
            setAdapter(playerListAdapter)
            setBottomPaddingWithInsets()
        }

        with(viewModel) {
            val viewState = viewState
            lifecycleScope.launch {
                // With CREATED, collection runs from creation until destroy, so state changes are
                // still applied while the screen is stopped. collectLatest drops work on an older
                // state once a newer one arrives.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewState.collectLatest { state ->
                        binding.playerList.setState(
                            when (state.isLoading) {
                                // While loading, nothing is submitted, so the adapter keeps the
                                // previous results behind the loading state.
                                true -> H19RecyclerView.RecyclerState.LoadingState
                                else -> {
                                    playerListAdapter.submitList(state.searchResults)
                                    H19RecyclerView.RecyclerState.SuccessState
                                }
                            },
                        )
                        binding.playerNotFoundLayout.apply {
                            // The panel's visibility and its texts both follow hasNoResults, and
                            // the texts are only set when the panel is shown. The current query is
                            // inserted into the primary message.
                            setVisible(state.hasNoResults())
                            if (state.hasNoResults()) {
                                primaryMessage.text = getString(R.string.addPlayer_search_findError, state.query)
                                secondaryMessage.text = getString(R.string.feed_userSearch_noResultsDescription)
                                actionButton.apply {
                                    setTheme(H19SmallButton.ButtonTheme.Primary)
                                    setTheme(H19SmallButton.ButtonTheme.Primary)
                                    text = getString(R.string.feed_userSearch_inviteTo)
                                    // The invite button shares a link through the delegate, and
                                    // any resulting activity result returns via
                                    // inviteFriendLauncher.
                                    setOnClickListener { inviteFriendDelegate.shareInviteLink(this@PlayerSearchActivity) }
                                }
                            }
                        }
                    }
                }
            }

            val sideEffects = sideEffects
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // FinishPlayerSelection calls the overridden finish below, which attaches the
                    // selected players as the result before closing.
                    sideEffects.collectLatest { sideEffect ->
                        when (sideEffect) {
                            is PlayerSearchSideEffect.ShowMaxPlayersReachedDialog -> {
                                DialogUtils.PlayerFormation.showMaxPlayersReachedDialog(supportFragmentManager)
                            }
                            is PlayerSearchSideEffect.FinishPlayerSelection -> {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityPlayerSearchBinding.inflate(inflater)

    /**
     * A back press records the search-complete analytics event. The toolbar back button sends its
     * press through onBackPressedDispatcher, the same route as a system back press.
     */
    override fun onBackPressed(type: BackPressedEvent) {
        viewModel.trackSearchComplete()
    }

    /**
     * Because every close goes through finish, each exit path returns the selection. setResult has
     * to run before super.finish for the caller to receive it. If nothing was selected, no result
     * is set, so the caller sees the default cancelled result.
     */
    override fun finish() {
        viewModel.selectedPlayers
            .takeIf { it.isNotEmpty() }
            ?.let { players ->
                setResult(
                    Activity.RESULT_OK,
                    Intent().putParcelableArrayListExtra(RESULT_SELECTED_PLAYERS, ArrayList(players)),
                )
            }
        super.finish()
    }

    private fun setupSearchToolbar() {
        binding.toolbarLayout.apply {
            setSupportActionBar(toolbar)

            searchView.setHint(getString(R.string.general_searchByName))
            toolbarBackButton.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            lifecycleScope.launch {
                // With a 500 ms debounce, typing "ab" and then "abc" within half a second sends
                // only "abc" to onSearch. Both flows are launched in this coroutine's scope, so
                // they stop when lifecycleScope is cancelled.
                searchView.afterTextChanged()
                    .debounce(500L)
                    .onEach(viewModel::onSearch)
                    .launchIn(this)

                // Only gaining focus is tracked; losing focus does nothing.
                searchView.onFocusChangedFlow { hasFocus ->
                    if (hasFocus) {
                        viewModel.trackSearchHighlighted()
                    }
                }.launchIn(this)
            }
        }
    }

    fun openPlayerProfile(player: NewPlayer) {
        // Players without a public user id cannot open a profile, so the tap has no effect.
        player.userPublicId()?.let { userId ->
            startActivity(
                UserProfileActivity.buildStartIntent(this, userId, UserProfileFromScreen.ADD_PLAYER_SEARCH_RESULTS),
            )
        }
    }

    companion object {
        const val EXTRA_ADD_PLAYER_ARGS = "EXTRA_ADD_PLAYER_ARGS"
        /**
         * finish writes this key and getSelectedPlayers reads it, so callers should use that
         * helper rather than the raw key.
         */
        const val RESULT_SELECTED_PLAYERS = "RESULT_ADDED_PLAYERS"

        /**
         * allowBuddies is stored as isAddingMultiplePlayers. fromScreen and teamDefaultNames are
         * grouped into the analytics data, and gameMode defaults to null.
         */
        fun buildIntent(
            context: Context,
            roundPlayers: List<EditableRoundPlayer>,
            pendingPlayers: List<NewPlayer>,
            fromScreen: RoundSetupScreen,
            teamDefaultNames: TeamDefaultNames?,
            allowBuddies: Boolean,
            gameMode: RoundGameMode? = null,

        ) = Intent(context, PlayerSearchActivity::class.java)
            .putExtras(bundleOf())
            .putExtras(
                bundleOf(
                    EXTRA_ADD_PLAYER_ARGS to PlayerSearchArgs(
                        roundPlayers = roundPlayers,
                        pendingPlayers = pendingPlayers,
                        isAddingMultiplePlayers = allowBuddies,
                        analyticData = PlayerSearchArgs.AnalyticData(
                            fromScreen = fromScreen,
                            teamDefaultNames = teamDefaultNames,
                        ),
                        gameMode = gameMode,
                    ),
                ),
            )

        fun getSelectedPlayers(intent: Intent?): List<NewPlayer.Buddy> {
            // From API 33 the typed overload is used, and below that the deprecated untyped one.
            // In both cases a null intent or a missing extra becomes an empty list.
            val resultPlayers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableArrayListExtra(RESULT_SELECTED_PLAYERS, NewPlayer.Buddy::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableArrayListExtra(RESULT_SELECTED_PLAYERS)
            }
            return resultPlayers ?: emptyList()
        }

        /**
         * The !! throws if the screen was started without this extra, so launches must go through
         * buildIntent.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): PlayerSearchArgs =
            savedStateHandle.get<PlayerSearchArgs>(EXTRA_ADD_PLAYER_ARGS)!!
    }
}
