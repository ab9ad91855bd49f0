/*
 * Shows the guest players the user can add to a round and opens an editor screen to create or edit
 * a guest. Players selected in the activity-scoped AddPlayerViewModel are filtered down to guests
 * and passed to AddGuestsViewModel, whose guest list drives the adapter. A new or edited guest
 * comes back through an activity-result launcher. Both that path and the list's add button log
 * analytics and then publish the player to the parent fragment manager as a fragment result.
 * Arguments are stored under ARG_ADD_GUESTS by newInstance and read back from a SavedStateHandle
 * by getArgs.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.analytics.PlayerOrigin
import com.dramebex.hole19.analytics.PlayerType
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentAddPlayerGuestsBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerViewModel
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayersListAdapter
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.setOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddGuestsFragment : Hilt_AddGuestsFragment<FragmentAddPlayerGuestsBinding>() {

    /**
     * Scoped to this fragment, while activityViewModel is shared with the host activity and its
     * other screens.
     */
    val viewModel by viewModels<AddGuestsViewModel>()
    private val activityViewModel by activityViewModels<AddPlayerViewModel>()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAddPlayerGuestsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a row opens the editor only for NewPlayer.Guest and ignores other player types.
        // The add callback logs with silent set to player.isAdded and count set to the row index
        // before publishing the player.
        val adapter = AddPlayersListAdapter(
            onPlayerSelected = {
                if (it is NewPlayer.Guest) {
                    startGuestEditorActivity(it)
                }
            },
            onPlayerAdd = { player, index ->
                activityViewModel.trackPlayerAdded(
                    silent = player.isAdded,
                    origin = PlayerOrigin.EXISTING_GUEST,
                    type = PlayerType.GUEST,
                    count = index,
                )
                addPlayer(player)
            }
        )
        binding.guestList.adapter = adapter

        binding.newGuestButton.infoButton.setOnClickListener {
            // Each tap flips the explanation text between shown and hidden.
            binding.addInformationText.isVisible = !binding.addInformationText.isVisible
        }

        binding.newGuestButton.setOnClickListener {
            // The event is reported before launching, and null asks the editor for a blank guest
            // rather than an existing one.
            activityViewModel.onNewGuestClicked()
            startGuestEditorActivity(null)
        }

        onSystemBarsInsets {
            // Pads the list's bottom by the system bar inset so the last rows can scroll clear of
            // the navigation bar.
            binding.guestList.updatePadding(bottom = it.bottom)
        }

        // Listen to selected app players
        val activityPlayersFlow = activityViewModel.newPlayers
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting for the whole view lifetime, even while stopped, and the
            // block is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops unfinished work when a newer selection arrives; only guest
                // entries reach setSelectedGuests.
                activityPlayersFlow.collectLatest { newPlayers ->
                    val guestPlayers = newPlayers.players.filterIsInstance(NewPlayer.Guest::class.java)
                    viewModel.setSelectedGuests(guestPlayers)
                }
            }
        }

        // Display guest players in the list
        val guestPlayersFlow = viewModel.guestPlayers
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                guestPlayersFlow.collectLatest { guestPlayers ->
                    adapter.submitList(guestPlayers)
                    // The "created by you" header is hidden whenever there are no guests.
                    binding.createdByYouText.isVisible = guestPlayers.isNotEmpty()
                }
            }
        }

        // Listen to side effects
        val sideEffectsFlow = viewModel.sideEffects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // ShowError is the only effect handled; isNoConnection picks which error toast
                // appears.
                sideEffectsFlow.collectLatest { effect ->
                    when (effect) {
                        is AddGuestsSideEffect.ShowError -> {
                            ToastUtils.showErrorToast(effect.isNoConnection)
                        }
                    }
                }
            }
        }
    }

    /**
     * The same string is both the request key and the bundle key, so the parent's listener must
     * read the player under it.
     */
    fun addPlayer(player: NewPlayer) {
        parentFragmentManager.setFragmentResult(
            "RESULT_NEW_PLAYER_ADDED",
            bundleOf("RESULT_NEW_PLAYER_ADDED" to player)
        )
    }

    fun startGuestEditorActivity(guestPlayer: NewPlayer.Guest?) {
        // Passes the originating screen from the activity's arguments so the editor can report it.
        val intent = GuestEditorActivity.buildIntent(
            requireContext(),
            guestPlayer,
            activityViewModel.args.analyticData.fromScreen
        )
        intentLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists when the fragment is constructed, before
     * it starts, as registerForActivityResult requires.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A cancelled result, missing data or no created guest does nothing; unlike the list
            // path, no count is logged.
            result.data?.let {
                GuestEditorActivity.getCreatedGuest(it)?.let { guest ->
                    activityViewModel.trackPlayerAdded(
                        silent = guest.isAdded,
                        origin = PlayerOrigin.NEW_GUEST,
                        type = PlayerType.GUEST,
                    )
                    addPlayer(guest)
                }
            }
        }
    }

    companion object {
        const val ARG_ADD_GUESTS = "ARG_ADD_GUESTS"

        /**
         * The !! throws if the handle lacks ARG_ADD_GUESTS, so it needs a handle seeded from
         * arguments set by newInstance.
         */
        fun getArgs(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<AddGuestsArgs>(ARG_ADD_GUESTS)!!

        fun newInstance(addGuestsArgs: AddGuestsArgs) = AddGuestsFragment()
            .apply {
                // Stored under the same key that getArgs reads.
                val args = bundleOf(ARG_ADD_GUESTS to addGuestsArgs)
                arguments = args
            }
    }
}
