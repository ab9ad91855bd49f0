/*
 * Plays a video full screen. buildIntent stores the URL, and onCreate parses it and hands the Uri,
 * surface view and anchored MediaController to the injected VideoPlayerDelegate. Lifecycle
 * callbacks then pause, reinitialise and destroy the delegate. The activity is also the delegate's
 * events listener for aspect ratio, loading, shutter and controls, and it routes container touches
 * and keys to the controller.
 */
package com.dramebex.hole19.common.app.internals.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.MediaController
import androidx.core.os.bundleOf
import com.dramebex.hole19.common.app.internals.presenters.VideoPlayerDelegate
import com.dramebex.hole19.common.app.internals.presenters.VideoPlayerEventsListener
import com.dramebex.hole19.databinding.ActivityFullscreenVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FullscreenVideoActivity : Hilt_FullscreenVideoActivity<ActivityFullscreenVideoBinding>(), VideoPlayerEventsListener, View.OnTouchListener, View.OnKeyListener {

    @Inject
    lateinit var videoPlayerDelegate: VideoPlayerDelegate

    /**
     * Built on first use in onCreate, once the activity can serve as its Context; the same
     * instance is shared by the touch, key and controls methods.
     */
    private val mediaController: MediaController by lazy {
        MediaController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
        val videoUri = Uri.parse(videoUrl)
        mediaController.setAnchorView(binding.videoContainer)
        binding.videoContainer.setOnTouchListener(this)
        binding.videoContainer.setOnKeyListener(this)
        // The activity passes itself as the listener, so the delegate can call the overrides
        // below.
        videoPlayerDelegate.setup(this, binding.surfaceView, mediaController, videoUri)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerDelegate.destroy()
    }

    override fun onPause() {
        super.onPause()
        videoPlayerDelegate.pause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate's setup, so the player
        // is set up again after each pause.
        videoPlayerDelegate.initVideoPlayer()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val ACTION_UP = 1
        if (event.action == MotionEvent.ACTION_DOWN) {
            // toggle control visibility if tapped
            if (isControlsShowing) {
                hideControls()
            } else {
                showControls()
            }
        } else if (event.action == ACTION_UP) {
            v.performClick()
        }
        // Every event is consumed so the container keeps receiving the rest of the gesture, and a
        // down never falls through to other handlers.
        return true
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK
                && keyCode != KeyEvent.KEYCODE_MENU
                && keyCode != KeyEvent.KEYCODE_ESCAPE
        ) {
            return mediaController.dispatchKeyEvent(event)
        }
        // Back, menu and escape are left unhandled so the activity's normal handling still
        // applies.
        return false
    }

    override fun setVideoFrameAspect(aspectRatio: Float) {
        binding.videoFrame.setAspectRatio(aspectRatio)
    }

    override fun enterLoadingState() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun exitLoadingState() {
        binding.progressBar.visibility = View.GONE
    }

    override fun hideShutter() {
        binding.shutter.visibility = View.GONE
    }

    override fun showShutter() {
        binding.shutter.visibility = View.VISIBLE
    }

    private val isControlsShowing: Boolean
        get() = mediaController.isShowing

    override fun showControls() {
        // A timeout of 0 keeps the controls visible until hideControls is called.
        mediaController.show(0)
    }

    fun hideControls() {
        mediaController.hide()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFullscreenVideoBinding {
        return ActivityFullscreenVideoBinding.inflate(inflater)
    }

    companion object {
        private const val EXTRA_VIDEO_URL = "extraVideoUrl"

        fun buildIntent(context: Context, videoUrl: String): Intent {
            return Intent(context, FullscreenVideoActivity::class.java).putExtras(
                bundleOf(EXTRA_VIDEO_URL to videoUrl)
            )
        }
    }
}
