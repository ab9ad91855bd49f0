/*
 * Draws a user avatar as a sized, rounded box that holds a tinted icon, a URL image over the
 * user's initials, or the initials alone. H19UserAvatar reads the style's size to build the shape
 * and box, paints the background, optionally adds a white border, clips, and then picks the inner
 * composable by content type. The avatar size also sets the icon size and the initials' text size,
 * so one style value controls every variant.
 */
package hole19.common.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import hole19.core.extensions.initials
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19UserAvatar(
    content: H19UserAvatarContent,
    modifier: Modifier = Modifier,
    style: H19UserAvatarStyle = H19UserAvatarDefaults.style(),
) {
    // One shape instance is shared by background, border and clip, so all three follow the same
    // corner radius.
    val avatarShape = RoundedCornerShape(style.avatarSize.cornerRadius)

    Box(
        modifier = modifier
            .size(style.avatarSize.size)
            .background(
                color = style.backgroundColor,
                shape = avatarShape
            )
            .then(
                if (style.showBorder) {
                    Modifier.border(
                        width = 1.dp,
                        color = colors.white,
                        shape = avatarShape
                    )
                } else {
                    // The bare Modifier adds nothing, so then() leaves the chain unchanged when no
                    // border is wanted.
                    Modifier
                }
            )
            .clip(avatarShape),
        contentAlignment = Alignment.Center
    ) {
        when (content) {
            is H19UserAvatarContent.Icon -> TeamIcon(content, style.avatarSize)
            is H19UserAvatarContent.ImageUrl -> UserAvatar(content, style.avatarSize.textSize)
            is H19UserAvatarContent.Initials -> UserInitials(content.name, style.avatarSize.textSize)
        }
    }
}

@Composable
fun TeamIcon(icon: H19UserAvatarContent.Icon, size: H19UserAvatarSize) {
    // Maps each avatar size to an icon edge in dp, so Big gives a 36.dp icon; ExtraSmall maps to
    // 20, below Small's 24.
    val iconSize = when (size) {
        H19UserAvatarSize.Tiny -> 12
        H19UserAvatarSize.Small -> 24
        H19UserAvatarSize.ExtraSmall -> 20
        H19UserAvatarSize.Medium -> 30
        H19UserAvatarSize.Big -> 36
        H19UserAvatarSize.Huge -> 42
    }

    // Tint falls back to white when the content gives none; the null contentDescription leaves the
    // icon unannounced.
    Icon(
        modifier = Modifier.size(iconSize.dp),
        painter = painterResource(icon.resId),
        contentDescription = null,
        tint = icon.tint ?: colors.white
    )
}

// The initials are drawn underneath the image, so they show until it has loaded.
@Composable
fun BoxScope.UserAvatar(url: H19UserAvatarContent.ImageUrl, textSize: TextUnit) {
    // matchParentSize takes the avatar box's size without changing how that box measures, so the
    // initials and image cover it exactly.
    Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
        UserInitials(url.name, textSize)
        // Crop scales the image to fill the whole box and cuts off any overflow.
        AsyncImage(
            model = url.url,
            contentDescription = url.name,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
fun UserAvatarPreview() {
    H19ThemePreview {
        Row(verticalAlignment = Alignment.CenterVertically) {
            H19UserAvatar(content = H19UserAvatarContent.Initials("Jamie"))
            // This empty, zero-width box only sets the row to 100.dp tall.
            Box(modifier = Modifier.height(100.dp))
            H19UserAvatar(content = H19UserAvatarContent.Initials("Jamie Doe"))
            H19UserAvatar(content = H19UserAvatarContent.Initials("Jamie Lee Doe"))
            // These previews pass an empty URL, so they show the initials under the border at each
            // size.
            H19UserAvatar(
                content = H19UserAvatarContent.ImageUrl(name = "Jamie Doe", url = ""),
                style = H19UserAvatarDefaults.style(showBorder = true)
            )
            H19UserAvatar(
                content = H19UserAvatarContent.ImageUrl(name = "Jamie Doe", url = ""),
                style = H19UserAvatarDefaults.style(showBorder = true, avatarSize = H19UserAvatarSize.Big)
            )
            H19UserAvatar(
                content = H19UserAvatarContent.ImageUrl(name = "Jamie Doe", url = ""),
                style = H19UserAvatarDefaults.style(showBorder = true, avatarSize = H19UserAvatarSize.Huge)
            )
        }
    }
}

@Composable
fun UserInitials(name: String, textSize: TextUnit) {
    // Centers the initials in the full area given, which inside UserAvatar is the matchParentSize
    // box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = name.initials(),
            color = colors.greySolid4,
            fontSize = textSize
        )
    }
}
