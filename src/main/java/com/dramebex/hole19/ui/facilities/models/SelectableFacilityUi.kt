/*
 * Pairs a facility with a mutable selection flag, false by default.
 */
package com.dramebex.hole19.ui.facilities.models

data class SelectableFacilityUi(
    val facility: FacilityUi,
    var isSelected: Boolean = false,
)
