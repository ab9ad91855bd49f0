/*
 * Immutable Compose style bundling avatar size, border visibility and background colour.
 */
package hole19.common.ui.user

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class H19UserAvatarStyle(
    val avatarSize: H19UserAvatarSize,
    val showBorder: Boolean,
    val backgroundColor: Color
)
