/*
 * Three constants keyed arrow_tap, drag and tap, matching their names.
 */
package com.dramebex.hole19.analytics

enum class TabBarPresentationGesture(val key: String) {
    ARROW_TAP("arrow_tap"),
    DRAG("drag"),
    TAP("tap"),
}
