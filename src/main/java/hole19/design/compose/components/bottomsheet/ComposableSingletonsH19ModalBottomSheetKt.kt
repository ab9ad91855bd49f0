/*
 * Holds three composable lambdas used to show a modal bottom sheet. The third lambda remembers one
 * controller and passes it to an outer button, whose click calls show(), and to
 * H19ModalBottomSheet, whose inner button calls hide(). Opening and closing therefore go through
 * the same controller instance. The second lambda supplies the body of the card shown inside the
 * sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hole19.core.strings.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.theme.colors

/**
 * Composable lambdas shared by the H19ModalBottomSheet samples.
 */
internal object ComposableSingletonsH19ModalBottomSheetKt {

    internal val `lambda$-1284201972`: @Composable () -> Unit = {
        H19ModalBottomSheetDefaults.Title("Title Preview")
    }

    internal val `lambda$1091755635`: @Composable () -> Unit = {
        Text("Container content", modifier = Modifier.padding(25.dp))
    }

    internal val `lambda$-1257282726`: @Composable () -> Unit = {
        val controller = rememberModalBottomSheetController()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The arguments are positional (string resource, click handler, style, modifier), so
            // their order must match H19Button's parameter order.
            H19Button(
                R.string.general_save,
                { controller.show() },
                H19ButtonStyle.Medium.Default,
                Modifier.fillMaxWidth()
            )
            // The sheet gets the same controller the button above toggles; its content stacks the
            // card, a gap and the closing button.
            H19ModalBottomSheet(controller, title = "Title") {
                H19CardContainer(
                    title = "Container",
                    color = colors.backgroundDefault,
                    content = { `lambda$1091755635`() }
                )
                // The 16dp spacer keeps the card apart from the button that hides the sheet.
                Spacer(Modifier.height(16.dp))
                H19Button(
                    R.string.general_save,
                    { controller.hide() },
                    H19ButtonStyle.Medium.Default,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}
