/*
 * Holds one round as shown in a round list, built either from every field given directly or from a
 * feed post. Derived properties turn the stored score fields and input mode into a label, a
 * scoring mode and flags. The isSame methods match two rounds by id alone, not by the data class's
 * field-by-field equality.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.social.feed.common.PostUi
import hole19.core.extensions.toUtcDate
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.GolfHelper
import java.util.Date

data class RoundItemUi(
    val localId: Long,
    val serverId: Long,
    val publicId: String,

    val courseId: String,

    val courseVersionId: String,

    val date: Date?,

    val courseName: String,

    val courseAvatarUrl: String?,

    val score: String?,

    val stablefordNetScore: Int,

    val diffScoreToPar: Int,

    val isStableford: Boolean,

    val isMultiplayer: Boolean,

    val inputMode: InputMode,

    val numberOfHolesPlayed: Int,

    val isHcp: Boolean,

    val state: RoundState,

    val isMatchPlay: Boolean,

    val matchPlayData: MatchplayData?,

    val showState: Boolean,

    val scoreDifferential: Float?,

    val scoreDifferentialAdjustedGrossScore: Int?,

    val excludeFromStats: Boolean,

    val roundGameMode: RoundGameMode?,
    val isEligibleForHandicap: Boolean,
    val shouldCountForHandicap: Boolean,

    val customScoreLabel: String?
) : GenericAdapterItem {

    /**
     * A custom label, when present, wins over the computed score. For example, an item built from
     * a post with a non-null scoreDiff shows that text instead.
     */
    val scoreLabel: String
        get() = customScoreLabel ?: scoreAsString()

    /**
     * Only two modes come out here, so a round that is not Stableford is treated as stroke play.
     */
    val scoringMode: ScoringMode
        get() = if (isStableford) ScoringMode.STABLEFORD else ScoringMode.STROKEPLAY

    val isHcpScoreRound: Boolean
        get() = inputMode == InputMode.HCP_SCORE

    val isNoScoringRound: Boolean
        get() = inputMode == InputMode.NO_SCORING

    val isSimpleInput: Boolean
        get() = inputMode == InputMode.SIMPLE_INPUT

    /**
     * Both ids are set to -1, so isSame never matches an item built this way by id. Course ids are
     * empty and handicap flags are false. A null input mode falls back to SIMPLE_INPUT.
     * Multiplayer means more than one player, so a post with 2 players gives true.
     */
    constructor(postUi: PostUi) : this(
        localId = -1,
        serverId = -1,
        publicId = postUi.postRoundData.roundPublicId,
        courseId = "",
        courseVersionId = "",
        date = postUi.postRoundData.startedAt?.toUtcDate(),
        courseName = postUi.postCourseUi.courseFullName,
        courseAvatarUrl = null,
        score = postUi.score,
        stablefordNetScore = 0,
        diffScoreToPar = 0,
        isStableford = postUi.isStableford,
        isMultiplayer = postUi.postRoundData.totalPlayers > 1,
        inputMode = postUi.postRoundData.inputMode ?: InputMode.SIMPLE_INPUT,
        numberOfHolesPlayed = postUi.postRoundData.totalPlayedHoles,
        isHcp = false,
        state = RoundState.SYNCED,
        isMatchPlay = postUi.isMatchplay,
        matchPlayData = postUi.matchPlayData,
        showState = false,
        scoreDifferential = null,
        scoreDifferentialAdjustedGrossScore = null,
        excludeFromStats = false,
        roundGameMode = postUi.postRoundData.roundGameMode,
        isEligibleForHandicap = false,
        shouldCountForHandicap = false,
        customScoreLabel = postUi.scoreDiff
    )

    /**
     * Only the two ids are compared, so rounds that differ in score or state still count as the
     * same.
     */
    fun isSame(roundItemUi: RoundItemUi): Boolean {
        return isSame(roundItemUi.localId, roundItemUi.serverId)
    }

    /**
     * Stableford rounds pass net points and other rounds pass the difference to par. For example,
     * a stroke-play round with diffScoreToPar 3 sends 3 with the flag false.
     */
    fun scoreAsString(): String {
        return GolfHelper.scoreAsString(
            if (isStableford) stablefordNetScore else diffScoreToPar,
            isStableford
        )
    }

    fun scoreToParString(): String {
        return GolfHelper.scoreToParAsString(diffScoreToPar)
    }

    // Matches on either id, ignoring ids that are not positive
    fun isSame(localId: Long, serverId: Long): Boolean {
        // With this item at local 0 and server 5, the ids (7, 5) match through the server id. Ids
        // (0, 0) never match anything.
        return (this.localId > 0 && this.localId == localId) ||
            (this.serverId > 0 && this.serverId == serverId)
    }
}
