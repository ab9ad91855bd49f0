package com.dramebex.hole19.ui.home

/**
 * A destination inside a Home section, opened by HomeActivity once the section is shown. A section
 * lists the sub-sections it can open in HomeSection.subSections.
 */
enum class SubSection {
    RATE_US,
    NEW_POST,
    NOTIFICATION_PROMPT,
    CHALLENGES,
    APP_NEWS,
    MORE,
}
