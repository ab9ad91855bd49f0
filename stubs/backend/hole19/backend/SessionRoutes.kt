/*
 * Part of the backend stand-in (see Backend.kt): sign-in, registration, token renewal and password
 * reset (LoginAPI, SessionAPI). Accounts are the ones registered on this server. A Google ID token
 * is read for its e-mail claim without a signature check (the device's Google sign-in is itself a
 * stand-in, stubs/google-signin); no Facebook token can be checked here.
 */
package hole19.backend

import com.google.gson.JsonObject

internal fun Backend.sessionRoutes() {
    route("POST", "/api/v3/users/sign_in") { call ->
        val body = call.json()
        val account = store.account(body["email"].asString)
        when {
            account == null -> userNotFound()
            account.password != body["password"].asString -> Reply.error(401, "Invalid email or password")
            else -> Reply.json(loginResponse(account, wasRegistration = false))
        }
    }
    route("POST", "/api/v3/users/sign_in/facebook") { Reply.error(401, "No account for this Facebook sign-in") }
    route("POST", "/api/v3/users/sign_in/google_oauth2") { call ->
        val email = googleEmail(call.json()["token"].asString) ?: return@route Reply.error(401, "Invalid Google token")
        val account = store.account(email) ?: return@route userNotFound()
        Reply.json(loginResponse(account, wasRegistration = false))
    }
    route("POST", "/api/v3/users/register/google_oauth2") { call ->
        val body = call.json()
        val email = googleEmail(body["token"].asString) ?: return@route Reply.error(401, "Invalid Google token")
        if (store.account(email) != null) return@route Reply.error(422, "Email has already been taken")
        val referralCode = body["referral_code"]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        val referrer = referralCode?.let(::referrer)
        if (referralCode != null && referrer == null) return@route referralCodeNotFound()
        val account = store.register(
            email = email,
            // A Google account signs in with its token only.
            password = java.util.UUID.randomUUID().toString(),
            firstName = body["first_name"].asString,
            lastName = body["last_name"].asString,
            locale = body["locale"]?.takeUnless { it.isJsonNull }?.asString,
            timezone = call.query["timezone"]?.firstOrNull() ?: body["timezone"]?.takeUnless { it.isJsonNull }?.asString,
        )
        referrer?.let { account.user.addProperty("referred_by", it.publicId) }
        Reply.json(loginResponse(account, wasRegistration = true))
    }

    route("POST", "/api/v3/users/") { call ->
        val body = call.json()
        val email = body["email"].asString
        val referralCode = body["referral_code"]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        val referrer = referralCode?.let(::referrer)
        if (store.account(email) != null) {
            Reply.error(422, "Email has already been taken")
        } else if (referralCode != null && referrer == null) {
            referralCodeNotFound()
        } else {
            val account = store.register(
                email = email,
                password = body["password"].asString,
                firstName = body["first_name"].asString,
                lastName = body["last_name"].asString,
                locale = body["locale"]?.takeUnless { it.isJsonNull }?.asString,
                timezone = call.query["timezone"]?.firstOrNull() ?: body["timezone"]?.takeUnless { it.isJsonNull }?.asString,
            )
            referrer?.let { account.user.addProperty("referred_by", it.publicId) }
            Reply.json(loginResponse(account, wasRegistration = true))
        }
    }

    route("POST", "/api/v2/users/oauth/token") { call ->
        val form = call.form()
        val session = store.sessions.firstOrNull { it.refreshToken == form["refresh_token"]?.firstOrNull() }
        if (form["grant_type"]?.firstOrNull() != "refresh_token" || session == null) {
            Reply.error(401, "Invalid refresh token")
        } else {
            store.sessions.remove(session)
            Reply.json(authorization(store.newSession(session.account)))
        }
    }

    // Known email or not, the answer is the same, so it can't be used to find accounts. No mail
    // leaves this machine: the request is kept in the store.
    route("PUT", "/api/v2/users/reset_password") { call ->
        call.form()["email"]?.firstOrNull()?.let { store.passwordResetRequests += it }
        Reply.empty(204)
    }
}

/** The user a referral code names: by the invite code the server gave them, or by the public id an invite link carries. */
private fun Backend.referrer(code: String): BackendStore.Account? =
    store.accounts.firstOrNull { it.user["invite_code"]?.asString.equals(code, ignoreCase = true) || it.publicId == code }

/** The answer for a referral code no user has: the app tells it apart by its api_error_code. */
private fun referralCodeNotFound() = Reply(422, JsonObject().apply {
    addProperty("error", "Referral code not found")
    addProperty("api_error_code", "referral_code")
    addProperty("message", "There is no user with this referral code")
})

/** The answer for an e-mail no account holds: the app tells it apart by its api_error_code. */
private fun userNotFound() = Reply(404, JsonObject().apply {
    addProperty("error", "No account with this email")
    addProperty("api_error_code", "user_not_found")
    addProperty("message", "There is no account with this email")
})

/** The e-mail claim of a Google ID token (header.claims.signature, base64url), or null if it has none. */
private fun googleEmail(token: String): String? = runCatching {
    val claims = String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]))
    com.google.gson.JsonParser.parseString(claims).asJsonObject["email"].asString
}.getOrNull()

private fun Backend.loginResponse(account: BackendStore.Account, wasRegistration: Boolean) = JsonObject().apply {
    account.user.addProperty("last_sign_in_at", java.time.OffsetDateTime.now().toString())
    add("user", account.user.deepCopy())
    add("authorization", authorization(store.newSession(account)))
    // The user's bag by category, as user_clubs/ answers it.
    add("clubs", clubsByCategory(account))
    addProperty("was_registration", wasRegistration)
}

private fun authorization(session: BackendStore.Session) = JsonObject().apply {
    addProperty("access_token", session.accessToken)
    addProperty("token_type", "Bearer")
    addProperty("expires_in", 7200)
    addProperty("refresh_token", session.refreshToken)
    addProperty("created_at", session.createdAt)
}
