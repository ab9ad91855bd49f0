/*
 * Shows a single-field editor configured by the EditTextInput in its launching intent. onCreate
 * wires up the toolbar, the edit cell and a live character counter. The Save action is enabled
 * only while the text is not blank, and tapping it finishes with the trimmed text under
 * RESULT_EDIT_TEXT. buildIntent is how callers supply the input that onCreate requires.
 */
package com.dramebex.hole19.ui.widgets.text

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityEditTextBinding
import hole19.ui.extensions.afterTextChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class H19EditTextActivity: H19BaseActivity<ActivityEditTextBinding>() {

    /**
     * Template formatted with the current length and input.maxLength on every text change.
     */
    private val lengthText by lazy { getString(R.string.general_inputLength) }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityEditTextBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! requires the input extra, so this screen must be started through buildIntent.
        val input = intent.getParcelableExtra<EditTextInput>(EXTRA_EDIT_TEXT_INPUT)!!

        binding.toolbarLayout.apply {
            setToolbarLayout(this, input.title)
            setTextAction(R.string.general_save)
            // Stays off until the text flow first reports non-blank content.
            enableTextAction(false)
            addTextActionListener {
                finishWithResult(RESULT_EDIT_TEXT, binding.editCellView.text.trim().toString())
            }
        }
        binding.editCellView.apply {
            setHint(input.hint)
            editText.maxLines = input.maxLines
            maxLength = input.maxLength
            editText.inputType = input.inputType
            input.initialText?.let {
                setText(it)
            }
        }

        binding.editCellView.editText.afterTextChanged(true)
            .onEach {
                with(binding.charactersLength) {
                    text = lengthText.format(it.length, input.maxLength)
                }
                // Whitespace-only text counts as blank, so it keeps Save disabled; the saved value
                // is trimmed as well.
                binding.toolbarLayout.enableTextAction(binding.editCellView.text.isNotBlank())
            }.launchIn(lifecycleScope)

        binding.editCellView.requestFocus()
    }

    companion object {
        const val EXTRA_EDIT_TEXT_INPUT = "extra_editText_input"
        const val RESULT_EDIT_TEXT = "result_editText"

        fun buildIntent(context: Context, input: EditTextInput): Intent =
            Intent(context, H19EditTextActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_EDIT_TEXT_INPUT to input,
                )
            )
    }

}
