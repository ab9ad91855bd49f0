package hole19.design.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable with the H19 click feedback: a ripple (clipped to the bounds unless [bounded] is false),
 * or none when [showRipple] is false.
 */
fun Modifier.h19clickable(
    showRipple: Boolean = true,
    bounded: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (showRipple) ripple(bounded = bounded) else null,
        onClick = onClick,
    )
}
