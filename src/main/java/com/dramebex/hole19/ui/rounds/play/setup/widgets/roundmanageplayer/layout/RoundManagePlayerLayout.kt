/*
 * Shows one player slot of round setup as one of four child layouts (add, edit, hidden, loading),
 * picked by a RoundManagePlayerLayoutState. Each state change goes through updateState. It copies
 * uiState and hands the copy to setUiState, which sets the child visibilities before storing it.
 * bindPlayer is the main entry point: with a player it switches to the edit layout and fills in
 * the avatar, name, playing handicap, team label and tee, and for team-based individual matchplay
 * it also fills in the matchplay handicap. Taps are forwarded to onAddPlayer and onEditPlayer, and
 * setEnabled acts only on the layout of the stored state.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewRoundManagePlayerBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model.RoundManagePlayerLayoutState
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model.RoundManagerPlayerLayoutUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.ui.extensions.enableMarquee
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray
import hole19.ui.widgets.AvatarSize

/**
 * This can be used to create, select and edit a player for a round.
 * This can be used in different states, therefore there are many elements that can be toggled.
 * Setup is managed with [setupPlayer] and [setupTee].
 * To manage the different state in which this class can be used, use [RoundManagePlayerLayoutState]
 */
class RoundManagePlayerLayout constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Holds the current player, team id and layout state. It is reassigned only in setUiState,
     * which applies the new state's visibility first.
     */
    private var uiState: RoundManagerPlayerLayoutUi = RoundManagerPlayerLayoutUi()
    /**
     * Both callbacks are read when a click happens, not when the click listener is attached, so
     * assigning them later still takes effect.
     */
    var onAddPlayer: ((MatchplayPlayerLabel) -> Unit)? = null
    var onEditPlayer: ((EditableRoundPlayer, TeamLabel?) -> Unit)? = null

    /**
     * Null while the slot is empty, and after any updateState call that passes no player.
     */
    val player: EditableRoundPlayer?
        get() = uiState.player

    val teamId: String?
        get() = uiState.teamId

    /**
     * Declared before the init block because property initializers and init blocks run in
     * declaration order, and init already uses the binding.
     */
    private val binding: ViewRoundManagePlayerBinding =
        ViewRoundManagePlayerBinding.inflate(LayoutInflater.from(context), this)

    init {
        withTypedArray(attrs, R.styleable.RoundManagePlayerLayout) {
            // The value is -1 when the playerMode attribute is absent, and
            // RoundManagePlayerLayoutState.from decides which state that maps to.
            val playerModeValue = it.getInt(R.styleable.RoundManagePlayerLayout_playerMode, -1)
            updateState(RoundManagePlayerLayoutState.from(playerModeValue))
            // we keep the label for the add player listener
            val playerLabel = MatchplayPlayerLabel.map(
                it.getInt(
                    R.styleable.RoundManagePlayerLayout_playerLabel,
                    MatchplayPlayerLabel.PLAYER_A1.ordinal
                )
            )
            // The label is read from the XML attributes once, so every add tap reports the same
            // label for the life of this view.
            binding.roundAddPlayerLayout.setOnClickListener {
                onAddPlayer?.invoke(playerLabel)
            }
        }
    }

    private fun setUiState(newState: RoundManagerPlayerLayoutUi) {
        // Visibility is switched before the state is stored, so uiState never names a state whose
        // layout was not applied.
        executeOnStateChange(newState.layoutState)
        uiState = newState
    }

    /**
     * Each child layout is shown only when the state reports its kind. Calling this directly
     * changes only visibility: uiState, and therefore setEnabled, keep the old state.
     */
    fun executeOnStateChange(newState: RoundManagePlayerLayoutState) {
        binding.roundAddPlayerLayout.visibility = if (newState.isAddPlayer()) View.VISIBLE else View.GONE
        binding.roundPlayerLayout.visibility = if (newState.isEditPlayer()) View.VISIBLE else View.GONE
        binding.roundPlayerHiddenLayout.visibility = if (newState.isHidePlayer()) View.VISIBLE else View.GONE
        binding.roundPlayerLoadingLayout.visibility = if (newState.isLoading()) View.VISIBLE else View.GONE
    }

    /**
     * Returns the layout that shows the bound player.
     */
    fun playerLayout(): LinearLayout {
        return binding.roundPlayerLayout
    }

    fun setAvatarSize(size: AvatarSize) {
        binding.matchPlayerAvatarView.avatarSize = size
    }

    private fun setupPlayingHandicap(playingHandicap: Int?) {
        // The text view is hidden when there is no playing handicap.
        binding.playerPhcpTextView.visibility = if (playingHandicap == null) View.GONE else View.VISIBLE
        binding.playerPhcpTextView.text = context.getString(
            R.string.space_separated_string,
            context.getString(R.string.golf_playingHandicapAbbreviation),
            GolfUtils.toUserReadablePlayingHandicap(playingHandicap)
        )
    }

    private fun setupTee(tee: RoundTeeUi?) {
        // A null tee shows the select-tee prompt instead of a tee image.
        if (tee == null) {
            binding.selectTeeText.toVisible()
            binding.playerTee.toGone()
            return
        }
        binding.selectTeeText.toGone()
        binding.playerTee.setImageDrawable(tee.drawable())
        binding.playerTee.toVisible()
    }

    fun bindPlayer(
        player: EditableRoundPlayer?,
        gameMode: RoundGameMode,
        teamId: String?,
        label: TeamLabel?,
        stateIfNull: RoundManagePlayerLayoutState = RoundManagePlayerLayoutState.AddPlayer
    ) {
        // With no player, only the state changes, to stateIfNull. The player is cleared and teamId
        // is stored, while the earlier views and edit listener stay as they were.
        if (player == null) {
            // bind player, that we have not added yet to this slot
            updateState(state = stateIfNull, teamId = teamId)
            return
        }
        updateState(state = RoundManagePlayerLayoutState.EditPlayer, player = player, teamId = teamId)

        // The listener is replaced on every bind, so a tap reports the player and label from the
        // latest call.
        binding.roundPlayerLayout.setOnClickListener {
            onEditPlayer?.invoke(player, label)
        }

        setupPlayer(player.avatarUrl, player.name)
        setupPlayingHandicap(player.playingHandicap)

        // The matchplay handicap view is shown only for team-based individual matchplay, matching
        // the update below.
        binding.playerMatchHcpTextView.visibility = if (gameMode.isMatchplayTeamBasedIndividualPlay) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setTeamLabel(label, gameMode.isMatchPlayNew)
        setupTee(player.tee)
        // update handicap for matchplay based games
        if (gameMode.isMatchplayTeamBasedIndividualPlay) {
            updateMatchplayHandicap(player.effectivePlayingHandicap)
        }
    }

    /**
     * Enables or disables the layout of the current state.
     */
    override fun setEnabled(isEnabled: Boolean) {
        // Only the layout tied to the stored state is changed, so enablement must be set again
        // after the state changes. HidePlayer and any other state fall through to the no-op
        // branch.
        when (uiState.layoutState) {
            is RoundManagePlayerLayoutState.AddPlayer -> {
                binding.roundAddPlayerLayout.isEnabled = isEnabled
                binding.roundAddPlayerLayout.alpha = if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
            }
            is RoundManagePlayerLayoutState.EditPlayer -> {
                binding.roundPlayerLayout.isEnabled = isEnabled
                binding.roundPlayerLayout.alpha = if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
            }
            is RoundManagePlayerLayoutState.Loading -> {
                // Unlike the add and edit layouts, the loading layout keeps its alpha and only has
                // isEnabled changed.
                binding.roundPlayerLoadingLayout.isEnabled = isEnabled
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Calling this with no arguments clears both callbacks.
     */
    fun setPlayersListeners(
        onAddPlayer: ((MatchplayPlayerLabel) -> Unit)? = null,
        onEditPlayer: ((editableRoundPlayer: EditableRoundPlayer, teamLabel: TeamLabel?) -> Unit)? = null
    ) {
        this.onAddPlayer = onAddPlayer
        this.onEditPlayer = onEditPlayer
    }

    fun setTeamLabel(label: TeamLabel?, isMatchPlayNew: Boolean) {
        binding.matchPlayerAvatarView.setTeamLabel(label, isMatchPlayNew)
    }

    fun setupPlayer(avatarUrl: String?, playerName: String) {
        binding.matchPlayerAvatarView.setupAvatar(avatarUrl, playerName)
        with(binding.playerNameTextView) {
            text = playerName
            enableMarquee()
        }
    }

    fun updateMatchplayHandicap(matchplayHandicap: Int?) {
        // A null handicap changes nothing, so the text from the previous value stays on screen.
        matchplayHandicap?.let {
            binding.playerMatchHcpTextView.text = context?.let { context ->
                context.getString(
                    R.string.space_separated_string,
                    context.getString(R.string.golf_matchplayHandicapAbbreviation),
                    GolfUtils.toUserReadablePlayingHandicap(it)
                )
            }

            // Writes into the player object stored by bindPlayer, so whoever holds that same
            // instance sees the new matchplay handicap.
            uiState.player?.apply {
                matchPlayHandicap = it
            }
        }
    }

    fun updateState(
        state: RoundManagePlayerLayoutState,
        player: EditableRoundPlayer? = null,
        teamId: String? = null
    ) {
        // player and teamId default to null, so a call such as updateState(Loading) also clears
        // the stored player and team id.
        val newUiState = uiState.copy(
            player = player,
            teamId = teamId,
            layoutState = state
        )
        setUiState(newUiState)
    }

    companion object {
        /**
         * Alpha applied by setEnabled to the add or edit layout: 0.2 when disabled and 1 when
         * enabled.
         */
        const val DISABLED_ALPHA = 0.2f
        const val ENABLED_ALPHA = 1f
    }
}
