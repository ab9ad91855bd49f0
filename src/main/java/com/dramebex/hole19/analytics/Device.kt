/*
 * Phone and watch keys; trackScoreInput always sends PHONE.
 */
package com.dramebex.hole19.analytics

enum class Device(val key: String) {
    PHONE("phone"),
    WATCH("watch"),
}
