/*
 * Part of the backend stand-in (see Backend.kt): sign-in, registration, token renewal and password
 * reset (LoginAPI, SessionAPI). Accounts are the ones registered on this server; social sign-in
 * finds none, since no Google or Facebook account can be checked here.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Backend.sessionRoutes() {
    route("POST", "/api/v3/users/sign_in") { call ->
        val body = call.json()
        val account = store.account(body["email"].asString)
        if (account == null || account.password != body["password"].asString) {
            Reply.error(401, "Invalid email or password")
        } else {
            Reply.json(loginResponse(account, wasRegistration = false))
        }
    }
    route("POST", "/api/v3/users/sign_in/facebook") { Reply.error(401, "No account for this Facebook sign-in") }
    route("POST", "/api/v3/users/sign_in/google_oauth2") { Reply.error(401, "No account for this Google sign-in") }
    route("POST", "/api/v3/users/register/google_oauth2") { Reply.error(422, "Google sign-in can't be checked") }

    route("POST", "/api/v3/users/") { call ->
        val body = call.json()
        val email = body["email"].asString
        if (store.account(email) != null) {
            Reply.error(422, "Email has already been taken")
        } else {
            val account = store.register(
                email = email,
                password = body["password"].asString,
                firstName = body["first_name"].asString,
                lastName = body["last_name"].asString,
                locale = body["locale"]?.takeUnless { it.isJsonNull }?.asString,
                timezone = call.query["timezone"]?.firstOrNull() ?: body["timezone"]?.takeUnless { it.isJsonNull }?.asString,
            )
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
    // leaves this machine.
    route("PUT", "/api/v2/users/reset_password") { Reply.empty(204) }
}

private fun Backend.loginResponse(account: BackendStore.Account, wasRegistration: Boolean) = JsonObject().apply {
    account.user.addProperty("last_sign_in_at", java.time.OffsetDateTime.now().toString())
    add("user", account.user.deepCopy())
    add("authorization", authorization(store.newSession(account)))
    // The user's bag by category, as user_clubs/ answers it; this server keeps no clubs, so each is empty.
    add("clubs", JsonObject().apply { listOf("Wedges", "Woods", "Hybrids", "Irons", "Putters").forEach { add(it, JsonArray()) } })
    addProperty("was_registration", wasRegistration)
}

private fun authorization(session: BackendStore.Session) = JsonObject().apply {
    addProperty("access_token", session.accessToken)
    addProperty("token_type", "Bearer")
    addProperty("expires_in", 7200)
    addProperty("refresh_token", session.refreshToken)
    addProperty("created_at", session.createdAt)
}
