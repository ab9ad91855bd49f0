/*
 * Exception type whose optional message and cause both go straight to the base Exception.
 */
package hole19.wcp.api.exceptions

class WearConnectionException(message: String? = null, cause: Throwable? = null): Exception(message, cause)
