/*
 * Loads an image from a content Uri and shrinks it to fit inside finalImageWidth by
 * finalImageHeight pixels. handle reads only the image bounds first and lets calculateInSampleSize
 * pick a power-of-two decode step. It then decodes at that reduced size and passes the bitmap
 * through toBitmapWithProperOrientation. Finally scaleBitmap does the exact resize, keeping the
 * aspect ratio. A failure to open or decode gives null rather than an exception.
 */
package com.dramebex.hole19.common.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import hole19.core.extensions.toBitmapWithProperOrientation
import hole19.sharedLegacy.logging.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageOptimizer(val context: Context) {
    /**
     * These limits are read on each handle call and default to 400 pixels per side.
     */
    var finalImageWidth = 400
    var finalImageHeight = 400

    /**
     * Doubles the step from 1 while half of each side, divided by the step, still exceeds the
     * requested side. Example: 4000x3000 against 400x400 gives halves of 2000 and 1500; step 2
     * leaves 1000 and 750, then step 4 leaves 375, which fails, so 4 is returned. An image already
     * inside the box keeps 1.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }


    suspend fun handle(uri: Uri): Bitmap? {
        // Runs on the IO dispatcher. A failed or null open returns null, and use closes the
        // descriptor after both decodes.
        return withContext(Dispatchers.IO) {
            val parfd = try {
                context.contentResolver.openFileDescriptor(uri, "r")
            } catch (e: IOException) {
                Log.e("Unable to decode image", e)
                return@withContext null
            }
            if (parfd == null) {
                return@withContext null
            }
            try {
                parfd.use {
                    val fileDescriptor = it.fileDescriptor

                    // First decode with inJustDecodeBounds=true to check dimensions
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // With inJustDecodeBounds set, this call only fills outWidth and outHeight and
                    // allocates no pixels.
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)

                    // Calculate inSampleSize
                    options.inSampleSize = calculateInSampleSize(options, finalImageWidth, finalImageHeight)
                    // Reset so the second decode of the same descriptor returns pixels, at about
                    // 1/inSampleSize of each side.
                    options.inJustDecodeBounds = false
                    var bmp = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                    if (bmp != null) {
                        bmp = uri.toBitmapWithProperOrientation(context, bmp)
                    }


                    if (bmp != null) {
                        bmp = scaleBitmap(bmp, finalImageWidth, finalImageHeight)
                        Log.d("Successfully scaled bitmap - sampleSize:${options.outWidth}x${options.outHeight}; output:${bmp.width}x${bmp.height}")
                    }

                    bmp
                }
            } catch (e: IOException) {
                Log.e("Unable to decode image", e)
                null
            }
        }
    }

    /**
     * Fits src inside the box with integer math, never enlarging it. The width is capped first; if
     * the height still overflows, the size is recomputed from the height. Example: 750x1000 into
     * 400x400 gives 400x533, and since 533 exceeds 400 the result is 300x400. When no resize is
     * needed, the same bitmap is returned.
     */
    private fun scaleBitmap(src: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {

        val width = src.width
        val height = src.height

        val scaledWidth: Int
        val scaledHeight: Int

        if(width > reqWidth) {
            scaledWidth = reqWidth
            scaledHeight = scaledWidth * height / width

        } else {
            scaledWidth = width
            scaledHeight = height
        }

        return if(scaledHeight > reqHeight) {
            val finalHeight =  reqHeight
            val finalWidth = finalHeight * width / height
            if (width != finalWidth || height != finalHeight) {
                Bitmap.createScaledBitmap(src, finalWidth, finalHeight, true)
            } else {
                src
            }
        } else {
            if (width != scaledWidth || height != scaledHeight) {
                Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true)
            } else {
                src
            }
        }
    }
}
