/*
 * Formation setups with lowercase keys; trackRoundStarted sends one, or null, as draw.
 */
package com.dramebex.hole19.analytics

enum class FormationSetup(val key: String) {
    BALANCED("balanced"),
    HCP("hcp"),
    MANUAL("manual"),
    NONE("none"),
    RANDOM("random"),
}
