/*
 * Signals a missing user, forwarding both nullable messages to the superclass constructor.
 */
package com.dramebex.hole19.domain.exceptions

data class UserNotFoundException(
    override val serverDisplayMessage: String?,
    override val developerMessage: String?
) : H19Exception(serverDisplayMessage, developerMessage)
