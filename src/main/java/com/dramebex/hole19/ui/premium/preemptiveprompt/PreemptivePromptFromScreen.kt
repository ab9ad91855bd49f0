package com.dramebex.hole19.ui.premium.preemptiveprompt

/**
 * The screen that opened home, which decides the reactivation prompt shown there: the sign-in
 * screens (login, saved account) get the sign-in prompt, the splash the app-open prompt.
 */
enum class PreemptivePromptFromScreen {
    SPLASH,
    LOGIN,
    SAVED_ACCOUNT,
}
