package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ScHeaderTextElemBinding
import com.dramebex.hole19.databinding.ScStandingsElemBinding
import com.dramebex.hole19.databinding.ScSumScoreElemBinding
import com.dramebex.hole19.databinding.ScTextElemBinding
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel

/**
 * Draws a scorecard as rows of cells: each row container gets one cell per hole, in hole order,
 * followed by the OUT, IN and TOT sum columns the subclass adds.
 */
abstract class ScorecardRenderer(@JvmField val context: Context) {

    enum class Nines {
        FRONT, BACK, ALL;

        /**
         * FRONT is holes 1 to 9, BACK is 10 to the last hole, ALL is every hole. A round of nine
         * holes or fewer has no back nine, so BACK is then empty.
         */
        fun toHoleNumberRange(numHoles: Int): IntRange = when (this) {
            FRONT -> 1..minOf(9, numHoles)
            BACK -> 10..numHoles
            ALL -> 1..numHoles
        }
    }

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    abstract fun renderScorecard(nines: Nines)

    abstract fun renderInColumn()

    abstract fun renderOutColumn()

    abstract fun renderTotalsColumn()

    fun getHolesTextColor(): Int = context.getColor(R.color.ui_grey_4)

    fun getTextRowColor(): Int = context.getColor(R.color.ui_grey_2)

    fun getBackgroundRowColor(): Int = context.getColor(R.color.ui_grey_7)

    fun getImportantTextColor(): Int = context.getColor(R.color.ui_grey_1)

    fun drawHeaderTextCell(
        text: String,
        container: ViewGroup,
        backgroundColor: Int? = null,
        textColor: Int,
        restrainWidth: Boolean
    ) {
        val cell = ScHeaderTextElemBinding.inflate(inflater, container, false)
        cell.scHeaderElemTextView.text = text
        cell.scHeaderElemTextView.setTextColor(textColor)
        addCell(container, cell.root, backgroundColor, false, restrainWidth)
    }

    fun drawTextCell(
        text: String,
        container: ViewGroup,
        backgroundColor: Int? = null,
        textColor: Int,
        drawStroke: Boolean = false,
        restrainWidth: Boolean
    ) {
        val cell = ScTextElemBinding.inflate(inflater, container, false)
        cell.scElemTextView.text = text
        cell.scElemTextView.setTextColor(textColor)
        addCell(container, cell.root, backgroundColor, drawStroke, restrainWidth)
    }

    fun drawImageCell(container: ViewGroup, drawable: Drawable?, dynamicHeight: Boolean, restrainWidth: Boolean) {
        val image = ImageView(context)
        image.setImageDrawable(drawable)
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addCell(container, image, null, dynamicHeight, restrainWidth)
    }

    /**
     * A cell with no content, so the row keeps one cell per column.
     */
    fun drawEmptyCell(
        container: ViewGroup,
        dynamicHeight: Boolean = false,
        restrainWidth: Boolean,
        backgroundColor: Int? = null,
        textColor: Int = getTextRowColor()
    ) {
        drawTextCell("", container, backgroundColor, textColor, dynamicHeight, restrainWidth)
    }

    /**
     * A dash for a value the player has not entered.
     */
    fun drawNoScoreCell(container: ViewGroup, dynamicHeight: Boolean, restrainWidth: Boolean) {
        drawTextCell(context.getString(R.string.scorecard_no_score), container, null, getTextRowColor(), dynamicHeight, restrainWidth)
    }

    /**
     * An unplayed hole (gross score 0, not scratched) shows a dash. A played hole shows its gross
     * score on the score class mark, the net score below it when given, and a dot per extra
     * handicap stroke.
     */
    fun drawScoreCell(
        grossScore: Int,
        netScore: Int?,
        strokes: Int,
        scoreClass: ScoreClass,
        scratched: Boolean,
        dynamicHeight: Boolean,
        restrainWidth: Boolean,
        scoreContainer: ViewGroup
    ) {
        val isPlayed = grossScore > 0 || scratched
        val cell = ScSumScoreElemBinding.inflate(inflater, scoreContainer, false)
        cell.grossScore.text = if (isPlayed) grossScore.toString() else context.getString(R.string.scorecard_no_score)
        cell.grossScore.setTextColor(getImportantTextColor())
        if (isPlayed) {
            ScoreClass.getScorecardBadgeDrawable(scoreClass, scratched)?.let { cell.grossScore.setBackgroundResource(it) }
        }
        setNetText(cell.netScore, if (isPlayed) netScore?.toString() else null, strokes)
        addCell(scoreContainer, cell.root, null, dynamicHeight, restrainWidth)
    }

