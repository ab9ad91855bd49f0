/*
 * Decodes an image Uri into a Bitmap through ImageOptimizer, with a 1920 by 1080 target size. The
 * result comes as an Observable that emits one bitmap, or an error when decoding fails.
 */
package com.dramebex.hole19.common.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import hole19.sharedLegacy.logging.Log
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

class HighQualityUriToBitmapConverter(val context: Context) {

    fun convert(uri: Uri): Observable<Bitmap> {

        // Nothing is decoded until someone subscribes, and each subscriber starts a fresh decode
        // on the thread it subscribes on.
        return Observable.create<Bitmap> { emitter ->
            try {
                val imageOptimizer = ImageOptimizer(context)
                imageOptimizer.finalImageWidth = 1920
                imageOptimizer.finalImageHeight = 1080
                val bitmap = runBlocking { imageOptimizer.handle(uri) }
                if (bitmap != null) {
                    emitter.onNext(bitmap)
                }
                else {
                    emitter.onError(Exception("Unable to decode bitmap!"))
                }
            } catch (e: Exception) {
                Log.e("Unable to decode image", e)
                emitter.onError(e)
            }
            emitter.onComplete()
        }
    }
}
