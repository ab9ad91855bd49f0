/*
 * Exception carrying only a developer message, passed straight to H19Exception.
 */
package com.dramebex.hole19.system.exceptions

import com.dramebex.hole19.domain.exceptions.H19Exception

class RoutingException(developerMessage: String) : H19Exception(
    developerMessage = developerMessage
)
