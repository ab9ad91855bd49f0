/*
 * Two mappers build the round list row model from different sources, persisted round metadata and
 * round summary data. The first fills the local and server ids, the score differential fields and
 * the stats exclusion flag. The second fills the user name, user avatar and course avatar but no
 * ids.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryData
import kotlin.ReplaceWith
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.GolfHelper
import java.util.Date

@Deprecated(
    message = "This converts a data model to a ui model directly. We should avoid doing this. Consider converting the RoundMetaData to the domain object equivalent UserRound, instead.",
    replaceWith = ReplaceWith(
        "this.toDomain()",
        "com.dramebex.hole19.data.database.realm.rounds.mappers.toDomain",
    )
)
/**
 * The text score comes from score(). Matchplay data is built from the matchplay score and holes to
 * go only when isMatchPlay is set; otherwise it is null.
 */
fun RoundMetadataRealm.toRoundItemUiModel() = RoundItemUiModel(
    localId = localRoundId,
    serverId = serverId,
    date = startedAt,
    courseName = courseName,
    score = score(),
    stablefordNetScore = stablefordNetScore,
    diffScoreToPar = diffScoreToPar,
    isStableford = isStableford,
    isMultiplayer = isMultiplayer,
    inputMode = inputMode,
    numberOfHolesPlayed = totalPlayedHoles,
    isHcp = isHCP,
    isMatchPlay = isMatchPlay,
    scoreDifferential = scoreDifferential,
    matchPlayData = if (isMatchPlay) MatchplayData(matchPlayScore, matchPlayHolesToGo) else null,
    scoreDifferentialAdjustedGrossScore = scoreDifferentialAdjustedGrossScore,
    excludeFromStats = excludeFromStats,
    roundGameMode = roundGameMode
)

/**
 * The round's score as the list shows it: the final match play result, or the gross strokes.
 */
private fun RoundMetadataRealm.score(): String =
    if (isMatchPlay) MatchplayData(matchPlayScore, matchPlayHolesToGo).score.toFinalScoreString() else totalStrokes.toString()

/**
 * Throws if date is null, or if isMatchplay is true while matchPlayData is null. Matchplay rounds
 * show the final score string; other rounds show the gross stroke count as text.
 */
fun RoundSummaryData.toRoundItemUiModel() = RoundItemUiModel(
    userName = userName,
    userAvatarUrl = userAvatarUrl,
    date = date!!,
    courseName = courseName,
    courseAvatarUrl = courseAvatarUrl,
    score = if (isMatchplay) matchPlayData!!.score.toFinalScoreString() else strokePlayGross.toString(),
    stablefordNetScore = stablefordNet,
    diffScoreToPar = diffScore,
    isStableford = isStableford,
    isMultiplayer = isMultiplayer,
    inputMode = inputMode,
    numberOfHolesPlayed = holesPlayed,
    isHcp = isHcpRound,
    isMatchPlay = isMatchplay,
    matchPlayData = matchPlayData,
    roundGameMode = roundGameMode,
)

data class RoundItemUiModel(
        val userName : String = "",
        val userAvatarUrl : String? = null,
        val localId: Long = -1,
        val serverId: Long = -1,
        val date: Date? = null,
        // course
        val courseName: String = "",
        val courseAvatarUrl: String? = null,
        // score
        val score : String = "",
        val stablefordNetScore : Int = 0,
        val diffScoreToPar : Int = 0,
        val labelScore : String? = null,
        // other
        val isStableford : Boolean = false,
        val isMultiplayer : Boolean = false,
        val inputMode: InputMode = InputMode.SIMPLE_INPUT,
        val numberOfHolesPlayed : Int = 0,
        // hcp
        var isHcp : Boolean = false,
    // round sync data
        var state : RoundState = RoundState.SYNCED,
        val isMatchPlay : Boolean = false,
        val matchPlayData: MatchplayData? = null,
        var showState : Boolean = false,
        val scoreDifferential: Float? = null,
        val scoreDifferentialAdjustedGrossScore: Int? = null,

        val excludeFromStats: Boolean = false,

        val roundGameMode: RoundGameMode? = null,
        val isEligibleForHandicap: Boolean = false,
        val shouldCountForHandicap: Boolean = false

) : GenericAdapterItem{


    /**
     * Items match when they share a positive localId or a positive serverId. The default -1 never
     * counts, so a row whose localId is -1 can still match by serverId.
     */
    fun isSame(roundItemUiModel : RoundItemUiModel) : Boolean{
        return (localId > 0 && localId == roundItemUiModel.localId)
                || (serverId > 0 && serverId == roundItemUiModel.serverId)
    }
    /**
     * Every non-Stableford round maps to STROKEPLAY, match play included.
     */
    fun getScoringMode(): ScoringMode{
        return if(isStableford) ScoringMode.STABLEFORD else ScoringMode.STROKEPLAY
    }

    fun scoreAsString() : String{
        // Stableford rounds pass their net points, and other rounds pass diffScoreToPar (for
        // example, 4 for four over par).
        return GolfHelper.scoreAsString(if(isStableford) stablefordNetScore else diffScoreToPar, isStableford)
    }
    /**
     * Always uses diffScoreToPar, even for Stableford rounds.
     */
    fun scoreToParString() : String{
        return GolfHelper.scoreToParAsString(diffScoreToPar)
    }

    val isHcpScoreRound: Boolean
        get() = inputMode == InputMode.HCP_SCORE

    val isNoScoringRound: Boolean
        get() = inputMode == InputMode.NO_SCORING

    /**
     * Default inputMode is SIMPLE_INPUT, so this is true unless inputMode is set.
     */
    val isSimpleInput: Boolean
        get() = inputMode == InputMode.SIMPLE_INPUT

}
