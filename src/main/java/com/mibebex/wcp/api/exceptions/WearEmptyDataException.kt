package com.mibebex.wcp.api.exceptions

/**
 * This exception is thrown when we receive empty data response from the connected phone
 */
class WearEmptyDataException(
    cause: Throwable? = null
) : Exception(cause)
