package hole19.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewCellBinding
import com.google.android.material.shape.ShapeAppearanceModel
import hole19.ui.extensions.getColor
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.withTypedArray
import hole19.ui.utils.CellPosition
import hole19.ui.widgets.H19CellViewKt.CLOSED_CELL_ROTATION_ANGLE
import hole19.ui.widgets.H19CellViewKt.DISABLED_STATE_ALPHA
import hole19.ui.widgets.H19CellViewKt.OPEN_CELL_ROTATION_ANGLE

/**
 * A row of a grouped list: an optional image, a title with an optional subtitle, and on the right
 * the selected value (with its own subtitle) and a select arrow. The position in its group
 * ([setupCell]) decides which corners are rounded and whether the separator shows. A layout gives the title with
 * app:cellText.
 */
open class H19CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class TextWeight { REGULAR, BOLD }

    val binding: ViewCellBinding = ViewCellBinding.inflate(LayoutInflater.from(context), this, true)

    private val cellCornerRadius = resources.getDimension(R.dimen.ui_cell_corner_radius)

    private var defaultSelectedText: String? = null

    private var isSelectIconOpen = false

    init {
        withTypedArray(attrs, R.styleable.H19CellView) { setCellText(it.getText(R.styleable.H19CellView_cellText)) }
    }

    var cellText: String
        get() = binding.cellText.text.toString()
        set(value) {
            binding.cellText.text = value
        }

    val text: String get() = binding.cellSelectedText.text.toString()

    fun setCellText(text: CharSequence?) {
        binding.cellText.text = text
    }

    fun setCellText(@StringRes text: Int) {
        binding.cellText.setText(text)
    }

    /** The subtitle shows only while it has text; [drawableColor] tints its leading drawable. */
    fun setCellSubtitle(text: String?, @ColorInt drawableColor: Int? = null, isBold: Boolean = false) = with(binding) {
        cellSubtitleText.text = text
        cellSubtitleText.isVisible = !text.isNullOrEmpty()
        cellSubtitleText.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        drawableColor?.let {
            val tint = ColorStateList.valueOf(it)
            cellSubtitleText.compoundDrawableTintList = tint
            cellImage.imageTintList = tint
        }
    }

    /** How a long subtitle is cut: at most [maxNumberOfLines] lines, and a tap on it calls [onExpand]. */
    class ResizableTextViewParams(
        val maxNumberOfLines: Int,
        val animationDuration: Boolean,
        val onExpand: () -> Unit,
    )

    /** The subtitle cut to [expandParams]' lines, ending in an ellipsis; a tap on it expands through [expandParams]. */
    fun setCellSubtitle(text: String?, expandParams: ResizableTextViewParams) = with(binding) {
        setCellSubtitle(text)
        cellSubtitleText.maxLines = expandParams.maxNumberOfLines
        cellSubtitleText.ellipsize = TextUtils.TruncateAt.END
        cellSubtitleText.setOnClickListener { expandParams.onExpand() }
    }

    /** The caption below the cell's texts, with its link spans clickable. */
    fun linkifyCaption(text: CharSequence) = with(binding) {
        cellCaptionText.text = text
        cellCaptionText.movementMethod = LinkMovementMethod.getInstance()
        cellCaptionText.isVisible = true
    }

    /** The value on the right; it shows only while it has text. */
    fun setCellSelectedText(
        text: String?,
        weight: TextWeight = TextWeight.REGULAR,
        @ColorInt color: Int? = null,
    ) = with(binding) {
        cellSelectedText.text = text
        cellSelectedText.isVisible = !text.isNullOrEmpty()
        cellSelectedText.setTypeface(null, if (weight == TextWeight.BOLD) Typeface.BOLD else Typeface.NORMAL)
        cellSelectedText.setTextColor(color ?: getColor(R.color.ui_grey_3))
    }

    /** Hides the value on the right, keeping its text. */
    fun hideSelectedText() {
        binding.cellSelectedText.isVisible = false
    }

    fun setCellSelectedSubtitle(text: String?) = with(binding) {
        cellSelectedSubtitleText.text = text
        cellSelectedSubtitleText.isVisible = !text.isNullOrEmpty()
    }

    /** The text [resetCell] brings back. */
    fun setCellDefaultText(text: String?) {
        defaultSelectedText = text
    }

    /** Shows the default text again (set with [setCellDefaultText]) and clears any error. */
    fun resetCell() {
        setCellSelectedText(defaultSelectedText)
        setCellSelectedSubtitle(null)
        binding.errorMessage.isVisible = false
    }

    /** An empty cell shows the "add" prompt as its subtitle and no value. */
    fun setAsEmptyCell() {
        setCellSubtitle(context.getString(R.string.general_tapToAdd))
        setCellSelectedText(null)
    }

    fun setCellImage(drawable: Drawable?) = with(binding) {
        cellImage.isVisible = drawable != null
        cellImage.setImageDrawable(drawable)
    }

    fun setCellImageTintColor(@ColorRes color: Int) {
        binding.cellImage.imageTintList = ColorStateList.valueOf(getColor(color))
    }

    fun setCellImageShapeAppearance(@StyleRes shapeAppearance: Int) {
        binding.cellImage.shapeAppearanceModel = ShapeAppearanceModel.builder(context, shapeAppearance, 0).build()
    }

    fun setCellSelectIcon(drawable: Drawable?) = with(binding) {
        cellSelectIcon.isVisible = drawable != null
        cellSelectIcon.setImageDrawable(drawable)
    }

    /** A final action (e.g. the putters row) leads nowhere, so it shows no select arrow. */
    fun setIsFinalAction(isFinalAction: Boolean) {
        binding.cellSelectIcon.isVisible = !isFinalAction
    }

    /** Turns the select arrow between its closed and open directions (e.g. a calendar below it). */
    fun rotateSelectIcon() {
        isSelectIconOpen = !isSelectIconOpen
        binding.cellSelectIcon.animate()
            .rotation(if (isSelectIconOpen) OPEN_CELL_ROTATION_ANGLE else CLOSED_CELL_ROTATION_ANGLE)
            .start()
    }

    /** Shows the selected value in the danger colour. */
    fun highlightAsError() {
        binding.cellSelectedText.setTextColor(getColor(R.color.ui_danger))
    }

    fun setWarningMessage(message: String?) {
        binding.warningMessage.text = message
    }

    fun setErrorMessageVisibility(visible: Boolean) {
        binding.errorMessage.isVisible = visible
    }

    fun setWarningMessageVisibility(visible: Boolean) {
        binding.warningMessageContainer.isVisible = visible
    }

    fun setCellAsPremium(isPremium: Boolean) {
        binding.premiumBadge.isVisible = isPremium
    }

    fun hideSeparator(hide: Boolean) {
        binding.cellSeparator.isVisible = !hide
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.cellCard.isEnabled = enabled
        binding.cellRoot.alpha = if (enabled) 1f else DISABLED_STATE_ALPHA
    }

    /** Sets up the skin of the cell given its position. */
    fun setupCell(position: CellPosition) = when (position) {
        CellPosition.SINGLE -> asSingleCell()
        CellPosition.FIRST -> asTopCell()
        CellPosition.LAST -> setAsLastCell()
        else -> asMiddleCell()
    }

    /** A cell that is both first and last is drawn as a single cell, with all corners rounded. */
    fun setupCell(isFirst: Boolean, isLast: Boolean) = when {
        isFirst && isLast -> asSingleCell()
        isFirst -> asTopCell()
        isLast -> setAsLastCell()
        else -> asMiddleCell()
    }

    /** The separator shows under cells that have another cell below; last and single cells hide it. */
    fun asTopCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius, bottomCorners = false)
        cellSeparator.isVisible = true
    }

    fun asMiddleCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius, topCorners = false, bottomCorners = false)
        cellSeparator.isVisible = true
    }

    fun setAsLastCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius, topCorners = false)
        cellSeparator.isVisible = false
    }

    fun asSingleCell() = with(binding) {
        cellCard.setCardCorners(cellCornerRadius)
        cellSeparator.isVisible = false
    }
}
