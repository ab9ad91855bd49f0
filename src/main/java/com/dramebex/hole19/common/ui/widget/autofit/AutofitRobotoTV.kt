package com.dramebex.hole19.common.ui.widget.autofit

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.devspark.robototextview.widget.RobotoTextView

/**
 * A Roboto text view whose text shrinks to fit its bounds (the course name of the compact course
 * rows), so a long name is never cut.
 */
class AutofitRobotoTV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : RobotoTextView(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
