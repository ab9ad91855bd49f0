package hole19.core.extensions

import android.content.pm.ServiceInfo

/**
 * The foreground service types the app starts, with the flag ServiceCompat.startForeground takes.
 */
enum class ServiceType(val flag: Int) {
    Location(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
}
