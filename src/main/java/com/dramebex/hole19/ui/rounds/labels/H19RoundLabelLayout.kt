/*
 * Shows a row of round labels inside a FrameLayout by setting the visibility, label and style of
 * views from an inflated binding. setup(round) passes a RoundItemUi's fields to the full setup.
 * The full setup either takes the no-scoring path or calls the input, scoring, game-mode and
 * handicap setup methods in turn. Each of those methods sets its own views' visibility, so calling
 * setup again replaces the previous state. The no-stats label is changed only through
 * setNoStatsLabelVisibility.
 */
package com.dramebex.hole19.ui.rounds.labels

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.dramebex.hole19.databinding.LayoutRoundLabelBinding
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.list.RoundItemUi

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

@StabilityInferred(parameters = 0)
class H19RoundLabelLayout constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated and attached to this view during construction, so every child view
     * exists before any setup call.
     */
    val binding = LayoutRoundLabelBinding.inflate(inflater(), this, true)

    fun setup(
        inputMode: InputMode,
        isMultiplayer: Boolean,
        scoringMode: ScoringMode? = null,
        roundGameMode: RoundGameMode? = null,
        isHandicapRound: Boolean = false,
        style: H19RoundLabelView.Style = H19RoundLabelView.Style.Blue,
    ) {
        // No-scoring rounds return early, so the other label methods never run for them.
        if (inputMode == InputMode.NO_SCORING) {
            noScoring(style)
            return
        }

        // This one match-play result is shared by the input-mode and scoring-mode labels.
        val isMatchPlay = roundGameMode.isMatchPlay()

        setupInputModeLabel(inputMode, isMatchPlay, style)

        setupScoringModeLabel(scoringMode, inputMode, isMatchPlay, isMultiplayer, style)

        setupGameModeLabel(roundGameMode, style)

        setupHandicapRound(isHandicapRound, style)
    }

    fun setupInputModeLabel(
        inputMode: InputMode,
        isMatchPlay: Boolean,
        style: H19RoundLabelView.Style
    ) {
        // For example, a SIMPLE_INPUT round hides this label, and any match-play round hides it
        // too. The label is still set below even when the view is hidden.
        binding.inputModeLabel.isVisible = !isMatchPlay && inputMode != InputMode.SIMPLE_INPUT

        val label = when (inputMode) {
            InputMode.ADVANCED_INPUT -> RoundLabel.ADVANCED_INPUT
            InputMode.HCP_SCORE -> RoundLabel.HCP_SCORE
            else -> RoundLabel.NO_INPUT
        }
        binding.inputModeLabel.setupLabel(label, style)
    }

    fun setupScoringModeLabel(
        scoringMode: ScoringMode?,
        inputMode: InputMode,
        isMatchPlay: Boolean,
        isMultiplayer: Boolean,
        style: H19RoundLabelView.Style
    ) {
        // For example, an HCP_SCORE round that is neither match play nor multiplayer hides this
        // label even when it has a scoring mode.
        binding.scoringModeLabel.isVisible = scoringMode != null && (inputMode in listOf(
            InputMode.SIMPLE_INPUT,
            InputMode.ADVANCED_INPUT
        ) || isMatchPlay || isMultiplayer)

        // With a null scoring mode no label is set, and the view stays hidden from the line above.
        scoringMode?.let {
            val label = when (scoringMode) {
                // In match play, Stableford shows as NET and any other mode shows as GROSS;
                // outside match play they show as STABLEFORD and STROKE_PLAY.
                ScoringMode.STABLEFORD -> if (isMatchPlay) RoundLabel.NET else RoundLabel.STABLEFORD
                else -> if (isMatchPlay) RoundLabel.GROSS else RoundLabel.STROKE_PLAY
            }
            binding.scoringModeLabel.setupLabel(label, style)
        }
    }

    fun setupGameModeLabel(
        roundGameMode: RoundGameMode?,
        style: H19RoundLabelView.Style
    ) {
        // This view is shown for match play or team-based modes, whether or not a label is mapped
        // for it below.
        binding.multiplayerGameModeLabel.isVisible =
            roundGameMode.isMatchPlay() || roundGameMode?.isTeamBased == true

        val isMatchPlayNew = roundGameMode.isMatchPlayNew
        binding.matchplayGameModeLabel.isVisible = isMatchPlayNew

        if (isMatchPlayNew) {
            binding.matchplayGameModeLabel.setupLabel(RoundLabel.MATCHPLAY, style)
        }

        // Single-player and match-play variants of the same format share one label. For example,
        // MATCHPLAY_SCRAMBLE maps to SCRAMBLE.
        val label = when (roundGameMode) {
            RoundGameMode.SINGLES, RoundGameMode.MATCHPLAY_SINGLES -> RoundLabel.SINGLES
            RoundGameMode.FOURSOMES -> RoundLabel.FOURSOMES
            RoundGameMode.FOUR_BALL -> RoundLabel.FOUR_BALL
            RoundGameMode.BETTER_BALL, RoundGameMode.MATCHPLAY_BETTER_BALL -> RoundLabel.BETTER_BALL
            RoundGameMode.SCRAMBLE, RoundGameMode.MATCHPLAY_SCRAMBLE -> RoundLabel.SCRAMBLE
            RoundGameMode.ALTERNATE_SHOT, RoundGameMode.MATCHPLAY_ALTERNATE_SHOT -> RoundLabel.ALTERNATE_SHOT
            else -> null
        }

        // When no label is mapped, setupLabel is not called, so the view keeps whatever label it
        // showed before.
        if (label != null) {
            binding.multiplayerGameModeLabel.setupLabel(label, style)
        }
    }

    fun setupHandicapRound(isHandicapRound: Boolean, style: H19RoundLabelView.Style) {
        binding.handicapLabel.isVisible = isHandicapRound

        // The handicap label is styled even when hidden, so it is ready if later shown.
        binding.handicapLabel.setupLabel(RoundLabel.HCP, style)
    }

    /**
     * Shows only the NO_INPUT input label and hides the other four labels; the no-stats label is
     * left unchanged.
     */
    fun noScoring(style: H19RoundLabelView.Style) {
        binding.inputModeLabel.toVisible()
        binding.inputModeLabel.setupLabel(
            label = RoundLabel.NO_INPUT,
            style = style,
        )

        binding.multiplayerGameModeLabel.toGone()
        binding.matchplayGameModeLabel.toGone()
        binding.handicapLabel.toGone()
        binding.scoringModeLabel.toGone()
    }

    fun setNoStatsLabelVisibility(isVisible: Boolean) {
        binding.noStatsLabel.isVisible = isVisible
    }

    /**
     * No style is passed, so labels use the default Blue style.
     */
    fun setup(round: RoundItemUi) {
        setup(
            inputMode = round.inputMode,
            isMultiplayer = round.isMultiplayer,
            scoringMode = round.scoringMode,
            roundGameMode = round.roundGameMode,
            isHandicapRound = round.isHcp
        )
    }
}
