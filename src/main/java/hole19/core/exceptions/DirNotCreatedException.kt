/*
 * Plain Exception subclass that forwards a message and an optional cause to Exception.
 */
package hole19.core.exceptions

class DirNotCreatedException(message: String, e: Throwable? = null) : Exception(message, e)
