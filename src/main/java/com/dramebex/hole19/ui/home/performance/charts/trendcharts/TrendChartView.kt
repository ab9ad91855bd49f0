/*
 * A horizontally scrollable chart that draws value bars, a trend line and a baseline, starting
 * scrolled to the newest values. show() waits for a pre-draw with a nonzero size, then
 * setupInitialState runs reset, chart area, axis and data digestion in that order, because
 * parseYPos needs chartArea and the min/max values, and xStep needs xSpacing. Raw Data from
 * trendChartViewModel is padded and reversed into AdvancedStatisticsEntry rows, then turned into
 * bar and trend entries in chart coordinates for the delegates. The shared offset, moved by
 * scroll, fling and the scroller, is copied into visiblePort on every draw before the delegates
 * read it.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.OverScroller
import com.dramebex.hole19.ui.R
import java.text.DecimalFormat
import java.util.Date

/**
 * Receives scroll and fling callbacks from the HorizontalScrollGestureListener that
 * gestureDetector feeds with every touch event.
 */
class TrendChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
    HorizontalScrollGestureListener.ScrollListener {

    // Logical port to represent the current field of view in "chart coordinates"
    data class Port(var left: Float, var right: Float, val top: Float, val bottom: Float) {
        /**
         * True when position is at or beyond this port's left edge; the right edge is not checked.
         */
        fun atTheRightOf(position: Float) = position >= left
    }

    companion object {
        const val INVALID_POINTER_ID = -1
        /**
         * Number of columns that fit across chartWidth; it sets xSpacing and the minimum number of
         * entries built.
         */
        const val VALUES_TO_DISPLAY = 21
        /**
         * Delay between redraws while a fling animation is running.
         */
        const val FLING_INVALIDATE_DELAY_MS = 30L
    }

    private val baselineDelegate = BaselineDelegate(this)
    val barsDelegate = BarsDelegate(this)
    private val trendDelegate = TrendLineDelegate(this)

    private val scroller = OverScroller(context)
    private val gestureDetector = GestureDetector(context, HorizontalScrollGestureListener(this))
    /**
     * Passed to requestDisallowInterceptTouchEvent after every touch event, so the parent stays
     * out of the gesture only while this is true.
     */
    private var isBeingDraggedHorizontally = false
    private var lastMotionY = 0
    private var lastMotionX = 0
    private var activePointerId = INVALID_POINTER_ID
    private var maxYValue = 0f
    private var minYValue = 0f
    var xSpacing: Int = 1
    var touchSlop = 0
    val minLabelHeight = context.resources.getDimension(R.dimen.tc_entry_minimum_height)
    var distLabelToAxis = context.resources.getDimension(R.dimen.tc_chart_label_padding)
    private val chartTopPadding = context.resources.getDimension(R.dimen.tc_chart_inner_top_padding)
    val chartBottomPadding = context.resources.getDimension(R.dimen.tc_chart_inner_bottom_padding)
    val chartInnerHorizontalPadding = context.resources.getDimension(R.dimen.tc_chart_inner_horizontal_padding)
    private val integerFormat = DecimalFormat("#")
    /**
     * Marks a bar whose value is missing or not positive.
     */
    private val defaultEmptyY: Float = -1f

    private var lastOffset = 0f
    /**
     * Left edge of the visible window in chart coordinates, kept between minimumOffset and
     * maximumOffset.
     */
    private var offset = 0f

    private inline val maximumOffset: Float
        get() = port.right - chartWidth
    private inline val minimumOffset: Float
        get() = port.left

    val chartHeight: Float
        get() = chartArea.height()
    val chartWidth: Float
        get() = chartArea.width()

    inline val baselineY: Int
        get() = parseYPos(trendChartViewModel.baseline)

    inline val xStep: Float
        get() = (xSpacing + barsDelegate.barWidth).toFloat()

    val isTrendLineAreaVisible: Boolean
        get() = trendDelegate.trendEntries.size > 0 &&
                trendDelegate.trendEntries.last().portCoordinates.x <= visiblePort.right

    /**
     * The last value in the bar entries list represents the space at the right.
     * It is the space left open for the trend line.
     */
    fun digestData() {
        // Entries come oldest first, so x grows from left to right with time.
        val advancedStatisticsEntries = calculateAdvancedStatsEntries(trendChartViewModel.data)
        val bars = mutableListOf<BarsDelegate.BarEntry>()
        val trendEntries = mutableListOf<TrendLineDelegate.TrendEntry>()
        var previousAvailableEntryDate: Date? = null
        var currentXPos = 0f

        advancedStatisticsEntries.forEach {

            val trendPoint = it.trend
            val value = it.value
            val date = it.date
            val adjustedValue = it.adjustedValue
            val label = it.label
            val unit = trendChartViewModel.unit.toString()
            val extendedDateLabel = it.extendedDateLabel
            val shouldDisplayBar = value != null

            // trendEntries holds only earlier entries at this point. The last entry is grey_5 when
            // trend points exist. Otherwise a missing or non-positive value is grey_5 and any
            // other value is grey_2.
            var color = if (advancedStatisticsEntries.last() == it && trendEntries.isNotEmpty()) {
                context.getColor(R.color.ui_grey_5)
            } else if (value == null || value <= 0f) context.getColor(R.color.ui_grey_5)
            else context.getColor(R.color.ui_grey_2)

            var year = ""
            if (shouldDisplayBar && date != null) {
                // The year is shown only on a dated bar whose year differs from the previous dated
                // bar; for example, Dec 2022 then Jan 2023 puts "2023" on the January bar. The
                // first dated bar gets no year.
                if (previousAvailableEntryDate != null && previousAvailableEntryDate?.yearAsInt() != date.yearAsInt()) {
                    year = "${date.yearAsInt()}"
                }
                previousAvailableEntryDate = date
            }

            // Both bar parts share the column's x: y1 comes from the adjusted value and y2 from
            // the raw value.
            val y1Pos: Float =
                if (adjustedValue == null || adjustedValue <= 0f) defaultEmptyY else parseYPos(adjustedValue).toFloat()
            val y2Pos: Float = if (value == null || value <= 0f) defaultEmptyY else parseYPos(value).toFloat()

            bars.add(
                BarsDelegate.BarEntry(
                    adjustedValue = adjustedValue,
                    value = value,
                    color = color,
                    barWidth = barsDelegate.barWidth,
                    b1Coords = PortCoordinates(currentXPos, y1Pos),
                    b2Coords = PortCoordinates(currentXPos, y2Pos),
                    dateLabel = label,
                    year = year,
                    extendedDate = extendedDateLabel,
                    unit = unit
                )
            )

            trendPoint?.let { point ->
                val trendYPos: Float = parseYPos(point).toFloat()
                // Only the final entry gets a balloon label; format "#" rounds, so 72.6 shows as
                // "73" followed by the unit.
                val baloonLabel = if (advancedStatisticsEntries.last() == it) {
                    // Display label for the last trend point
                    "${integerFormat.format(point)}${trendChartViewModel.unit}"
                } else null

                trendEntries.add(
                    TrendLineDelegate.TrendEntry(
                        balloonLabel = baloonLabel,
                        portCoordinates = PortCoordinates(currentXPos, trendYPos)
                    )
                )
            }
            // x advances for every entry, even those with no bar or trend, so column i always sits
            // at i * xStep.
            currentXPos += xStep
        }

        barsDelegate.setData(bars)
        trendDelegate.setData(trendEntries)

        // Depends on setupAxis and setupChartArea having run, because parseYPos reads the min/max
        // values and chartHeight.
        baselineDelegate.baselineY = parseYPos(trendChartViewModel.baseline)
        baselineDelegate.setBaselineLabel("${integerFormat.format(trendChartViewModel.baseline)}${trendChartViewModel.unit}")
    }

    /** Fills entries needed to render the chart
     * @param data the chart data available
     * @return a list of AdvancedStatisticsEntry objects for the UI chart */
    fun calculateAdvancedStatsEntries(data: Data): ArrayList<AdvancedStatisticsEntry> {
        val trendData = data.trend
        // Usar <data.value> del BE como valores para las columnas
        val normalizedValues = if (trendData.isEmpty()) data.values else data.values + trendData.last()
        val normalizedTimes = if (trendData.isEmpty()) data.time else data.time + (-1L)
        val normalizedAdjustedValues =
            if (trendData.isEmpty()) data.adjustedValue else data.adjustedValue + trendData.last()
        val normalizedLabels = if (trendData.isEmpty()) data.label else data.label + ""
        val normalizedDateLabels =
            if (trendData.isEmpty()) data.time.map { getFormattedDate(Date(it * 1000)) } else data.time.map {
                getFormattedDate(
                    Date(it * 1000)
                )
            } + ""
        // Reversing puts the newest item at index 0, so getOrNull aligns every list at its newest
        // end. The trend list is not extended, so its last point pairs with the extra column.
        val reversedTrends = trendData.asReversed()
        val reversedValues = normalizedValues.asReversed()
        val reversedTimes = normalizedTimes.asReversed()
        val reversedAdjustedValues = normalizedAdjustedValues.asReversed()
        val reversedLabels = normalizedLabels.asReversed()
        val reversedDateLabels = normalizedDateLabels.asReversed()

        // At least VALUES_TO_DISPLAY entries are created
        val loopSize =
            listOf(normalizedValues.size, trendData.size, VALUES_TO_DISPLAY).maxOrNull() ?: 0
        val result = arrayListOf<AdvancedStatisticsEntry>()

        for (i in 0 until loopSize) {

            // Positions past the time list get -1, which the next step turns into a null date.
            val timestamp = when {
                // Timestamp has been added only for trendData.last() value
                i in reversedTimes.indices -> reversedTimes[i]
                else -> -1L
            }

            val date = if (timestamp == -1L) {
                null
            } else {
                Date(timestamp * 1000)
            }

            val advancedStatsEntry = AdvancedStatisticsEntry(
                date = date,
                value = reversedValues.getOrNull(i),
                trend = reversedTrends.getOrNull(i),
                adjustedValue = reversedAdjustedValues.getOrNull(i),
                label = reversedLabels.getOrNull(i),
                extendedDateLabel = reversedDateLabels.getOrNull(i)
            )

            result.add(advancedStatsEntry)
        }

        // Example: 5 values with a trend make 6 columns and loopSize 21, leaving 15 null values,
        // so 20 - 15 = 5 blank entries are added (26 in all). A negative count adds nothing.
        val missingColumnLabels = result.filter { it.value == null }.size
        val elementsToAdd = VALUES_TO_DISPLAY - 1 - missingColumnLabels
        repeat(elementsToAdd) {
            result.add(
                AdvancedStatisticsEntry(
                    date = null,
                    value = null,
                    adjustedValue = null,
                    trend = null,
                    label = null,
                    extendedDateLabel = null
                )
            )
        }
        // Appended blanks end up at the oldest, left end, and the newest entry ends up last.
        result.reverse()
        return result
    }

    override fun fling(velocityX: Int) {
        // Stops any running animation so the new fling starts from the current offset.
        scroller.forceFinished(true)
        // Velocity is negated, so a swipe to the right lowers the offset toward older columns. The
        // fling is bounded by the same limits validateOffset applies.
        scroller.fling(
            offset.toInt(),
            0,
            -velocityX,
            0,
            minimumOffset.toInt(),
            maximumOffset.toInt(),
            0,
            0
        )
        // onDraw then pulls scroller positions and keeps rescheduling itself until the fling ends.
        invalidate()
    }

    /**
     * Gives month, day and year, or an empty string for a null date.
     */
    fun getFormattedDate(date: Date?) = date?.run {
        "${this.getLongMonth()} ${this.getDayOfMonth()}, ${this.yearAsInt()}"
    } ?: ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // computeScrollOffset stays true while a fling runs; each frame copies its position and
        // schedules the next redraw.
        if (scroller.computeScrollOffset()) {
            // Continue scrolling
            offset = scroller.currX.toFloat()
            postInvalidateDelayed(FLING_INVALIDATE_DELAY_MS)
        }

        // Must happen before drawing, because isTrendLineAreaVisible and the delegates read
        // visiblePort.
        visiblePort.apply {
            left = offset
            right = left + chartWidth
        }

        // The baseline and its label are drawn only when the trend area is in view, and they are
        // drawn beneath the bars.
        if (isTrendLineAreaVisible) {
            trendDelegate.showTrendline()
            baselineDelegate.drawBaseline(canvas)
            baselineDelegate.drawLabel(canvas)
        } else {
            trendDelegate.hideTrendline()
        }

        barsDelegate.drawBars(canvas)
        barsDelegate.drawLabelBaloonContainer(canvas)

        // VALUES_TO_DISPLAY is the maximum amount of bar entries, include all trend + bars
        val displayedEntriesAmount = Math.min(VALUES_TO_DISPLAY, barsDelegate.barEntries.size)
        val dummyEntries = VALUES_TO_DISPLAY - displayedEntriesAmount
        // Drawn after the bars so the trend line lies on top of them.
        trendDelegate.drawTrend(canvas, dummyEntries)
        barsDelegate.drawSideLabel(canvas, isTrendLineAreaVisible)

        lastOffset = offset
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minChartHeight = context.resources.getDimension(R.dimen.tc_chart_minimum_height).toInt()
        // Width always comes straight from the spec size, whatever its mode.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val measuredMode = MeasureSpec.getMode(heightMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST takes the smaller of the minimum height and the limit, EXACTLY uses the given
        // size, and UNSPECIFIED uses the minimum.
        val chartContainerHeight = when (measuredMode) {
            MeasureSpec.AT_MOST -> Math.min(minChartHeight, measuredHeight)
            MeasureSpec.EXACTLY -> measuredHeight
            else -> minChartHeight // UNSPECIFIED
        }

        setMeasuredDimension(width, chartContainerHeight)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val initialYMotion = ev.y.toInt()
                lastMotionY = initialYMotion
                val initialXMotion = ev.x.toInt()
                lastMotionX = initialXMotion
                activePointerId = ev.getPointerId(0)
                // A touch that lands while the scroller is still moving counts as a horizontal
                // drag at once.
                isBeingDraggedHorizontally = !scroller.isFinished
            }

            MotionEvent.ACTION_MOVE -> {
                // This holds a pointer ID, not an index; findPointerIndex maps it and returns -1
                // once that pointer is gone.
                val activePointerIndex = activePointerId
                if (activePointerIndex != INVALID_POINTER_ID) {
                    val pointerIndex = ev.findPointerIndex(activePointerIndex)
                    if (pointerIndex != -1) {
                        val y = ev.getY(pointerIndex)
                        val yDiff = Math.abs(y - lastMotionY)
                        val x = ev.getX(pointerIndex)
                        val xDiff = Math.abs(x - lastMotionX)

                        if (yDiff > touchSlop) {

                            lastMotionY = y.toInt()
                        }

                        // A horizontal drag needs x movement beyond touchSlop and larger than the
                        // y movement; otherwise the flag clears so the parent may intercept.
                        // touchSlop starts at 0, so unless it is set, any mostly horizontal move
                        // qualifies.
                        if (xDiff > touchSlop && xDiff > yDiff) {
                            isBeingDraggedHorizontally = true
                            lastMotionX = x.toInt()
                        } else {
                            isBeingDraggedHorizontally = false
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isBeingDraggedHorizontally = false
                activePointerId = INVALID_POINTER_ID
            }
            MotionEvent.ACTION_UP -> {
                isBeingDraggedHorizontally = false
                activePointerId = INVALID_POINTER_ID
            }
        }

        // Parent can loose control of the handled event
        parent?.requestDisallowInterceptTouchEvent(isBeingDraggedHorizontally)

        // Every event also goes to the gesture detector, which drives scroll and fling.
        return gestureDetector.onTouchEvent(ev) || super.onTouchEvent(ev)
    }

    /** Parse a chart value of low/high to a chart coordinate */
    fun parseYPos(yValue: Float): Int {
        // If the lowest data value is negative, we want to allow that.  If the
        // lowest data value is positive, we want to start our scale at 0.
        val lowVal = Math.min(minYValue, 0.0f)
        // Example: min 0, max 100, chartHeight 200 and top padding 10 map value 25 to 200 - 50 +
        // 10 = 160, so larger values sit higher on screen.
        val range = maxYValue - lowVal
        val offset = chartHeight * (yValue - lowVal) / range
        return (chartHeight - offset + chartTopPadding).toInt()
    }

    /**
     * chartArea and the ports are left as they are; setupInitialState rebuilds them next.
     */
    fun reset() {
        maxYValue = 0f
        minYValue = 0f
        offset = 0f
        lastOffset = 0f
        barsDelegate.reset()
        trendDelegate.reset()
    }

    override fun scroll(distanceX: Int) {
        // Stops a running fling so the finger takes over. A positive distanceX moves the window
        // toward newer columns before it is clamped.
        scroller.forceFinished(true)
        offset += distanceX
        validateOffset()
        invalidate()
    }

    fun setupAxis() {
        val yData =
            trendChartViewModel.data.trend + trendChartViewModel.data.values + trendChartViewModel.baseline

        maxYValue = yData.maxOrNull() ?: 0f
        // With a single value, the minimum is capped at 0 so the scale still has a range.
        minYValue = if (yData.size == 1) Math.min(0f, yData.first()) else yData.minOrNull() ?: 0f
        // Fits 21 bars with 20 gaps; for example, width 630 and bar width 20 give (630 - 420) / 20
        // = 10.5, truncated to 10.
        xSpacing = ((chartWidth - barsDelegate.barWidth * VALUES_TO_DISPLAY) / (VALUES_TO_DISPLAY - 1)).toInt()
    }

    /**
     * The chart area is where the chart will be drawn.
     * Later on we will add padding to avoid graphical artifacts.
     */
    fun setupChartArea() {
        val chartLeft = left + chartInnerHorizontalPadding
        val chartRight = right - chartInnerHorizontalPadding
        val chartTop = top + chartTopPadding
        // The bottom also reserves the label distance and the minimum label height for date labels
        // under the axis.
        val chartBottom = bottom - chartBottomPadding - distLabelToAxis - minLabelHeight
        chartArea = RectF(chartLeft, chartTop, chartRight, chartBottom)
    }

    /**
     * Default logical port must be the width of the chart
     * to display initially only the latest 21 chart values. Then
     * the horizontal scroll will reveal the rest
     */
    fun setupInitialState() {
        // The order matters: reset clears the old scale, the chart area supplies chartHeight, the
        // axis supplies min/max and xSpacing, and digestData uses all three.
        reset()
        setupChartArea()
        setupAxis()
        digestData()

        val columnsAmount = Math.max(barsDelegate.barEntries.size, trendDelegate.trendEntries.size).toFloat()
        // The trailing gap is removed; for example, 26 columns at xStep 30 with spacing 10 give
        // 770.
        val logicalPortW = (columnsAmount * xStep) - xSpacing
        val logicalPortH = chartHeight

        port = Port(left = 0f, right = logicalPortW, top = 0f, bottom = logicalPortH)
        visiblePort = Port(
            left = logicalPortW - chartWidth,
            right = port.right,
            top = port.top,
            bottom = port.bottom
        )
        // Starts scrolled fully right so the newest columns are visible.
        offset = maximumOffset
    }

    fun show() {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Setup waits for a real size because chartArea and xSpacing come from the view's
                // dimensions. The listener removes itself so setup runs only once.
                if (width > 0 && height > 0) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    setupInitialState()
                }
                // Returning true lets the pending draw go ahead.
                return true
            }
        })
        // Requests a frame so the pre-draw listener fires.
        postInvalidate()
    }

    fun validateOffset() {
        when {
            // The minimum is checked first, so an offset below both limits ends at minimumOffset.
            offset < minimumOffset -> offset = minimumOffset

            offset > maximumOffset -> offset = maximumOffset
        }
    }

    /**
     * Must be set before show(), because setupInitialState reads it.
     */
    lateinit var trendChartViewModel: TrendChartViewModel

    lateinit var chartArea: RectF

    // Represents the complete bar/line area in chart coordinates.
    // This includes not visible space because of the scroll
    private lateinit var port: Port

    /**
     * The window onto port; onDraw rewrites its left and right from offset on every frame.
     */
    lateinit var visiblePort: Port
}
