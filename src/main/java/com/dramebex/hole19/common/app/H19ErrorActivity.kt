/*
 * Shows an error as an alert dialog inside an otherwise empty activity. newIntent puts the title
 * and message into extras and passes the intent through newTask(). onCreate reads the extras back
 * and finishes the activity when OK is pressed.
 */
package com.dramebex.hole19.common.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import hole19.core.extensions.newTask
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

class H19ErrorActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ERROR_TITLE = "error_title"
        const val EXTRA_ERROR_MESSAGE = "error_message"

        fun newIntent(context: Context, title: String, message: String): Intent {
            return Intent(context, H19ErrorActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_ERROR_TITLE to title,
                        EXTRA_ERROR_MESSAGE to message
                    )
                ).newTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title extra is required, and an intent without it throws here; newIntent always sets
        // it.
        val title = intent.getStringExtra(EXTRA_ERROR_TITLE)!!
        val message = intent.getStringExtra(EXTRA_ERROR_MESSAGE)

        H19AlertDialog.Builder().apply {
            title(title)
            neutralButton(R.string.general_ok) {
                finish()
            }
            // The message is optional, and when it is absent the dialog shows only the title.
            message?.let(::message)
        }.show(supportFragmentManager)
    }
}
