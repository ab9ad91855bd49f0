/*
 * Keeps per-round settings (plays-like flag, current round id, battery level at round start) in a
 * private SharedPreferences file, read and written through suspend methods. The current round id
 * uses -1 to mean no round. migrate moves a value to a new key in one commit.
 * observeIsPlaysLikeActive emits the flag now and again on each change to it.
 */
package hole19.shared.data.preferences

import android.content.Context
import android.content.SharedPreferences
import hole19.core.extensions.containsAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.getNullableFloat
import hole19.core.extensions.put
import hole19.core.extensions.setAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class RoundPreferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_round_preferences", Context.MODE_PRIVATE)

    object BaseKeys {
        const val IS_PLAYS_LIKE_ACTIVE = "is_plays_like_active"
        const val CURRENT_ROUND_ID = "current_round_id"
        const val BATTERY_PERCENTAGE_WHEN_ROUND_STARTED = "battery_percentage_when_round_started"
    }

    suspend fun setIsPlaysLikeActive(isActive: Boolean) {
        preferences.setAsync(BaseKeys.IS_PLAYS_LIKE_ACTIVE, isActive)
    }

    suspend fun isPlaysLikeActive(): Boolean = preferences.getAsync(BaseKeys.IS_PLAYS_LIKE_ACTIVE, false)

    /**
     * Writes -1, the same default getCurrentRoundId returns for a missing key, so a cleared id and
     * a never-set id read alike.
     */
    suspend fun clearCurrentRoundId() { preferences.setAsync(BaseKeys.CURRENT_ROUND_ID, -1L) }

    suspend fun getCurrentRoundId(): Long = preferences.getAsync(BaseKeys.CURRENT_ROUND_ID, -1L)

    suspend fun setCurrentRoundId(currentRoundId: Long) {
        preferences.setAsync(BaseKeys.CURRENT_ROUND_ID, currentRoundId)
    }

    suspend fun getBatteryPercentageWhenRoundStarted(): Float? = preferences.getNullableFloat(BaseKeys.BATTERY_PERCENTAGE_WHEN_ROUND_STARTED)

    suspend fun setBatteryPercentageWhenRoundStarted(percentage: Float?) {
        preferences.setAsync(BaseKeys.BATTERY_PERCENTAGE_WHEN_ROUND_STARTED, percentage)
    }

    // Moves the value to newKey and drops oldKey, unless newKey is already stored or there is no value
    suspend fun migrate(oldKey: String, newKey: String, value: Any?) {
        // An existing newKey is never overwritten, and oldKey is then left in place.
        if (preferences.containsAsync(newKey) || value == null) return
        withContext(Dispatchers.IO) {
            val editor = preferences.edit()
            editor.put(newKey, value)
            editor.remove(oldKey)
            // commit writes synchronously, which is why this runs on Dispatchers.IO; the put and
            // the remove are saved together.
            editor.commit()
        }
    }

    fun observeIsPlaysLikeActive(): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != BaseKeys.IS_PLAYS_LIKE_ACTIVE) return@OnSharedPreferenceChangeListener
            // The listener is not a suspend function, so it launches a coroutine to read and send.
            launch { send(isPlaysLikeActive()) }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Sends the current value first, so collectors get it before any change happens.
        launch { send(isPlaysLikeActive()) }
        // Suspends until the flow is closed, then unregisters the listener.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
