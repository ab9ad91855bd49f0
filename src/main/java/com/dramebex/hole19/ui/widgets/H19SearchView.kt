/*
 * A search field that shows a card with an edit text and a clear button, and reads a disable-input
 * flag and a hint from XML attributes. Touches on the edit text are always passed to the card.
 * When input is disabled they are also consumed, so the field behaves like a button whose clicks
 * go to the card through setOnClickListener. Text and focus changes are exposed as flows, which do
 * nothing until a caller collects them.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewSearchBinding
import hole19.core.extensions.capitalizeWords
import hole19.ui.extensions.afterTextChanged
import hole19.ui.extensions.focusAndShowKeyboard
import hole19.ui.extensions.onFocusChangedFlow
import hole19.ui.extensions.withTypedArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

class H19SearchView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set in init from disableInput, which defaults to false, so input is enabled unless that
     * attribute is true.
     */
    private var isInputEnabled = false

    init {
        withTypedArray(attrs, R.styleable.H19SearchView) { ta ->
            isInputEnabled = !ta.getBoolean(R.styleable.H19SearchView_disableInput, false)
            // Touches are forwarded to the card; the edit text only consumes them when input is enabled
            binding.searchEditText.setOnTouchListener { _, event ->
                binding.searchCard.onTouchEvent(event)
                !isInputEnabled
            }
            setHint(ta.getString(R.styleable.H19SearchView_android_hint))
        }

        binding.searchClearButton.setOnClickListener {
            // The emptied text flows through afterTextChanged(), which hides the clear button, but
            // only while that flow is collected.
            binding.searchEditText.setText("")
        }
    }

    /**
     * A value is emitted only after 500 ms with no further edits, so the clear button's visibility
     * lags typing by that delay.
     */
    fun afterTextChanged(): Flow<String> = binding.searchEditText.afterTextChanged()
        .debounce(500)
        .onEach {
            binding.searchClearButton.isVisible = it.isNotEmpty()
        }

    fun focusAndShowKeyboard() {
        binding.searchEditText.focusAndShowKeyboard()
    }

    fun onFocusChangedFlow(action: (Boolean) -> Unit): Flow<Boolean> {
        return binding.searchEditText.onFocusChangedFlow().onEach { action(it) }
    }

    fun setHint(s: String?) {
        binding.searchEditText.hint = s?.capitalizeWords()
    }

    /**
     * Clicks are registered on the card rather than on this frame, matching the touch forwarding
     * set up in init.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.searchCard.setOnClickListener(listener)
    }
}