    /**
     * A sum column's score: the gross total, with the net label below it when given.
     */
    fun drawSumScore(
        gross: Int,
        net: String?,
        container: ViewGroup,
        backgroundColor: Int? = null,
        textColor: Int,
        dynamicHeight: Boolean,
        restrainWidth: Boolean
    ) {
        val cell = ScSumScoreElemBinding.inflate(inflater, container, false)
        cell.grossScore.text = gross.toString()
        cell.grossScore.setTextColor(textColor)
        setNetText(cell.netScore, net, 0)
        cell.netScore.setTextColor(textColor)
        addCell(container, cell.root, backgroundColor, dynamicHeight, restrainWidth)
    }

    fun drawStandingsCell(
        text: String,
        container: ViewGroup,
        textColor: Int,
        dynamicHeight: Boolean,
        restrainWidth: Boolean
    ) {
        val cell = ScStandingsElemBinding.inflate(inflater, container, false)
        cell.scStandingsTextView.text = text
        cell.scStandingsTextView.setTextColor(textColor)
        addCell(container, cell.root, null, dynamicHeight, restrainWidth)
    }

    /**
     * A matchplay hole score in the team's colour. The hole is filled with the team colour when
     * the team won it; a hole conceded by this team shows a cross, one conceded by the other team
     * a dash, and a concede stroke (a picked-up Stableford hole) the scratched mark.
     */
    fun drawMatchplayScoreCell(
        grossScore: Int,
        scoreClass: ScoreClass,
        holeConcedeStroke: Boolean,
        strokes: Int,
        team: MatchplayTeamLabel,
        holeWonByTeam: Boolean,
        holeConcededByTeam: Boolean,
        holeConcededByAnotherTeam: Boolean,
        dynamicHeight: Boolean,
        restrainWidth: Boolean,
        scoreContainer: ViewGroup
    ) {
        val teamColor = context.getColor(
            if (team == MatchplayTeamLabel.TEAM_A) R.color.match_play_team_a_default_color
            else R.color.match_play_team_b_default_color
        )
        val cell = ScSumScoreElemBinding.inflate(inflater, scoreContainer, false)
        cell.grossScore.text = when {
            holeConcededByTeam -> context.getString(R.string.scorecard_conceded)
            holeConcededByAnotherTeam || grossScore <= 0 -> context.getString(R.string.scorecard_no_score)
            else -> grossScore.toString()
        }
        if (holeWonByTeam) {
            cell.grossScore.setTextColor(context.getColor(R.color.ui_white))
            cell.root.setBackgroundColor(teamColor)
        } else {
            cell.grossScore.setTextColor(teamColor)
            if (grossScore > 0 && !holeConcededByTeam && !holeConcededByAnotherTeam) {
                ScoreClass.getScorecardBadgeDrawable(scoreClass, holeConcedeStroke)
                    ?.let { cell.grossScore.setBackgroundResource(it) }
            }
        }
        setNetText(cell.netScore, null, strokes)
        addCell(scoreContainer, cell.root, null, dynamicHeight, restrainWidth)
    }

    private fun setNetText(netView: TextView, net: String?, strokes: Int) {
        val dots = STROKE_DOT.repeat(maxOf(0, strokes))
        val text = listOfNotNull(net, dots.ifEmpty { null }).joinToString(" ")
        netView.text = text
        netView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Every cell of a row has the same width, fixed when [restrainWidth], otherwise at least that
     * width. [dynamicHeight] cells take the taller score row height; the others the plain row
     * height. A background colour marks the sum columns.
     */
    private fun addCell(
        container: ViewGroup,
        cell: View,
        backgroundColor: Int?,
        dynamicHeight: Boolean,
        restrainWidth: Boolean
    ) {
        val width = context.resources.getDimensionPixelSize(R.dimen.scorecard_cell_width)
        val height = context.resources.getDimensionPixelSize(
            if (dynamicHeight) R.dimen.scorecard_score_row_height else R.dimen.scorecard_row_height
        )
        if (!restrainWidth) cell.minimumWidth = width
        backgroundColor?.let { cell.setBackgroundColor(it) }
        container.addView(
            cell,
            LinearLayout.LayoutParams(if (restrainWidth) width else ViewGroup.LayoutParams.WRAP_CONTENT, height)
        )
    }

    private companion object {
        const val STROKE_DOT = "•"
    }
}
