/*
 * Draws the interactive layer of a hole flyover (tee, player, green, target, dogleg, tracked shots
 * and smart trail) and turns touches on it into drags, taps and double taps. Drawing and hit tests
 * are delegated to SimpleInputRenderer, and also to AdvancedInputRenderer once advanced input is
 * switched on. A gesture runs in a fixed order: ACTION_DOWN records which marker is under the
 * finger, ACTION_MOVE promotes it to the active drag once the touch slop is passed and moves it,
 * and ACTION_UP either reports the finished drag or handles a tap. A single tap on empty ground is
 * held back for the double-tap timeout by GestureHandler before the target moves there, and a
 * second tap inside that window cancels it. PointConverter links view points to map coordinates
 * and must be set before tracked shots or a smart trail are given to the view.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MASK
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.ViewConfiguration

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FlyoverAnalytics
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.flyover.shots.FlyoverTrackedShot
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputDragListener
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverSmartTrail
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.AdvancedInputLabel
import com.dramebex.hole19.ui.rounds.play.flyover.view.shots.EditShotLabel
import com.dramebex.hole19.uilegacy.courses.preview.DistanceArcsView

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.ViewScope
import hole19.core.extensions.dimenF
import hole19.core.extensions.orTrue
import hole19.location.models.Coordinate
import hole19.location.models.GpsAccuracy
import hole19.location.models.ViewPoint
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.ClubRecommendation
import hole19.sharedLegacy.domain.models.club.RecommendedClub
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.getString
import hole19.ui.extensions.toGone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Hilt injects flyoverAnalytics through the generated base class; it is read only inside the
 * coroutine launched on ACTION_UP.
 */
@AndroidEntryPoint
class InputModeLayerView(context: Context, attrs: AttributeSet? = null) : Hilt_InputModeLayerView(context, attrs) {

    @Inject
    lateinit var flyoverAnalytics: FlyoverAnalytics

    /**
     * These delegates read simpleInputRenderer, which is declared further down; because every one
     * is lazy, whichever is touched first builds the renderer, so declaration order does not
     * matter.
     */
    private val teeMarker by lazy { simpleInputRenderer.teeMarker }
    private val playerMarker by lazy { simpleInputRenderer.playerMarker }
    private val greenMarker by lazy { simpleInputRenderer.greenMarker }
    /**
     * Exposed lazily from the renderer, so reading it also creates the SimpleInputRenderer.
     */
    val distanceArcsView: DistanceArcsView by lazy { simpleInputRenderer.distanceArcsView }
    /**
     * The renderer receives this layer itself, and every draw and hit test in the class goes
     * through it.
     */
    private val simpleInputRenderer by lazy { SimpleInputRenderer(this) }

    private val viewConfiguration by lazy { ViewConfiguration.get(context) }
    /**
     * Fallback radius for setPlayerPosition while the pin view has not been measured yet and its
     * width is still 0.
     */
    private val defaultPlayerMarkerRadius
    by lazy { context.dimenF(R.dimen.flyover_pinpoint_radius) }

    /**
     * Inner class, so it can read pointConverter and call invalidate on this view.
     */
    val shotTrackerData = ShotTrackerData()

    /**
     * How long a pending TAP message waits; an ACTION_UP that arrives while it is still queued
     * counts as the second tap of a double tap.
     */
    val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()
    private val doubleTapSlopSquare: Int
    /**
     * Kept squared so the drag test compares squared distances without a square root; with a touch
     * slop of 8 px the limit is 64, and a move of 6 px right and 6 px down gives 72, which starts
     * a drag.
     */
    private val touchSlopSquare: Int

    /**
     * Runs on the main looper and carries only the delayed TAP message.
     */
    val gestureHandler = GestureHandler()
    /**
     * Its child coroutines are cancelled in onDetachedFromWindow.
     */
    val viewScope: CoroutineScope = ViewScope()

    /**
     * A private copy of the last ACTION_DOWN, recycled on the next down. The copy is needed
     * because GestureHandler and enableTargetDragMode read its position after the original event
     * has been handed back to the system.
     */
    private var currentDownEvent: MotionEvent? = null
    /**
     * Copy of the last ACTION_UP; the previous copy is recycled whenever it is replaced.
     */
    var previousUpEvent: MotionEvent? = null

    /**
     * Becomes true once the finger passes the touch slop in the current gesture and is cleared on
     * up or cancel. While it is true, the up is not treated as a tap.
     */
    var isDragging = false
    /**
     * The initial down point is used only for the slop test. The last point is updated after every
     * generic move so that a target drag can apply per-event deltas.
     */
    private var initialDownX = 0f
    private var initialDownY = 0f
    private var lastDownX = 0f
    private var lastDownY = 0f

    /**
     * Centre and radius of the region that onDraw paints while the green marker is in edit mode
     * and an advanced renderer exists.
     */
    var defaultGreenCenter: ViewPoint? = null
    var greenRadius = 0f

