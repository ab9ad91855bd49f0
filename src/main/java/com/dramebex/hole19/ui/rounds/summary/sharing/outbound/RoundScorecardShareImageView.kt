/*
 * Renders a round's scorecard as a fixed-size share image. Setup fills the header, then fills
 * either the multiplayer or the single-player scorecard views, one pass for the front nine and a
 * second for the back nine when the round has more than nine holes. After layout, a posted step
 * scales the scorecard to the container's width and only then makes it visible. The
 * isOverlayScaled flag stops later setup calls from scaling it a second time.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.widget.Scale
import com.dramebex.hole19.databinding.ViewRoundScorecardShareImageBinding
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.view.MultiplayerScorecardView
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardRenderer.Nines
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.ui.extensions.dimen
import hole19.ui.extensions.toVisible

class RoundScorecardShareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ShareRoundItem {
    /**
     * Reference width the scorecard layout is designed for. The scale factor is the real container
     * width divided by this value.
     */
    private val defaultOverlaySize by lazy { dimen(R.dimen.sc_share_width).toFloat() }
    /**
     * Scaling multiplies the current view sizes, so running it twice would scale them twice. This
     * flag keeps it to one run.
     */
    private var isOverlayScaled = false

    private val binding =
        ViewRoundScorecardShareImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun scaleView() {
        if (!isOverlayScaled) {
            // Example: a container 1080px wide and a reference width of 540px give a scale of 2.
            // The posted call in setup runs this after layout, so the width is already measured.
            val scale = binding.imageContainer.width / defaultOverlaySize
            Scale.scaleViewAndChildren(binding.scorecardView, scale, 0)
            isOverlayScaled = true
        }
    }

    fun setup(data: ShareRoundScorecardUi) {

        with(binding) {
            scorecardHeader.setup(data.header)
            scorecardHeader.showMultiplayerTabs(false)

            // The elvis branch runs only when multiplayerScorecard is null, because also returns
            // its non-null receiver.
            data.multiplayerScorecard?.also {
                setupMultiplayer(it)
            } ?: setupSinglePlayer(data.mainPlayer)
        }

        // Posting waits for layout, so imageContainer has its real width before scaleView divides
        // by it. The scorecard stays hidden until it has been scaled.
        post {
            scaleView()
            binding.scorecardView.toVisible()
        }
    }

    private fun setupMultiplayer(ui: MultiplayerScorecardUi) {
        // Only foursomes match play hides the header's top labels. The game mode is read from the
        // first player.
        if (ui.isMatchPlay && ui.players[0].roundGameMode == RoundGameMode.FOURSOMES) {
            binding.scorecardHeader.hideTopLabels()
        }

        // With no players the hole count falls back to 9, so only the front-nine container is
        // filled.
        setupScorecards(ui.players.firstOrNull()?.numHoles ?: 9) { nines ->
            val container = binding.run {
                when (nines) {
                    Nines.FRONT -> multiplayerContainerFrontNine
                    else -> multiplayerContainerBackNine
                }
            }
            // The tee distance row is left out of the shared image.
            container.excludeRows(
                listOf(
                    MultiplayerScorecardView.Rows.TEE_DISTANCE
                )
            )
            container.toVisible()
            container.setScrollingEnabled(false)
            container.fillScorecard(ui, nines = nines)
        }
    }

    private fun setupSinglePlayer(ui: PlayerScorecardUi) {
        setupScorecards(ui.numHoles) { nines ->
            val scorecardView = when (nines) {
                Nines.FRONT -> {
                    binding.scorecardSinglePlayerFrontNine
                }
                else -> {
                    binding.scorecardSinglePlayerBackNine
                }
            }
            scorecardView.toVisible()
            scorecardView.also { container ->
                container.setScrollingEnabled(false)
                if (nines == Nines.BACK){
                    container.layoutParams.also {
                        // Only the back-nine single-player view is given the fixed share height.
                        // The front nine keeps its layout height.
                        it.height = container.dimen(R.dimen.sc_share_height)
                    }
                }
                container.fillScorecard(ui, nines = nines)
            }
        }
    }

    /**
     * Always runs the action for the front nine. It runs it for the back nine only when numHoles
     * is above nine: 18 holes run both, 9 holes run only the front.
     */
    private fun setupScorecards(numHoles: Int, action: (Nines) -> Unit) {
        action(Nines.FRONT)
        if (numHoles > 9) action(Nines.BACK)
    }

}
