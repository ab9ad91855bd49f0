package com.dramebex.hole19.uilegacy.authentication

/**
 * How the user signed in; saved with the account so the saved-account screen offers the same way.
 */
enum class AuthenticationMode {
    GOOGLE,
    FACEBOOK,
    EMAIL,
}
