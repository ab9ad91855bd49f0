/*
 * Makes an EditText give up focus when the keyboard's Done action fires.
 */
package hole19.ui.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

fun EditText.clearFocusOnActionDone() {
    setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        false
    })
}
