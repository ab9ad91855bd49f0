package com.dramebex.hole19.ui.onboarding.signin

/** The way a sign-in in progress was started, which picks the loader the screen shows. */
enum class LoginType {
    EMAIL,
    FACEBOOK,
    GOOGLE,
}
