/*
 * Highlight item for a facility; every field has a default, with date defaulting to today at
 * construction time.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import java.time.LocalDate

data class FacilityHighlightUiModel(
    override val category: String = "",
    override val date: LocalDate = LocalDate.now(),
    override val value: String = "",
    override val unit: String = "",
    val facilityId: String = "",
    val facilityName: String = ""
) : HighlightUiModel
