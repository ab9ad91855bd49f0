/*
 * Helpers over Kotlin's Result that pass a failure along, replace it with an empty list, or
 * rethrow it as an H19Exception. Each checks exceptionOrNull first and calls getOrThrow only on
 * success.
 */
package com.dramebex.hole19.domain

import com.dramebex.hole19.domain.exceptions.H19Exception

inline fun <T, R> Result<T>.flatMap(transform: (value: T) -> Result<R>): Result<R> {
    return exceptionOrNull()?.let {
        Result.failure(it)
    } ?: transform.invoke(getOrThrow())
}

fun <T> Result<List<T>>.getOrEmpty(): List<T> {
    return exceptionOrNull()?.let { emptyList() } ?: getOrThrow()
}

fun <T, E : H19Exception> Result<T>.getOrThrow(exception: (Throwable) -> E): T {
    return exceptionOrNull()?.let {
        throw exception(it)
    } ?: getOrThrow()
}
