/*
 * Runtime receivers for the share-result relay from OutboundShareBroadcastReceiver. Each one reads
 * the chosen app's package from the relayed intent, calls back only when a package is present and
 * then unregisters itself. Because of that, each receiver handles at most one share; register it
 * again before the next share.
 */
@file:JvmName("OutboundShareBroadcastReceiverKt")

package com.dramebex.hole19.system.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import hole19.core.extensions.registerReceiverCompat
import java.util.concurrent.CancellationException

const val RESULT_KEY = "result_key"

fun createOutboundShareReceiver(
    onPackageChosen: (packageName: String) -> Unit
): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val packageName = intent.getPackageName()

            packageName?.let {
                onPackageChosen.invoke(packageName)
            }

            // Unregisters even when no package was found, so a result without a chosen component
            // still ends the listening.
            unregisterOutboundShareReceiver(context, this)
        }
    }
}

fun createMultiOutboundShareReceiver(
    onReceive: (multiKey: String, packageName: String) -> Unit
): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val packageName = intent.getPackageName()

            packageName?.let {
                // A share started without a resultKey yields an empty multiKey, e.g. resultKey
                // null gives "".
                onReceive.invoke(intent.getStringExtra(RESULT_KEY).orEmpty(), packageName)
            }

            unregisterOutboundShareReceiver(context, this)
        }
    }
}

/**
 * Registered on the application context, so unregistering has to use the application context as
 * well.
 */
fun registerOutboundShareReceiver(context: Context, receiver: BroadcastReceiver) {
    context.applicationContext.registerReceiverCompat(
        receiver,
        IntentFilter(OutboundShareBroadcastReceiver.ACTION_OUTBOUND_SHARE_RESULT)
    )
}

/**
 * A receiver that is already unregistered throws here. Such errors are swallowed, but
 * CancellationException is rethrown so coroutine cancellation still propagates.
 */
fun unregisterOutboundShareReceiver(context: Context, receiver: BroadcastReceiver) {
    try {
        context.applicationContext.unregisterReceiver(receiver)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Failures to unregister are ignored
    }
}

private fun Intent.getPackageName(): String? {
    // From API 33 the typed getParcelableExtra is used. Older versions cast the untyped result, so
    // a missing or wrong-typed extra gives null.
    val chosenComponent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
    }

    return chosenComponent?.packageName
}
