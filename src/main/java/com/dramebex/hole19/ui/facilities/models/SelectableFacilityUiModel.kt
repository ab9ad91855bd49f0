/*
 * Wraps a facility with a mutable selection flag that starts false; toggling it changes equality
 * and hashCode.
 */
package com.dramebex.hole19.ui.facilities.models

data class SelectableFacilityUiModel(val facility: FacilityUi, var isSelected: Boolean = false)
