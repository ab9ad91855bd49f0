/*
 * Builds the content and handles the actions of the round-sharing dialog: a photo overlay with
 * course and player scores (or match-play teams), an optional multiplayer scorecard, and the share
 * intent with its analytics. The round ids, image path, source screen and share type are read once
 * from the saved state and reused by every call. The shareRoundImages flow loads the share data
 * and, as a side effect, sets roundShareUrl, which onShareClick later appends to the share text.
 * onStart tracks the open event and fetches a sponsor campaign whose id is stored in
 * sponsorCampaignId and sent with later share events, while its logo reaches the view through
 * sponsorLogoUrl.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.net.Uri
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsInfo
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.rounds.models.RoundShareData
import com.dramebex.hole19.domain.rounds.usecases.GetRoundScorecardUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundShareDataUseCase
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundPhotoOverlayUi
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundPhotoOverlayUi.MatchPlayUi
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundPhotoOverlayUi.PlayerUi
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundScorecardUi
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard
import com.dramebex.hole19.ui.rounds.play.scorecard.toScoreCardHeaderUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orZero
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.rounds.GolfHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class ShareRoundViewModel @Inject constructor(
    private val getRoundShareDataUseCase: GetRoundShareDataUseCase,
    private val calculateMatchPlayScoreUseCase: CalculateMatchplayScoreUseCase,
    private val roundImageShare: RoundImageShare,
    private val fetchOutboundSharingCampaignUseCase: FetchOutboundSharingCampaignUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundScorecardUseCase: GetRoundScorecardUseCase,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<ShareRoundSideEffect>() {
    /**
     * These values come from the arguments of ShareRoundDialog. roundId can be null, which is why
     * the analytics helpers take Long?, and the scorecard lookup uses the localRoundId resolved by
     * the share data instead.
     */
    private val roundId = ShareRoundDialog.getLocalRoundId(savedStateHandle)
    private val roundPublicId = ShareRoundDialog.getroundPublicId(savedStateHandle)
    internal val imagePath = ShareRoundDialog.getImagePath(savedStateHandle)
    private val fromScreen = ShareRoundDialog.getFromScreen(savedStateHandle)
    private val shareType = ShareRoundDialog.getShareType(savedStateHandle)
    /**
     * Stays null until fetchOutboundSharingCampaign finds a campaign. Share events fired before
     * that report no campaign id.
     */
    private var sponsorCampaignId: Long? = null
    /**
     * Empty until buildPhotoOverlayData runs, so a share made before the images load carries no
     * round link.
     */
    private var roundShareUrl: String = ""

    /**
     * Starts with an empty ShareRoundImages and emits one filled value after the share data loads.
     * The scorecard is only requested for match play or when other players exist, so a solo round
     * emits scorecardData = null.
     */
    val shareRoundImages: Flow<ShareRoundImages> = stateFlow(ShareRoundImages()) {
        val data = getRoundShareDataUseCase.invoke(roundId, roundPublicId)
        coroutineScope {
            val overlayData = buildPhotoOverlayData(data, imagePath)
            val scorecardData = getScorecardData(data.localRoundId, data.isMatchplay || data.otherPlayerScores.isNotEmpty())
            emit(
                ShareRoundImages(
                    overlayData,
                    scorecardData
                )
            )
        }
    }

    data class ShareRoundImages(
        val overlayData: ShareRoundPhotoOverlayUi = ShareRoundPhotoOverlayUi(),
        val scorecardData: ShareRoundScorecardUi? = null
    )

    internal suspend fun buildPhotoOverlayData(
        data: RoundShareData,
        customImageUrl: String? = null
    ): ShareRoundPhotoOverlayUi {
        /**
         * With a roundGroupId of 42, the URL becomes the app's round share base URL followed by
         * "42". With no group id, the URL is "", and the share text then ends without a link.
         */
        roundShareUrl =
            data.roundGroupId?.let { H19Application.instance.roundShareUrl() + data.roundGroupId }
                ?: ""
        val overlayUi = ShareRoundPhotoOverlayUi().apply {
            // The image path passed to the dialog overrides the round's own image.
            this.imageUrl = customImageUrl ?: data.imageUrl
            this.courseName = data.courseFullName
            this.courseLocation = data.courseLocation.orEmpty()
            if (!data.isMatchplay) {

                // Scoring-mode rounds show counted strokes, while other rounds show the custom
                // total. If the chosen value is null, the main player is left off the overlay
                // entirely.
                val mainScore: Int? = if (data.isScoringMode) {
                    data.mainPlayerScore.strokes
                } else {
                    data.mainPlayerScore.customTotalStrokes
                }

                if (mainScore != null) {
                    // The label is only built in scoring mode, and a missing score counts as 0.
                    // Outside scoring mode the label is an empty string.
                    val mainScoreString: String = if (data.isScoringMode) {
                        GolfHelper.scoreAsString(data.mainPlayerScore.score.orZero(), data.isStableford)
                    } else ""

                    playersInfo.add(
                        PlayerUi(
                            name = data.mainPlayerScore.firstName,
                            score = mainScore.toString(),
                            labelScore = mainScoreString
                        )
                    )
                }

                if (data.otherPlayerScores.isNotEmpty()) {
                    // Only the first three other players are shown. With five companions the
                    // overlay lists the main player plus three, so it holds at most four players.
                    playersInfo.addAll(data.otherPlayerScores.take(3).map {
                        val strokeString: String = it.strokes.toString()
                        val scoreString: String =
                            GolfHelper.scoreAsString(it.score, data.isStableford)
                        PlayerUi(
                            name = it.firstName,
                            score = strokeString,
                            labelScore = scoreString
                        )
                    })
                }
            } else {
                // MATCH PLAY LOGIC
                val score = calculateMatchPlayScoreUseCase.invoke(data.localRoundId, true)
                // The main player is always put on team A. For example, others labelled A:Ana,
                // B:Ben and B:Cy give teamA [main, Ana] and teamB [Ben, Cy].
                val (teamAPlayers, teamBPlayers) = data.otherPlayerScores.partition {
                    it.matchplayPlayerLabel.isTeamA()
                }

                val teamA: List<String> = listOf(data.mainPlayerScore.firstName) + teamAPlayers.map { it.firstName }
                val teamB: List<String> = teamBPlayers.map { it.firstName }
                matchPlayInfo = MatchPlayUi(teamA.toMutableList(), teamB.toMutableList(), score.score)
            }
        }
        return overlayUi
    }

    internal suspend fun getScorecardData(
        roundId: Long,
        isMultiPlayer: Boolean
    ): ShareRoundScorecardUi? {
        // Returns null for solo rounds so that no scorecard image is offered.
        if (!isMultiPlayer) {
            return null
        }
        val roundScorecard = getRoundScorecardUseCase.invoke(roundId, true)
        return buildScorecardInfo(roundScorecard)
    }

    private fun buildScorecardInfo(scorecard: RoundScorecard): ShareRoundScorecardUi {

        // The main player's card is always built. The per-player cards depend on the round type.
        val scorecardHeaderUi = scorecard.toScoreCardHeaderUi()
        val myScorecard = PlayerScorecardUi(
            scorecard.playerScorecard,
            scorecard.scoringMode,
            scorecard.distanceUnit
        )

        // Match play is checked first, so a round flagged as both match play and multiplayer gets
        // the match-play layout. A round that is neither gets no per-player cards.
        val multiplayerScorecards = when {
            scorecard.isMatchplay -> fillMatchplayScorecard(scorecard)
            scorecard.isMultiplayer -> fillMultiplayerScorecard(scorecard)
            else -> null
        }
        return ShareRoundScorecardUi(
            scorecardHeaderUi,
            myScorecard,
            multiplayerScorecards
        )
    }

    /**
     * Each companion's card carries the round game mode, but no player label. Standings are null
     * because only match play has them.
     */
    fun fillMultiplayerScorecard(scorecard: RoundScorecard): MultiplayerScorecardUi {

        val list = scorecard.multiplayersScorecards.map {
            PlayerScorecardUi(
                it,
                scorecard.scoringMode,
                scorecard.distanceUnit,
                mode = scorecard.roundGameMode
            )
        }
        return MultiplayerScorecardUi(
            list,
            standings = null,
            isMatchPlay = false,
            teamAName = scorecard.teamAName,
            teamBName = scorecard.teamBName,
            scoringMode = scorecard.scoringMode
        )
    }

    /**
     * Each card keeps its player's match-play label, and the match-play scores are passed as
     * standings.
     */
    private fun fillMatchplayScorecard(scorecard: RoundScorecard): MultiplayerScorecardUi {
        val list = scorecard.matchplayPlayersScorecards.map {
            PlayerScorecardUi(
                it.player,
                scorecard.scoringMode,
                scorecard.distanceUnit,
                it.label,
                scorecard.roundGameMode
            )
        }
        return MultiplayerScorecardUi(
            list,
            standings = scorecard.matchplayScores,
            isMatchPlay = true,
            teamAName = scorecard.teamAName,
            teamBName = scorecard.teamBName,
            scoringMode = scorecard.scoringMode
        )
    }

    /**
     * Both calls launch independent coroutines. The open event is launched before the campaign
     * fetch, so its campaign fields may still be empty.
     */
    fun onStart() {
        trackOutboundShareOpened(fromScreen, shareType, roundId, roundPublicId)
        fetchOutboundSharingCampaign(fromScreen, shareType, roundId, roundPublicId)
    }

    fun onShareClick(
        roundShareImageView: RoundShareImageView,
        roundScorecardShareImageView: RoundScorecardShareImageView?,
        overlaySelected: Boolean,
        scorecardSelected: Boolean,
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType
    ) {
        // Any failure while creating the images or tracking ends with a generic error side effect
        // instead of a share.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            emitSideEffect(ShareRoundSideEffect.ShowGenericError)
        }) {
            roundShareAnalyticsTracker.trackIntent(
                roundId = roundId,
                roundToken = roundPublicId,
                from = fromScreen,
                shareType = shareType,
                resultPostId = sponsorCampaignId,
            )

            // Each image is rendered only when its option is selected. The scorecard also needs
            // its view to be present.
            val photoOverlayUri: Uri? = if (overlaySelected) {
                roundImageShare.createUriForView(roundShareImageView, RoundImageShare.ShareType.OVERLAY)
            } else {
                null
            }
            val scoreUri: Uri? = if (scorecardSelected && roundScorecardShareImageView != null) {

                roundImageShare.createUriForView(
                    roundScorecardShareImageView,
                    RoundImageShare.ShareType.SCORECARD
                )
            } else null

            // roundShareUrl is appended at the end and is empty when the round has no group id.
            val shareText = "@example_app #exampleapp #golf #exampleappcommunity $roundShareUrl"
            // Unselected images are dropped from the list. If both are unselected, the share side
            // effect is still emitted with an empty list.
            val listOfUri: List<Uri> = listOfNotNull(photoOverlayUri, scoreUri)
            emitSideEffect(
                ShareRoundSideEffect.ShareRound(
                    listOfUri,
                    shareText
                )
            )
        }
    }

    /**
     * packageName is the app the user shared to. The dialog is dismissed only after this event is
     * tracked. If the analytics lookup fails, the handler swallows the error and the dismiss side
     * effect is not emitted.
     */
    fun trackOutboundShareCompleted(packageName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            // failures are ignored
        }) {
            val analyticsInfo = getRoundAnalyticsInfoUseCase.invoke(roundId, roundPublicId)
            analyticsTracker.trackOutboundShareCompleted(
                roundId = analyticsInfo.roundAnalytics.serverId,
                creationToken = analyticsInfo.roundAnalytics.roundCreationToken,
                facilityId = analyticsInfo.courseAnalytics.facilityId,
                courseName = analyticsInfo.courseAnalytics.courseName,
                groupId = analyticsInfo.courseAnalytics.coursePublicId,
                numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
                fromScreen = fromScreen,
                shareType = shareType,
                isRoundNote = true,
                shareDestination = packageName,
                isNoteDismissed = sponsorCampaignId != null,
                shareTag = sponsorCampaignId?.toString()
            )
            emitSideEffect(ShareRoundSideEffect.DismissDialog)
        }
    }

    private fun trackOutboundShareOpened(
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        localRoundId: Long?,
        roundPublicId: String?
    ) {
        // Failures in the analytics lookup or tracking are dropped silently.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            // failures are ignored
        }) {
            val analyticsInfo = getRoundAnalyticsInfoUseCase.invoke(localRoundId, roundPublicId)
            analyticsTracker.trackOutboundShareOpen(
                roundId = analyticsInfo.roundAnalytics.serverId,
                creationToken = analyticsInfo.roundAnalytics.roundCreationToken,
                facilityId = analyticsInfo.courseAnalytics.facilityId,
                courseName = analyticsInfo.courseAnalytics.courseName,
                groupId = analyticsInfo.courseAnalytics.coursePublicId,
                numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
                fromScreen = fromScreen,
                shareType = shareType,
                isRoundNote = sponsorCampaignId != null,
                shareTag = sponsorCampaignId?.toString(),
            )
        }
    }

    private fun fetchOutboundSharingCampaign(
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        localRoundId: Long?,
        roundPublicId: String?
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
        }) {
            // When no campaign is returned, nothing is tracked, and sponsorCampaignId and the logo
            // stay unset.
            val campaign = fetchOutboundSharingCampaignUseCase.invoke() ?: return@launch
            val analyticsInfo = getRoundAnalyticsInfoUseCase.invoke(localRoundId, roundPublicId)

            trackOutboundSharePrompt(
                analyticsInfo,
                fromScreen,
                shareType,
                campaign.id.toString()
            )

            // The id and logo are stored only after the prompt event has been tracked, so a
            // failure in that lookup leaves no campaign applied.
            sponsorCampaignId = campaign.id
            _sponsorLogoUrl.value = campaign.logo.url
        }
    }

    private fun trackOutboundSharePrompt(
        analyticsInfo: RoundAnalyticsInfo,
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        internalLabels: String?
    ) {
        // The campaign id string is sent as the share tag.
        analyticsTracker.trackOutboundSharePrompt(
            roundId = analyticsInfo.roundAnalytics.serverId,
            creationToken =
            analyticsInfo.roundAnalytics.roundCreationToken,
            facilityId = analyticsInfo.courseAnalytics.facilityId,
            courseName = analyticsInfo.courseAnalytics.courseName,
            groupId = analyticsInfo.courseAnalytics.coursePublicId,
            numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
            fromScreen = fromScreen,
            shareType = shareType,
            shareTag = internalLabels
        )
    }

    private val _sponsorLogoUrl = MutableStateFlow<String?>(null)
    /**
     * filterNotNull keeps the initial null out, so collectors receive nothing until a campaign
     * logo is set. If no campaign is found, this flow never emits.
     */
    val sponsorLogoUrl: Flow<String> = _sponsorLogoUrl.asStateFlow().filterNotNull()
    /**
     * Renders the given view for the chosen share type through the same image helper that
     * onShareClick uses, and returns its Uri.
     */
    suspend fun generateShareImage(view: View, shareType: RoundImageShare.ShareType): Uri {
        return roundImageShare.createUriForView(view, shareType)
    }
}
