/*
 * Launches the system share chooser and reports which app the user picked. The chooser fires a
 * PendingIntent at this manifest receiver, which relays the extras as a package-scoped broadcast.
 * Receivers from the companion file pick up that broadcast, read the chosen package and unregister
 * themselves.
 */
package com.dramebex.hole19.system.broadcastreceiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dramebex.hole19.R
import hole19.sharedLegacy.logging.Log

class OutboundShareBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_OUTBOUND_SHARE_RESULT = "action_outbound_share_result"

        /**
         * Request code 0 and FLAG_UPDATE_CURRENT make every call reuse one PendingIntent, so only
         * the latest resultKey survives. FLAG_MUTABLE lets the system fill in the chosen component
         * extra.
         */
        fun buildOutboundShareIntent(
            context: Context,
            shareIntent: Intent,
            title: String = context.getString(R.string.general_share),
            resultKey: String? = null
        ): Intent {
            return Intent.createChooser(
                shareIntent,
                title,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, OutboundShareBroadcastReceiver::class.java)
                        .putExtra(RESULT_KEY, resultKey),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                ).intentSender
            )
        }

        fun startOutboundShareIntent(
            context: Context,
            receiver: BroadcastReceiver,
            text: String,
            resultKey: String? = null
        ) {
            // Registration comes before startActivity so the relayed result cannot arrive before
            // anyone is listening.
            registerOutboundShareReceiver(context, receiver)
            context.startActivity(
                buildOutboundShareIntent(
                    context,
                    ShareOutboundContent.Text(text).buildIntent(),
                    resultKey = resultKey
                )
            )
        }
    }

    /**
     * Copies every extra, including the chosen component and RESULT_KEY, onto
     * ACTION_OUTBOUND_SHARE_RESULT. setPackage keeps the relay inside this app.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.methodCall()
        intent.extras?.let {
            context.sendBroadcast(
                Intent(ACTION_OUTBOUND_SHARE_RESULT)
                    .setPackage(context.packageName)
                    .putExtras(it)
            )
        }
    }
}
