/*
 * Decodes an image Uri into a Bitmap through ImageOptimizer, optionally raising the target size to
 * 1920×1080, and returns null on any failure except cancellation, which is rethrown.
 */
package com.dramebex.hole19.common.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.util.concurrent.CancellationException

object UriToBitmapConverter {

    suspend fun convert(context: Context, uri: Uri, useLargeSize: Boolean): Bitmap? {
        val imageOptimizer = ImageOptimizer(context)
        if (useLargeSize) {
            imageOptimizer.finalImageWidth = 1920
            imageOptimizer.finalImageHeight = 1080
        }
        return try {
            // The `!!` turns a null from handle into an exception, which the catch below maps to a
            // null return.
            Result.success(imageOptimizer.handle(uri)!!)
        } catch (e: CancellationException) {
            // Cancellation must propagate so the calling coroutine is cancelled
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrNull()
    }
}
