/*
 * A card container that inflates its own layout into itself, takes its title text and title
 * visibility from XML attributes, and sends every other child into the card's custom content
 * container. Because of this, views declared inside the card in XML end up in the content area
 * instead of beside the card's own layout.
 */
package hole19.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewCardBinding

import hole19.ui.extensions.withTypedArray

class H19CardView constructor(context: Context, set: AttributeSet? = null) : FrameLayout(context, set) {

    /**
     * Inflating with attachToRoot true calls addView on this view before binding has been
     * assigned.
     */
    val binding = ViewCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        withTypedArray(set, R.styleable.H19CardView) { attr ->
            setTitleText(attr.getString(R.styleable.H19CardView_title) ?: "")
            hideTitle(attr.getBoolean(R.styleable.H19CardView_hideTitle, false))
        }
    }

    // Children other than the card's own views go into the custom content container
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Views carrying the card's own layout ids go to the frame itself. This covers the views
        // added during inflation, while binding is not yet usable; all other children are routed
        // into the content container.
        when (child.id) {
            R.id.card_custom_view, R.id.card_title, R.id.card_root_layout, R.id.material_card_layout -> super.addView(
                child,
                index,
                params
            )
            else -> binding.cardCustomView.addView(child, index, params)
        }
    }

    fun hideTitle(hide: Boolean) {
        binding.cardTitle.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setTitleText(text: String) {
        binding.cardTitle.text = text
    }
}
