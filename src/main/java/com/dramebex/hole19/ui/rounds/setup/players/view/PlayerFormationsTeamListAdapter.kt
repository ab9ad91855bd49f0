/*
 * Shows each player formation in round setup as a two-team card with four player slots, team
 * headers and team handicaps. The adapter passes the shared player and formation callbacks to
 * BasePlayerFormationsListAdapter and keeps only the team name and team handicap dialog callbacks
 * for itself. createFormationViewHolder inflates the team layout. Each FormationTeamViewHolder
 * gives the base class its delete button, title and player slots. In bind it sets visibility,
 * handicaps and click handlers from the formation's game mode.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dramebex.hole19.databinding.ItemPlayerFormationTeamBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout.RoundManagePlayerLayout
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.sharedLegacy.domain.models.isSinglesMatchplay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone

/**
 * Both private callbacks get a Boolean that is true for team A and false for team B, together with
 * the formation id.
 */
class PlayerFormationsTeamListAdapter(
    showPlayerSettingsDialog: ((EditableRoundPlayer, Int, Int, TeamLabel?) -> Unit)? = null,
    addPlayer: ((String, Int, Int, String?) -> Unit),
    playerSwapped: ((PlayerId, PlayerId, Int?, Int?) -> Unit),
    playerDropped: ((PlayerId, String?, Int, Int?, String?) -> Unit),
    addFormation: () -> Unit,
    deleteFormation: (String, Boolean) -> Unit,
    editMode: PlayersSetupEditMode,
    onDragStarted: (EditableRoundPlayer, Int, Int) -> Unit,
    private val showChangeTeamNameDialog: (String, Boolean, String?) -> Unit,
    private val showChangeTeamPlayingHandicapDialog: (Int, Boolean, String, Boolean) -> Unit,
) : BasePlayerFormationsListAdapter(
    showPlayerSettingsDialog,
    addPlayer,
    playerSwapped,
    playerDropped,
    addFormation,
    deleteFormation,
    editMode,
    onDragStarted,
) {

    /**
     * attachToRoot is false, so the row is not added to parent here; the list attaches it when the
     * holder is shown.
     */
    override fun createFormationViewHolder(parent: ViewGroup) =
        FormationTeamViewHolder(
            ItemPlayerFormationTeamBinding.inflate(parent.inflater(), parent, false)
        )

    inner class FormationTeamViewHolder(
        binding: ItemPlayerFormationTeamBinding
    ) : BaseFormationViewHolder<ItemPlayerFormationTeamBinding>(binding) {

        override val deleteButton: ImageView
            get() = binding.deleteButton

        override val title: TextView
            get() = binding.title

        // Slot order is fixed at 1 to 4, so index 0 is roundPlayer1Layout. In singles matchplay,
        // bind hides slots 2 and 4, which leaves only indices 0 and 2 visible.
        override fun playerLayouts(): List<RoundManagePlayerLayout> {
            return binding.run {
                listOf(
                    roundPlayer1Layout,
                    roundPlayer2Layout,
                    roundPlayer3Layout,
                    roundPlayer4Layout
                )
            }
        }

        override fun bind(item: PlayerFormation) {
            val singles = item.gameMode.isSinglesMatchplay
            val matchplayModeNew = item.gameMode.isMatchPlayNew
            val isTeamBasedSharedPlay = item.gameMode.isTeamBasedSharedPlay
            val isMatchPlayTeamBasedSharedPlay =
                item.gameMode.isMatchplayTeamBasedSharedPlay

            // The new matchplay mode hides the delete button and title. This branch only hides
            // them and never shows them again.
            if (matchplayModeNew) {
                deleteButton.toGone()
                title.toGone()
            }

            // Singles matchplay keeps one visible slot per pair, 1 and 3, and hides 2 and 4.
            binding.roundPlayer2Layout.isVisible = !singles
            binding.roundPlayer4Layout.isVisible = !singles

            binding.vsText.isVisible = matchplayModeNew
            binding.teamAHeader.setup(
                TeamLabel.TEAM_A,
                matchplayModeNew,
                item.teamNameA,
                singles
            )
            // The handicap widget shows only for team-based shared play, but it always gets a
            // value. Matchplay team-based shared play uses teamAMatchplayHandicap, and every other
            // mode uses teamAPlayingHandicap. The Boolean passed with it tells the widget which of
            // the two kinds it holds.
            binding.teamAHandicap.isVisible = isTeamBasedSharedPlay
            binding.teamAHandicap.setHandicap(
                if (isMatchPlayTeamBasedSharedPlay) item.teamAMatchplayHandicap
                else item.teamAPlayingHandicap,
                isMatchPlayTeamBasedSharedPlay
            )
            // Forwards the listener's argument, true for team A, the formation id and the
            // matchplay flag, so the dialog knows which handicap kind to edit.
            binding.teamAHandicap.setOnClickListener {
                showChangeTeamPlayingHandicapDialog(
                    it,
                    true,
                    item.id,
                    isMatchPlayTeamBasedSharedPlay
                )
            }
            // Reads teamName from the header when the click happens, not item.teamNameA from bind
            // time, so the dialog starts with whatever name the header holds then.
            binding.teamAHeader.setOnClickListener {
                showChangeTeamNameDialog(
                    binding.teamAHeader.teamName,
                    true,
                    item.id
                )
            }
            // Team B mirrors team A with its own names and handicaps. Its callbacks pass false
            // where team A passes true.
            binding.teamBHeader.setup(
                TeamLabel.TEAM_B,
                matchplayModeNew,
                item.teamNameB,
                singles
            )
            binding.teamBHandicap.isVisible = isTeamBasedSharedPlay
            binding.teamBHandicap.setHandicap(
                if (isMatchPlayTeamBasedSharedPlay) item.teamBMatchplayHandicap
                else item.teamBPlayingHandicap,
                isMatchPlayTeamBasedSharedPlay
            )
            binding.teamBHandicap.setOnClickListener {
                showChangeTeamPlayingHandicapDialog(
                    it,
                    false,
                    item.id,
                    isMatchPlayTeamBasedSharedPlay
                )
            }
            binding.teamBHeader.setOnClickListener {
                showChangeTeamNameDialog(
                    binding.teamBHeader.teamName,
                    false,
                    item.id
                )
            }
        }
    }
}
