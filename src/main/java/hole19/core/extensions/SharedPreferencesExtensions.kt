/*
 * Wraps SharedPreferences reads and writes in suspend functions that move disk access onto
 * Dispatchers.IO, and exposes one key as a flow. Reads pick the getter from the reified type of
 * the default value. Writes go through editAsync, which commits on the IO thread. asFlow emits the
 * current value, then re-reads whenever its key changes. The non-suspending clear and remove use
 * apply instead.
 */
package hole19.core.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

inline fun <reified T> SharedPreferences.asFlow(key: String, defaultValue: T) =
    callbackFlow {
        // Conflated, so a burst of changes collapses into one pending re-read, and trySend from
        // the listener never blocks.
        val changes = Channel<Unit>(Channel.CONFLATED)
        // Reads run off the listener's thread, and the first send delivers the current value
        // before any change arrives.
        launch(Dispatchers.IO) {
            send(this@asFlow.getAsync(key, defaultValue))
            for (change in changes) {
                send(this@asFlow.getAsync(key, defaultValue))
            }
        }

        // The listener only signals; changes to other keys are ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                changes.trySend(Unit)
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        // Closing the channel ends the for loop, so the reader coroutine finishes with the flow.
        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
            changes.close()
        }
    }

suspend fun SharedPreferences.clearAsync() =
    editAsync { clear() }

suspend fun SharedPreferences.containsAsync(key: String) =
    withContext(Dispatchers.IO) {
        contains(key)
    }

suspend inline fun SharedPreferences.editAsync(crossinline operation: SharedPreferences.Editor.() -> Unit) {
    withContext<Unit>(Dispatchers.IO) {
        val editor = edit()
        editor.operation()
        // commit blocks the IO thread until the write is stored, so callers resume only after it.
        editor.commit()
    }
}

suspend fun SharedPreferences.getAllAsync(): Map<String, *> =
    withContext(Dispatchers.IO) {
        all
    }

suspend inline fun <reified T> SharedPreferences.getAsync(key: String, defaultValue: T): T =
    withContext(Dispatchers.IO) {
        // For example, getAsync("n", 3) takes the Int branch; any other type, such as a Set,
        // throws.
        when (T::class) {
            // as? lets a null default through for String.
            String::class -> getString(key, defaultValue as? String)
            Boolean::class -> getBoolean(key, defaultValue as Boolean)
            Int::class -> getInt(key, defaultValue as Int)
            Float::class -> getFloat(key, defaultValue as Float)
            Long::class -> getLong(key, defaultValue as Long)
            else -> throw IllegalStateException("Unsupported Type: $defaultValue")
        } as T
    }

// -1 marks a missing value and is returned as null
suspend inline fun SharedPreferences.getNullableFloat(key: String, defaultValue: Float? = null) =
    withContext(Dispatchers.IO) {
    // A missing key with a null default yields -1f and so null; a stored -1f also reads as null.
    val result = getFloat(key, defaultValue ?: -1f)
    if (result == -1f) null else result
}

// -1 marks a missing value and is returned as null
suspend inline fun SharedPreferences.getNullableLong(key: String, defaultValue: Long? = null) =
    withContext(Dispatchers.IO) {
    val result = getLong(key, defaultValue ?: -1)
    if (result == -1L) null else result
}

suspend inline fun SharedPreferences.getNullableString(key: String, defaultValue: String? = null) =
    withContext(Dispatchers.IO) {
        // No sentinel here: a null default passes straight through.
        getString(key, defaultValue)
    }

fun SharedPreferences.Editor.put(key: String, value: Any?) {
    // is String? also matches null, so a null value goes to putString.
    when (value) {
        is String? -> putString(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Long -> putLong(key, value)
        is Set<*> -> @Suppress("UNCHECKED_CAST") putStringSet(key, value as Set<String>)
        else -> throw IllegalStateException("Unsupported Type: $value")
    }
}

suspend fun SharedPreferences.removeAsync(key: String) =
    editAsync { remove(key) }

suspend fun SharedPreferences.setAsync(key: String, value: Any?) =
    editAsync {
        // Same dispatch as put, but unsupported values throw IllegalArgumentException.
        when (value) {
            is String? -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            is Set<*> -> @Suppress("UNCHECKED_CAST") putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("Unsupported Type: $value")
        }
    }

/**
 * apply returns without waiting for the write, unlike clearAsync.
 */
fun SharedPreferences.clear() = edit().clear().apply()

fun SharedPreferences.remove(key: String) = edit().remove(key).apply()
