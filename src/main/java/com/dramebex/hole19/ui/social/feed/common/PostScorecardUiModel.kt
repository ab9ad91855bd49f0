/*
 * Turns a feed post's scorecard payload into the UI model used to show it. toPostScorecardUi calls
 * the private helpers for tee info and hole strokes, then buildMatchplayScores, and each one
 * branches on the runtime subtype of postScorecardData: general play or matchplay. For any other
 * subtype, or null, there are no matchplay scores, no tee and an empty hole list, and the summary
 * fills in defaults. The helpers are pure functions with no shared state.
 */
package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.social.models.PostGeneralPlayScorecardData
import com.dramebex.hole19.domain.social.models.PostMatchplayScorecardData
import com.dramebex.hole19.domain.social.models.PostScorecardData
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import hole19.sharedLegacy.domain.models.InputMode

/**
 * Hole numbers come from list position (index + 1), so the third entry becomes hole 3. A null
 * entry still yields a HoleScore with null fields, which keeps later holes in place. In the
 * general-play branch a winner gets a colour and name but never a label. The userId default of -1
 * matches no member.
 */
internal fun buildMatchplayScores(
    postScorecardData: PostScorecardData?,
    matchPlayData: MatchplayData?,
    userId: Int = -1,
): PostMatchplayScores? {
    return when (postScorecardData) {
        is PostGeneralPlayScorecardData -> {
            val scores = postScorecardData.matchplayScores
            PostMatchplayScores(
                matchplayScores = scores?.holeScores?.mapIndexed { index, score ->
                    PostMatchplayScores.HoleScore(
                        holeNumber = index + 1,
                        score = score?.score,
                        teamColor = score?.winner?.color,
                        teamLabel = null,
                        teamName = score?.winner?.name,
                    )
                },
                matchPlayFinalScore = scores?.final?.let { fs ->
                    matchPlayData?.run {
                        // Built only when both the post's final score and matchPlayData are
                        // non-null. The result comes from matchPlayData's own score through
                        // matchResult(), not from fs.
                        PostMatchplayScores.FinalScore(
                            score = fs.score,
                            teamColor = fs.winner?.color,
                            teamLabel = null,
                            result = score.matchResult(),
                        )
                    }
                },
            )
        }
        is PostMatchplayScorecardData -> {
            val scores = postScorecardData.matchplayScores
            PostMatchplayScores(
                matchplayScores = scores.holeScores.mapIndexed { index, score ->
                    val winnerTeam = score?.winnerId?.let { findWinnerTeam(scores, it) }
                    PostMatchplayScores.HoleScore(
                        holeNumber = index + 1,
                        score = score?.score,
                        teamColor = winnerTeam?.color,
                        teamLabel = winnerTeam?.let { teamLabelById(scores, it.id) },
                        teamName = winnerTeam?.name,
                    )
                },
                matchPlayFinalScore = scores.finalScore.let { fs ->
                    val winnerTeam = fs.winnerId?.let { findWinnerTeam(scores, it) }
                    // Picks the team that contains userId. If no team does, for example with the
                    // default -1, the first team is used, so the result is read from that team's
                    // side.
                    val userTeam = scores.teams.find { team -> team.members.any { it.userId == userId } }
                        ?: scores.teams.firstOrNull()
                    PostMatchplayScores.FinalScore(
                        score = fs.score,
                        teamColor = winnerTeam?.color,
                        teamLabel = winnerTeam?.let { teamLabelById(scores, it.id) },
                        result = when {
                            // No winner id means a draw. Otherwise the result is WIN only when the
                            // winning team's id equals the user's team id, so a winnerId that
                            // matches no team counts as LOSS whenever teams exist.
                            fs.winnerId == null -> MatchResult.DRAW
                            winnerTeam?.id == userTeam?.id -> MatchResult.WIN
                            else -> MatchResult.LOSS
                        },
                    )
                },
            )
        }
        else -> null
    }
}

