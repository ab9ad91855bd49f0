/*
 * Renders one player's simple stroke input for a multiplayer hole and forwards every change to an
 * injected presenter. The presenter is attached and started when the view joins a window and
 * stopped when it detaches, and it pushes state back through the View interface methods. Both the
 * stroke counter and the pick-up switch build a MultiplayerPlayerSimpleInputViewModel from the
 * counter value and the pick-up state, then hand it to presenter.processUpdate. A scratched model
 * hides the counter and shows the scratched-strokes layout instead.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dramebex.hole19.databinding.LayoutSimpleInputScratchedScoreBinding
import com.dramebex.hole19.databinding.ViewMpSimpleInputPlayerViewBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MultiplayerPlayerSimpleInputView(context: Context, attrs: AttributeSet? = null) :
    Hilt_MultiplayerPlayerSimpleInputView(context, attrs), MultiplayerPlayerSimpleInputPresenter.View {

    @Inject
    lateinit var presenter: MultiplayerPlayerSimpleInputPresenter

    /**
     * Inflated straight into this layout, so the child views already exist when init runs below.
     */
    val binding: ViewMpSimpleInputPlayerViewBinding = ViewMpSimpleInputPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val scratchedLayoutBinding: LayoutSimpleInputScratchedScoreBinding by lazy { LayoutSimpleInputScratchedScoreBinding.bind(binding.multiplayerScratchedStrokesContainer.rootView) }

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each counter change is sent with the current pick-up state, so the presenter always
        // receives both values together.
        binding.multiplayerStrokesButton.onCounterEvent = { processUpdate(it, binding.mpScoreInputPlayerLayout.isPickedUp()) }
        binding.mpScoreInputPlayerLayout.setScoreVisibility(false)
        setupPickUpSwitch()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the IDE layout preview, so no presenter work runs there.
        if (!isInEditMode) {
            // Attach this view to the presenter before starting it
            presenter.view = this
            presenter.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    fun processUpdate(strokes: Int, scratched: Boolean) {
        presenter.processUpdate(MultiplayerPlayerSimpleInputViewModel(strokes = strokes, scratched = scratched))
    }

    override fun setInputFieldsVisibility(visible: Boolean) {
        binding.multiplayerStrokesButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMultiplayerPlayerInputViewModel(viewModel: MultiplayerPlayerSimpleInputViewModel) {
        binding.mpScoreInputPlayerLayout.updatePickUpView(viewModel.scratched)
        // The scratched-strokes text is only refreshed while scratched; otherwise that layout is
        // just hidden.
        if (viewModel.scratched) {
            scratchedLayoutBinding.scratchedStrokesValue.text = viewModel.scratchedStrokes.toString()
        }
        scratchedLayoutBinding.root.visibility = if (viewModel.scratched) View.VISIBLE else View.GONE
        binding.multiplayerStrokesButton.visibility = if (viewModel.scratched) View.GONE else View.VISIBLE
        // Every model pushed here must carry a label, because a null label throws.
        binding.multiplayerStrokesButton.setCount(viewModel.strokes, viewModel.simpleInputStrokesLabelUi!!)
    }

    override fun setPickUpSwitchVisibility(visible: Boolean) {
        binding.mpScoreInputPlayerLayout.setPickUpSwitchVisibility(visible)
    }

    fun setPlayerInfo(playerName: String?, playerHandicap: String?, teamLabel: TeamLabel?, isMatchplayGame: Boolean) {
        binding.mpScoreInputPlayerLayout.run {
            setUserInfo(playerName.orEmpty(), playerHandicap)
            setAsMatchplayGame(isMatchplayGame, teamLabel)
        }
    }

    fun setup(name: String, avatarUrl: String?, myRoundMultiplayerId: Long, holeSequence: Int, teamLabel: TeamLabel?, isMatchplayGame: Boolean) {
        setPlayerInfo(name, avatarUrl, teamLabel, isMatchplayGame)
        presenter.setup(myRoundMultiplayerId, holeSequence)
    }

    fun setupPickUpSwitch() {
        binding.mpScoreInputPlayerLayout.setPickUpListener {
            // Uses the counter's current value, so toggling pick-up keeps the strokes already
            // entered.
            processUpdate(binding.multiplayerStrokesButton.count, it)
            presenter.onPickUpSwitchChange(it)
        }
    }
}
