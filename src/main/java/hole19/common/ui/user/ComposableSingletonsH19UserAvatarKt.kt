/*
 * Holds one composable lambda that stacks five H19UserAvatar samples in a left-aligned column with
 * 5 dp padding and spacing. The samples cover initials at the default, Medium and Tiny sizes, plus
 * two icons on custom background colors.
 */
package hole19.common.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.resources.R

internal object ComposableSingletonsH19UserAvatarKt {
    /**
     * Because it is a var on an object, there is one shared lambda instance, and any code that can
     * see it can reassign it.
     */
    internal var lambda2134079194: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This row uses H19UserAvatar's default style, which the following rows vary.
            H19UserAvatar(H19UserAvatarContent.Initials("John Doe"))
            H19UserAvatar(H19UserAvatarContent.Initials("Hu Ge"), style = H19UserAvatarDefaults.style(H19UserAvatarSize.Medium, false))
            H19UserAvatar(H19UserAvatarContent.Initials("Tin Y"), style = H19UserAvatarDefaults.style(H19UserAvatarSize.Tiny, false))
            // The icon tint is left null here, while the next row sets it to dangerSolid1.
            H19UserAvatar(H19UserAvatarContent.Icon(R.drawable.ic_ds19_share), style = H19UserAvatarDefaults.style(backgroundColor = colors.primarySolid2))
            H19UserAvatar(H19UserAvatarContent.Icon(R.drawable.ic_ds19_qr_code, colors.dangerSolid1), style = H19UserAvatarDefaults.style(H19UserAvatarSize.Medium, backgroundColor = colors.secondarySolid2))
        }
    }
}
