/*
 * Shows a row of text segments built from a list of labels, with exactly one segment activated at
 * a time; a tap reports the segment's index. Each addOption call rebuilds every child from the
 * list and reselects the first one. forDesignSystem switches rebuilds to rounded design-system
 * styling, so it must be called before options are added. Selection is tracked through the
 * activated state and generated view ids, and a child's index serves as the option index.
 */
package com.dramebex.hole19.common.ui.widget.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dramebex.hole19.R
import hole19.core.extensions.dimen
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.withRoundCorners
import hole19.ui.utils.RobotoTypefaceUtils
import java.util.Locale

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OptionSelectionListener {
        fun onOptionSelected(index: Int)
    }

    var selectionListener : OptionSelectionListener? = null

    private val options = mutableListOf<String>()

    /**
     * Read once at construction and used as the fixed height of every segment.
     */
    private val minViewHeight: Int = context.dimen(R.dimen.segmented_button_min_height)
    private val buttonTextSize: Float = context.dimen(R.dimen.text_size_micro).toFloat()

    /**
     * Read during rebuilds and corner updates, so setting it after options exist takes full effect
     * only at the next addOption.
     */
    private var isDS19 = false

    /**
     * Activates the child with this id, deactivates the rest and restyles the corners of each one.
     * An id that matches no child leaves every segment inactive.
     */
    private fun setActive(id: Int) {
        children.forEach { view ->
            view.isActivated = view.id == id
            adjustCorners(view)
        }
    }

    fun addOption(option: String) {
        options.add(option)
        adjustView()
    }

    private fun adjustCorners(view: View) {
        if (!isDS19) return
        if (view.isActivated) {
            view.withRoundCorners(8.dpToPxF, true, true, R.color.color_segment_button_background)
        } else {
            // the first segment keeps its left corners rounded, the others their right corners
            if (getPosition(view.id) == 0) {
                view.withRoundCorners(8.dpToPxF,
                        topRight = false, bottomRight = false,
                        color = R.color.color_segment_button_background)
            } else {
                view.withRoundCorners(8.dpToPxF,
                        false, bottomLeft = false,
                        color = R.color.color_segment_button_background)
            }

        }
    }

    /**
     * Drops all children and creates one per label, so view ids change and any earlier selection
     * resets to the first segment without calling the listener. With labels A and B, two segments
     * result and A is active.
     */
    private fun adjustView() {
        if (isDS19) {
            this.withRoundCorners(8.dpToPxF, color = R.color.ui_grey_7)
        }
        removeAllViews()
        options.indices.forEach {
            if (isDS19) {
                createOptionButtonDS19(options[it])
            } else {
                createOptionButton(options[it], R.color.ui_white)
            }
        }

        // With an empty list there is no child 0, so nothing is activated.
        getChildAt(0)?.let { setActive(it.id) }
    }

    /**
     * Only the label list is emptied; the existing segments stay on screen until the next
     * addOption rebuilds the row.
     */
    fun clearOptions() {
        options.clear()
    }

    private fun createOptionButton(option: String, @ColorRes whichColor: Int) {
        val optionButton = TextView(context).apply {
            setTextColor(ContextCompat.getColorStateList(context, R.color.color_segmented_button_text))
            text = option.uppercase(Locale.getDefault())
            setBackgroundColor(context.getColor(whichColor))
            id = generateViewId()
            typeface = RobotoTypefaceUtils.getRobotoBold(context)
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // buttonTextSize comes from a dimension resource, so it is applied as raw pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
            // Before layout the view's height is 0, so this line fixes each segment's height at
            // minViewHeight.
            height = maxOf(minViewHeight, height)
            val padding = context.dimen(R.dimen.stats_segmented_button_padding)
            setPadding(padding,
                        paddingTop,
                        padding,
                        paddingBottom)
        }

        addView(optionButton)

        optionButton.setOnClickListener {
            setActive(optionButton.id)
            // The reported index is the button's current child position, which matches its
            // position in the options list.
            selectionListener?.onOptionSelected(getPosition(optionButton.id))
        }
    }

    private fun createOptionButtonDS19(option: String) {
        val optionButton = TextView(context).apply {
            setTextAppearance(R.style.TextAppearance_Hole19_Caption_Bold)
            text = option.uppercase()
            id = generateViewId()
            setTextColor(ContextCompat.getColorStateList(context, R.color.color_segment_button_ds19))
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            height = maxOf(minViewHeight, height)
            val padding = context.dimen(R.dimen.stats_segmented_button_padding)
            setPadding(padding,
                    paddingTop,
                    padding,
                    paddingBottom)
        }

        addView(optionButton)
        optionButton.setOnClickListener {
            setActive(optionButton.id)
            selectionListener?.onOptionSelected(getPosition(optionButton.id))
        }
    }

    fun forDesignSystem() {
        isDS19 = true
    }

    /**
     * Scans the children in order and returns -1 when no child has the id.
     */
    private fun getPosition(id: Int) : Int {
        children.forEachIndexed { index, view ->
            if (view.id == id) return index
        }
        return -1
    }

    /**
     * Replaces any existing selectionListener with an adapter that forwards the index to the
     * lambda.
     */
    fun setSelectionListener(listener: (Int) -> Unit) {
        selectionListener = object : OptionSelectionListener {
            override fun onOptionSelected(index: Int) {
                listener(index)
            }
        }
    }
}
