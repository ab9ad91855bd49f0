/*
 * Signals an unknown game mode; only a non-null developer message goes upward.
 */
package com.dramebex.hole19.domain.exceptions

data class UnknownGameModeException(override val developerMessage: String) :
    H19Exception(developerMessage = developerMessage)
