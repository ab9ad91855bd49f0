/*
 * Signals an already owned subscription, passing both nullable messages on to the superclass
 * constructor.
 */
package com.dramebex.hole19.domain.exceptions

data class SubscriptionAlreadyOwnedException(
    override val serverDisplayMessage: String?,
    override val developerMessage: String?
) : H19Exception(serverDisplayMessage, developerMessage)
