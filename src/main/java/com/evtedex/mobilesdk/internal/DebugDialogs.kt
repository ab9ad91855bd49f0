/*
 * Builds AlertDialogs for the debug screen. showPinDialog reads a numeric pin and, on OK, starts
 * debug logging with it on an IO coroutine; it calls the given callback only if that start
 * succeeds. Failures go to DebugStartExceptionHandler, which receives this instance and the
 * activity. showRestartDialog runs its callback when OK is tapped, and showMessageDialog shows a
 * message whose OK does nothing.
 */
package com.evtedex.mobilesdk.internal

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.WindowManager
import android.widget.EditText
import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.debug.CIDebugActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles debug interactions with the user, displays AlertDialogs.
 */
class DebugDialogs(
    context: Context
) {

    fun showPinDialog(activity: CIDebugActivity, function: () -> Unit) {

        val dialogContext = activity

        val input = EditText(activity)
        // The numeric input type brings up a number keyboard, but the text is still read as a
        // String.
        input.inputType = InputType.TYPE_CLASS_NUMBER
        val dialog = AlertDialog.Builder(activity)
            .setTitle("CI Debug")
            .setMessage("Enter pin below to start debugging")
            .setView(input)
            .setPositiveButton("OK") { _, _ ->
                val pin = input.text.toString()
                val exceptionHandler =
                    DebugStartExceptionHandler(this, dialogContext)
                // A null service shows the error dialog, but the coroutine is still launched; it
                // then returns early at the Elvis operator without calling function.
                if (CIMobileAds.debugService == null) {
                    showMessageDialog(dialogContext, "Debug service failed to initialise")
                }
                CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                    val result = CIMobileAds.debugService?.startDebugLoggingWithPin(pin) ?: return@launch
                    result.getOrThrow()
                    // Runs on the IO dispatcher, not the main thread, and only after getOrThrow
                    // has not thrown.
                    function.invoke()
                }
            }
            .setNegativeButton("Cancel", null)
            .create()

        dialog.show()

        // Ensure keyboard is visible when dialog is shown
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun showRestartDialog(activity: CIDebugActivity, title: String, function: () -> Unit) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage("Please restart the application for this action to take effect.")
            .setPositiveButton("OK") {  _, _ -> function.invoke()}
        builder.create()
        builder.show()
    }

    fun showMessageDialog(context: Context, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("CI Debug")
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialogInterface: DialogInterface?, i: Int -> }
        builder.create()
        builder.show()
    }

}
