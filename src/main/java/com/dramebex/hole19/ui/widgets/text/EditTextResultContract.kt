/*
 * Launches the editor for an EditTextInput and yields its saved text, or null for any result other
 * than RESULT_OK.
 */
package com.dramebex.hole19.ui.widgets.text

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditTextResultContract : ActivityResultContract<EditTextInput, String?>() {
    override fun createIntent(context: Context, input: EditTextInput) =
        H19EditTextActivity.buildIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry an intent, or the !! throws.
            intent!!.getStringExtra(H19EditTextActivity.RESULT_EDIT_TEXT)
        } else null
}