    /**
     * When no bounds are set, isPointInHoleBounds accepts every point.
     */
    private var holeBounds: LatLngBounds? = null
    var isAdvancedInput = false
    var isTeePositionSet = false
    var showTargetAndDistances = true
    /**
     * Set by the start*EditMode methods and cleared here only by finishEditShotPosition. While it
     * is set, the target and distances are hidden, taps cannot start another edit mode, and a
     * delayed TAP is ignored.
     */
    var isEditPositionMode = false
    /**
     * Set by a target drag or a delayed single tap; nothing in this class sets it back. Once it is
     * true, setDoglegPosition and setPlayerPosition stop auto-placing the target.
     */
    private var targetWasMoved = false
    var hasShotTrackerAccess = false
    var showOnlyTrackedShots = false
    /**
     * Required (through !!) when tracked shots are set, moved or converted, and by the smart trail
     * conversion. It is optional only for the bounds check.
     */
    private var pointConverter: PointConverter? = null
    /**
     * In simple input, a non-null listener is what makes the tee draggable; it receives the final
     * tee position on ACTION_UP.
     */
    var onTeeDragListener: ((ViewPoint) -> Unit)? = null
    var onPredictedShotClick: ((coordinate: Coordinate) -> Unit)? = null

    /**
     * Their toString values are shown as labels: player-to-target on the bottom distance display,
     * target-to-green on the top one.
     */
    var playerToTargetClub: RecommendedClub? = null
    var targetToGreenClub: RecommendedClub? = null

    /**
     * Handed to the renderers only inside setIsSimpleInput(false), so it has to be set before that
     * call to reach them.
     */
    private var dragListener: AdvancedInputDragListener? = null
    /**
     * Created only when advanced input is switched on; in simple mode it stays null and every ?.
     * call on it is skipped.
     */
    private var advancedInputRenderer: AdvancedInputRenderer? = null
    /**
     * The marker currently moving with the finger; a non-null value is what isInDragMode reports.
     */
    private var activeDrag: DraggableMarker? = null
    /**
     * The marker hit on ACTION_DOWN; it becomes activeDrag only after the slop is passed.
     */
    private var initialDragMarker: DraggableMarker? = null

    val teePosition get() = teeMarker.position
    val playerPosition get() = playerMarker.position
    val greenPosition get() = greenMarker.position

    // Raw target marker position updates
    private var targetPositionListener: ((TargetPositionChange) -> Unit)? = null
    /**
     * Each read of this property builds a new flow. Collecting it installs the single listener
     * (replacing any earlier one), and awaitClose clears it when collection stops. Every change is
     * sent from a launched coroutine so setTargetPosition itself never suspends.
     * distinctUntilChanged drops a change equal to the one before it.
     */
    val targetPositionChanges get() = callbackFlow {
        targetPositionListener = { change -> launch { send(change) } }
        awaitClose { targetPositionListener = null }
    }.distinctUntilChanged()

    /**
     * Advanced-input shot labels, each one also added as a child view of this layer.
     */
    var shots = mutableListOf<AdvancedInputLabel>()

    /**
     * Reads as -1 in simple input or when no shot label is being dragged.
     */
    private val shotBeingDraggedIndex: Int get() = advancedInputRenderer?.shotBeingDraggedIndex ?: -1

    private var smartTrail: FlyoverSmartTrail? = null

    init {
        // Drawing is disabled by default for a ViewGroup subclass; without this call, onDraw would
        // never run.
        setWillNotDraw(false)

        val doubleTapSlop = viewConfiguration.scaledDoubleTapSlop
        doubleTapSlopSquare = doubleTapSlop * doubleTapSlop
        val touchSlop = viewConfiguration.scaledTouchSlop
        touchSlopSquare = touchSlop * touchSlop
    }

