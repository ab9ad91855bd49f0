/*
 * Wraps a possibly null value. hasValue is true only for a non-null value, and empty and of build
 * instances without or with one.
 */
package com.dramebex.hole19.common.util

/**
 * TODO REMOVE
 */
@Deprecated(message = "Remove")
class Optional<T>(val value: T? = null) {

    fun hasValue(): Boolean {
        return value != null
    }

    companion object {
        fun <T> empty(): Optional<T> {
            return Optional()
        }

        fun <T> of(data: T?): Optional<T> {
            return Optional(data)
        }
    }

}
