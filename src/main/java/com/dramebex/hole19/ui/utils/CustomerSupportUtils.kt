/*
 * Builds a feedback email to the help address. Its body carries OS, app version, device and
 * account details. Both public methods rebuild this data on every call and suspend while the
 * account is loaded from the repository. One hands the email to the caller's activity result
 * launcher, and the other calls share on the activity.
 */
package com.dramebex.hole19.ui.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.system.broadcastreceiver.ShareOutboundContent
import com.dramebex.hole19.system.broadcastreceiver.launch
import com.dramebex.hole19.system.broadcastreceiver.share
import javax.inject.Inject

class CustomerSupportUtils @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    companion object {
        const val HELP_EMAIL = "help@golfapp.example"
    }

    data class EmailData(
        val email: String,
        val subject: String = "",
        val text: String = ""
    )

    private suspend fun buildEmailData(activity: Activity): EmailData {
        val osVersion = Build.VERSION.RELEASE

        val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val appVersion = pInfo.versionName

        val device = "${Build.MANUFACTURER} ${Build.MODEL}"

        val userAccount = userAccountRepository.getUserAccount()
        val userId: String = userAccount.publicId
        val userEmail: String = userAccount.email
        /**
         * The value is "None" when there is no subscription or the subscription has no plan.
         */
        val premiumLevel = userAccount.premiumSubscription?.plan?.asFormattedString() ?: "None"

        /**
         * The blank lines before the "--" divider leave room for the user to type above the
         * diagnostic block.
         */
        val textBody = "\n\n\n\n\n" +
                "--\n\n" +
                "OS Version: $osVersion\n" +
                "App Version: $appVersion\n" +
                "Device: $device\n" +
                "User ID: $userId\n" +
                "User Email: $userEmail\n" +
                "Premium Level: $premiumLevel"

        return EmailData(
            email = HELP_EMAIL,
            subject = "Feedback (Android)",
            text = textBody,
        )
    }

    /**
     * Unlike sendFeedbackEmail, this passes the email to the caller's launcher instead of calling
     * share with the activity.
     */
    suspend fun launchIntentEmail(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val data = buildEmailData(activity)
        ShareOutboundContent.Email(
            email = data.email,
            subject = data.subject,
            text = data.text
        ).launch(launcher)
    }

    suspend fun sendFeedbackEmail(activity: Activity) {
        val data = buildEmailData(activity)
        // The subject is passed both inside the email and as the second share argument.
        ShareOutboundContent.Email(
            email = data.email,
            subject = data.subject,
            text = data.text
        ).share(activity, data.subject)
    }
}
