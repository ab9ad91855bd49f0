/*
 * Converts between Bitmaps, files and Wearable Assets off the main thread. A file is decoded to a
 * Bitmap, re-encoded as PNG bytes and wrapped in an Asset; in the other direction the Asset's file
 * descriptor is fetched through the DataClient and its stream decoded back to a Bitmap.
 */
package hole19.wcp.utils.files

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
    suspend fun createAssetFromBitmap(bitmap: Bitmap) = withContext(Dispatchers.Default) {
        val byteStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 doesn't change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
        Asset.createFromBytes(byteStream.toByteArray())
    }

    @Throws(FileNotFoundException::class)
    suspend fun createAssetFromFile(file: File): Asset = createAssetFromBitmap(readFileAsBitmap(file))

    suspend fun loadBitmapFromAsset(
        client: DataClient,
        asset: Asset
    ): Bitmap? = withContext(Dispatchers.Default) {
        // Cancellation is propagated; any other failure yields a null bitmap
        val response = try {
            // Tasks.await blocks this worker thread until the descriptor arrives or the task
            // fails.
            Result.success(Tasks.await(client.getFdForAsset(asset)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val fdResponse = response.getOrNull()
        // A failed lookup leaves fdResponse null, so no stream is opened and the result is null.
        try {
            fdResponse?.inputStream?.use {
                BitmapFactory.decodeStream(it)
            }
        } finally {
            // Runs even when decoding throws, so the descriptor is always handed back.
            fdResponse?.release()
        }
    }

    @Throws(FileNotFoundException::class)
    private suspend fun readFileAsBitmap(file: File): Bitmap = withContext(Dispatchers.Default) {
        // A missing file throws rather than returning null, matching the non-null Bitmap return
        // type.
        if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else throw FileNotFoundException()
    }
}
