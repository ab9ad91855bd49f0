/*
 * Shows an error state as an inflated layout with an image, a title, a description and an optional
 * button, built through a nested Builder. The Builder creates its view up front. Each setter
 * writes straight into that view's binding and returns the Builder for chaining, and build hands
 * back that same instance.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.databinding.RecyclerListErrorViewBinding
import android.widget.LinearLayout
import hole19.ui.extensions.toVisible

@StabilityInferred(parameters = 0)
class RecyclerListErrorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout as soon as it is constructed.
     */
    val binding = RecyclerListErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    @StabilityInferred(parameters = 0)
    class Builder(val context: Context) {

        // There is one view per Builder: calling build more than once returns the same instance,
        // and setters called after build still change it.
        private val view = RecyclerListErrorView(context)

        fun build() = view

        // The button is touched only here, so without this call it keeps whatever visibility the
        // layout gives it.
        fun setButtonClickListener(onClick: () -> Unit = {}): Builder {
            view.binding.button.apply {
                toVisible()
                setOnClickListener { onClick() }
            }
            return this
        }

        fun setImage(image: Int): Builder {
            view.binding.image.setImageResource(image)
            return this
        }

        fun setSubtitle(description: String): Builder {
            view.binding.description.text = description
            return this
        }

        fun setTitle(title: String): Builder {
            view.binding.title.text = title
            return this
        }
    }
}
