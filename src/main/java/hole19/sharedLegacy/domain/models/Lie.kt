package hole19.sharedLegacy.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hole19.sharedsources.R

/**
 * Where a tracked shot came to rest. The key is the value the server uses.
 */
enum class Lie(val key: String, @StringRes val textResId: Int, @DrawableRes val lieResId: Int) {
    Fairway("fairway", R.string.shotTracker_lie_fairway, R.drawable.ic_lie_fairway),
    Green("green", R.string.shotTracker_lie_green, R.drawable.ic_lie_green),
    InHole("in_hole", R.string.shotTracker_lie_inHole, R.drawable.ic_lie_in_hole),
    PickedUp("picked_up", R.string.shotTracker_lie_pickedUp, R.drawable.ic_lie_picked_up),
    Sand("sand", R.string.shotTracker_lie_sand, R.drawable.ic_lie_sand),
    Rough("rough", R.string.shotTracker_lie_rough, R.drawable.ic_lie_rough),
    Penalty("penalty", R.string.shotTracker_lie_penalty, R.drawable.ic_lie_penalty),
    Fringe("fringe", R.string.shotTracker_lie_fringe, R.drawable.ic_lie_fringe),
    PineStraw("pine_straw", R.string.shotTracker_lie_pineStraw, R.drawable.ic_lie_pine_straw),
    WasteArea("waste_area", R.string.shotTracker_lie_wasteArea, R.drawable.ic_lie_waste_area);

    /**
     * The ball is holed or picked up, so no shot follows on this hole.
     */
    fun isEndOfHole(): Boolean = this == InHole || this == PickedUp

    companion object {
        /**
         * Matches the key or the constant name, ignoring case.
         */
        @JvmStatic
        fun getInstanceOfOrNull(value: String?): Lie? =
            value?.let { entries.firstOrNull { lie -> lie.key.equals(it, true) || lie.name.equals(it, true) } }

        /**
         * Like [getInstanceOfOrNull], throwing IllegalArgumentException for a value that names no lie.
         */
        @JvmStatic
        fun getInstanceOf(value: String): Lie =
            getInstanceOfOrNull(value) ?: throw IllegalArgumentException("Unknown lie: $value")
    }
}
