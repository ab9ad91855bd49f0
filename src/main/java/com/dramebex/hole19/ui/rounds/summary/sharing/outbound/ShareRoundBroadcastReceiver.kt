/*
 * Receives the chooser's callback broadcast after a target is picked and publishes the chosen
 * app's package through the injected OutboundShareSubject.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

@AndroidEntryPoint
class ShareRoundBroadcastReceiver : Hilt_ShareRoundBroadcastReceiver() {

    @Inject
    lateinit var shareSubject: OutboundShareSubject

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        Log.methodCall()

        // Android 13 and up use the typed extra getter, while older versions use the deprecated
        // one with a safe cast.
        @Suppress("DEPRECATION") val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        }

        // Falls back to this app's own package when no component was reported.
        val selectedApp = selection?.packageName ?: context.packageName

        shareSubject.publish(OutboundShareEvent(selectedApp))
    }
}
