/*
 * Design-time preview whose file compiles under the JVM class name H19CellItemSwitchKt.
 */
@file:JvmName("H19CellItemSwitchKt")

package hole19.design.compose.components.cell.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun SwitchCellPreview() {
    // The preview draws only the stored lambda, themed by H19ThemePreview.
    H19ThemePreview(content = `ComposableSingletons$H19CellItemSwitchKt`.`lambda$-691443711`)
}
