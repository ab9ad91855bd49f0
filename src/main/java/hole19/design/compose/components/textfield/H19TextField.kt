package hole19.design.compose.components.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hole19.design.compose.components.container.H19ContainerTitle
import hole19.design.compose.theme.typography

object H19TextField {
    // Icon button that forwards clicks to the optional callback
    @Composable
    fun Icon(
        @DrawableRes icon: Int,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        // remember keyed on onClick keeps one wrapper lambda across recompositions until the
        // callback changes; with a null callback, clicks do nothing.
        IconButton(
            onClick = remember(onClick) { { onClick?.invoke() } },
            modifier = modifier,
            enabled = enabled,
        ) {
            // With contentDescription null, accessibility services do not announce the icon.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
    }

    @Composable
    fun Label(text: String) {
        H19ContainerTitle(
            text = text,
            padding = PaddingValues(start = 11.dp, bottom = 10.dp),
        )
    }

    @Composable
    fun Placeholder(text: String) {
        Text(
            text = text,
            style = typography.body.bold,
        )
    }

    @Composable
    fun SupportingText(text: String) {
        Text(
            modifier = Modifier.offset(x = (-2).dp),
            text = text,
            style = typography.footnote.semiBold,
        )
    }
}
