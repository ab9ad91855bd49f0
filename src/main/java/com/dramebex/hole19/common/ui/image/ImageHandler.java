package com.dramebex.hole19.common.ui.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a picked or drawn bitmap into the JPEG bytes that are uploaded or written to a file, and
 * names such files by the time they were made.
 */
public class ImageHandler {

    private static final int JPEG_QUALITY = 80;

    /**
     * The bitmap compressed as JPEG; null when the bitmap can't be compressed (e.g. recycled).
     */
    public byte[] compressAndSaveToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
            return null;
        }
        return stream.toByteArray();
    }

    /**
     * e.g. "hole19_20240131_142500.jpg" for an image made on 31 January 2024 at 14:25:00.
     */
    public static String getTimestampFilename() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return "hole19_" + timeStamp + ".jpg";
    }
}
