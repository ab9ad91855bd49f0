/*
 * Starts a camera app to record a short video for the activity, or shows an alert when no app can
 * handle the request.
 */
package com.dramebex.hole19.common.ui.video

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.dramebex.hole19.R
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

class VideoPicker(val activity: FragmentActivity) {

	companion object {
		const val VIDEO_REQUEST = 2002
		const val MAX_VIDEO_DURATION = 21 // In seconds
	}

	fun dispatchRecordVideoIntent() {
		// startActivityForResult returns Unit, so the alert is shown only when takeIf yields null
		// because no activity resolves the intent.
		Intent(MediaStore.ACTION_VIDEO_CAPTURE)
			.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_VIDEO_DURATION)
			.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
			.takeIf { it.resolveActivity(activity.packageManager) != null }
			?.let { activity.startActivityForResult(it, VIDEO_REQUEST) }
			?: H19AlertDialog.Builder()
				.apply {
					message(R.string.general_appNotFoundError)
					neutralButton(R.string.general_ok)
				}
				.show(activity.supportFragmentManager)
	}

}
