package com.dramebex.hole19.ui.onboarding.signin

/**
 * Where the sign-in screen was opened from. Create account sends the user here when the email is
 * already taken, naming how that account signs in.
 */
enum class LoginEntryPoint {
    DEFAULT,
    CREATE_ACCOUNT_EMAIL,
    CREATE_ACCOUNT_FACEBOOK,
    CREATE_ACCOUNT_GOOGLE;

    fun isFromCreateAccount(): Boolean = this != DEFAULT
}