    /**
     * Cancels pending analytics coroutines and any queued TAP, so a delayed tap cannot animate the
     * target after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.coroutineContext.cancelChildren()
        gestureHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Drawing order matters because later canvas drawing covers earlier drawing: markers first,
     * then target and distances, green region, shot connections, smart trail, tracked shots and
     * finally the dotted line.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the tee and green at the start and the end of the hole.
        simpleInputRenderer.drawTeeMarker()
        simpleInputRenderer.drawGreenMarker()

        simpleInputRenderer.drawPlayerMarker()

        simpleInputRenderer.drawDoglegMarker()

        // The target and some of the distance displays should not be visible in edit position mode.
        if (!isEditPositionMode) {

            // In advanced input we want to hide the target and distance displays until the user
            // sets the tee.
            when {
                // Equivalent to !isAdvancedInput || isTeePositionSet. For example, in advanced
                // input before setTeePosition has been called, the else branch clears both club
                // labels and the target is not drawn.
                isAdvancedInput && isTeePositionSet || !isAdvancedInput -> {
                    if (showTargetAndDistances) simpleInputRenderer.drawTarget()

                    simpleInputRenderer.setTopDistanceDisplayClubRecommendation(targetToGreenClub?.toString())
                    simpleInputRenderer.setBottomDistanceDisplayClubRecommendation(playerToTargetClub?.toString())

                    // Always keep the distance displays in the correct position.
                    simpleInputRenderer.repositionDistanceDisplays()
                }
                else -> {
                    simpleInputRenderer.setTopDistanceDisplayClubRecommendation(null)
                    simpleInputRenderer.setBottomDistanceDisplayClubRecommendation(null)
                }
            }
        }

        // The edit region appears only in advanced input, since advancedInputRenderer is null
        // otherwise.
        if (greenMarker.isInEditMode) {
            defaultGreenCenter?.let {
                advancedInputRenderer?.drawRegion(canvas, it, greenRadius)
            }
        }

        // When the target is hidden, the shot connections are drawn through to the green instead.
        advancedInputRenderer?.drawShotsConnections(canvas, withGreen = !showTargetAndDistances)
        
        smartTrail?.let { smartTrail ->
            if (smartTrail.predictedShotPoints.isNotEmpty()) {
                simpleInputRenderer.drawSmartTrail(
                    canvas = canvas,
                    walkingPath = smartTrail.walkingPath,
                    predictedShotPoints = smartTrail.predictedShotPoints
                )
            }
        }

        simpleInputRenderer.drawTrackedShots(canvas, shotTrackerData.trackedShots)

        if (hasShotTrackerAccess) {
            // Picks where the dotted line to the player starts. With no tracked shots it starts at
            // the tee, unless the tee is being dragged. Otherwise it starts at the last shot's
            // marker, unless that shot ended the hole. A null result draws no line.
            val dottedLineStartMarker = when (val lastTrackedShot = shotTrackerData.trackedShots.lastOrNull()) {
                null -> teeMarker.takeIf { !it.isBeingDragged }
                else -> lastTrackedShot.takeIf { !it.isEndOfHole() }?.marker
            }

            dottedLineStartMarker?.let { simpleInputRenderer.drawDottedLineToPlayer(canvas, it) }
        }
    }

    /**
     * Returning true for all of these steals every gesture from child views such as shot labels,
     * so all touches arrive in onTouchEvent below.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Intercept every gesture this layer handles itself
        return when (event.action and ACTION_MASK) {
            ACTION_DOWN, ACTION_UP, ACTION_MOVE, ACTION_CANCEL, ACTION_POINTER_DOWN, ACTION_POINTER_UP -> true
            else -> false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val touchPoint = ViewPoint(x, y)

        when (event.action and ACTION_MASK) {
            ACTION_DOWN -> {
                // MotionEvent.obtain makes a pooled copy, so the old copy is recycled first to
                // return it to the pool.
                currentDownEvent?.recycle()
                currentDownEvent = MotionEvent.obtain(event)

                currentDownEvent?.apply {
                    initialDownX = x
                    initialDownY = y
                    lastDownX = x
                    lastDownY = y
                }

                // The advanced renderer gets the first look at the down point; the shot label
                // index it records is read on ACTION_UP via shotBeingDraggedIndex.
                advancedInputRenderer?.handleShotMarkerTouch(x, y)

                // While only tracked shots are shown, they are not hit-tested here, so they cannot
                // be dragged.
                val trackedShotIndex = when {
                    !showOnlyTrackedShots -> shotTrackerData.getTrackedShotIndex(x, y)
                    else -> null
                }

                // Hit tests run in priority order. A finger over both the target and the tee picks
                // Target, and a tracked shot wins over the tee.
                val markerTouched = when {
                    simpleInputRenderer.isTouchOnTarget(x, y) -> DraggableMarker.Target
                    simpleInputRenderer.isTouchOnPlayer(x, y) -> DraggableMarker.Player
                    trackedShotIndex != null -> DraggableMarker.Shot(trackedShotIndex)
                    simpleInputRenderer.isTouchOnTee(x, y) -> DraggableMarker.Tee
                    else -> null
                }

                initialDragMarker = markerTouched
            }
            ACTION_MOVE -> {
                // Disable ScrollView from hijacking touch events
                parent.requestDisallowInterceptTouchEvent(true)

                when {
                    // The advanced renderer's move handling comes first, then, in advanced input
                    // only, the green marker. When either returns true, the generic drag logic
                    // below is skipped for this event.
                    advancedInputRenderer?.handleMoveTouch(x, y) ?: false -> Unit
                    isAdvancedInput && simpleInputRenderer.handleMoveMarker(greenMarker, x, y) -> Unit
                    else -> {
                        // The slop test runs once per gesture; after isDragging is set, later
                        // moves go straight to the drag step.
                        if (!isDragging) {
                            // Calculate distance from initial down event and only let user drag
                            // if they have moved enough
                            val touchDistanceSquared = (x - initialDownX) * (x - initialDownX) + (y - initialDownY) * (y - initialDownY)
                            if (touchDistanceSquared > touchSlopSquare) {
                                isDragging = true
                                when (val marker = initialDragMarker) {
                                    is DraggableMarker.Player -> when (simpleInputRenderer.isGpsModeOn) {
                                        true -> Unit
                                        else -> activeDrag = DraggableMarker.Player
                                    }
                                    is DraggableMarker.Target -> enableTargetDragMode()
                                    is DraggableMarker.Tee -> {
                                        // In advanced input the tee can be dragged only in edit
                                        // position mode; in simple input, only when
                                        // onTeeDragListener is set.
                                        val draggableTee = if (isAdvancedInput) isEditPositionMode else onTeeDragListener != null
                                        when {
                                            draggableTee -> {
                                                activeDrag = DraggableMarker.Tee

                                                // Setting this flag stops onDraw from starting the
                                                // dotted line at the tee while it moves.
                                                if (!isAdvancedInput) teeMarker.isBeingDragged = true
                                            }
                                        }
                                    }
                                    is DraggableMarker.Shot -> activeDrag = marker
                                    null -> Unit
                                }
                            }
                        }

                        // Also runs on the same event that started the drag, so the marker follows
                        // from the first move past the slop.
                        when (val dragTarget = activeDrag) {
                            is DraggableMarker.Player -> {
                                dragListener?.onPlayerMarkerDrag(touchPoint)
                            }
                            is DraggableMarker.Target -> {

                                // Move the target by the distance the finger moved since the last event.
                                val dx = x - lastDownX
                                val dy = y - lastDownY
                                val newTargetPoint = ViewPoint(simpleInputRenderer.targetCenter.x + dx,
                                    simpleInputRenderer.targetCenter.y + dy)
                                // Only a user drag passes true for the top-distance flag;
                                // programmatic calls use the default false.
                                setTargetPosition(newTargetPoint, canShowDefaultDistanceOnTop = true)
                                targetWasMoved = true
                            }
                            is DraggableMarker.Tee -> {
                                // The tee can only be moved within the hole bounds.
                                if (isPointInHoleBounds(touchPoint)) {
                                    showChangeTeeLabel(false)
                                    updateTeePosition(touchPoint)
                                }
                            }
                            is DraggableMarker.Shot -> {
                                // ShotTrackerData moves this shot's end and the next shot's start
                                // together.
                                shotTrackerData.moveShotToPosition(dragTarget.index, touchPoint)
                            }
                            null -> Unit
                        }

                        // Updated after every generic move, including moves while nothing is
                        // dragged.
                        lastDownX = x
                        lastDownY = y
                    }
                }
            }
            ACTION_UP -> {
                val currentUpEvent = MotionEvent.obtain(event)

                // Track analytics when the drag is finished.
                viewScope.launch {
                    when (activeDrag) {
                        is DraggableMarker.Target -> flyoverAnalytics.incrementNumberOfTargetMoves()
                        is DraggableMarker.Player -> flyoverAnalytics.incrementNumberOfPlayerMoves()
                        else -> Unit
                    }
                }

                // A TAP still queued means the previous up was less than doubleTapTimeout ago, so
                // this up is the second tap. Removing the message cancels the target animation,
                // and the second tap is not handled as a tap itself.
                val isDoubleTap = gestureHandler.hasMessages(TAP)

                if (isDoubleTap) gestureHandler.removeMessages(TAP)

                // Handle taps
                if (!isDoubleTap && !isInDragMode() && !isDragging && !shotTrackerData.handleTrackedShotTouch(x, y)) {
                    when {
                        // In advanced input, tapping the tee starts tee edit mode; in simple input
                        // the tap is forwarded to the tee marker's click listener.
                        simpleInputRenderer.isTouchOnTee(x, y) -> when {
                            isAdvancedInput -> if (!isEditPositionMode) startTeeEditMode(touchPoint)
                            else -> teeMarker.view.callOnClick()
                        }
                        // A shot label noted on ACTION_DOWN turns into an editable label.
                        shotBeingDraggedIndex >= 0 && !isEditPositionMode -> startEditShotMode()
                        // A predicted shot is hit within the icon size plus the marker touch
                        // padding. The branch is taken only when a coordinate was found, after it
                        // has been passed to onPredictedShotClick.
                        smartTrail?.run { getTouchedShotCoordinate(x, y, simpleInputRenderer.predictedShotIconSize + FlyoverMarker.touchAreaPadding) }
                            ?.also { onPredictedShotClick?.invoke(it) } != null -> Unit
                        simpleInputRenderer.isTouchOnGreen(x, y) -> when {
                            // View.callOnClick returns true only when a click listener is
                            // attached, so once setOnGreenMarkerClick is used, green taps no
                            // longer start flag edit mode.
                            greenMarker.view.callOnClick() -> Unit
                            isAdvancedInput -> if (!isEditPositionMode) {
                                startFlagEditMode(touchPoint)
                            }
                        }
                        else -> gestureHandler.sendEmptyMessageDelayed(TAP, doubleTapTimeout)
                    }
                }

                // Report the end of a tee or shot drag.
                when (activeDrag) {
                    is DraggableMarker.Tee -> when {
                        isAdvancedInput -> dragListener?.onTeeMarkerDrag(teeMarker.position)
                        else -> {
                            teeMarker.isBeingDragged = false
                            onTeeDragListener?.invoke(teeMarker.position)
                        }
                    }
                    is DraggableMarker.Shot -> shotTrackerData.onShotDragFinish((activeDrag as DraggableMarker.Shot).index)
                    else -> Unit
                }

                // Reset happens after the tap and drag handling above, because both read
                // activeDrag and the drag flags.
                disableDragMode()
                advancedInputRenderer?.shotBeingDraggedIndex = -1

                isDragging = false

                previousUpEvent?.recycle()
                previousUpEvent = currentUpEvent
            }
            // A cancelled gesture ends any drag without treating it as a tap.
            ACTION_CANCEL -> {
                teeMarker.isBeingDragged = false
                disableDragMode()
                advancedInputRenderer?.shotBeingDraggedIndex = -1
                isDragging = false
            }
            // A second finger cancels a pending single tap, and the event is reported as not
            // handled.
            ACTION_POINTER_DOWN, ACTION_POINTER_UP -> {
                gestureHandler.removeMessages(TAP)
                return false
            }
        }

        return true
    }

    /**
     * Clears both the pending and the active drag marker, so the next gesture starts fresh.
     */
    fun disableDragMode() {
        initialDragMarker = null
        activeDrag = null
        simpleInputRenderer.setTargetDragMode(isInTargetDragMode = false)
        invalidate()
    }

