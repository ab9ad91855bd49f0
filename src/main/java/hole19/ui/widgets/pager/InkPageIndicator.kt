/*
 * The page count and current page are read once in setViewPager. After that, only onPageSelected
 * updates the view, and the scroll callbacks do nothing, so the filled dot jumps from page to page
 * without animating. The dots have fixed dp sizes, and the row is centred horizontally.
 */
package hole19.ui.widgets.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dramebex.hole19.ui.R

/**
 * A row of dots, one per page of the pager given to [setViewPager]; the dot of the page shown is
 * filled in the selected colour, the others in the unselected one.
 */
class InkPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    /**
     * Sizes are in pixels: at a density of 2, both the dot and the gap are 16px.
     */
    private val dotDiameter = 8 * density
    private val gap = 8 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.ui_grey_3) }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.ui_grey_6) }

    private var pageCount = 0
    private var currentPage = 0

    fun setViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(this)
        pageCount = viewPager.adapter?.count ?: 0
        currentPage = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For 3 pages at a density of 2, the width is 3×16 + 2×16 = 80 plus padding. With no
        // pages, coerceAtLeast stops the gap count from going negative, so the width is the
        // padding alone.
        val width = (pageCount * dotDiameter + (pageCount - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        val height = dotDiameter.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dotDiameter / 2
        val totalWidth = pageCount * dotDiameter + (pageCount - 1).coerceAtLeast(0) * gap
        // A view 100 wide holding 80 of dots starts at 10 + 8 = 18, which puts the centres at 18,
        // 50 and 82.
        val startX = (width - totalWidth) / 2 + radius
        val centerY = height / 2f
        for (page in 0 until pageCount) {
            canvas.drawCircle(startX + page * (dotDiameter + gap), centerY, radius, if (page == currentPage) selectedPaint else unselectedPaint)
        }
    }

    /**
     * Only the colour of the dots changes here, so a redraw is enough and no new layout is needed.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
