package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewSingleplayerScorecardBinding
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi

/**
 * One player's scorecard: a fixed column of row titles and, beside it, the rows of hole cells that
 * scroll sideways. [SinglePlayerScorecardRenderer] fills the rows.
 */
class SinglePlayerScorecardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Rows(@StringRes val titleRes: Int) {
        HOLES(R.string.scorecard_row_holes),
        PAR(R.string.scorecard_row_par),
        STROKE_INDEX(R.string.scorecard_row_stroke_index),
        TEE_DISTANCE(R.string.scorecard_row_tee),
        SCORE(R.string.scorecard_row_score),
        PUTTS(R.string.scorecard_row_putts),
        GIR(R.string.scorecard_row_gir),
        FAIRWAYS(R.string.scorecard_row_fairways),
        PENALTIES(R.string.scorecard_row_penalties),
        SAND_SHOTS(R.string.scorecard_row_sand_shots),
    }

    val binding = ViewSingleplayerScorecardBinding.inflate(LayoutInflater.from(context), this, true)

    private val rowsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val rowContainers = Rows.values().associateWith { row ->
        LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL
            rowsLayout.addView(it)
        }
    }

    val holesContainer = rowContainers.getValue(Rows.HOLES)
    val parContainer = rowContainers.getValue(Rows.PAR)
    val strokeIndexContainer = rowContainers.getValue(Rows.STROKE_INDEX)
    val teeContainer = rowContainers.getValue(Rows.TEE_DISTANCE)
    val grossScoreContainer = rowContainers.getValue(Rows.SCORE)
    val puttsContainer = rowContainers.getValue(Rows.PUTTS)
    val girContainer = rowContainers.getValue(Rows.GIR)
    val fairwaysContainer = rowContainers.getValue(Rows.FAIRWAYS)
    val penaltiesContainer = rowContainers.getValue(Rows.PENALTIES)
    val sandShotsContainer = rowContainers.getValue(Rows.SAND_SHOTS)

    private var scrollingEnabled = true
    private val excludedRows = mutableSetOf<Rows>()

    init {
        binding.scorecardRightScrollview.root.addView(rowsLayout)
    }

    fun isRowActive(row: SinglePlayerScorecardView.Rows): Boolean = row !in excludedRows

    /**
     * Leaves these rows out of the next fill.
     */
    fun excludeRows(rows: List<Rows>) {
        excludedRows.addAll(rows)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
        // A consumed touch never reaches the scroll view, so it only moves when scrolled in code.
        binding.scorecardRightScrollview.root.setOnTouchListener { _, _ -> !scrollingEnabled }
    }

    /**
     * Redraws the card for [nines]. With scrolling off the whole card must fit, so cells keep a
     * fixed width.
     */
    fun fillScorecard(
        playerScorecard: PlayerScorecardUi,
        dynamicHeight: Boolean = false,
        nines: ScorecardRenderer.Nines = ScorecardRenderer.Nines.ALL
    ) {
        rowContainers.values.forEach { it.removeAllViews() }
        fillTitles(dynamicHeight)
        SinglePlayerScorecardRenderer(context, this, playerScorecard, dynamicHeight, !scrollingEnabled)
            .renderScorecard(nines)
    }

    /**
     * One title per active row, as tall as the row's cells: the stat rows follow [dynamicHeight]
     * like their cells do.
     */
    private fun fillTitles(dynamicHeight: Boolean) {
        val titles = binding.scorecardLabelsContainer
        titles.removeAllViews()
        val plainRows = listOf(Rows.HOLES, Rows.PAR, Rows.STROKE_INDEX, Rows.TEE_DISTANCE)
        Rows.values().filter { it == Rows.HOLES || isRowActive(it) }.forEach { row ->
            addRowTitle(titles, context.getString(row.titleRes), dynamicHeight && row !in plainRows)
        }
    }
}
