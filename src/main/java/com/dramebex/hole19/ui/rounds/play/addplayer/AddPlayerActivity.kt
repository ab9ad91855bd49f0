/*
 * Lets the user pick players to add to a round and returns them in an AddPlayerResult. The picked
 * list lives in AddPlayerViewModel.newPlayers, which three paths change: taps on the tab pages
 * arrive as fragment results, the search screen returns its picks through an activity result, and
 * a tap in the added players list removes one. The activity collects newPlayers to redraw that
 * list and to show or hide the Done item. Done builds the result from the view model's args and
 * the current list, then finishes. Share data, once emitted, reveals the link and QR code buttons.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityAddPlayerBinding
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInviteShareData
import com.dramebex.hole19.domain.rounds.models.invitations.formattedText
import com.dramebex.hole19.system.broadcastreceiver.OutboundShareBroadcastReceiver
import com.dramebex.hole19.system.broadcastreceiver.createOutboundShareReceiver
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddPlayerArgs
import com.dramebex.hole19.ui.rounds.play.addplayer.search.PlayerSearchActivity
import com.dramebex.hole19.ui.rounds.play.qrcode.RoundInviteQRCodeActivity
import com.dramebex.hole19.ui.rounds.play.qrcode.toQRCodeArgs
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Picks the players to add to a round, from the user's buddies, guests or a search, and hands them
 * back to the caller (AddPlayerActivityContract). Social rounds can also be shared from here, by
 * link or QR code.
 */
@AndroidEntryPoint
class AddPlayerActivity : Hilt_AddPlayerActivity<ActivityAddPlayerBinding>() {

