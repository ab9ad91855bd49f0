/*
 * Shows one shared team's score input: an optional second player, a pick-up toggle, an optional
 * concede-hole button and a stroke counter. bind configures labels, avatars and visibility.
 * onScoreChanged wires the counter and pick-up toggle so each change reports the strokes and
 * pick-up state together. setTeamScore pushes a stored score back into the widgets. The stroke
 * counter and the scratched-strokes container are never shown at once.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.dramebex.hole19.databinding.ViewScoreInputSharedTeamBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesButton
import com.dramebex.hole19.ui.rounds.play.input.models.SharedTeamScoresUi
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.SharedTeamUi

import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.setVisible

class SharedTeamScoreInputView(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    /**
     * Passing this as parent places the inflated views directly under this layout.
     */
    private val binding = ViewScoreInputSharedTeamBinding.inflate(context.layoutInflater, this)

    init {
        orientation = VERTICAL
    }

    val strokesButtonView: SimpleInputStrokesButton
        get() = binding.strokesButton

    fun bind(
        team: SharedTeamUi.Team?,
        shouldShowPickup: Boolean,
        teamLabel: TeamLabel,
        shouldShowConcedeHoleButton: Boolean,
        isHoleConceded: Boolean = false,
        isConcedeHoleDisabled: Boolean = false,
        onHoleIsConcededCallback: ((Boolean) -> Unit)? = null
    ) {
        // A null team hides the whole view, yet the pick-up and concede settings below are still
        // applied.
        isVisible = team != null
        binding.pickUpView.isVisible = shouldShowPickup
        binding.concedeHoleButton.isVisible = shouldShowConcedeHoleButton

        if (shouldShowConcedeHoleButton) {
            // INVISIBLE keeps the button's space when it is disabled, so the layout does not
            // shift.
            binding.concedeHoleButton.visibility = if (isConcedeHoleDisabled) INVISIBLE else VISIBLE
            binding.concedeHoleButton.update(isHoleConceded)
            // Each bind replaces the listener. With a null callback, toggles are ignored.
            binding.concedeHoleButton.setListener {
                onHoleIsConcededCallback?.invoke(it)
            }
        }

        team?.let {
            binding.teamLabelView.setup(teamLabel, shouldShowConcedeHoleButton, teamScoreName = team.name)

            binding.player1Name.text = it.player1.name
            binding.player1Avatar.setupAvatar(it.player1.avatarUrl, it.player1.name)

            // A one-player team hides the second slot. Its earlier text stays but is not shown.
            binding.player2Name.isVisible = it.player2 != null
            binding.player2Avatar.isVisible = it.player2 != null

            it.player2?.let {
                binding.player2Name.text = it.name
                binding.player2Avatar.setupAvatar(it.avatarUrl, it.name)
            }
        }
    }

    fun onScoreChanged(onScoreUpdate: (strokes: Int, scratched: Boolean) -> Unit) {
        // Reads the current pick-up state, so every count change reports the scratched flag as the
        // toggle shows it.
        binding.strokesButton.onCounterEvent = {
            val isPickedUp = binding.pickUpView.isPickedUp
            updatePickedUpVisibilities(isPickedUp)
            onScoreUpdate(it, isPickedUp)
        }

        binding.pickUpView.setListener { isPickedUp ->
            updatePickedUpVisibilities(isPickedUp)
            // Pick-up changes report the counter's current value along with the new flag.
            onScoreUpdate(binding.strokesButton.count, isPickedUp)
        }
    }

    fun setTeamScore(teamScore: SharedTeamScoresUi.TeamScore) {
        // Picked-up means scratchedStrokes is non-null. For example, 5 hides the counter and shows
        // "5". When it is null, the old scratched text is kept but hidden.
        updatePickedUpVisibilities(teamScore.scratchedStrokes != null)
        binding.pickUpView.update(teamScore.scratchedStrokes != null, false)
        teamScore.scratchedStrokes?.let { binding.scratchedStrokesContainer.scratchedStrokesValue.text = it.toString() }
        binding.teamLabelView.setTeamScore(teamScore.score)
        binding.strokesButton.setCount(teamScore.strokes, teamScore.strokesLabel)
    }

    private fun updatePickedUpVisibilities(isPickedUp: Boolean) {
        binding.strokesButton.isVisible = !isPickedUp
        binding.scratchedStrokesContainer.root.setVisible(isPickedUp)
    }
}
