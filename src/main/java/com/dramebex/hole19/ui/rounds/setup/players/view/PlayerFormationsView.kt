/*
 * Shows the round-setup player groups ("formations") as a list and turns user actions on them into
 * host callbacks, recording an analytics event for most actions first. `setup` must run before
 * `bind`, because it creates `playersListAdapter` and `onFormationRemoval`, which `bind` and the
 * adapter callbacks rely on. A team-based game mode gets `PlayerFormationsTeamListAdapter`, and
 * every other mode gets `PlayerFormationsListAdapter`. Each `bind` rebuilds the display rows from
 * the state, submits them to the adapter and keeps the state's players in `addedPlayers`. The
 * add-player callback reads `addedPlayers` when it fires.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.DropType
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.databinding.LayoutPlayerFormationsBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.players.playerType
import com.dramebex.hole19.ui.rounds.setup.players.view.BasePlayerFormationsListAdapter.PlayerFormation
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.ui.extensions.dimen
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class PlayerFormationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_PlayerFormationsView(context, attrs) {

    /**
     * Inflates the layout with this view as its parent, so the header, draw text and list become
     * children of this view.
     */
    private val binding = LayoutPlayerFormationsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the tracking lambdas built in `playerFormationsListAdapter` and `trackPlayerDrop` read
     * this, and they run only when the user acts on the list.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * This is empty until the first `bind`. `onPlayerAdd` reads it at click time rather than
     * capturing it at setup, so a new player screen gets the players from the latest bind.
     */
    private var addedPlayers: List<EditableRoundPlayer> = emptyList()
    /**
     * This is assigned in `setup`. A formation delete that fires before `setup` would throw,
     * because the property is still uninitialised.
     */
    private lateinit var onFormationRemoval: (formationId: String, isFreeFormation: Boolean) -> Unit
    /**
     * This is assigned in `setup`, and both `bind` and `setEditMode` dereference it.
     */
    private lateinit var playersListAdapter: BasePlayerFormationsListAdapter

    init {
        orientation = VERTICAL

        // Puts 10 dp of vertical space between list items, converted to pixels and truncated to an
        // Int.
        binding.playersList.addItemDecoration(VerticalSpaceItemDecoration(spaceSizePx = 10.dpToPxF.toInt()))

        // `ScrollOnDragListener.start` runs right away only if the view is already attached.
        // Otherwise it waits for the first attach.
        if (isAttachedToWindow) {
            ScrollOnDragListener.start(binding.playersList)
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself so the drag-scroll setup runs once, not again on
                    // every later reattach.
                    removeOnAttachStateChangeListener(this)
                    ScrollOnDragListener.start(binding.playersList)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        // Sets the bottom padding to the activity vertical margin plus the bottom system-bar
        // inset, so the last group can scroll clear of the navigation bar. `updatePadding` leaves
        // the left and right values from `setup` untouched.
        onSystemBarsInsets { insets ->
            binding.playersList.updatePadding(
                bottom = dimen(R.dimen.activity_vertical_margin) + insets.bottom
            )
        }
    }

    /**
     * Wires every host callback into a new adapter and applies layout options. Calling it again
     * replaces the adapter and the removal handler.
     */
    fun setup(
        showPlayerSettingsDialog: (player: EditableRoundPlayer, formationIndex: Int, positionIndex: Int, team: TeamLabel?) -> Unit,
        addPlayer: (args: PlayerSetupArgs) -> Unit,
        addFormation: () -> Unit,
        removeFormation: (formationId: String) -> Unit,
        showDeleteFormationConfirmationDialog: (onDeleteConfirmed: () -> Unit) -> Unit,
        editMode: PlayersSetupEditMode,
        showFormationsDrawDialog: () -> Unit = { },
        onPlayerSwap: (sourcePlayerId: PlayerId, targetPlayerId: PlayerId) -> Unit,
        onPlayerMove: (playerId: PlayerId, sourceFormationId: String?, targetFormationId: String?) -> Unit,
        horizontalPadding: Int,
        nestedScrollingEnabled: Boolean,
        fromScreen: RoundSetupScreen,
        gameMode: RoundGameMode,
        showChangeTeamNameDialog: (currentTeamName: String, isTeamA: Boolean, hostDialogTag: String?) -> Unit,
        showChangeTeamPlayingHandicapDialog: (currentHandicap: Int, canEditTeamHandicap: Boolean, hostDialogTag: String, isHostDialogListenerFetchType: Boolean) -> Unit,
    ) {
        // Deleting a free formation asks the host for confirmation first and removes the formation
        // only if the user confirms. Any other formation is removed at once.
        onFormationRemoval = { formationId, isFreeFormation ->
            val callback = { removeFormation(formationId) }

            if (isFreeFormation) {
                showDeleteFormationConfirmationDialog(callback)
            } else {
                callback()
            }
        }

        val adapter = playerFormationsListAdapter(
            showPlayerSettingsDialog = showPlayerSettingsDialog,
            addPlayer = addPlayer,
            screen = fromScreen,
            onPlayerSwap = onPlayerSwap,
            onPlayerMove = onPlayerMove,
            mode = editMode,
            addFormation = addFormation,
            gameMode = gameMode,
            showChangeTeamNameDialog = showChangeTeamNameDialog,
            showChangeTeamPlayingHandicapDialog = showChangeTeamPlayingHandicapDialog,
        )
        playersListAdapter = adapter

        binding.playersList.adapter = adapter

        // The draw option is shown only in free edit mode. `setEditMode` reapplies the same rule
        // when the mode changes later.
        binding.drawText.isVisible = editMode.isFree()
        binding.drawText.setOnClickListener {
            showFormationsDrawDialog()
        }

        binding.formationsHeader.updatePadding(
            left = horizontalPadding,
            right = horizontalPadding,
        )

        binding.playersList.updatePadding(
            left = horizontalPadding,
            right = horizontalPadding,
        )

        binding.playersList.isNestedScrollingEnabled = nestedScrollingEnabled
        if (!isNestedScrollingEnabled) {
            binding.playersList.isVerticalScrollBarEnabled = false
        }

        // The formations header is hidden for team-based game modes.
        binding.formationsHeader.isVisible = !gameMode.isTeamBased()
    }

    /**
     * Numbers the formations from 1 in list order, so three formations become 1, 2 and 3. A
     * formation with null `teams` is built from its players alone, and any other formation also
     * carries its A and B teams.
     */
    fun bind(state: PlayersSetupState.Formations, gameMode: RoundGameMode, mode: PlayersSetupEditMode? = null) {
        val formations = state.formations.mapIndexed { index, formation ->
            if (formation.teams == null) PlayerFormation.fromPlayers(
                id = formation.id,
                number = index + 1,
                players = formation.players,
                gameMode = gameMode,
            ) else {
                PlayerFormation.fromTeams(
                    id = formation.id,
                    number = index + 1,
                    players = formation.players,
                    teamA = formation.requireTeamA(),
                    teamB = formation.requireTeamB(),
                    gameMode = gameMode,
                )
            }
        }

        // A non-null `mode` is applied in the callback given to `submitList`, after the new list
        // is handed over. A null `mode` leaves the current edit mode unchanged.
        playersListAdapter.submitList(formations) {
            mode?.run {
                setEditMode(editMode = this)
            }
        }

        // The players snapshot is refreshed on every bind for later add-player requests.
        addedPlayers = state.players()
    }

    /**
     * Builds the adapter callbacks so that each one records its analytics event before forwarding
     * to the host. The drag-start callback only tracks and forwards nothing.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun playerFormationsListAdapter(
        showPlayerSettingsDialog: (player: EditableRoundPlayer, formationIndex: Int, positionIndex: Int, team: TeamLabel?) -> Unit,
        addPlayer: (args: PlayerSetupArgs) -> Unit,
        screen: RoundSetupScreen,
        onPlayerSwap: (sourcePlayerId: PlayerId, targetPlayerId: PlayerId) -> Unit,
        onPlayerMove: (playerId: PlayerId, sourceFormationId: String?, targetFormationId: String?) -> Unit,
        mode: PlayersSetupEditMode,
        addFormation: () -> Unit,
        gameMode: RoundGameMode,
        showChangeTeamNameDialog: (currentTeamName: String, isTeamA: Boolean, hostDialogTag: String?) -> Unit,
        showChangeTeamPlayingHandicapDialog: (currentHandicap: Int, canEditTeamHandicap: Boolean, hostDialogTag: String, isHostDialogListenerFetchType: Boolean) -> Unit,
    ): BasePlayerFormationsListAdapter {
        // The adapter's group index becomes `formationNumber`, its position becomes
        // `positionInFormation` and its dialog tag becomes `teamId`. Every other optional argument
        // stays null.
        val onPlayerAdd = { formationId: String, index: Int, teamIndex: Int, hostDialogTag: String? ->
            addPlayer(
                PlayerSetupArgs(
                    players = addedPlayers,
                    formationId = formationId,
                    formationNumber = index,
                    positionInFormation = teamIndex,
                    addButtonPosition = null,
                    requestCode = null,
                    teamDefaultNames = null,
                    teamId = hostDialogTag,
                )
            )
        }

        // The `GroupDelete` event sets `isEmpty` to true when the formation is not free. The
        // removal then goes through `onFormationRemoval`, which may show a confirmation first.
        val onFormationDelete = { formationId: String, isFreeFormation: Boolean ->
            analyticsTracker.track(AnalyticsEvent.GroupDelete(screen, isEmpty = !isFreeFormation))
            onFormationRemoval(formationId, isFreeFormation)
        }

        // A swap is recorded as a `SLOT` drop because `isNewGroup` is false, and then it is
        // forwarded with only the two player ids.
        val onPlayerSwapped = { sourceId: PlayerId, targetId: PlayerId, sourceFormationIndex: Int?, targetFormationIndex: Int? ->
            trackPlayerDrop(screen, sourceFormationIndex, targetFormationIndex, sourceId, isNewGroup = false)
            onPlayerSwap(sourceId, targetId)
        }

        // A null source `formationId` marks the drop as creating a new group. The host receives
        // the source and target formation ids, but the indices are used only for tracking.
        val onPlayerDropped = { playerId: PlayerId, formationId: String?, formationIndex: Int, playerIndex: Int?, targetFormationId: String? ->
            trackPlayerDrop(screen, formationIndex, playerIndex, playerId, isNewGroup = formationId == null)
            onPlayerMove(playerId, formationId, targetFormationId)
        }

        // Records `GroupCreate` before asking the host to add a formation.
        val onGroupCreated = {
            analyticsTracker.track(AnalyticsEvent.GroupCreate(screen))
            addFormation()
        }
        // The drag event carries the group and slot numbers plus the player's type and public id
        // taken from the player's id.
        val onPlayerDragged = { player: EditableRoundPlayer, groupNumber: Int, slotNumber: Int ->
            analyticsTracker.track(AnalyticsEvent.MovePlayerDrag(screen, groupNumber, slotNumber, player.id.playerType(), player.id.userPublicId()))
        }

        // Only the team adapter receives the team-name and team-handicap dialog callbacks. In
        // non-team modes those two parameters go unused.
        if (gameMode.isTeamBased()) {
            return PlayerFormationsTeamListAdapter(
                showPlayerSettingsDialog = showPlayerSettingsDialog,
                addPlayer = onPlayerAdd,
                playerSwapped = onPlayerSwapped,
                playerDropped = onPlayerDropped,
                addFormation = onGroupCreated,
                deleteFormation = onFormationDelete,
                editMode = mode,
                onDragStarted = onPlayerDragged,
                showChangeTeamNameDialog = showChangeTeamNameDialog,
                showChangeTeamPlayingHandicapDialog = showChangeTeamPlayingHandicapDialog,
            )
        } else {
            return PlayerFormationsListAdapter(
                showPlayerSettingsDialog = showPlayerSettingsDialog,
                addPlayer = onPlayerAdd,
                playerSwapped = onPlayerSwapped,
                playerDropped = onPlayerDropped,
                addFormation = onGroupCreated,
                deleteFormation = onFormationDelete,
                editMode = mode,
                onDragStarted = onPlayerDragged,
            )
        }
    }

    /**
     * Keeps the draw option's visibility in step with the adapter's edit mode.
     */
    private fun setEditMode(editMode: PlayersSetupEditMode) {
        binding.drawText.isVisible = editMode.isFree()

        playersListAdapter.setEditMode(editMode)
    }

    /**
     * A null `playerIndex` is sent as slot 0, while a null `formationIndex` is passed through as a
     * null group number. The drop type is `NEW_GROUP` when `isNewGroup` is true, and `SLOT`
     * otherwise.
     */
    fun trackPlayerDrop(
        screen: RoundSetupScreen,
        formationIndex: Int?,
        playerIndex: Int?,
        playerId: PlayerId,
        isNewGroup: Boolean,
    ) {
        analyticsTracker.track(
            AnalyticsEvent.MovePlayerDrop(
                screen = screen,
                groupNumber = formationIndex,
                slotNumber = playerIndex ?: 0,
                playerType = playerId.playerType(),
                playerId = playerId.userPublicId(),
                dropType = if (isNewGroup) DropType.NEW_GROUP else DropType.SLOT,
            )
        )
    }
}
