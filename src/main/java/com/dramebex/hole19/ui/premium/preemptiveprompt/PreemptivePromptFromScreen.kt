package com.dramebex.hole19.ui.premium.preemptiveprompt

/**
 * The screen that opened Home, which decides the kind of reactivation prompt Home may show.
 */
enum class PreemptivePromptFromScreen {
    SPLASH,
    LOGIN,
    SAVED_ACCOUNT,
}
