/*
 * Routes MediaPlayer prepared callbacks to the paywall class itself.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.media.MediaPlayer

class ProPaywallPreparedListener : MediaPlayer.OnPreparedListener {
    /**
     * A null player is passed on unchanged.
     */
    override fun onPrepared(player: MediaPlayer?) = ProPaywallActivity.onVideoPrepared(player)
}
