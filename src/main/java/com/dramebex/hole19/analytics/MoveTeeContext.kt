/*
 * Pairs each tee-move context with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class MoveTeeContext(val key: String) {
    CURRENT_LOCATION("current_location"),
    DRAG("drag"),
    RESET_TO_DEFAULT("reset_to_default"),
}
