package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewMatchScorecardBinding
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi

/**
 * The scorecard of up to four players (or two matchplay teams): a fixed column of row titles and
 * player names and, beside it, the rows of hole cells that scroll sideways.
 * [MultiplayerScorecardRenderer] fills the rows.
 */
class MultiplayerScorecardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Rows {
        HOLES, PAR, STROKE_INDEX, TEE_DISTANCE, PLAYER_ONE, PLAYER_TWO, PLAYER_THREE, PLAYER_FOUR, STANDINGS
    }

    val binding = ViewMatchScorecardBinding.inflate(LayoutInflater.from(context), this, true)

    private val rowsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val rowContainers = Rows.values().associateWith {
        LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL
            rowsLayout.addView(it)
        }
    }

    val holesContainer = rowContainers.getValue(Rows.HOLES)
    val parContainer = rowContainers.getValue(Rows.PAR)
    val strokeIndexContainer = rowContainers.getValue(Rows.STROKE_INDEX)
    val teeContainer = rowContainers.getValue(Rows.TEE_DISTANCE)
    val playerOneContainer = rowContainers.getValue(Rows.PLAYER_ONE)
    val playerTwoContainer = rowContainers.getValue(Rows.PLAYER_TWO)
    val playerThreeContainer = rowContainers.getValue(Rows.PLAYER_THREE)
    val playerFourContainer = rowContainers.getValue(Rows.PLAYER_FOUR)
    val standingsContainer = rowContainers.getValue(Rows.STANDINGS)

    private val playerRows = listOf(Rows.PLAYER_ONE, Rows.PLAYER_TWO, Rows.PLAYER_THREE, Rows.PLAYER_FOUR)
    private var scrollingEnabled = true
    private val excludedRows = mutableSetOf<Rows>()
    private var showStandings = false

    init {
        binding.scorecardRightScrollview.root.addView(rowsLayout)
    }

    /**
     * The standings row is only there in matchplay.
     */
    fun isRowActive(row: Rows): Boolean =
        row !in excludedRows && (row != Rows.STANDINGS || showStandings)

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
     * Redraws the card for [nines]. The player rows no player was drawn in are hidden; the rows
     * that were drawn hold the players in their order. With scrolling off the whole card must fit,
     * so cells keep a fixed width.
     */
    fun fillScorecard(
        multiplayerScorecard: MultiplayerScorecardUi,
        dynamicHeight: Boolean = false,
        nines: ScorecardRenderer.Nines = ScorecardRenderer.Nines.ALL
    ) {
        rowContainers.values.forEach { it.removeAllViews() }
        showStandings = multiplayerScorecard.isMatchPlay
        MultiplayerScorecardRenderer(context, this, multiplayerScorecard, dynamicHeight, !scrollingEnabled)
            .renderScorecard(nines)

        val titles = binding.scorecardLabelsContainer
        titles.removeAllViews()
        addRowTitle(titles, context.getString(R.string.scorecard_row_holes), false)
        if (isRowActive(Rows.PAR)) addRowTitle(titles, context.getString(R.string.scorecard_row_par), false)
        if (isRowActive(Rows.STROKE_INDEX)) {
            addRowTitle(titles, context.getString(R.string.scorecard_row_stroke_index), false)
        }
        if (isRowActive(Rows.TEE_DISTANCE)) addRowTitle(titles, context.getString(R.string.scorecard_row_tee), false)
        rowContainers.values.forEach { container ->
            container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
        }
        val drawnPlayerRows = playerRows.filter { rowContainers.getValue(it).childCount > 0 }
        drawnPlayerRows.zip(multiplayerScorecard.players).forEach { (_, player) ->
            addRowTitle(titles, player.displayName, dynamicHeight)
        }
        if (isRowActive(Rows.STANDINGS)) {
            addRowTitle(titles, context.getString(R.string.scorecard_row_standings), dynamicHeight)
        }
    }
}
