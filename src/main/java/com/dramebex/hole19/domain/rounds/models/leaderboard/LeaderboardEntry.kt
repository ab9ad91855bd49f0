/*
 * Builds one leaderboard row for a player from three sources: a network leaderboard response, a
 * locally stored solo round paired with the signed-in user's account, or one player of a
 * multiplayer round. Each secondary constructor maps its source onto the primary constructor's
 * fields. For the network source, totals and per-hole values are copied from the response. For the
 * two local sources, they come from the imported helper functions over the round's holes.
 */
package com.dramebex.hole19.domain.rounds.models.leaderboard

import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntryKt.holeScores
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntryKt.totalOfStablefordScores
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntryKt.totalOfStrokePlayScores
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundLeaderboardResponse
import com.dramebex.hole19.domain.rounds.models.ScoreCalculator
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee

/**
 * thru is a count of finished holes, not the last hole number, so holes 1, 2 and 5 finished gives
 * thru 3.
 */
data class LeaderboardEntry(
    val roundCreationToken: String,
    val playingHandicap: Int,
    val player: Player,
    val tee: Tee,
    val strokePlayScores: Scores,
    val stablefordScores: Scores,
    val holeScores: List<HoleScore>,
    val thru: Int,
    val scoringMode: ScoringMode
) {
    /**
     * The scoring mode string is parsed with a fallback default. thru uses the same
     * GolfUtils.isHoleFinished test (scratched, strokes, conceded) that HoleScore.isPlayed uses,
     * so it matches the number of played entries in holeScores.
     */
    constructor(
        round: RoundLeaderboardResponse.Round,
        scoringMode: String
    ) : this(
        round.creationToken,
        round.playingHandicap,
        Player(round.user.publicId, round.user.fullName, round.user.avatarUrl, false),
        Tee(round.teeName, round.teeRgb),
        Scores(
            round.strokePlayGross, round.strokePlayNet,
            round.toParGrossScore, round.toParNetScore
        ),
        Scores(
            round.stablefordGross, round.stablefordNet,
            round.toParGrossScoreStableford, round.toParNetScoreStableford
        ),
        round.holes.map { hole ->
            HoleScore(
                hole.sequence, hole.strokeIndex, hole.par, hole.scratched, hole.extraStrokes,
                hole.totalOfStrokes,
                Scores(
                    hole.stablefordGross, hole.stablefordNet,
                    hole.toParGrossScoreStableford, hole.toParNetScoreStableford
                ),
                hole.conceded
            )
        },
        round.holes.count { hole ->
            GolfUtils.isHoleFinished(
                userScore = hole.scratched,
                strokes = hole.totalOfStrokes,
                playerFinishedHole = hole.conceded
            )
        },
        ScoringMode.fromTypeOrDefault(scoringMode)
    )

    /**
     * This is the only constructor that sets isMainPlayer to true. The scoring mode comes from the
     * stored round, and thru counts holes whose isPlayed() returns true.
     */
    constructor(
        round: RoundRealm,
        userAccount: UserAccount,
        tee: CourseTee
    ) : this(
        round.creationRequestToken,
        round.playingHandicap,
        Player(userAccount.publicId, userAccount.fullName, userAccount.avatarUrl, true),
        Tee(tee.name, tee.rgb),
        totalOfStrokePlayScores(round.holes),
        totalOfStablefordScores(round.holes),
        holeScores(round.holes),
        round.holes.count { hole ->
            hole.isPlayed()
        },
        round.scoringMode
    )

    /**
     * The player argument supplies only identity. Handicap, totals, hole scores and thru all come
     * from mpRound's holes, and the caller passes the scoring mode.
     */
    constructor(
        mpRound: MultiplayerRoundRealm,
        player: RoundPlayerRealm,
        tee: CourseTee,
        scoringMode: ScoringMode
    ) : this(
        mpRound.creationToken,
        mpRound.playingHandicap,
        Player(player.userPublicId, player.name, player.avatarUrl, false),
        Tee(tee.name, tee.rgb),
        totalOfStrokePlayScores(mpRound.holes),
        totalOfStablefordScores(mpRound.holes),
        holeScores(mpRound.holes),
        mpRound.holes.count { hole ->
            hole.isPlayed()
        },
        scoringMode
    )

    data class Player(
        val publicId: String?,
        val name: String,
        val avatarUrl: String?,
        val isMainPlayer: Boolean
    )

    data class Tee(
        val name: String,
        val rgbColor: String?
    )

    /**
     * The to-par values are nullable and are copied unchanged from the response in the network
     * case.
     */
    data class Scores(
        val grossScore: Int,
        val netScore: Int,
        val grossToPar: Int?,
        val netToPar: Int?
    )

    /**
     * The response's extraStrokes feeds extraShots, which satisfies the ScoreCalculator contract
     * alongside par, scratched and strokes.
     */
    data class HoleScore(
        val holeNumber: Int,
        val strokeIndex: Int,
        override val par: Int,
        override val scratched: Boolean,
        override val extraShots: Int,
        override val strokes: Int,
        val stablefordScores: Scores,
        val conceded: Boolean?
    ) : ScoreCalculator {
        // This is recomputed on each access; a null conceded is passed straight through to
        // GolfUtils.
        override val isPlayed: Boolean
            get() = GolfUtils.isHoleFinished(
                userScore = scratched,
                strokes = strokes,
                playerFinishedHole = conceded
            )
    }
}
