package com.dramebex.hole19.domain.user.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * A user's (or a tee's) gender. Its name is the value stored locally and sent to the server.
 */
enum class Gender(@StringRes val resId: Int) {
    MALE(R.string.user_gender_male),
    FEMALE(R.string.user_gender_female);

    companion object {
        /** The gender named value, ignoring case, or null when none is. */
        fun from(value: String?): Gender? = entries.firstOrNull { it.name.equals(value, true) }
    }
}
