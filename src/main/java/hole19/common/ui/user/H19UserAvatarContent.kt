package hole19.common.ui.user

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * An avatar can display initials of user, or an image or an icon.
 */
sealed interface H19UserAvatarContent {
    /**
     * @property name: Name of user
     */
    data class Initials(val name: String) : H19UserAvatarContent

    /**
     * @property name: Name of user
     * @property url: image url for the avatar.
     */
    data class ImageUrl(val name: String, val url: String?) : H19UserAvatarContent

    /**
     * @property resId: Icon resource id
     * @property tint: Icon color
     */
    data class Icon(@DrawableRes val resId: Int, val tint: Color? = null) : H19UserAvatarContent
}
