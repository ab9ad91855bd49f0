package com.dramebex.hole19.domain.exceptions

import java.util.Locale

/**
 * Sign-up refused because the email already has an account. The source is the server's
 * connect_source: how that account was made (email, apple, google or facebook).
 */
data class EmailAlreadyTakenException(
    val source: String,
    override val serverDisplayMessage: String?,
) : H19Exception(serverDisplayMessage) {

    enum class EmailSource { EMAIL, APPLE, GOOGLE, FACEBOOK }

    /**
     * Throws IllegalArgumentException for a source the app doesn't know.
     */
    fun requireEmailSource(): EmailSource = EmailSource.valueOf(source.uppercase(Locale.ROOT))
}
