package hole19.common.ui.user

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sizes of the round user avatar: its diameter, the corner radius that makes it a circle, and
 * the size of the initials drawn in it.
 */
enum class H19UserAvatarSize(val size: Dp, val textSize: TextUnit) {
    Tiny(16.dp, 7.sp),
    ExtraSmall(24.dp, 10.sp),
    Small(32.dp, 12.sp),
    Medium(40.dp, 16.sp),
    Big(48.dp, 18.sp),
    Huge(56.dp, 22.sp);

    val cornerRadius: Dp get() = size / 2
}
