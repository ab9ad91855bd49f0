/*
 * Draws a card row holding a switch and a title, plus an optional subtitle, icon and premium
 * badge, set from XML attributes at construction and by setters later. The cell's place in a group
 * decides which card corners are rounded and whether the bottom separator shows. Both setupCell
 * overloads lead to the same four setAs methods. Each setAs call reads cellCornerRadius when it
 * runs, so a changed radius only applies on the next call.
 */
package hole19.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.CellSwitchBinding
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray
import hole19.ui.utils.CellPosition

class H19SwitchCell(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = CellSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    var cellCornerRadius = resources.getDimension(R.dimen.ui_cell_corner_radius)

    /**
     * Property initializers run in declaration order, so binding and cellCornerRadius are ready
     * before this block uses them.
     */
    init {
        // The position attribute is used as an index into CellPosition.values(), so its numbers
        // follow the enum's declaration order.
        withTypedArray(attrs, R.styleable.H19SwitchCell) { typedArray ->
            val type = typedArray.getInt(R.styleable.H19SwitchCell_switchPosition, -1)
            // A missing or negative position falls back to a middle cell
            setupCell(if (type >= 0) CellPosition.values()[type] else CellPosition.MIDDLE)

            setText(typedArray.getString(R.styleable.H19SwitchCell_switchText) ?: "")
            setSubtitleText(typedArray.getString(R.styleable.H19SwitchCell_switchSubtitleText) ?: "")
            setImage(typedArray.getDrawable(R.styleable.H19SwitchCell_switchIcon))
        }
    }

    /**
     * Despite the parameter name, this only sets whether the switch takes input; the checked state
     * is untouched.
     */
    fun setSwitchEnabled(checked: Boolean) {
        binding.cellSwitch.isEnabled = checked
    }

    /** Sets up the skin of the cell given its position. */
    fun setupCell(cellPosition: CellPosition) = when (cellPosition) {
        CellPosition.SINGLE -> setAsSingleCell()
        CellPosition.FIRST -> setAsFirstCell()
        CellPosition.LAST -> setAsLastCell()
        else -> setAsMiddleCell()
    }

    /**
     * Rounds only the top corners and keeps the separator, which divides this cell from the next.
     */
    fun setAsFirstCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius, bottomCorners = false)
        cellSeparator.toVisible()
    }

    fun setAsMiddleCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius, topCorners = false, bottomCorners = false)
        cellSeparator.toVisible()
    }

    /**
     * Rounds only the bottom corners and hides the separator, since no cell follows.
     */
    fun setAsLastCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius, topCorners = false)
        cellSeparator.toGone()
    }

    fun setAsSingleCell() = with(binding) {
        cellSeparator.toGone()
        cellCard.setCardCorners(cellCornerRadius)
    }

    fun setCellAsPremium(isPremium: Boolean) {
        binding.premiumBadge.isVisible = isPremium
    }

    fun setText(text: String) {
        binding.cellText.text = text
    }

    fun subtitleTextCell() = binding.cellSubtitleText.text.toString()

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.cellSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Setting a different value goes through CompoundButton, which calls any listener given to
     * setOnCheckedChangeListener.
     */
    var isChecked: Boolean
        get() = binding.cellSwitch.isChecked
        set(value) {
            binding.cellSwitch.isChecked = value
        }

    fun switchCell(): SwitchMaterial = binding.cellSwitch

    /**
     * A null drawable hides the image but does not clear the one set earlier.
     */
    fun setImage(drawable: Drawable?) {
        binding.cellImage.isVisible = drawable != null
        if(drawable != null) {
            binding.cellImage.setImageDrawable(drawable)
        }
    }

    fun setSubtitleText(text: String) = with(binding) {
        cellSubtitleText.isVisible = text.isNotEmpty()
        cellSubtitleText.text = text
    }

    fun setSwitchBackgroundColor(@ColorInt colorInt: Int) {
        binding.cellCard.setCardBackgroundColor(colorInt)
    }

    /**
     * For example, isFirst and isLast both true gives a single cell with all corners rounded and
     * no separator.
     */
    fun setupCell(isFirst: Boolean, isLast: Boolean) = when {
        isFirst && isLast -> setAsSingleCell()
        isFirst -> setAsFirstCell()
        isLast -> setAsLastCell()
        else -> setAsMiddleCell()
    }
}
