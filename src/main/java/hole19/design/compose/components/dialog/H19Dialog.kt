/*
 * Builds Hole19-styled modal dialogs in Compose. The state-driven overload turns an H19DialogUi
 * into flags plus a body made of scrollable content, a gap and a button column. It then hands
 * these to the slot overload, which owns the platform Dialog, the sizing, the padding and the
 * optional close icon. Content, Actions and Button each render one part of the state by switching
 * over its variants. Dismissal always goes through onDismissRequest, but the dismissible flag
 * gates only outside taps and back presses, not the close icon.
 */
package hole19.design.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import hole19.design.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Renders a full-blown Hole19 dialog using the given [state].
 *
 * @see H19DialogUi
 */
@Composable
fun H19Dialog(
    state: H19DialogUi,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    widthFraction: Float = DIALOG_WIDTH_FRACTION,
) {
    // Delegates to the slot overload, taking dismissible and showCloseIcon from the state, so both
    // overloads share one layout and one dismissal path.
    H19Dialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        dismissible = state.dismissible,
        showCloseIcon = state.showCloseIcon,
        widthFraction = widthFraction,
    ) {
        when (state) {
            is H19DialogUi.Default -> {
                // weight(1f, fill = false) lets this column shrink once the Surface hits its
                // height cap, so long content scrolls while the spacer and buttons stay visible.
                // Without the weight, the content would take its full height and push the actions
                // out of view. With fill = false, short content measures only as tall as it needs.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Content(state.content)
                }
                // Fixed 30dp gap between the content and the buttons; it sits outside the
                // scrolling column, so it never scrolls away.
                Spacer(modifier = Modifier.height(30.dp))
                Actions(state.actions)
            }
        }
    }
}

/**
 * Renders a custom dialog with the given [content].
 *
 * @param content The content of the dialog.
 * @param onDismissRequest Called when the user attempts to dismiss the dialog (e.g., by tapping outside, if dismissible).
 * @param modifier The modifier for the dialog.
 * @param dismissible If true, the dialog can be dismissed by tapping outside of its bounds or pressing back.
 * @param showCloseIcon If true, a close icon (X) will be displayed at the top-right.
 * @param widthFraction The fraction of the screen width that the dialog should occupy.
 */
@Composable
fun H19Dialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissible: Boolean = true,
    showCloseIcon: Boolean = false,
    widthFraction: Float = DIALOG_WIDTH_FRACTION,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The wrapper drops outside taps and back presses when dismissible is false. The close icon
    // passes onDismissRequest directly, so it still dismisses a non-dismissible dialog.
    // usePlatformDefaultWidth is off so the Surface modifiers below decide the width.
    Dialog(
        onDismissRequest = { if (dismissible) onDismissRequest() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        val density = LocalDensity.current
        // containerSize is in pixels, so it is converted to dp below before scaling.
        val windowHeight = LocalWindowInfo.current.containerSize.height
        // Keyed on the window height and the density, so the cap is recomputed when either
        // changes. Example: 2000px at density 2.5 gives 800dp, and 800dp × 0.85 gives a 680dp
        // maximum height.
        val maxHeight = remember(windowHeight, density) {
            density.run { windowHeight.toDp() } * MAX_DIALOG_HEIGHT_FRACTION
        }

        // widthFraction sizes the dialog relative to the available width. heightIn applies the cap
        // computed above, which is what forces the weighted Default body to scroll.
        Surface(
            modifier = modifier
                .fillMaxWidth(widthFraction)
                .widthIn(max = 400.dp)
                .heightIn(max = maxHeight),
            shape = shapes.extraLarge,
            color = colors.white,
        ) {
            // The Box lets the close button sit in the top-end corner while the content column is
            // laid out independently. The 35dp horizontal padding applies to both.
            Box(
                modifier = Modifier.padding(horizontal = 35.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The button starts 10dp from the top and is 32dp tall, so it ends at 42dp. The
                // column's top padding grows from 35dp to 55dp in this case to clear it.
                if (showCloseIcon) {
                    DialogCloseButton(
                        modifier = Modifier.padding(top = 10.dp),
                        onClick = onDismissRequest
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(
                            top = if (showCloseIcon) 55.dp else 35.dp,
                            bottom = 35.dp,
                        )
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The content runs in ColumnScope, which is what lets the Default body use
                    // weight.
                    content()
                }
            }
        }
    }
}

/**
 * Renders the given [content] of a full-blown Hole19 dialog.
 *
 * @see H19DialogUi.Content
 */
@Composable
internal fun Content(content: H19DialogUi.Content) {
    // Default renders the optional title and message in fixed styles. Custom hands rendering fully
    // to the caller's composable.
    when (content) {
        is H19DialogUi.Content.Default -> {
            // The 5dp gap below the title exists only when a title is present, so a message-only
            // dialog starts directly with the message.
            content.title?.let { title ->
                Text(
                    modifier = Modifier.padding(bottom = 5.dp),
                    text = title,
                    textAlign = TextAlign.Center,
                    color = colors.greySolid2,
                    style = typography.title3.bold,
                )
            }
            // If both title and message are null, this branch renders nothing, and only the spacer
            // and actions remain.
            content.message?.let { message ->
                Text(
                    text = message,
                    textAlign = TextAlign.Center,
                    color = colors.greySolid4,
                    style = typography.subhead.semiBold,
                )
            }
        }

        is H19DialogUi.Content.Custom -> content.content()
    }
}

/**
 * Renders the given [actions] of a full-blown Hole19 dialog.
 *
 * @see H19DialogUi.Actions
 */
@Composable
internal fun Actions(actions: H19DialogUi.Actions) {
    // spacedBy(5dp) puts a 5dp gap between the primary and secondary buttons, and no gap when
    // there is only one.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        when (actions) {
            is H19DialogUi.Actions.VerticalButtons -> {
                // The primary button is always rendered first; the secondary follows only when it
                // is non-null.
                Button(actions.primary)
                actions.secondary?.let { Button(it) }
            }
        }
    }
}

