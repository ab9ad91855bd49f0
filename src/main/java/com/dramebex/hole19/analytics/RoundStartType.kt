/*
 * Two constants, FUTURE and NOW, keyed future and now.
 */
package com.dramebex.hole19.analytics

enum class RoundStartType(val key: String) {
    FUTURE("future"),
    NOW("now"),
}
