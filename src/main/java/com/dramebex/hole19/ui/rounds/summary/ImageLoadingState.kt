/*
 * Pairs a visibility flag with a loading percentage that defaults to 0f when it is not passed.
 */
package com.dramebex.hole19.ui.rounds.summary

data class ImageLoadingState(
            val isVisible: Boolean,
            val loadingPercentage: Float = 0f
)
