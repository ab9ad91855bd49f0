/*
 * Adapts player formations for display by passing the caller's callbacks and edit mode to
 * BasePlayerFormationsListAdapter under its own parameter names. It supplies a formation view
 * holder inflated from ItemPlayerFormationBinding. The holder exposes its delete button, title and
 * four player layouts through overrides, and its bind does no work of its own.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dramebex.hole19.databinding.ItemPlayerFormationBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout.RoundManagePlayerLayout
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import hole19.ui.extensions.inflater

/**
 * showPlayerSettingsDialog is the only callback with a default (null) and goes to
 * onPlayerSelected; every other callback must be given.
 */
class PlayerFormationsListAdapter(
    showPlayerSettingsDialog: ((EditableRoundPlayer, Int, Int, TeamLabel?) -> Unit)? = null,
    addPlayer: (String, Int, Int, String?) -> Unit,
    playerSwapped: (PlayerId, PlayerId, Int?, Int?) -> Unit,
    playerDropped: (PlayerId, String?, Int, Int?, String?) -> Unit,
    addFormation: () -> Unit,
    deleteFormation: (String, Boolean) -> Unit,
    editMode: PlayersSetupEditMode,
    onDragStarted: (EditableRoundPlayer, Int, Int) -> Unit,
) : BasePlayerFormationsListAdapter(
    onPlayerSelected = showPlayerSettingsDialog,
    onPlayerAdd = addPlayer,
    onPlayerSwap = playerSwapped,
    onPlayerMove = playerDropped,
    onAddFormation = addFormation,
    onFormationRemoval = deleteFormation,
    editMode = editMode,
    onDragStart = onDragStarted
) {

    /**
     * The row is inflated with attachToParent false, so the parent view group is used only for
     * layout parameters and attaching is left to the caller.
     */
    override fun createFormationViewHolder(parent: ViewGroup): BaseFormationViewHolder<*> =
        FormationViewHolder(ItemPlayerFormationBinding.inflate(parent.inflater(), parent, false))

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class FormationViewHolder(binding: ItemPlayerFormationBinding) :
        BaseFormationViewHolder<ItemPlayerFormationBinding>(binding) {
        override fun bind(item: PlayerFormation) {
            // Intentionally empty.
        }

        // The delete button and title are read from the binding on each access rather than stored.
        override val deleteButton: ImageView
            get() = binding.deleteButton

        override val title: TextView
            get() = binding.title

        // Builds a new list on each call, holding exactly four layouts in slot order 1 to 4.
        override fun playerLayouts(): List<RoundManagePlayerLayout> = listOf(
            binding.roundPlayer1Layout,
            binding.roundPlayer2Layout,
            binding.roundPlayer3Layout,
            binding.roundPlayer4Layout
        )

    }

}
