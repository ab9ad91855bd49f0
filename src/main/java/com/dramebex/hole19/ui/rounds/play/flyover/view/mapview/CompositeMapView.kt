/*
 * Shows a zoomable primary image with one overlay image pinned to it by geographic corner
 * coordinates. setupWith reads both bitmaps from files. addPrimaryImage records the primary
 * image's corner coordinates and fit scale. addSecondaryImage waits for layout, then works out the
 * overlay's size relative to the primary image. Each matrix change from the attacher runs
 * adjustPositionsAndScale, which moves and scales the overlay and notifies the listener. All
 * conversions between coordinates, primary-image pixels and view points read primaryImageData, so
 * they only give meaningful results after addPrimaryImage has run.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.mapview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.photoview.PhotoView
import com.dramebex.hole19.ui.rounds.play.flyover.photoview.PhotoViewAnimationListener
import com.dramebex.hole19.ui.rounds.play.flyover.photoview.PhotoViewAttacher
import hole19.core.files.FileUtils
import hole19.location.FlyoverMapCoordinatesConverter
import hole19.location.models.Coordinate
import hole19.location.models.PixelPoint
import hole19.location.models.ViewPoint
import kotlin.math.abs

/**
 * Overlay views become further children of this FrameLayout, drawn above the primary image that
 * init adds first.
 */
