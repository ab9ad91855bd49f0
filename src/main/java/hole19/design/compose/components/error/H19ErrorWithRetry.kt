/*
 * Shows a centered error block with a bold title, an optional message and a small retry button
 * that calls the caller's callback. The composable keeps no state, and the caller supplies the
 * texts and the retry action. The title and button label default to generic error string
 * resources.
 */
package hole19.design.compose.components.error

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.core.strings.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * The title is a resolved String, but retryLabel is a resource id because H19Button takes textRes.
 */
@Composable
fun H19ErrorWithRetry(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.general_genericError),
    message: String? = null,
    @StringRes retryLabel: Int = R.string.general_tryAgain,
    onRetryClick: () -> Unit
) {
    // wrapContentSize(Alignment.Center) centers the content inside whatever space the caller's
    // modifier gives, such as the full screen in the preview.
    Column(
        modifier = modifier.wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = colors.greySolid2,
            style = typography.title3.bold,
            textAlign = TextAlign.Center,
            maxLines = 2
        )

        // When message is null, both the text and the spacer above it are skipped, so a single
        // 10dp gap separates the title from the button.
        if (message != null) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = message,
                color = colors.greySolid4,
                style = typography.subhead.medium,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The button is always enabled, so every tap calls onRetryClick, and UI tests can find it
        // by the "retry_button" tag.
        H19Button(
            textRes = retryLabel,
            onClick = onRetryClick,
            style = H19ButtonStyle.Small.Default,
            enabled = true,
            testTag = "retry_button"
        )
    }
}

@Composable
@Preview
fun H19ErrorWithRetryPreview() {
    H19ThemePreview {
        // A literal message is passed so the optional line shows in the preview.
        H19ErrorWithRetry(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.general_genericError),
            message = "Please try again later",
            retryLabel = R.string.general_tryAgain,
            onRetryClick = {}
        )
    }
}
