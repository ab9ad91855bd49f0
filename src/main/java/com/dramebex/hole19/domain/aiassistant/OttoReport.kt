/*
 * Domain model of an AI assistant report, with nested types for per-area texts and a key takeaway.
 */
package com.dramebex.hole19.domain.aiassistant

data class OttoReport(
    val version: String?,
    val created: Boolean,
    val conclusion: String,
    val recommendations: List<String>?,
    val gameAreas: GameAreas?,
    val keyTakeaway: KeyTakeaway?,
) {
    data class GameAreas(
        val driving: String?,
        val approach: String?,
        val shortGame: String?,
        val putting: String?,
        val scoring: String?,
    )

    /**
     * gameArea is null when the takeaway is tied to no area.
     */
    data class KeyTakeaway(
        val text: String,
        val gameArea: OttoGameArea?,
    )
}
