/*
 * Part of the backend stand-in (see Backend.kt): the challenges the Challenges tab lists and the
 * challenge screen shows (ChallengesAPIV3), answered from BackendStore.challenges, which holds
 * each challenge in the app's ChallengeResponse shape (its keys cover ChallengeHeaderResponse's,
 * so list pages carry the same objects), and BackendStore.challengeLeaderboards (rows in the
 * LeaderboardItemResponse shape by challenge public id). A player has joined a challenge when their
 * row stands in its leaderboard: each challenge is answered to the signed-in player with their own
 * "current_user" (has_joined and, once joined, their row's rank and score and their progress, the
 * score's share of "goal_threshold_value"), whatever "current_user" the stored one holds.
 * Featured: the challenges the player has not joined that have not ended; promoted: those with a
 * "promoted_description"; joined: those the player has joined, by the "status" query (upcoming:
 * not started, ongoing: started and not ended, completed: ended), at most "count"; current: the first ongoing one the player has joined; the buddies
 * leaderboard: the rows of the golfers the player follows (BackendStore.follows).
 * Joining adds the player's row (score 0) to the leaderboard, leaving or being removed takes it
 * out; rows are ranked by score. A created challenge is owned and joined by its creator, its
 * goal's title and description taken from the server's configuration. Invitations
 * (ChallengeInviteAPI) are kept in BackendStore.challengeInvitations; each user is answered the
 * ones sent to them, and accepting one joins its challenge; the suggested invitees are the golfers the
 * inviter follows. A challenge whose "join_form" requires its terms is
 * joined only with the terms accepted.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.util.UUID

internal fun Backend.challengeRoutes() {
    route("GET", "/api/v3/challenges/featured") { call ->
        val player = player(call)
        page(store.challenges.filter { row(it, player) == null && status(it) != "completed" }.map { answer(it, player) })
    }
    route("GET", "/api/v3/challenges/promoted") { call ->
        page(store.challenges.filter { it["promoted_description"]?.isJsonNull == false }.map { answer(it, player(call)) })
    }
    // ?status=ongoing|upcoming|completed and an optional count
    route("GET", "/api/v3/challenges/joined") { call ->
        val wanted = call.query["status"]?.firstOrNull()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        val player = player(call)
        page(store.challenges.filter { row(it, player) != null && (wanted == null || status(it) == wanted) }.take(count).map { answer(it, player) })
    }
    route("GET", "/api/v3/challenges/current") { call ->
        val player = player(call)
        Reply.json(JsonObject().apply { add("challenge", store.challenges.firstOrNull { row(it, player) != null && status(it) == "ongoing" }?.let { answer(it, player) }) })
    }
    route("POST", "/api/v3/challenges") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val request = call.json()
        val goal = goal(request["goal"].asString) ?: return@route Reply.error(422, "Unknown goal")
        val id = UUID.randomUUID().toString()
        val image = "${call.header("Host")?.let { "http://$it" }.orEmpty()}/images/challenges/${request["image_slug"].asString}.png"
        val challenge = JsonObject().apply {
            addProperty("public_id", id)
            addProperty("title", request["title"].asString)
            addProperty("show_title", true)
            addProperty("description", request["description"].asString)
            addProperty("banner_url", image)
            addProperty("brand_banner_url", image)
            addProperty("small_banner_url", image)
            addProperty("total_participants", 0)
            addProperty("started_at", request["start_date"].asString)
            addProperty("ended_at", request["end_date"].asString)
            addProperty("premium_only", false)
            add("owner", JsonObject().apply {
                addProperty("first_name", session.account.user["first_name"].asString)
                addProperty("public_id", session.account.publicId)
            })
            setGoal(goal)
        }
        store.challenges += challenge
        join(challenge, session.account)
        Reply.json(answer(challenge, session.account), 201)
    }
    route("GET", "/api/v3/challenges/{public_id}") { call ->
        val challenge = challenge(call) ?: return@route Reply.error(404, "No such challenge")
        Reply.json(answer(challenge, player(call)))
    }
    route("PATCH", "/api/v3/challenges/{public_id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val challenge = challenge(call) ?: return@route Reply.error(404, "No such challenge")
        if (!challenge.isOwnedBy(session.account)) return@route Reply.error(403, "Only its owner edits a challenge")
        val request = call.json()
        val goal = request["goal"]?.takeIf { !it.isJsonNull }?.let { slug -> goal(slug.asString) ?: return@route Reply.error(422, "Unknown goal") }
        challenge.addProperty("title", request["title"].asString)
        challenge.addProperty("description", request["description"].asString)
        challenge.addProperty("started_at", request["start_date"].asString)
        challenge.addProperty("ended_at", request["end_date"].asString)
        goal?.let { challenge.setGoal(it) }
        Reply.empty()
    }
    route("DELETE", "/api/v3/challenges/{public_id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val challenge = challenge(call) ?: return@route Reply.error(404, "No such challenge")
        if (!challenge.isOwnedBy(session.account)) return@route Reply.error(403, "Only its owner deletes a challenge")
        val id = challenge["public_id"].asString
        store.challenges.remove(challenge)
        store.challengeLeaderboards.remove(id)
        store.challengeInvitations.removeAll { it["challenge_id"].asString == id }
        Reply.empty()
    }
    route("PATCH", "/api/v3/challenges/{public_id}/join") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val challenge = challenge(call) ?: return@route Reply.error(404, "No such challenge")
        if (status(challenge) == "completed") return@route Reply.error(422, "The challenge has ended")
        if (!termsAccepted(challenge, call.body.takeIf { it.isNotEmpty() }?.let { call.json() })) return@route Reply.error(422, "The terms must be accepted")
        join(challenge, session.account)
        Reply.empty()
    }
    route("PATCH", "/api/v3/challenges/{public_id}/leave") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val challenge = challenge(call) ?: return@route Reply.error(404, "No such challenge")
        leave(challenge, session.account.publicId)
        Reply.empty()
    }
    route("DELETE", "/api/v3/challenges/{public_id}/participants/{user_id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val challenge = challenge(call) ?: return@route Reply.error(404, "No such challenge")
        if (!challenge.isOwnedBy(session.account)) return@route Reply.error(403, "Only its owner removes players")
        if (!leave(challenge, call.pathParams.getValue("user_id"))) return@route Reply.error(404, "Not a participant")
        Reply.empty()
    }
    route("GET", "/api/v3/challenges/{public_id}/leaderboard") { call ->
        val id = call.pathParams["public_id"]
        if (store.challenges.none { it["public_id"].asString == id }) return@route Reply.error(404, "No such challenge")
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        page(store.challengeLeaderboards[id].orEmpty().take(count))
    }
    // The rows of the golfers the caller follows (BackendStore.follows), with the caller's own when asked, at their overall positions.
    route("GET", "/api/v3/challenges/{public_id}/buddies_leaderboard") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val id = call.pathParams["public_id"]
        if (store.challenges.none { it["public_id"].asString == id }) return@route Reply.error(404, "No such challenge")
        val buddies = store.follows[session.account.publicId].orEmpty()
        val withSelf = call.query["include_current_user"]?.firstOrNull() == "true"
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        page(store.challengeLeaderboards[id].orEmpty().filter {
            val user = it["user"].asJsonObject["public_id"].asString
            user in buddies || (withSelf && user == session.account.publicId)
        }.take(count))
    }
    route("GET", "/api/v3/challenge_invitations") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        page(store.challengeInvitations.filter { it["invitee_id"].asString == session.account.publicId }.mapNotNull { invitation ->
            val challenge = store.challenges.firstOrNull { it["public_id"].asString == invitation["challenge_id"].asString }
            val inviter = store.accountByPublicId(invitation["inviter_id"].asString)
            if (challenge == null || inviter == null) null else JsonObject().apply {
                addProperty("id", invitation["id"].asInt)
                addProperty("created_at", invitation["created_at"].asString)
                add("user", preview(inviter))
                add("challenge", answer(challenge, session.account))
            }
        })
    }
    // The buddies the inviter may invite: the golfers they follow who haven't joined, marked where an invitation is pending.
    route("GET", "/api/v3/challenge_invitations/suggested") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val id = call.query["challenge_id"]?.firstOrNull()
        val joined = store.challengeLeaderboards[id].orEmpty().map { it["user"].asJsonObject["public_id"].asString }
        val buddies = store.follows[session.account.publicId].orEmpty()
        page(store.accounts.filter { it.publicId in buddies && it.publicId !in joined }.map { account ->
            preview(account).apply {
                addProperty("pending_invitation", store.challengeInvitations.any {
                    it["challenge_id"].asString == id && it["invitee_id"].asString == account.publicId
                })
            }
        })
    }
    route("POST", "/api/v3/challenge_invitations") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val request = call.json()
        val challengeId = request["challenge_id"].asString
        val invitee = store.accountByPublicId(request["invitee_id"].asString) ?: return@route Reply.error(404, "No such user")
        if (store.challenges.none { it["public_id"].asString == challengeId }) return@route Reply.error(404, "No such challenge")
        store.challengeInvitations += JsonObject().apply {
            addProperty("id", (store.challengeInvitations.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("challenge_id", challengeId)
            addProperty("inviter_id", session.account.publicId)
            addProperty("invitee_id", invitee.publicId)
            addProperty("created_at", OffsetDateTime.now().toString())
        }
        Reply.empty(201)
    }
    route("PATCH", "/api/v3/challenge_invitations/{id}/accept") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val invitation = invitation(call, session.account) ?: return@route Reply.error(404, "No such invitation")
        val challenge = store.challenges.firstOrNull { it["public_id"].asString == invitation["challenge_id"].asString }
            ?: return@route Reply.error(404, "No such challenge")
        val options = call.body.takeIf { it.isNotEmpty() }?.let { call.json().getAsJsonObject("join_options") }
        if (!termsAccepted(challenge, options)) return@route Reply.error(422, "The terms must be accepted")
        store.challengeInvitations.remove(invitation)
        join(challenge, session.account)
        Reply.empty()
    }
    route("PATCH", "/api/v3/challenge_invitations/{id}/reject") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val invitation = invitation(call, session.account) ?: return@route Reply.error(404, "No such invitation")
        store.challengeInvitations.remove(invitation)
        Reply.empty()
    }
}

private fun Backend.challenge(call: Call) = store.challenges.firstOrNull { it["public_id"].asString == call.pathParams["public_id"] }

private fun Backend.invitation(call: Call, invitee: BackendStore.Account) = store.challengeInvitations.firstOrNull {
    it["id"].asString == call.pathParams["id"] && it["invitee_id"].asString == invitee.publicId
}

/** The server configuration's challenge goal of that slug. */
private fun Backend.goal(slug: String): JsonObject? =
    store.config.getAsJsonObject("challenges").getAsJsonArray("goals").map { it.asJsonObject }.firstOrNull { it["slug"].asString == slug }

