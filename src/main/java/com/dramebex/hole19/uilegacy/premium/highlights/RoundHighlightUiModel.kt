/*
 * Holds one round-highlight card's data: the shared highlight fields plus the course, link,
 * strokes, putts and hole sequence, all defaulting to empty or zero.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import java.time.LocalDate

data class RoundHighlightUiModel(
    override val category: String = "",
    override val date: LocalDate = LocalDate.now(),
    override val value: String = "",
    override val unit: String = "",
    val roundShareId: String = "",
    val courseName: String = "",
    val link: String = "",
    val totalStrokes: Int = 0,
    val totalPutts: Int = 0,
    val sequence: Int = 0
) : HighlightUiModel
