package hole19.common.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hole19.design.compose.theme.colors

object H19UserAvatarDefaults {
    /**
     * Builds the avatar style. The default background colour comes from the theme, so it only
     * resolves during composition.
     */
    @Composable
    fun style(
        avatarSize: H19UserAvatarSize = H19UserAvatarSize.ExtraSmall,
        showBorder: Boolean = true,
        backgroundColor: Color = colors.greySolid6,
    ): H19UserAvatarStyle = H19UserAvatarStyle(avatarSize, showBorder, backgroundColor)
}
