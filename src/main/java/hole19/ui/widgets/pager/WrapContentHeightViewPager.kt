package hole19.ui.widgets.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its tallest page, rather than filling its parent; [getHeightAt] gives the
 * height one page needs, so the pager can shrink or grow to the page shown.
 */
class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        // ViewPager lays each page out exactly as wide as itself, so a page's height is measured at that width.
        val pageWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            height = maxOf(height, measuredHeightOf(getChildAt(i), pageWidth))
        }
        val spec = if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }

    /** The height the page at [position] needs at the pager's width; 0 when it is not laid out. */
    fun getHeightAt(position: Int): Int {
        val page = (0 until childCount).map { getChildAt(it) }.getOrNull(position) ?: return 0
        return measuredHeightOf(page, MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY))
    }

    private fun measuredHeightOf(child: View, widthMeasureSpec: Int): Int {
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return child.measuredHeight
    }
}
