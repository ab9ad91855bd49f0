/*
 * Facility-based highlight whose fields all default: strings to empty, date to the day of
 * construction.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import java.time.LocalDate

data class FacilityHighlightUi(
    override val category: String = "",
    override val date: LocalDate = LocalDate.now(),
    override val value: String = "",
    override val unit: String = "",
    val facilityId: String = "",
    val facilityName: String = "",
) : HighlightUi
