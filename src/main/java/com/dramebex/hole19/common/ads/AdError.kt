/*
 * Sorts ad load failures into no-fill or unknown, keeping an optional message.
 */
package com.dramebex.hole19.common.ads

sealed interface AdError {
    data object NoFill : AdError
    data class Unknown(val message: String?): AdError
}
