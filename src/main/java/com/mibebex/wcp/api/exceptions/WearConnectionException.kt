package com.mibebex.wcp.api.exceptions

/**
 * This exception is thrown when we lose connection with the connected Android phone
 */
class WearConnectionException (
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
