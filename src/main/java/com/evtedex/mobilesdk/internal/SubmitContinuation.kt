package com.evtedex.mobilesdk.internal

/**
 * Suspend lambda that passes the captured [bounds] to the view model's
 * fallback loader.
 */
internal class SubmitContinuation(
    private val viewModel: AdLoadViewModel,
    private val bounds: BannerBounds,
) {
    /**
     * Suspends until loadFor returns; the bounds were fixed at construction.
     */
    suspend fun run() { viewModel.fallbackLoader.loadFor(bounds) }
}
