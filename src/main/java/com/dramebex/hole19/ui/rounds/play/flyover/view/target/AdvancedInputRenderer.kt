/*
 * Draws the advanced shot-input overlay on an InputModeLayerView and interprets touches on its
 * shot labels. Shots, tee, player and green positions are read from the layer view on each use, so
 * every draw or touch sees the view's current state. drawRegion and drawShotsConnections paint
 * onto the canvas the caller passes in. handleShotMarkerTouch stores the index of the touched
 * label in shotBeingDraggedIndex, while handleMoveTouch moves an EditShotLabel to follow the
 * finger and reports its new point to the drag listener. Both touch paths test against label
 * bounds grown by a padding.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Region

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputDragListener
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.AdvancedInputLabel
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.EditShotLabel

import hole19.core.extensions.dimen
import hole19.location.models.ViewPoint

internal class AdvancedInputRenderer(private val inputModeLayerView: InputModeLayerView) {

    private val context = inputModeLayerView.context
    /**
     * -1 means no label is picked; handleShotMarkerTouch overwrites it on each call.
     */
    var shotBeingDraggedIndex: Int = -1
    private var dragListener: AdvancedInputDragListener? = null

    /**
     * A getter rather than a stored list, so additions or removals on the layer view show up at
     * once.
     */
    private val shots: List<AdvancedInputLabel> get() = inputModeLayerView.shots

    private val whiteStrokePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_white)
            strokeWidth = context.resources.getDimension(R.dimen.flyover_target_line_width)
            style = Paint.Style.STROKE
        }
    }

    private val transparentPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_transparent)
            style = Paint.Style.FILL
            // CLEAR sets destination pixels to zero alpha, so shapes drawn with this paint cut
            // holes instead of adding colour.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    fun setDragListener(dragListener: AdvancedInputDragListener) {
        this.dragListener = dragListener
    }

    /**
     * The hit area is the label rectangle grown by btn_flat_padding on every side, e.g. a label
     * spanning 100..140 with padding 8 tests 92..148.
     */
    private fun createLabelRegion(label: AdvancedInputLabel): Region = Region().apply {
        val padding = context.dimen(R.dimen.btn_flat_padding)
        set(
            label.left - padding,
            label.top - padding,
            label.right + padding,
            label.bottom + padding
        )
    }

    // Dims the whole view and clears a circle around the given center.
    fun drawRegion(canvas: Canvas, center: ViewPoint, radius: Float) {
        // Drawing on a separate view-sized bitmap means the CLEAR circle removes only the grey
        // layer, not content already on the caller's canvas; a new bitmap is allocated on every
        // call.
        val bitmap = Bitmap.createBitmap(inputModeLayerView.width, inputModeLayerView.height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        bitmap.eraseColor(Color.TRANSPARENT)

        bitmapCanvas.drawColor(context.getColor(R.color.ui_grey_translucent))
        bitmapCanvas.drawCircle(center.x, center.y, radius, transparentPaint)

        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    /**
     * Draws a white polyline from the tee through each shot in list order, then a closing segment
     * chosen by withGreen.
     */
    fun drawShotsConnections(canvas: Canvas, withGreen: Boolean) {
        if (inputModeLayerView.shots.isNotEmpty()) {
            val firstShot = shots[0]
            canvas.drawLine(
                inputModeLayerView.teePosition.x, inputModeLayerView.teePosition.y,
                firstShot.globalViewPoint.x, firstShot.globalViewPoint.y, whiteStrokePaint
            )

            // take(size - 1) pairs each shot with the next one, so a single shot adds no segment
            // here.
            shots.take(inputModeLayerView.shots.size - 1).forEachIndexed { i, shot ->
                canvas.drawLine(
                    shot.globalViewPoint.x, shot.globalViewPoint.y,
                    inputModeLayerView.shots[i + 1].globalViewPoint.x, inputModeLayerView.shots[i + 1].globalViewPoint.y, whiteStrokePaint
                )
            }

            val lastShot = inputModeLayerView.shots.last()

            // Without green the line ends at the player; with green it reaches the green only when
            // the last shot is in the hole, otherwise it stops at the last shot.
            if (!withGreen) {
                canvas.drawLine(
                    lastShot.globalViewPoint.x, lastShot.globalViewPoint.y,
                    inputModeLayerView.playerPosition.x, inputModeLayerView.playerPosition.y, whiteStrokePaint
                )
            } else if (lastShot.isInHole) {
                canvas.drawLine(
                    lastShot.globalViewPoint.x, lastShot.globalViewPoint.y,
                    inputModeLayerView.greenPosition.x, inputModeLayerView.greenPosition.y, whiteStrokePaint
                )
            }
        } else {
            // With no shots recorded, a single segment joins tee and player.
            canvas.drawLine(
                inputModeLayerView.teePosition.x, inputModeLayerView.teePosition.y,
                inputModeLayerView.playerPosition.x, inputModeLayerView.playerPosition.y, whiteStrokePaint
            )
        }
    }

    /**
     * Returns true only when an EditShotLabel exists and the touch lies in its padded region;
     * otherwise nothing moves and false is returned. Only the first EditShotLabel in the list is
     * considered.
     */
    fun handleMoveTouch(x: Float, y: Float): Boolean {
        val touchPoint = ViewPoint(x, y)
        val targetLabel = shots.firstOrNull { it is EditShotLabel }
        return targetLabel?.let {
            if (createLabelRegion(it).contains(x.toInt(), y.toInt())) {
                // Places the label up and left of the finger, e.g. touch x 300, width 80, radius
                // 20 gives a new x of 240.
                val newX = touchPoint.x - it.width + context.dimen(R.dimen.adv_input_edit_target_radius)
                val newY = touchPoint.y - it.height + context.dimen(R.dimen.adv_input_edit_target_radius)

                it.updateViewPoint(ViewPoint(newX, newY))

                // The listener receives the label's index in shots and the moved point shifted by
                // the edit-target padding.
                dragListener?.let { d ->
                    d.onShotMarkerDrag(
                        shots.indexOf(it), ViewPoint(
                            newX + context.dimen(R.dimen.adv_input_edit_target_padding),
                            newY + context.dimen(R.dimen.adv_input_edit_target_padding)
                        )
                    )
                }
                true
            } else false
        } ?: false
    }

    // No shot can be picked while an edit label is shown; otherwise picks the touched shot.
    fun handleShotMarkerTouch(x: Float, y: Float) {
        // The let yields a non-null -1, so the elvis branch runs only with no EditShotLabel;
        // overlapping labels resolve to the earliest shot, and a miss gives -1.
        shotBeingDraggedIndex = shots.firstOrNull { it is EditShotLabel }?.let { -1 }
            ?: shots.map { shot -> createLabelRegion(shot) }
                .indexOfFirst { label -> label.contains(x.toInt(), y.toInt()) }
    }

}
