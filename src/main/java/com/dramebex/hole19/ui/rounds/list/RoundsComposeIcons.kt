/*
 * Ties each rounds-list icon to a drawable resource and exposes it as a Compose Painter.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.dramebex.hole19.R

/**
 * The icons the rounds list draws in Compose.
 */
internal enum class RoundsComposeIcons(@DrawableRes val resId: Int) {
    Info(R.drawable.ic_info_ds19);

    /**
     * Resolved through painterResource on each read, so it can only be read inside a composition.
     */
    val painter: Painter
        @Composable get() = painterResource(resId)
}
