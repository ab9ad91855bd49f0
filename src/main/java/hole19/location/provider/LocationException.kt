/*
 * Exception that wraps another throwable as its cause.
 */
package hole19.location.provider

class LocationException(cause: Throwable) : Exception(cause)
