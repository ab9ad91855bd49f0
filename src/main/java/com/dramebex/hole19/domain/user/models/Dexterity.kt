package com.dramebex.hole19.domain.user.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The hand a user plays with. The raw name is the value stored locally.
 */
enum class Dexterity(val rawName: String, @StringRes val resId: Int) {
    LEFT("left", R.string.user_dexterity_left),
    RIGHT("right", R.string.user_dexterity_right);

    companion object {
        /** The dexterity with that raw name (or constant name), ignoring case, or null when none has it. */
        fun getInstance(rawName: String?): Dexterity? =
            entries.firstOrNull { it.rawName.equals(rawName, true) || it.name.equals(rawName, true) }
    }
}
