/*
 * Reads the device battery level as a percentage and derives the change between two such readings;
 * either result is null when its input is missing.
 */
package hole19.core.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import hole19.core.extensions.registerReceiverCompat

object BatteryUsageUtils {
    const val PERCENTAGE_FACTOR = 100

    /**
     * Scales level by 100 before dividing by scale, so level 45 with scale 50 gives 4500 / 50 =
     * 90.0.
     */
    fun getBatteryPercentage(context: Context): Float? {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiverCompat(
            null,
            ifilter,
        )

        return if (batteryStatus != null) {
            val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            (level * PERCENTAGE_FACTOR).toFloat() / scale
        } else null
    }


    /**
     * Returns a value only when both readings exist and end is not below start, e.g. end 80 and
     * start 75 give 5; otherwise null.
     */
    fun calculateBatteryUsage(batteryAtEnd: Float?, batteryAtStart: Float?): Float? {
        if (batteryAtEnd != null && batteryAtStart != null && batteryAtEnd >= batteryAtStart) {
            return batteryAtEnd - batteryAtStart
        }
        return null
    }
}
