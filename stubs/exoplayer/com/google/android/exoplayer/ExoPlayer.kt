// Stand-in for ExoPlayer 1, which no registry here serves: the playback states that callers compare against.
package com.google.android.exoplayer

interface ExoPlayer {
    companion object {
        const val STATE_IDLE = 1
        const val STATE_PREPARING = 2
        const val STATE_BUFFERING = 3
        const val STATE_READY = 4
        const val STATE_ENDED = 5
    }
}