    /**
     * Does nothing if the target is already being dragged. Otherwise the target jumps to three
     * radii above the down point and keeps its x, so the finger does not cover it; with a radius
     * of 20 and a down at y 500, the target centre goes to y 440.
     */
    fun enableTargetDragMode() {
        if (activeDrag == DraggableMarker.Target) return

        currentDownEvent?.let { downEvent ->

            // Place the target three target radii above the touch point.
            val topTargetPositionOffset = 3 * simpleInputRenderer.targetRadius

            // Reset a new target position relative to the down event.
            val xPos = simpleInputRenderer.targetCenter.x
            val yPos = downEvent.y - topTargetPositionOffset
            val repositionedTargetPoint = ViewPoint(xPos, yPos)

            simpleInputRenderer.targetCenter = repositionedTargetPoint
        }

        activeDrag = DraggableMarker.Target
        simpleInputRenderer.setTargetDragMode(isInTargetDragMode = true)
        invalidate()
    }

    /**
     * The renderer's GPS state also decides whether the player marker can be dragged in
     * onTouchEvent.
     */
    fun toggleGpsMode(isOn: Boolean) {
        simpleInputRenderer.toggleGpsMode(isOn)
    }

    fun updateTeePosition(viewPoint: ViewPoint) {
        teeMarker.position = viewPoint
        simpleInputRenderer.drawTeeMarker()
    }

