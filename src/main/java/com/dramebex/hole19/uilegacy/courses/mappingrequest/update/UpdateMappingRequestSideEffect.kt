/*
 * Side effects for updating a mapping request: missing information, or a submission result.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update

sealed interface UpdateMappingRequestSideEffect {
    data object IncompleteInformation : UpdateMappingRequestSideEffect
    /**
     * success reports whether the submission worked.
     */
    data class RequestSubmitted(val success: Boolean) : UpdateMappingRequestSideEffect
}
