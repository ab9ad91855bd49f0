/*
 * Shows Android toasts from a message string, a string resource or an H19Exception. Every overload
 * ends in one of the two showToast methods, and both use H19Application.instance as the context,
 * so callers need no Activity of their own. The two showToast methods differ only in taking text
 * or a resource id.
 */
package com.dramebex.hole19.common.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.exceptions.H19Exception

object ToastUtils {

    @Deprecated(message = "Use showShortToast(error: H19Exception, context: Context) instead")
    fun showErrorToast(offline: Boolean) = showToast(
        if (offline) R.string.general_connectionOfflineMessage else R.string.general_genericError,
        Toast.LENGTH_SHORT
    )

    fun showShortToast(error: H19Exception, context: Context) =
        showToast(error.displayMessage(context), duration = Toast.LENGTH_SHORT)

    fun showLongToast(message: String) = showToast(message, duration = Toast.LENGTH_LONG)

    fun showShortToast(message: String) = showToast(message, duration = Toast.LENGTH_SHORT)

    fun showToast(text: String?, @Toast.Duration duration: Int) {
        Toast.makeText(H19Application.instance, text, duration).show()
    }

    @JvmStatic
    fun showShortToast(@StringRes message: Int) = showToast(message, Toast.LENGTH_SHORT)

    fun showLongToast(@StringRes message: Int) = showToast(message, Toast.LENGTH_LONG)

    fun showToast(@StringRes message: Int, @Toast.Duration duration: Int) {
        Toast.makeText(H19Application.instance, message, duration).show()
    }
}
