/*
 * Collects a LongSparseArray's values, in index order, into a new list; keys are dropped.
 */
package com.dramebex.hole19.common.extensions

import android.util.LongSparseArray

fun <T> LongSparseArray<T>.values(): List<T> {
    val values = mutableListOf<T>()
    (0 until size()).forEach { values += valueAt(it) }
    return values
}
