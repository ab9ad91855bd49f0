/*
 * Draws one player's scorecard as a grid. Each row (holes, par, stroke index, score, tee distance,
 * putts, GIR, fairways, penalties, sand shots) has its own container taken from
 * SinglePlayerScorecardView. renderScorecard walks the holes chosen by a Nines value and adds one
 * cell per hole to each active row, using the cell helpers inherited from ScorecardRenderer. After
 * hole 9 and after the last hole it calls the In, Out and Totals hooks, and each of these fills
 * one sum column through renderSumColumn. Whether a row appears is always decided by the view's
 * isRowActive, both for hole cells and for sum cells.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.content.Context

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardSectionSumUi

import hole19.sharedLegacy.rounds.Fairways

/**
 * dynamicHeight is passed as the dynamicHeight argument of score, image and empty cells, and as
 * drawStroke for the putts, penalties, sand shots, fairways and GIR cells. restrainWidth is passed
 * to every cell.
 */
class SinglePlayerScorecardRenderer(
    context: Context,
    val singlePlayerScorecardView: SinglePlayerScorecardView,
    val playerScorecard: PlayerScorecardUi,
    val dynamicHeight: Boolean,
    val restrainWidth: Boolean
) : ScorecardRenderer(context) {
    
    /**
     * The container references are read once, when the renderer is built. Replacing a container on
     * the view afterwards does not redirect this renderer's drawing.
     */
    var grossScoreContainer = singlePlayerScorecardView.grossScoreContainer
    var holesContainer = singlePlayerScorecardView.holesContainer
    var parContainer = singlePlayerScorecardView.parContainer
    var strokeIndexContainer = singlePlayerScorecardView.strokeIndexContainer
    var puttsContainer = singlePlayerScorecardView.puttsContainer
    var girContainer = singlePlayerScorecardView.girContainer
    var fairwaysContainer = singlePlayerScorecardView.fairwaysContainer
    var teeContainer = singlePlayerScorecardView.teeContainer
    var penaltiesContainer = singlePlayerScorecardView.penaltiesContainer
    var sandShotsContainer = singlePlayerScorecardView.sandShotsContainer

    /**
     * Each icon is loaded lazily on first use, so a card with no matching hole never resolves that
     * resource. Context.getDrawable may return null.
     */
    val drawableFWHit by lazy { context.getDrawable(R.drawable.ic_ds19_scorecard_fairway_hit) }
    val drawableFWLeft by lazy { context.getDrawable(R.drawable.ic_ds19_scorecard_fairway_left) }
    val drawableFWRight by lazy { context.getDrawable(R.drawable.ic_ds19_scorecard_fairway_right) }
    val drawableFWShot by lazy { context.getDrawable(R.drawable.ic_ds19_scorecard_fairway_short) }
    val drawableGir by lazy { context.getDrawable(R.drawable.ic_ds19_scorecard_gir) }

    /**
     * The hole number uses the header cell style, unlike the other per-hole rows.
     */
    private fun drawHoleCell(holeNumber: Int) {
        drawHeaderTextCell(
            text = holeNumber.toString(),
            container = holesContainer,
            textColor = getHolesTextColor(),
            restrainWidth = restrainWidth
        )
    }

    private fun drawParCell(par: Int) {
        drawTextCell(
            text = par.toString(),
            container = parContainer,
            textColor = getTextRowColor(),
            restrainWidth = restrainWidth
        )
    }

    private fun drawStrokeIndexCell(strokeIndex: Int) {
        drawTextCell(
            text = strokeIndex.toString(),
            container = strokeIndexContainer,
            textColor = getTextRowColor(),
            restrainWidth = restrainWidth
        )
    }

    /**
     * Prints the raw distance number with no unit added.
     */
    private fun drawTeeRow(distance: Int) {
        drawTextCell(
            text = distance.toString(),
            container = teeContainer,
            textColor = getTextRowColor(),
            restrainWidth = restrainWidth
        )
    }

    /**
     * The else branch covers null and any other Fairways value. A hole with no fairway result, and
     * unscored holes, which call this with null, both get an empty cell. OTHER is shown with the
     * "short" icon.
     */
    fun drawFairways(fairways: Fairways?) {
        when (fairways) {
            Fairways.HIT -> drawImageCell(fairwaysContainer, drawableFWHit, dynamicHeight, restrainWidth)
            Fairways.LEFT -> drawImageCell(fairwaysContainer, drawableFWLeft, dynamicHeight, restrainWidth)
            Fairways.RIGHT -> drawImageCell(fairwaysContainer, drawableFWRight, dynamicHeight, restrainWidth)
            Fairways.OTHER -> drawImageCell(fairwaysContainer, drawableFWShot, dynamicHeight, restrainWidth)
            else -> drawEmptyCell(fairwaysContainer, dynamicHeight, restrainWidth)
        }
    }

    /**
     * A false gir leaves an empty cell rather than a negative mark.
     */
    fun drawGir(gir: Boolean) {
        if (gir) drawImageCell(girContainer, drawableGir, dynamicHeight, restrainWidth)
        else drawEmptyCell(girContainer, dynamicHeight, restrainWidth)
    }

    /**
     * The string template around toString gives the same text as penalties.toString().
     */
    fun drawPenalties(penalties: Int) {
        drawTextCell(
            text = "${penalties.toString()}",
            container = penaltiesContainer,
            textColor = getTextRowColor(),
            drawStroke = dynamicHeight,
            restrainWidth = restrainWidth
        )
    }

    fun drawPuttsCell(putts: Int) {
        drawTextCell(
            text = putts.toString(),
            container = puttsContainer,
            textColor = getTextRowColor(),
            drawStroke = dynamicHeight,
            restrainWidth = restrainWidth
        )
    }

    fun drawSandShots(sandShots: Int) {
        drawTextCell(
            text = sandShots.toString(),
            container = sandShotsContainer,
            textColor = getTextRowColor(),
            drawStroke = dynamicHeight,
            restrainWidth = restrainWidth
        )
    }

    /**
     * Delegates to the view, so every row check in this class follows the view's current row
     * configuration.
     */
    fun isRowActive(row: SinglePlayerScorecardView.Rows): Boolean {
        return singlePlayerScorecardView.isRowActive(row)
    }

    /**
     * For every hole in the range, the hole cell is always drawn, and the other rows are drawn
     * only when active. The sum columns are appended from inside the loop when it reaches hole 9
     * or the last hole.
     */
    override fun renderScorecard(nines: ScorecardRenderer.Nines) {
        val numHoles = playerScorecard.numHoles

        // With zero holes nothing is drawn at all, not even the sum columns.
        if (numHoles > 0) {
            // The range comes from the Nines value and the hole count. Hole numbers are 1-based.
            val holeRange = nines.toHoleNumberRange(numHoles)

            for (holeNumber in holeRange) {
                // Hole scores are stored 0-based, so hole 1 reads index 0. A range reaching past
                // the list size throws IndexOutOfBoundsException.
                val holeScore = playerScorecard.holeScores[holeNumber - 1]
                // A hole counts as played if it has a positive gross score or was scratched. For
                // example, gross 0 and not scratched means unplayed, so the stat rows get
                // placeholders.
                val shouldDrawScore = holeScore.grossScore > 0 || holeScore.scratched

                drawHoleCell(holeNumber)

                if (isRowActive(SinglePlayerScorecardView.Rows.PAR)) {
                    drawParCell(holeScore.par)
                }

                if (isRowActive(SinglePlayerScorecardView.Rows.STROKE_INDEX)) {
                    drawStrokeIndexCell(holeScore.strokeIndex)
                }
                
                if (isRowActive(SinglePlayerScorecardView.Rows.SCORE)) {
                    drawScoreCell(
                        grossScore = holeScore.grossScore,
                        netScore = if (playerScorecard.scoringMode == ScoringMode.STABLEFORD) holeScore.netScore else null,
                        strokes = holeScore.extraShots,
                        scoreClass = holeScore.scoreClass,
                        scratched = holeScore.scratched,
                        dynamicHeight = dynamicHeight,
                        restrainWidth = restrainWidth,
                        scoreContainer = grossScoreContainer
                    )
                }

                if (isRowActive(SinglePlayerScorecardView.Rows.TEE_DISTANCE)) {
                    drawTeeRow(holeScore.distance)
                }

                // On a played hole the stat rows show the recorded values.
                if (shouldDrawScore) {
                    if (isRowActive(SinglePlayerScorecardView.Rows.PUTTS)) {
                        // A scratched hole shows the no-score placeholder for putts. GIR,
                        // fairways, penalties and sand shots are still drawn from the stored
                        // values.
                        val scratched = holeScore.scratched
                        if (scratched) drawNoScoreCell(puttsContainer, dynamicHeight, restrainWidth)
                        else drawPuttsCell(holeScore.putts)
                    }
                    
                    if (isRowActive(SinglePlayerScorecardView.Rows.GIR)) {
                        drawGir(holeScore.gir)
                    }
                    
                    if (isRowActive(SinglePlayerScorecardView.Rows.FAIRWAYS)) {
                        drawFairways(holeScore.fairways)
                    }

                    if (isRowActive(SinglePlayerScorecardView.Rows.PENALTIES)) {
                        drawPenalties(holeScore.penalties)
                    }

                    if (isRowActive(SinglePlayerScorecardView.Rows.SAND_SHOTS)) {
                        drawSandShots(holeScore.sandShots)
                    }
                } else {
                    // Unplayed holes get no-score cells for the count rows. GIR and fairways get
                    // empty cells through drawGir(false) and drawFairways(null).
                    if (isRowActive(SinglePlayerScorecardView.Rows.PUTTS)) {
                        drawNoScoreCell(puttsContainer, dynamicHeight, restrainWidth)
                    }
                    if (isRowActive(SinglePlayerScorecardView.Rows.GIR)) {
                        drawGir(false)
                    }
                    if (isRowActive(SinglePlayerScorecardView.Rows.FAIRWAYS)) {
                        drawFairways(null)
                    }
                    if (isRowActive(SinglePlayerScorecardView.Rows.PENALTIES)) {
                        drawNoScoreCell(penaltiesContainer, dynamicHeight, restrainWidth)
                    }
                    if (isRowActive(SinglePlayerScorecardView.Rows.SAND_SHOTS)) {
                        drawNoScoreCell(sandShotsContainer, dynamicHeight, restrainWidth)
                    }
                }

                // The when checks numHoles first, so on a 9-hole card hole 9 takes the numHoles
                // branch and the branch for 9 is never reached.
                when (holeNumber) {
                    numHoles -> {
                        // In is drawn only on cards longer than nine holes. On an 18-hole card,
                        // hole 9 draws Out; hole 18 draws In, then Out unless nines is BACK, then
                        // Totals.
                        if (numHoles > 9) {
                            renderInColumn()
                        }
                        if (nines != ScorecardRenderer.Nines.BACK) {
                            renderOutColumn()
                        }
                        renderTotalsColumn()
                    }
                    9 -> {
                        renderOutColumn()
                    }
                }
            }
        }
    }

    /**
     * Fills one summary column across all active rows from a precomputed section sum, with every
     * cell on the row background color. It does no arithmetic of its own.
     */
    fun renderSumColumn(title: String, scorecardSum: ScorecardSectionSumUi) {
        if (isRowActive(SinglePlayerScorecardView.Rows.SCORE)) {
            val grossScore = scorecardSum.grossScore
            // Used as an expression without an else, this when must cover every ScoringMode, so
            // adding a mode will not compile until it has a branch here. Stableford shows the net
            // points. Stroke play shows the gross score relative to par, formatted by
            // GolfUtils.toReadableToPar.
            val scoreLabel = when(playerScorecard.scoringMode) {
                ScoringMode.STABLEFORD -> "${scorecardSum.netScore}"
                ScoringMode.STROKEPLAY -> GolfUtils.toReadableToPar(scorecardSum.strokePlayGrossScoreToPar)
            }

            drawSumScore(
                gross = grossScore,
                net = scoreLabel,
                container = grossScoreContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getImportantTextColor(),
                dynamicHeight = dynamicHeight,
                restrainWidth = restrainWidth
            )
        }

        // The column title is uppercased and uses the same header style as the hole numbers.
        drawHeaderTextCell(
            text = title.uppercase(),
            container = holesContainer,
            backgroundColor = getBackgroundRowColor(),
            textColor = getHolesTextColor(),
            restrainWidth = restrainWidth
        )

        // Stroke index has no total, so the sum column keeps a shaded empty cell in that row.
        if (isRowActive(SinglePlayerScorecardView.Rows.STROKE_INDEX)) {
            drawEmptyCell(
                strokeIndexContainer,
                restrainWidth = restrainWidth,
                backgroundColor = getBackgroundRowColor()
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.PAR)) {
            drawTextCell(
                text = scorecardSum.par.toString(),
                container = parContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                restrainWidth = restrainWidth
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.TEE_DISTANCE)) {
            drawTextCell(
                text = scorecardSum.distances.toString(),
                container = teeContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                restrainWidth = restrainWidth
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.PUTTS)) {
            drawTextCell(
                text = scorecardSum.putts.toString(),
                container = puttsContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                drawStroke = dynamicHeight,
                restrainWidth = restrainWidth
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.FAIRWAYS)) {
            // Fairways and GIR sums are shown as percentages, for example 57 becomes "57%". Putts,
            // penalties and sand shots are shown as counts.
            drawTextCell(
                text = "${scorecardSum.fairwaysPct}%",
                container = fairwaysContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                drawStroke = dynamicHeight,
                restrainWidth = restrainWidth
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.GIR)) {
            drawTextCell(
                text = "${scorecardSum.girPct}%",
                container = girContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                drawStroke = dynamicHeight,
                restrainWidth = restrainWidth
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.PENALTIES)) {
            drawTextCell(
                text = "${scorecardSum.penalties}",
                container = penaltiesContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                drawStroke = dynamicHeight,
                restrainWidth = restrainWidth
            )
        }

        if (isRowActive(SinglePlayerScorecardView.Rows.SAND_SHOTS)) {
            drawTextCell(
                text = "${scorecardSum.sandShots}",
                container = sandShotsContainer,
                backgroundColor = getBackgroundRowColor(),
                textColor = getTextRowColor(),
                drawStroke = dynamicHeight,
                restrainWidth = restrainWidth
            )
        }
    }

    /**
     * Each of the three hooks pairs a localized column label with the matching section sum from
     * the player scorecard.
     */
    override fun renderInColumn() {
        val inText = context.getString(R.string.round_scorecard_in)
        renderSumColumn(inText, playerScorecard.inScorecardSum)
    }

    override fun renderOutColumn() {
        val outText = context.getString(R.string.round_scorecard_out)
        renderSumColumn(outText, playerScorecard.outScorecardSum)
    }

    /**
     * Called once, after the last hole, whatever the Nines value is.
     */
    override fun renderTotalsColumn() {
        val totText = context.getString(R.string.round_scorecard_tot)
        renderSumColumn(totText, playerScorecard.totalScorecardSum)
    }

}