    /**
     * Bundle keys and the menu id shared by this activity, its tab fragments and its caller.
     */
    companion object {
        private const val EXTRA_ARGS = "extra_addPlayerArgs"

        /**
         * The fragment result key (and bundle key) under which the tabs report a tapped player.
         */
        const val RESULT_NEW_PLAYER_ADDED = "RESULT_NEW_PLAYER_ADDED"

        /**
         * Read back by AddPlayerActivityContract.
         */
        const val RESULT_PLAYER_ADDED = "result_player_added"

        /**
         * Menu item id, used to find the Done item again in onPrepareOptionsMenu and
         * onOptionsItemSelected.
         */
        private const val MENU_DONE = 1

        /**
         * The args go into the intent extras, which seed the activity view model's
         * SavedStateHandle, so getArgs can read them back under the same EXTRA_ARGS key.
         */
        fun buildIntent(context: Context, args: AddPlayerArgs): Intent =
            Intent(context, AddPlayerActivity::class.java).putExtras(bundleOf(EXTRA_ARGS to args))

        /**
         * Throws if the activity was not started through buildIntent.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): AddPlayerArgs =
            savedStateHandle.get<AddPlayerArgs>(EXTRA_ARGS)!!
    }

    val viewModel: AddPlayerViewModel by viewModels()

    /**
     * A tap in the added players list removes that player. Guests are reported as GUEST and every
     * other NewPlayer as BUDDIES, so SEARCH is never passed from here.
     */
    private val playersToAddAdapter = PlayersToAddListAdapter { player ->
        viewModel.removePlayer(player, player.addedFrom())
    }

    /**
     * Only a RESULT_OK return forwards the selection, so backing out of the search leaves the
     * picked list unchanged.
     */
    private val playerSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.onPlayerSearchResult(PlayerSearchActivity.getSelectedPlayers(it.data))
        }
    }

    /**
     * Receives the package name of the app the user shares through, so the completed share can be
     * tracked.
     */
    private val outboundShareReceiver = createOutboundShareReceiver { packageName ->
        viewModel.trackOutboundShareCompleted(packageName)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityAddPlayerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout, getString(R.string.addPlayer_title))

        // Pages are indexed like AddPlayerTab.values(), so tab titles and selection events map by
        // position. The pager must keep the enum's order and count, or the lookups pick the wrong
        // tab or go out of bounds.
        binding.viewPager.adapter = AddPlayerPagerAdapter(this, viewModel.args)
        binding.tabLayout.setupWithPager(binding.viewPager) { position -> getString(AddPlayerTab.values()[position].title) }
        binding.tabLayout.setOnTabSelectedListener(onSelected = { position -> viewModel.onTabSelected(AddPlayerTab.values()[position]) })

        binding.addedPlayersList.adapter = playersToAddAdapter

        // The search gets the players picked so far, read when the user taps, along with the
        // round's players, so it can take both into account.
        binding.searchView.setOnClickListener {
            val args = viewModel.args
            playerSearchLauncher.launch(
                PlayerSearchActivity.buildIntent(
                    context = this,
                    roundPlayers = args.roundPlayers,
                    pendingPlayers = viewModel.newPlayers.value.players,
                    fromScreen = args.analyticData.fromScreen,
                    teamDefaultNames = args.analyticData.teamDefaultNames,
                    allowBuddies = true,
                    gameMode = viewModel.roundGameMode,
                )
            )
        }

        // The tabs report each tapped player; tapping an added one removes it again.
        supportFragmentManager.setFragmentResultListener(RESULT_NEW_PLAYER_ADDED, this) { _, bundle ->
            val player = if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed getParcelable is used. Older versions fall back to the
                // untyped call, which is deprecated there.
                bundle.getParcelable(RESULT_NEW_PLAYER_ADDED, NewPlayer::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(RESULT_NEW_PLAYER_ADDED)
            }
            // A bundle without a player is ignored.
            player?.let { viewModel.addOrRemovePlayer(it, it.addedFrom()) }
        }

        // Kept hidden until roundInviteShareData emits; setupShareButtons then shows it.
        binding.shareButtonContainer.isVisible = false

        lifecycleScope.launch {
            // CREATED keeps the collection running while the activity is stopped, and it ends only
            // when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.newPlayers.collectLatest { selected ->
                    playersToAddAdapter.submitList(selected.players)
                    binding.addedPlayersList.isVisible = selected.players.isNotEmpty()
                    // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the Done item
                    // follows whether the list is empty.
                    invalidateOptionsMenu()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission rebinds both click listeners, so a tap always shares the latest
                // data.
                viewModel.roundInviteShareData.collectLatest(::setupShareButtons)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is AddPlayerSideEffect.ShowMaxPlayersReached ->
                            AddPlayerUiDelegate.showMaxPlayersReachedDialog(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.general_done)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done shows only when at least one player is picked, e.g. it hides again once the last
        // one is removed.
        menu.findItem(MENU_DONE)?.isVisible = viewModel.newPlayers.value.players.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_DONE) {
            onDone()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is only tracked; finishing is left to the base class, so no result is set.
     */
    override fun onBackPressed(type: BackPressedEvent) {
        viewModel.trackCancel(type)
    }

    /**
     * Hands the picked players back: a formation gets them all, a match play slot the first one.
     */
    private fun onDone() {
        // With a formationId set, every picked player goes back together with the team id. With
        // only a requestCode and, say, three players picked, just the first is returned. With
        // neither, no result is set and the activity finishes with its default RESULT_CANCELED.
        val args = viewModel.args
        val players = viewModel.newPlayers.value.players
        val result: AddPlayerResult? = when {
            args.formationId != null -> AddPlayerResult.AddedPlayers(args.formationId, players, args.teamId)
            args.requestCode != null && players.isNotEmpty() -> AddPlayerResult.AddedPlayer(args.requestCode, players.first())
            else -> null
        }
        // Tracked before finishing, even when no result is set.
        viewModel.trackDone()
        result?.let { setResult(RESULT_OK, Intent().putExtra(RESULT_PLAYER_ADDED, it)) }
        finish()
    }

    private fun setupShareButtons(shareData: RoundInviteShareData) {
        binding.shareButtonContainer.isVisible = true
        binding.shareLinkButton.setOnClickListener {
            viewModel.onShareRoundLinkTap()
            OutboundShareBroadcastReceiver.startOutboundShareIntent(
                context = this,
                receiver = outboundShareReceiver,
                text = shareData.roundShareLinkData.formattedText(this),
            )
        }
        binding.shareQrCodeButton.setOnClickListener {
            viewModel.onShareRoundQrCodeTap()
            startActivity(RoundInviteQRCodeActivity.buildIntent(this, shareData.roundQrCodeData.toQRCodeArgs()))
        }
    }

    /**
     * The same mapping the removal callback uses.
     */
    private fun NewPlayer.addedFrom(): AddedFromScreen = when (this) {
        is NewPlayer.Guest -> AddedFromScreen.GUEST
        else -> AddedFromScreen.BUDDIES
    }
}
