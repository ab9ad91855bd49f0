/*
 * Plain Exception for a failed local update, built from a message, a cause, or both.
 */
package com.dramebex.hole19.data.database.exceptions

class LocalUpdateFailedException : Exception {
    constructor(message: String, e: Throwable?): super(message, e)
    constructor(message: String): super(message)
    constructor(ex: Throwable): super(ex)
}
