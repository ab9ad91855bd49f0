/*
 * Holds the single user name value the welcome view model emits.
 */
package com.dramebex.hole19.ui.onboarding.welcome

data class WelcomeNavigation(
    val userName: String
)
