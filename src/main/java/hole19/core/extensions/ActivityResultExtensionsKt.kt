/*
 * Launches an intent and sends ActivityNotFoundException to onError after logging it, instead of
 * throwing.
 */
package hole19.core.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher

inline fun ActivityResultLauncher<Intent>.safeLaunch(intent: Intent, onError: (Exception) -> Unit) {
    try {
        launch(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("safeLaunch", "Failed to launch ActivityResult", e)
        onError(e)
    }
}
