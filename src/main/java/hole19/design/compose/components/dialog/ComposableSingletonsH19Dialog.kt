/*
 * Holds fixed composable lambdas that each draw one H19Dialog setup or a piece of dialog content,
 * each built once through composableLambdaInstance with a constant key and tracked set to false.
 * Two setups show their dialog only while a saveable boolean stays true, and clear it from
 * onDismissRequest or a cancel button. The other two dialog setups leave every callback empty, so
 * nothing closes them. The custom-content setup fills its body with another lambda of this object,
 * which is read when its block runs.
 */
package hole19.design.compose.components.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hole19.core.strings.R
import hole19.design.compose.theme.colors

internal object `ComposableSingletons$H19DialogKt` {
    /**
     * Draws the grey close icon from the design resources at a fixed 32 dp. The tint is
     * colors.unspecified and the content description is a fixed English string.
     */
    internal val `lambda$-239372174`: @Composable () -> Unit = composableLambdaInstance(
        key = -239372174,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(hole19.design.resources.R.drawable.ic_ds19_close_grey_4_white_icon),
                contentDescription = "Close dialog",
                modifier = Modifier.size(32.dp),
                tint = colors.unspecified,
            )
        },
    ) as @Composable () -> Unit

    internal val `lambda$1867442267`: @Composable () -> Unit = composableLambdaInstance(
        key = 1867442267,
        tracked = false,
        block = @Composable {
            // rememberSaveable keeps this flag through recomposition and saved-state restore, so a
            // dismissed dialog stays hidden after, for example, a rotation. The flag starts at
            // true, so the dialog shows on first composition.
            val showDialog = rememberSaveable { mutableStateOf(true) }

            // Once the flag is false, H19Dialog leaves composition. Nothing here sets the flag
            // back to true, so the dialog stays closed until this state is dropped.
            if (showDialog.value) {
                // Cancel and dismiss both clear the flag. The OK handler is empty, so tapping OK
                // leaves the dialog open.
                H19Dialog(
                    ui = H19DialogUi.Default(
                        content = H19DialogUi.Content.Default(
                            title = "Delete your account?",
                            message = "All your saved round data will be permanently erased. You won’t be able to recover it once you proceed.",
                        ),
                        actions = H19DialogUi.Actions.VerticalButtons(
                            primaryButton = H19DialogUi.Button(
                                label = android.R.string.ok,
                                onClick = {},
                            ),
                            secondaryButton = H19DialogUi.Button(
                                label = android.R.string.cancel,
                                type = H19DialogUi.Button.Type.Secondary,
                                onClick = { showDialog.value = false },
                            ),
                        ),
                    ),
                    onDismissRequest = { showDialog.value = false },
                )
            }
        },
    ) as @Composable () -> Unit

    /**
     * Uses the same two-button vertical layout as the setup above, but the primary button takes
     * the Danger type. There is no visibility state and all three callbacks are empty, so this
     * dialog never closes.
     */
    internal val `lambda$-1391836063`: @Composable () -> Unit = composableLambdaInstance(
        key = -1391836063,
        tracked = false,
        block = @Composable {
            H19Dialog(
                ui = H19DialogUi.Default(
                    content = H19DialogUi.Content.Default(
                        title = "Are you sure you want to delete your account?",
                        message = "All your saved round data will be permanently erased.",
                    ),
                    actions = H19DialogUi.Actions.VerticalButtons(
                        primaryButton = H19DialogUi.Button(
                            label = android.R.string.ok,
                            type = H19DialogUi.Button.Type.Danger,
                            onClick = {},
                        ),
                        secondaryButton = H19DialogUi.Button(
                            label = android.R.string.cancel,
                            type = H19DialogUi.Button.Type.Secondary,
                            onClick = {},
                        ),
                    ),
                ),
                onDismissRequest = {},
            )
        },
    ) as @Composable () -> Unit

    internal val `lambda$-1214977868`: @Composable () -> Unit = composableLambdaInstance(
        key = -1214977868,
        tracked = false,
        block = @Composable {
            // The flag works as in the first stateful setup: true on first composition, and kept
            // across saved-state restore.
            val showDialog = rememberSaveable { mutableStateOf(true) }

            if (showDialog.value) {
                // Passes a null title, a single Primary button and hasDestructiveAction set to
                // true. Only onDismissRequest clears the flag, because the button's onClick does
                // nothing.
                H19Dialog(
                    ui = H19DialogUi.Default(
                        content = H19DialogUi.Content.Default(
                            title = null,
                            message = "All your saved round data will be permanently erased.",
                        ),
                        actions = H19DialogUi.Actions.VerticalButtons(
                            primaryButton = H19DialogUi.Button(
                                label = android.R.string.ok,
                                type = H19DialogUi.Button.Type.Primary,
                                onClick = {},
                            ),
                        ),
                        hasDestructiveAction = true,
                    ),
                    onDismissRequest = { showDialog.value = false },
                )
            }
        },
    ) as @Composable () -> Unit

    /**
     * Shown as the body of the custom-content dialog below. The colour is colors.primarySolid2.
     */
    internal val `lambda$1700356442`: @Composable () -> Unit = composableLambdaInstance(
        key = 1700356442,
        tracked = false,
        block = @Composable {
            Text(
                text = "Custom design",
                color = colors.primarySolid2,
            )
        },
    ) as @Composable () -> Unit

    internal val `lambda$-1877883693`: @Composable () -> Unit = composableLambdaInstance(
        key = -1877883693,
        tracked = false,
        block = @Composable {
            // Content.Custom takes the text lambda in place of a title and message. The field is
            // read only when this block runs, after the object is fully initialised, so it does
            // not matter where the two fields are declared. The button label comes from the app's
            // string resources, not android.R, and every callback is empty.
            H19Dialog(
                ui = H19DialogUi.Default(
                    content = H19DialogUi.Content.Custom(
                        content = `lambda$1700356442`,
                    ),
                    actions = H19DialogUi.Actions.VerticalButtons(
                        primaryButton = H19DialogUi.Button(
                            label = R.string.general_save,
                            type = H19DialogUi.Button.Type.Primary,
                            onClick = {},
                        ),
                    ),
                ),
                onDismissRequest = {},
            )
        },
    ) as @Composable () -> Unit
}
