package com.dramebex.hole19.ui.premium.welcomepremium

/**
 * How the user leaves the welcome screen: the continue button (Done) or the close button (Close).
 */
enum class WelcomeSubscriptionAction {
    Done,
    Close,
}