private fun JsonObject.setGoal(goal: JsonObject) {
    addProperty("goal", goal["title"].asString)
    addProperty("goal_subject", goal["slug"].asString)
    addProperty("goal_description", goal["description"].asString)
    addProperty("metric", goal["title"].asString)
}

/** A challenge whose join form requires its terms is joined only with "accept_terms" true in [form] (JoinFormRequest). */
private fun termsAccepted(challenge: JsonObject, form: JsonObject?): Boolean =
    challenge.getAsJsonObject("join_form")?.get("requires_accept_terms")?.asBoolean != true ||
        form?.get("accept_terms")?.asBoolean == true

private fun JsonObject.isOwnedBy(account: BackendStore.Account) =
    getAsJsonObject("owner")?.get("public_id")?.asString == account.publicId

/** Adds [account] to the challenge's leaderboard (score 0); joining twice changes nothing. */
private fun Backend.join(challenge: JsonObject, account: BackendStore.Account) {
    val id = challenge["public_id"].asString
    if (row(challenge, account) == null) {
        store.challengeLeaderboards[id] = ranked(store.challengeLeaderboards[id].orEmpty() + JsonObject().apply {
            addProperty("score", "0")
            add("user", preview(account))
        })
        challenge.addProperty("total_participants", challenge["total_participants"].asInt + 1)
    }
}

