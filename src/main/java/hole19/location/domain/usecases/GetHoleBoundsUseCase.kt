/*
 * Computes map bounds for a hole from a flyover image stored in the app's files directory. build
 * hands off to calculateHoleBounds, which loads the bitmap through readFile on the IO dispatcher
 * and keeps only its width and height. It insets the image's four corners by dp margins and
 * converts each inset corner to a geographic coordinate, using the player and tee locations as
 * anchors. The bounds are the box around the four converted corners. A missing or undecodable
 * image gives null bounds.
 */
package hole19.location.domain.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.dpToPxF
import hole19.location.FlyoverMapCoordinatesConverter
import hole19.location.models.Coordinate
import hole19.location.models.PixelPoint
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The application context is used only to resolve image paths under filesDir.
 */
class GetHoleBoundsUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The converter is created on first use and reused for later calls.
     */
    private val coordinatesConverter by lazy { FlyoverMapCoordinatesConverter() }

    companion object {
        /**
         * Margins are in dp and are truncated to whole pixels before the corners are inset.
         */
        const val HORIZONTAL_MARGIN = 16
        const val VERTICAL_MARGIN = 24
    }

    /**
     * map is a path relative to the files directory, and the tee location becomes the target
     * anchor of the conversion.
     */
    suspend fun build(
        playerLocation: Coordinate,
        teeLocation: Coordinate,
        map: String
    ): LatLngBounds? = calculateHoleBounds(
        playerLocation = playerLocation,
        targetLocation = teeLocation,
        map = map,
    )


    private suspend fun calculateHoleBounds(
        playerLocation: Coordinate,
        targetLocation: Coordinate,
        map: String
    ): LatLngBounds? {

        val imgHeight: Double
        val imgWidth: Double

        // If readFile gives null, the whole function returns null. Otherwise only the bitmap's
        // dimensions are kept.
        with(readFile(map)) {
            this ?: return null
            imgHeight = height.toDouble()
            imgWidth = width.toDouble()
        }

        // For example, at density 2.0 the margins become 32 and 48 px, so on a 1080x1920 image the
        // inset corners span x 32..1048 and y 48..1872.
        val horizontalMargin: Double = HORIZONTAL_MARGIN.dpToPxF.toInt().toDouble()
        val verticalMargin: Double = VERTICAL_MARGIN.dpToPxF.toInt().toDouble()

        // Pixel points are image coordinates with y counted from the top edge, so the top corners
        // use y equal to the margin.
        val topLeft = PixelPoint(
            x = horizontalMargin,
            y = verticalMargin
        )

        val bottomLeft = PixelPoint(
            x = horizontalMargin,
            y = imgHeight - verticalMargin
        )

        val bottomRight = PixelPoint(
            x = imgWidth - horizontalMargin,
            y = imgHeight - verticalMargin
        )

        val topRight = PixelPoint(
            x = imgWidth - horizontalMargin,
            y = verticalMargin
        )

        // Convert to Coordinate

        val topLeftCoordinate = coordinatesConverter.convertToCoordinatePoint(
            pixelPoint = bottomLeft,
            topLeftCoordinate = playerLocation,
            bottomLeftCoordinate = targetLocation,
            pixelsPerMeter = imgHeight
        )

        // All four conversions share the same player and target anchors and pass the image height
        // as pixelsPerMeter, so the results differ only by pixel point.
        val bottomLeftCoordinate = coordinatesConverter.convertToCoordinatePoint(
            pixelPoint = topLeft,
            topLeftCoordinate = playerLocation,
            bottomLeftCoordinate = targetLocation,
            pixelsPerMeter = imgHeight
        )

        val bottomRightCoordinate = coordinatesConverter.convertToCoordinatePoint(
            pixelPoint = bottomRight,
            topLeftCoordinate = playerLocation,
            bottomLeftCoordinate = targetLocation,
            pixelsPerMeter = imgHeight
        )

        val topRightCoordinate = coordinatesConverter.convertToCoordinatePoint(
            pixelPoint = topRight,
            topLeftCoordinate = playerLocation,
            bottomLeftCoordinate = targetLocation,
            pixelsPerMeter = imgHeight
        )

        // The builder grows to the smallest box holding every included point, so the order of the
        // include calls does not change the result.
        val boundsBuilder = LatLngBounds.builder()

        boundsBuilder.include(LatLng(topLeftCoordinate.latitude, topLeftCoordinate.longitude))
        boundsBuilder.include(LatLng(bottomRightCoordinate.latitude, bottomRightCoordinate.longitude))
        boundsBuilder.include(LatLng(topRightCoordinate.latitude, topRightCoordinate.longitude))
        boundsBuilder.include(LatLng(bottomLeftCoordinate.latitude, bottomLeftCoordinate.longitude))

        return boundsBuilder.build()

    }

    /**
     * The file is read and decoded on the IO dispatcher so the caller's thread is not blocked.
     */
    private suspend fun readFile(filepath: String): Bitmap? {
        return withContext(Dispatchers.IO) {

            // Cancellation is rethrown, any other failure is logged and yields null
            val result = try {
                val file = File(context.filesDir, filepath)

                // A missing file is logged and returns null directly, without going through
                // Result.
                if (!file.exists()) {
                    Log.e(this::class.java.name, "Image does not exist. Img filename: $filepath")
                    return@withContext null
                }

                // This checks for cancellation before the costly decode. The CancellationException
                // it throws is rethrown by the first catch, so cancellation propagates instead of
                // being logged.
                ensureActive()

                Result.success(BitmapFactory.decodeFile(file.absolutePath))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other Throwable, including errors raised while decoding, becomes a failure.
                Result.failure(e)
            }

            // Only failures are logged. A decode that returns null passes through as null without
            // a log entry.
            return@withContext result.onFailure {
                Log.e(this::class.java.name, "Error loading image. Img filename: $filepath", it)
            }.getOrNull()
        }
    }

}
