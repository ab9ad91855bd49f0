/*
 * Builds the read-only scorecard for one local round: per-hole rows, out/in/total section sums,
 * score labels and, for matchplay, per-hole standings. invoke loads the account and round group,
 * relabels up to three companion rounds with team-matchup labels, and fetches a matchplay bundle
 * only for matchplay rounds. Team-based shared play goes to buildTeamScorecard, which makes one
 * card per team from each team round. Every other round goes to buildScorecardFromRound, which
 * walks the holes once and fills the user's and each companion's hole lists side by side. Both
 * paths end in one RoundScorecard and share getTotals, the matchplay standings and
 * formatMatchplayPositions.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import com.dramebex.hole19.ui.rounds.play.scorecard.model.HoleScore
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MatchplayHoleStandings
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MatchplayPlayerScorecard
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecard
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardSectionSum
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.sharedLegacy.rounds.Fairways
import hole19.sharedLegacy.rounds.GolfHelper

import java.util.Date

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Keeps no state between calls. Each invoke reads the repositories again and builds a new
 * scorecard.
 */
class GetRoundScorecardUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
) {

    /**
     * isFinal is only passed to the matchplay calculation. It does not change how hole rows or
     * totals are built.
     */
    suspend operator fun invoke(
        localRoundId: Long,
        isFinal: Boolean
    ): RoundScorecard = coroutineScope {

        // The account fetch starts here but is only awaited on the individual path. On the team
        // path coroutineScope still waits for it to finish before returning.
        val userAccount = async { userAccountRepository.getUserAccount() }
        // The round group is awaited at once because the team matchup, the game mode and the
        // matchplay decision all depend on it.
        val roundGroup = async { roundRepository.findRoundGroupByLocalId(localRoundId) }.await()
        val teamMatchup = roundGroup.userTeamMatchup()

        // Only the first three companion rounds are kept. A matchup label found by the round's
        // creationToken replaces the round's own label, and the round's own label is the fallback
        // when no matchup or no entry exists.
        val multiplayerRoundList = roundRepository.getMultiplayerRounds(localRoundId)
            .take(3)
            .map { round ->
                val legacyLabel = teamMatchup
                    ?.legacyPlayerLabel(round.creationToken)
                    ?: round.matchplayPlayerLabel
                round.copy(matchplayPlayerLabel = legacyLabel)
            }
        // The user's label is resolved the same way but defaults to PLAYER_A1. This drives the
        // user's hole-winner flags and whether the card is shown as team A or team B.
        val userLabel = teamMatchup
            ?.legacyPlayerLabel(roundGroup.userRound.creationToken)
            ?: MatchplayPlayerLabel.PLAYER_A1

        // Non-matchplay rounds get a null bundle. Downstream this means every hole-winner flag is
        // false, no standings are added and there is no final matchplay score.
        val matchplayBundle = if (roundGroup.isMatchplay) {
            calculateMatchplayScoreUseCase.invoke(localRoundId, isFinal)
        } else {
            null
        }

        // Team-based shared play returns early and never reads the companion list or the user
        // label built above.
        if (roundGroup.gameMode.isTeamBasedSharedPlay) {
            return@coroutineScope buildTeamScorecard(roundGroup, matchplayBundle)
        }

        val roundScorecard = buildScorecardFromRound(
            roundGroup = roundGroup,
            userAccount = userAccount.await(),
            multiplayerRoundList = if (roundGroup.gameMode == RoundGameMode.FOURSOMES) {
                // In foursomes only companions labelled PLAYER_B1 stay, so the card shows at most
                // one opposing player.
                multiplayerRoundList.filter { it.matchplayPlayerLabel == MatchplayPlayerLabel.PLAYER_B1 }
            } else {
                multiplayerRoundList
            },
            matchplayScoreBundle = matchplayBundle,
            userLabel = userLabel
        )

        roundScorecard
    }

    /**
     * userLabel decides the user's hole-winner flags and the reported team side. The default
     * PLAYER_A1 matches the fallback in invoke.
     */
    private fun buildScorecardFromRound(
        roundGroup: RoundGroup,
        userAccount: UserAccount,
        multiplayerRoundList: List<MultiplayerRound>,
        matchplayScoreBundle: MatchplayScoreBundle?,
        userLabel: MatchplayPlayerLabel = MatchplayPlayerLabel.PLAYER_A1,
    ): RoundScorecard {
        val userRound = roundGroup.userRound
        // Throws NoSuchElementException if the course version has no tee with the user round's tee
        // id.
        val currentTee = roundGroup.courseVersion.tees.first { it.id == userRound.tee.id }

        // Each companion gets its own list, filled in hole order by the loop below, so position i
        // in a list is hole i+1. getTotals relies on that ordering.
        val multiplayerHoleScoreMapping = mutableMapOf<MultiplayerRound, MutableList<HoleScore>>()
        multiplayerRoundList.forEach {
            multiplayerHoleScoreMapping[it] = mutableListOf()
        }

        val userHoleScoreList = mutableListOf<HoleScore>()
        val matchplayHoleStandings = mutableListOf<MatchplayHoleStandings>()

        // Holes run from 1 to the user's hole count, and companions are read at the same
        // sequences, so every list ends up the same length as the user's.
        for (holeSequence in 1..userRound.numberOfHoles()) {
            // A hole counts as conceded only when the matchplay record exists and its set contains
            // this sequence. A missing record yields false, not null.
            val teamAConceded = roundGroup.matchPlay?.teamAConcededHoles?.contains(holeSequence) == true
            val teamBConceded = roundGroup.matchPlay?.teamBConcededHoles?.contains(holeSequence) == true
            // An empty winner set, either no bundle or no entry for the hole, makes every isWinner
            // below false.
            val holeWinners = matchplayScoreBundle?.winnersByHole?.get(holeSequence).orEmpty()

            userHoleScoreList.add(
                userRound.getHole(holeSequence).toHoleScore(
                    tee = currentTee,
                    mode = roundGroup.scoringMode,
                    unit = userAccount.distanceUnit,
                    teamAConceded = teamAConceded,
                    teamBConceded = teamBConceded,
                    isWinner = userLabel in holeWinners
                )
            )

            multiplayerRoundList.forEach { round ->
                multiplayerHoleScoreMapping[round]?.add(
                    createMultiplayerHoleScore(
                        holeSequence = holeSequence,
                        round = round,
                        version = roundGroup.courseVersion,
                        mode = roundGroup.scoringMode,
                        unit = userAccount.distanceUnit,
                        teamAConceded = teamAConceded,
                        teamBConceded = teamBConceded,
                        isWinner = round.matchplayPlayerLabel in holeWinners
                    )
                )
            }

            // At most one standings entry is added per hole, and only when a bundle exists, so
            // standings stay aligned with hole numbers.
            matchplayScoreBundle?.let {
                matchplayHoleStandings.add(
                    calculateMatchplayStandingsByHole(
                        holeSequence,
                        matchplayScoreBundle
                    )
                )
            }
        }

        // For a 9-hole round, the back-nine range 10..9 selects nothing and getTotals returns
        // ScorecardSectionSum.EMPTY.
        val userFrontNine = userHoleScoreList.getTotals(1, 9)
        val userBackNine = userHoleScoreList.getTotals(10, userRound.numberOfHoles())
        val userTotal = userHoleScoreList.getTotals(1, userRound.numberOfHoles())
        val (totalScore, labelScore) = calculateScoreAndLabelScore(
            userRound,
            roundGroup.scoringMode,
            roundGroup.isMatchplay
        )

        // In golf scorecards "in" is the back nine and "out" the front nine, hence the crossed
        // assignments. A custom matchplay handicap takes precedence over the computed one.
        val userPlayerScorecard = PlayerScorecard(
            name = "${userAccount.firstName} ${userAccount.lastName}",
            avatarUrl = userAccount.avatarPath,
            playingHandicap = userRound.playingHandicap,
            teeName = currentTee.name,
            inScorecardSectionSum = userBackNine,
            outScorecardSectionSum = userFrontNine,
            totalScorecardSectionSum = userTotal,
            holeScores = userHoleScoreList,
            score = totalScore,
            secondaryScore = labelScore,
            matchplayHandicap = userRound.customMatchplayHandicap ?: userRound.matchplayHandicap,
        )

        // Two parallel lists are kept: plain scorecards for the multiplayer view and labelled ones
        // that formatMatchplayPositions reorders by team.
        val playerScorecardList = mutableListOf<PlayerScorecard>()
        val matchplayPlayerScorecardList = mutableListOf<MatchplayPlayerScorecard>()

        //user player scorecard - add as first element
        matchplayPlayerScorecardList.add(MatchplayPlayerScorecard(userPlayerScorecard, userLabel))
        playerScorecardList.add(userPlayerScorecard)

        //other player scorecard
        multiplayerHoleScoreMapping.forEach {
            // The round is found again by localId in the same list the map was built from. Its
            // hole list comes from the map entry.
            val playerScorecard = createMultiplayerRoundScorecard(
                round = multiplayerRoundList.first { round -> round.localId == it.key.localId },
                list = it.value,
                userRound = userRound,
                mode = roundGroup.scoringMode,
                isMatchplay = roundGroup.isMatchplay,
            )
            playerScorecardList.add(playerScorecard)
            matchplayPlayerScorecardList.add(
                MatchplayPlayerScorecard(
                    playerScorecard,
                    label = it.key.matchplayPlayerLabel
                )
            )
        }

        // Played holes come from thru and par only from played holes. startedAt must be set, or
        // the non-null assertion throws.
        return RoundScorecard(
            numHoles = userRound.numberOfHoles(),
            numPlayedHoles = userRound.thru,
            par = userRound.totalParOfPlayedHoles(),
            scoringMode = roundGroup.scoringMode,
            date = Date.from(userRound.startedAt!!.toInstant()),
            courseName = roundGroup.courseVersion.getCourseFullName(),
            distanceUnit = userAccount.distanceUnit,
            inputMode = userRound.inputMode,
            playerScorecard = userPlayerScorecard,
            isMultiplayer = roundGroup.isMultiplayer,
            isMatchplay = roundGroup.isMatchplay,
            multiplayersScorecards = playerScorecardList,
            matchplayPlayersScorecards = formatMatchplayPositions(matchplayPlayerScorecardList),
            matchplayScores = matchplayHoleStandings,
            roundGameMode = roundGroup.gameMode,
            matchplayFinalScore = matchplayScoreBundle?.score,
            matchplayUserTeamLabel = if (userLabel.isTeamA) TeamLabel.TEAM_A else TeamLabel.TEAM_B,
            teamAName = roundGroup.matchPlay?.teamACustomName,
            teamBName = roundGroup.matchPlay?.teamBCustomName,
            isClosed = userRound.isClosed(),
            excludeFromStats = userRound.excludeFromStats,
            isHcp = userRound.isHCP,
            hasLeaderboard = roundGroup.hasLeaderboard(),
        )
    }

    /**
     * Throws IllegalArgumentException when the group has no team matchup for the user, or when the
     * user's team has no team round.
     */
    private fun buildTeamScorecard(
        roundGroup: RoundGroup,
        matchplayScoreBundle: MatchplayScoreBundle?,
    ): RoundScorecard {
        val teamMatchup = roundGroup.userTeamMatchup()
            ?: throw IllegalArgumentException("User team not found")

        // The user's creationToken picks which side of the matchup is the user's team. The other
        // side becomes the opponent.
        val (userTeam, opponentTeam) = teamMatchup.getUserAndOpponentTeams(roundGroup.userRound.creationToken)
        val userTeamScorecard = roundGroup.buildPlayerScorecard(userTeam, matchplayScoreBundle)
        val opponentTeamScorecard = roundGroup.buildPlayerScorecard(opponentTeam, matchplayScoreBundle)

        // A team without a team round gives 0 holes, 0 played and par 0 instead of failing here.
        return RoundScorecard(
            numHoles = userTeam.teamRound?.numberOfHoles() ?: 0,
            numPlayedHoles = userTeam.teamRound?.thru ?: 0,
            par = userTeam.teamRound?.totalParOfPlayedHoles() ?: 0,
            scoringMode = roundGroup.scoringMode,
            date = Date.from(roundGroup.userRound.startedAt!!.toInstant()),
            courseName = roundGroup.courseVersion.getCourseFullName(),
            distanceUnit = roundGroup.userRound.distanceUnit,
            inputMode = roundGroup.inputMode,
            playerScorecard = userTeamScorecard ?: throw IllegalArgumentException("User team scorecard not found"),
            isMultiplayer = roundGroup.isMultiplayer,
            isMatchplay = roundGroup.isMatchplay,
            multiplayersScorecards = listOfNotNull(userTeamScorecard, opponentTeamScorecard),
            matchplayPlayersScorecards = formatMatchplayPositions(
                listOfNotNull(
                    userTeamScorecard?.let {
                        // Each team card is labelled with the team's first player label, A1 or B1,
                        // so formatMatchplayPositions can sort it by team.
                        MatchplayPlayerScorecard(
                            player = it,
                            label = userTeam.teamLabel.toPrimaryPlayerLabel()
                        )
                    },
                    opponentTeamScorecard?.let {
                        MatchplayPlayerScorecard(
                            player = it,
                            label = opponentTeam.teamLabel.toPrimaryPlayerLabel()
                        )
                    }
                )
            ),
            matchplayScores = if (matchplayScoreBundle != null) {
                (1..(userTeam.teamRound?.numberOfHoles() ?: 0)).map {
                    // One standings entry per hole from 1 to the team round's hole count. With 0
                    // holes the range 1..0 is empty.
                    calculateMatchplayStandingsByHole(
                        it,
                        matchplayScoreBundle
                    )
                }
            } else {
                // Without a matchplay bundle there are no per-hole standings.
                emptyList()
            },
            roundGameMode = roundGroup.gameMode,
            matchplayFinalScore = matchplayScoreBundle?.score,
            matchplayUserTeamLabel = userTeam.teamLabel,
            teamAName = teamMatchup.teamA.teamName,
            teamBName = teamMatchup.teamB.teamName,
            isClosed = roundGroup.userRound.isClosed(),
            excludeFromStats = roundGroup.userRound.excludeFromStats,
            isHcp = roundGroup.userRound.isHCP,
            hasLeaderboard = roundGroup.hasLeaderboard(),
        )
    }

    /**
     * Returns null when the team has no team round. The caller then drops that card through
     * listOfNotNull.
     */
    private fun RoundGroup.buildPlayerScorecard(
        team: TeamMatchup.Team,
        scoreBundle: MatchplayScoreBundle?,
    ): PlayerScorecard? {
        val teamRound = team.teamRound ?: return null
        val tee = teamRound.getTeamTee(this.courseVersion)
        // The hole count here is the number of stored hole scores, not the course length. With 9
        // stored scores the back-nine range 10..9 gives EMPTY.
        val playedHoles = teamRound.holeScores.size
        // Hole-winner flags and conceded-team tags for the team are judged against this primary
        // label only.
        val primaryLabel = team.teamLabel.toPrimaryPlayerLabel()

        val holeScores = teamRound.holeScores.map {
            it.toHoleScore(
                group = this,
                tee = tee,
                scoreBundle = scoreBundle,
                playerLabel = primaryLabel
            )
        }

        val frontNine = holeScores.getTotals(1, 9)
        val backNine = holeScores.getTotals(10, playedHoles)
        val total = holeScores.getTotals(1, playedHoles)
        val (totalScore, labelScore) = teamRound.calculateScoreAndLabelScore(this.scoringMode)

        return PlayerScorecard(
            name = team.teamName,
            avatarUrl = null,
            playingHandicap = teamRound.playingHandicap,
            teeName = teamRound.teeName,
            inScorecardSectionSum = backNine,
            outScorecardSectionSum = frontNine,
            totalScorecardSectionSum = total,
            holeScores = holeScores,
            score = totalScore,
            secondaryScore = labelScore,
            matchplayHandicap = teamRound.matchplayHandicap,
        )
    }

    /**
     * Section sums use the user round's hole count, which matches the length of the list built in
     * buildScorecardFromRound.
     */
    private fun createMultiplayerRoundScorecard(
        round: MultiplayerRound,
        list: List<HoleScore>,
        userRound: UserRound,
        mode: ScoringMode,
        isMatchplay: Boolean,
    ): PlayerScorecard {

        // The player's own holes give the scores; no-scoring and matchplay show only a custom
        // total, which other players do not have.
        val (totalScore, labelScore) = if (userRound.inputMode == InputMode.NO_SCORING || isMatchplay) {
            Pair("", "")
        } else {
            round.calculateScoreAndLabelScore(mode)
        }

        return PlayerScorecard(
            name = round.player.name,
            avatarUrl = round.player.avatarUrl,
            playingHandicap = round.playingHandicap,
            teeName = round.teeName,
            inScorecardSectionSum = list.getTotals(10, userRound.numberOfHoles()),
            outScorecardSectionSum = list.getTotals(1, 9),
            totalScorecardSectionSum = list.getTotals(1, userRound.numberOfHoles()),
            holeScores = list,
            score = totalScore,
            secondaryScore = labelScore,
            matchplayHandicap = round.customMatchplayHandicap ?: round.matchplayHandicap,
        )
    }

    /**
     * Returns (score, secondaryScore). In normal scoring the first is the gross strokes and the
     * second is the formatted result: to-par for strokeplay, net points for stableford.
     */
    private fun calculateScoreAndLabelScore(
        userRound: UserRound,
        mode: ScoringMode,
        isMatchplay: Boolean,
    ): Pair<String, String> {
        if (userRound.inputMode == InputMode.NO_SCORING || isMatchplay) {
            // The custom stroke total, when present, becomes the main score with an empty label.
            // Otherwise both strings are empty.
            return userRound.customTotalStrokes?.let {
                Pair(it.toString(), "")
            } ?: Pair("", "")
        }

        // The when covers both scoring modes, so adding a mode forces a new branch here.
        val totalScore = when (mode) {
            ScoringMode.STABLEFORD -> userRound.stablefordNetScore()
            ScoringMode.STROKEPLAY -> userRound.strokePlayGrossToPar()
        }
        return Pair(
            userRound.strokePlayGrossScore().toString(),
            GolfHelper.scoreAsString(totalScore, mode.isStableford())
        )
    }

    /**
     * Holes are chosen by list position, not by hole sequence: index 0 is hole 1. For example,
     * getTotals(10, 18) on an 18-entry list takes indices 9 to 17.
     */
    private fun List<HoleScore>.getTotals(
        beginningHole: Int,
        endingHole: Int,
    ): ScorecardSectionSum {
        val scores = filterIndexed { index, holeScore ->
            (index + 1) in (beginningHole..endingHole)
        }

        // An empty selection returns ScorecardSectionSum.EMPTY before any division.
        if (scores.isEmpty()) {
            return ScorecardSectionSum.EMPTY
        }

        // Only played holes, meaning gross above 0 or scratched, feed strokes, putts and
        // percentages. Par and distance below still cover every hole in the range.
        val scoresList = scores
            .filter { it.grossScore > 0 || it.scratched }

        // The fairway percentage uses as its denominator the played holes longer than par 3 that
        // have fairway data.
        val scoresWithoutPar3 = scoresList.filter { it.par > 3 && it.fairways != null }

        val playedGrossScore = scoresList.sumOf { it.grossScore }
        val playedNetScore = scoresList.sumOf { it.netScore }
        val putts = scoresList.sumOf { it.putts }
        val par = scores.sumOf { it.par }
        val distance = scores.sumOf { it.distance }

        // Example: 5 GIR out of 8 played holes gives 62.5, and Math.round makes it 63. With no
        // played holes the result is 0/0, which is NaN, and Math.round returns 0.
        val greensInRegulation =
            Math.round((scoresList.count { it.gir }.toFloat() / scoresList.size.toFloat()) * 100)
        // Example: 3 hits out of 7 qualifying holes gives 42.86, rounded to 43. When no hole is
        // played, both counts are 0 and NaN rounds to 0.
        val fairwaysHit =
            Math.round((scoresList.count { it.fairways == Fairways.HIT }.toFloat() / scoresWithoutPar3.size.toFloat()) * 100)

        // The to-par sum covers played holes only. For example, pars 4,4,3,5 played in 5,4,3,6
        // give +2.
        return ScorecardSectionSum(
            grossScore = playedGrossScore,
            netScore = playedNetScore,
            distances = distance,
            par = par,
            putts = putts,
            girPct = greensInRegulation,
            fairwaysPct = fairwaysHit,
            strokePlayGrossScoreToPar = scoresList.sumOf { it.grossScore - it.par },
            penalties = scoresList.sumOf { it.penalties },
            sandShots = scoresList.sumOf { it.sandShots }
        )
    }

    /**
     * Outcomes are read from team A's point of view. A winning outcome marks TEAM_A, a losing one
     * TEAM_B, and a halved or missing hole has no team.
     */
    private fun calculateMatchplayStandingsByHole(
        holeSequence: Int,
        matchplayScoreBundle: MatchplayScoreBundle
    ): MatchplayHoleStandings {
        // A hole with no outcome yet gets a null score string and a null team.
        val outcome = matchplayScoreBundle.scoreByHole[holeSequence]
        val winner = when {
            outcome == null -> null
            outcome.isWinner -> MatchplayTeamLabel.TEAM_A
            outcome.isLoser -> MatchplayTeamLabel.TEAM_B
            else -> null
        }

        return MatchplayHoleStandings(
            score = outcome?.toFinalScoreString(),
            team = winner
        )
    }

    /**
     * Companion rows carry no putts, GIR, fairway, penalty or sand data, so those companion
     * section sums are built without them.
     */
    private fun createMultiplayerHoleScore(
        holeSequence: Int,
        round: MultiplayerRound,
        version: CourseVersion,
        mode: ScoringMode,
        unit: DistanceUnit,
        teamAConceded: Boolean,
        teamBConceded: Boolean,
        isWinner: Boolean,
    ): HoleScore {
        // The companion's own tee sets the distance, which can differ from the user's tee.
        val teeDistance = version.getTeeDistance(round.teeId, holeSequence, unit)
        val hole = round.getHole(holeSequence)

        return HoleScore(
            par = hole.par,
            distance = teeDistance,
            grossScore = hole.strokePlayGrossScore(),
            netScore = when (mode) {
                // The net value follows the scoring mode: stableford points or strokeplay net
                // strokes.
                ScoringMode.STABLEFORD -> hole.stablefordNetScore()
                ScoringMode.STROKEPLAY -> hole.strokePlayNetScore()
            },
            strokeplayGrossScore = hole.strokePlayGrossScore(),
            strokeplayNetScore = hole.strokePlayNetScore(),
            scoreClass = hole.scoreClass,
            extraShots = hole.extraShots,
            scratched = hole.inputData.scratched.considerScratched(mode.isStableford()),
            isConcededByTeamA = teamAConceded,
            isConcededByTeamB = teamBConceded,
            conceded = hole.conceded,
            isMatchplayHoleWinner = isWinner,
        )
    }

    /**
     * Maps each team to its first player slot, so team-level lookups can use the player-keyed
     * winner sets.
     */
    private fun TeamLabel.toPrimaryPlayerLabel(): MatchplayPlayerLabel {
        return when (this) {
            TeamLabel.TEAM_A -> MatchplayPlayerLabel.PLAYER_A1
            TeamLabel.TEAM_B -> MatchplayPlayerLabel.PLAYER_B1
        }
    }

    /**
     * Puts team A cards before team B cards and keeps the input order within each team. A card
     * whose label belongs to neither team is left out.
     */
    private fun formatMatchplayPositions(
        scorecards: List<MatchplayPlayerScorecard>,
    ): List<MatchplayPlayerScorecard> {
        val teamA = scorecards.filter { it.label.teamLabel == MatchplayTeamLabel.TEAM_A }
        val teamB = scorecards.filter { it.label.teamLabel == MatchplayTeamLabel.TEAM_B }
        return teamA + teamB
    }

    /**
     * Team holes take their distance unit from the user round, not from the account, and pass
     * scratched through without the stableford check.
     */
    private fun Hole.Simple.toHoleScore(
        group: RoundGroup,
        tee: CourseTee,
        scoreBundle: MatchplayScoreBundle?,
        playerLabel: MatchplayPlayerLabel,
    ): HoleScore {
        return HoleScore(
            par = par,
            strokeIndex = strokeIndex,
            distance = group.courseVersion.getTeeDistance(tee.id, sequence, group.userRound.distanceUnit),
            grossScore = strokePlayGrossScore(),
            netScore = when (group.scoringMode) {
                ScoringMode.STABLEFORD -> stablefordNetScore()
                ScoringMode.STROKEPLAY -> strokePlayNetScore()
            },
            strokeplayGrossScore = strokePlayGrossScore(),
            strokeplayNetScore = strokePlayNetScore(),
            scoreClass = scoreClass,
            extraShots = extraShots,
            scratched = scratched,
            conceded = conceded,
            concededByTeam = playerLabel.teamLabel.takeIf { conceded == true },
            isMatchplayHoleWinner = scoreBundle?.winnersByHole?.get(sequence)?.contains(playerLabel) == true,
        )
    }

    /**
     * Throws NoSuchElementException if no tee in this course version has the given id.
     */
    private fun CourseVersion.getTeeDistance(
        teeId: Long,
        sequence: Int,
        unit: DistanceUnit,
    ): Int {
        return this.tees.first { it.id == teeId }.getHoleTee(sequence).distance.toDisplayDistance(unit)
    }

    /**
     * A scratched hole only counts as scratched in stableford. In strokeplay the result is always
     * false.
     */
    private fun Boolean.considerScratched(isStableford: Boolean) =
        isStableford && this

    /**
     * The user's own holes are the only rows that carry putts, GIR, fairways, penalties and sand
     * shots.
     */
    private fun Hole.Full.toHoleScore(
        tee: CourseTee,
        mode: ScoringMode,
        unit: DistanceUnit,
        teamAConceded: Boolean,
        teamBConceded: Boolean,
        isWinner: Boolean
    ): HoleScore {
        return HoleScore(
            par = par,
            strokeIndex = strokeIndex,
            distance = tee.getHoleTee(sequence).distance.toDisplayDistance(unit),
            grossScore = strokePlayGrossScore(),
            netScore = when (mode) {
                ScoringMode.STABLEFORD -> stablefordNetScore()
                ScoringMode.STROKEPLAY -> strokePlayNetScore()
            },
            strokeplayGrossScore = strokePlayGrossScore(),
            strokeplayNetScore = strokePlayNetScore(),
            extraShots = extraShots,
            scoreClass = scoreClass,
            putts = putts,
            gir = gir,
            fairways = fairways,
            scratched = scratched.considerScratched(mode.isStableford()),
            conceded = conceded,
            isConcededByTeamA = teamAConceded,
            isConcededByTeamB = teamBConceded,
            isMatchplayHoleWinner = isWinner,
            penalties = penalties,
            sandShots = sandShots,
        )
    }

    /**
     * Example: 150f in a non-metric unit becomes 164.04, which rounds to 164. In METRIC it stays
     * 150.
     */
    private fun Float.toDisplayDistance(unit: DistanceUnit): Int {
        // Non-metric units show yards: metres times 1.0936
        val value = if (unit != DistanceUnit.METRIC) this * 1.0936f else this
        return value.roundToInt()
    }

}
