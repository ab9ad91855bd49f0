package com.dramebex.hole19.wearables

/**
 * Sealed, so handlers can match every prompt side effect exhaustively.
 */
sealed interface CompanionAppPromptSideEffect {
    /**
     * Side effect to open the Play Store page for the wear app on the watch node with [nodeId].
     */
    data class OpenPlayStore(val nodeId: String) : CompanionAppPromptSideEffect
}
