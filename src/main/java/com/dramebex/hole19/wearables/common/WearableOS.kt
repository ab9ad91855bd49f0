package com.dramebex.hole19.wearables.common

/**
 * The watch platform a companion app runs on, sent to analytics when the companion registers.
 */
enum class WearableOS {
    WEAR
}
