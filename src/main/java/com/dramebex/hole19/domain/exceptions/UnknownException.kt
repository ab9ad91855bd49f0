package com.dramebex.hole19.domain.exceptions

/**
 * Any failure with no more specific mapping. The message is the server display message, when
 * there is one.
 */
class UnknownException(
    message: String? = null,
    developerMessage: String? = null,
    cause: Throwable? = null,
) : H19Exception(message, developerMessage, cause)
