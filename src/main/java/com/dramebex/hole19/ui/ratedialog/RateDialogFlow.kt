/*
 * Runs a two-step rating prompt. The positive button of the first dialog starts the Play Store
 * in-app review flow. Its negative button opens a second dialog that asks for feedback by email.
 * Every callback is optional, and each is invoked before the step it belongs to, so callers learn
 * the choice even if the next step fails.
 */
package com.dramebex.hole19.ui.ratedialog

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.utils.CustomerSupportUtils
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.utils.playstore.PlayStoreUtils
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Shows the rate prompt and, when declined, the follow-up feedback dialog.
 */
class RateDialogFlow @Inject constructor(
    private val playStoreUtils: PlayStoreUtils,
    private val customerSupportUtils: CustomerSupportUtils
) {

    /**
     * The launcher is not used here; it is only forwarded to the feedback dialog when the user
     * declines to rate.
     */
    fun launch(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onFeedbackDismissed: (() -> Unit)? = null,
        onReviewFlowComplete: (() -> Unit)? = null,
        onReviewFlowError: ((Int) -> Unit)? = null
    ) {
        // The dialog is built non-cancelable, so the flow is meant to continue only through one of
        // the two buttons.
        H19AlertDialog.Builder()
            .cancelable(false)
            .title(R.string.ratePrompt_title)
            .message(R.string.ratePrompt_description)
            .negativeButton(R.string.ratePrompt_negative) {
                onNegativeClick?.invoke()
                openAppFeedbackDialog(activity, launcher, onFeedbackDismissed)
            }
            .positiveButton(R.string.ratePrompt_positive) {
                onPositiveClick?.invoke()
                playStoreUtils.launchInAppReviewFlow(
                    activity,
                    onReviewFlowComplete,
                    onReviewFlowError
                )
            }
            .show(activity.supportFragmentManager)
    }

    fun openAppFeedbackDialog(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>? = null,
        onFeedbackDismissed: (() -> Unit)? = null
    ) {
        H19AlertDialog.Builder()
            .cancelable(false)
            .title(R.string.ratePrompt_feedbackTitle)
            .message(R.string.ratePrompt_feedbackDescription)
            .positiveButton(R.string.ratePrompt_sendFeedback) {
                // The work runs in the activity's lifecycle scope, so it is cancelled with the
                // activity, and any exception is logged instead of propagating.
                activity.lifecycleScope.launch(
                    CoroutineExceptionHandler { _, e -> Log.e(e) }
                ) {
                    // Without a launcher the feedback email is sent directly; with one, the email
                    // intent is started through the caller's launcher, so the caller can receive
                    // its result.
                    if (launcher == null) {
                        customerSupportUtils.sendFeedbackEmail(activity)
                    } else {
                        customerSupportUtils.launchIntentEmail(activity, launcher)
                    }
                }
            }
            .negativeButton(R.string.general_maybeLater) {
                // Only the dismiss button reports back; sending feedback invokes no callback.
                onFeedbackDismissed?.invoke()
            }
            .show(activity.supportFragmentManager)
    }
}
