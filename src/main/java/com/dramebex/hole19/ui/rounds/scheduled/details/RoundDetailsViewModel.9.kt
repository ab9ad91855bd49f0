package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.rounds.models.ScheduledRoundDetails
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orFalse
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    val roundRepository: RoundRepository,
    val tooltipManager: TooltipManager,
    val facilitiesRepository: FacilitiesRepository,
    val args: RoundDetailsArgs,
): SideEffectViewModel<RoundDetailsSideEffect>() {

    var roundGroup: RoundGroup? = null

    /**
     * Must be assigned before setRoundDetails or showPlayerSettingsDialog, which read it.
     */
    lateinit var playersSetupManager: PlayersSetupManager

    val _uiState = MutableStateFlow<RoundDetailsState?>(null)

    suspend fun setRoundDetails(roundDetails: ScheduledRoundDetails, roundUserStatus: RoundUserStatus) {
        val courseVersionId = playersSetupManager.getCourseVersion()
        val coverImageUrl = facilitiesRepository.getCoverImageUrl(courseVersionId.facilityId)

        // Both must hold: listed in the round and having joined it.
        val isUserInThisRound = roundDetails.isUserInRound && roundUserStatus.hasJoinedRound()

        val isRoundInviterVisible =
            roundDetails.isUserInRound || roundUserStatus.isJoinAvailable()

        val uiState = roundDetails.toUi(
            courseName = courseVersionId.courseName,
            formattedCoursePath = courseVersionId.coursePath,
            coverImageUrl = coverImageUrl,
            roundInviter = if(isRoundInviterVisible) {
                args.roundInviter
            } else {
                null
            },
        )

        val isPublished = roundDetails.status.isScheduled()
        val userHasEditPermission = roundDetails.userHasEditPermission()
        // Ownership counts only while the round is scheduled.
        val isOwnerOfScheduledRound = roundDetails.roundGroupOwner.isCurrentUser && isPublished

        val isMultiplayer = roundDetails.isMultiplayer

        val shouldShowOrganiserControl = shouldShowOrganiserControl(
            isMultiplayer = isMultiplayer,
            isRoundGroupOwner = roundDetails.roundGroupOwner.isCurrentUser,
        )

        val showSideGamesMenuItem = isUserInThisRound &&
            roundDetails.gameMode?.areSideGamesAvailable == true

        // Game mode shown before this update, used to detect a change of game mode
        val oldGameMode = _uiState.value?.roundDetails?.gameMode

        _uiState.update { oldState ->
            val roundInviteShareData = oldState?.roundInviteShareData

            val newState = RoundDetailsState(
                roundDetails = uiState,
                isOwnerOrFormationManager = isOwnerOfScheduledRound,
                joinStatus = roundUserStatus,
                actions = getActions(
                    isUserInThisRound,
                    userHasEditPermission,
                    isPublished,
                    !roundDetails.startType.isNow(),
                ),
                isLoading = false,
                showSideGamesMenuItem = showSideGamesMenuItem,
                roundInviteShareData = roundInviteShareData,
                shouldShowOrganiserControls = shouldShowOrganiserControl,
            )

            return@update newState
        }

        // Runs only when a previous state existed, so the first load never emits GameModeChanged.
        // The setup manager gets the new mode before the side effect is emitted, so observers read
        // the updated mode.
        if(oldGameMode != null && oldGameMode != roundDetails.gameMode) {
            playersSetupManager.gameMode = roundDetails.gameMode!!
            emitSideEffect(RoundDetailsSideEffect.GameModeChanged)
        }
    }

    fun setRoundGroupName(newName: String?) {
        // Resets the loading flag if any step fails, so the spinner does not stay on. The failure
        // itself is dropped.
        val handler = CoroutineExceptionHandler { _, _ ->
            setLoading(false)
        }

        viewModelScope.launch(handler) {
            setLoading(true)
            val roundGroupLocalId = requireLocalRoundGroup().userRound.localId
            roundRepository.update(localId = roundGroupLocalId) {
                roundGroupName = newName
            }
            roundRepository.syncRound(localId = roundGroupLocalId)
            // Reloaded after sync so the cached group matches the synced data.
            roundGroup = roundRepository.findRoundGroupByLocalId(localId = roundGroupLocalId)
            setLoading(false)
            // The shown name changes only after update, sync and reload all succeed. If any of
            // them fails, the old name stays.
            _uiState.update {
                it?.copy(
                    roundDetails = it.roundDetails.copy(
                        roundName = newName,
                    ),
                )
            }
        }
    }

    fun shouldShowOrganiserControl(isMultiplayer: Boolean, isRoundGroupOwner: Boolean? = null): Boolean {

        // An explicit owner flag wins. With null it falls back to the current state, and to false
        // when no state has been set yet.
        val ownerStatus = isRoundGroupOwner ?: _uiState.value?.roundDetails?.roundGroupOwner?.isCurrentUser.orFalse()

        return isMultiplayer && ownerStatus
    }

    suspend fun showFormationsTooltip() {
        if(tooltipManager.shouldShowTooltip("live_play_scheduling")) {
            emitSideEffect(RoundDetailsSideEffect.ShowTooltip)
        }
    }

    fun showPlayerSettingsDialog(player: EditableRoundPlayer, formationNumber: Int, positionInFormation: Int, teamLabel: TeamLabel?) {

        // Any failure, including a missing state or round group, is dropped and no dialog is
        // shown.
        val handler = CoroutineExceptionHandler { _, _ ->
        }

        viewModelScope.launch(handler) {
            val roundDetails = _uiState.value!!.roundDetails
            val roundGroupLocalId = requireLocalRoundGroup().userRound.localId
            val courseVersionId = roundDetails.courseVersionPublicId
            val gameMode = roundDetails.gameMode
            val handicapPercentage = roundDetails.handicapPercentage
            val availableTees = playersSetupManager.getListOfTees()

            emitSideEffect(
                RoundDetailsSideEffect.ShowPlayerSettingsDialog(
                    roundGroupLocalId = roundGroupLocalId,
                    player = player,
                    courseVersionId = courseVersionId,
                    gameMode = gameMode,
                    handicapPercentage = handicapPercentage,
                    availableTees = availableTees,
                    teamNumber = formationNumber,
                    golferSlot = positionInFormation,
                    teamLabel = teamLabel,
                )
            )
        }
    }
}
