package com.dramebex.hole19.features.local

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QAPreferencesTest {

    @Test
    fun aGuardIsOnOnlyWhenTheOverridesTurnItOn() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("qa", Context.MODE_PRIVATE)
        preferences.edit().putString("Feature guard", """{"COMMUNITY":true,"GROUPS":false}""").commit()
        val qa = QAPreferences(preferences)
        assertTrue(qa.isFeatureEnabled(FeatureGuard.COMMUNITY))
        assertFalse(qa.isFeatureEnabled(FeatureGuard.GROUPS))
        assertFalse(qa.isFeatureEnabled(FeatureGuard.GPS_ACCURACY))
    }
}
