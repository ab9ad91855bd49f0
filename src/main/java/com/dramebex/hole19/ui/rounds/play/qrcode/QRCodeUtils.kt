/*
 * Renders a text payload as a QR code bitmap with a logo over its centre and puts it on an
 * ImageView. generateAndSet checks whether the view already has a size. If it does not, it waits
 * for one layout pass, then calls generate with the view's width and height. generate encodes with
 * high error correction, turns the matrix into black and white pixels, scales the logo to a fifth
 * of the code's width, and hands both to addLogoToQRCode, which paints a white square behind the
 * logo before drawing it. A WriterException is logged and yields null, so the view keeps its
 * previous image.
 */
package com.dramebex.hole19.ui.rounds.play.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dramebex.hole19.R
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.logging.Log

object QRCodeUtils {

    /**
     * Fraction of the QR bitmap's width used for each side of the square logo; a 500 px wide code
     * gets a 100 by 100 logo.
     */
    const val LOGO_SIZE_RATIO = 0.2f

    /**
     * Will set the QR code on the [imageView], sized to the view's width/height.
     * Can be called without the imageView being laid out.
     */
    fun generateAndSet(url: String, imageView: ImageView) {
        // A view that is laid out but still has a layout pending may yet change size, so it is
        // treated like an unmeasured view and left to the listener below.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            val logoDrawable = imageView.context.getDrawable(R.drawable.logo_qr_code)!!
            generate(url, logoDrawable, imageView.width, imageView.height)?.let {
                imageView.setImageBitmap(it)
            }
        } else {
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the code is built once, on the first layout change, and not
                    // again on later resizes.
                    v.removeOnLayoutChangeListener(this)
                    val logoDrawable = imageView.context.getDrawable(R.drawable.logo_qr_code)!!
                    generate(url, logoDrawable, imageView.width, imageView.height)?.let {
                        imageView.setImageBitmap(it)
                    }
                }

            })
        }
    }

    fun generate(url: String, drawable: Drawable, desiredWidth: Int, desiredHeight: Int): Bitmap? {
        return try {
            val hintMap = hashMapOf<EncodeHintType, Any>()
            // Set a high error correction level as we're adding the logo over the QR
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            val qrCodeWriter = MultiFormatWriter()
            // The matrix is produced at the requested width and height, which is what lets the
            // bitmap built from it fill the view.
            val bitMatrix: BitMatrix = qrCodeWriter.encode(
                url,
                BarcodeFormat.QR_CODE,
                desiredWidth,
                desiredHeight,
                hintMap
            )

            val qrCodeBitmap = createBitmapFromMatrix(bitMatrix)
            val logoBitmap = drawableToBitmap(drawable)

            // Only the width sets the logo size, so the logo stays square even when the view is
            // not; it is scaled without filtering.
            val logoSize = (qrCodeBitmap.width * LOGO_SIZE_RATIO).toInt()
            val resizedLogoBitmap = Bitmap
                .createScaledBitmap(logoBitmap, logoSize, logoSize, false)

            addLogoToQRCode(qrCodeBitmap, resizedLogoBitmap)
        } catch (ex: WriterException) {
            Log.e("Error generating QR code for data: $url", ex, true)

            null
        }

    }

    fun createBitmapFromMatrix(matrix: BitMatrix): Bitmap {
        val w = matrix.width
        val h = matrix.height

        // RGB_565 has no alpha channel, which is enough for pure black and white modules.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565) // QR code image size
        for (x in 0 until w) {
            // Each pixel is set one at a time: a set module becomes black, any other becomes
            // white.
            for (y in 0 until h) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    fun addLogoToQRCode(qrCodeBitmap: Bitmap, logoBitmap: Bitmap): Bitmap {
        // A new bitmap of the same size and config receives the drawing, so the input bitmap is
        // not drawn on; ARGB_8888 is used when the config is null.
        val finalQRCodeBitmap =
            Bitmap.createBitmap(
                qrCodeBitmap.width,
                qrCodeBitmap.height,
                qrCodeBitmap.config ?: Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(finalQRCodeBitmap)
        canvas.drawBitmap(qrCodeBitmap, 0f, 0f, null)

        // Top-left corner that centres the logo; a 500 px code with a 100 px logo gives 200, 200.
        val centerX = (qrCodeBitmap.width - logoBitmap.width) / 2f
        val centerY = (qrCodeBitmap.height - logoBitmap.height) / 2f

        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
        }.also {
            // The white backing reaches 2 dp past each logo edge so dark modules do not touch the
            // logo; zero corner radii make it a plain rectangle.
            val paddingDp = 2
            val paddingPx = paddingDp.dpToPxF.toInt()
            canvas.drawRoundRect(
                centerX - paddingPx,
                centerY - paddingPx,
                centerX + logoBitmap.width + paddingPx,
                centerY + logoBitmap.height + paddingPx,
                0f,
                0f,
                it
            )
        }

        canvas.drawBitmap(logoBitmap, centerX, centerY, null)

        return finalQRCodeBitmap
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB bitmap, so it needs a drawable with
     * a positive intrinsic width and height.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
