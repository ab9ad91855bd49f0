/*
 * Checks the custom toolbar's title, subtitle, text action and back button under Robolectric.
 * Listener calls are counted in local variables and triggered with performClick on the real child
 * views.
 */
package hole19.ui.widgets

import android.view.ContextThemeWrapper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dramebex.hole19.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class H19ToolbarLayoutTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun showsTitleSubtitleAndATextActionThatRunsItsListenerAndCanBeDisabled() {
        val toolbar = H19ToolbarLayout(context)
        var saves = 0

        toolbar.setTitle("Edit group")
        toolbar.subtitle = "Sunday golfers"
        toolbar.setTextAction(R.string.general_save) { saves++ }
        // The id comes from the ui module's R class, not the app's. The non-null assertion fails
        // the test if no text action view was created.
        val action = toolbar.findViewById<View>(com.dramebex.hole19.ui.R.id.toolbarTextAction)!!
        action.performClick()
        // Disabling comes after the click, so the count stays at one, and the enabled state is
        // then read from the same view.
        toolbar.enableTextAction(false)

        assertEquals("Edit group", toolbar.title.toString())
        assertEquals("Sunday golfers", toolbar.subtitle.toString())
        assertEquals(1, saves)
        assertFalse(action.isEnabled)
    }

    @Test
    fun backButtonIsHiddenUntilSetUpAndThenRunsTheBackAction() {
        val toolbar = H19ToolbarLayout(context)
        var backs = 0

        assertFalse(toolbar.toolbarBackButton.visibility == View.VISIBLE)
        toolbar.setupBackButton { backs++ }
        toolbar.toolbarBackButton.performClick()

        assertTrue(toolbar.toolbarBackButton.visibility == View.VISIBLE)
        assertEquals(1, backs)
    }
}