    /**
     * Ignored while the target and distances are hidden.
     */
    fun showTargetPlaysLike(targetPlaysLike: TargetPlaysLike) {
        if (showTargetAndDistances) {
            simpleInputRenderer.showTargetPlaysLike(targetPlaysLike)
        }
    }

    fun isInDragMode() = activeDrag != null

    /**
     * Converts the view point to a coordinate and tests it against holeBounds. The result is true
     * when either the converter or the bounds are missing, so tee drags are then unrestricted.
     */
    fun isPointInHoleBounds(point: ViewPoint): Boolean =
        pointConverter?.run {
            val coordinate = toCoordinatePoint(point)
            holeBounds?.contains(LatLng(coordinate.latitude, coordinate.longitude)).orTrue()
        } ?: true

    /**
     * Passing false sets null text, which removes the label.
     */
    fun showChangeTeeLabel(visible: Boolean) {
        val changeTeeText = if (visible) getString(R.string.round_setTee) else null
        teeMarker.setText(changeTeeText)
    }

    fun showOnlyTrackedShots(showOnlyTrackedShots: Boolean) {
        this.showOnlyTrackedShots = showOnlyTrackedShots
    }

    fun updateTrackedShotsDistanceUnit(distanceUnit: DistanceUnit) {
        shotTrackerData.updateDistanceUnit(distanceUnit)
    }

    fun updateTrackedShotLie(shotId: String, lie: Lie) {
        shotTrackerData.updateShotLie(shotId, lie)
    }

    fun hidePlayerMarker() {
        simpleInputRenderer.playerMarker.view.toGone()
    }

    fun hideGreenMarker() {
        simpleInputRenderer.greenMarker.hide()
    }

    /**
     * Re-applies the clubs stored by addClubRecommendationLabels.
     */
    fun showClubRecommendationLabels() {
        simpleInputRenderer.setBottomDistanceDisplayClubRecommendation(playerToTargetClub?.toString())
        simpleInputRenderer.setTopDistanceDisplayClubRecommendation(targetToGreenClub?.toString())
    }

    /**
     * The stored clubs are cleared too, so the next onDraw keeps the labels empty.
     */
    fun removeClubRecommendationLabels() {
        simpleInputRenderer.setBottomDistanceDisplayClubRecommendation(null)
        simpleInputRenderer.setTopDistanceDisplayClubRecommendation(null)
        playerToTargetClub = null
        targetToGreenClub = null
    }

    fun addClubRecommendationLabels(clubRecommendation: ClubRecommendation) {
        playerToTargetClub = clubRecommendation.playerToTargetClub
        targetToGreenClub = clubRecommendation.targetToGreenClub
        showClubRecommendationLabels()
    }

    fun hidePlaysLikeDistances() {
        simpleInputRenderer.hidePlaysLikeDistances()
    }

    fun setPlayerMarkerFromGps(gpsAccuracy: GpsAccuracy.Accuracy?) {
        simpleInputRenderer.setPlayerMarkerFromGps(gpsAccuracy)
    }

    /**
     * Ignored while editing a position or while distances are hidden, in the same way as the
     * bottom handle below.
     */
    fun updateTopHandleDistance(distance: Int, distanceUnit: DistanceUnit) {
        if (isEditPositionMode || !showTargetAndDistances) return
        simpleInputRenderer.updateTopHandleDistance(distance, distanceUnit)
    }

    fun updateBottomHandleDistance(distance: Int, distanceUnit: DistanceUnit) {
        if (isEditPositionMode || !showTargetAndDistances) return
        simpleInputRenderer.updateBottomHandleDistance(distance, distanceUnit)
    }

    fun setDistanceDisplayTopLimit(distance: Int?) {
        simpleInputRenderer.distanceDisplayTopLimit = distance
    }

    /**
     * In simple input, a tap on the tee reaches this listener through callOnClick in onTouchEvent.
     */
    fun setOnTeeMarkerClick(onClick: () -> Unit) {
        teeMarker.setOnClickListener { onClick() }
    }

    fun setOnGreenMarkerClick(onClick: () -> Unit) {
        greenMarker.setOnClickListener { onClick() }
    }

    fun setLeftHandedUI(leftHandedUI: Boolean) {
        simpleInputRenderer.setLeftHandedUI(leftHandedUI)
    }

    // region Setters
    fun setTargetPosition(viewPoint: ViewPoint, canShowDefaultDistanceOnTop: Boolean = false) {
        simpleInputRenderer.setTargetPosition(viewPoint)
        invalidate()

        targetPositionListener?.invoke(TargetPositionChange(viewPoint, canShowDefaultDistanceOnTop))
    }

