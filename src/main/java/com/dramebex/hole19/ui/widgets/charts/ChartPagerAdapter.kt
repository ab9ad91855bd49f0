/*
 * Supplies one page per chart entry to a ViewPager. Each page is a ChartView that shows either a
 * locked placeholder or a chart built from the round statistics. Assigning roundStatsList calls
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, the pager rebuilds
 * every page with the new data. When a ChartView becomes the primary page, its animation starts.
 */
package com.dramebex.hole19.ui.widgets.charts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dramebex.hole19.domain.rounds.models.RoundStatistics

class ChartPagerAdapter(
    val charts: List<Chart> = Chart.entries,
    private val context: Context
) : PagerAdapter() {

    var roundStatsList: List<RoundStatistics> = arrayListOf()

        set(roundStatsList) {
            field = roundStatsList
            notifyDataSetChanged()
        }

    /**
     * Changing this flag does not refresh existing pages; it only affects pages created
     * afterwards.
     */
    var isLocked: Boolean = true

    override fun getCount(): Int {
        return charts.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key object is the ChartView itself, so the view is compared by identity.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val chart = charts[position]
        val chartView = ChartView(this.context)
        if (isLocked) {
            chartView.setupNonPremium(chart)
        } else {
            chartView.setupChart(chart, roundStatsList)
        }

        container.addView(chartView)

        return chartView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key object is the view that instantiateItem added to the container.
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is ChartView) {
            `object`.startAnimation()
        }
    }
}
