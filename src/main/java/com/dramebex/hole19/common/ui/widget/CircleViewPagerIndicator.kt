/*
 * Draws one dot per page of the ViewPager handed to setViewPager, filling the current page's dot
 * with the selected paint and the rest with the grey one. The view registers itself as the pager's
 * page listener: a selection moves the filled dot, and every event is forwarded to the single
 * listener set through setOnPageChangeListener.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dramebex.hole19.R

/**
 * One dot per page of the ViewPager it is given, the current page's dot filled in the accent
 * colour, the others grey. It listens to the pager itself and passes every page event on to the
 * listener set with [setOnPageChangeListener].
 */
class CircleViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Radius 3 dp and gap 6 dp converted to pixels; at density 2 these are 6 px and 12 px.
     */
    private val radius = resources.displayMetrics.density * 3
    private val gap = resources.displayMetrics.density * 6
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.ui_secondary) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.ui_grey_3) }

    private var viewPager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null
    private var currentPage = 0

    /**
     * Zero while no pager or adapter is set, so the view measures to its padding alone and draws
     * nothing.
     */
    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(pager: ViewPager) {
        // Unhooks from any earlier pager so that only the new one drives the dots; the layout
        // request lets the width follow the new page count.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        this.listener = listener
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
        listener?.onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scroll progress is only passed on; the filled dot moves on selection, not while
        // dragging.
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // Dots plus the gaps between them: 3 pages at density 2 give 3 × 12 + 2 × 12 = 60 px.
        val width = if (count == 0) 0f else count * radius * 2 + (count - 1) * gap
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((radius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val totalWidth = count * radius * 2 + (count - 1) * gap
        // Centres the row: in a 100 px wide view the 60 px row starts at 20, so the dot centres
        // fall at 26, 50 and 74.
        var cx = (width - totalWidth) / 2 + radius
        val cy = height / 2f
        for (page in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (page == currentPage) selectedPaint else paint)
            cx += radius * 2 + gap
        }
    }
}
