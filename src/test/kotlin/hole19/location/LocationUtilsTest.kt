/*
 * Checks LocationUtils geometry against known distances, and its permission check against the
 * permissions Robolectric has granted.
 */
package hole19.location

import android.Manifest
import org.robolectric.RuntimeEnvironment
import hole19.location.models.Coordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LocationUtilsTest {

    @Test
    fun distanceOfOneDegreeOfLatitudeIsAbout111Km() {
        val d = LocationUtils.distanceBetween(Coordinate(38.0, -9.0), Coordinate(39.0, -9.0))
        // One degree of latitude along a meridian is about 111,195 m on a sphere of radius 6,371
        // km (2π·6,371,000/360). The delta allows 1 m of error.
        assertEquals(111_195.0, d.toDouble(), 1.0)
    }

    @Test
    fun pointAtDistanceStopsAtTheEndWithoutOvershoot() {
        val start = Coordinate(38.0, -9.0)
        val end = Coordinate(38.001, -9.0)
        // The end is about 111 m from the start, far under the requested 10_000, so without
        // overshoot the result is the end point itself.
        assertEquals(end, LocationUtils.pointAtDistance(start, end, 10_000, allowOvershoot = false))
    }

    @Test
    fun locationPermissionFollowsTheGrants() {
        val app = RuntimeEnvironment.getApplication()
        // The check starts false with nothing granted, and coarse permission alone is enough to
        // turn it true.
        assertFalse(LocationUtils.hasFineOrCoarseLocationPermission(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(LocationUtils.hasFineOrCoarseLocationPermission(app))
    }
}
