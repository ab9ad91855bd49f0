package com.dramebex.hole19.ui.rounds.common.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.drawToBitmap
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardView
import hole19.core.files.FileUtils
import hole19.core.files.ImageFileWriter
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns round views (photo overlay, scorecard, total score) into JPEG files in the app's cache and
 * shares them through the file provider. Each share type has one file, overwritten by the next
 * share of that type and removed by [cleanUp] / [deleteCachedImages].
 */
class RoundImageShare @Inject constructor(
    @Named("internalCacheImageWriter") private val imageFileWriter: ImageFileWriter,
) {

    enum class ShareType(val filename: String) {
        OVERLAY("round_share_overlay.jpg"),
        SCORECARD("round_share_scorecard.jpg"),
        SCORE("round_share_score.jpg"),
    }

    /**
     * Draws the view (it must be laid out) and writes it to the file of [shareType]; throws
     * IOException when the file can't be written.
     */
    suspend fun createUriForView(view: View, shareType: ShareType): Uri {
        val bitmap = withContext(Dispatchers.Main) { view.drawToBitmap() }
        return writeBitmap(view.context, bitmap, shareType)
    }

    suspend fun shareViewAsBitmap(
        view: View,
        intentLauncher: ActivityResultLauncher<Intent>,
        shareType: ShareType,
    ) {
        val uri = createUriForView(view, shareType)
        intentLauncher.launch(buildImageShareIntent(view.context, uri))
    }

    suspend fun buildShareIntent(view: View): Intent =
        buildImageShareIntent(view.context, createUriForView(view, ShareType.OVERLAY))

    /**
     * The scorecard drawn off screen for sharing, with [photo] on it when given; null when its
     * image can't be written.
     */
    suspend fun buildShareScorecardIntent(data: RoundSummaryScorecardData, photo: Bitmap?): Intent? {
        val context: Context = H19Application.instance
        // The scorecard is a Material card: drawn off screen, it takes the app's theme (the application context has none).
        val view = RoundSummaryScorecardView.shareableView(ContextThemeWrapper(context, R.style.AppTheme), data, icon = photo?.let { Icon.createWithBitmap(it) })
        return try {
            buildImageShareIntent(context, createUriForView(view, ShareType.SCORECARD))
        } catch (e: IOException) {
            null
        }
    }

    suspend fun buildShareTotalScoreIntent(bitmap: Bitmap): Intent {
        val context: Context = H19Application.instance
        return buildImageShareIntent(context, writeBitmap(context, bitmap, ShareType.SCORE))
    }

    suspend fun cleanUp() {
        ShareType.entries.forEach { imageFileWriter.deleteFileAsync(it.filename) }
    }

    suspend fun deleteCachedImages() = cleanUp()

    private suspend fun writeBitmap(context: Context, bitmap: Bitmap, shareType: ShareType): Uri {
        val path = imageFileWriter.writeContentToFileAsync(bitmap, shareType.filename)
            ?: throw IOException("Could not write the ${shareType.name.lowercase()} share image")
        return FileUtils.getUriForFile(context, context.packageName, File(path))
    }

    private fun buildImageShareIntent(context: Context, uri: Uri): Intent {
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, context.getString(R.string.general_share))
    }
}