    /**
     * The target follows the dogleg only when asked to and only until the user has moved the
     * target.
     */
    fun setDoglegPosition(viewPoint: ViewPoint, shouldUpdateTarget: Boolean) {
        simpleInputRenderer.createDogleg(viewPoint)
        simpleInputRenderer.drawDoglegMarker()

        if (shouldUpdateTarget && !targetWasMoved) {
            setTargetPosition(viewPoint)
        }
    }

    /**
     * The player's touch region is centred on viewPoint, with a radius of half the measured pin
     * width or the default. A 48 px pin at (200,300) gives a radius of 24 and a region of 176,
     * 276, 224, 324. Without a dogleg and an unmoved target, the target is also reset to the
     * green.
     */
    fun setPlayerPosition(viewPoint: ViewPoint, shouldUpdateTarget: Boolean) {
        playerMarker.position = viewPoint

        val playerMarkerRadius = ((playerMarker.view as? PinPointView)?.width
            ?.takeIf { it > 0 }
            ?.toFloat()?.div(2)
            ?: defaultPlayerMarkerRadius)

        simpleInputRenderer.setPlayerRegion(
            leftOffset = (viewPoint.x - playerMarkerRadius).toInt(),
            topOffset = (viewPoint.y - playerMarkerRadius).toInt(),
            rightOffset = (viewPoint.x + playerMarkerRadius).toInt(),
            bottomOffset = (viewPoint.y + playerMarkerRadius).toInt()
        )

        if (shouldUpdateTarget && !targetWasMoved && simpleInputRenderer.doglegMarker == null) {
            val targetPoint = ViewPoint(greenMarker.position.x, greenMarker.position.y)
            simpleInputRenderer.targetCenter = targetPoint
            setTargetPosition(targetPoint)
        } else {
            simpleInputRenderer.drawPlayerMarker()
        }
    }

    /**
     * Marking the tee as set is what lets onDraw show the target and distances in advanced input.
     */
    fun setTeePosition(viewPoint: ViewPoint) {
        isTeePositionSet = true
        updateTeePosition(viewPoint)
        simpleInputRenderer.drawTeeMarker()
        simpleInputRenderer.addDistanceDisplays()
        simpleInputRenderer.repositionDistanceDisplays()
    }

    /**
     * Full parameters are used when params is present; otherwise the minified form is used.
     */
    fun setTeeParams(number: Int?, name: String, params: String?) {
        teeMarker.also {
            if (params != null) it.setParams(params, number, name) else it.setMinifiedParams(number, name)
        }
    }

    fun setupPlayByPlayPreviewTeeMarker() {
        teeMarker.setPlayByPlayPreviewParams()
    }

    fun setGreenPosition(viewPoint: ViewPoint) {
        greenMarker.position = viewPoint
        simpleInputRenderer.drawGreenMarker()
    }

    fun setSquaredGreen() {
        simpleInputRenderer.setSquaredGreen()
    }

    /**
     * Each call with false builds a new AdvancedInputRenderer, and dragListener is passed on only
     * if it has already been set.
     */
    fun setIsSimpleInput(isSimple: Boolean) {
        isAdvancedInput = !isSimple

        if (!isSimple) {
            advancedInputRenderer = AdvancedInputRenderer(this)

            dragListener?.let {
                advancedInputRenderer?.setDragListener(it)
                simpleInputRenderer.setDragListener(it)
            }
        } else {
            simpleInputRenderer.addDistanceDisplays()
        }
    }

    fun setDragListener(dragListener: AdvancedInputDragListener) {
        this.dragListener = dragListener
    }

    fun setHoleBounds(bounds: LatLngBounds) {
        holeBounds = bounds
    }

    fun setPointConverter(pointConverter: PointConverter) {
        this.pointConverter = pointConverter
    }
    // endregion

    fun rotateGreenMarker(greenMarkerRotation: Float) {
        simpleInputRenderer.rotateGreenMarker(greenMarkerRotation)
    }

    /**
     * Shot i takes viewPoints[i], so the list must hold at least as many points as there are
     * shots.
     */
    fun setAdvancedShotsPosition(viewPoints: List<ViewPoint>) {
        shots.forEachIndexed { index, advancedInputLabel ->
            advancedInputLabel.updateViewPoint(viewPoints[index])
            advancedInputLabel.invalidate()
        }
    }

    /**
     * Old labels are removed as child views before the new ones are added, so no label is left
     * attached twice.
     */
    fun setShotsList(list: List<AdvancedInputLabel>) {
        shots.forEach { removeView(it) }
        shots = list.toMutableList()
        shots.forEach { addView(it) }
    }

    fun setTrackedShots(trackedShots: List<TrackedShot>,
                        distanceUnit: DistanceUnit,
                        onShotClick: (TrackedShot) -> Unit,
                        onShotLocationUpdate: (TrackedShotLocationUpdate) -> Unit,
                        displayMinified: Boolean) {
        shotTrackerData.setTrackedShots(trackedShots, distanceUnit, onShotClick, onShotLocationUpdate, displayMinified)
    }

