/*
 * Each object holds one composable lambda that calls a cell item preview. The preview files pass
 * that lambda to H19ThemePreview as its content.
 */
package hole19.design.compose.components.cell.items

import androidx.compose.runtime.Composable

// The content lambdas of the cell item previews.
@Suppress("ObjectPropertyNaming")
internal object `ComposableSingletons$H19CellItemActionKt` {
    /**
     * Held in a val on an object, so every preview render gets the same lambda instance.
     */
    val `lambda$668606845`: @Composable () -> Unit = @Composable { H19CellItemActionPreview() }
}

@Suppress("ObjectPropertyNaming")
internal object `ComposableSingletons$H19CellItemBasicKt` {
    val `lambda$1179192813`: @Composable () -> Unit = @Composable { H19CellItemBasicPreview() }
}

@Suppress("ObjectPropertyNaming")
internal object `ComposableSingletons$H19CellItemSwitchKt` {
    val `lambda$-691443711`: @Composable () -> Unit = @Composable { H19CellItemSwitchPreview() }
}
