/*
 * Part of the backend stand-in (see Backend.kt): the challenges the Challenges tab lists and the
 * challenge screen shows (ChallengesAPIV3), answered from BackendStore.challenges, which holds
 * each challenge in the app's ChallengeResponse shape (its keys cover ChallengeHeaderResponse's,
 * so list pages carry the same objects), and BackendStore.challengeLeaderboards (rows in the
 * LeaderboardItemResponse shape by challenge public id). Featured: the challenges the player has
 * not joined that have not ended; promoted: those with a "promoted_description"; joined: those
 * the player has joined, by the "status" query (upcoming: not started, ongoing: started and not
 * ended, completed: ended), at most "count". No route here sends an invitation, so the invitation
 * list stays empty.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime

internal fun Backend.challengeRoutes() {
    route("GET", "/api/v3/challenges/featured") {
        page(store.challenges.filter { !it.hasJoined() && status(it) != "completed" })
    }
    route("GET", "/api/v3/challenges/promoted") {
        page(store.challenges.filter { it["promoted_description"]?.isJsonNull == false })
    }
    // ?status=ongoing|upcoming|completed and an optional count
    route("GET", "/api/v3/challenges/joined") { call ->
        val wanted = call.query["status"]?.firstOrNull()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        page(store.challenges.filter { it.hasJoined() && (wanted == null || status(it) == wanted) }.take(count))
    }
    route("GET", "/api/v3/challenges/{public_id}") { call ->
        val challenge = store.challenges.firstOrNull { it["public_id"].asString == call.pathParams["public_id"] }
            ?: return@route Reply.error(404, "No such challenge")
        Reply.json(challenge)
    }
    route("GET", "/api/v3/challenges/{public_id}/leaderboard") { call ->
        val id = call.pathParams["public_id"]
        if (store.challenges.none { it["public_id"].asString == id }) return@route Reply.error(404, "No such challenge")
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        page(store.challengeLeaderboards[id].orEmpty().take(count))
    }
    route("GET", "/api/v3/challenge_invitations") { page(emptyList()) }
}

private fun JsonObject.hasJoined() = getAsJsonObject("current_user")["has_joined"].asBoolean

private fun status(challenge: JsonObject): String {
    val now = OffsetDateTime.now()
    return when {
        OffsetDateTime.parse(challenge["started_at"].asString).isAfter(now) -> "upcoming"
        OffsetDateTime.parse(challenge["ended_at"].asString).isAfter(now) -> "ongoing"
        else -> "completed"
    }
}

/** A page of [items] with no next page ("paging" with no cursors or URLs). */
private fun page(items: List<JsonObject>) = Reply.json(JsonObject().apply {
    add("items", JsonArray().apply { items.forEach(::add) })
    add("paging", JsonObject())
})