    /**
     * Does nothing when the value is unchanged. Advanced input adds or clears the distance
     * displays, while simple input only shows or hides them.
     */
    fun showTargetAndDistances(showTargetAndDistances: Boolean) {
        val changed = showTargetAndDistances != this.showTargetAndDistances
        if (!changed) return

        when {
            isAdvancedInput -> {
                when {
                    showTargetAndDistances -> simpleInputRenderer.addDistanceDisplays()
                    else -> simpleInputRenderer.clearDistanceDisplays()
                }
                invalidate()
            }
            else -> when {
                showTargetAndDistances -> simpleInputRenderer.showDistanceDisplays()
                else -> simpleInputRenderer.hideDistanceDisplays()
            }
        }

        simpleInputRenderer.setTargetVisible(showTargetAndDistances)
        this.showTargetAndDistances = showTargetAndDistances
    }

    /**
     * The green's edit mode makes onDraw paint the green region, and the green jumps to the tapped
     * point.
     */
    fun startFlagEditMode(touchPoint: ViewPoint) {
        isEditPositionMode = true
        greenMarker.setEditMode(true)
        simpleInputRenderer.hideDistanceDisplays()

        dragListener?.onStartFlagEditMode()
        setGreenPosition(touchPoint)
    }

    fun startTeeEditMode(touchPoint: ViewPoint) {
        isEditPositionMode = true
        simpleInputRenderer.hideDistanceDisplays()

        dragListener?.onStartEditTeeMode()
        updateTeePosition(touchPoint)
    }

    /**
     * Replaces the label at the dragged index with an EditShotLabel at the same view point,
     * keeping isInHole, both in the shots list and as a child view. The index must be
     * non-negative, which the tap handler checks.
     */
    fun startEditShotMode() {
        val shotIndex = shotBeingDraggedIndex
        shots[shotIndex].let { oldShotLabel ->
            EditShotLabel.Builder(context).apply { setIsInHole(oldShotLabel.isInHole) }.getLabel().let { newShotLabel ->
                newShotLabel.updateViewPoint(oldShotLabel.currentViewPoint)
                shots.removeAt(shotIndex)
                removeView(oldShotLabel)
                shots.add(shotIndex, newShotLabel)
                addView(newShotLabel)
            }
        }
        isEditPositionMode = true
        simpleInputRenderer.hideDistanceDisplays()
        dragListener?.onStartEditShotMode(shotIndex)
        Log.d("Started edit mode on shot $shotIndex")
    }

    /**
     * Clears edit position mode whichever start*EditMode set it, restores the distance displays
     * and cancels marker editing.
     */
    fun finishEditShotPosition() {
        isEditPositionMode = false
        simpleInputRenderer.showDistanceDisplays()
        simpleInputRenderer.cancelMarkersEditing()
        invalidate()
    }

    /**
     * A null value removes the trail. The conversion lambda needs pointConverter to be set
     * whenever the trail calls it.
     */
    fun setSmartTrail(smartTrailData: SmartTrailData?) {
        smartTrail = smartTrailData?.let {
            FlyoverSmartTrail(
                walkingPathCoordinates = smartTrailData.walkingPath,
                predictedShotCoordinates = smartTrailData.predictedShotPoints,
                toViewPoint = { pointConverter!!.toViewPoint(it) }
            )
        }

        invalidate()
    }
    
    /**
     * Asks each tracked shot and the smart trail to refresh their view positions.
     */
    fun refreshElementsPosition() {
        shotTrackerData.refreshShotsPosition()
        smartTrail?.refreshViewPoints()
    }

    companion object {
        /**
         * The what-code of the delayed single-tap message used by gestureHandler.
         */
        const val TAP = 0b1
        const val TARGET_POSITION_ADJUSTMENT_MULTIPLIER = 3
    }

