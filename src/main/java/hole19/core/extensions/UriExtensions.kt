/*
 * Reads an image's EXIF orientation through the ContentResolver and uses it to turn the image
 * upright. getImageRotationAngle maps the tag to degrees. The icon and bitmap helpers call it
 * first and return their input unchanged when the angle is 0. On any exception both fall back to
 * the unrotated uri or bitmap.
 */
package hole19.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Icon
import android.media.ExifInterface
import android.net.Uri
import java.net.URLEncoder

/**
 * Form-encodes with UTF-8, so spaces become plus signs; null stays null.
 */
fun String?.asEncodedUrl(): String? {
    return this?.let {
        URLEncoder.encode(it, "UTF-8")
    }
}

fun Uri.getImageRotationAngle(context: Context): Int {
    // Throws when the resolver gives no stream; both callers below catch it.
    val getOrientation = context.getContentResolver().openInputStream(this)!!
    val ei = ExifInterface(getOrientation)
    val getOrientationValue: Int = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    getOrientation.close()
    // EXIF orientation to clockwise degrees; any other value, such as the mirrored ones, yields
    // 0.
    return when (getOrientationValue) {
        ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL -> 0
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}

// Rewrites the image behind this uri upright before wrapping it in an icon.
fun Uri.toIconWithProperOrientation(context: Context): Icon {
    return try {
        val rotationAngle = this.getImageRotationAngle(context)
        // Nothing to rotate, so the uri is wrapped without decoding the image.
        if (rotationAngle <= 0) {
            return Icon.createWithContentUri(this)
        }
        // The bitmap made from this matrix is sized to the rotated bounds, so 90 or 270 degrees
        // swaps width and height.
        val matrix = Matrix().apply {
            postRotate(rotationAngle.toFloat())
        }
        val inputStream = context.contentResolver.openInputStream(this)
        val source = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()
        val bitmap = Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
        // Writes the rotated image back over the uri as a JPEG at quality 100; Bitmap.compress
        // writes no EXIF tags, so a later call reads an angle of 0.
        context.contentResolver.openOutputStream(this)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        Icon.createWithContentUri(this)
    } catch (e: Exception) {
        Icon.createWithContentUri(this)
    }
}

/**
 * Rotates an already decoded bitmap by the uri's EXIF angle into a new bitmap, or returns the same
 * bitmap when no turn is needed or reading fails.
 */
fun Uri.toBitmapWithProperOrientation(context: Context, originalBitmap: Bitmap): Bitmap {
    return try {
        val rotationAngle = this.getImageRotationAngle(context)
        if (rotationAngle <= 0) {
            return originalBitmap
        }
        val matrix = Matrix().apply {
            setRotate(rotationAngle.toFloat())
        }
        Bitmap.createBitmap(
            originalBitmap,
            0,
            0,
            originalBitmap.width,
            originalBitmap.height,
            matrix,
            true
        )
    } catch (e: Exception) {
        originalBitmap
    }
}
