/*
 * Shows and edits the settings of a round in play, launched with an Args parcel in its intent.
 * Each switch tap and cell click goes to the view model, and handleState and handlePlayersSetup
 * apply its settings and player list to the switches and to the four match play slots. Its one-off
 * side effects open the player dialog, the manage players screen or the share chooser, close the
 * screen, show an error or ask for location permission. A permission answer comes back to the view
 * model as a GPS mode change. The round id, input mode and game mode are read from the intent
 * whenever they are needed.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.RoundPlayersFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.databinding.ActivityRoundSettingsBinding
import com.dramebex.hole19.system.permissions.LocationPermissionHelper
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.permissions.hasExactLocationPermission
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.widgets.m3.H19M3SwitchCell
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The settings of the round being played: distance unit, scoring, GPS and the flyover aids, the
 * round's sharing options and its players. Every switch writes through the view model at once.
 */
@AndroidEntryPoint
class RoundSettingsActivity : Hilt_RoundSettingsActivity<ActivityRoundSettingsBinding>() {

    /**
     * The launch parameters, carried as one parcel under EXTRA_ARGS; intentArgs reads them back,
     * and getLocalRoundId reads the same key from a SavedStateHandle.
     */
    @Parcelize
    data class Args(
        val roundId: Long,
        val inputMode: InputMode,
        val isAdmin: Boolean,
        val gameMode: RoundGameMode,
        val useIgnoredGir: Boolean,
    ) : Parcelable