class CompositeMapView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Both callbacks come from adjustPositionsAndScale: onChange after every repositioning pass,
     * and onReachingMinimumScale once each time the scale returns to the minimum.
     */
    interface MapChangesListener {
        fun onChange()
        fun onReachingMinimumScale()
    }

    /**
     * The defaults hold until addPrimaryImage replaces them. originalScale maps bitmap pixels to
     * view pixels at attacher scale 1, and height is the bitmap height in pixels.
     */
    class PrimaryImageData(
        val tlCoordinate: Coordinate = Coordinate(),
        val blCoordinate: Coordinate = Coordinate(),
        val originalScale: Float = 0.0f,
        val height: Double = 0.0
    )

    /**
     * tlPixelPoint is in primary-image pixel space with y counted up from the bottom edge, which
     * is why convertToViewPoint subtracts it from the height. scale is the overlay's view scale at
     * attacher scale 1.
     */
    class SecondaryImageData(
        val imageView: ImageView,
        val tlPixelPoint: PixelPoint,
        val scale: Float
    )

    var listener: MapChangesListener? = null

    /**
     * Both -1 values are MATCH_PARENT, so the primary image fills this layout.
     */
    private val primaryImage: PhotoView = PhotoView(context).apply {
        layoutParams = LayoutParams(-1, -1)
    }

    private val coordinateConverter = FlyoverMapCoordinatesConverter()
    private var primaryImageData =
        PrimaryImageData()
    /**
     * Holds at most one entry, because addSecondaryImage only adds when the list is empty.
     */
    private val secondaryImageDataList: ArrayList<SecondaryImageData> =
        arrayListOf()
    val photoViewAttacher: PhotoViewAttacher

    /**
     * Starts true, so onReachingMinimumScale cannot fire until the scale has first left the
     * minimum.
     */
    private var reachedMinimumScale = true
    /**
     * True between ACTION_DOWN and ACTION_UP/CANCEL. The scale listener copies it, so zooms made
     * while no finger is down leave isUserManuallyZooming false.
     */
    private var isUserInteracting = false
    var isUserManuallyZooming = false
        private set
    private var isDetachable = true

    init {
        addView(primaryImage)
        photoViewAttacher = CompositeMapViewAttacher(primaryImage).apply {
            // Every pan, zoom or animation step changes the matrix, so the overlay follows the
            // primary image continuously.
            matrixChangeListener = PhotoViewAttacher.OnMatrixChangedListener {
                adjustPositionsAndScale()
            }
            mScaleChangeListener = { scaleFactor, focusX, focusY ->
                isUserManuallyZooming = isUserInteracting
            }
        }
    }

    fun addPrimaryImage(bitmap: Bitmap, tlCoordinate: Coordinate, blCoordinate: Coordinate) {
        primaryImage.setImageBitmap(bitmap)
        // Displayed height over bitmap height. For example, a 1000 px tall bitmap shown 500 px
        // tall gives 0.5.
        val originalScale =
            (photoViewAttacher.displayRect.bottom - photoViewAttacher.displayRect.top) / bitmap.height.toDouble()
        primaryImageData = PrimaryImageData(
            tlCoordinate,
            blCoordinate,
            originalScale.toFloat(),
            bitmap.height.toDouble()
        )
        // Repositions any overlay already present against the new primary geometry.
        adjustPositionsAndScale()
    }

    private fun addSecondaryImage(
        bitmap: Bitmap,
        tlCoordinate: Coordinate,
        blCoordinate: Coordinate,
        onImageAdded: () -> Unit
    ) {
        // The view is added at once at its natural size; it stays unplaced until the pre-draw pass
        // below positions it.
        val imageToAdd = addSecondaryImageView(bitmap)
        // Both overlay corners are expressed in primary-image pixel space; their y difference is
        // the overlay's height in those pixels.
        val tlPixelPoint = coordinateConverter.convertToPixelPoint(
            coordinate = tlCoordinate,
            topLeftCoordinate = primaryImageData.tlCoordinate,
            bottomLeftCoordinate = primaryImageData.blCoordinate,
            pixelsPerMeter = primaryImageData.height
        )
        val blPixelPoint = coordinateConverter.convertToPixelPoint(
            coordinate = blCoordinate,
            topLeftCoordinate = primaryImageData.tlCoordinate,
            bottomLeftCoordinate = primaryImageData.blCoordinate,
            pixelsPerMeter = primaryImageData.height
        )
        // Measured sizes only exist after layout, so the scale is computed just before drawing.
        // The listener keeps returning true and retries on each frame until sizes and the display
        // rect are available, then removes itself.
        imageToAdd.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (imageToAdd.measuredHeight != 0 && imageToAdd.measuredWidth != 0 && photoViewAttacher.displayRect != null) {
                    val hScale =
                        imageToAdd.measuredWidth.toFloat() / bitmap.width.toFloat()
                    val vScale =
                        imageToAdd.measuredHeight.toFloat() / bitmap.height.toFloat()
                    // This is the factor the view applies to fit the bitmap, with upscaling
                    // ignored. For example, a 400x800 bitmap measured at 200x400 gives 0.5, so
                    // actualHeight is 400.
                    val actualFitScale = minOf(minOf(hScale, vScale), 1f)
                    val actualHeight = actualFitScale * bitmap.height
                    // Corner span over displayed height, then multiplied by the primary fit scale.
                    // For example, a 300 px span over 400 gives 0.75, and with a primary
                    // originalScale of 2 the result is 1.5.
                    val scale = ((tlPixelPoint.y - blPixelPoint.y) / actualHeight).toFloat()
                    val originalScale = scale * primaryImageData.originalScale
                    // Only the first overlay is recorded, so only that overlay is repositioned by
                    // adjustPositionsAndScale.
                    if (secondaryImageDataList.isEmpty()) {
                        secondaryImageDataList.add(
                            SecondaryImageData(
                                imageView = imageToAdd,
                                tlPixelPoint = tlPixelPoint,
                                scale = originalScale
                            )
                        )
                    }
                    adjustPositionsAndScale()
                    // Runs only after the overlay has been placed, which is how setupWith's
                    // completion waits for layout.
                    onImageAdded.invoke()
                    imageToAdd.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
        })
    }

    private fun addSecondaryImageView(bitmap: Bitmap): ImageView {
        return object : AppCompatImageView(context) {
            /**
             * Returning false lets gestures fall through to this layout's onTouchEvent and on to
             * the attacher.
             */
            override fun onTouchEvent(ev: MotionEvent?): Boolean {
                return false
            }
        }.apply {
            layoutParams = ViewGroup.LayoutParams(-2, -2)
            setImageBitmap(bitmap)
            adjustViewBounds = true
            addView(this)
        }
    }

    /**
     * Does nothing while the attacher has no display rect.
     */
    private fun adjustPositionsAndScale() {
        if (photoViewAttacher.displayRect != null) {
            secondaryImageDataList.forEach { secondaryImageData ->
                val originalScale = secondaryImageData.scale
                val secondaryImage = secondaryImageData.imageView
                val viewPoint = convertToViewPoint(secondaryImageData.tlPixelPoint)
                secondaryImage.x = viewPoint.x
                secondaryImage.y = viewPoint.y
                // A top-left pivot makes scaling grow from the point set as x and y, keeping the
                // overlay's top-left corner pinned to its coordinate.
                secondaryImage.pivotX = 0f
                secondaryImage.pivotY = 0f
                secondaryImage.scaleX = originalScale * this.scale
                secondaryImage.scaleY = originalScale * this.scale
            }
            val isAtMinimumScale = photoViewAttacher.isAtMinimumScale()
            // This is edge detection. Zooming in clears the flag, and returning to the minimum
            // sets it and fires the callback exactly once per return.
            if (isAtMinimumScale && !reachedMinimumScale) {
                reachedMinimumScale = true
                listener?.onReachingMinimumScale()
            }
            if (reachedMinimumScale) {
                reachedMinimumScale = isAtMinimumScale
            }
            listener?.onChange()
        }
    }

    fun animateScaleAndCenterAt(
        viewPointToCenterAt: ViewPoint,
        scaleLevelToSet: Float,
        animationEndListener: (() -> Unit)? = null
    ) {
        val displayRect = photoViewAttacher.displayRect
        displayRect?.let {
            // Converts the target's distance from the image's top-left into scale-1 units. For
            // example, a target x of 600 with left 200 at scale 2 gives 200.
            val leftShift = (viewPointToCenterAt.x - displayRect.left) / scale
            val topShift = (viewPointToCenterAt.y - displayRect.top) / scale
            photoViewAttacher.scaleAndCenterAt(
                scaleLevelToSet,
                leftShift,
                topShift,
                animationEndListener?.let {
                    // Adapts the optional lambda to the attacher's listener interface; with no
                    // lambda, null is passed.
                    object : PhotoViewAnimationListener {
                        override fun onAnimationEnd() {
                            it.invoke()
                        }
                    }
                })
        }
    }

    fun animateScaleToMaximumAndCenterAt(
        viewPointToCenterAt: ViewPoint,
        animationEndListener: (() -> Unit)? = null
    ) {
        animateScaleAndCenterAt(
            viewPointToCenterAt, photoViewAttacher.maximumScale,
            animationEndListener
        )
    }

    fun animateScaleToMinimumAndCenterAt(
        viewPointToCenterAt: ViewPoint,
        animationEndListener: (() -> Unit)? = null
    ) {
        animateScaleAndCenterAt(
            viewPointToCenterAt, photoViewAttacher.minimumScale,
            animationEndListener
        )
    }

    fun centerAt(viewPointToCenterAt: ViewPoint) {
        // This is the translation that brings the target to the view centre. For example, a width
        // of 1000 with a target x of 300 shifts by +200. Integer width is halved before the
        // subtraction.
        val xViewShift = width / 2 - viewPointToCenterAt.x
        val yViewShift = height / 2 - viewPointToCenterAt.y
        photoViewAttacher.setTranslate(xViewShift, yViewShift)
    }

    /**
     * Inverse of convertToViewPoint. The view offset from the image's top-left is divided by the
     * total scale to get bitmap pixels, and y is then flipped to count from the bottom. Returns a
     * default Coordinate while there is no display rect.
     */
    fun convertToCoordinatePoint(viewPoint: ViewPoint): Coordinate {
        val primaryImageOriginalScale = primaryImageData.originalScale
        val displayRect =
            photoViewAttacher.displayRect ?: return Coordinate()
        val xImageShift = (viewPoint.x - displayRect.left)
        val yImageShift = (viewPoint.y - displayRect.top)
        val x = xImageShift / (scale * primaryImageOriginalScale)
        val y = (yImageShift / (scale * primaryImageOriginalScale))
        return coordinateConverter.convertToCoordinatePoint(
            PixelPoint(x.toDouble(), primaryImageData.height - y),
            primaryImageData.tlCoordinate,
            primaryImageData.blCoordinate,
            primaryImageData.height
        )
    }

    /**
     * Returns a default ViewPoint while there is no display rect. x is left plus pixels times
     * total scale; y is flipped from bottom-up pixels to top-down view space.
     */
    private fun convertToViewPoint(pixelPoint: PixelPoint): ViewPoint {
        val currentScale = scale
        val displayRect = photoViewAttacher.displayRect ?: return ViewPoint()
        val primaryImageOriginalScale = primaryImageData.originalScale
        val x =
            displayRect.left + pixelPoint.x * primaryImageOriginalScale * currentScale
        val y =
            (displayRect.top + (primaryImageData.height - pixelPoint.y) * primaryImageOriginalScale * currentScale)
        return ViewPoint(x.toFloat(), y.toFloat())
    }

    fun convertToViewPoint(coordinate: Coordinate): ViewPoint {
        // Locks on this view for the conversion; other members do not take the same lock.
        return synchronized(this) {
            val pixelPoint = coordinateConverter.convertToPixelPoint(
                coordinate = coordinate,
                topLeftCoordinate = primaryImageData.tlCoordinate,
                bottomLeftCoordinate = primaryImageData.blCoordinate,
                pixelsPerMeter = primaryImageData.height
            )

            return@synchronized convertToViewPoint(pixelPoint)
        }
    }

    // Falls back to 1 when the attacher reports a non-finite scale.
    val scale: Float
        get() {
            return if (abs(photoViewAttacher.scale) <= Float.MAX_VALUE) photoViewAttacher.scale else {
                1f
            }
        }

    fun getZoomFraction(): Float {
        val currentScale = scale
        val maxScale = photoViewAttacher.maximumScale
        val minScale = photoViewAttacher.minimumScale
        // Gives 0 at the minimum and 1 at the maximum; for example, min 1, max 3 and scale 1.5
        // give 0.25. Equal min and max divide by zero.
        return (currentScale - minScale) / (maxScale - minScale)
    }

    fun isDefaultScale(): Boolean {
        // Exact float comparison, so a scale of 1.0001 after an animation counts as not default.
        return scale == 1f
    }

    fun isDetachable(detachable: Boolean) {
        isDetachable = detachable
        // Passes the flag on to the primary image as well.
        primaryImage.isDetachable(detachable)
    }

    fun maxScale(): Float {
        return photoViewAttacher.maximumScale
    }

    fun minScale(): Float {
        return photoViewAttacher.minimumScale
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the listener and image bitmaps only when detachable; otherwise the view keeps
        // them for reattachment.
        if (isDetachable) {
            listener = null
            primaryImage.setImageBitmap(null)
            children.forEach {
                if (it is ImageView) {
                    it.setImageBitmap(null)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The flags are updated before the event reaches the attacher, so scale callbacks fired by
        // this event see the current interaction state.
        when (event.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                isUserInteracting = false
                isUserManuallyZooming = false
            }
            MotionEvent.ACTION_DOWN -> isUserInteracting = true
        }
        photoViewAttacher.onTouch(primaryImage, event)
        return super.onTouchEvent(event)
    }

    fun resetScale() {
        // Restores the levels 1, 1.75 and 3, then jumps to the new minimum of 1.
        photoViewAttacher.setScaleLevels(1.0f, 1.75f, 3.0f)
        scaleToMinimum()
    }

    fun scaleToMaximum() {
        photoViewAttacher.setScale(photoViewAttacher.maximumScale)
    }

    fun scaleToMinimum() {
        photoViewAttacher.setScale(photoViewAttacher.minimumScale)
    }

    fun setScaleLevels(minimumScaleLevel: Float, mediumScaleLevel: Float, maximumScaleLevel: Float) {
        photoViewAttacher.setScaleLevels(
            minimumScaleLevel,
            mediumScaleLevel,
            maximumScaleLevel
        )
    }

    fun setZoomEnabled(enabled: Boolean) {
        photoViewAttacher.setZoomable(enabled)
    }

    /**
     * If the primary bitmap cannot be read it is skipped, and the green image is still tried.
     * onSetupDone runs immediately when there is no green image or it cannot be read; otherwise it
     * runs after the overlay is placed.
     */
    fun setupWith(hole: FlyoverHoleUi, onSetupDone: () -> Unit) {
        val primaryImageBitmap = FileUtils.readFileAsBitmap(context, hole.overviewImage.url)
        primaryImageBitmap?.let {
            this.addPrimaryImage(
                it,
                hole.overviewImage.topLeftCoordinate,
                hole.overviewImage.bottomLeftCoordinate
            )
        }
        val secondaryImage = hole.greenImage
        if (secondaryImage == null) {
            onSetupDone.invoke()
            return
        }
        val bitmap = FileUtils.readFileAsBitmap(context, secondaryImage.url)
        bitmap ?: run {
            onSetupDone.invoke()
            return
        }
        this.addSecondaryImage(
            bitmap,
            secondaryImage.topLeftCoordinate,
            secondaryImage.bottomLeftCoordinate,
            onSetupDone
        )
    }
}
