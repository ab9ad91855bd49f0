/*
 * Exception holding only an optional cause, from which the base Exception builds its message.
 */
package hole19.wcp.api.exceptions

class WearInvalidJsonDataException(cause: Throwable? = null): Exception(cause)
