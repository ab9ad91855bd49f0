/*
 * Draws a multiplayer golf scorecard into the row containers of a MultiplayerScorecardView, one
 * column per hole, with In, Out and Total sum columns inserted after hole 9 and after the last
 * hole. renderScorecard walks the requested holes and draws the hole, par, stroke index and tee
 * cells. It then draws one score cell per player, either as a team-coloured matchplay cell or as a
 * plain gross/net cell. Sum columns take each player's section sums through getScoresByPlayer,
 * which maps a visual row to a player. The standings row gets filler cells for each sum column
 * drawn, so it stays the same length as the other rows.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.content.Context
import android.view.ViewGroup
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MatchplayHoleStandings
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHoleScoreUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardSectionSumUi
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import java.util.Locale

/**
 * dynamicHeight and restrainWidth are passed unchanged to every cell-drawing call, so they set
 * sizing for the whole scorecard.
 */
class MultiplayerScorecardRenderer(
    context: Context,
    private val multiplayerScorecardView: MultiplayerScorecardView,
    private val multiplayerScorecardUi: MultiplayerScorecardUi,
    private val dynamicHeight: Boolean,
    private val restrainWidth: Boolean
) : ScorecardRenderer(context) {

    /**
     * Row containers are read from the view once, at construction, and reused for every cell drawn
     * afterwards.
     */
    private val holesContainer: ViewGroup = multiplayerScorecardView.holesContainer
    private val parContainer: ViewGroup = multiplayerScorecardView.parContainer
    private val teeContainer: ViewGroup = multiplayerScorecardView.teeContainer
    private val strokeIndexContainer: ViewGroup = multiplayerScorecardView.strokeIndexContainer
    private val playerOneContainer: ViewGroup = multiplayerScorecardView.playerOneContainer
    private val playerTwoContainer: ViewGroup = multiplayerScorecardView.playerTwoContainer
    private val standingsContainer: ViewGroup = multiplayerScorecardView.standingsContainer
    private val playerThreeContainer: ViewGroup = multiplayerScorecardView.playerThreeContainer
    private val playerFourContainer: ViewGroup = multiplayerScorecardView.playerFourContainer

    /**
     * The first player supplies the hole count, per-hole par, stroke index and distance, and the
     * section par and distance sums for every player's columns; first() throws if the players list
     * is empty.
     */
    private val scorecardInfo = multiplayerScorecardUi.players.first()
    val isMatchplay = multiplayerScorecardUi.isMatchPlay

    /**
     * Rows are filled hole by hole, so each row's cell count and order must match across rows for
     * the columns to line up.
     */
    override fun renderScorecard(nines: Nines) {

        // A zero hole count draws nothing at all, not even the sum columns.
        if (scorecardInfo.numHoles > 0) {
            for (hole in nines.toHoleNumberRange(scorecardInfo.numHoles)) {
                // Holes are numbered from 1, so hole N reads list index N - 1; every player's
                // holeScores must hold at least numHoles entries.
                val holeScore = scorecardInfo.holeScores[hole - 1]

                drawHoleCell(hole)
                if (isRowActive(MultiplayerScorecardView.Rows.PAR)) drawParCell(holeScore.par)
                if (isRowActive(MultiplayerScorecardView.Rows.STROKE_INDEX)) drawStrokeIndexCell(holeScore.strokeIndex)
                if (isRowActive(MultiplayerScorecardView.Rows.TEE_DISTANCE)) drawTeeRow(holeScore.distance)

                val playerTeamAndHoleScorePairs: List<Pair<MatchplayTeamLabel?, ScorecardHoleScoreUi>> =
                    multiplayerScorecardUi.players.map { it.teamLabel to it.holeScores[hole - 1] }
                // Takes the team from the first player, in list order, whose score for this hole
                // has a non-null concededByTeam; it is null when nobody conceded, and the same
                // value is used for every player on this hole.
                val holeConcededByTeam = playerTeamAndHoleScorePairs.firstNotNullOfOrNull { it.second.concededByTeam }

                multiplayerScorecardUi.players.forEachIndexed { index, playerScorecardUi ->
                    val playerTeamLabel = playerScorecardUi.teamLabel ?: playerScorecardUi.playerLabel?.teamLabel
                    val holeScoreUi = playerScorecardUi.holeScores[hole - 1]
                    // In matchplay, a player with no team from either source makes
                    // renderScorecardByPlayer throw.
                    if (isMatchplay) {
                        // Scoring by team. Set colors to differentiate
                        renderScorecardByPlayer(
                            playerScorecardUi = playerScorecardUi,
                            playerTeam = playerTeamLabel,
                            holeScore = holeScoreUi,
                            containerIndex = index,
                            concededTeam = holeConcededByTeam
                        )
                    } else {
                        val grossScore = holeScoreUi.grossScore
                        // Only Stableford players get a net score in their cell; for every other
                        // mode the net is passed as null, so only the gross is shown.
                        val netScore =
                            if (playerScorecardUi.scoringMode == ScoringMode.STABLEFORD) holeScoreUi.netScore else null
                        val extraShots = holeScoreUi.extraShots
                        val scoreClass = holeScoreUi.scoreClass
                        val scratched = holeScoreUi.scratched
                        // A null label makes getScoreContainer map the player index straight to
                        // its row: 0 to row one, up to 3 to row four.
                        drawScoreCell(
                            grossScore = grossScore,
                            netScore = netScore,
                            strokes = extraShots,
                            scoreClass = scoreClass,
                            scratched = scratched,
                            dynamicHeight = dynamicHeight,
                            restrainWidth = restrainWidth,
                            scoreContainer = getScoreContainer(index, null)
                        )
                    }
                }

                // These flags record which sum columns this hole produced, so the standings row
                // can add one filler cell for each of them.
                var spaceInStandings = false
                var spaceInIn = false
                var spaceInOut = false

                // The last-hole branch is checked before the hole-9 branch, so on a nine-hole
                // course hole 9 takes the total path. For 18 holes, hole 9 draws Out; hole 18
                // draws In, then Out unless nines is BACK, then Total.
                when (hole) {
                    // Total section
                    scorecardInfo.numHoles -> {
                        // The In column appears only on courses longer than nine holes.
                        if (scorecardInfo.numHoles > 9) {
                            renderInColumn()
                            spaceInIn = true
                        }
                        if (nines != Nines.BACK) {
                            renderOutColumn()
                            spaceInOut = true
                        }
                        renderTotalsColumn()
                        spaceInStandings = true
                    }
                    // Out section
                    9 -> {
                        renderOutColumn()
                        spaceInOut = true
                    }
                }

                // The standings cell for the hole comes first, then fillers in the same In, Out,
                // Total order as the sum columns, one for each sum column drawn on this hole.
                if (isRowActive(MultiplayerScorecardView.Rows.STANDINGS)) {
                    // A null standings list gives an empty standings cell for every hole; a list
                    // shorter than the hole count makes get throw.
                    drawStandings(multiplayerScorecardUi.standings?.get(hole - 1))
                    if (spaceInIn) {
                        drawEmptyCell(
                            standingsContainer,
                            dynamicHeight,
                            restrainWidth,
                            getBackgroundRowColor()
                        )
                    }
                    if (spaceInOut) {
                        drawEmptyCell(
                            standingsContainer,
                            dynamicHeight,
                            restrainWidth,
                            getBackgroundRowColor()
                        )
                    }
                    if (spaceInStandings) {
                        drawEmptyCell(
                            standingsContainer,
                            dynamicHeight,
                            restrainWidth,
                            getBackgroundRowColor()
                        )
                    }
                }
            }
        }
    }

    /**
     * Hole numbers use the header cell style and the holes text colour, unlike the plain cells of
     * the other per-hole rows.
     */
    private fun drawHoleCell(holeNumber: Int) {
        val text = "$holeNumber"
        drawHeaderTextCell(
            text = text,
            container = holesContainer,
            textColor = getHolesTextColor(),
            restrainWidth = restrainWidth
        )
    }

    private fun drawParCell(par: Int) {
        val text = "$par"
        drawTextCell(
            text = text,
            container = parContainer,
            textColor = getTextRowColor(),
            restrainWidth = restrainWidth
        )
    }

    /**
     * The text colour follows the team in the standing (team A, team B, or grey when there is
     * none). A null standing or null score draws an empty cell with white text instead.
     */
    private fun drawStandings(standings: MatchplayHoleStandings?) {
        val text = standings?.score
        val textColor = when (standings?.team) {
            MatchplayTeamLabel.TEAM_A -> context.getColor(R.color.match_play_team_a_default_color)
            MatchplayTeamLabel.TEAM_B -> context.getColor(R.color.match_play_team_b_default_color)
            else -> context.getColor(R.color.ui_grey_3)
        }

        if (text != null) {
            drawStandingsCell(
                text = text,
                container = standingsContainer,
                textColor = textColor,
                dynamicHeight = dynamicHeight,
                restrainWidth = restrainWidth
            )
        } else {
            drawEmptyCell(
                container = standingsContainer,
                dynamicHeight = dynamicHeight,
                restrainWidth = restrainWidth,
                textColor = context.getColor(R.color.ui_white)
            )
        }
    }

    /**
     * Stroke index, par and tee distance are drawn as plain text cells in the row text colour,
     * with no background override.
     */
    private fun drawStrokeIndexCell(strokeIndex: Int) {
        val text = "$strokeIndex"
        drawTextCell(
            text = text,
            container = strokeIndexContainer,
            textColor = getTextRowColor(),
            restrainWidth = restrainWidth
        )
    }

    private fun drawTeeRow(distance: Int) {
        val text = "$distance"
        drawTextCell(
            text = text,
            container = teeContainer,
            textColor = getTextRowColor(),
            restrainWidth = restrainWidth
        )
    }

    /**
     * Section par and distance come from the first player. The four player sums are looked up by
     * row index 0 to 3, so rows with no mapped player get null and are skipped.
     */
    override fun renderInColumn() {
        val sumInfo = scorecardInfo.inScorecardSum
        val scores1 = getInScoresByPlayer(0)
        val scores2 = getInScoresByPlayer(1)
        val scores3 = getInScoresByPlayer(2)
        val scores4 = getInScoresByPlayer(3)
        val title = context.getString(R.string.round_scorecard_in)
        renderSumColumn(
            playerOneScores = scores1,
            playerTwoScores = scores2,
            playerThreeScores = scores3,
            playerFourScores = scores4,
            title = title,
            par = sumInfo.par,
            distances = sumInfo.distances
        )
    }

    /**
     * Same layout as the In column, built from each player's out-section sums and the Out title.
     */
    override fun renderOutColumn() {
        val sumInfo = scorecardInfo.outScorecardSum
        val scores1 = getOutScoresByPlayer(0)
        val scores2 = getOutScoresByPlayer(1)
        val scores3 = getOutScoresByPlayer(2)
        val scores4 = getOutScoresByPlayer(3)
        val title = context.getString(R.string.round_scorecard_out)
        renderSumColumn(
            playerOneScores = scores1,
            playerTwoScores = scores2,
            playerThreeScores = scores3,
            playerFourScores = scores4,
            title = title,
            par = sumInfo.par,
            distances = sumInfo.distances
        )
    }

    /**
     * Same layout as the In column, built from each player's total sums and the Total title.
     */
    override fun renderTotalsColumn() {
        val sumInfo = scorecardInfo.totalScorecardSum
        val scores1 = getTotalScoresByPlayer(0)
        val scores2 = getTotalScoresByPlayer(1)
        val scores3 = getTotalScoresByPlayer(2)
        val scores4 = getTotalScoresByPlayer(3)
        val title = context.getString(R.string.round_scorecard_tot)
        renderSumColumn(
            playerOneScores = scores1,
            playerTwoScores = scores2,
            playerThreeScores = scores3,
            playerFourScores = scores4,
            title = title,
            par = sumInfo.par,
            distances = sumInfo.distances
        )
    }

    /**
     * Draws one sum column: the title in the holes row, then one cell in each active header row,
     * then the players' sums. The stroke index row gets a blank cell because stroke indexes have
     * no sum, but the column still needs a cell there.
     */
    private fun renderSumColumn(
        playerOneScores: Scores?,
        playerTwoScores: Scores?,
        playerThreeScores: Scores?,
        playerFourScores: Scores?,
        title: String,
        par: Int,
        distances: Int
    ) {
        // Holes: Title
        drawHeaderTextCell(
            text = title.uppercase(Locale.ROOT),
            container = holesContainer,
            backgroundColor = getBackgroundRowColor(),
            textColor = getHolesTextColor(),
            restrainWidth = restrainWidth
        )

        // Stroke index: empty cell
        if (isRowActive(MultiplayerScorecardView.Rows.STROKE_INDEX)) {
            drawTextCell(
                text = "",
                container = strokeIndexContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                restrainWidth = restrainWidth
            )
        }

        // Par: Total par
        if (isRowActive(MultiplayerScorecardView.Rows.PAR)) {
            drawTextCell(
                text = "$par",
                container = parContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                restrainWidth = restrainWidth
            )
        }

        // Tee: Total distances
        if (isRowActive(MultiplayerScorecardView.Rows.TEE_DISTANCE)) {
            drawTextCell(
                text = "$distances",
                container = teeContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                restrainWidth = restrainWidth
            )
        }

        // All players sum
        val drawSumScore = { row: MultiplayerScorecardView.Rows, scores: Scores?, container: ViewGroup ->
            if (isRowActive(row) && scores != null) {
                // Matchplay sums show gross only. Otherwise Scores.netScore picks the net using
                // the scorecard-level scoring mode, not each player's own mode.
                val net = if (multiplayerScorecardUi.isMatchPlay) null else
                    multiplayerScorecardUi.let { scores.netScore(it.scoringMode) }

                drawSumScore(
                    gross = scores.grossScore,
                    net = net,
                    container = container,
                    backgroundColor = getBackgroundRowColor(),
                    textColor = getImportantTextColor(),
                    dynamicHeight = dynamicHeight,
                    restrainWidth = restrainWidth
                )
            }
        }
        // A player row gets a sum cell only when that row is active and a player maps to it. For
        // example, two-player matchplay leaves rows two and four empty in this column.
        drawSumScore(MultiplayerScorecardView.Rows.PLAYER_ONE, playerOneScores, playerOneContainer)
        drawSumScore(MultiplayerScorecardView.Rows.PLAYER_TWO, playerTwoScores, playerTwoContainer)
        drawSumScore(MultiplayerScorecardView.Rows.PLAYER_THREE, playerThreeScores, playerThreeContainer)
        drawSumScore(MultiplayerScorecardView.Rows.PLAYER_FOUR, playerFourScores, playerFourContainer)
    }

    private fun getInScoresByPlayer(containerIndex: Int): Scores? {
        return getScoresByPlayer(containerIndex) { it.inScorecardSum }
    }

    private fun getOutScoresByPlayer(containerIndex: Int): Scores? {
        return getScoresByPlayer(containerIndex) { it.outScorecardSum }
    }

    private fun getTotalScoresByPlayer(containerIndex: Int): Scores? {
        return getScoresByPlayer(containerIndex) { it.totalScorecardSum }
    }

    /**
     * Converts a row index to a player index, then copies that player's gross, net and
     * stroke-play-to-par from the chosen section sum into a Scores. It returns null when no player
     * maps to the row or the index is past the end of the list.
     */
    private fun getScoresByPlayer(
        containerIndex: Int,
        sumSelector: (PlayerScorecardUi) -> ScorecardSectionSumUi
    ): Scores? {
        val players = multiplayerScorecardUi.players
        // Example: two-player matchplay maps row index 2 to player 1 and row index 1 to null, so
        // the second player's sums land in row three.
        val playerIndex = getPlayerIndexInScorecard(containerIndex, players.count()) ?: return null
        return players.getOrNull(playerIndex)?.let { sumSelector(it) }?.let {
            Scores(
                grossScore = it.grossScore,
                netScore = it.netScore,
                strokePlayGrossScoreToPar = it.strokePlayGrossScoreToPar
            )
        }
    }

    /**
     * For matchplay:
     * - If there are 4 players, they are shown in score containers 0,1,2,3
     * - If there are two players, the first player always is shown on the first row (index 0) and the second
     * player in either index 1 or index 2 of the scorecard. Maps to actual order of players in the scorecard
     *
     * Otherwise:
     * - All players up to 4 will be displayed on their own row, but always keeping the same order (hole 1, first player first)
     */
    private fun getPlayerIndexInScorecard(containerIndex: Int, playerCount: Int): Int? {
        // In matchplay with three players, only row index 0 maps to a player and indexes 1 to 3
        // all return null. Any index outside 0 to 3 throws, whatever the mode.
        return when (containerIndex) {
            0 -> 0
            1 -> {
                if (!isMatchplay || playerCount == 4) 1 else null
            }
            2 -> {
                when {
                    !isMatchplay || playerCount == 4 -> 2
                    playerCount == 2 -> 1
                    else -> null
                }
            }
            3 -> {
                when {
                    !isMatchplay || playerCount == 4 -> 3
                    else -> null
                }
            }
            else -> throw IllegalArgumentException("Invalid container for scorecard $containerIndex")
        }
    }

    /**
     * With a player label, index 1 goes to row three if that player is on team B, else row two.
     * Index 2 checks the second player's team instead: row three if team A, otherwise row four.
     * For example, if the second player is on team B, player 1 goes to row three and player 2 to
     * row four.
     */
    private fun getScoreContainer(containerIndex: Int, label: MatchplayPlayerLabel?): ViewGroup = when (containerIndex) {
        0 -> playerOneContainer
        1 -> if (label?.teamLabel == MatchplayTeamLabel.TEAM_B) playerThreeContainer else playerTwoContainer
        2 -> if (label == null) playerThreeContainer else {
            // Reading players[1] here relies on index 2 being reached only when at least three
            // players are listed.
            val team = multiplayerScorecardUi.players[1].playerLabel?.teamLabel
            if (team == MatchplayTeamLabel.TEAM_A) playerThreeContainer else playerFourContainer
        }
        3 -> playerFourContainer
        else -> throw IllegalArgumentException("Invalid index $containerIndex")
    }

    /**
     * Row activity is decided by the view; the renderer only asks, before drawing each optional
     * row.
     */
    private fun isRowActive(rows: MultiplayerScorecardView.Rows): Boolean = multiplayerScorecardView.isRowActive(rows)

    /**
     * Draws one player's matchplay cell, coloured by team, with flags for a hole win and for a
     * concession by the player's own team or the other team.
     */
    private fun renderScorecardByPlayer(
        playerScorecardUi: PlayerScorecardUi,
        playerTeam: MatchplayTeamLabel?,
        holeScore: ScorecardHoleScoreUi,
        containerIndex: Int,
        concededTeam: MatchplayTeamLabel?
    ) {
        // Matchplay cells need a team for colouring and concession checks, so a player without one
        // stops rendering with an exception.
        if (playerTeam == null) throw IllegalArgumentException("""Player team label must not be null for matchplay scoring""")
        // With no concession both flags are false. A concession by the player's own team sets only
        // the first flag; one by the other team sets only the second.
        val concededBySameTeam = concededTeam == playerTeam
        val concededByOtherTeam = concededTeam != null && concededTeam != playerTeam

        // The two branches shown differ only in holeConcedeStroke: Stableford passes the hole's
        // scratched flag, while stroke play always passes false. Both pass the stroke-play gross
        // score.
        when (playerScorecardUi.scoringMode) {
            ScoringMode.STROKEPLAY -> drawMatchplayScoreCell(
                grossScore = holeScore.strokeplayGrossScore,
                scoreClass = holeScore.scoreClass,
                holeConcedeStroke = false,
                strokes = holeScore.extraShots,
                team = playerTeam,
                holeWonByTeam = holeScore.isMatchplayHoleWinner,
                holeConcededByTeam = concededBySameTeam,
                holeConcededByAnotherTeam = concededByOtherTeam,
                dynamicHeight = dynamicHeight,
                restrainWidth = restrainWidth,
                scoreContainer = getScoreContainer(containerIndex, playerScorecardUi.playerLabel)
            )
            ScoringMode.STABLEFORD -> drawMatchplayScoreCell(
                grossScore = holeScore.strokeplayGrossScore,
                scoreClass = holeScore.scoreClass,
                holeConcedeStroke = holeScore.scratched,
                strokes = holeScore.extraShots,
                team = playerTeam,
                holeWonByTeam = holeScore.isMatchplayHoleWinner,
                holeConcededByTeam = concededBySameTeam,
                holeConcededByAnotherTeam = concededByOtherTeam,
                dynamicHeight = dynamicHeight,
                restrainWidth = restrainWidth,
                scoreContainer = getScoreContainer(containerIndex, playerScorecardUi.playerLabel)
            )
        }
    }

}
