/*
 * Hosts one players-setup child view and routes setup and binding to it. setup removes any
 * previous child, picks a PlayerFormationsView for social rounds and a PlayerTeamsView otherwise,
 * passes the caller's callbacks down, and adds the new view as the only child. bind and
 * showErrorState then act on that child at index 0, so setup must run before either has any
 * effect. Two styled attributes decide the child's horizontal padding and whether nested scrolling
 * is on.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState

import dagger.hilt.android.AndroidEntryPoint

import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.dimen
import hole19.ui.extensions.withTypedArray

@AndroidEntryPoint
class PlayersSetupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_PlayersSetupLayout(context, attrs) {

    /**
     * When true, setup gives the inner view the horizontal_margin dimension as horizontal padding;
     * when false it gets 0.
     */
    private var autoMargin: Boolean = false

    /**
     * Only the formations view receives this flag; the teams view never reads it.
     */
    private var nestedScrollingEnabled: Boolean = false

    init {
        // Both attributes default to true when not set, so the false initializers above only hold
        // until this block runs.
        withTypedArray(attrs, R.styleable.PlayersSetupLayout) {
            autoMargin =
                it.getBoolean(R.styleable.PlayersSetupLayout_psl_autoMargin, true)

            nestedScrollingEnabled =
                it.getBoolean(R.styleable.PlayersSetupLayout_psl_nestedScrollingEnabled, true)
        }
    }

    fun bind(
        state: PlayersSetupState,
        gameMode: RoundGameMode,
        editMode: PlayersSetupEditMode? = null,
    ) {
        // bind needs the child that setup creates; without one it logs a reported error and
        // returns without binding anything.
        if (childCount == 0) {
            return Log.e(
                IllegalStateException("Cannot bind state before setup is called"),
                report = true
            )
        }

        // The child's type decides which states are accepted. This when has no else branch, so a
        // child of any other type is silently left unbound.
        when (val innerView = getChildAt(0)) {
            is PlayerFormationsView -> {
                // Only Formations states can drive the formations view; any other state is logged
                // as a reported error and not applied.
                when (state) {
                    is PlayersSetupState.Formations -> innerView.bind(state, gameMode, editMode)
                    else ->
                        Log.e(
                            IllegalStateException("Cannot bind non-Formations state to PlayerFormationsView"),
                            report = true
                        )
                }
            }
            is PlayerTeamsView -> {
                // MatchPlay and SinglePlayer states both go to the teams view. Every other state,
                // Formations included, is logged and not applied.
                when (state) {
                    is PlayersSetupState.MatchPlay -> innerView.bind(state)
                    is PlayersSetupState.SinglePlayer -> innerView.bind(state)
                    else -> Log.e(
                        IllegalStateException("Cannot bind Formations state to PlayerTeamsView"),
                        report = true
                    )
                }
            }
        }
    }

    /**
     * Searches the current child tree, so this is null before setup has run or when the chosen
     * layout has no view with this id.
     */
    val playerSetupTooltipAnchor: View?
        get() = findViewById<View>(R.id.roundPlayer2Layout)

    fun setup(
        inputMode: InputMode,
        gameMode: RoundGameMode,
        showPlayerSettingsDialog: (EditableRoundPlayer, Int, Int, TeamLabel?) -> Unit,
        setTeamName: (String, Boolean) -> Unit = { _, _ -> },
        showChangeTeamNameDialog: (originalName: String, isOpponent: Boolean, currentSocialFormation: String?) -> Unit,
        addPlayer: (PlayerSetupArgs) -> Unit,
        addFormation: () -> Unit,
        removeFormation: (socialFormation: String) -> Unit,
        showDeleteFormationConfirmationDialog: (deleteAction: () -> Unit) -> Unit,
        editMode: PlayersSetupEditMode = PlayersSetupEditMode.Free,
        showFormationsDrawDialog: () -> Unit = {},
        onPlayerSwap: (PlayerId, PlayerId) -> Unit,
        onPlayerMove: (PlayerId, String?, String?) -> Unit,
        fromScreen: RoundSetupScreen,
        showChangeTeamPlayingHandicapDialog: (
            playingHandicap: Int,
            isOpponent: Boolean,
            currentSocialFormation: String,
            isSocialRound: Boolean
        ) -> Unit,
    ) {
        // Clearing first means repeated setup calls leave exactly one child at index 0, which bind
        // and showErrorState depend on.
        removeAllViews()

        val padding = if (autoMargin) dimen(R.dimen.horizontal_margin) else 0

        // A social round gets the formations view with the full callback set. Every other round
        // gets the teams view, which uses only a subset of the callbacks.
        val innerView = if (RoundUtils.isSocialRound(gameMode, inputMode)) {
            PlayerFormationsView(context).apply {
                setup(
                    showPlayerSettingsDialog = showPlayerSettingsDialog,
                    addPlayer = addPlayer,
                    addFormation = addFormation,
                    removeFormation = removeFormation,
                    showDeleteFormationConfirmationDialog = showDeleteFormationConfirmationDialog,
                    editMode = editMode,
                    showFormationsDrawDialog = showFormationsDrawDialog,
                    onPlayerSwap = onPlayerSwap,
                    onPlayerMove = onPlayerMove,
                    horizontalPadding = padding,
                    nestedScrollingEnabled = this@PlayersSetupLayout.nestedScrollingEnabled,
                    fromScreen = fromScreen,
                    gameMode = gameMode,
                    showChangeTeamNameDialog = showChangeTeamNameDialog,
                    showChangeTeamPlayingHandicapDialog = showChangeTeamPlayingHandicapDialog
                )
            }
        } else {
            PlayerTeamsView(context).apply {
                // In simple input, the teams view's two-argument name dialog is adapted by passing
                // null as the social formation. Otherwise the single-player layout receives only
                // the player settings callback.
                if (inputMode.isSimpleInput()) {
                    setup(
                        gameMode = gameMode,
                        showPlayerSettingsDialog = showPlayerSettingsDialog,
                        setTeamName = setTeamName,
                        showChangeTeamNameDialog = { teamName, isOpponent -> showChangeTeamNameDialog(teamName, isOpponent, null) },
                        addPlayer = addPlayer,
                        noPadding = editMode.canEdit,
                        fromScreen = fromScreen,
                    )
                } else {
                    setupSinglePlayer(showPlayerSettingsDialog, noPadding = editMode.canEdit)
                }
                // Padding is applied after either teams setup branch, so both branches get the
                // same margin.
                setHorizontalPadding(padding)
            }
        }

        addView(innerView)
    }

    /**
     * Only the teams view supports an error state; with a formations child or no child, this call
     * does nothing.
     */
    fun showErrorState(showError: Boolean) {
        (getChildAt(0) as? PlayerTeamsView)?.showErrorState(showError)
    }
}
