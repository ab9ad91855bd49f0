/*
 * Open unchecked exception whose message and cause both default to null.
 */
package com.dramebex.hole19.data.network.errors.exceptions

open class InvalidSyncException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
