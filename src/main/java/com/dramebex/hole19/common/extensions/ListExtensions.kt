/*
 * List helpers for positional access that throws NoSuchElementException, copy-on-write
 * replacement, Gson serialization and first-match removal.
 */
package com.dramebex.hole19.common.extensions

import com.google.gson.Gson

fun <T> MutableList<T>.addToFront(element: T) {
    add(0, element)
}

/**
 * Adds or replaces the first matched element from a list.
 */
inline fun <T> List<T>.addOrReplace(element: T, f: (T) -> Boolean): MutableList<T> {
    // Works on a copy, so the receiver is unchanged; only the first match is replaced, and with no
    // match the element is appended at the end.
    val newList = this.toMutableList()

    val matchingIndex = indexOfFirst(f)

    if (matchingIndex >= 0) {
        newList[matchingIndex] = element
    } else {
        newList.add(element)
    }

    return newList
}

fun <T> List<T>.second(): T {
    return when {
        isEmpty() -> throw NoSuchElementException("List is empty.")
        size == 1 -> throw NoSuchElementException("List size is 1")
        else -> this[1]
    }
}

fun <T> List<T>.third(): T {
    return when {
        isEmpty() -> throw NoSuchElementException("List is empty.")
        size == 1 || size == 2 -> throw NoSuchElementException("List size is $size")
        else -> this[2]
    }
}

fun <T> List<T>.hasOneElement(): Boolean {
    return size == 1
}

fun <T> List<T>.toJson(gson: Gson = Gson()): String {
    return gson.toJson(this)
}

inline fun <T> MutableList<T>.remove(predicate: (T) -> Boolean) {
    // Removes at most one element, the first that matches; nothing happens when none match.
    val elementToRemove = find(predicate)

    if (elementToRemove != null) {
        remove(elementToRemove)
    }    
}
