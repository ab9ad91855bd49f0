/*
 * Checks DistanceUnit conversion and lookup, and Distance formatting with the app's resources.
 * Distances are given in meters and the imperial unit converts them for display. The lookups fall
 * back to a default when the input is unknown.
 */
package hole19.sharedLegacy.domain.models

import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.utils.DistanceConversion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DistanceUnitTest {

    @Test
    fun imperialShowsMetersAsRoundedYardsAndMetricKeepsThem() {
        // 150 m / 0.9144 = 164.04 yd, which rounds to 164.
        assertEquals(164, DistanceUnit.IMPERIAL.convert(150))
        assertEquals(150, DistanceUnit.METRIC.convert(150))
        // 100 yd × 0.9144 = 91.44 m, which gives 91.
        assertEquals(91, DistanceConversion.convertYardsToMeters(100))
    }

    @Test
    fun storedAndServerValuesMapToTheUnit() {
        assertEquals(DistanceUnit.IMPERIAL, DistanceUnit.getInstanceOf("imperial"))
        assertEquals(DistanceUnit.IMPERIAL, DistanceUnit.getInstanceOf(DistanceUnit.IMPERIAL.toString()))
        // getInstanceOf falls back to DEFAULT on unknown text, while validateAndReturn returns
        // null, so only the latter reveals bad input.
        assertEquals(DistanceUnit.DEFAULT, DistanceUnit.getInstanceOf("furlongs"))
        assertNull(DistanceUnit.validateAndReturn("furlongs"))
        // With a null value the second argument is used, and the default unit for "us" is
        // imperial.
        assertEquals(DistanceUnit.IMPERIAL, DistanceUnit.getInstanceOf(null, DistanceUnit.defaultUnitForLocation("us")))
        // defaultForLocation returns the stored string form, here "metric" for PT, while
        // defaultUnitForLocation returns the enum.
        assertEquals("metric", DistanceUnit.defaultForLocation("PT"))
    }

    @Test
    fun distancesSwitchToTheBigUnitFromOneKilometer() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("950 m", Distance(950, DistanceUnit.METRIC).formatted(resources, addSpace = true))
        // 950 m is 1038.9 yd, shown as 1039yd below the 1 km switch; there is no space unless
        // addSpace is true.
        assertEquals("1039yd", Distance(950, DistanceUnit.IMPERIAL).formatted(resources))
        // 1500 m is past the 1 km switch and equals 0.93 mi, shown as 1mi.
        assertEquals("1mi", Distance(1500, DistanceUnit.IMPERIAL).formatted(resources))
    }
}
