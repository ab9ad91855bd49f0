/*
 * Holds one composable lambda that stacks every button preview from PreviewAllButtons in a single
 * Column.
 */
package hole19.design.compose.components.button

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsH19Button {
    val lambda1836990554: @Composable (() -> Unit) =
        @Composable {
            Column {
                PreviewAllButtons()
            }
        }
}
