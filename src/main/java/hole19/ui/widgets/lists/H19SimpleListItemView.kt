/*
 * A list row view that inflates its layout into itself and reads XML attributes for its text, left
 * icon and "new" flag. Text from XML or from setText is capitalized. setImage shows the left icon,
 * and isFinalAction hides simpleListItemImageView when isFinal is true.
 */
package hole19.ui.widgets.lists

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewSimpleListItemBinding
import hole19.core.extensions.capitalize
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray

@SuppressLint("DefaultLocale")
class H19SimpleListItemView : FrameLayout {
    /**
     * Inflated in the property initializer and attached to this view, so the binding already
     * exists when the constructor body reads attributes into it.
     */
    val binding: ViewSimpleListItemBinding = ViewSimpleListItemBinding.inflate(inflater(), this, true)

    constructor(context: Context, set: AttributeSet? = null): super(context, set) {
        withTypedArray(set, R.styleable.H19SimpleListItemView) { ta ->
            binding.simpleListItemTextView.text = ta.getString(R.styleable.H19SimpleListItemView_android_text)?.capitalize()

            // With no drawable attribute, the left image keeps the visibility set in its layout.
            ta.getDrawable(R.styleable.H19SimpleListItemView_leftDrawable)?.let {
                setImage(it)
            }

            if (ta.getBoolean(R.styleable.H19SimpleListItemView_isNew, false)) {
                binding.simpleItemNewText.toVisible()
                // This goes through the overridden setSelected, so only the text view is marked
                // selected.
                isSelected = true
            }
        }
    }

    fun isFinalAction(isFinal: Boolean) {
        binding.simpleListItemImageView.isVisible = !isFinal
    }

    fun setImage(image: Drawable) {
        binding.simpleItemLeftImage.setImageDrawable(image)
        binding.simpleItemLeftImage.toVisible()
    }

    // Selection state is applied to the text only, not to the container.
    override fun setSelected(selected: Boolean) {
        binding.simpleListItemTextView.isSelected = selected
    }

    fun setText(text: String) {
        binding.simpleListItemTextView.text = text.capitalize()
    }
}
