// Stand-in for ExoPlayer 1, which no registry here serves: watches HDMI audio plugs and tells the listener when the
// audio capabilities change.
package com.google.android.exoplayer.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class AudioCapabilitiesReceiver(context: Context, private val listener: Listener) {

    private val context = context.applicationContext
    private var audioCapabilities: AudioCapabilities? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isInitialStickyBroadcast) return
            val newCapabilities = AudioCapabilities.from(intent)
            if (newCapabilities != audioCapabilities) {
                audioCapabilities = newCapabilities
                listener.onAudioCapabilitiesChanged(newCapabilities)
            }
        }
    }

    /** Starts watching and returns the current capabilities. */
    fun register(): AudioCapabilities {
        val sticky = context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG))
        return AudioCapabilities.from(sticky).also { audioCapabilities = it }
    }

    fun unregister() {
        context.unregisterReceiver(receiver)
    }

    interface Listener {
        fun onAudioCapabilitiesChanged(audioCapabilities: AudioCapabilities)
    }
}
