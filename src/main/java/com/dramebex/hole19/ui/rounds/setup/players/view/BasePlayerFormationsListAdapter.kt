/*
 * Shows a round's player groups as a list of cards, with an optional add-group tile at the end,
 * and lets players be added, edited, moved and swapped by drag and drop. Each group is a
 * PlayerFormation with up to four positions, built from a flat list or from two teams. Subclasses
 * supply the group card's view holder, and BaseFormationViewHolder.onBind binds the players and
 * wires the click, drag and drop hooks. A drag carries the player's id as JSON text in the clip,
 * and the drop handler parses it back and reports a move or swap through the constructor
 * callbacks. editMode decides whether rows can be edited, dragged, deleted and whether the tile is
 * shown.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.DragStartHelper
import androidx.draganddrop.DropHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemAddFormationBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout.RoundManagePlayerLayout
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model.RoundManagePlayerLayoutState
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import hole19.core.extensions.postDelayed
import hole19.core.extensions.screenWidth
import hole19.core.extensions.shortAnimTime
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.ui.extensions.getString
import hole19.ui.extensions.inflater
import hole19.ui.extensions.requireActivity
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.AvatarSize
import hole19.ui.widgets.lists.H19RecyclerViewAdapter
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class BasePlayerFormationsListAdapter(
    private val onPlayerSelected: ((player: EditableRoundPlayer, formationNumber: Int, formationIndex: Int, teamLabel: TeamLabel?) -> Unit)? = null,
    private val onPlayerAdd: (formationId: String, formationNumber: Int, formationIndex: Int, teamId: String?) -> Unit,
    private val onPlayerSwap: (firstPlayerId: PlayerId, secondPlayerId: PlayerId, formationNumber: Int?, teamPosition: Int?) -> Unit,
    private val onPlayerMove: (playerId: PlayerId, newGroupId: String?, newGroupNumber: Int, teamPosition: Int?, teamId: String?) -> Unit,
    private val onAddFormation: () -> Unit,
    private val onFormationRemoval: (formationId: String, hasPlayers: Boolean) -> Unit,
    private var editMode: PlayersSetupEditMode,
    private val onDragStart: (player: EditableRoundPlayer, formationNumber: Int, formationIndex: Int) -> Unit
) : H19RecyclerViewAdapter<BasePlayerFormationsListAdapter.PlayerFormation, RecyclerView.ViewHolder>(DiffUtil) {

    /**
     * PlayerIdSerializer is registered so a PlayerId can go out as clip text in setupDrag and be
     * read back by fromJson in setupDropTarget; both sides must use this same instance for the ids
     * to match.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(PlayerId::class.java, PlayerIdSerializer())
            .create()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: PlayersSetupEditMode) {
        // Setting the same mode again does nothing, so no needless full refresh happens. Otherwise
        // every row is rebound, because each row's layout state, drag hooks and delete button, and
        // whether the tile is shown, all read editMode.
        if (this.editMode == editMode) return
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun setupDrag(draggableView: RoundManagePlayerLayout, formationNumber: Int, formationIndex: Int) {
        // A slot with no player cannot be dragged, so no drag helper is attached to it.
        val player = draggableView.player ?: return
        val playerIdJson = gson.getAdapter(PlayerId::class.java).toJson(player.id)

        // attach() puts long-click and touch listeners on the player view; onBind clears those
        // same listeners when editing is off.
        DragStartHelper(draggableView.playerLayout()) { view, _ ->
            onDragStart(player, formationNumber, formationIndex)

            val item = ClipData.Item(playerIdJson)

            // Local state is null and flags are 0, so the drag is not made global and the drop
            // side reads the id only from the clip text.
            view.startDragAndDrop(
                ClipData(player.id.toString(), arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item),
                View.DragShadowBuilder(view),
                null,
                0
            )
        }.attach()
    }

    fun setupDropTarget(targetView: View, targetPlayer: EditableRoundPlayer?, formation: PlayerFormation?, teamPosition: Int?) {
        val activity = targetView.requireActivity()

        val options = DropHelper.Options.Builder()
            .setHighlightColor(targetView.context.getColor(R.color.ui_blue_3))
            .build()

        DropHelper.configureView(
            activity,
            targetView,
            arrayOf("text/*"),
            options
        ) { _, payload ->
            val item = payload.clip.getItemAt(0)
            // Text that does not parse as a PlayerId is not handled here: the whole payload is
            // returned unconsumed.
            val draggedPlayerId = runCatching { gson.fromJson(item.text.toString(), PlayerId::class.java) }.getOrNull()
                ?: return@configureView payload

            // teamPosition is null for the add-group tile, which gives a null team id there.
            val teamId = formation?.getTeamIdForPosition(teamPosition)

            if (targetPlayer == null) {
                val formationId = formation?.id
                // A null formation means the drop landed on the add-group tile, so the player goes
                // to a new group numbered after the last one; with 3 groups that is
                // onPlayerMove(id, null, 4, null, null).
                val formationNumber = formation?.number ?: (currentList.size + 1)
                onPlayerMove(draggedPlayerId, formationId, formationNumber, teamPosition, teamId)
            } else if (targetPlayer.id != draggedPlayerId) {
                onPlayerSwap(targetPlayer.id, draggedPlayerId, formation?.number, teamPosition)
            }

            // Only the dragged item is taken as handled; any other clip items stay in the returned
            // remainder, or null when none remain.
            payload.partition { it == item }.second
        }
    }

    // Occupied slots, the first empty slot and the first empty slot of each team accept drops.
    fun setupDropTargets(item: PlayerFormation, targetViews: List<RoundManagePlayerLayout>) {
        // Only visible slots are considered for the empty-slot choices, so a hidden slot is never
        // picked as the first empty one.
        val visibleViews = targetViews.filter { it.visibility == View.VISIBLE }
        val firstEmptyPlayer = visibleViews.firstOrNull { it.player == null }
        // One entry per team id, holding that team's first empty slot; slots with a null team id
        // fall into a single group. Example with teams A, A, B, B and players at indexes 0 and 2:
        // firstEmptyPlayer is index 1, and this list holds indexes 1 and 3, so all four slots take
        // drops.
        val emptySlotsByTeam = visibleViews
            .groupBy(RoundManagePlayerLayout::teamId)
            .values
            .mapNotNull { positions -> positions.firstOrNull { it.player == null } }

        // The team position passed on is the index within targetViews, the full layout list;
        // hidden slots keep their index but take no drops.
        targetViews.forEachIndexed { i, playerLayout ->
            val player = playerLayout.player
            if (playerLayout in visibleViews && (player != null || playerLayout == firstEmptyPlayer || playerLayout in emptySlotsByTeam)) {
                setupDropTarget(playerLayout, player, item, i)
            } else {
                // A slot that takes no drops loses any drop listener left from an earlier bind of
                // this recycled view.
                playerLayout.setOnDragListener(null)
            }
        }
    }

    /**
     * The base binding for a group card: subclasses give the title, delete button and player slot
     * views and their own bind step, and onBind applies the shared behaviour after it.
     */
    abstract class BaseFormationViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {

        abstract val title: TextView
        abstract val deleteButton: ImageView

        abstract fun bind(formation: PlayerFormation)
        abstract fun playerLayouts(): List<RoundManagePlayerLayout>

        /**
         * Computed once per view holder: a screen width of at most 380 gives small avatars,
         * anything wider gives medium ones.
         */
        private val avatarSize: AvatarSize by lazy {
            if (binding.root.context.screenWidth() <= 380f) {
                AvatarSize.SMALL
            } else {
                AvatarSize.MEDIUM
            }
        }

        /**
         * Only rows before the add-group tile reach here, since onBindViewHolder calls this only
         * for formation holders, so position always indexes currentList.
         */
        fun onBind(position: Int) {
            val adapter = bindingAdapter as BasePlayerFormationsListAdapter
            val formation = adapter.getItem(position)
            bind(formation)

            title.text = binding.root.getString(R.string.roundSetup_group_title, formation.number)

            // Editable rows show empty slots as add-player slots, read-only rows hide them.
            val layoutState = when (adapter.editMode.canEdit) {
                true -> RoundManagePlayerLayoutState.AddPlayer
                false -> RoundManagePlayerLayoutState.HidePlayer
            }

            val playerLayouts = playerLayouts()
            val positions = listOf(formation.position1, formation.position2, formation.position3, formation.position4)

            // Positions are matched to slot views by index; a position past the last slot view is
            // skipped.
            positions.forEachIndexed { index, position ->
                val playerLayout = playerLayouts.getOrNull(index) ?: return@forEachIndexed
                playerLayout.bindPlayer(position?.player, formation.gameMode, position?.teamId, position?.teamLabel, layoutState)
            }

            playerLayouts.forEachIndexed { index, playerLayout ->
                playerLayout.setAvatarSize(avatarSize)

                // The click is checked against the current mode when tapped, not when bound; the
                // team id for the slot comes from the formation, so an empty team slot still
                // reports its team.
                playerLayout.onAddPlayer = {
                    if (adapter.editMode.canEdit) {
                        adapter.onPlayerAdd(formation.id, formation.number, index, formation.getTeamIdForPosition(index))
                    }
                }

                playerLayout.onEditPlayer = { player, teamLabel ->
                    if (adapter.editMode.canEdit || player.isMainPlayer) {
                        adapter.onPlayerSelected?.invoke(player, formation.number, index, teamLabel)
                    }
                }

                if (adapter.editMode.canEdit) {
                    adapter.setupDrag(playerLayout, formation.number, index)
                } else {
                    // Clears the listeners DragStartHelper.attach put on the view and any drop
                    // listener, so a recycled row that was editable stops dragging and taking
                    // drops.
                    playerLayout.playerLayout().setOnLongClickListener(null)
                    playerLayout.playerLayout().setOnTouchListener(null)
                    playerLayout.setOnDragListener(null)
                }
            }

            if (adapter.editMode.canEdit) {
                adapter.setupDropTargets(formation, playerLayouts)
            }

            val formationPlayers = formation.players()
            // An empty group can always be deleted. A group with players can be deleted only in
            // free mode and only if none of them is the main player.
            val canDelete = formationPlayers.isEmpty() || (adapter.editMode.isFree() && formationPlayers.none { it.isMainPlayer })

            // INVISIBLE rather than GONE keeps the title row's layout the same whether or not the
            // button shows.
            deleteButton.visibility = if (canDelete) View.VISIBLE else View.INVISIBLE
            deleteButton.setOnClickListener {
                adapter.onFormationRemoval(formation.id, formation.hasPlayers())
            }
        }
    }

    data class PlayerFormation(
        val id: String,
        val number: Int,
        val gameMode: RoundGameMode,
        val position1: PlayerPosition?,
        val position2: PlayerPosition?,
        val position3: PlayerPosition?,
        val position4: PlayerPosition?,
        val teamNameA: String? = null,
        val teamNameB: String? = null,
        val teamAPlayingHandicap: Int? = null,
        val teamBPlayingHandicap: Int? = null,
        val teamAMatchplayHandicap: Int? = null,
        val teamBMatchplayHandicap: Int? = null,
    ) {
        fun hasPlayers(): Boolean {
            return players().isNotEmpty()
        }

        fun players(): List<EditableRoundPlayer> {
            // Empty positions and positions without a player are left out, so the list holds zero
            // to four players in position order.
            return listOfNotNull(position1?.player, position2?.player, position3?.player, position4?.player)
        }

        /**
         * Maps a slot index 0 to 3 to that position's team id; a null or out-of-range index gives
         * null.
         */
        fun getTeamIdForPosition(position: Int?): String? {
            return when (position) {
                0 -> position1?.teamId
                1 -> position2?.teamId
                2 -> position3?.teamId
                3 -> position4?.teamId
                else -> null
            }
        }

        data class PlayerPosition(
            val player: EditableRoundPlayer?,
            val teamId: String?,
            val teamLabel: TeamLabel?
        )

        companion object {
            fun fromPlayers(id: String, number: Int, players: List<EditableRoundPlayer>, gameMode: RoundGameMode): PlayerFormation {
                // Players fill positions in list order with no team id; the first two are labelled
                // team A and the next two team B. With three players, position4 is null.
                val position1 = players.getOrNull(0)?.let { player -> PlayerPosition(player, null, TeamLabel.TEAM_A) }
                val position2 = players.getOrNull(1)?.let { player -> PlayerPosition(player, null, TeamLabel.TEAM_A) }
                val position3 = players.getOrNull(2)?.let { player -> PlayerPosition(player, null, TeamLabel.TEAM_B) }
                val position4 = players.getOrNull(3)?.let { player -> PlayerPosition(player, null, TeamLabel.TEAM_B) }

                return PlayerFormation(id, number, gameMode, position1, position2, position3, position4)
            }

            fun fromTeams(
                id: String,
                number: Int,
                players: List<EditableRoundPlayer>,
                teamA: PlayersSetupState.Formations.Formation.Team,
                teamB: PlayersSetupState.Formations.Formation.Team,
                gameMode: RoundGameMode
            ): PlayerFormation {
                // When false each team has one slot, so positions 2 and 4 stay null and the row
                // shows one player per side.
                val hasTwoPositionsPerTeam = gameMode.hasTwoSlotsPerTeamOrGeneralPlay

                // Looks up the player whose id is at this index of the team's playerIds; if there
                // is none the position still exists with a null player, keeping its team id and
                // label for adding into that slot.
                fun createPlayerPosition(team: PlayersSetupState.Formations.Formation.Team, position: Int, teamLabel: TeamLabel): PlayerPosition {
                    return PlayerPosition(
                        players.firstOrNull { it.id == team.playerIds.getOrNull(position) },
                        team.id,
                        teamLabel
                    )
                }

                val position1 = createPlayerPosition(teamA, 0, TeamLabel.TEAM_A)
                val position2 = if (hasTwoPositionsPerTeam) createPlayerPosition(teamA, 1, TeamLabel.TEAM_A) else null
                val position3 = createPlayerPosition(teamB, 0, TeamLabel.TEAM_B)
                val position4 = if (hasTwoPositionsPerTeam) createPlayerPosition(teamB, 1, TeamLabel.TEAM_B) else null

                // Handicaps are computed from the two teams' playing handicaps only for team-based
                // shared match play; otherwise the map is empty and its lookups give null.
                val matchplayHandicaps = if (gameMode.isMatchplayTeamBasedSharedPlay) {
                    GolfUtils.calculateMatchPlayHandicaps(
                        listOf(
                            GolfUtils.PlayerWithHandicap(TeamLabel.TEAM_A, teamA.teamRound?.playingHandicap),
                            GolfUtils.PlayerWithHandicap(TeamLabel.TEAM_B, teamB.teamRound?.playingHandicap)
                        )
                    )
                } else {
                    emptyMap()
                }

                return PlayerFormation(
                    id = id,
                    number = number,
                    gameMode = gameMode,
                    position1 = position1,
                    position2 = position2,
                    position3 = position3,
                    position4 = position4,
                    teamNameA = teamA.teamName,
                    teamNameB = teamB.teamName,
                    teamAPlayingHandicap = teamA.teamRound?.playingHandicap,
                    teamBPlayingHandicap = teamB.teamRound?.playingHandicap,
                    teamAMatchplayHandicap = teamA.teamRound?.matchplayHandicap ?: matchplayHandicaps[TeamLabel.TEAM_A],
                    teamBMatchplayHandicap = teamB.teamRound?.matchplayHandicap ?: matchplayHandicaps[TeamLabel.TEAM_B],
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row is counted for the add-group tile when it is shown; the diffed list itself
        // holds only formations.
        val count = super.getItemCount()
        return count + if (shouldShowAddFormationItem()) 1 else 0
    }

    private fun shouldShowAddFormationItem(): Boolean {
        return when {
            !editMode.canEdit -> false
            // No tile is offered while there are no groups, nor when any group uses the newer
            // match play mode.
            currentList.isEmpty() -> false
            currentList.any { it.gameMode.isMatchPlayNew } -> false
            else -> true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The tile is always the last row, so every earlier position maps straight to a formation.
        return if (shouldShowAddFormationItem() && position == itemCount - 1) {
            ViewType.AddFormation.ordinal
        } else {
            ViewType.Formation.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add-group tile needs no binding here; it sets itself up in its own init.
        if (holder is BaseFormationViewHolder<*>) {
            holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.AddFormation.ordinal) {
            val binding = ItemAddFormationBinding.inflate(parent.inflater(), parent, false)
            AddFormationViewHolder(binding)
        } else {
            createFormationViewHolder(parent)
        }
    }

    abstract fun createFormationViewHolder(parent: ViewGroup): BaseFormationViewHolder<*>

    inner class AddFormationViewHolder(val binding: ItemAddFormationBinding) : RecyclerView.ViewHolder(binding.root) {

        // The card whose foreground is reset when the tile leaves the window.
        fun highlightedView(): MaterialCardView = binding.root

        init {
            val context = binding.root.context

            binding.addItem.addText.text = context.getString(R.string.roundSetup_addGroup)

            // onAddFormation runs after the context's short animation time rather than at once.
            binding.setOnClickListener {
                val delay = context.shortAnimTime().toDuration(DurationUnit.MILLISECONDS)
                postDelayed(delay) { onAddFormation() }
            }

            // With no player, formation or team position, a drop here becomes a move into a new
            // group numbered currentList.size + 1.
            setupDropTarget(binding.root, null, null, null)
        }
    }

    /**
     * Resets the foreground of every drop target in the row, or of the tile's card, before the
     * view is reused.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BaseFormationViewHolder<*>) {
            holder.playerLayouts().forEach { it.foreground = null }
        } else if (holder is AddFormationViewHolder) {
            holder.highlightedView().foreground = null
        }

        super.onViewDetachedFromWindow(holder)
    }
}

/** The two kinds of rows: a formation, and the add-group tile after the last one. */
private enum class ViewType { Formation, AddFormation }

/** A formation is the same row when its id matches, and unchanged when all its fields match. */
private object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<BasePlayerFormationsListAdapter.PlayerFormation>() {
    override fun areItemsTheSame(
        oldItem: BasePlayerFormationsListAdapter.PlayerFormation,
        newItem: BasePlayerFormationsListAdapter.PlayerFormation,
    ): Boolean = oldItem.id == newItem.id

    /**
     * Data class equality compares every field, including each position's player, team id and
     * label and all team handicaps, so a change in any of them rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: BasePlayerFormationsListAdapter.PlayerFormation,
        newItem: BasePlayerFormationsListAdapter.PlayerFormation,
    ): Boolean = oldItem == newItem
}