/**
 * Renders the given dialog [button].
 *
 * @see H19DialogUi.Button
 */
@Composable
private fun Button(button: H19DialogUi.Button) {
    // This exhaustive when maps each button type to its Large style one-to-one, so adding a Type
    // value fails to compile until it is mapped here.
    val style = when (button.type) {
        H19DialogUi.Button.Type.Primary -> H19ButtonStyle.Large.Primary
        H19DialogUi.Button.Type.Secondary -> H19ButtonStyle.Large.Secondary
        H19DialogUi.Button.Type.Danger -> H19ButtonStyle.Large.Danger
        H19DialogUi.Button.Type.Transparent -> H19ButtonStyle.Large.Transparent
    }
    // fillMaxWidth makes each button span the full padded width of the actions column.
    H19Button(
        textRes = button.text,
        onClick = button.onClick,
        style = style,
        modifier = Modifier.fillMaxWidth(),
        testTag = button.testTag,
    )
}

/**
 * Preview of a dismissible dialog with a title, a message and a single primary button.
 */
@Composable
@Preview
private fun DefaultDialogPreview() {
    H19ThemePreview {
        H19Dialog(
            state = H19DialogUi.Default(
                content = H19DialogUi.Content.Default(
                    title = "Leave game?",
                    message = "Sign up to keep your scores!",
                ),
                actions = H19DialogUi.Actions.VerticalButtons(
                    primary = H19DialogUi.Button.primary(text = android.R.string.ok) {},
                ),
            ),
            onDismissRequest = {},
        )
    }
}

/**
 * Preview of a non-dismissible dialog with a close icon and custom content, showing the 55dp top
 * padding.
 */
@Composable
@Preview
private fun CustomDialogPreview() {
    H19ThemePreview {
        H19Dialog(
            state = H19DialogUi.Default(
                dismissible = false,
                showCloseIcon = true,
                content = H19DialogUi.Content.Custom { Text(text = "Wanna bowl a game?") },
                actions = H19DialogUi.Actions.VerticalButtons(
                    primary = H19DialogUi.Button.primary(text = android.R.string.ok) {},
                ),
            ),
            onDismissRequest = {},
        )
    }
}

/**
 * Preview of message-only content, where the title and its 5dp gap are skipped, with a danger
 * button.
 */
@Composable
@Preview
private fun DialogWithoutTitlePreview() {
    H19ThemePreview {
        H19Dialog(
            state = H19DialogUi.Default(
                dismissible = false,
                showCloseIcon = true,
                content = H19DialogUi.Content.Default(title = null, message = "Wanna bowl a game?"),
                actions = H19DialogUi.Actions.VerticalButtons(
                    primary = H19DialogUi.Button.danger(text = android.R.string.cancel) {},
                ),
            ),
            onDismissRequest = {},
        )
    }
}

/**
 * Preview of title-only content with two stacked buttons, danger first and primary second.
 */
@Composable
@Preview
private fun DangerDialogPreview() {
    H19ThemePreview {
        H19Dialog(
            state = H19DialogUi.Default(
                content = H19DialogUi.Content.Default(
                    title = "Delete tournament?",
                    message = null,
                ),
                actions = H19DialogUi.Actions.VerticalButtons(
                    primary = H19DialogUi.Button.danger(text = android.R.string.ok) {},
                    secondary = H19DialogUi.Button.primary(text = android.R.string.cancel) {},
                ),
            ),
            onDismissRequest = {},
        )
    }
}

/**
 * The BoxScope receiver is required for align(TopEnd), so this can only be called inside the
 * dialog's Box.
 */
@Composable
private fun BoxScope.DialogCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 32dp button gives the tap area and the 16dp icon is centered inside it.
    // contentDescription is null, so screen readers get no label from the icon.
    IconButton(
        modifier = modifier
            .size(32.dp)
            .align(Alignment.TopEnd),
        onClick = onClick,
        content = {
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                tint = colors.greySolid2,
            )
        }
    )
}

/**
 * The default fraction of the available width used by both overloads.
 */
const val DIALOG_WIDTH_FRACTION = .8f
/**
 * The fraction of the window height that caps the dialog's height, as in the 680dp example above.
 */
const val MAX_DIALOG_HEIGHT_FRACTION = .85f
