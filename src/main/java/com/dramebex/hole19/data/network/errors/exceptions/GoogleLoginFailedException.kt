/*
 * Unchecked exception with a message and an optional cause, signalling a failed Google login.
 */
package com.dramebex.hole19.data.network.errors.exceptions

class GoogleLoginFailedException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
