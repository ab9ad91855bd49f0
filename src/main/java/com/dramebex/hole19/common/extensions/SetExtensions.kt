/*
 * Removes the first set element matching the predicate, if any.
 */
package com.dramebex.hole19.common.extensions

fun <T> MutableSet<T>.remove(predicate: (T) -> Boolean) {
    val elementToRemove = find(predicate)

    if (elementToRemove != null) {
        remove(elementToRemove)
    }
}
