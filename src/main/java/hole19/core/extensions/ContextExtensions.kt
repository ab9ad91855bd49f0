package hole19.core.extensions

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun getInputMethodManager(context: Context): InputMethodManager =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Registers a receiver for broadcasts of this app or the system only (not exported). A null
 * receiver returns the current sticky intent of the filter, if any.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

@ColorInt
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // A colour resource is resolved through it; a plain colour value is the data itself.
    return if (typedValue.resourceId != 0) getColor(typedValue.resourceId) else typedValue.data
}

fun Context.dimen(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Context.dimenF(@DimenRes resId: Int): Float = resources.getDimension(resId)

fun Context.shortAnimTime(): Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

fun Context.mediumAnimTime(): Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

/**
 * The width of the screen in dp.
 */
fun Context.screenWidth(): Float = resources.displayMetrics.run { widthPixels / density }

/**
 * The size of the window's display, read through the display API that predates window metrics.
 */
@Suppress("DEPRECATION")
fun WindowManager.getLegacyWindowSize(): Size {
    val point = Point()
    defaultDisplay.getSize(point)
    return Size(point.x, point.y)
}

/**
 * Opens the url in whatever app handles it; onFailToOpen runs when none does.
 */
fun Context.openUrl(url: String, onFailToOpen: () -> Unit = {}) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onFailToOpen()
    }
}

fun Context.startDialIntent(phoneNumber: String, onError: () -> Unit = {}) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}

/**
 * Starts the share intent (usually a chooser); onError gets the failure to start it.
 */
fun Context.safeShare(intent: Intent, onError: (Exception) -> Unit = {}) {
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        onError(e)
    }
}

fun Context.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    safeShare(Intent.createChooser(send, null))
}

/**
 * Opens the system screen where the user picks this app's language.
 */
fun Context.openAppLocaleSettings() {
    startActivity(
        Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * Starts the app again from its launcher activity in a new task, clearing the current one.
 */
fun Context.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    val component = launchIntent.component ?: return
    startActivity(Intent.makeRestartActivityTask(component))
}
