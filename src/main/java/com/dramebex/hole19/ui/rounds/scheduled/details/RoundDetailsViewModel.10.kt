package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.analytics.RoundInviteMethod
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orTrue
import hole19.core.utils.DateUtils
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val args: RoundDetailsArgs,
    private val invitationScreen: RoundInvitationScreen,
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    private val _uiState = MutableStateFlow<RoundDetailsState?>(null)

    /**
     * Both groups stay null until loaded, and the tracking methods that need them do nothing until
     * then.
     */
    private var roundGroup: RoundGroup? = null
    private var remoteRoundGroup: RemoteRoundGroup? = null

    // On a failed sync the locally stored round is removed before the error is rethrown.
    suspend fun syncRoundFromInvite(localId: Long) {
        // The invite link id from the args ties the server round to this local copy. Acceptance is
        // tracked only after a successful sync.
        roundRepository.syncRound(localId, args.hole19linkId).fold(
            onSuccess = {
                trackRoundInviteLink(isAccepted = true)
            },
            onFailure = {
                roundRepository.deleteRoundLocally(localId)
                throw it
            }
        )
    }

    fun trackLeaderboardNameTap() {
        remoteRoundGroup?.let {
            // A tap is tracked only when the remote group has a start type.
            it.startType?.let { startType ->
                analyticsTracker.track(AnalyticsEvent.LeaderboardNameTap(Screen.ROUND_DETAILS, startType.toAnalytics()))
            }
        }
    }

    fun trackOutboundShareCompleted(packageName: String) {
        roundGroup?.let { group ->
            val roundId = group.userRound.localId
            // The empty handler drops any failure in the analytics lookup or in tracking, so a
            // failed lookup sends no event and never crashes the screen.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val analyticsInfo = getRoundAnalyticsInfoUseCase(roundId)
                val roundAnalytics = analyticsInfo.roundAnalytics
                // The state is read after the suspending lookup, so the share token comes from the
                // state at that point and not from when the share finished.
                val activeState = _uiState.value

                analyticsTracker.trackOutboundShareCompleted(
                    roundId = roundAnalytics.serverId,
                    roundToken = roundAnalytics.roundCreationToken,
                    facilityId = analyticsInfo.courseAnalytics.facilityId,
                    course = analyticsInfo.courseAnalytics.courseName,
                    teeSelectionToken = analyticsInfo.courseAnalytics.coursePublicId,
                    playedRounds = analyticsInfo.playedRounds,
                    screen = OutboundShareFromScreen.ROUND_DETAILS,
                    shareType = getOutboundShareType(roundAnalytics.startType),
                    success = true,
                    selectedPackage = packageName,
                    isDeeplink = false,
                    tags = null,
                    shareToken = activeState?.roundInviteShareData?.roundShareLinkData?.link?.toHttpUrlOrNull()?.pathSegments?.lastOrNull()
                )
            }
        }
    }

    fun trackOutboundShareIntent() {
        // No share intent is tracked without a local round id.
        localRoundId()?.let { roundId ->
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val analyticsInfo = getRoundAnalyticsInfoUseCase(roundId)
                val roundAnalytics = analyticsInfo.roundAnalytics

                analyticsTracker.trackOutboundShareIntent(
                    roundId = roundAnalytics.serverId,
                    roundToken = roundAnalytics.roundCreationToken,
                    facilityId = analyticsInfo.courseAnalytics.facilityId,
                    course = analyticsInfo.courseAnalytics.courseName,
                    teeSelectionToken = analyticsInfo.courseAnalytics.coursePublicId,
                    playedRounds = analyticsInfo.playedRounds,
                    screen = OutboundShareFromScreen.ROUND_DETAILS,
                    shareType = getOutboundShareType(roundAnalytics.startType),
                    isDeeplink = false,
                    tags = null
                )
            }
        }
    }

    fun trackRoundInviteLink(isAccepted: Boolean) {
        // Nothing is tracked until the remote group is loaded, so an accepted sync before then
        // sends no event.
        remoteRoundGroup?.let { remoteGroup ->
            val roundStartType = remoteGroup.startType.toAnalytics()
            val timeFrame = DateUtils.nowUtcAsString()
            val scheduledTo = this.remoteRoundGroup?.scheduledTo
            val creationToken = this.remoteRoundGroup?.creationToken
            val event = when {
                isAccepted -> AnalyticsEvent.RoundInviteAccepted(
                    roundStartType = roundStartType,
                    invitationScreen = invitationScreen,
                    roundCount = null,
                    timeFrame = timeFrame,
                    scheduledTo = scheduledTo,
                    creationToken = creationToken,
                    inviteMethod = RoundInviteMethod.SHARE_LINK,
                    privateMode = roundGroup?.userRound?.privateMode.orTrue(),
                )
                else -> AnalyticsEvent.RoundInviteRejected(
                    roundStartType = roundStartType,
                    invitationScreen = invitationScreen,
                    roundCount = null,
                    timeFrame = timeFrame,
                    scheduledTo = scheduledTo,
                    creationToken = creationToken,
                    inviteMethod = RoundInviteMethod.SHARE_LINK,
                )
            }
            analyticsTracker.track(event)
        }
    }

    fun trackScreenOpen(source: String?) {
        val screen = if (args.isRoundSetup) {
            RoundSetupScreen.SETUP
        } else {
            RoundSetupScreen.ROUND_DETAILS
        }
        val isViaInviteLink = args.hole19linkId != null
        analyticsTracker.track(AnalyticsEvent.OpenRoundDetails(screen, source, null, isViaInviteLink))
        // This event is sent only for invite links, and always after the open event.
        args.hole19linkId?.let { hole19linkId ->
            analyticsTracker.track(AnalyticsEvent.InviteLinkProcessed(hole19linkId))
        }
    }

    fun updateOwnerRestrictedSettingsState(isEnabled: Boolean) {
        // While the state is still null, the update keeps it null and the flag change is lost.
        _uiState.update {
            it?.copy(roundDetails = it.roundDetails.copy(isOwnerRestrictedSettingsEnabled = isEnabled))
        }
    }
}
