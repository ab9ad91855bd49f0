/*
 * Tests the QA overrides read from shared preferences. Feature guards come from a JSON map stored
 * under the Feature guard key, and a forced premium tier comes from the Forced premium tier key.
 * Each test uses its own preferences file, so stored values do not leak between tests.
 */
package com.dramebex.hole19.features.local

import android.content.Context
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class QAPreferencesTest {

    @Test
    fun aGuardIsOnOnlyWhenTheOverridesTurnItOn() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("qa", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is stored before QAPreferences reads it.
        preferences.edit().putString("Feature guard", """{"COMMUNITY":true,"GROUPS":false}""").commit()
        val qa = QAPreferences(preferences)
        assertTrue(qa.isFeatureEnabled(FeatureGuard.COMMUNITY))
        assertFalse(qa.isFeatureEnabled(FeatureGuard.GROUPS))
        // GPS_ACCURACY is missing from the map, so it reads as off.
        assertFalse(qa.isFeatureEnabled(FeatureGuard.GPS_ACCURACY))
    }

    @Test
    fun aGuardTurnedOnLaterIsSeenByTheCheckAndItsFlow() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("qa-later", Context.MODE_PRIVATE)
        val qa = QAPreferences(preferences)
        // Checked before anything is stored, to show that a change made afterwards is still picked
        // up.
        assertFalse(qa.isFeatureEnabled(FeatureGuard.COMMUNITY))
        preferences.edit().putString("Feature guard", """{"COMMUNITY":true}""").commit()
        assertTrue(qa.isFeatureEnabled(FeatureGuard.COMMUNITY))
        // first takes the flow's current value, which must already be true.
        assertTrue(qa.isFeatureEnabledFlow(FeatureGuard.COMMUNITY).first())
    }

    @Test
    fun noPremiumTierIsForcedUnlessTheQaStoreNamesOne() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("qa-tier", Context.MODE_PRIVATE)
        val qa = QAPreferences(preferences)
        assertNull(qa.getForcedPremiumTier())
        preferences.edit().putString("Forced premium tier", "Pro").commit()
        // The stored name Pro maps to PremiumTier.Pro.
        assertEquals(PremiumTier.Pro, qa.getForcedPremiumTier())
    }
}
