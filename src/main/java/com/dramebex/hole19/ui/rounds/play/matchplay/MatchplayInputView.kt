/*
 * Android view holding the three extra matchplay player slots and the team B controls, with each
 * slot hidden until the presenter binds it. Hilt injects the presenter. Attaching hands this view
 * to the presenter and detaching stops it. The owner calls start to load players, and that call
 * must come after attach so the binds have a view. The view also exposes the concede button and
 * team B score, and sets the team B label.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.dramebex.hole19.databinding.MatchplayPlayersContainerViewBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerPlayerSimpleInputView
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import javax.inject.Inject

@AndroidEntryPoint
class MatchplayInputView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_MatchplayInputView(context, attrs),
    MatchplayInputPresenter.View {

    private val binding =
        MatchplayPlayersContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var presenter: MatchplayInputPresenter

    // Passed to each slot only at bind time, so set it before start; a later change does not reach
    // slots already bound.
    var holeSequence = 1

    // Slots that receive no player stay gone.
    init {
        binding.matchplayPlayerA2Container.toGone()
        binding.matchplayPlayerB1Container.toGone()
        binding.matchplayPlayerB2Container.toGone()
    }

    private fun bindPlayer(
        view: MultiplayerPlayerSimpleInputView,
        player: MultiplayerUi,
        label: TeamLabel
    ) {
        view.toVisible()
        view.setup(player.name, player.avatar, player.id, holeSequence, label, true)
    }

    override fun bindPlayerA2(player: MultiplayerUi) {
        // A2 is labelled team A, while B1 and B2 below are labelled team B.
        bindPlayer(binding.matchplayPlayerA2Container, player, TeamLabel.TEAM_A)
    }

    override fun bindPlayerB1(player: MultiplayerUi) {
        bindPlayer(binding.matchplayPlayerB1Container, player, TeamLabel.TEAM_B)
    }

    override fun bindPlayerB2(player: MultiplayerUi) {
        bindPlayer(binding.matchplayPlayerB2Container, player, TeamLabel.TEAM_B)
    }

    val concedeHoleTeamBButton: ConcedeHoleView
        get() = binding.concedeHoleTeamBButton

    val matchplayTeamBScore: TextView
        get() = binding.matchplayTeamBScore

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            presenter.view = this
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    fun setTeamName(name: String) {
        binding.matchplayTeamBLabel.text = name
    }

    fun start() = presenter.start()
}
