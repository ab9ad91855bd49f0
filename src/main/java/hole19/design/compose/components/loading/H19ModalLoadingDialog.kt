/*
 * Shows a blocking modal dialog with a large spinner above a centered label on a themed rounded
 * surface, and previews it. Dismiss requests only reach the optional callback, so the caller
 * decides when the dialog goes away.
 */
package hole19.design.compose.components.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import hole19.core.strings.R
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * The label defaults to the shared loading string. Back press requests dismissal by default, but
 * outside taps do not.
 */
@Composable
fun H19ModalLoadingDialog(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.general_loading),
    onDismiss: (() -> Unit)? = null,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = false
) {
    // Stays on screen while composed. With a null onDismiss, dismiss requests do nothing.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside)
    ) {
        // The fixed 100dp square is applied first, and the caller's modifier chains after it.
        Surface(
            shape = shapes.medium,
            color = colors.backgroundDefault,
            modifier = Modifier.size(100.dp).then(modifier)
        ) {
            // After 10dp padding, the spinner, the gap and the text share the remaining 80dp
            // square.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(10.dp)
            ) {
                H19CircularProgress(
                    style = H19CircularProgressStyle.Large
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = text,
                    color = colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = typography.body.bold,
                )
            }

        }
    }
}

@Preview
@Composable
fun ModalLoadingDialogPreview() {
    // The preview theme supplies the colors, shapes and typography the dialog reads.
    H19ThemePreview{
        H19ModalLoadingDialog()
    }
}
