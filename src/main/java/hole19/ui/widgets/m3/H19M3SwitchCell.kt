/*
 * A row view with a title, optional image and subtitle, a premium badge and a MaterialSwitch; the
 * title, image and subtitle can be set from XML attributes. A tap anywhere on the row toggles the
 * switch. setEnabled never disables the row itself, so setOnDisabledClickListener can send taps on
 * a disabled switch to a callback. The checked state lives only in the switch and can be read as a
 * StateFlow.
 */
package hole19.ui.widgets.m3

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.google.android.material.materialswitch.MaterialSwitch
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.CellM3SwitchBinding
import hole19.ui.extensions.asStateFlow
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class H19M3SwitchCell(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isChecked: Boolean
        get() = binding.cellSwitch.isChecked
        set(value) {
            binding.cellSwitch.isChecked = value
        }

    /**
     * Must stay above the init block, because property initializers and init run in declaration
     * order and init already uses binding.
     */
    val binding: CellM3SwitchBinding = CellM3SwitchBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        withTypedArray(attrs, R.styleable.H19M3SwitchCell) { ta ->
            setTitle(ta.getString(R.styleable.H19M3SwitchCell_switchTitle) ?: "")
            setImage(ta.getDrawable(R.styleable.H19M3SwitchCell_switchImage))
            ta.getString(R.styleable.H19M3SwitchCell_switchSubtitle)
                ?.let(::setSubtitle)
        }
        // A view holds one click listener, so setOnDisabledClickListener replaces this default
        // toggle.
        setOnClickListener {
            binding.cellSwitch.toggle()
        }
    }

    // The cell itself stays enabled so clicks on a disabled switch can still be handled.
    override fun setEnabled(enabled: Boolean) {
        binding.cellTitle.isEnabled = enabled
        binding.cellSwitch.isEnabled = enabled
        binding.cellSwitch.isClickable = enabled

        // Disabled titles shrink from the 16 to the 14 dimension; getDimension returns pixels,
        // hence COMPLEX_UNIT_PX below.
        val textSize = if (enabled) R.dimen.ui_text_size_16 else R.dimen.ui_text_size_14

        binding.cellTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(textSize)
        )
    }

    fun asStateFlow(defaultState: Boolean = false): StateFlow<Boolean> =
        binding.cellSwitch.asStateFlow(defaultState)

    fun switchCell(): MaterialSwitch = binding.cellSwitch

    fun setTitle(value: String) {
        binding.cellTitle.text = value
    }

    fun setImage(value: Drawable?) {
        // A null drawable hides the image and leaves the previous drawable in place.
        binding.cellImage.isVisible = value != null
        value?.let { binding.cellImage.setImageDrawable(it) }
    }

    fun setSubtitle(value: String) {
        // Nothing in this class hides the subtitle again once it is shown.
        binding.cellSubtitle.toVisible()
        binding.cellSubtitle.text = value
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.cellSwitch.setOnCheckedChangeListener(listener)
    }

    fun setPremiumBadgeVisibility(isPremium: Boolean) {
        binding.premiumBadge.isVisible = isPremium
    }

    fun setOnDisabledClickListener(listener: () -> Unit) {
        setOnClickListener {
            when (binding.cellSwitch.isEnabled) {
                true -> binding.cellSwitch.toggle()
                false -> listener()
            }
        }
    }

    fun uncheck() {
        binding.cellSwitch.isChecked = false
    }
}
