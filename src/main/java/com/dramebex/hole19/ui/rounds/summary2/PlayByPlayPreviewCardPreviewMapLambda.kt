package com.dramebex.hole19.ui.rounds.summary2

/**
 * No-op reset-click handler used by the preview map.
 */
internal object PlayByPlayPreviewCardPreviewMapLambda : () -> Unit {
    /**
     * A stateless singleton, so every use shares this one instance.
     */
    override fun invoke() {
    }
}
