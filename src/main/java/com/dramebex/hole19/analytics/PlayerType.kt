/*
 * Pairs the guest, H19 and buddy player types with lowercase keys.
 */
package com.dramebex.hole19.analytics

enum class PlayerType(val key: String) {
    GUEST("guest"),
    H19("h19"),
    BUDDY("buddy"),
}
