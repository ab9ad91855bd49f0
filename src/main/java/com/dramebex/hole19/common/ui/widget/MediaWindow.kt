/*
 * Previews one attached media item, either a still image or a muted looping video, with a close
 * button. The Bitmap or Uri being shown is also stored as the tag of its child view, and
 * getImageTag and getVideoTag read it back from there. setImage and startVideoPlayback each hide
 * the other child and show the frame, while discardMedia clears both children and hides the frame.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dramebex.hole19.databinding.ImageWindowBinding

class MediaWindow constructor(
	context: Context,
	attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MediaPlayer.OnPreparedListener {

	val binding: ImageWindowBinding =
		ImageWindowBinding.inflate(LayoutInflater.from(context), this, true)

	var canMediaBeUploaded = false

	init {
		binding.closeButton.isClickable = true
	}

	fun discardMedia() {
		binding.imageView.setImageBitmap(null)
		binding.videoView.stopPlayback()
		binding.videoView.setVideoURI(null)
		binding.imageView.tag = null
		binding.videoView.tag = null
		canMediaBeUploaded = true
		visibility = View.GONE
	}

	fun getCloseButton(): ImageView = binding.closeButton
	fun getImageTag() = binding.imageView.tag as Bitmap?
	fun getVideoTag() = binding.videoView.tag as Uri?

	override fun onPrepared(mp: MediaPlayer) {
		// Runs once the video is ready; zero volume on both channels mutes the preview, and
		// looping replays it.
		mp.setVolume(0f, 0f)
		mp.isLooping = true
	}

	fun removeImageTag() {
		binding.imageView.tag = null
	}

	fun setImage(pictureBitmap: Bitmap) {
		binding.imageView.setImageBitmap(pictureBitmap)
		binding.imageView.tag = pictureBitmap
		binding.videoView.visibility = View.GONE
		binding.imageView.visibility = View.VISIBLE
		visibility = View.VISIBLE
	}

	fun setOnCloseListener(onCloseListener: OnCloseListener) {
		binding.closeButton.setOnClickListener { onCloseListener.onCloseClick(this) }
	}

	fun setVideoURI(videoUri: Uri) {
		// Unlike startVideoPlayback, this sets no tag and shows nothing, so getVideoTag keeps its
		// previous value.
		binding.videoView.setVideoURI(videoUri)
	}

	fun startVideoPlayback(videoUri: Uri) {
		binding.videoView.setVideoURI(videoUri)
		binding.videoView.tag = videoUri
		// This is registered before start so that onPrepared mutes the clip.
		binding.videoView.setOnPreparedListener(this)
		binding.imageView.visibility = View.GONE
		binding.videoView.visibility = View.VISIBLE
		visibility = View.VISIBLE
		binding.videoView.start()
	}

	interface OnCloseListener {
		fun onCloseClick(view: View)
	}

}
