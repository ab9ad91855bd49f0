/*
 * Loads Lottie compositions from raw resources synchronously and restarts a view's animation with
 * them.
 */
package com.dramebex.hole19.ui.utils

import android.content.Context

import androidx.annotation.RawRes

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

fun loadAnimation(context: Context, @RawRes rawResId: Int): LottieComposition? {
    return LottieCompositionFactory.fromRawResSync(context, rawResId).value
}

fun LottieAnimationView.playLottieAnimation(context: Context, @RawRes rawResId: Int) {
    pauseAnimation()
    val composition = loadAnimation(context, rawResId)
    // If loading fails, the view keeps its previous composition, which playAnimation then
    // restarts.
    composition?.let { setComposition(it) }
    playAnimation()
}
