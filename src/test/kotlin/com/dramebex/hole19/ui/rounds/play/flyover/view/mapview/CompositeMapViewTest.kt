/*
 * Checks CompositeMapView's mapping between coordinates and view pixels. A 500×1000 image, placed
 * by its top-left and bottom-left corners, is shown in a 1000×2000 view. The image's corners and a
 * midpoint must convert both ways to within a pixel, and an animated zoom must move the chosen
 * point to the view's centre. Each test builds a fresh view with flyover, so no scale or offset
 * carries over between tests.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.mapview

import android.graphics.Bitmap
import android.os.Looper
import android.view.View.MeasureSpec
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CompositeMapViewTest {

    // A hole image whose left edge runs due north, shown in a view twice its size.
    private val topLeft = Coordinate(38.7010, -9.1000)
    private val bottomLeft = Coordinate(38.6990, -9.1000)

    private fun flyover() = CompositeMapView(RuntimeEnvironment.getApplication()).apply {
        // A view that is never attached to a window has zero size until it is measured and laid
        // out; this gives it exactly 1000×2000.
        measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        addPrimaryImage(Bitmap.createBitmap(500, 1000, Bitmap.Config.ARGB_8888), topLeft, bottomLeft)
    }

    /**
     * Allows one pixel of float error on each axis.
     */
    private fun assertNear(expected: ViewPoint, actual: ViewPoint) {
        assertEquals(expected.x, actual.x, 1f)
        assertEquals(expected.y, actual.y, 1f)
    }

    @Test
    fun theHoleImagesCornersAndPointsBetweenThemLandOnTheScreen() {
        val map = flyover()

        assertNear(ViewPoint(0f, 0f), map.convertToViewPoint(topLeft))
        assertNear(ViewPoint(0f, 2000f), map.convertToViewPoint(bottomLeft))
        // View y 1000 is half of the 2000 px height, so the latitude must be halfway between
        // 38.7010 and 38.6990, which is 38.7000.
        val halfway = map.convertToCoordinatePoint(ViewPoint(0f, 1000f))
        assertEquals(38.7000, halfway.latitude, 0.00001)
        assertNear(ViewPoint(0f, 1000f), map.convertToViewPoint(halfway))
    }

    @Test
    fun zoomingInBringsTheChosenPointOfTheHoleToTheCentre() {
        val map = flyover()
        val point = map.convertToCoordinatePoint(ViewPoint(500f, 500f))
        var ended = false

        map.animateScaleAndCenterAt(ViewPoint(500f, 500f), 2f) { ended = true }
        // Advances the main looper's clock by a second, letting the animation run to its end and
        // call back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(ended)
        assertEquals(2f, map.scale, 0.001f)
        // Centre of a 1000×2000 view is (500,1000); after zooming by 2 about (500,500), the
        // coordinate first under that point must land there.
        assertNear(ViewPoint(500f, 1000f), map.convertToViewPoint(point))
    }
}
