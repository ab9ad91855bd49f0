/*
 * Asserts how analytics events expose their name, property map and destinations. Enum arguments
 * appear as lower-case strings, such as PUSH as "push", and null arguments leave their keys out of
 * the map instead of mapping to null.
 */
package com.dramebex.hole19.analytics

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class AnalyticsEventTest {

    @Test
    fun anEventCarriesItsKeyPropertiesAndDestinations() {
        val event = AnalyticsEvent.ChallengesJoin("c1", ChallengeContext.PUSH, "Longest drive")
        assertEquals("challenges_join", event.name)
        assertEquals(mapOf("challenge_id" to "c1", "context" to "push", "title" to "Longest drive"), event.properties)
        assertArrayEquals(arrayOf(AnalyticsDestinations.MIXPANEL), event.destinations)
        // ChallengeInvite is used as an object with no arguments, and its properties are null
        // rather than an empty map.
        assertNull(AnalyticsEvent.ChallengeInvite.properties)
    }

    @Test
    fun nullValuesAreLeftOutOfTheProperties() {
        val event = AnalyticsEvent.AddPlayer(RoundSetupScreen.SETUP, PlayerOrigin.SEARCH, PlayerType.H19, null, null)
        val properties = event.properties!!
        assertFalse(properties.containsKey("team"))
        assertFalse(properties.containsKey("list_position"))
        assertEquals("search", properties["origin"])
    }
}
