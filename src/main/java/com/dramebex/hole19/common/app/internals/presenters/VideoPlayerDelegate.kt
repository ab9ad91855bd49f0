/*
 * Plays one video full screen into a SurfaceView and reports loading, shutter, controls and aspect
 * changes to a VideoPlayerEventsListener. setup must run before initVideoPlayer, since it fills
 * the lateinit fields and hooks the surface callbacks. The player is built lazily in preparePlayer
 * and torn down by releasePlayer, which saves the position so the next build seeks back to it.
 * pause, destroy and audio-capability changes all go through that release. Errors leave
 * playerNeedsPrepare set, so the next prepare call reuses the player and prepares it again.
 */
package com.dramebex.hole19.common.app.internals.presenters

import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.MediaController
import com.google.android.exoplayer.ExoPlayer
import com.google.android.exoplayer.audio.AudioCapabilities
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver
import com.google.android.exoplayer.util.Util
import com.dramebex.hole19.common.ui.video.ExtractorRendererBuilder
import com.dramebex.hole19.common.ui.video.FullscreenVideoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class VideoPlayerDelegate @Inject constructor(
    @ApplicationContext val context : Context
) : FullscreenVideoPlayer.Listener, AudioCapabilitiesReceiver.Listener, SurfaceHolder.Callback {

    private val audioCapabilitiesReceiver: AudioCapabilitiesReceiver

    lateinit var eventsListener: VideoPlayerEventsListener

    lateinit var surfaceView: SurfaceView

    lateinit var mediaController: MediaController

    var player: FullscreenVideoPlayer? = null

    var playerNeedsPrepare: Boolean = false

    var playerPosition: Long = 0

    lateinit var videoUri: Uri

    init {
        // Registered at construction and only unregistered in destroy, so destroy is the matching
        // cleanup for each instance.
        audioCapabilitiesReceiver = AudioCapabilitiesReceiver(context, this)
        audioCapabilitiesReceiver.register()
    }

    fun setup(
        eventsListener: VideoPlayerEventsListener,
        surfaceView: SurfaceView,
        mediaController: MediaController,
        videoUri: Uri,
    ) {
        this.eventsListener = eventsListener
        this.surfaceView = surfaceView
        this.mediaController = mediaController
        this.videoUri = videoUri

        surfaceView.holder.addCallback(this)
    }

    fun destroy() {
        audioCapabilitiesReceiver.unregister()
        releasePlayer()
    }

    private fun preparePlayer(
        playWhenReady: Boolean,
        videoUri: Uri,
    ) {
        // A new player starts at the saved playerPosition, 0 on first play, and takes over the
        // media controller.
        if (player == null) {
            val player = FullscreenVideoPlayer(getRendererBuilder(videoUri))
            player.addListener(this)
            player.seekTo(playerPosition)
            this.player = player

            playerNeedsPrepare = true

            mediaController.apply {
                setMediaPlayer(player.playerControl)
                setEnabled(true)
            }
        }

        // Also true after onError, so a failed player is prepared again without being rebuilt.
        if (playerNeedsPrepare) {
            player!!.prepare()
            playerNeedsPrepare = false
        }

        player!!.setSurface(surfaceView.getHolder().getSurface())

        player!!.setPlayWhenReady(playWhenReady)
    }

    private fun releasePlayer() {
        player?.let {
            // Saved before release so a later preparePlayer resumes here.
            playerPosition = it.playerControl.currentPosition.toLong()
            it.release()
        }
        player = null
    }

    private fun getRendererBuilder(uri: Uri): FullscreenVideoPlayer.RendererBuilder {
        val userAgent = Util.getUserAgent(context, "FullscreenVideoPlayer")

        return ExtractorRendererBuilder(context, userAgent, uri)
    }

    fun initVideoPlayer() {
        eventsListener.enterLoadingState()

        preparePlayer(true, videoUri)
    }

    fun pause() {
        releasePlayer()

        eventsListener.showShutter()
    }

    override fun onError(e: Exception) {
        playerNeedsPrepare = true

        eventsListener.exitLoadingState()

        Log.e(e.message)

        eventsListener.showControls()
    }

    override fun onStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        // Only READY and ENDED change the UI; preparing and other states are ignored.
        when (playbackState) {
            ExoPlayer.STATE_PREPARING -> {
            }

            ExoPlayer.STATE_READY -> {
                eventsListener.exitLoadingState()
            }

            ExoPlayer.STATE_ENDED -> {
                eventsListener.showControls()
            }

            else -> {
            }
        }
    }

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
        eventsListener.hideShutter()
        // Display width over height: 1920x1080 with pixel ratio 1 gives about 1.78. A zero height
        // falls back to 1 instead of an infinite or NaN ratio.
        val aspectRatio =
            if (height == 0) 1f else (width * pixelWidthHeightRatio) / height

        eventsListener.setVideoFrameAspect(aspectRatio)
    }

    override fun onAudioCapabilitiesChanged(audioCapabilities: AudioCapabilities) {
        // Rebuilds the player for the new audio output, keeping its play state; the position
        // survives through releasePlayer.
        val currentPlayer = player ?: return
        val playWhenReady = currentPlayer.isPlayWhenReady
        releasePlayer()

        preparePlayer(playWhenReady, videoUri)
    }

    override fun surfaceChanged(
        holder: SurfaceHolder, format: Int, width: Int, height: Int,
    ) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (player != null) {
            player!!.setSurface(holder.getSurface())
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (player != null) {
            // Detaches the player from the surface before the surface goes away.
            player!!.blockingClearSurface()
        }
    }
}
