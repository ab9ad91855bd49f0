/*
 * Pairs the existing and new photo selections with their key strings.
 */
package com.dramebex.hole19.analytics

enum class PhotoSelection(val key: String) {
    EXISTING("existing"),
    NEW("new"),
}
