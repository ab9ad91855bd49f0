/*
 * Renders H19Button in a Robolectric ComponentActivity and inspects the Compose semantics tree
 * rather than pixels. show() sets the content, drains the main looper so composition runs, finds
 * the compose root view and flattens every semantics node. button() then picks the first node with
 * a click action. The tests read the label text and the Disabled flag, and invoke the click action
 * directly.
 */
package hole19.design.compose.components.button

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import hole19.design.compose.extensions.setComposeContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dramebex.hole19.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class H19ButtonTest {

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setComposeContent(content)
        // Idling the main looper runs the pending composition, so the semantics tree exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Walks down the first child of each ViewGroup from android.R.id.content until it reaches
        // the view implementing RootForTest; first() throws if none is found.
        val root = generateSequence(activity.findViewById<View>(android.R.id.content)) { (it as? ViewGroup)?.getChildAt(0) }
            .first { it is RootForTest } as RootForTest
        // Flattens the tree recursively, parent before children, giving a depth-first list.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return root.semanticsOwner.rootSemanticsNode.all()
    }

    /**
     * first() throws NoSuchElementException if no node carries a click action.
     */
    private fun List<SemanticsNode>.button() = first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    @Test
    fun showsItsLabelInTheThemeAndRunsTheClick() {
        var clicks = 0
        val button = show {
            H19Button(text = "Start round", onClick = { clicks++ }, style = H19ButtonStyle.Large.Primary, uppercase = true)
        }.button()

        // Calls the click lambda through semantics; no touch event is dispatched.
        button.config[SemanticsActions.OnClick].action!!.invoke()

        // uppercase = true turns "Start round" into "START ROUND". Text is a list of strings, so
        // it is joined into one before comparing.
        assertEquals("START ROUND", button.config[SemanticsProperties.Text].joinToString())
        // An enabled button has no Disabled key at all, so the key's presence is checked rather
        // than a value.
        assertFalse(button.config.contains(SemanticsProperties.Disabled))
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonIsMarkedDisabled() {
        val button = show {
            H19Button(text = "Save", onClick = {}, style = H19ButtonStyle.Small.Primary, enabled = false)
        }.button()

        assertTrue(button.config.contains(SemanticsProperties.Disabled))
    }
}
