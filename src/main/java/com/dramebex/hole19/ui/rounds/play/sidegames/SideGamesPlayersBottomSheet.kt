/*
 * Shows round players in a bottom sheet and lets the user toggle each one in or out, sending every
 * toggle to the parent fragment manager. newInstance stores the players as a parcelable list.
 * onViewCreated reads that list into players and maps each entry to a Guest or Buddy row for
 * AddPlayersListAdapter. On a tap, onPlayerAdd flips both the adapter row and the matching players
 * entry. It then publishes that entry under REQUEST_KEY, and the parent decodes it with
 * getSelectedPlayer.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.databinding.BottomSheetSideGameSelectPlayerBinding
import com.dramebex.hole19.ui.rounds.common.models.SelectablePlayerUi
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayersListAdapter
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

class SideGamesPlayersBottomSheet : H19BottomSheetFragment<BottomSheetSideGameSelectPlayerBinding>() {

    /**
     * Current selection state. It is seeded from the arguments and replaced with a new list on
     * every toggle.
     */
    var players = emptyList<SelectablePlayerUi>()

    /**
     * Lazy because onPlayerAdd is declared further down. Building the adapter eagerly would
     * capture that property before it is assigned, whereas the first access in onViewCreated comes
     * after it is set.
     */
    private val playersAdapter: AddPlayersListAdapter by lazy {
        AddPlayersListAdapter(
            onPlayerAdd = onPlayerAdd,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.roundPlayers.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = playersAdapter
        }
        // Missing arguments or a missing key both fall back to an empty list, so the sheet shows
        // no rows.
        players = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    ARG_AVAILABLE_PLAYERS,
                    SelectablePlayerUi::class.java,
                )
            } else {
                it.getParcelableArrayList<SelectablePlayerUi>(ARG_AVAILABLE_PLAYERS)
            } ?: emptyList()
        } ?: emptyList()
        playersAdapter.submitList(
            players.map {
                // A player without a public user id becomes a guest row. A missing local id is
                // replaced by 0.
                if (it.player.id.userPublicId() == null) {
                    NewPlayer.Guest(
                        id = it.player.id.localId() ?: 0L,
                        name = it.player.name,
                        handicap = it.player.handicap.toString(),
                        email = it.player.email,
                        avatar = null,
                        isAdded = it.isAdded,
                    )
                } else {
                    NewPlayer.Buddy(
                        userPublicId = it.player.id.userPublicId().orEmpty(),
                        name = it.player.name,
                        avatarUrl = it.player.avatarUrl,
                        premiumTier = it.player.premiumTier,
                        country = it.player.country,
                        handicap = it.player.handicap.toString(),
                        isAdded = it.isAdded,
                        isFollowing = false,
                    )
                }
            }
        )
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): BottomSheetSideGameSelectPlayerBinding = BottomSheetSideGameSelectPlayerBinding.inflate(inflater, null, false)

    private val onPlayerAdd = { player: NewPlayer, position: Int ->
        playersAdapter.submitList(playersAdapter.currentList.map {
            if (player.isSamePlayer(it)) {
                it.toggleAdded()
            } else {
                it
            }
        })
        players = players.map {
            if (matchesPlayer(player, it.player)) {
                it.copy(isAdded = !it.isAdded)
            } else {
                it
            }
        }
        val modificatedPlayer = players.first { matchesPlayer(player, it.player) }
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(BUNDLE_KEY_PLAYER to modificatedPlayer)
        )
    }

    // Buddies are matched by public user id, guests by local id.
    private fun matchesPlayer(player: NewPlayer, roundPlayer: EditableRoundPlayer) = when (player) {
        is NewPlayer.Buddy -> roundPlayer.id.userPublicId() == player.userPublicId
        is NewPlayer.Guest -> roundPlayer.id.localId() == player.id
    }

    companion object {

        const val ARG_AVAILABLE_PLAYERS = "result_availablePlayer"

        const val REQUEST_KEY = "request_playerSelectionRequest"
        const val BUNDLE_KEY_PLAYER = "key_selectedPlayer"

        /**
         * The players are copied into an ArrayList because putParcelableArrayList accepts only
         * that type.
         */
        fun newInstance(players: List<SelectablePlayerUi>) =
            SideGamesPlayersBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_AVAILABLE_PLAYERS, ArrayList(players))
                }
            }

        /**
         * The double-bang throws if the bundle holds no SelectablePlayerUi under
         * BUNDLE_KEY_PLAYER. Below API 33 the value is read untyped and then cast.
         */
        fun getSelectedPlayer(bundle: Bundle): SelectablePlayerUi =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    BUNDLE_KEY_PLAYER,
                    SelectablePlayerUi::class.java,
                )!!
            } else {
                (bundle.getParcelable<Parcelable>(BUNDLE_KEY_PLAYER) as? SelectablePlayerUi)!!
            }
    }
}
