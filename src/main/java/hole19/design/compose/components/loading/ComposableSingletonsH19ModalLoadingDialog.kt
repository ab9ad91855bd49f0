/*
 * Keeps one composable lambda that shows the modal loading dialog inside a full-size column and
 * hides it through a remembered flag that the dialog's dismiss callback clears.
 */
package hole19.design.compose.components.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsH19ModalLoadingDialog {
    // Preview content: shows the loading dialog until it is dismissed
    @JvmField
    val `lambda$144623362`: @Composable () -> Unit = {
        val (isShowLoadingDialog, showLoadingDialog) = remember {
            // The flag starts true, so the dialog appears on first composition, and remember keeps
            // it across recompositions.
            mutableStateOf(true)
        }
        Column(
            modifier = Modifier.then(Modifier.fillMaxSize()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Once onDismiss sets the flag to false, the dialog leaves the composition and nothing
            // shows it again.
            if (isShowLoadingDialog) {
                H19ModalLoadingDialog(
                    onDismiss = {
                        showLoadingDialog(
                            false,
                        )
                    },
                )
            }
        }
    }
}
