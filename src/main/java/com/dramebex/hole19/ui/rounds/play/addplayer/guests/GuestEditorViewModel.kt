package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen

/**
 * The when has no else branch, so adding a RoundSetupScreen value breaks compilation here.
 */
fun RoundSetupScreen.toPhotoFromScreen(): PhotoFromScreen = when(this) {
    RoundSetupScreen.SETUP -> PhotoFromScreen.SETUP
    RoundSetupScreen.ROUND_DETAILS -> PhotoFromScreen.ROUND_DETAILS
    RoundSetupScreen.IN_ROUND -> PhotoFromScreen.IN_ROUND
}
