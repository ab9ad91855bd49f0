/*
 * Sets up a ViewPager2 carousel where neighboring pages show shrunk beside the current one, and
 * looks up the current page's fragment.
 */
package hole19.ui.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import hole19.ui.widgets.lists.decoration.HorizontalMarginItemDecoration
import kotlin.math.abs

fun ViewPager2.addScalingWithMarginTransformation(pageWidth: Int, marginInPixels: Int) {
    // A limit of 1 keeps adjacent pages laid out so they can show at the sides.
    offscreenPageLimit = 1
    // Each page moves back by (pageWidth + margin) times its offset and shrinks by 25% per page.
    // For example, at position 1 with width 200 and margin 20, translationX is -220 and scaleY is
    // 0.75.
    setPageTransformer { page, position ->
        page.translationX = -(pageWidth + marginInPixels) * position
        page.scaleY = 1 - 0.25f * abs(position)
    }
    addItemDecoration(HorizontalMarginItemDecoration(marginInPixels))
}

/**
 * Returns null when fragmentManager holds no fragment with that tag.
 */
@Suppress("UNUSED")
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // FragmentStateAdapter tags its fragments with "f" followed by the item id
    return fragmentManager.findFragmentByTag("f" + currentItem)
}
