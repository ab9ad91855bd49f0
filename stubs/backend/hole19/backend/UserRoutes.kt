/*
 * Part of the backend stand-in (see Backend.kt): the signed-in user's record and other users'
 * profiles (UserAPIV2 users/me and users/{id}). Updates change the stored record.
 */
package hole19.backend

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
        changes.filterKeys { it in editableFields }.forEach { (key, value) ->
            session.account.user.add(key, when (key) {
                in booleanFields -> JsonPrimitive(value.toBoolean())
                in numberFields -> JsonPrimitive(value.toFloat())
                else -> JsonPrimitive(value)
            })
        }
        Reply.json(session.account.user.deepCopy())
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
    }