/**
 * Team ids are checked before member userIds. If a number matches one team's id and a member of
 * another team, the team-id match wins. Returns null when neither matches.
 */
private fun findWinnerTeam(scores: PostMatchplayScorecardData.MatchplayScores, winnerTeamIdOrUserId: Int): PostMatchplayScorecardData.MatchplayScores.Team? {
    return scores.teams.find { it.id == winnerTeamIdOrUserId } ?: scores.teams.find { team -> team.members.any { it.userId == winnerTeamIdOrUserId } }
}

/**
 * The label depends only on position. Index 0 gives TEAM_A and every later index gives TEAM_B, so
 * with three teams the second and third both show TEAM_B.
 */
private fun teamLabelById(scores: PostMatchplayScorecardData.MatchplayScores, teamId: Int): TeamLabel? {
    val teamIndex = scores.teams.indexOfFirst { it.id == teamId }
    if (teamIndex < 0) return null
    return if (teamIndex == 0) TeamLabel.TEAM_A else TeamLabel.TEAM_B
}

/**
 * Only general-play posts carry per-hole strokes. A missing scratched flag becomes false and
 * missing strokes become 0. Matchplay or null data gives an empty list.
 */
private fun getHolesScore(postScorecardData: PostScorecardData?): List<Hole.Simple> {
    return when (postScorecardData) {
        is PostGeneralPlayScorecardData -> postScorecardData.holeScores?.map {
            Hole.Simple(
                sequence = it.sequence,
                par = it.par,
                extraShots = it.extraStrokes,
                scratched = it.scratched ?: false,
                rawStrokes = it.totalOfStrokes ?: 0,
                lastVersionAt = 0L,
                strokeIndex = it.strokeIndex,
                conceded = null,
            )
        }
        else -> null
    } ?: emptyList()
}

/**
 * In the matchplay branch the tee is read directly without a null check. A general-play post
 * without a tee yields null.
 */
private fun PostScorecardData?.teeInfo(): PostMatchplayScores.TeeInfo? {
    return when (val data = this) {
        is PostGeneralPlayScorecardData -> {
            data.tee?.let { PostMatchplayScores.TeeInfo(it.name, it.distance, it.par) }
        }
        is PostMatchplayScorecardData -> {
            PostMatchplayScores.TeeInfo(data.tee.name, data.tee.distance, data.tee.par)
        }
        else -> null
    }
}

/**
 * A missing tee gives par 0, an empty name and distance 0. Tee fields the post does not carry get
 * fixed values: id -1, courseRating "-", slope 0. The post author's id is passed down, so
 * matchplay results are shown from the author's side. Edit is offered only on the user's own round
 * posts.
 */
fun PostUi.toPostScorecardUi(): PostScorecardUi {
    val tee = postScorecardData.teeInfo()
    return PostScorecardUi(
        scorecardData = RoundSummaryScorecardData(
            roundDate = postRoundData.startedAt?.toLocalDate(),
            courseName = postCourseUi.courseFullName,
            courseAvatarUrl = postCourseUi.courseAvatarUrl,
            coursePar = tee?.par ?: 0,
            tee = RoundTeeUi(id = -1L, name = tee?.name ?: "", distance = tee?.distance ?: 0, distanceUnit = distanceUnit, rgbColor = null, courseRating = "-", slopeRating = 0, gender = null),
            score = score,
            scoreDiff = scoreDiff ?: "",
            holeScores = getHolesScore(postScorecardData),
            inputMode = postRoundData.inputMode ?: InputMode.SIMPLE_INPUT,
            shareRoundId = postRoundData.roundPublicId,
            isMatchplay = isMatchplay,
            scoringMode = ScoringMode.getScoringMode(isStableford),
            roundGameMode = postRoundData.roundGameMode,
            isHandicapRound = postRoundData.newHcp != null,
        ),
        showEditPost = isUserPost && type.isRoundPost(),
        postMatchplayScores = buildMatchplayScores(postScorecardData, matchPlayData, user.id.toInt()),
    )
}
