/*
 * Android view that lists the round's multiplayer players for one hole, with
 * MultiplayerSimpleInputPresenter supplying the data. setup must run before the presenter delivers
 * a list, because setPlayers writes into the adapter that setup creates. The presenter is bound
 * and started on attach and stopped on detach.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import android.content.Context
import android.util.AttributeSet
import com.dramebex.hole19.databinding.ViewMpSimpleInputViewBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.layoutInflater
import hole19.ui.widgets.lists.H19RecyclerView
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class MultiplayerSimpleInputView(context: Context, attrs: AttributeSet? = null) :
    Hilt_MultiplayerSimpleInputView(context, attrs),
    MultiplayerSimpleInputPresenter.View {

    private val binding: ViewMpSimpleInputViewBinding =
        ViewMpSimpleInputViewBinding.inflate(context.layoutInflater, this, true)
    /**
     * Assigned only in setup, so setPlayers before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiplayersAdapter

    @Inject
    lateinit var presenter: MultiplayerSimpleInputPresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout-editor preview the presenter is neither bound nor started.
        if (isInEditMode.not()) {
            presenter.view = this
            presenter.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    override fun setPlayers(players: List<MultiplayerUi>) {
        adapter.submitList(players)
        // An empty list shows the list's empty state, and any non-empty list shows the success
        // state.
        binding.multiplayerList.setState(if (players.isEmpty()) H19RecyclerView.RecyclerState.EmptyState else H19RecyclerView.RecyclerState.SuccessState)
    }

    fun setup(holeId: HoleId) {
        // Each call builds a fresh adapter for the given hole and adds one more spacing
        // decoration.
        adapter = MultiplayersAdapter(holeId)
        binding.multiplayerList.apply {
            setAdapter(this@MultiplayerSimpleInputView.adapter)
            addItemDecoration(VerticalSpaceItemDecoration())
        }
    }
}
