/*
 * Holds one round's display data as a list adapter item, with helpers that match rows by identity
 * and format the score. The score shown comes from the Stableford net points or from the
 * strokes-to-par difference, depending on isStableford. The three input-mode flags are derived
 * from inputMode alone.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.GolfHelper
import java.util.Date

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