    companion object {
        /**
         * The single key shared by buildIntent, getLocalRoundId and intentArgs; changing it in one
         * place breaks the other reads.
         */
        private const val EXTRA_ARGS = "extra_roundSettingsArgs"

        fun buildIntent(context: Context, args: Args): Intent =
            Intent(context, RoundSettingsActivity::class.java).putExtras(bundleOf(EXTRA_ARGS to args))

        /**
         * Throws if the activity was not started through buildIntent.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Args>(EXTRA_ARGS)!!.roundId
    }

    @Inject
    lateinit var roundPreferences: PhoneRoundPreferences

    @Inject
    lateinit var locationPermissionHelper: LocationPermissionHelper

    val viewModel: RoundSettingsViewModel by viewModels()

    /**
     * Registered as a field initializer, so the launcher exists before onCreate runs. The helper
     * call runs in a coroutine, while the view model update below happens at once without waiting
     * for it.
     */
    private val locationPermissionLauncher = registerPermissionResult { isGranted ->
        lifecycleScope.launch { locationPermissionHelper.handlePermissionResult(this@RoundSettingsActivity, isGranted) }
        // The result is passed as both the wanted switch value and the permission state, the same
        // two arguments the GPS switch sends: a grant turns GPS mode on with permission, and a
        // denial turns it off without permission.
        viewModel.onGpsModeChange(isGranted, isGranted)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityRoundSettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout, getString(R.string.round_settings_title))
        setupListeners()

        // repeatOnLifecycle stops this collection when the screen drops below STARTED and restarts
        // it on return, so state and players are applied only while the screen is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.roundSettings.collectLatest(::onStartState) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectStartPlayers(viewModel.playerList) }
        }
        // The plays-like switch gets its checked value only from this flow; handleState sets that
        // cell's visibility, badge and enabled state but never its value.
        lifecycleScope.launch {
            bindPlaysLikeActive(this@RoundSettingsActivity, Lifecycle.State.STARTED, viewModel.isPlaysLikeActive, this@RoundSettingsActivity)
        }
        // Side effects are collected from CREATED, so unlike the state they are still handled
        // while the screen is stopped, until it is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectCreateSideEffects(viewModel.sideEffects) }
        }
    }

    private fun setupListeners() = with(binding) {
        // Checked means imperial and unchecked means metric, the same mapping handleState uses to
        // draw the switch.
        distanceUnitCell.onUserChange { viewModel.onDistanceUnitChange(if (it) DistanceUnit.IMPERIAL else DistanceUnit.METRIC) }
        scoringModeCell.onUserChange { viewModel.onScoringModeChange(it) }
        showScoreCell.onUserChange { viewModel.onShowRoundScoreChange(it) }
        // Besides the new value, this sends whether exact location permission is already held at
        // the time of the tap.
        gpsModeCell.onUserChange { viewModel.onGpsModeChange(it, hasExactLocationPermission()) }
        playsLikeHoleCell.onUserChange { viewModel.onPlaysLikeChange(it) }
        clubRecommendationCell.onUserChange { viewModel.onClubRecommendationChange(it) }
        autoChangeHoleCell.onUserChange { viewModel.onAutoChangeHoleChange(it) }
        autoTargetCell.onUserChange { viewModel.onAutoTargetChange(it) }
        autoZoomCell.onUserChange { viewModel.onAutoZoomChange(it) }
        distanceToHazardsCell.onUserChange { viewModel.onDistanceToHazardsChange(it) }
        leftHandedSwitchCell.onUserChange { viewModel.onLeftHandedUiChange(it) }
        tutorialModeCell.onUserChange { viewModel.onTutorialModeChange(it) }
        smartTrailCell.onUserChange { viewModel.onSmartTrailChange(it) }
        goLiveCell.onUserChange { viewModel.setGoLive(it) }
        organiserControlCell.onUserChange { viewModel.onOwnerRestrictedSettingsChange(it) }
        // These two are plain cells, so their clicks go straight to the view model without the
        // isPressed filter.
        exportSmartTrailCell.setOnClickListener { viewModel.onExportSmartTrailData() }
        managePlayersCell.setOnClickListener { viewModel.onManagePlayersClick() }
    }

    /**
     * Only the user's own taps reach the view model; values set from the state are not reported
     * back.
     */
    private fun H19M3SwitchCell.onUserChange(onChange: (Boolean) -> Unit) {
        // Setting isChecked from code fires this listener too, but with the button not pressed.
        // For example, handleState turning gpsModeCell on is dropped here, so drawing a state does
        // not send it back as a change.
        setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) onChange(isChecked)
        }
    }

    /**
     * The premium cells share one pattern: with no access, the cell shows the badge and is
     * disabled; with access, the badge hides and the cell is enabled.
     */
    fun handleState(ui: RoundSettingsUi) = with(binding) {
        distanceUnitCell.isChecked = ui.distanceUnit == DistanceUnit.IMPERIAL
        scoringModeCell.isChecked = ui.isStableford
        scoringModeCell.isVisible = !ui.isMatchPlay
        showScoreCell.isChecked = ui.showRoundScore
        gpsModeCell.isChecked = ui.isGpsModeOn
        // Plays-like is shown only when the state has an elevation map.
        playsLikeHoleCell.isVisible = ui.hasElevationMap
        playsLikeHoleCell.setPremiumBadgeVisibility(!ui.hasPlaysLikeAccess)
        playsLikeHoleCell.isEnabled = ui.hasPlaysLikeAccess
        clubRecommendationCell.isChecked = ui.isClubRecommendationOn
        clubRecommendationCell.setPremiumBadgeVisibility(!ui.hasClubRecommendationAccess)
        clubRecommendationCell.isEnabled = ui.hasClubRecommendationAccess
        autoChangeHoleCell.isChecked = ui.isAutoChangeHoleOn
        autoChangeHoleCell.setPremiumBadgeVisibility(!ui.hasAutoChangeHoleAccess)
        autoChangeHoleCell.isEnabled = ui.hasAutoChangeHoleAccess
        autoTargetCell.isChecked = ui.isAutoTargetOn
        autoZoomCell.isChecked = ui.isAutoZoomOn
        distanceToHazardsCell.isVisible = ui.isDistanceToHazardsEnabled
        distanceToHazardsCell.isChecked = ui.isDistanceToHazardsOn
        distanceToHazardsCell.setPremiumBadgeVisibility(!ui.hasDistanceToHazardsAccess)
        distanceToHazardsCell.isEnabled = ui.hasDistanceToHazardsAccess
        leftHandedSwitchCell.isChecked = ui.isLeftHandedModeOn
        tutorialModeCell.isVisible = ui.isAdvancedInput
        tutorialModeCell.isChecked = ui.isAdvancedInputTutorialMode
        smartTrailCell.isVisible = ui.isSmartTrailFeatureEnabled
        smartTrailCell.isChecked = ui.isSmartTrailOn
        smartTrailCell.setPremiumBadgeVisibility(!ui.hasSmartTrailAccess)
        smartTrailCell.isEnabled = ui.hasSmartTrailAccess
        // Export appears only when the feature is enabled and the trail is on; turning smart trail
        // off hides it with the next state.
        exportSmartTrailCell.isVisible = ui.isSmartTrailFeatureEnabled && ui.isSmartTrailOn
        goLiveCell.isVisible = ui.isGoLiveAvailable
        goLiveCell.isChecked = ui.isGoLiveEnabled
        // Only the owner of a social round sees the organiser control.
        organiserControlCell.isVisible = ui.isSocialRound && ui.isRoundGroupOwner
        organiserControlCell.isChecked = ui.isOwnerRestrictedSettings
        // The two player layouts never show together in match play. A multiplayer round outside
        // match play shows manage players and hides the slots, while any match play round hides
        // manage players and shows the slots.
        managePlayersCell.isVisible = ui.isMultiplayer && !ui.isMatchPlay
        matchPlayPlayersLayout.isVisible = ui.isMatchPlay
        // A round whose organiser restricts the settings can only be changed by the organiser.
        editOptionsCard.isEnabled = !ui.isOwnerRestrictedSettings || ui.isRoundGroupOwner
    }

    /**
     * Match play shows its four slots, each opening the player's settings when tapped.
     */
    fun handlePlayersSetup(players: List<*>) = with(binding) {
        // The list arrives untyped, so anything that is not an EditableRoundPlayer is dropped.
        val roundPlayers = players.filterIsInstance<EditableRoundPlayer>()
        // The game mode comes from the launch parameters, not from the players.
        val gameMode = intentArgs().gameMode
        val slots = listOf(
            roundPlayerA1View to MatchplayPlayerLabel.PLAYER_A1,
            roundPlayerA2View to MatchplayPlayerLabel.PLAYER_A2,
            roundPlayerB1View to MatchplayPlayerLabel.PLAYER_B1,
            roundPlayerB2View to MatchplayPlayerLabel.PLAYER_B2,
        )
        // A slot whose label belongs to MatchplayTeamLabel.TEAM_A gets TeamLabel.TEAM_A, and a
        // slot on any other team gets TEAM_B.
        slots.forEach { (view, playerLabel) ->
            val teamLabel = if (playerLabel.teamLabel == MatchplayTeamLabel.TEAM_A) TeamLabel.TEAM_A else TeamLabel.TEAM_B
            // A slot with no matching player is bound with null. If two players share a label, the
            // first one in the list wins.
            view.bindPlayer(roundPlayers.firstOrNull { it.playerLabel == playerLabel }, gameMode, null, teamLabel)
            view.setPlayersListeners(onEditPlayer = { player, _ -> viewModel.onPlayerSelected(player) })
        }
        // The title shows when any player is present, even if none of them matches a slot.
        playersTitle.isVisible = roundPlayers.isNotEmpty()
    }

    fun handleSideEffects(effect: RoundSettingsSideEffect) {
        when (effect) {
            is RoundSettingsSideEffect.ShowPlayerSettingsDialog -> PlayerSettingsDialog.newInstance(
                player = effect.player,
                teeUis = effect.tees,
                courseVersionPublicId = effect.courseVersionPublicId,
                inRound = true,
                roundId = intentArgs().roundId,
                allowMainPlayerRemoval = false,
                isMatchPlayLegacy = false,
                maxHandicap = null,
                isMatchplay = intentArgs().gameMode.isMatchPlayNew,
                analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
                    fromScreen = RoundSetupScreen.IN_ROUND,
                    playerFormationNumber = null,
                    playerPositionInFormation = null,
                    method = OpenPlayerSettingsMethod.TAP,
                ),
            ).show(supportFragmentManager, PlayerSettingsDialog::class.java.simpleName)
            is RoundSettingsSideEffect.NavigateToManagePlayers -> startActivity(
                ManageRoundPlayersActivity.buildIntent(
                    this,
                    ManageRoundPlayersActivity.Args(
                        localRoundId = intentArgs().roundId,
                        isSocialRound = effect.isSocialRound,
                        gameMode = effect.gameMode,
                        handicapAllowance = effect.handicapAllowance,
                        coursePublicId = effect.coursePublicId,
                        courseVersionPublicId = effect.courseVersionPublicId,
                        inputMode = intentArgs().inputMode,
                        fromScreen = RoundPlayersFromScreen.FLYOVER,
                        inRound = true,
                    )
                )
            )
            is RoundSettingsSideEffect.ShareSmartTrailData -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.data),
                    getString(R.string.round_settings_exportSmartTrail),
                )
            )
            RoundSettingsSideEffect.CloseScreen -> finish()
            is RoundSettingsSideEffect.ShowErrorToast -> ToastUtils.showShortToast(effect.exception, this)
            // The request runs in a coroutine and hands the helper the launcher registered above,
            // whose callback handles the answer.
            RoundSettingsSideEffect.RequestLocationPermission ->
                lifecycleScope.launch { locationPermissionHelper.requestPermission(this@RoundSettingsActivity, locationPermissionLauncher) }
        }
    }

    /**
     * From API 33 the type-safe overload is used, and below it the deprecated one; requireNotNull
     * throws IllegalArgumentException if the activity was started without the parcel.
     */
    private fun intentArgs(): Args = requireNotNull(
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_ARGS, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_ARGS)
        }
    )
}
