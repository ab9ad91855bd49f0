/*
 * Screen state, which starts with an empty course name and submission disabled.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update

data class UpdateMappingRequestUiState(
    val courseName: String = "",
    val submitEnabled: Boolean = false
)
