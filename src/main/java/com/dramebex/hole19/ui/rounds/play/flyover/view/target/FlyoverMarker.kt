/*
 * Wraps a map-overlay view together with a screen position, and draw() places the view by setting
 * its x and y so that a chosen anchor sits on that position. Companion factories build each marker
 * kind with its view already set up. PinPoint views are made square, and the same helper that
 * creates them later resizes and re-icons them in place. Callers set position and then call
 * draw(). hitRect() and getBitmap() read whatever layout the view has at that moment.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import com.dramebex.hole19.R
import hole19.core.extensions.dimen
import hole19.core.extensions.dpToPxF
import hole19.location.models.ViewPoint
import hole19.ui.extensions.onClickPreventMultiTaps
import hole19.ui.extensions.toGone

abstract class FlyoverMarker<out T : View>(val view: T, var position: ViewPoint = ViewPoint()) {

    companion object {
        @DimenRes val PINPOINT_MARKER_RADIUS = R.dimen.flyover_pinpoint_radius
        @DrawableRes val playerCursorIc = R.drawable.ic_player_cursor
        @DrawableRes val playerPositionIc = R.drawable.ic_player_position
        @DrawableRes val greenSquaredIc: Int = R.drawable.ic_ds19_green
        @DrawableRes private val greenRoundedIc: Int = R.drawable.ic_green

        /**
         * Computed once, when the companion is first used, from 10dp. hitRect() adds this amount
         * to every side.
         */
        val touchAreaPadding = 10.dpToPxF.toInt()

        fun createPinPointMarker(
            context: Context,
            @DrawableRes iconRes: Int,
            @ColorRes colorRes: Int? = null
        ): PinPoint {
            val view = createOrUpdatePinPointView(context, iconRes, colorRes)
            return PinPoint(view)
        }

        /**
         * With a view given, it reuses that view and mutates its existing layout params to width x
         * width. Otherwise it builds a new PinPointView. The ripple color changes only when
         * colorRes is non-null, so an update without a color keeps the old one.
         */
        private fun createOrUpdatePinPointView(
            context: Context,
            @DrawableRes iconRes: Int,
            @ColorRes colorRes: Int? = null,
            width: Int = getDefaultMarkerSize(context),
            view: PinPointView? = null
        ): PinPointView {
            val newView = view?.let {
                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout at the new size.
                it.layoutParams = it.layoutParams.apply {
                    this.width = width
                    this.height = width
                }
                it
            } ?: PinPointView(context).apply {
                this.layoutParams = ViewGroup.LayoutParams(width, width)
            }

            newView.setDrawableResource(iconRes)
            colorRes?.let { newView.rippleColor = context.getColor(it) }
            return newView
        }

        fun createDoglegMarker(context: Context) = createPinPointMarker(context, R.drawable.ic_dogleg)
        fun createGreenMarker(context: Context) = createPinPointMarker(context, greenRoundedIc)
        fun createPlayerMarker(context: Context) = createPinPointMarker(context, playerPositionIc, R.color.ui_white)

        fun createShotDistanceMarker(
            context: Context,
            clubAbbreviation: String,
            distance: String,
            isPenalty: Boolean = false
        ): ShotLabelMarker {
            val view = ShotLabelMarkerView(context).apply {
                setClub(clubAbbreviation)
                // A penalty shot shows the penalty state in place of the distance, so the distance
                // argument is unused then.
                if (isPenalty) {
                    setAsPenalty()
                } else {
                    setDistance(distance)
                }
            }
            return ShotLabelMarker(view)
        }

        fun createPuttsShotMarker(
            context: Context,
            clubAbbreviation: String,
            putts: Int
        ): ShotLabelMarker {
            val view = ShotLabelMarkerView(context).apply {
                setClub(clubAbbreviation)
                setPutts(putts)
            }
            return ShotLabelMarker(view)
        }

        fun createPlayByPlayEndOfHoleMarker(context: Context): PlayByPlayPuttsMarker {
            val view = PlayByPlayPuttsMarkerView(context).apply {
                // The end-of-hole marker uses the putts view with its text hidden.
                hideText()
            }
            return PlayByPlayPuttsMarker(view)
        }

        fun createPlayByPlayPuttsMarker(context: Context, putts: Int): PlayByPlayPuttsMarker {
            val view = PlayByPlayPuttsMarkerView(context).apply {
                setPutts(putts)
            }
            return PlayByPlayPuttsMarker(view)
        }

        fun createTeeMarker(context: Context): TeeMarker {
            val view = TeeMarkerView(context)
            return TeeMarker(view)
        }

        private fun getDefaultMarkerSize(context: Context): Int {
            // The dimension is a radius, so the marker's side is its diameter. For example, 12px
            // gives a 24x24 view.
            return context.resources.getDimensionPixelSize(PINPOINT_MARKER_RADIUS) * 2
        }
    }

    /**
     * Centers the view on position using its current width and height, with integer halving. A
     * 24x24 view at (100, 50) gets x=88, y=38. Before layout the size is 0, so the top-left corner
     * sits on the point.
     */
    open fun draw() {
        view.x = position.x - view.width / 2
        view.y = position.y - view.height / 2
    }

    fun hitRect(): Rect {
        return Rect().also {
            // getHitRect fills in the view's bounds in its parent's coordinates. Each edge is then
            // pushed outward by the padding.
            view.getHitRect(it)
            it.set(
                it.left - touchAreaPadding,
                it.top - touchAreaPadding,
                it.right + touchAreaPadding,
                it.bottom + touchAreaPadding
            )
        }
    }

    /**
     * A PinPointView with a drawable returns that drawable as a bitmap, even before layout. Any
     * other view is rendered only once laid out, because drawToBitmap throws on a view that has
     * not been laid out. Otherwise the result is null.
     */
    fun getBitmap(): Bitmap? {
        (view as? PinPointView)?.drawable?.toBitmap()?.let { return it }
        if (view.isLaidOut) return view.drawToBitmap()
        return null
    }

    fun setOnClickListener(onClickListener: () -> Unit) {
        view.onClickPreventMultiTaps { onClickListener() }
    }

    //region Marker types

    class PinPoint(
        view: PinPointView,
        var isInEditMode: Boolean = false
    ) : FlyoverMarker<PinPointView>(view) {

        /**
         * Read once, at construction, so that leaving edit mode can restore the icon the marker
         * was created with.
         */
        val startingIcon: Int = view.drawableResource

        override fun draw() {
            // In edit mode the point is offset by a fixed padding from the top-left, not centered,
            // because the view has the separate edit size.
            if (isInEditMode) {
                view.x = position.x - view.context.dimen(R.dimen.adv_input_edit_target_padding)
                view.y = position.y - view.context.dimen(R.dimen.adv_input_edit_target_padding)
            } else {
                super.draw()
            }
        }

        fun hide() {
            view.toGone()
        }

        fun rotate(rotation: Float) {
            view.rotation = rotation
        }

        fun setDrawableResource(@DrawableRes iconRes: Int, invalidate: Boolean = true) {
            view.setDrawableResource(iconRes, invalidate)
        }

        /**
         * Enabling switches to FrameLayout params at the edit size and sets the drag icon without
         * invalidating, then invalidates once. Disabling restores the default size and the
         * starting icon before the flag is cleared. The ripple color is left as it is.
         */
        fun setEditMode(enabled: Boolean) {
            if (enabled) {
                isInEditMode = true
                view.apply {
                    val elementWidth = context.dimen(R.dimen.adv_input_edit_target_width)
                    val elementHeight = context.dimen(R.dimen.adv_input_edit_target_height)
                    layoutParams = FrameLayout.LayoutParams(elementWidth, elementHeight)
                    setDrawableResource(R.drawable.ic_drag_shot, false)
                    invalidate()
                }
            } else {
                updateParams(view.context, startingIcon)
                isInEditMode = false
            }
        }

        fun updateParams(
            context: Context,
            @DrawableRes iconRes: Int,
            width: Int = getDefaultMarkerSize(context),
            @ColorRes colorRes: Int? = null
        ) {
            createOrUpdatePinPointView(context, iconRes, colorRes, width, view)
        }
    }

    class PlayByPlayPuttsMarker(view: PlayByPlayPuttsMarkerView) : FlyoverMarker<PlayByPlayPuttsMarkerView>(view) {

        override fun draw() {
            // The view's own anchor point, not its center, is placed on position.
            view.x = position.x - view.anchorX
            view.y = position.y - view.anchorY
        }
    }

    class ShotLabelMarker(view: ShotLabelMarkerView) : FlyoverMarker<ShotLabelMarkerView>(view) {

        override fun draw() {
            view.x = position.x - view.anchorX
            view.y = position.y - view.anchorY
        }

        fun updateDistanceText(distance: String) {
            view.setDistance(distance)
        }
    }

    class TeeMarker(view: TeeMarkerView) : FlyoverMarker<TeeMarkerView>(view) {

        /**
         * When a drag ends, anchorX is subtracted from position.x. With x=200 and anchorX=30, x
         * becomes 170. Every assignment of false shifts x again, even when the value was already
         * false.
         */
        var isBeingDragged: Boolean = false
            set(value) {
                field = value
                if (!value) {
                    position = position.copy(x = position.x - view.anchorX)
                }
            }

        override fun draw() {
            // Horizontal centering uses the dot's width rather than the whole view, so the dot
            // sits on the point. Vertical centering uses the full height. While dragging, the view
            // also moves left by anchorX.
            val viewX = position.x - view.dotWidth / 2
            view.x = if (isBeingDragged) viewX - view.anchorX else viewX
            view.y = position.y - view.height / 2
        }

        fun setMinifiedParams(manual: Int?, name: String) {
            view.setupMinified(manual, name)
        }

        fun setParams(distance: String, manual: Int?, name: String) {
            view.setup(distance, manual, name)
        }

        fun setPlayByPlayPreviewParams() {
            view.setupPlayByPlayPreview()
        }

        fun setText(text: String?) {
            view.setTextValue(text)
        }
    }

    //endregion
}
