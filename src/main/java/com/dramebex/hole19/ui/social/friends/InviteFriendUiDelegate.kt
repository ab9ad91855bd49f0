/*
 * Builds a friend-invite link, opens a text share for it and records analytics around the share.
 * `shareInviteLink` reads the user account and endpoint, forms the invite URL, tracks an invite
 * event, then launches the share through the injected launcher. The host must pass that launcher's
 * results to `onActivityResult`, which records a completed outbound share. Both methods run their
 * work in the assisted coroutine scope.
 */
package com.dramebex.hole19.ui.social.friends

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.system.broadcastreceiver.ShareOutboundContent
import com.dramebex.hole19.system.broadcastreceiver.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteFriendUiDelegate @AssistedInject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val endpointManager: EndpointManager,
    private val analyticsTracker: AnalyticsTracker,
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val launcher: ActivityResultLauncher<Intent>,
    @Assisted private val fromScreen: OutboundShareFromScreen
) {

    /**
     * Receives the result of the share launched with `launcher`; any result code other than
     * `RESULT_OK` records nothing.
     */
    fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Failures while tracking are only logged through this handler, never shown to the
            // user.
            coroutineScope.launch(CoroutineExceptionHandler { _, e ->
                Log.e(e)
            }) {
                analyticsTracker.trackOutboundShareIntent(
                    numberOfDaysFromRoundStart = null,
                    fromScreen = fromScreen,
                    shareType = OutboundShareType.FRIEND_INVITE,
                    isRoundNote = false
                )
            }
        }
    }

    fun shareInviteLink(context: Context) {
        coroutineScope.launch {
            try {
                val user = userAccountRepository.getUserAccount()
                val endpoint = endpointManager.getEndpoint()
                val inviteUrl = endpoint.inviteUrl(user.publicId, user.isPrivate)
                // Tracked before the share opens, so it counts every attempt; completed shares are
                // tracked separately in `onActivityResult`.
                analyticsTracker.track(AnalyticsEvent.InviteFriends(fromScreen))
                ShareOutboundContent.Text(
                    text = context.getString(
                        R.string.invite_friends_share_text,
                        inviteUrl
                    ),
                    title = context.getString(R.string.general_shareInviteTo)
                ).launch(
                    launcher
                ) {
                    // Callback handed to `launch`, showing a short generic error toast.
                    ToastUtils.showShortToast(R.string.general_genericError)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope still stops this coroutine instead of being
                // caught below as an error.
                throw e
            } catch (e: Throwable) {
                // Any other failure from the account, endpoint, tracking or share steps becomes a
                // long toast with its display message.
                ToastUtils.showLongToast(e.asH19Exception().displayMessage(context))
            }
        }
    }
}
