package com.dramebex.hole19.ui.widgets.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PercentageTextWatcher(
    private val editText: EditText,
    private val minVal: Int = 0,
    private val maxVal: Int = 100,
    private val onValueChanged: ((Int) -> Unit)? = null
) : TextWatcher {

    private var isEditing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // setText below re-enters this callback, and the flag skips that one nested call so the
        // watcher does not loop.
        if (isEditing) {
            isEditing = false
            return
        }

        val raw = s.toString().replace("%", "")

        // If empty, clear the text and return
        if (raw.isEmpty()) {
            isEditing = true
            editText.setText(null)
            return
        }

        val intValue = raw.toIntOrNull()

        // For example, "042" becomes "42%", while "150" with a max of 100 stays "150%".
        val newText = if (intValue != null && intValue in minVal..maxVal) {
            "$intValue%"
        } else {
            // Out of range or not a number: keep the raw text as typed
            "$raw%"
        }

        isEditing = true
        editText.setText(newText)
        editText.setSelection(newText.length - 1)  // Place the cursor before the '%'

        // Report any parsed value, even when out of range
        intValue?.let {
            onValueChanged?.invoke(it)
        }
    }
}
