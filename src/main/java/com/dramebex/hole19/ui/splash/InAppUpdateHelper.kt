/*
 * Drives Google Play in-app updates for an Activity. initChecking stores a listener and the shown
 * flag, then asks Play for update info and starts a flexible or immediate flow according to the
 * update priority. Install progress arrives through stateUpdatedListener, which handleOnResume
 * registers and handleOnPause removes. A finished download brings up a confirmation dialog that
 * calls completeUpdate, and onActivityResult reports the flow's outcome, telling the listener when
 * the user cancels.
 */
package com.dramebex.hole19.ui.splash

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils

import hole19.sharedLegacy.logging.Log
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

import javax.inject.Inject

class InAppUpdateHelper @Inject constructor(val activity: Activity) {
    companion object {
        /**
         * An update whose available version code equals this value is never started.
         */
        private const val APP_UPDATE_IGNORE_VERSION_CODE = 551010001

        /**
         * Tags the update flow so onActivityResult can pick out its result.
         */
        private const val APP_UPDATE_REQUEST_CODE = 10011001
    }

    private var listener: InAppUpdateListener? = null

    private var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private var inAppUpdateShown = false

    private fun checkForUpdates() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks if an update is available and starts it unless this version is ignored or it was already shown
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when {
                // The checks run in order, and any match ends the callback without starting a
                // flow.
                appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE -> return@addOnSuccessListener
                APP_UPDATE_IGNORE_VERSION_CODE == appUpdateInfo.availableVersionCode() -> return@addOnSuccessListener
                inAppUpdateShown -> return@addOnSuccessListener
                else -> chooseUpdate(appUpdateInfo)
            }
        }.addOnFailureListener { exception: Exception ->
            Log.e(exception, true)
        }
    }

    private fun checkInstallationStatus() {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Catches a download that finished while stateUpdatedListener was unregistered, so the
        // user is still asked to install it.
        appUpdateInfoTask.addOnSuccessListener { installState: AppUpdateInfo ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                showDialogConfirmAppInstallation()
            }
        }
    }

    private fun chooseUpdate(appUpdateInfo: AppUpdateInfo) {
        // Only priorities 1 and 5 start a flow, and any other priority does nothing.
        when (appUpdateInfo.updatePriority()) {
            // Flexible update flow
            1 -> startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
            // Immediate update flow
            5 -> startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
        }
    }

    private val stateUpdatedListener = InstallStateUpdatedListener { installState ->
        when {
            installState.installStatus() == InstallStatus.DOWNLOADED -> {
                // After the update is downloaded, show a dialog
                // and request the user to confirm to complete the update.
                showDialogConfirmAppInstallation()
            }
            // Resets the caller's shown flag, shows a success toast, and unregisters this listener
            // by reusing handleOnPause.
            installState.installStatus() == InstallStatus.INSTALLED -> {
                listener?.setInAppUpdateShown(false)
                ToastUtils.showLongToast(activity.getString(R.string.appUpdate_success))
                handleOnPause()
            }
            // A failed install reruns the full check, so the same filters, including
            // inAppUpdateShown, apply again.
            installState.installStatus() == InstallStatus.FAILED -> checkForUpdates()
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, flowType: Int) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, flowType, activity, APP_UPDATE_REQUEST_CODE)
    }

    /**
     * The flag must be set before checkForUpdates, because its success callback reads it.
     */
    fun initChecking(inAppUpdateListener: InAppUpdateListener, inAppUpdateShown: Boolean) {
        this.listener = inAppUpdateListener
        this.inAppUpdateShown = inAppUpdateShown
        checkForUpdates()
    }

    fun handleOnResume() {
        appUpdateManager.registerListener(stateUpdatedListener)
        // Registers before querying, so a state change that happens between the two is not missed.
        checkInstallationStatus()
    }

    fun handleOnPause() {
        appUpdateManager.unregisterListener(stateUpdatedListener)
    }

    /**
     * Expects the request and result codes from the activity's own onActivityResult, and ignores
     * any other request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> ToastUtils.showLongToast(activity.getString(R.string.appUpdate_installingApplication))
                Activity.RESULT_CANCELED -> {
                    // Only the listener is told, and this helper's inAppUpdateShown field keeps
                    // its value until the next initChecking.
                    listener?.setInAppUpdateShown(true)
                    Log.e("Updated Canceled")
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Update installs the downloaded
     * update through completeUpdate, while Reject leaves it downloaded, so the next handleOnResume
     * shows the dialog again.
     */
    private fun showDialogConfirmAppInstallation() {
        val dialog = H19AlertDialog.Builder()
            .title(R.string.appUpdate_title)
            .message(R.string.appUpdate_description)
            .positiveButton(R.string.general_update) { appUpdateManager.completeUpdate() }
            .negativeButton(R.string.general_reject)
            .dangerousButtonStyle()
            .cancelable(false)
            .build()

        // The activity must be an AppCompatActivity, or this cast throws ClassCastException.
        dialog.launch((activity as AppCompatActivity).supportFragmentManager)
    }
}
