/*
 * Helpers that wire BroadcastAction values to the process-local LocalBroadcastManager, so
 * broadcasts never leave the app. A receiver made by createLocalBroadcastReceiver is registered
 * for one action's string and must later be unregistered with the same instance.
 */
@file:JvmName("LocalBroadcastKt")

package com.dramebex.hole19.system.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Ignores the intent's content: only the action match decides whether onReceive runs.
 */
fun createLocalBroadcastReceiver(
    onReceive: () -> Unit
): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceive.invoke()
        }
    }
}

fun Context.registerLocalReceiver(
    action: BroadcastAction,
    receiver: BroadcastReceiver
) {
    val broadcastManager = localBroadcastManager()
    broadcastManager.registerReceiver(receiver, IntentFilter(action.value))
}

fun Context.unregisterLocalReceiver(receiver: BroadcastReceiver) {
    val broadcastManager = localBroadcastManager()
    broadcastManager.unregisterReceiver(receiver)
}

/**
 * Returns true only if at least one registered receiver matched the action; with none registered,
 * the broadcast is dropped.
 */
fun Context.sendLocalBroadcast(
    action: BroadcastAction
): Boolean {
    val broadcastManager = localBroadcastManager()
    return broadcastManager.sendBroadcast(Intent(action.value))
}

fun Context.localBroadcastManager(): LocalBroadcastManager =
    LocalBroadcastManager.getInstance(this)
