/*
 * Exercises the cell view's text, empty state and position styling in three independent tests,
 * each on a fresh view built with the themed Robolectric context. The assertions read the public
 * text properties and go through the view's binding to check child visibility and the card's
 * shape.
 */
package hole19.ui.widgets

import android.view.ContextThemeWrapper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dramebex.hole19.R
import hole19.ui.utils.CellPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class H19CellViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun showsTitleValueAndSubtitleOnlyWhileTheyHaveText() {
        val cell = H19CellView(context)

        cell.setCellText("Home course")
        cell.setCellSelectedText("Quinta do Lago")
        // A null subtitle leaves the subtitle line GONE, while the selected value stays VISIBLE
        // because it has text.
        cell.setCellSubtitle(null)

        assertEquals("Home course", cell.cellText)
        assertEquals("Quinta do Lago", cell.text)
        assertEquals(View.VISIBLE, cell.binding.cellSelectedText.visibility)
        assertEquals(View.GONE, cell.binding.cellSubtitleText.visibility)
    }

    @Test
    fun emptyCellPromptsToAddAndResetBringsTheDefaultValueBack() {
        val cell = H19CellView(context)

        cell.setCellDefaultText("Today")
        cell.setCellSelectedText("12 May")
        cell.setAsEmptyCell()
        // This is copied to a String now, so the assertion checks the prompt shown while the cell
        // is empty rather than whatever the subtitle holds after resetCell.
        val prompt = cell.binding.cellSubtitleText.text.toString()
        cell.resetCell()

        assertEquals("Tap to add", prompt)
        assertEquals("Today", cell.text)
    }

    @Test
    fun onlyCellsWithACellBelowShowTheSeparatorAndOnlyTheOuterCornersAreRounded() {
        val first = H19CellView(context).apply { setupCell(CellPosition.FIRST) }
        // The last cell is set up through the boolean overload, so the enum and boolean setup
        // paths are both exercised.
        val last = H19CellView(context).apply { setupCell(isFirst = false, isLast = true) }

        assertEquals(View.VISIBLE, first.binding.cellSeparator.visibility)
        assertEquals(View.GONE, last.binding.cellSeparator.visibility)
        val firstShape = first.binding.cellCard.shapeAppearanceModel
        val lastShape = last.binding.cellCard.shapeAppearanceModel
        // Corner sizes are resolved against an arbitrary 100 by 100 rectangle because relative
        // sizes need bounds. The first cell's top corner must be rounded and its bottom corner
        // square, and the last cell's top corner must be square.
        assertTrue(firstShape.topLeftCornerSize.getCornerSize(android.graphics.RectF(0f, 0f, 100f, 100f)) > 0f)
        assertEquals(0f, firstShape.bottomLeftCornerSize.getCornerSize(android.graphics.RectF(0f, 0f, 100f, 100f)))
        assertEquals(0f, lastShape.topLeftCornerSize.getCornerSize(android.graphics.RectF(0f, 0f, 100f, 100f)))
    }
}
