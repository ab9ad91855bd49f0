/*
 * Decodes an image from an HTTPS URL or a local file path on the calling thread and hands it to
 * the media window on the UI thread.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.util.concurrent.CancellationException

internal fun CreatePostActivity.loadBitmap(imagePath: String) {
    val bitmap: Bitmap? = try {
        if (URLUtil.isHttpsUrl(imagePath))
            FirebasePerfUrlConnection.openStream(URL(imagePath)).use { BitmapFactory.decodeStream(it) }
        else
            BitmapFactory.decodeFile(imagePath)
    } catch (e: CancellationException) {
        // Cancellation must propagate; any other failure just leaves the image unset
        throw e
    } catch (e: Throwable) {
        // Network, file and decode errors all end here, so the image is left unchanged.
        null
    }
    // A null bitmap, also returned by BitmapFactory for undecodable data, skips the UI update.
    bitmap?.let { runOnUiThread { binding.mediaWindow.setImage(it) } }
}
