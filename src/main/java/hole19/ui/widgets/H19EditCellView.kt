package hole19.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ViewEditCellBinding
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.withTypedArray

/**
 * A cell holding a text field, with an optional label on the right, an error message under it and
 * the cell colours of the grouped lists. A layout gives the field's hint with android:hint, its input type with
 * android:inputType and its label with app:cellText.
 */
class H19EditCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class BackgroundColor(val colorRes: Int) {
        WHITE(R.color.ui_white),
        GREY(R.color.ui_grey_7),
    }

    val binding: ViewEditCellBinding = ViewEditCellBinding.inflate(LayoutInflater.from(context), this, true)

    private val cellCornerRadius = resources.getDimension(R.dimen.ui_cell_corner_radius)

    init {
        withTypedArray(attrs, R.styleable.H19EditCellView) {
            it.getString(R.styleable.H19EditCellView_android_hint)?.let(::setHint)
            it.getString(R.styleable.H19EditCellView_cellText)?.let(::setLabelText)
            if (it.hasValue(R.styleable.H19EditCellView_android_inputType)) {
                setInputType(it.getInt(R.styleable.H19EditCellView_android_inputType, 0))
            }
        }
    }

    val editText: EditText get() = binding.cellEditText

    /** The text typed in the field. */
    val text: String get() = binding.cellEditText.text.toString()

    val editTextValue: String get() = text

    /** The most characters the field takes; 0 or less takes any length. */
    var maxLength: Int = 0
        set(value) {
            field = value
            binding.cellEditText.filters = if (value > 0) arrayOf(InputFilter.LengthFilter(value)) else emptyArray()
        }

    fun setText(text: String?) {
        binding.cellEditText.setText(text)
        binding.cellEditText.setSelection(binding.cellEditText.text.length)
    }

    fun setEditText(text: String?) = setText(text)

    fun setMaxLines(maxLines: Int) {
        binding.cellEditText.maxLines = maxLines
    }

    fun setInputType(inputType: Int) {
        binding.cellEditText.inputType = inputType
    }

    fun setHint(hint: String?) {
        binding.cellEditText.hint = hint
    }

    fun setLabelText(label: String?) {
        binding.cellEditLabel.text = label
        binding.cellEditLabel.isVisible = !label.isNullOrEmpty()
    }

    fun setFilters(filters: Array<InputFilter>) {
        binding.cellEditText.filters = filters
    }

    /** Adds [filters] after the ones the field already has. */
    fun addFilters(vararg filters: InputFilter) {
        binding.cellEditText.filters = binding.cellEditText.filters + filters
    }

    /** [onTextChanged] gets the whole text after every change. */
    fun addOnTextChangeListener(onTextChanged: (String) -> Unit) {
        binding.cellEditText.doAfterTextChanged { onTextChanged(it?.toString().orEmpty()) }
    }

    /** Runs [onAction] when the keyboard's [actionId] key (e.g. Done) is pressed in the field. */
    fun setOnEditorActionListener(actionId: Int, onAction: (EditText) -> Unit) {
        binding.cellEditText.setOnEditorActionListener { view, id, _ ->
            (id == actionId).also { if (it) onAction(view as EditText) }
        }
    }

    /** Hands every keyboard action in the field to [listener]. */
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.cellEditText.setOnEditorActionListener(listener)
    }

    /** Hides the typed characters. */
    fun asPassword() {
        binding.cellEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.cellEditText.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    fun setErrorMessage(message: String?) {
        binding.errorMessage.text = message
    }

    fun setErrorMessageVisibility(visible: Boolean) {
        binding.errorMessage.isVisible = visible
        binding.cellErrorImage.isVisible = visible
    }

    fun showError() = setErrorMessageVisibility(true)

    fun hideError() = setErrorMessageVisibility(false)

    /** Shows the error for an invalid value and hides it for a valid one. */
    fun toggleError(isValid: Boolean) = setErrorMessageVisibility(!isValid)

    fun hideSeparator(hide: Boolean) {
        binding.cellSeparator.isVisible = !hide
    }

    fun setColor(color: BackgroundColor) {
        binding.cellCard.setCardBackgroundColor(ContextCompat.getColor(context, color.colorRes))
    }

    /** A top cell rounds only its top corners and shows the separator above the next cell. */
    fun asTopCell() {
        binding.cellCard.setCardCorners(cellCornerRadius, bottomCorners = false)
        binding.cellSeparator.isVisible = true
    }

    fun asSingleCell() {
        binding.cellCard.setCardCorners(cellCornerRadius)
        binding.cellSeparator.isVisible = false
    }
}
