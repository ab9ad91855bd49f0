/*
 * Wraps the Material 3 Switch in the design system's colors, which it reads from the current
 * scheme through colors, and adds a preview of the result.
 */
package hole19.design.compose.components.switch_

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

/**
 * Calling this outside a composition that provides LocalH19Colors throws IllegalStateException,
 * because the colors getter reads that local. A null onCheckedChange is passed on unchanged.
 */
@Composable
fun H19Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
) {
    // Checked, unchecked, disabled checked, then disabled unchecked; the icon colors keep the
    // library defaults.
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = colors.greySolid7,
        checkedTrackColor = colors.primarySolid3,
        checkedBorderColor = colors.transparent,
        uncheckedThumbColor = colors.white,
        uncheckedTrackColor = colors.greySolid6,
        uncheckedBorderColor = colors.transparent,
        disabledCheckedThumbColor = colors.primarySolid6,
        disabledCheckedTrackColor = colors.primarySolid4,
        disabledUncheckedThumbColor = colors.greySolid7,
        disabledUncheckedTrackColor = colors.greySolid6,
        disabledUncheckedBorderColor = colors.transparent,
    )
    // The switch keeps no state of its own: it shows checked as given and flips only when the
    // caller updates checked from onCheckedChange.
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled, colors = switchColors)
}

@Preview
@Composable
fun SwitchPreview() {
    H19ThemePreview(content = `ComposableSingletons$H19SwitchKt`.`lambda$1767946072`)
}
