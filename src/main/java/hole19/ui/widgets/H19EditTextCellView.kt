package hole19.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewEditCellBinding
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.withTypedArray
import hole19.ui.utils.CellPosition

/**
 * A cell of a grouped list whose value is typed in place (e.g. the handicap allowance): the text
 * field, its input filters and watchers, and the position skin of the cells around it.
 */
class H19EditTextCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewEditCellBinding = ViewEditCellBinding.inflate(LayoutInflater.from(context), this, true)

    private val cellCornerRadius = resources.getDimension(R.dimen.ui_cell_corner_radius)

    init {
        // The layout's cellText is the cell's label; a cell without one shows none.
        withTypedArray(attrs, R.styleable.H19EditTextCellView) { binding.cellEditLabel.text = it.getString(R.styleable.H19EditTextCellView_cellText) }
        binding.cellEditLabel.isVisible = binding.cellEditLabel.text.isNotEmpty()
    }

    val editText: EditText get() = binding.cellEditText

    val editTextValue: String get() = binding.cellEditText.text.toString()

    var filters: Array<InputFilter>
        get() = binding.cellEditText.filters
        set(value) {
            binding.cellEditText.filters = value
        }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.cellEditText.addTextChangedListener(watcher)
    }

    /** Runs [onDone] when the keyboard's Done key is pressed in the field. */
    fun setOnDoneAction(onDone: () -> Unit) {
        binding.cellEditText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) onDone() }
        }
    }

    /** [onFocusChange] gets whether the field gained (true) or lost the focus. */
    fun setOnFocusChangeListener(onFocusChange: (Boolean) -> Unit) {
        binding.cellEditText.setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
    }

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
