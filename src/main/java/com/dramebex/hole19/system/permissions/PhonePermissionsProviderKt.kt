/*
 * Shows an alert dialog whose positive button opens this app's system settings page, with an
 * optional title and default "go to settings" and "cancel" labels.
 */
package com.dramebex.hole19.system.permissions

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.dramebex.hole19.R
import hole19.sharedLegacy.permissions.PermissionsProvider
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

fun FragmentActivity.showAppSettingsAlertDialog(
    titleResId: Int? = null,
    @StringRes massageResId: Int,
    @StringRes positiveResId: Int = R.string.permissions_goToSettings,
    @StringRes negativeResId: Int = R.string.general_cancel
) {
    H19AlertDialog.Builder()
        .apply {
            // The title is set only when an id is given; with null, the dialog has a message and
            // no title.
            titleResId?.let { title(it) }
            message(massageResId)
            positiveButton(positiveResId) { PermissionsProvider.openAppSettings(this@showAppSettingsAlertDialog) }
            // No action is attached, so cancel only closes the dialog.
            negativeButton(negativeResId)
        }.show(supportFragmentManager)
}
