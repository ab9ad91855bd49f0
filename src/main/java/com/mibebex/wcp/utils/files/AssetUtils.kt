/*
 * Converts between bitmaps, files and Wearable Assets, doing the decoding and encoding on the
 * Default dispatcher. A file is decoded to a bitmap and then re-encoded as PNG bytes into an
 * Asset. The reverse path asks the DataClient for the asset's file descriptor and decodes its
 * stream.
 */
package com.mibebex.wcp.utils.files

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AssetUtils {
    suspend fun createAssetFromBitmap(bitmap: Bitmap): Asset = withContext(Dispatchers.Default) {
        ByteArrayOutputStream().let {
            // PNG is lossless, so the quality value 100 has no effect, and the whole image is held
            // in memory as one byte array.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            Asset.createFromBytes(it.toByteArray())
        }
    }

    suspend fun createAssetFromFile(file: File): Asset {
        return readFileAsBitmap(file).let { createAssetFromBitmap(it) }
    }

    suspend fun loadBitmapFromAsset(dataClient: DataClient, asset: Asset): Bitmap? =
        withContext(Dispatchers.Default) {
            // Cancellation propagates; any other failure yields a null bitmap
            val response = try {
                // Tasks.await blocks the current thread until the lookup finishes.
                Result.success(Tasks.await(dataClient.getFdForAsset(asset)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A failed lookup, a missing stream or data that cannot be decoded all end in a null
            // bitmap.
            response.getOrNull()?.inputStream?.use {
                BitmapFactory.decodeStream(it)
            }
        }

    suspend fun readFileAsBitmap(file: File): Bitmap = withContext(Dispatchers.Default) {
        if (!file.exists()) {
            throw FileNotFoundException()
        }

        BitmapFactory.decodeFile(file.absolutePath)
    }
}
