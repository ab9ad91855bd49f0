package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewEditCellBinding
import hole19.ui.extensions.setCardCorners
import hole19.ui.utils.CellPosition
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A list cell where a handicap is typed: a label, the handicap field (one decimal for a handicap
 * index, a whole number for a playing handicap) and a warning line under it.
 */
class H19HandicapEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewEditCellBinding = ViewEditCellBinding.inflate(LayoutInflater.from(context), this, true)

    private val cellCornerRadius = resources.getDimension(R.dimen.ui_cell_corner_radius)

    val editTextValue: String get() = binding.cellEditText.text.toString()

    init {
        setWarningMessageVisibility(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.cellEditText.isEnabled = enabled
    }

    fun setCellText(text: String?) {
        binding.cellEditLabel.text = text
        binding.cellEditLabel.isVisible = !text.isNullOrEmpty()
    }

    fun setEditText(text: String?) {
        binding.cellEditText.setText(text)
        binding.cellEditText.setSelection(binding.cellEditText.text.length)
    }

    /** Shows a handicap index with one decimal, e.g. 12.4; null empties the field. */
    fun setHandicap(handicap: Float?) = setEditText(handicap?.let { String.format(Locale.US, "%.1f", it) })

    /** Shows a playing handicap as a whole number; null empties the field. */
    fun setPlayingHandicap(playingHandicap: Int?) = setEditText(playingHandicap?.toString())

    /** The typed handicap, or null when the field is empty or holds no number. */
    fun getHandicap(): Float? = editTextValue.trim().replace(',', '.').toFloatOrNull()

    fun setFilters(filters: Array<InputFilter>) {
        binding.cellEditText.filters = filters
    }

    /**
     * The typed text after each change, or null when the field is empty.
     */
    fun doAfterTextChanged(): Flow<String?> = callbackFlow {
        val watcher = binding.cellEditText.doAfterTextChanged { text ->
            trySend(text?.toString()?.trim()?.replace(',', '.')?.takeIf { it.isNotEmpty() })
        }
        awaitClose { binding.cellEditText.removeTextChangedListener(watcher) }
    }

    fun setWarningMessage(message: String?) {
        binding.errorMessage.text = message
    }

    fun setErrorMessage(message: String?) = setWarningMessage(message)

    fun setWarningMessageVisibility(visible: Boolean) {
        binding.errorMessage.isVisible = visible
        binding.cellErrorImage.isVisible = visible
    }

    fun hideSeparator(hide: Boolean) {
        binding.cellSeparator.isVisible = !hide
    }

    fun setCardBackgroundColor(@ColorInt color: Int) {
        binding.cellCard.setCardBackgroundColor(color)
    }

    fun asSingleCell() = setupCell(CellPosition.SINGLE)

    /** Rounds the outer corners of the cell's group and shows the separator under inner cells. */
    fun setupCell(position: CellPosition) = with(binding) {
        when (position) {
            CellPosition.SINGLE -> cellCard.setCardCorners(cellCornerRadius)
            CellPosition.FIRST -> cellCard.setCardCorners(cellCornerRadius, bottomCorners = false)
            CellPosition.LAST -> cellCard.setCardCorners(cellCornerRadius, topCorners = false)
            CellPosition.MIDDLE -> cellCard.setCardCorners(cellCornerRadius, topCorners = false, bottomCorners = false)
        }
        cellSeparator.isVisible = position == CellPosition.FIRST || position == CellPosition.MIDDLE
    }
}
