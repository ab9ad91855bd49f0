/*
 * Round highlight for display, made of the shared highlight fields plus round details. Every field
 * has a default, so a placeholder needs only its category.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import java.time.LocalDate

data class RoundHighlightUi(
    override val category: String = "",
    override val date: LocalDate = LocalDate.now(),
    override val value: String = "",
    override val unit: String = "",
    val roundPublicId: String = "",
    val courseName: String = "",
    val link: String = "",
    val totalStrokes: Int = 0,
    val totalPutts: Int = 0,
    val sequence: Int = 0
) : HighlightUi
