package hole19.core.utils

import android.content.Context

/**
 * Utility class for screen dimension calculations
 */
object ScreenUtils {
    /**
     * Used as a cutoff for treating a screen as small.
     */
    const val SMALL_SCREEN_HEIGHT_THRESHOLD = 850 // Threshold for small screens
    
    /**
     * Get screen height in pixels or dp
     * @param context Context to access resources
     * @param dp If true, returns value in dp, otherwise in pixels
     * @return Screen height in pixels or dp
     */
    fun getScreenHeight(context: Context, dp: Boolean = false): Float {
        val displayMetrics = context.resources.displayMetrics
        val heightPixels = displayMetrics.heightPixels
        // Pixels divided by density give dp, e.g. 2400 px at density 3.0 is 800 dp.
        return if (dp) heightPixels / displayMetrics.density else heightPixels.toFloat()
    }
    
    /**
     * Get screen width in pixels or dp
     * @param context Context to access resources
     * @param dp If true, returns value in dp, otherwise in pixels
     * @return Screen width in pixels or dp
     */
    fun getScreenWidth(context: Context, dp: Boolean = false): Float {
        val displayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        // Same conversion as height, e.g. 1080 px at density 2.75 is about 392.7 dp.
        return if (dp) widthPixels / displayMetrics.density else widthPixels.toFloat()
    }
}
