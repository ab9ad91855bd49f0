/*
 * Turns feed-notification broadcasts into a stream of unseen-notification counts. register()
 * attaches an inner BroadcastReceiver with a high-priority filter, and each intent it receives is
 * routed to onReceive. onReceive reads a FeedPushNotification extra, passes its unseenCount to the
 * current listener and aborts the broadcast. The listener exists only while
 * getUnseenNotificationsCountEvents is being collected, so counts that arrive with no collector
 * are dropped. Call register before expecting events and unregister when done.
 */
package com.dramebex.hole19.ui.social.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable

import dagger.hilt.android.qualifiers.ApplicationContext

import hole19.core.extensions.registerReceiverCompat
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

@Deprecated("Use InAppNotificationBroadcastReceiver instead")
class InAppNotificationReceiverOld @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private var listener: UnseenNotificationsCountListener? = null
    private var registered = false

    /**
     * Lazy, so register and unregister act on the same receiver instance.
     */
    private val notificationReceiver by lazy { InternalReceiver(context) }

    fun getUnseenNotificationsCountEvents(): Flow<Int> = callbackFlow {
        listener = object : UnseenNotificationsCountListener {
            override fun onUnseenCountUpdate(unseenCount: Int) {
                // send suspends, and this callback is not a suspend function, so each count is
                // sent from a coroutine in the flow's scope.
                launch { send(unseenCount) }
            }
        }
        // Clearing the listener when collection stops means later broadcasts update nothing.
        awaitClose { listener = null }
    }

    inner class InternalReceiver(val context: Context) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onReceive(intent)
        }
    }

    fun onReceive(intent: Intent?) {
        Log.methodCall()

        if (intent != null) {
            // API 33 and above use the typed getter. Older versions use the deprecated untyped
            // getter with a safe cast, which yields null for a missing or mismatched extra.
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(
                    "FeedPush",
                    FeedPushNotification::class.java
                )
            else @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("FeedPush") as? FeedPushNotification)

            listener?.onUnseenCountUpdate(notification!!.unseenCount)

            // For an ordered broadcast, this stops receivers with lower priority from getting the
            // same intent.
            notificationReceiver.abortBroadcast()
        }
    }

    fun register() {
        registered = true
        val notificationIntentFilter = IntentFilter("com.mibebex.intent.FEED_NOTIFICATION")
        // A priority of 1000 lets this receiver get ordered broadcasts for this action before
        // receivers with lower priority.
        notificationIntentFilter.priority = 1000
        if (context.registerReceiverCompat(notificationReceiver, notificationIntentFilter) != null) {
            registered = true
        }
    }

    fun unregister() {
        // unregisterReceiver throws if the receiver is not registered. The exception is logged
        // rather than allowed to propagate.
        try {
            if (registered) {
                context.unregisterReceiver(notificationReceiver)
            }
        } catch (e: Exception) {
            Log.e(e)
        }
    }

    interface UnseenNotificationsCountListener {
        fun onUnseenCountUpdate(unseenCount: Int)
    }

}
