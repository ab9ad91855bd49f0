/*
 * Checks, under Robolectric with the app theme, that a large button's fill and text colour follow
 * both its enabled state and its chosen theme: a DangerGray button is disabled, its fill is read,
 * and it is enabled again before the colours are compared with colour resources.
 */
package hole19.ui.buttons

import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.dramebex.hole19.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class H19LargeButtonTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun H19LargeButton.fill() = backgroundTintList!!.defaultColor

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    @Test
    fun disablingShowsTheDisabledThemeAndEnablingBringsTheChosenThemeBack() {
        val button = H19LargeButton(context)
        button.setButtonTheme(H19LargeButton.ButtonTheme.DangerGray)

        button.isEnabled = false
        // This is captured while the button is disabled, because every later assertion reads the
        // button only after it has been enabled again.
        val disabledFill = button.fill()
        button.isEnabled = true

        assertEquals(color(R.color.ui_grey_6), disabledFill)
        assertEquals(color(R.color.ui_grey_7), button.fill())
        assertEquals(color(R.color.ui_danger), button.currentTextColor)
    }
}
