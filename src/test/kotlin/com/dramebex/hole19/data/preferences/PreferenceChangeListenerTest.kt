/*
 * Checks the preference observers that run inside callbackFlow. Each emits the current value when
 * it starts listening and then one value for each change of its own key. The collect helper starts
 * collection, waits for that first value, and only then applies each edit. Under Robolectric it
 * idles the main looper so change callbacks are delivered.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class PreferenceChangeListenerTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("listener_test", Context.MODE_PRIVATE)

    /** Collects [count] values while [edits] run one by one once the flow is listening. */
    private fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>, count: Int, vararg edits: () -> Unit): List<T> =
        runBlocking {
            // A missing emission would otherwise leave the wait loops spinning forever. With the
            // timeout, the test fails after 5 seconds instead.
            withTimeout(5_000) {
                val values = mutableListOf<T>()
                // take(count) ends the collection, and so completes the job, once count values
                // have arrived.
                val job = launch { flow.take(count).toList(values) }
                for (edit in edits) {
                    // The first value shows that the listener is registered. Edits made before
                    // that could be missed, so every edit waits for at least one value.
                    while (values.size < 1) { yield(); ShadowLooper.idleMainLooper() }
                    edit()
                    // Idling the main looper delivers the listener callbacks that the edit queued.
                    ShadowLooper.idleMainLooper()
                }
                // The loop keeps yielding until take has received all count values.
                while (job.isActive) { yield(); ShadowLooper.idleMainLooper() }
                values
            }
        }

    @Test
    fun booleanSettingEmitsItsValueThenEachChangeOfItsOwnKeyOnly() {
        // The stored value is set first, so the initial emission is known to be false.
        preferences.edit().putBoolean("left_hand", false).commit()
        val flow = callbackFlow { observePreference(preferences, "left_hand", defaultValue = false) }

        // The edit to "other_key" must produce no value. The expected list has only the initial
        // false and the true from "left_hand".
        val values = collect(flow, 2,
            { preferences.edit().putBoolean("other_key", true).commit() },
            { preferences.edit().putBoolean("left_hand", true).commit() })

        assertEquals(listOf(false, true), values)
    }

    @Test
    fun countSettingIsReadWithTheGetterOfItsDefaultType() {
        // With an Int default, the observer must read the key as an Int. The first value is that
        // default when nothing is stored yet.
        val flow = callbackFlow<Int> { notificationsCountFlow(preferences, "unseen", defaultValue = 0) }

        val values = collect(flow, 2, { preferences.edit().putInt("unseen", 7).commit() })

        assertEquals(listOf(0, 7), values)
    }
}
