/*
 * Turns Android view callbacks into Kotlin flows for text edits, search query text and focus,
 * checked state of switches and checkboxes, and throttled clicks. The callbackFlow builders
 * register their listener only when collected and remove or clear it in awaitClose when collection
 * ends. The StateFlow builders install their listener at call time and only hold the latest value,
 * so they never unregister.
 */
package hole19.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Emits the whole text after each edit; with emitInitialValue, onStart emits the current text
 * before the listener is even registered.
 */
fun EditText.afterTextChanged(emitInitialValue: Boolean = false): Flow<String> =
    callbackFlow {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                trySend(s.toString()) // < don't block the caller...
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        this@afterTextChanged.addTextChangedListener(listener)
        // awaitClose suspends until the collector cancels, keeping the listener attached exactly
        // as long as someone collects.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart {
        if (emitInitialValue) emit(text.toString())
    }

/**
 * Starts at an empty string whatever the view already shows, and a submit equal to the last change
 * emits nothing because StateFlow drops equal values.
 */
fun SearchView.queryTextChangeStateFlow(): StateFlow<String> {
    val currentQuery = MutableStateFlow("")
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            currentQuery.value = query
            // Returning false leaves the SearchView's own handling in place.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            currentQuery.value = newText
            return false
        }
    })

    return currentQuery
}

/**
 * Emits the sequence handed to onTextChanged rather than a String copy, while the optional initial
 * value is a String.
 */
fun EditText.textChanges(emitInitialValue: Boolean = false): Flow<CharSequence?> =
    callbackFlow {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                trySend(s) // < don't block the caller...
            }
        }

        this@textChanges.addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.onStart {
        if (emitInitialValue) emit(text.toString())
    }

/**
 * The initial value comes from the caller, not from isChecked, so the flow can disagree with the
 * switch until the first toggle.
 */
fun SwitchMaterial.switchAsFlow(initialValue: Boolean = false): StateFlow<Boolean> {
    val materialSwitchStateFlow = MutableStateFlow(initialValue)
    setOnCheckedChangeListener { _, isChecked -> materialSwitchStateFlow.value = isChecked }

    return materialSwitchStateFlow
}

fun MaterialCheckBox.asStateFlow(initialValue: Boolean = false): StateFlow<Boolean> {
    val materialCheckBoxStateFlow = MutableStateFlow(initialValue)
    setOnCheckedChangeListener { _, isChecked ->
        materialCheckBoxStateFlow.value = isChecked
    }

    return materialCheckBoxStateFlow
}

fun MaterialSwitch.asStateFlow(initialValue: Boolean = false): StateFlow<Boolean> {
    val materialSwitchStateFlow = MutableStateFlow(initialValue)
    setOnCheckedChangeListener { _, isChecked -> materialSwitchStateFlow.value = isChecked }

    return materialSwitchStateFlow
}

fun SearchView.queryTextFocusChanges(): Flow<Boolean> =
    callbackFlow {
        val listener = View.OnFocusChangeListener { _, hasFocus -> trySend(hasFocus) }
        // A setter, so it replaces any earlier listener, and the null in awaitClose also clears
        // one set after this.
        setOnQueryTextFocusChangeListener(listener)

        awaitClose { setOnQueryTextFocusChangeListener(null) }
    }

fun EditText.onFocusChangedFlow(): Flow<Boolean> =
    callbackFlow {
        val listener = View.OnFocusChangeListener { _, hasFocus -> trySend(hasFocus) }
        onFocusChangeListener = listener

        awaitClose { onFocusChangeListener = null }
    }

fun View.clicksThrottle(delayInMillis: Long = 300): Flow<Unit> {
    // Captured outside callbackFlow, so every collection of the same returned flow shares it;
    // starting at 0 lets the first click through.
    var lastClickTimestamp = 0L

    return callbackFlow {
        val listener = View.OnClickListener {
            val currentTimestamp = System.currentTimeMillis()

            // With the default 300, clicks at 1000, 1200 and 1350 ms emit, drop (200 < 300), then
            // emit (350 ≥ 300).
            if (currentTimestamp - lastClickTimestamp >= delayInMillis) {
                trySend(Unit)
                // clicks within delayInMillis of this one are dropped
                lastClickTimestamp = currentTimestamp
            }
        }

        setOnClickListener(listener)
        awaitClose { setOnClickListener(null) }
    }
}
