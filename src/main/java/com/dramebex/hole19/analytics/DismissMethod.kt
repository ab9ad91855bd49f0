/*
 * Pairs each dismiss method with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class DismissMethod(val key: String) {
    BACK_BUTTON("back_button"),
    CLOSE("close"),
    SWIPE("swipe"),
    TAP_OUTSIDE("tap_outside"),
}
