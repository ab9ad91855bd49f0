/*
 * Describes one action for HorizontalActionsLayout: an icon, a label, and whether a progress view
 * replaces the icon.
 */
package hole19.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ActionItem(
    @DrawableRes val iconResId: Int,
    @StringRes val text: Int,
    val isLoading: Boolean = false
) {
    // Identity ignores the loading state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItem) return false

        return (iconResId == other.iconResId) && (text == other.text)
    }

    override fun hashCode(): Int {
        // The hash uses only the fields that equals compares, so equal items hash alike and a Set
        // removes them consistently.
        var result = iconResId
        result = 31 * result + text
        return result
    }
}
