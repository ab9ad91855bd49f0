/*
 * Shows long snackbars on the given view, either with the fixed generic-error and offline strings
 * or with caller text.
 */
package com.dramebex.hole19.common.app

import android.view.View

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.SnackbarUtils

object ErrorDisplay {
    fun showGenericErrorSnackbar(view: View) {
        SnackbarUtils.longShow(
            view,
            R.string.general_genericError
        )
    }

    fun showOfflineConnectionSnackbar(view: View) {
        SnackbarUtils.longShow(
            view,
            R.string.general_connectionOfflineMessage
        )
    }

    fun showMessage(view: View, message: String) {
        SnackbarUtils.longShow(view, message)
    }
}
