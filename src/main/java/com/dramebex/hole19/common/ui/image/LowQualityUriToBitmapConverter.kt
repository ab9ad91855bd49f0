/*
 * Decodes an image Uri into one Bitmap through ImageOptimizer at its default target size. The
 * result comes as an Observable that emits an error when decoding fails.
 */
package com.dramebex.hole19.common.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import hole19.sharedLegacy.logging.Log
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

class LowQualityUriToBitmapConverter(val context: Context) {

    fun convert(uri: Uri): Observable<Bitmap> {

        return Observable.create<Bitmap> { emitter ->
            try {
                val imageOptimizer = ImageOptimizer(context)
                val bitmap = runBlocking { imageOptimizer.handle(uri) }
                if (bitmap != null) {
                    // A null result from handle() is turned into an error, and any thrown
                    // exception is logged before it is sent downstream.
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
