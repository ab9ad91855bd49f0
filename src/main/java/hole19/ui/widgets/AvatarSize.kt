package hole19.ui.widgets

import androidx.annotation.DimenRes
import com.dramebex.hole19.ui.R

/**
 * The sizes of an avatar, smallest first; the order matches the size enums of the avatar views'
 * XML attributes. Each avatar is round: its corner radius is half its size.
 */
enum class AvatarSize(@DimenRes val sizeResId: Int, @DimenRes val cornerRadiusRes: Int) {
    TINY(R.dimen.avatar_size_tiny, R.dimen.avatar_corner_radius_tiny),
    SMALL(R.dimen.avatar_size_small, R.dimen.avatar_corner_radius_small),
    MEDIUM(R.dimen.avatar_size_medium, R.dimen.avatar_corner_radius_medium),
    BIG(R.dimen.avatar_size_big, R.dimen.avatar_corner_radius_big),
    HUGE(R.dimen.avatar_size_huge, R.dimen.avatar_corner_radius_huge);

    companion object {
        val Default = MEDIUM
    }
}
