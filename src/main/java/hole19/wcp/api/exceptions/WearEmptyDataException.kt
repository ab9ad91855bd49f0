/*
 * Cause-only exception; the base Exception derives its message from the cause, or none when null.
 */
package hole19.wcp.api.exceptions

class WearEmptyDataException(cause: Throwable? = null): Exception(cause)