    /**
     * Handles the delayed TAP. When it fires with no edit mode and no drag, the target animates to
     * the last down point and counts as user-moved.
     */
    inner class GestureHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TAP -> {
                    if (!isEditPositionMode && !isInDragMode()) {
                        currentDownEvent?.let {
                            simpleInputRenderer.animateTargetTo(ViewPoint(it.x, it.y))
                        }
                        targetWasMoved = true
                    }
                }
            }
        }
    }

    /**
     * Holds the tracked shots shown on the hole and keeps their markers, positions and distance
     * unit in sync with drags.
     */
    inner class ShotTrackerData {
        var trackedShots = listOf<FlyoverTrackedShot>()
        var onShotLocationUpdate: ((TrackedShotLocationUpdate) -> Unit)? = null
        var distanceUnit: DistanceUnit = DistanceUnit.DEFAULT

        /**
         * Checks shots from newest to oldest and skips putts. A hit regular shot returns at once.
         * A hit relocation is only remembered (the newest one) and is returned when no regular
         * shot is hit. With shot 0 regular and shot 1 a relocation both under the finger, the
         * result is 0.
         */
        fun getTrackedShotIndex(x: Float, y: Float): Int? {
            var shotIndex: Int? = null
            trackedShots.indices.reversed().forEach { i ->
                val shot = trackedShots[i]
                when {
                    shot.isPutt() -> Unit
                    shot.marker?.hitRect()?.contains(x.toInt(), y.toInt()) == true -> {
                        if (!shot.isRelocation) return i
                        if (shotIndex == null) shotIndex = i
                    }
                }
            }
            return shotIndex
        }

        /**
         * Removes the previous markers, then builds one FlyoverTrackedShot per shot, using
         * pointConverter for every start and end point. Only the first shot's start gets a
         * start-point marker.
         */
        fun setTrackedShots(shots: List<TrackedShot>,
                            distanceUnit: DistanceUnit,
                            onShotClick: (TrackedShot) -> Unit,
                            onShotLocationUpdate: (TrackedShotLocationUpdate) -> Unit,
                            displayMinified: Boolean) {
            val markersToClear = this.trackedShots.map { it.marker }
            simpleInputRenderer.clearShotTrackerMarkers(markersToClear)

            this.trackedShots = shots.mapIndexed { index, shot ->
                val startViewPoint = pointConverter!!.toViewPoint(shot.startLocation)
                val endViewPoint = pointConverter!!.toViewPoint(shot.endLocation)

                if (index == 0) simpleInputRenderer.addTrackedShotsStartPointMarker(startViewPoint)

                // Relocations always get a penalty drop marker. The other shots get a minified
                // marker or a full marker with club, converted distance and a click listener.
                val shotMarker = when {
                    displayMinified ->  when {
                        shot.isRelocation -> simpleInputRenderer.addPenaltyDropMarker(endViewPoint)
                        else -> simpleInputRenderer.addMinifiedTrackedShotMarker(
                            endViewPoint,
                            shot.isPutt(),
                            shot.numberOfPutts,
                            index == shots.lastIndex,
                            shot.lie == Lie.Green,
                        )
                    }
                    shot.isRelocation -> simpleInputRenderer.addPenaltyDropMarker(endViewPoint)
                    else -> simpleInputRenderer.addShotTrackerMarker(
                        position = endViewPoint,
                        clubAbbreviation = shot.club.abbreviation,
                        distance = distanceUnit.convert(shot.distance()).toString(),
                        shouldShowOnTopOfPlayer = shot.isPenalty(),
                        puttPosition = shot.numberOfPutts
                    ).apply { setOnClickListener { onShotClick(shot) } }
                }

                FlyoverTrackedShot(
                    id = shot.id,
                    numberOfPutts = shot.numberOfPutts,
                    lie = shot.lie,
                    isRelocation = shot.isRelocation,
                    marker = shotMarker,
                    startLocation = shot.startLocation,
                    endLocation = shot.endLocation,
                    toViewPoint = { pointConverter!!.toViewPoint(it) }
                )
            }

            // Kept for the drag callbacks and the unit comparison in updateDistanceUnit.
            this.onShotLocationUpdate = onShotLocationUpdate
            this.distanceUnit = distanceUnit

            invalidate()
        }

        /**
         * An unknown id leaves every shot unchanged, but the view still redraws.
         */
        fun updateShotLie(shotId: String, lie: Lie) {
            trackedShots.find { it.id == shotId }?.lie = lie
            invalidate()
        }

        /**
         * Moves the dragged shot's end and the following shot's start to the same point, so the
         * two stay joined. Interim updates are reported with shouldUpdate false; onShotDragFinish
         * sends the final one with true.
         */
        fun moveShotToPosition(shotIndex: Int, viewPoint: ViewPoint) {
            val shotBeingDragged = trackedShots.getOrNull(shotIndex)
            shotBeingDragged?.let { shot ->
                val shouldUpdate = false
                shot.updatePosition(endPoint = viewPoint, pointConverter = pointConverter!!, distanceUnit = distanceUnit)
                shot.showMarkerLie()
                onShotLocationUpdate?.invoke(TrackedShotLocationUpdate(shot.id, shot.endLocation, shot.lie, shouldUpdate))
            }

            val nextShot = trackedShots.getOrNull(shotIndex + 1)
            nextShot?.updatePosition(startPoint = viewPoint, pointConverter = pointConverter!!, distanceUnit = distanceUnit)

            invalidate()
        }

        /**
         * Hides the lie label shown during the drag and reports the shot's end location as final.
         */
        fun onShotDragFinish(shotIndex: Int) {
            trackedShots.getOrNull(shotIndex)?.let { shot ->
                val shouldUpdate = true
                shot.hideMarkerLie()
                onShotLocationUpdate?.invoke(TrackedShotLocationUpdate(shot.id, shot.endLocation, shot.lie, shouldUpdate))
            }
        }

        /**
         * The newest non-relocation shot whose marker contains the point gets its click, and the
         * return value tells onTouchEvent whether the tap was used.
         */
        fun handleTrackedShotTouch(x: Float, y: Float): Boolean {
            val touchedShot = trackedShots.reversed().find {
                !it.isRelocation && it.marker?.hitRect()?.contains(x.toInt(), y.toInt()) == true
            }

            touchedShot?.marker?.view?.callOnClick()
            return touchedShot != null
        }

        fun refreshShotsPosition() {
            if (trackedShots.isEmpty()) return
            trackedShots.forEach { it.refreshPosition() }
            invalidate()
        }

        /**
         * The new unit is stored even when there are no shots, so later drags and setTrackedShots
         * comparisons use it.
         */
        fun updateDistanceUnit(newDistanceUnit: DistanceUnit) {
            if (newDistanceUnit == distanceUnit) return

            distanceUnit = newDistanceUnit

            if (trackedShots.isEmpty()) return

            trackedShots.forEach { it.updateMarkerDistance(distanceUnit) }
            invalidate()
        }
    }

    /**
     * Converts between map coordinates and view points for this layer.
     */
    interface PointConverter {
        fun toViewPoint(coordinate: Coordinate): ViewPoint
        fun toCoordinatePoint(point: ViewPoint): Coordinate
    }

    /**
     * Shot carries the tracked shot's index so the move and finish handlers can find it.
     */
    sealed interface DraggableMarker {
        data object Player : DraggableMarker
        data object Target : DraggableMarker
        data object Tee : DraggableMarker
        data class Shot(val index: Int) : DraggableMarker
    }
}
