/*
 * Part of the backend stand-in (see Backend.kt): the signed-in user's record and other users'
 * profiles (UserAPIV2 users/me and users/{id}), the user's e-mail, its confirmation, handicap and
 * account deletion, and the user's bag (user_clubs). Updates change the stored record. No mail
 * leaves this machine: a confirmation link's token stays in the store.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** Fields of the profile update that the server keeps as booleans or numbers, not text. */
private val booleanFields = setOf("private_profile", "ads_disabled", "left_handed")
private val numberFields = setOf("handicap")

/** Fields a user may change about themselves; premium and counters are the server's. */
private val editableFields = setOf(
    "locale", "timezone", "first_name", "last_name", "birthday", "handicap", "bio", "gender", "location",
    "nationality", "private_profile", "distance_unit", "handicap_system", "ad_preferences", "ads_disabled",
    "left_handed", "kochava_device_id",
)

internal fun Backend.userRoutes() {
    route("GET", "/api/v2/users/me") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        Reply.json(store.profile(session.account, session.account))
    }
    route("PUT", "/api/v2/users/me") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val changes = call.query.mapValues { it.value.first() } + call.multipartFields()
        // The home club travels as its facility's id; the record names it as the app reads it back.
        changes["home_course_identity_id"]?.let { id -> store.facilities.firstOrNull { it["public_id"].asString == id } }?.let { facility ->
            session.account.user.add("home_course_identity", JsonObject().apply {
                addProperty("id", facility["public_id"].asString)
                addProperty("name", facility["name"].asString)
            })
        }
        changes.filterKeys { it in editableFields }.forEach { (key, value) ->
            session.account.user.add(key, when (key) {
                in booleanFields -> JsonPrimitive(value.toBoolean())
                in numberFields -> JsonPrimitive(value.toFloat())
                else -> JsonPrimitive(value)
            })
        }
        Reply.json(session.account.user.deepCopy())
    }
    route("PUT", "/api/v2/users/me/email") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val email = call.query["email"]?.firstOrNull()?.trim().orEmpty()
        val owner = store.account(email)
        when {
            !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> Reply.error(422, "Email is invalid")
            owner != null && owner !== session.account -> Reply.error(422, "Email has already been taken")
            else -> {
                if (!email.equals(session.account.email, ignoreCase = true)) {
                    session.account.email = email
                    session.account.user.addProperty("email", email)
                    session.account.user.addProperty("email_confirmed", false)
                }
                Reply.empty(204)
            }
        }
    }
    route("POST", "/api/v2/users/confirmations") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        store.emailConfirmations[java.util.UUID.randomUUID().toString()] = session.account.publicId
        Reply.empty(204)
    }
    route("GET", "/api/v2/users/confirmations") { call ->
        val token = call.query["confirmation_token"]?.firstOrNull()
        val account = store.emailConfirmations[token]?.let(store::accountByPublicId)
            ?: return@route Reply.error(400, "Confirmation token is invalid")
        if (account.user["email_confirmed"]?.asBoolean == true) return@route Reply.error(422, "Email was already confirmed")
        account.user.addProperty("email_confirmed", true)
        Reply.empty(204)
    }
    route("PUT", "/api/v2/users/me/handicap") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val handicap = call.json()["handicap"]?.takeUnless { it.isJsonNull }?.asFloat
            ?: return@route Reply.error(422, "Handicap is missing")
        session.account.user.addProperty("handicap", handicap)
        Reply.empty(204)
    }
    route("PATCH", "/api/v3/users/delete_account_instructions") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        store.deleteAccountRequests += session.account.publicId
        Reply.empty(204)
    }
    route("GET", "/api/v2/user_clubs") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        Reply.json(JsonObject().apply { add("clubs", clubsByCategory(session.account)) })
    }
    route("POST", "/api/v2/user_clubs") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        // The request lists every club the bag keeps active, each with its longest distance in metres.
        val active = call.json().getAsJsonArray("active_clubs").associate { it.asJsonObject["id"].asInt to it.asJsonObject["max"].asInt }
        bag(session.account).forEach { club ->
            val max = active[club["id"].asInt]
            club.addProperty("active", max != null)
            if (max != null) club.addProperty("max", max)
        }
        Reply.empty(204)
    }
    route("GET", "/api/v2/users/{id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val account = store.accountByPublicId(call.pathParams.getValue("id"))
            ?: return@route Reply.error(404, "No such user")
        Reply.json(store.profile(account, session.account))
    }
}

/** A user's record as seen by [viewer]: others get no email or private account details. */
internal fun BackendStore.profile(account: BackendStore.Account, viewer: BackendStore.Account): JsonObject =
    account.user.deepCopy().apply {
        if (account !== viewer) {
            listOf("email", "birthday", "invite_code", "locale", "timezone", "kochava_device_id").forEach { remove(it) }
        }
        relation(account, viewer).entrySet().forEach { (name, value) -> add(name, value) }
        profileCounts(account).entrySet().forEach { (name, value) -> add(name, value) }
    }

/** The user's bag, a copy of the server's clubs the first time it is asked for. */
private fun Backend.bag(account: BackendStore.Account): MutableList<JsonObject> =
    store.userClubs.getOrPut(account.publicId) { store.clubs.mapTo(mutableListOf()) { it.deepCopy() } }

/** The user's bag as GolfClubsResponse.GolfClubs: each category's clubs (without their "category"). */
internal fun Backend.clubsByCategory(account: BackendStore.Account): JsonObject = JsonObject().apply {
    listOf("Wedges", "Woods", "Hybrids", "Irons", "Putters").forEach { category ->
        add(category, JsonArray().apply {
            bag(account).filter { it["category"].asString == category }.forEach { add(it.deepCopy().apply { remove("category") }) }
        })
    }
}
