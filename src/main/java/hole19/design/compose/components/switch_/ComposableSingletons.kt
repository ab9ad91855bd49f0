/*
 * Holds one composable lambda in an object, so the same instance is reused each time it is shown.
 * The lambda stacks four H19Switch instances in a column, spaced 10dp apart and aligned to the
 * start. Only the first switch keeps state and reacts to taps; the other three have fixed values.
 */
package hole19.design.compose.components.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

// Demo content: one interactive switch followed by fixed on/off states
@Suppress("ObjectPropertyNaming")
internal object `ComposableSingletons$H19SwitchKt` {
    @Suppress("ktlint:standard:function-naming")
    val `lambda$1767946072`: @Composable () -> Unit =
        @Composable {
            // The value starts as true, and remember keeps it across recompositions. The first
            // switch's callback writes the new value back, so one tap sets it to false and the
            // switch redraws as off.
            var checked1 by remember { mutableStateOf(true) }
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                H19Switch(
                    checked = checked1,
                    onCheckedChange = { checked1 = it },
                )
                // A constant checked value with an empty callback means taps never change what
                // this switch shows.
                H19Switch(
                    checked = false,
                    onCheckedChange = {},
                )
                // The same checked and unchecked pair again.
                H19Switch(
                    checked = true,
                    onCheckedChange = {},
                )
                H19Switch(
                    checked = false,
                    onCheckedChange = {},
                )
            }
        }
}
