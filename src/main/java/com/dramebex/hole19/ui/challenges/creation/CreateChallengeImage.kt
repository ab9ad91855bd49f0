package com.dramebex.hole19.ui.challenges.creation

import androidx.annotation.ColorRes
import com.dramebex.hole19.R

/**
 * The cover images a user can pick for a new challenge: one artwork tinted with each colour. The slug
 * is what the challenge request sends as its image.
 */
enum class CreateChallengeImage(val slug: String, @ColorRes val color: Int) {
    BLUE("blue", R.color.ui_blue),
    GREEN("green", R.color.ui_green),
    YELLOW("yellow", R.color.ui_yellow),
    MANGO("mango", R.color.ui_mango),
    RED("red", R.color.ui_red),
}
