/*
 * Part of the backend stand-in (see Backend.kt): the social side, so far the user search of the
 * friend finder (UserAPIV2 users/lookup), answered from the accounts registered on this server.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Backend.socialRoutes() {
    // Registered before users/{id}, which would otherwise take "lookup" for a user id.
    route("GET", "/api/v2/users/lookup") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val query = call.query["query"]?.firstOrNull().orEmpty().trim()
        // Every account here is a golfer's; a search for other kinds of account finds none.
        val categories = call.query["categories[]"]
        val found = store.accounts.filter { account ->
            (categories == null || "golfer" in categories) && query.isNotEmpty() &&
                fullName(account).contains(query, ignoreCase = true)
        }
        Reply.json(JsonObject().apply {
            add("users", JsonArray().apply { found.forEach { add(preview(it)) } })
            addProperty("followers_count", session.account.user["followers_count"].asInt)
            addProperty("following_count", session.account.user["following_count"].asInt)
        })
    }
}

private fun fullName(account: BackendStore.Account): String =
    "${account.user["first_name"].asString} ${account.user["last_name"].asString}"

/** A user as search results show them (UserPreviewSocialResponse); no one follows anyone here yet. */
private fun preview(account: BackendStore.Account) = JsonObject().apply {
    addProperty("id", account.id)
    addProperty("public_id", account.publicId)
    addProperty("full_name", fullName(account))
    add("avatar_url", null)
    addProperty("country", "")
    addProperty("premium", account.user["premium"].asBoolean)
    addProperty("private_profile", account.user["private_profile"].asBoolean)
    addProperty("is_following", false)
    addProperty("has_pending_friendship", false)
}
