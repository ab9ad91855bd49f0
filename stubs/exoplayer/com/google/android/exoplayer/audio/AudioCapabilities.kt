// Stand-in for ExoPlayer 1, which no registry here serves: the audio encodings and channel count that the current
// output (HDMI when plugged) plays.
package com.google.android.exoplayer.audio

import android.content.Intent
import android.media.AudioFormat
import android.media.AudioManager

class AudioCapabilities(private val supportedEncodings: IntArray, val maxChannelCount: Int) {

    override fun equals(other: Any?) =
        other is AudioCapabilities && supportedEncodings.contentEquals(other.supportedEncodings) && maxChannelCount == other.maxChannelCount

    override fun hashCode() = 31 * supportedEncodings.contentHashCode() + maxChannelCount

    companion object {
        private val DEFAULT = AudioCapabilities(intArrayOf(AudioFormat.ENCODING_PCM_16BIT), 2)

        internal fun from(intent: Intent?): AudioCapabilities =
            if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) DEFAULT
            else AudioCapabilities(
                intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS) ?: DEFAULT.supportedEncodings,
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 0),
            )
    }
}
