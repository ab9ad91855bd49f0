/*
 * Lays out a title, a value and an info icon in a row, fills title and value from XML attributes,
 * and lets callers change them or attach one tap action. setOnInfoIconClick puts the same action
 * on both the title and the icon. showInfoIcon(false) clears only the title's listener, and
 * showInfoIcon(true) does not restore it, so set the action again after showing the icon.
 */
package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.LayoutRoundSettingsCellBinding
import hole19.ui.extensions.withTypedArray

class H19RoundSettingsCell(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {
    val binding = LayoutRoundSettingsCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        withTypedArray(attr, R.styleable.H19RoundSettingsCellLayout) { typedArray ->
            binding.titleText.text = typedArray.getString(R.styleable.H19RoundSettingsCellLayout_rsTitle) ?: ""
            binding.valueText.text = typedArray.getString(R.styleable.H19RoundSettingsCellLayout_rsValue) ?: ""
        }
    }

    fun setTitle(text: CharSequence) {
        binding.titleText.text = text
    }

    fun setValue(text: CharSequence) {
        binding.valueText.text = text
    }

    fun showInfoIcon(isVisible: Boolean) {
        binding.infoIcon.isVisible = isVisible

        if (!isVisible) {
            binding.titleText.setOnClickListener(null)
        }
    }

    fun setOnInfoIconClick(onClick: () -> Unit = {}) {
        binding.titleText.setOnClickListener {
            onClick()
        }

        binding.infoIcon.setOnClickListener {
            onClick()
        }
    }
}
