/*
 * Pairs the button and swipe pager methods with lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class PagerMethod(val key: String) {
    BUTTON("button"),
    SWIPE_LEFT("swipe_left"),
    SWIPE_RIGHT("swipe_right"),
}
