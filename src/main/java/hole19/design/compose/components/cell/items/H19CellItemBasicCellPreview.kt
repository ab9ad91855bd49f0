/*
 * Design-time preview whose file compiles under the JVM class name H19CellItemBasicKt.
 */
@file:JvmName("H19CellItemBasicKt")

package hole19.design.compose.components.cell.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun BasicCellPreview() {
    // The preview draws only the stored lambda, themed by H19ThemePreview.
    H19ThemePreview(content = `ComposableSingletons$H19CellItemBasicKt`.`lambda$1179192813`)
}
