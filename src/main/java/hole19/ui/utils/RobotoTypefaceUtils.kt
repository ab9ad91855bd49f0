/*
 * Returns the Roboto regular, medium and bold typefaces from RobotoTypefaces. Each getter takes a
 * nullable Context but throws NullPointerException when it is null.
 */
package hole19.ui.utils

import android.content.Context
import android.graphics.Typeface
import com.devspark.robototextview.RobotoTypefaces

object RobotoTypefaceUtils {
    fun getRobotoRegular(context: Context?): Typeface = RobotoTypefaces.obtainTypeface(context!!, RobotoTypefaces.TYPEFACE_ROBOTO_REGULAR)
    fun getRobotoMedium(context: Context?): Typeface = RobotoTypefaces.obtainTypeface(context!!, RobotoTypefaces.TYPEFACE_ROBOTO_MEDIUM)
    fun getRobotoBold(context: Context?): Typeface = RobotoTypefaces.obtainTypeface(context!!, RobotoTypefaces.TYPEFACE_ROBOTO_BOLD)
}
