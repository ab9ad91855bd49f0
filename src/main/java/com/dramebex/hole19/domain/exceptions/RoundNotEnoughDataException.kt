/*
 * Signals that a round lacks enough data; developer message is non-null.
 */
package com.dramebex.hole19.domain.exceptions

data class RoundNotEnoughDataException(
    override val serverDisplayMessage: String?,
    override val developerMessage: String
) : H19Exception()
