/*
 * Renders a button whose content is an icon, optionally followed by a string-resource label,
 * inside a centered Row passed to H19BaseButton. The style argument sets both the H19BaseButton
 * settings and the icon's size, and the accessibility check runs before anything is composed. The
 * preview shows the labelled form inside H19ThemePreview.
 */
package hole19.design.compose.components.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.R
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19IconButton(
    @DrawableRes icon: Int,
    style: H19ButtonStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes text: Int? = null,
    enabled: Boolean = true,
    contentDescription: String? = null,
    ariaLabel: String? = null,
) {
    // Throws during composition, so an icon-only call with no contentDescription fails at once;
    // when text is given, contentDescription may be null and the label alone describes the button.
    if (text == null && contentDescription == null) {
        throw IllegalArgumentException("Content description must be provided when text is not present for accessibility reasons.")
    }
    H19BaseButton(
        onClick = onClick,
        style = style,
        ariaLabel = ariaLabel,
        modifier = modifier,
        enabled = enabled,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(style.iconSize),
            )
            // The 5 dp spacer is added only together with the label, so icon-only buttons have no
            // trailing gap after the icon.
            text?.let {
                Spacer(Modifier.width(5.dp))
                Text(text = stringResource(it))
            }
        }

    }
}

@Preview
@Composable
fun IconButtonPreview() {
    H19ThemePreview {
        // Passes text, so leaving out contentDescription here does not trigger the check.
        H19IconButton(
            text = R.string.min_years_of_experience,
            icon = R.drawable.ic_edit,
            style = H19ButtonStyle.Medium.Primary,
            modifier = Modifier,
            onClick = {}
        )
    }
}
