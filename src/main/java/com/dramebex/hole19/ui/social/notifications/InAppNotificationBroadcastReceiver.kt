/*
 * Sends in-app notifications as broadcasts scoped to this app's package and turns each one
 * received into a callback. buildIntent puts a notification under an extra key on a fixed action.
 * onReceive reads that extra back and dispatches by notification type. registerWithLifecycle
 * registers the receiver on the owner's start and unregisters it on stop, so the callback fires
 * only while the owner is started.
 */
package com.dramebex.hole19.ui.social.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import hole19.core.extensions.registerReceiverCompat

class InAppNotificationBroadcastReceiver(
    private val onRoundInvitation: () -> Unit = {}
) : BroadcastReceiver() {

    companion object {
        private const val EXTRA_IN_APP_NOTIFICATION = "extra_inAppNotification"

        fun buildIntent(context: Context, notification: InAppNotification): Intent =
            Intent("com.mibebex.intent.IN_APP_NOTIFICATION").apply {
                putExtra(EXTRA_IN_APP_NOTIFICATION, notification)
                // Limiting the intent to this app's package keeps other apps from receiving it.
                `package` = context.packageName
            }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // API 33 added a typed getParcelableExtra; older versions need the deprecated form plus a
        // safe cast, which yields null for other types.
        val notification = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra<InAppNotification>(EXTRA_IN_APP_NOTIFICATION, InAppNotification::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_IN_APP_NOTIFICATION) as? InAppNotification
        }
        when(notification) {
            InAppNotification.RoundInvitationNotification -> onRoundInvitation.invoke()
            null -> {}
        }
    }

    fun registerWithLifecycle(lifecycleOwner: LifecycleOwner, context: Context) {
        val owner = lifecycleOwner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                context.registerReceiverCompat(
                    receiver = this@InAppNotificationBroadcastReceiver,
                    IntentFilter("com.mibebex.intent.IN_APP_NOTIFICATION"),
                )
            }
            override fun onStop(owner: LifecycleOwner) = context.unregisterReceiver(this@InAppNotificationBroadcastReceiver)
            // Removing the observer on destroy stops it from outliving the owner.
            override fun onDestroy(owner: LifecycleOwner) { lifecycleOwner.lifecycle.removeObserver(this) }
        })
    }
}
