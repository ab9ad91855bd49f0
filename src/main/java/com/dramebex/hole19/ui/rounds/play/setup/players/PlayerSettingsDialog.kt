/*
 * Shows a dialog for editing one round player's tee, handicap, playing handicap and match-play
 * handicap, then reports a save or a removal to a listener. newInstance packs every setting into
 * one parcelable stored in the fragment arguments, and the lazy playerSettingsArgs reads it back.
 * onViewCreated fills the views from those arguments and turns edits in the handicap cells into
 * view model calls. bindFlows collects the view model's handicapInfo to refresh the cells, and its
 * side effects to either hand the saved player to the listener and close, or show an error. Tee
 * choice goes through a bottom sheet whose answer arrives as a fragment result.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.DialogPlayerSettingsBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.RoundTeePickerBottomSheet
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.core.utils.AnimationUtils
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.utils.CellPosition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayerSettingsDialog: Hilt_PlayerSettingsDialog<DialogPlayerSettingsBinding>() {

    private val viewModel by viewModels<PlayerSettingsViewModel>()

    /**
     * Not part of the arguments, so callbacks only reach whoever called setDialogActionsListener
     * on this instance; while it is null, save and remove still dismiss but notify no one.
     */
    internal var dialogActionsListener: OnDialogActionsClickListener? = null

    /**
     * onSavePlayer gets the player carried by the PlayerSaved side effect; onRemovePlayer is
     * called after the removal is tracked and before the dialog dismisses.
     */
    interface OnDialogActionsClickListener {
        fun onSavePlayer(player: EditableRoundPlayer)
        fun onRemovePlayer()
    }

    companion object {
        const val ARG_PLAYER_SETTINGS = "PlayerSettingsArgs"

        /**
         * Reads the same key that newInstance writes; the !! throws if the handle has no value
         * under ARG_PLAYER_SETTINGS.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): PlayerSettingsDialogArgs =
            savedStateHandle.get<PlayerSettingsDialogArgs>(ARG_PLAYER_SETTINGS)!!

        /**
         * maxHandicap becomes allowanceAsPercentage only when it is positive, so 90 stays 90 while
         * null, 0 or -5 all become null.
         */
        fun newInstance(
            player: EditableRoundPlayer,
            teeUis: List<RoundTeeUi>,
            courseVersionPublicId: String,
            inRound: Boolean,
            roundId: Long?,
            allowMainPlayerRemoval: Boolean,
            isMatchPlayLegacy: Boolean,
            maxHandicap: Int?,
            isMatchplay: Boolean = false,
            label: TeamLabel? = null,
            analyticsData: PlayerSettingsDialogArgs.AnalyticsData
        ) = PlayerSettingsDialog().apply {
            val playerSettings = PlayerSettingsDialogArgs(
                player = player,
                roundTees = teeUis,
                courseVersionPublicId = courseVersionPublicId,
                inRound = inRound,
                localRoundId = roundId,
                allowMainPlayerRemoval = allowMainPlayerRemoval,
                isMatchPlayLegacy = isMatchPlayLegacy,
                teamLabel = label,
                allowanceAsPercentage = maxHandicap.takeIf { it != null && it > 0 },
                isMatchplay = isMatchplay,
                analyticsData = analyticsData
            )
            // Keeping the settings in the arguments bundle lets them be read again after the
            // fragment is recreated, which a constructor parameter would not.
            arguments = bundleOf(ARG_PLAYER_SETTINGS to playerSettings)
        }
    }

    /**
     * First read in onViewCreated; requireArguments throws if the dialog was built without
     * newInstance, and the final !! throws if the key is missing or holds another type.
     */
    private val playerSettingsArgs by lazy {
        val bundle = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_PLAYER_SETTINGS, PlayerSettingsDialogArgs::class.java)
        } else {
            // The safe cast turns a parcelable of the wrong type into null, which then fails at
            // the !! below.
            bundle.getParcelable<Parcelable>(ARG_PLAYER_SETTINGS) as? PlayerSettingsDialogArgs
        }
        args!!
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogPlayerSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The player views are filled before the tee cell, and the player's tee is shown only if a
        // round tee has the same name; otherwise the cell keeps its layout default.
        with(playerSettingsArgs) {
            setupPlayer(player)
            setupTees(roundTees)
            roundTees.firstOrNull { it.name == player.tee.name }?.let { selectTee(it) }

            // Hidden when this is the main player and main-player removal is off, or during a
            // round of legacy match play. A main player with removal off gets GONE; a non-main
            // player outside legacy match play gets VISIBLE.
            binding.playerInfoRemoveButton.visibility = if (!(!allowMainPlayerRemoval && player.isMainPlayer) && !(isMatchPlayLegacy && inRound)) View.VISIBLE else View.GONE
            binding.playerInfoRemoveButton.setOnClickListener {
                viewModel.trackRemovePlayer()
                dialogActionsListener?.onRemovePlayer()
                dismiss()
            }

            with(binding) {
                // Saving does not close the dialog here; the view model answers with a PlayerSaved
                // side effect, which bindFlows turns into the callback and dismiss.
                playerInfoSaveButton.setOnClickListener { viewModel.savePlayerInfo() }
                dismissButton.setOnClickListener { dismiss(BackPressedEvent.TOOLBAR) }
                playerHandicapCell.hideSeparator(true)
                playerPlayingHandicapCell.hideSeparator(true)
                playerMatchPlayHandicapCell.hideSeparator(true)
                AnimationUtils.enableLayoutTransition(playerSelectTeeCell)
            }

            setupHandicapListener()
            setupPlayingHandicapListener()

            // The match-play cell is only listened to in match play, the same condition that
            // enables it in setupPlayer.
            if (isMatchplay) setupMatchplayHandicapListener()
        }
    }

    private fun selectTee(tee: RoundTeeUi) {
        tee.fillCellView(binding.playerSelectTeeCell)
    }

    fun setDialogActionsListener(listener: OnDialogActionsClickListener): PlayerSettingsDialog {
        this.dialogActionsListener = listener
        return this
    }

    /**
     * The match-play cell shows the custom value when there is one, so custom 5 with base 8 shows
     * 5. It is updated only in a round of match play with a base value; otherwise the playing
     * handicap cell's label is reset. The playing handicap value is set in every case, null
     * included.
     */
    private fun setHandicapInfo(
        playingHandicap: Int?,
        isMatchplay: Boolean,
        matchPlayHandicap: Int?,
        customMatchPlayHandicap: Int?
    ) {
        if (playerSettingsArgs.inRound && isMatchplay && matchPlayHandicap != null) {
            binding.playerMatchPlayHandicapCell.setPlayingHandicap(customMatchPlayHandicap ?: matchPlayHandicap)
        } else {
            binding.playerPlayingHandicapCell.setCellText(getString(R.string.golf_playingHcp))
        }

        binding.playerPlayingHandicapCell.setPlayingHandicap(playingHandicap)
    }

    private fun setupHandicapListener() {
        binding.playerHandicapCell
            .doAfterTextChanged()
            .onEach { viewModel.setHandicap(it?.toFloat()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupMatchplayHandicapListener() {
        binding.playerMatchPlayHandicapCell
            .doAfterTextChanged()
            .onEach {  viewModel.setCustomMatchplayHandicap(it?.toInt()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupPlayer(player: EditableRoundPlayer) {
        with(binding) {
            playerInfoNameText.setText(player.name)

            playerCountryText.setText(player.country)
            playerCountryText.visibility = if (player.country != null) View.VISIBLE else View.GONE

            // A team label from the arguments wins over the player's own label.
            playerSettingsArgs.teamLabel?.let { label ->
                playerInfoAvatar.setTeamLabel(label, playerSettingsArgs.isMatchPlayLegacy)
            } ?: run {
                playerInfoAvatar.setPlayerLabel(player.playerLabel?.teamLabel, playerSettingsArgs.isMatchPlayLegacy)
            }
            playerInfoAvatar.setupAvatar(player.avatarUrl, player.name)

            playerHandicapCell.setHandicap(player.handicap)
            // The text differs between an active round and round setup, but it is shown only when
            // the player has no handicap.
            playerHandicapCell.setWarningMessage(getString(if (playerSettingsArgs.inRound) R.string.round_warning_noHandicapSet else R.string.roundSetup_warning_noHandicapSet))
            playerHandicapCell.setWarningMessageVisibility(!player.hasHandicap())

            // Only a known playing handicap is shown now; later values come from handicapInfo in
            // bindFlows.
            player.playingHandicap?.let {
                setHandicapInfo(it.toInt(), playerSettingsArgs.isMatchplay, player.matchPlayHandicap, player.customMatchPlayHandicap)
            }

            // Without a base match-play handicap the playing handicap cell is styled as the last
            // cell; with one, the match-play cell appears but is editable only in match play.
            if (player.matchPlayHandicap == null) {
                playerPlayingHandicapCell.setupCell(CellPosition.LAST)
            } else {
                playerMatchPlayHandicapCell.toVisible()
                playerMatchPlayHandicapCell.isEnabled = playerSettingsArgs.isMatchplay
                playerMatchPlayHandicapCell.setPlayingHandicap(player.customMatchPlayHandicap ?: player.matchPlayHandicap)
            }

            // The handicap is editable unless this is a round of legacy match play already in
            // progress.
            playerHandicapCell.isEnabled = !playerSettingsArgs.inRound || !playerSettingsArgs.isMatchPlayLegacy
        }
    }

    private fun setupPlayingHandicapListener() {
        binding.playerPlayingHandicapCell
            .doAfterTextChanged()
            .onEach { input ->
                viewModel.setPlayingHandicap(input?.toInt())
                // The null value is still sent to the view model before the error toast appears.
                if (input == null) showFormError(FormError.PLAYING_HANDICAP)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupTees(roundTees: List<RoundTeeUi>) {
        with(binding) {
            playerSelectTeeCell.setOnClickListener {
                // The current selection comes from the view model, so a tee picked earlier in this
                // dialog is preselected instead of the one from the arguments.
                RoundTeePickerBottomSheet.newInstance(tees = roundTees, currentSelection = viewModel.player.tee)
                    .show(parentFragmentManager)
            }
        }

        // This key has to match the one the picker uses for its result. The chosen tee updates
        // both the cell and the view model, and hides the tee tooltip if it is showing.
        setFragmentResultListener("result_selectedTee") { _, bundle ->
            RoundTeePickerBottomSheet.getSelectedTee(bundle)?.let { tee ->
                selectTee(tee)
                viewModel.selectTee(tee)

                with(binding.playerInfoTeeTooltipView) {
                    if (visibility == View.VISIBLE) toGone()
                }
            }
        }
    }

    private fun showFormError(error: FormError) {
        val message =  when (error) {
            FormError.HANDICAP -> R.string.round_invalidHandicapFormat
            FormError.HANDICAP_SYSTEM -> R.string.round_invalidHandicapSystemError
            FormError.PLAYING_HANDICAP -> R.string.round_invalidPlayingHandicapError
        }

        // Every error shows a long toast, but only a bad handicap format also opens the tooltip
        // and scrolls to the handicap cell.
        if (error == FormError.HANDICAP) showHandicapTooltip()
        ToastUtils.showToast(message, Toast.LENGTH_LONG)
    }

    private fun showHandicapTooltip() {
        with(binding) {
            playerInfoHandicapTooltipView.toVisible()
            playerInfoHandicapTooltipView.show()
            AnimationUtils.scrollY(playerInfoScrollView, playerHandicapCell.y.toInt())
        }
    }

    override fun onBackPressed(type: BackPressedEvent) {
        // Only tracked here; the dismissal itself is left to the base class.
        viewModel.trackCancel(type)
    }

    /**
     * Both collectors start again each time the view lifecycle reaches CREATED. collectLatest
     * drops the work for an older value when a newer one arrives.
     */
    override fun bindFlows() {
        val handicapInfo = viewModel.handicapInfo
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                handicapInfo.collectLatest {
                    setHandicapInfo(
                        playingHandicap = it.playingHandicap,
                        isMatchplay = it.isMatchplay,
                        matchPlayHandicap = it.matchPlayHandicap,
                        customMatchPlayHandicap = it.customMatchPlayHandicap,
                    )
                }
            }
        }

        val sideEffects = viewModel.sideEffects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest {
                    when (it) {
                        is PlayerSettingsSideEffect.PlayerSaved -> {
                            // The listener is notified before dismiss, so it gets the saved player
                            // while the dialog is still attached.
                            dialogActionsListener?.onSavePlayer(it.player)
                            dismiss()
                        }
                        is PlayerSettingsSideEffect.ShowFormError -> showFormError(it.error)
                    }
                }
            }
        }
    }
}
