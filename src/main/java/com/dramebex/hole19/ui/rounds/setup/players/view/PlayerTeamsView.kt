/*
 * Shows the players of a round setup, either as one list or split into two teams for match play,
 * together with add-player buttons and team headers. The host first calls setup() or
 * setupSinglePlayer() to store its callbacks and game mode and to shape the layout, then pushes
 * state through bind(). Clicks on player rows, team names and add buttons flow back out through
 * the stored callbacks. bind(MatchPlay) reads the stored add-player callback and the header clicks
 * read the rename callback, so setup() must run before either. showErrorState() can be called at
 * any point to recolour the add buttons and show the game-mode warning.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.databinding.AddPlayerItemBinding
import com.dramebex.hole19.databinding.LayoutPlayersMatchplayBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddMatchPlayerRequestCode
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersListAdapter
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.ui.extensions.getColorStateList
import hole19.ui.extensions.getString
import hole19.ui.extensions.setBackgroundTintColor
import hole19.ui.extensions.setOnClickListener
import hole19.ui.extensions.setVisible
import hole19.ui.extensions.toGone

class PlayerTeamsView(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    /**
     * Inflating with this view as the parent attaches the layout's views directly into this
     * LinearLayout.
     */
    private val binding = LayoutPlayersMatchplayBinding.inflate(LayoutInflater.from(context), this)

    private val firstTeamPlayersAdapter by lazy { roundPlayersListAdapter() }
    private val secondTeamPlayersAdapter by lazy { roundPlayersListAdapter() }

    /**
     * Stays general play until setup() or setupSinglePlayer() sets it; the warning text,
     * showErrorState() and the foursomes handicap step in bind(MatchPlay) all read it.
     */
    private var gameMode = RoundGameMode.GENERAL_PLAY
    private lateinit var showPlayerSettingsDialog: (EditableRoundPlayer, Int, Int, TeamLabel?) -> Unit
    private lateinit var addPlayer: (PlayerSetupArgs) -> Unit
    private lateinit var setTeamName: (String, isTeamA: Boolean) -> Unit
    private lateinit var showChangeTeamNameDialog: (String, isTeamA: Boolean) -> Unit
    private lateinit var fromScreen: RoundSetupScreen

    init {
        orientation = VERTICAL

        with(binding) {
            firstTeamPlayersList.adapter = firstTeamPlayersAdapter
            secondTeamPlayersList.adapter = secondTeamPlayersAdapter

            // Each header click opens the rename dialog with that header's current name, so
            // showChangeTeamNameDialog must already have been set by setup().
            teamAHeader.setOnTeamNameClick {
                changeTeamName(isTeamA = true)
            }

            teamBHeader.setOnTeamNameClick {
                changeTeamName(isTeamA = false)
            }
        }
    }

    fun bind(state: PlayersSetupState.SinglePlayer) {
        // A null player gives an empty list, which clears the first list; the second team list is
        // left as it was.
        val players = listOfNotNull(state.player)
        firstTeamPlayersAdapter.submitList(players)
    }

    private fun changeTeamName(isTeamA: Boolean) {
        val teamHeader = if (isTeamA) binding.teamAHeader else binding.teamBHeader
        val teamName = teamHeader.teamName
        showChangeTeamNameDialog(teamName, isTeamA)
    }

    // The callback is read on each click, since the adapters are created before setup() runs.
    private fun roundPlayersListAdapter() =
        RoundSetupPlayersListAdapter { player, first, second, teamLabel ->
            showPlayerSettingsDialog(player, first, second, teamLabel)
        }

    /**
     * The data provider runs on each click rather than once, so every click builds new
     * PlayerSetupArgs from the state captured when the listener was set.
     */
    private fun setAddPlayerButton(
        binding: AddPlayerItemBinding,
        onAddPlayer: (PlayerSetupArgs) -> Unit,
        createDataProvider: () -> DataProvider,
    ) = binding.setOnClickListener {
        val dataProvider = createDataProvider()
        // Only the players, button position, request code and default team names are filled in;
        // the other three arguments are passed as null.
        onAddPlayer(
            PlayerSetupArgs(
                dataProvider.players,
                null,
                null,
                null,
                dataProvider.addButtonPosition,
                dataProvider.requestCode,
                dataProvider.teamDefaultNames
            )
        )
    }

    fun setHorizontalPadding(horizontalPadding: Int) {
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    fun setup(
        gameMode: RoundGameMode,
        showPlayerSettingsDialog: (EditableRoundPlayer, Int, Int, TeamLabel?) -> Unit,
        setTeamName: (String, isTeamA: Boolean) -> Unit,
        showChangeTeamNameDialog: (String, isTeamA: Boolean) -> Unit,
        addPlayer: (PlayerSetupArgs) -> Unit,
        noPadding: Boolean,
        fromScreen: RoundSetupScreen
    ) {
        this.gameMode = gameMode
        this.showPlayerSettingsDialog = showPlayerSettingsDialog
        this.setTeamName = setTeamName
        this.showChangeTeamNameDialog = showChangeTeamNameDialog
        this.addPlayer = addPlayer
        this.fromScreen = fromScreen
        // This check decides whether the team headers, the second team and the default team names
        // are set up.
        val isMatchPlay = gameMode.isMatchPlay()
        setupViews(isMatchPlay, setTeamName, noPadding)
    }

    private data class DataProvider(
        val players: List<EditableRoundPlayer>,
        val addButtonPosition: Int,
        val requestCode: AddMatchPlayerRequestCode,
        val teamDefaultNames: TeamDefaultNames
    )

    /**
     * setTeamName defaults to a no-op, so callers that leave it out, such as setupSinglePlayer(),
     * report no team names.
     */
    private fun setupViews(
        isMatchPlay: Boolean,
        setTeamName: (String, Boolean) -> Unit = { _, _ -> },
        noPadding: Boolean
    ) {
        with(binding) {
            // The headers and the second team are shown only in match play; in any other mode the
            // view is a single list.
            teamAHeader.isVisible = isMatchPlay
            teamBHeader.isVisible = isMatchPlay
            teamBContainer.isVisible = isMatchPlay

            // Both default names go out through the callback, team A with true and team B with
            // false, before any bind() supplies names.
            if (isMatchPlay) {
                setTeamName(getString(R.string.round_matchPlay_teamA_defaultTitle), true)
                setTeamName(getString(R.string.round_matchPlay_teamB_defaultTitle), false)
            }

            // Every mode other than singles and four-ball gets the foursomes text, including modes
            // that are not match play; showErrorState() only shows the warning in match play.
            matchPlayWarningText.text = when (gameMode) {
                RoundGameMode.SINGLES -> getString(R.string.roundSetup_gameModeError_missingPlayersSingle)
                RoundGameMode.FOUR_BALL -> getString(R.string.roundSetup_gameModeError_missingPlayersFourball)
                else -> getString(R.string.roundSetup_gameModeError_missingPlayersFoursomes)
            }

            val addPlayerButtons = listOf(
                binding.addPlayerTeamA,
                binding.addPlayerB1,
                binding.addPlayerB2
            )

            // All three add buttons are shown when noPadding is true and hidden when it is false;
            // bind(MatchPlay) later replaces this with the state's own flags.
            addPlayerButtons.map { button ->
                button.root.setVisible(noPadding)
            }
        }
    }

    fun showErrorState(showErrorState: Boolean) {
        with(binding) {
            // The warning needs both match play and an error, so showErrorState(true) in general
            // play leaves it hidden.
            matchPlayWarningText.isVisible = gameMode.isMatchPlay() && showErrorState
            listOf(
                binding.addPlayerTeamA,
                binding.addPlayerB1,
                binding.addPlayerB2
            ).forEach { addPlayerButtonBinding ->
                addPlayerButtonBinding.addIcon.imageTintList =
                    getColorStateList(PlayerIconStateColors.iconTint(showErrorState))
                // Outside the error state, backgroundTint() returns null and that null is what
                // gets passed here.
                addPlayerButtonBinding.addIcon.setBackgroundTintColor(
                    PlayerIconStateColors.backgroundTint(
                        showErrorState
                    )
                )
            }
        }
    }

    /**
     * Maps the error flag to colour resources: in error the icon is ui_danger_2 on a ui_danger_7
     * background, otherwise ui_grey_4 with no background tint.
     */
    private object PlayerIconStateColors {
        fun iconTint(showErrorState: Boolean) = if (showErrorState) {
            R.color.ui_danger_2
        } else {
            R.color.ui_grey_4
        }

        fun backgroundTint(showErrorState: Boolean) = if (showErrorState) {
            R.color.ui_danger_7
        } else {
            null
        }
    }

    /**
     * Sets up a plain one-player list and stores only the settings dialog callback; the rename and
     * add-player callbacks are not set here.
     */
    fun setupSinglePlayer(
        showPlayerSettingsDialog: (EditableRoundPlayer, Int, Int, TeamLabel?) -> Unit,
        noPadding: Boolean
    ) {
        gameMode = RoundGameMode.GENERAL_PLAY
        this.showPlayerSettingsDialog = showPlayerSettingsDialog
        setupViews(
            isMatchPlay = false,
            noPadding = noPadding
        )

        // Hides the add buttons whatever noPadding was, overriding the visibility that setupViews
        // has just applied.
        with(binding) {
            listOf(
                addPlayerTeamA,
                addPlayerB1,
                addPlayerB2
            ).forEach { button ->
                button.toGone()
            }
        }
    }

    fun bind(state: PlayersSetupState.MatchPlay) {
        // Team A players go to the first list and all other players go to the second, each keeping
        // its order from the state.
        val (firstTeamPlayers, secondTeamPlayers) = state.players.partition { it.isTeamA() }
        firstTeamPlayersAdapter.submitList(firstTeamPlayers)
        secondTeamPlayersAdapter.submitList(secondTeamPlayers)

        // Returns a lambda rather than a DataProvider, so the values are worked out at click time
        // from this bind's state; the team mates are all non-main players from both teams.
        fun createDataProvider(requestCode: AddMatchPlayerRequestCode) = {
            val teamMates = state.players.filter { !it.isMainPlayer }
            val addButtonPosition = when (requestCode) {
                // The first slot of either team maps to position 1 and the second slot to position
                // 2; for example, RC_PLAYER_B2 gives position 2.
                AddMatchPlayerRequestCode.RC_PLAYER_A1, AddMatchPlayerRequestCode.RC_PLAYER_B1 -> 1
                AddMatchPlayerRequestCode.RC_PLAYER_A2, AddMatchPlayerRequestCode.RC_PLAYER_B2 -> 2
            }
            val teamDefaultNames = when (requestCode) {
                // Team A codes take the BLUE default names and team B codes take RED.
                AddMatchPlayerRequestCode.RC_PLAYER_A1,
                AddMatchPlayerRequestCode.RC_PLAYER_A2 -> TeamDefaultNames.BLUE
                AddMatchPlayerRequestCode.RC_PLAYER_B1,
                AddMatchPlayerRequestCode.RC_PLAYER_B2 -> TeamDefaultNames.RED
            }
            DataProvider(teamMates, addButtonPosition, requestCode, teamDefaultNames)
        }

        with(binding) {
            // Team A has a single add button that uses the A2 code, giving position 2 and BLUE;
            // the B buttons give position 1 with RED and position 2 with RED. addPlayer is read
            // here, so setup() must have run first.
            setAddPlayerButton(
                addPlayerTeamA,
                onAddPlayer = addPlayer,
                createDataProvider = createDataProvider(AddMatchPlayerRequestCode.RC_PLAYER_A2)
            )

            setAddPlayerButton(
                addPlayerB1,
                onAddPlayer = addPlayer,
                createDataProvider = createDataProvider(AddMatchPlayerRequestCode.RC_PLAYER_B1)
            )

            setAddPlayerButton(
                addPlayerB2,
                onAddPlayer = addPlayer,
                createDataProvider = createDataProvider(AddMatchPlayerRequestCode.RC_PLAYER_B2)
            )

            // Visibility now comes from the state, replacing what setupViews set from noPadding.
            val addPlayerButtonsState = state.addPlayerButtonsState
            addPlayerTeamA.root.setVisible(addPlayerButtonsState.showAddPlayerTeamA)
            addPlayerB1.root.setVisible(addPlayerButtonsState.showAddPlayerB1)
            addPlayerB2.root.setVisible(addPlayerButtonsState.showAddPlayerB2)

            // A null name leaves whatever name the header already shows.
            state.teamNames.teamA?.let { teamA ->
                teamAHeader.setTeamName(teamA)

            }

            state.teamNames.teamB?.let { teamB ->
                teamBHeader.setTeamName(teamB)
            }

            // gameMode comes from setup(), and the handicaps are applied only in foursomes mode,
            // passed through even when they are null.
            if (gameMode.isFoursomes) {
                teamAHeader.setFoursomesHandicap(state.foursomeTeamHandicaps?.teamAHandicap)
                teamBHeader.setFoursomesHandicap(state.foursomeTeamHandicaps?.teamBHandicap)
            }
        }
    }
}
