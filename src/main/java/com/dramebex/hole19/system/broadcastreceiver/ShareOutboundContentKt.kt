@file:JvmName("ShareOutboundContentKt")

package com.dramebex.hole19.system.broadcastreceiver

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import hole19.core.extensions.safeLaunch
import hole19.core.extensions.safeShare

/**
 * @param onError error callback passed on to [safeLaunch]
 */
fun ShareOutboundContent.launch(
    intentLauncher: ActivityResultLauncher<Intent>,
    onError: (Exception) -> Unit = {},
) {
    // No title is passed, so the chooser gets a null title. The chooser is built before safeLaunch
    // runs, so an empty Image throws to the caller instead of reaching onError.
    intentLauncher.safeLaunch(intent = buildOutboundChooser(), onError = onError)
}

/**
 * @param onError error callback passed on to [safeLaunch]
 */
fun ShareOutboundContent.launchBroadcast(
    intentLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    onError: (Exception) -> Unit = {},
) {
    // The title here always falls back to the general_share string.
    intentLauncher.safeLaunch(intent = buildOutboundBroadcastChooser(context), onError = onError)
}

/**
 * @param onError error callback passed on to [safeShare]
 */
fun ShareOutboundContent.share(
    context: Context,
    title: String? = null,
    onError: (Exception) -> Unit = {},
) {
    context.safeShare(intent = buildOutboundChooser(title), onError = onError)
}

/**
 * @param onError error callback passed on to [safeShare]
 */
fun ShareOutboundContent.shareBroadcast(
    context: Context,
    onError: (Exception) -> Unit = {},
) {
    context.safeShare(intent = buildOutboundBroadcastChooser(context), onError = onError)
}
