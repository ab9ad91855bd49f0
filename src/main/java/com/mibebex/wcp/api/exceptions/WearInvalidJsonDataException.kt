package com.mibebex.wcp.api.exceptions

/**
 * This exception is thrown when we receive an invalid JSON data response
 */
class WearInvalidJsonDataException(
    cause: Throwable? = null
) : Exception(cause)
