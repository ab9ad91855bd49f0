/*
 * Puts a service into the foreground through ServiceCompat, using the flag of the given
 * ServiceType, and takes it out again while removing its notification.
 */
package hole19.core.extensions

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

fun Service.startForegroundCompat(id: Int, notification: Notification, serviceType: ServiceType) {
    ServiceCompat.startForeground(
        this,
        id,
        notification,
        serviceType.flag
    )
}

fun Service.stopForeground() {
    stopForeground(Service.STOP_FOREGROUND_REMOVE)
}
