package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo

/**
 * Both teams are recalculated before the matchplay handicaps are derived, because those handicaps
 * use the updated team rounds. Formations with no matchup stay null.
 */
fun RoundGroup.recalculateTeamRounds() = copy(
    roundFormations = roundFormations.map { roundFormation ->
        roundFormation.copy(
            matchup = roundFormation.matchup?.let { matchup ->
                recalculateMatchplayHandicaps(
                    matchup = matchup.copy(
                        teamA = matchup.teamA.recalculateTeamRound(roundGroup = this),
                        teamB = matchup.teamB.recalculateTeamRound(roundGroup = this)
                    ),
                    roundGameMode = gameMode
                )
            }
        )
    }
)

fun RoundGroup.updateMpRounds(updatedMpRounds: List<MultiplayerRound>): RoundGroup {
    // If tokens repeat, the last round wins. Rounds whose token is absent keep their current
    // value, and unmatched updates are never added.
    val updatedMpRoundsByToken = updatedMpRounds.associateBy { mpRound ->
        mpRound.creationToken
    }
    return copy(
        roundFormations = roundFormations.map { roundFormation ->
            roundFormation.copy(
                mpRounds = roundFormation.mpRounds.map { mpRound ->
                    updatedMpRoundsByToken[mpRound.creationToken] ?: mpRound
                }
            )
        }
    )
}

fun RoundGroup.updateUserRound(userRound: UserRound) = copy(
    roundFormations = roundFormations.map { roundFormation ->
        if (roundFormation.isUserFormation()) roundFormation.copy(userRound = userRound)
        else roundFormation
    }
)

fun RoundGroup.updateUserRoundHandicap(
    handicap: Float?,
    playingHandicapOverride: Int?,
    userRoundPlayingTeeId: Long,
    userRoundAdjustment1: Int? = null,
    userRoundAdjustment2: Int? = null
): RoundGroup {
    val userRoundPlayingTee = courseVersion.getTee(userRoundPlayingTeeId)
    // A non-null override is used as is. Otherwise the value comes from the handicap, the group
    // percentage and the chosen tee's course info.
    val playingHandicap = playingHandicapOverride ?: GolfUtils.calculatePlayingHandicap(
        handicap = handicap,
        handicapPercentage = handicapPercentage,
        courseInfo = courseVersion.toCourseInfo(userRoundPlayingTee)
    )
    // Adjustments default to null, so omitting them clears any stored values.
    return updateUserRound(
        userRound = userRound.copy(
            tee = userRoundPlayingTee,
            playingHandicap = playingHandicap,
            handicap = handicap,
            adjustment1 = userRoundAdjustment1,
            adjustment2 = userRoundAdjustment2
        )
    )
}
