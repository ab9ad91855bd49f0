/*
 * Throwable holding an optional message and a cause that defaults to null.
 */
package com.dramebex.hole19.domain.account.preferences.exceptions

class EmailAlreadyConfirmedException (
    message: String?,
    cause: Throwable? = null
) : Throwable(message, cause)