/** Takes the user out of the challenge's leaderboard; false when they weren't in it. */
private fun Backend.leave(challenge: JsonObject, userPublicId: String): Boolean {
    val id = challenge["public_id"].asString
    val rows = store.challengeLeaderboards[id].orEmpty()
    val left = rows.filter { it["user"].asJsonObject["public_id"].asString != userPublicId }
    if (left.size == rows.size) return false
    store.challengeLeaderboards[id] = ranked(left)
    challenge.addProperty("total_participants", challenge["total_participants"].asInt - 1)
    return true
}

/** Rows by score, highest first, with their positions (equal scores share one). */
private fun ranked(rows: List<JsonObject>): List<JsonObject> {
    val sorted = rows.sortedByDescending { it["score"].asString.toDoubleOrNull() ?: 0.0 }
    return sorted.map { row ->
        row.apply { addProperty("position", 1 + sorted.count { (it["score"].asString.toDoubleOrNull() ?: 0.0) > (row["score"].asString.toDoubleOrNull() ?: 0.0) }) }
    }
}

/** A user as challenge lists show them (UserPreviewResponse). */
private fun preview(account: BackendStore.Account) = JsonObject().apply {
    addProperty("id", account.id)
    addProperty("public_id", account.publicId)
    addProperty("full_name", "${account.user["first_name"].asString} ${account.user["last_name"].asString}")
    add("avatar_url", null)
    account.user["handicap"]?.let { add("handicap", it) }
    addProperty("country", "")
    addProperty("premium", account.user["premium"].asBoolean)
    add("premium_subscription", account.user["premium_subscription"])
    addProperty("private_profile", account.user["private_profile"].asBoolean)
}

/** The signed-in player of [call], if any. */
private fun Backend.player(call: Call) = store.session(call.bearerToken())?.account

/** [account]'s row in the challenge's leaderboard: there when they have joined it. */
private fun Backend.row(challenge: JsonObject, account: BackendStore.Account?) = store.challengeLeaderboards[challenge["public_id"].asString]
    .orEmpty().firstOrNull { it["user"].asJsonObject["public_id"].asString == account?.publicId }

/**
 * The challenge as [account] is answered it: "current_user" (CurrentUserChallengeResponse) is their own, joined with
 * their row's rank and score, and their progress the score's share of the goal's threshold (0 without one).
 */
private fun Backend.answer(challenge: JsonObject, account: BackendStore.Account?) = challenge.deepCopy().apply {
    val row = row(challenge, account)
    add("current_user", JsonObject().apply {
        addProperty("has_joined", row != null)
        if (row != null) {
            val threshold = challenge["goal_threshold_value"]?.takeIf { !it.isJsonNull }?.asString?.toFloatOrNull()
            addProperty("progress", threshold?.let { (row["score"].asString.toFloatOrNull() ?: 0f) / it } ?: 0f)
            add("rank", row["position"])
            add("score", row["score"])
        }
    })
}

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
