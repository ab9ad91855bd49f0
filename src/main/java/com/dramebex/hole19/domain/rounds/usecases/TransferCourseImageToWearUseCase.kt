/*
 * Prepares one hole's flyover image for a paired watch and sends it through the Wearable Data
 * Layer. The image file is read from local course storage, decoded and downscaled by
 * optimiseImage, then wrapped as an Asset. That Asset goes into a put request together with the
 * hole's sequence, course version and latitude/longitude bounds. The request path depends on the
 * watch's minimum protocol version.
 */
package com.dramebex.hole19.domain.rounds.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.android.gms.wearable.DataClient
import com.dramebex.hole19.domain.rounds.models.FlyoverHole

import hole19.core.flow.H19FlowDispatchers
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.utils.files.CourseImageFileManager
import hole19.wcp.api.WcpPath
import hole19.wcp.utils.extensions.DataRequestUtil
import hole19.wcp.utils.files.AssetUtils

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.withContext

class TransferCourseImageToWearUseCase @Inject constructor(
    private val courseImageFileManager: CourseImageFileManager,
    private val dataClient: DataClient,
    private val dispatchers: H19FlowDispatchers
) {

    companion object {
        /**
         * Multiplier on the watch display width that gives the tallest bitmap height allowed to be
         * sent.
         */
        const val MAXIMUM_FLYOVER_ZOOM_SCALE = 3f
        const val DEFAULT_WEAR_MAXIMUM_IMAGE_HEIGHT = 1080
        /**
         * Watches whose minimum protocol is at or below this value receive every hole on one
         * shared path.
         */
        const val TEMPORARY_WEAR_MIN_PROTOCOL_VERSION = 29
    }

    suspend operator fun invoke(
        hole: FlyoverHole,
        wearDisplayWidth: Int,
        wearMinProtocol: Int,
    ) {
        // File reading, decoding, scaling and the put request all run on the IO dispatcher.
        withContext(dispatchers.io) {
            Log.v("Decoding hole sequence: ${hole.holeSequence} with path ${hole.imagePath}")
            val imageFile = courseImageFileManager.getCourseImageFile(hole.imagePath).absolutePath
            val bitmap = optimiseImage(imageFile, wearDisplayWidth)
            val bitmapAsset = AssetUtils.createAssetFromBitmap(bitmap)

            Log.v("Wear min protocol version: $wearMinProtocol")
            // Older wear protocols expect a single path without the hole sequence suffix
            val path = when {
                // For example, protocol 29 uses the bare path, so each hole replaces the previous
                // data item. Protocol 30 adds "/<holeSequence>", which keeps one item per hole.
                wearMinProtocol <= TEMPORARY_WEAR_MIN_PROTOCOL_VERSION -> WcpPath.FromHandheld.TransferMaps.getPath()
                else -> "${WcpPath.FromHandheld.TransferMaps.getPath()}/${hole.holeSequence}"
            }
            val putDataRequest = DataRequestUtil.createPutDataRequest(
                path = path,
                onDataMap = { map ->
                    map.putAsset("holeImage", bitmapAsset)
                    map.putInt("holeSequence", hole.holeSequence)
                    map.putLong("courseVersionId", hole.courseVersion)
                    map.putDouble("lowerLongitude", hole.lowerLongitude)
                    map.putDouble("lowerLatitude", hole.lowerLatitude)
                    map.putDouble("upperLatitude", hole.upperLatitude)
                    map.putDouble("upperLongitude", hole.upperLongitude)
                    map.putLong("timestamp", DateUtils.now().time)
                }
            )
            Log.d("Send data message for $path")
            // The returned Task is not awaited, so invoke finishes before delivery is confirmed.
            dataClient.putDataItem(putDataRequest)
        }
    }

    /**
     * Caps the height at display width times the zoom scale and keeps the aspect ratio. Images
     * already within the cap are never upscaled.
     */
    private fun optimiseImage(filePath: String, wearDisplayWidth: Int) : Bitmap {
        val original = BitmapFactory.decodeFile(filePath)
        val originalWidth = original.width
        val originalHeight = original.height

        // Scale height to the device width times the zoom scale, keeping the aspect ratio
        val adjustedHeight = min(originalHeight, (wearDisplayWidth * MAXIMUM_FLYOVER_ZOOM_SCALE).toInt())
        // For example, a 454-pixel display gives a cap of 1362. A 1000x2000 image has ratio 0.5
        // and becomes 681x1362.
        val ratio = originalWidth / originalHeight.toFloat()
        val adjustedWidth = (adjustedHeight * ratio).toInt()

        Log.v("Optimising flyover image to $wearDisplayWidth pixel device. Result: ${adjustedWidth}x$adjustedHeight")
        // Passing false turns off bilinear filtering, so scaling uses nearest-neighbour sampling.
        return Bitmap.createScaledBitmap(original, adjustedWidth, adjustedHeight, false)
    }
}
