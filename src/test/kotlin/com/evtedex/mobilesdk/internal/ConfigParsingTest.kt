/*
 * Decodes config JSON with the models' own serializers through a Json instance that ignores
 * unknown keys. The tests cover Subject's snake_case mapping and the error raised when a required
 * key is absent. They also cover reading the SdkSettings flag and a Placement's activation.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ad SDK's config models are read with their own serializers from the config server's JSON. */
class ConfigParsingTest {

    /**
     * ignoreUnknownKeys lets the "extra" key pass; without it the Subject decode would throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun experimentSubjectReadsItsSnakeCaseFieldsAndSkipsUnknownOnes() {
        val subject = json.decodeFromString(Subject.serializer(), """{"config_id": 42, "allocation": 30, "extra": 1}""")
        // Subject's constructor takes the allocation first and the config id second, the reverse
        // of the JSON key order.
        assertEquals(Subject(30, 42), subject)
    }

    @Test
    fun aMissingRequiredFieldFailsWithItsName() {
        val error = runCatching { json.decodeFromString(Subject.serializer(), """{"allocation": 30}""") }.exceptionOrNull()
        assertTrue(error is MissingFieldException)
        // The exception message names the missing key as written in the JSON, config_id.
        assertTrue(error!!.message!!.contains("config_id"))
    }

    @Test
    fun sdkSettingsAndPlacementActivation() {
        // SdkSettingsSerializer.INSTANCE decodes to a broader type, so the result is cast to
        // SdkSettings before reading the flag.
        assertTrue((json.decodeFromString(SdkSettingsSerializer.INSTANCE, """{"testAdsEnabled": true}""") as SdkSettings).testAdsEnabled)
        assertFalse((json.decodeFromString(SdkSettingsSerializer.INSTANCE, """{"testAdsEnabled": false}""") as SdkSettings).testAdsEnabled)
        assertEquals(0.25f, json.decodeFromString(Placement.serializer(), """{"activation": 0.25}""").activation)
    }
}
