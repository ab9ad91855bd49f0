/*
 * Handles the accept and decline buttons of a round invitation notification. The companion builds
 * intents that carry the invitation data and an accept flag, and onReceive reads them back. On
 * decline it asks the repository to decline the invitation inside a local coroutine scope and
 * shows a long toast if that fails. After that it cancels the round invitation notification;
 * accepting does nothing here except that cancellation.
 */
package com.dramebex.hole19.system.pushnotifications.roundInvitation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager
import com.dramebex.hole19.system.pushnotifications.models.RoundInvitationNotificationData
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.localScope
import hole19.core.extensions.notificationManager
import java.util.concurrent.CancellationException
import javax.inject.Inject

@AndroidEntryPoint
class RoundInvitationActionsBroadcastReceiver : Hilt_RoundInvitationActionsBroadcastReceiver() {
    @Inject
    lateinit var roundRepository: RoundRepository

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The Hilt-generated base class injects roundRepository in its onReceive, so this call
        // must come before the repository is used.
        super.onReceive(context, intent)
        val isAccepting = intent.getBooleanExtra(EXTRA_ROUND_INVITATION_ACCEPTED, false)
        // From API 33 the typed lookup is used; older versions use the untyped call with a safe
        // cast. Either way, a missing or wrong-typed extra gives null, and the repository call is
        // skipped.
        val roundInvitationNotification =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_NOTIFICATION, RoundInvitationNotificationData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_NOTIFICATION) as? RoundInvitationNotificationData
            }
        roundInvitationNotification?.let {
            localScope {
                try {
                    // Only declining is handled here
                    if (!isAccepting) {
                        roundRepository.declineRoundInvitation(it.invitationId)
                    }
                } catch (err: CancellationException) {
                    // Rethrown so that coroutine cancellation is not turned into an error toast.
                    throw err
                } catch (err: Throwable) {
                    // Every other failure is converted to a user-facing message rather than
                    // crashing the receiver.
                    ToastUtils.showLongToast(err.asH19Exception().displayMessage(context))
                }
            }
        }
        // Runs whether or not the notification data was present, so the notification is dismissed
        // even when the extra is missing.
        context.notificationManager.cancel(H19NotificationsManager.NOTIFICATION_ID_ROUND_INVITATION)
    }

    companion object {
        const val EXTRA_ROUND_INVITATION_ACCEPTED = "extra_round_invitation_accepted"
        const val EXTRA_NOTIFICATION = "extra_notification"

        fun buildAcceptIntent(
            context: Context,
            notification: RoundInvitationNotificationData,
        ): Intent = buildIntent(context, notification, isAccepting = true)

        fun buildDeclineIntent(
            context: Context,
            notification: RoundInvitationNotificationData,
        ): Intent = buildIntent(context, notification, isAccepting = false)

        /**
         * Both extras go into one bundle, and their keys must match the constants that onReceive
         * reads.
         */
        fun buildIntent(
            context: Context,
            data: RoundInvitationNotificationData,
            isAccepting: Boolean,
        ): Intent = Intent(context, RoundInvitationActionsBroadcastReceiver::class.java).putExtras(
            bundleOf(
                EXTRA_NOTIFICATION to data,
                EXTRA_ROUND_INVITATION_ACCEPTED to isAccepting,
            ),
        )
    }
}
