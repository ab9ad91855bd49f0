/*
 * Holds one screen type constant, DEFAULT, keyed "default".
 */
package com.dramebex.hole19.analytics

enum class PreAuthenticationScreenType(val key: String) {
    DEFAULT("default"),
}
