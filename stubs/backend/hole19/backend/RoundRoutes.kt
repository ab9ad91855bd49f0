/*
 * Part of the backend stand-in (see Backend.kt): round groups and their rounds. rounds/sync
 * (RoundSyncRequest) creates or updates a group in BackendStore.roundGroups, kept in the app's
 * RoundGroupResponse shape; each round there also keeps the other fields the app synced for it
 * (RoundDownloadResponse.Round's), and every synced round is written to BackendStore.rounds as
 * rounds/{share_id}/summary answers it. A registered player the organiser adds is an
 * "invited_user" until they accept their invitation (round_invitations, worked out from the
 * groups, with those of BackendStore.roundInvitations); the signed-in player's scheduled rounds
 * are BackendStore.scheduledRounds and the not yet started groups they play in, as round headers.
 * The leaderboard is worked out from the rounds' hole scores and the course's pars and stroke
 * indexes (BackendStore.courses). Links (hole19_links) are kept in BackendStore.hole19Links.
 * The same rounds/sync takes a group's side games alone (RoundSideGamesSyncRequest, no rounds).
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.max

internal fun Backend.roundRoutes() {
    route("GET", "/api/v4/rounds/scheduled") { call ->
        val me = store.session(call.bearerToken())?.account
        val fromGroups = store.roundGroups.filter { it["status"].asString == "scheduled" }
            .mapNotNull { group -> group.rounds().firstOrNull { it.isOf(me) && it.userType() == "user" }?.let { header(group, it) } }
        Reply.json(JsonObject().apply {
            add("rounds", JsonArray().apply { (store.scheduledRounds + fromGroups).forEach(::add) })
            add("paging", JsonObject())
        })
    }
    route("GET", "/api/v3/round_invitations") { call ->
        val me = store.session(call.bearerToken())?.account
        val fromGroups = store.roundGroups.filter { it["status"].asString != "deleted" && it["status"].asString != "closed" }
            .flatMap { group -> group.rounds().filter { it.isOf(me) && it.userType() == "invited_user" }.map { invitation(group, it) } }
        Reply.json(JsonObject().apply { add("items", JsonArray().apply { (store.roundInvitations + fromGroups).forEach(::add) }) })
    }
    // ?creation_token: the new round's token on the invited player's phone; ?private_mode
    route("PATCH", "/api/v3/round_invitations/{id}/accept") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val (group, round) = invitedRound(call.pathParams["id"]!!, me) ?: return@route Reply.error(404, "No such invitation")
        round.getAsJsonObject("user").addProperty("type", "user")
        call.query["creation_token"]?.firstOrNull()?.let { token ->
            group.formations().flatMap { it.getAsJsonArray("rounds").map { r -> r.asJsonObject } }
                .filter { it["creation_token"].asString == round["creation_token"].asString }.forEach { it.addProperty("creation_token", token) }
            round.addProperty("creation_token", token)
        }
        call.query["private_mode"]?.firstOrNull()?.let { round.addProperty("private_mode", it.toBoolean()) }
        touch(group)
        Reply.json(JsonObject().apply { add("round_group", group) })
    }
    route("DELETE", "/api/v3/round_invitations/{id}") { call ->
        if (store.roundInvitations.removeAll { it["id"]?.asString == call.pathParams.getValue("id") }) return@route Reply.empty(204)
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val (group, round) = invitedRound(call.pathParams["id"]!!, me) ?: return@route Reply.error(404, "No such invitation")
        removeRound(group, round["creation_token"].asString)
        Reply.empty()
    }
    route("PATCH", "/api/v4/rounds/sync") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        sync(call.json(), me)
    }
    route("GET", "/api/v4/round_groups/friends_playing_now") { call ->
        val me = store.session(call.bearerToken())?.account
        val playing = store.roundGroups.filter { it["status"].asString == "started" }
            .filter { group -> group.rounds().none { it.isOf(me) } }
            .mapNotNull { group ->
                val players = group.rounds().filter { it["private_mode"]?.takeIf { p -> !p.isJsonNull }?.asBoolean != true }
                val featured = players.firstOrNull { it.userType() == "user" }?.getAsJsonObject("user") ?: return@mapNotNull null
                JsonObject().apply {
                    addProperty("id", group["id"].asString)
                    addProperty("slug", group["id"].asString)
                    addProperty("total_players", players.size)
                    add("featured_player", JsonObject().apply {
                        add("first_name", featured["first_name"]); add("last_name", featured["last_name"]); add("avatar_url", featured["avatar_url"])
                    })
                }
            }
        Reply.json(JsonObject().apply { add("data", JsonArray().apply { playing.forEach(::add) }) })
    }
    route("GET", "/api/v4/round_groups/{id}") { call ->
        val group = group(call.pathParams["id"]!!) ?: return@route Reply.error(404, "No such round group")
        Reply.json(group)
    }
    route("PATCH", "/api/v4/round_groups/{id}") { call ->
        val group = group(call.pathParams["id"]!!) ?: return@route Reply.error(404, "No such round group")
        call.json()["owner_restricted_settings"]?.let { group.add("owner_restricted_settings", it) }
        touch(group)
        Reply.json(group)
    }
    route("DELETE", "/api/v4/round_groups/{id}") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val group = group(call.pathParams["id"]!!) ?: return@route Reply.error(404, "No such round group")
        if (group["owner_id"].asString != me.publicId) return@route Reply.error(403, "Only the organiser deletes a group")
        group.addProperty("status", "deleted")
        touch(group)
        Reply.empty()
    }
    route("POST", "/api/v4/round_groups/{id}/rounds/{creation_token}/detach") { call ->
        val group = group(call.pathParams["id"]!!) ?: return@route Reply.error(404, "No such round group")
        if (!removeRound(group, call.pathParams["creation_token"]!!)) return@route Reply.error(404, "No such round")
        Reply.empty()
    }
    route("DELETE", "/api/v4/round_formations/{id}") { call ->
        val id = call.pathParams["id"]
        val group = store.roundGroups.firstOrNull { g -> g.formations().any { it["id"].asString == id } }
            ?: return@route Reply.error(404, "No such formation")
        val formation = group.formations().first { it["id"].asString == id }
        formation.getAsJsonArray("rounds").map { it.asJsonObject["creation_token"].asString }.forEach { removeRound(group, it) }
        group.getAsJsonArray("round_formations").remove(formation)
        touch(group)
        Reply.empty()
    }
    route("GET", "/api/v4/round_groups/{id}/leaderboard") { call ->
        val group = group(call.pathParams["id"]!!) ?: return@route Reply.error(404, "No such round group")
        Reply.json(leaderboard(group))
    }
    route("DELETE", "/api/v4/side_games/{id}") { call ->
        val group = store.roundGroups.firstOrNull { g -> g.sideGames().any { it["id"].asString == call.pathParams["id"] } }
            ?: return@route Reply.error(404, "No such side game")
        group.getAsJsonArray("side_games").remove(group.sideGames().first { it["id"].asString == call.pathParams["id"] })
        touch(group)
        Reply.empty()
    }
    route("DELETE", "/api/v2/rounds/{id}") { call ->
        val group = store.roundGroups.firstOrNull { g -> g.rounds().any { it["share_id"].asString == call.pathParams["id"] } }
            ?: return@route Reply.error(404, "No such round")
        removeRound(group, group.rounds().first { it["share_id"].asString == call.pathParams["id"] }["creation_token"].asString)
        Reply.empty()
    }
    // The server e-mails each player of the round their scorecard; the players are those of the round's group.
    route("PUT", "/api/v2/rounds/{id}/send_scorecards") { call ->
        store.roundGroups.firstOrNull { g -> g.rounds().any { it["share_id"].asString == call.pathParams["id"] } }
            ?: return@route Reply.error(404, "No such round")
        // No scorecard is e-mailed in this stub: the route only checks that some group holds a
        // round with this share id and answers empty.
        Reply.empty()
    }
    route("POST", "/api/v4/hole19_links") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val request = call.json()
        val id = UUID.randomUUID().toString().take(8)
        val link = JsonObject().apply {
            addProperty("url", "https://$LINKS_HOST/$id")
            addProperty("redirect_url", "hole19://round_groups/scheduled/${request["linkable_id"].asString}")
            addProperty("linkable_type", "round_group")
            add("linkable_id", request["linkable_id"])
            add("action", request["link_action"])
            add("referrer", JsonObject().apply {
                addProperty("public_id", me.publicId)
                addProperty("full_name", me.fullName())
                add("handicap", me.user["handicap"])
                addProperty("private_profile", me.user["private_profile"]?.asBoolean ?: false)
            })
        }
        store.hole19Links += link
        Reply.json(link, 201)
    }
    route("GET", "/api/v4/hole19_links/{id}") { call ->
        val link = store.hole19Links.firstOrNull { it["url"].asString.substringAfterLast('/') == call.pathParams["id"] }
            ?: return@route Reply.error(404, "No such link")
        Reply.json(link)
    }
}

/** The domain of the links the server makes (the app's hole19_links_host). */
private const val LINKS_HOST = "link.hole19.example"

/** UTC times as the app reads a round's updated_at (LocalDateTimeUtils.parseIso8601WithMicroseconds): no zone. */
private val microseconds = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

private fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).format(microseconds)

private fun JsonObject.rounds(): List<JsonObject> = getAsJsonArray("rounds").map { it.asJsonObject }
private fun JsonObject.formations(): List<JsonObject> = getAsJsonArray("round_formations")?.map { it.asJsonObject }.orEmpty()
private fun JsonObject.sideGames(): List<JsonObject> = getAsJsonArray("side_games")?.map { it.asJsonObject }.orEmpty()
private fun JsonObject.userType(): String = getAsJsonObject("user")["type"].asString
private fun JsonObject.isOf(account: BackendStore.Account?): Boolean =
    account != null && getAsJsonObject("user")["public_id"]?.takeIf { !it.isJsonNull }?.asString == account.publicId
private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
private fun BackendStore.Account.fullName() = listOfNotNull(user["first_name"]?.asString, user["last_name"]?.asString).joinToString(" ")

private fun Backend.group(id: String): JsonObject? = store.roundGroups.firstOrNull { it["id"].asString == id }

/** The group changed: its rounds' summaries are written again. */
private fun Backend.touch(group: JsonObject) {
    val now = now()
    group.rounds().forEach { it.addProperty("updated_at", now) }
    val shareIds = group.rounds().map { it["share_id"].asString }.toSet()
    store.rounds.removeAll { it.getAsJsonObject("round_group")["id"].asString == group["id"].asString || it.getAsJsonObject("current_user_round")["share_id"].asString in shareIds }
    group.rounds().forEach { round ->
        store.rounds += JsonObject().apply {
            add("round_group", group.deepCopy())
            add("current_user_round", round.deepCopy())
            add("other_players_rounds", JsonArray().apply { group.rounds().filter { it !== round }.forEach { add(it.deepCopy()) } })
        }
    }
}

private fun Backend.removeRound(group: JsonObject, creationToken: String): Boolean {
    val round = group.rounds().firstOrNull { it["creation_token"].asString == creationToken } ?: return false
    group.getAsJsonArray("rounds").remove(round)
    group.formations().forEach { formation ->
        formation.getAsJsonArray("rounds").removeAll { it.asJsonObject["creation_token"].asString == creationToken }
    }
    store.rounds.removeAll { it.getAsJsonObject("current_user_round")["share_id"].asString == round["share_id"].asString }
    touch(group)
    return true
}

private fun Backend.invitedRound(id: String, me: BackendStore.Account): Pair<JsonObject, JsonObject>? =
    store.roundGroups.flatMap { group -> group.rounds().map { group to it } }
        .firstOrNull { (_, round) -> "inv-${round["id"].asLong}" == id && round.isOf(me) && round.userType() == "invited_user" }

/** A registered user as a round's player (RoundGroupResponse.User). */
private fun player(account: BackendStore.Account, type: String) = JsonObject().apply {
    addProperty("public_id", account.publicId)
    add("first_name", account.user["first_name"])
    add("last_name", account.user["last_name"])
    add("email", account.user["email"])
    addProperty("type", type)
    add("avatar_url", account.user["avatar_url"] ?: JsonNull.INSTANCE)
}

private fun Backend.sync(request: JsonObject, me: BackendStore.Account): Reply {
    val groupId = request.string("round_group_id")
    val token = request["round_group_creation_token"].asString
    val group = store.roundGroups.firstOrNull { it["id"].asString == groupId || it["creation_token"].asString == token }
        ?: store.playedRoundGroup(groupId, token)?.also { store.roundGroups += it }
        ?: JsonObject().apply {
            addProperty("id", "group-${store.roundGroups.size + 1}-${UUID.randomUUID().toString().take(6)}")
            addProperty("creation_token", token)
            addProperty("owner_id", me.publicId)
            add("owner", JsonObject().apply { addProperty("public_id", me.publicId); add("first_name", me.user["first_name"]); add("last_name", me.user["last_name"]) })
            addProperty("status", "scheduled")
            add("rounds", JsonArray())
            addProperty("owner_restricted_settings", false)
            add("side_games", JsonArray())
            store.roundGroups += this
        }
    if (group["status"].asString == "deleted") return Reply.error(410, "The round group was deleted")
    val id = group["id"].asString
    group.addProperty("leaderboard_url", "$host/leaderboards/$id")
    request.string("course_version_public_id")?.let { version ->
        val course = store.courses.firstOrNull { it["id"].asString == version }?.getAsJsonObject("course")
        group.add("course", JsonObject().apply { addProperty("public_id", course?.get("public_id")?.asString ?: version); addProperty("course_version_public_id", version) })
    }
    listOf("name", "handicap_percentage", "scheduled_to", "start_type", "multiplayer_game_mode").forEach { key -> request[key]?.let { group.add(key, it) } }
    request.getAsJsonObject("matchplay")?.let { matchplay ->
        group.add("matchplay", matchplay.deepCopy().apply {
            getAsJsonArray("teams").map { it.asJsonObject }.forEachIndexed { index, team ->
                if (team.string("id") == null) team.addProperty("id", "$id-team-${index + 1}")
                if (team["conceded"] == null || team["conceded"].isJsonNull) team.add("conceded", JsonArray())
            }
        })
    }
    // A new round (unknown creation token) gets its ids; a known one is updated.
    var lastRoundId = store.roundGroups.flatMap { it.rounds() }.maxOfOrNull { it["id"].asLong } ?: 1000L
    // Side games come alone, with no rounds (RoundSideGamesSyncRequest).
    val synced = request.getAsJsonArray("rounds")?.map { it.asJsonObject }.orEmpty().map { sent ->
        val round = group.rounds().firstOrNull { it["creation_token"].asString == sent["creation_token"].asString }
            ?: JsonObject().apply {
                val roundId = ++lastRoundId
                addProperty("id", roundId)
                addProperty("share_id", "r$roundId")
                addProperty("share_url", "$host/rounds/r$roundId")
                add("hole_scores", JsonArray())
                group.getAsJsonArray("rounds").add(this)
            }
        sent.entrySet().filter { it.key != "holes" }.forEach { (key, value) -> round.add(key, value) }
        round.addProperty("scoring_mode", request["scoring_mode"].asString)
        round.addProperty("course_version_public_id", group.getAsJsonObject("course")["course_version_public_id"].asString)
        if (round["playing_handicap"] == null || round["playing_handicap"].isJsonNull) round.addProperty("playing_handicap", Math.round(round["handicap"].asFloat))
        val account = sent.string("user_public_id")?.let { store.accountByPublicId(it) }
        val known = round.getAsJsonObject("user")
        round.add("user", when {
            account == null -> JsonObject().apply {
                addProperty("first_name", sent.string("first_name") ?: me.user["first_name"].asString)
                add("last_name", sent["last_name"] ?: JsonNull.INSTANCE)
                add("email", sent["email"] ?: JsonNull.INSTANCE)
                addProperty("type", if (sent.has("first_name")) "anonymous_user" else "user")
                if (!sent.has("first_name")) addProperty("public_id", me.publicId)
            }
            account.publicId == me.publicId -> player(account, "user")
            else -> player(account, known?.get("type")?.asString ?: "invited_user")
        })
        val holes = round.getAsJsonArray("hole_scores")
        sent.getAsJsonArray("holes")?.map { it.asJsonObject }?.forEach { hole ->
            val score = hole.deepCopy()
            if (score["total_of_strokes"] == null || score["total_of_strokes"].isJsonNull) {
                score.addProperty("total_of_strokes", hole.getAsJsonArray("strokes")?.sumOf { s -> s.asJsonObject["nr_strokes"]?.takeIf { !it.isJsonNull }?.asInt ?: 1 } ?: 0)
            }
            if (score["scratched"] == null || score["scratched"].isJsonNull) score.addProperty("scratched", false)
            holes.removeAll { it.asJsonObject["sequence"].asInt == score["sequence"].asInt }
            holes.add(score)
        }
        round
    }
    request.getAsJsonArray("round_formations")?.let { formations ->
        group.add("round_formations", JsonArray().apply {
            formations.map { it.asJsonObject }.forEachIndexed { index, formation ->
                add(JsonObject().apply {
                    addProperty("id", "$id-formation-${index + 1}")
                    add("creation_token", formation["creation_token"])
                    add("rounds", JsonArray().apply {
                        formation.getAsJsonArray("rounds_creation_tokens").map { it.asString }.forEach { roundToken ->
                            group.rounds().firstOrNull { it["creation_token"].asString == roundToken }?.let { round ->
                                add(JsonObject().apply { add("id", round["id"]); addProperty("creation_token", roundToken) })
                            }
                        }
                    })
                    add("teams", formation["teams"] ?: JsonNull.INSTANCE)
                })
            }
        })
    }
    val now = now()
    val teamRounds = request.getAsJsonArray("team_rounds")?.map { it.asJsonObject }.orEmpty().map { sent ->
        val teams = group.getAsJsonArray("team_rounds") ?: JsonArray().also { group.add("team_rounds", it) }
        val teamRound = teams.map { it.asJsonObject }.firstOrNull { it["creation_token"].asString == sent["creation_token"].asString }
            ?: JsonObject().apply {
                add("creation_token", sent["creation_token"]); add("hole_scores", JsonArray())
                addProperty("share_id", "t${UUID.randomUUID().toString().take(8)}"); teams.add(this)
            }
        sent.entrySet().filter { it.key != "holes" }.forEach { (key, value) -> teamRound.add(key, value) }
        teamRound.addProperty("tee_name", group.rounds().firstOrNull()?.string("tee_name").orEmpty())
        val holes = teamRound.getAsJsonArray("hole_scores")
        sent.getAsJsonArray("holes").map { it.asJsonObject }.forEach { hole ->
            holes.removeAll { it.asJsonObject["sequence"].asInt == hole["sequence"].asInt }
            holes.add(hole.deepCopy().apply { if (!has("scratched")) addProperty("scratched", false) })
        }
        teamRound
    }
    // A side game (and each of its teams) gets its id once; its teams' rounds are the group's, by creation token.
    val sideGames = request.getAsJsonArray("side_games")?.map { it.asJsonObject }.orEmpty().map { sent ->
        val games = group.getAsJsonArray("side_games") ?: JsonArray().also { group.add("side_games", it) }
        val game = group.sideGames().firstOrNull { it["creation_token"].asString == sent["creation_token"].asString }
            ?: JsonObject().apply { addProperty("id", "sg${UUID.randomUUID().toString().take(8)}"); games.add(this) }
        val knownTeams = game.getAsJsonArray("teams")?.map { it.asJsonObject }.orEmpty()
        listOf("creation_token", "game_mode", "scoring_mode", "net_scoring").forEach { key -> game.add(key, sent[key]) }
        game.add("teams", JsonArray().apply {
            sent.getAsJsonArray("teams").map { it.asJsonObject }.forEach { team ->
                add(JsonObject().apply {
                    addProperty("id", knownTeams.firstOrNull { it["creation_token"].asString == team["creation_token"].asString }?.string("id")
                        ?: "sgt${UUID.randomUUID().toString().take(8)}")
                    add("creation_token", team["creation_token"]); add("team_name", team["team_name"]); add("position", team["position"])
                    add("rounds", JsonArray().apply {
                        team.getAsJsonArray("rounds_creation_tokens").map { it.asString }.forEach { roundToken ->
                            add(JsonObject().apply {
                                add("id", group.rounds().firstOrNull { it["creation_token"].asString == roundToken }?.get("id") ?: JsonNull.INSTANCE)
                                addProperty("creation_token", roundToken)
                            })
                        }
                    })
                })
            }
        })
        game
    }
    group.addProperty("status", when {
        group.rounds().isNotEmpty() && group.rounds().all { it.string("ended_at") != null } -> "closed"
        group.rounds().any { it.string("started_at") != null } -> "started"
        else -> "scheduled"
    })
    touch(group)
    return Reply.json(JsonObject().apply {
        addProperty("round_group_id", id)
        add("rounds", JsonArray().apply {
            synced.forEach { round ->
                add(JsonObject().apply {
                    add("id", round["id"]); add("creation_token", round["creation_token"]); add("share_id", round["share_id"])
                    add("share_url", round["share_url"]); addProperty("updated_at", now)
                })
            }
        })
        add("side_games", JsonArray().apply {
            sideGames.forEach { add(JsonObject().apply { add("id", it["id"]); add("creation_token", it["creation_token"]) }) }
        })
        add("team_rounds", JsonArray().apply {
            teamRounds.forEach { add(JsonObject().apply { add("creation_token", it["creation_token"]); addProperty("updated_at", now); add("public_id", it["share_id"]) }) }
        })
    })
}

/** The course version a group is played on, from BackendStore.courses. */
private fun Backend.courseVersion(group: JsonObject): JsonObject? =
    store.courses.firstOrNull { it["id"].asString == group.getAsJsonObject("course")?.string("course_version_public_id") }

/** Par and stroke index of each hole for a tee (the course's first tee when it has no such tee). */
private fun JsonObject.teeHoles(teeName: String?): Map<Int, JsonObject> {
    val tees = getAsJsonArray("tees").map { it.asJsonObject }
    val tee = tees.firstOrNull { it["name"].asString == teeName } ?: tees.first()
    return tee.getAsJsonArray("holes").map { it.asJsonObject }.associateBy { it["sequence"].asInt }
}

/** A round header (RoundHeaderResponse) of [round] in [group]. */
private fun Backend.header(group: JsonObject, round: JsonObject): JsonObject? {
    val version = courseVersion(group) ?: return null
    val facility = store.facilities.firstOrNull { it["public_id"].asString == version.getAsJsonObject("course").getAsJsonObject("course_identity")["public_id"].asString }
    val holes = version.teeHoles(round.string("tee_name"))
    return JsonObject().apply {
        add("round_id", round["id"])
        add("round_group", JsonObject().apply {
            add("id", group["id"]); add("creation_token", group["creation_token"]); addProperty("name", group.string("name").orEmpty())
            add("status", group["status"]); add("start_type", group["start_type"] ?: JsonNull.INSTANCE)
        })
        add("course_version", JsonObject().apply {
            add("id", version["id"]); add("latitude", version["latitude"]); add("longitude", version["longitude"])
            add("course", version.getAsJsonObject("course").deepCopy().apply { facility?.let { add("course_identity", it.deepCopy()) } })
        })
        addProperty("course_name", listOfNotNull(facility?.string("name"), version.getAsJsonObject("course").string("path_name")).joinToString(" - "))
        addProperty("course_par", holes.values.sumOf { it["par"].asInt })
        addProperty("course_holes_count", holes.size)
        add("scheduled_to", group["scheduled_to"] ?: JsonNull.INSTANCE)
        addProperty("updated_at", round.string("updated_at") ?: now())
        add("share_id", round["share_id"])
        add("status", group["status"])
        add("input_mode", round["input_mode"])
        add("scoring_mode", round["scoring_mode"])
        add("handicap", round["handicap"])
        add("playing_handicap", round["playing_handicap"])
        add("multiplayer_game_mode", group["multiplayer_game_mode"] ?: JsonNull.INSTANCE)
        add("handicap_percentage", group["handicap_percentage"] ?: JsonNull.INSTANCE)
    }
}

/** The invitation (RoundInvitationResponse) of the invited player's [round]: from the group's organiser. */
private fun Backend.invitation(group: JsonObject, round: JsonObject): JsonObject? {
    val owner = store.accountByPublicId(group["owner_id"].asString) ?: return null
    val header = header(group, round) ?: return null
    return JsonObject().apply {
        addProperty("created_at", group.rounds().firstNotNullOfOrNull { it.string("updated_at") } ?: now())
        addProperty("id", "inv-${round["id"].asLong}")
        add("round", header)
        add("user", JsonObject().apply {
            addProperty("id", owner.id); addProperty("public_id", owner.publicId); addProperty("full_name", owner.fullName())
            add("handicap", owner.user["handicap"] ?: JsonNull.INSTANCE)
        })
    }
}

/**
 * The group's leaderboard (RoundLeaderboardResponse): each round's holes with par, stroke index and the strokes its
 * playing handicap gives there, and its stroke play and Stableford scores, gross and net, over the holes played.
 */
private fun Backend.leaderboard(group: JsonObject): JsonObject {
    val version = courseVersion(group)
    val course = version?.getAsJsonObject("course")
    val facility = course?.let { c -> store.facilities.firstOrNull { it["public_id"].asString == c.getAsJsonObject("course_identity")["public_id"].asString } }
    fun scored(teeName: String?, playingHandicap: Int, scores: List<JsonObject>, into: JsonObject) {
        val teeHoles = version?.teeHoles(teeName).orEmpty()
        var strokes = 0; var net = 0; var stablefordGross = 0; var stablefordNet = 0; var par = 0
        val holes = JsonArray()
        scores.sortedBy { it["sequence"].asInt }.forEach { score ->
            val hole = teeHoles[score["sequence"].asInt] ?: return@forEach
            val holePar = hole["par"].asInt
            val index = hole["stroke_index"].asInt
            val count = teeHoles.size.coerceAtLeast(1)
            val extra = playingHandicap / count + if (index <= playingHandicap % count) 1 else 0
            val total = score["total_of_strokes"].asInt
            val played = total > 0 && !score["scratched"].asBoolean
            val gross = if (played) max(0, 2 + holePar - total) else 0
            val netPoints = if (played) max(0, 2 + holePar + extra - total) else 0
            if (played) { strokes += total; net += total - extra; par += holePar }
            stablefordGross += gross; stablefordNet += netPoints
            holes.add(JsonObject().apply {
                addProperty("sequence", score["sequence"].asInt); addProperty("par", holePar); addProperty("extra_strokes", extra)
                addProperty("stroke_index", index); addProperty("total_of_strokes", total); addProperty("scratched", score["scratched"].asBoolean)
                add("conceded", score["conceded"] ?: JsonNull.INSTANCE)
                addProperty("stableford_gross", gross); addProperty("stableford_net", netPoints)
                addProperty("stroke_play_gross", if (played) total else 0); addProperty("stroke_play_net", if (played) total - extra else 0)
                addProperty("to_par_gross_score", if (played) total - holePar else 0); addProperty("to_par_net_score", if (played) total - extra - holePar else 0)
                addProperty("to_par_gross_score_stableford", if (played) gross - 2 else 0); addProperty("to_par_net_score_stableford", if (played) netPoints - 2 else 0)
                add("last_version_at", score["last_version_at"] ?: JsonNull.INSTANCE)
            })
        }
        val playedHoles = holes.count { it.asJsonObject["stroke_play_gross"].asInt > 0 }
        into.apply {
            addProperty("tee_rgb", version?.getAsJsonArray("tees")?.map { it.asJsonObject }?.firstOrNull { it["name"].asString == teeName }?.string("rgb") ?: "#FFFFFF")
            addProperty("playing_handicap", playingHandicap)
            addProperty("stableford_gross", stablefordGross); addProperty("stableford_net", stablefordNet)
            addProperty("stroke_play_gross", strokes); addProperty("stroke_play_net", net)
            addProperty("to_par_gross_score", strokes - par); addProperty("to_par_net_score", net - par)
            addProperty("to_par_gross_score_stableford", stablefordGross - 2 * playedHoles); addProperty("to_par_net_score_stableford", stablefordNet - 2 * playedHoles)
            add("holes", holes)
        }
    }
    return JsonObject().apply {
        add("id", group["id"])
        addProperty("name", group.string("name").orEmpty())
        addProperty("started_at", group.rounds().mapNotNull { it.string("started_at") }.minOrNull() ?: now())
        add("status", group["status"])
        addProperty("scoring_mode", group.rounds().firstOrNull()?.string("scoring_mode") ?: "stroke_play")
        add("course", JsonObject().apply {
            addProperty("public_id", course?.string("public_id").orEmpty()); addProperty("name", facility?.string("name").orEmpty())
            add("pathName", course?.get("path_name") ?: JsonNull.INSTANCE)
        })
        add("rounds", JsonArray().apply {
            group.rounds().filter { it.userType() != "invited_user" }.forEach { round ->
                val user = round.getAsJsonObject("user")
                add(JsonObject().apply {
                    add("share_id", round["share_id"]); add("creation_token", round["creation_token"])
                    add("user", JsonObject().apply {
                        add("public_id", user["public_id"] ?: JsonNull.INSTANCE)
                        addProperty("full_name", listOfNotNull(user.string("first_name"), user.string("last_name")).joinToString(" "))
                        addProperty("avatar_url", user.string("avatar_url").orEmpty())
                    })
                    add("tee_name", round["tee_name"]); add("handicap", round["handicap"])
                    scored(round.string("tee_name"), round["playing_handicap"].asInt, round.getAsJsonArray("hole_scores").map { it.asJsonObject }, this)
                })
            }
        })
        add("team_rounds", JsonArray().apply {
            group.getAsJsonArray("team_rounds")?.map { it.asJsonObject }?.forEach { team ->
                add(JsonObject().apply {
                    add("creation_token", team["creation_token"]); add("tee_name", team["tee_name"])
                    scored(team.string("tee_name"), team["playing_handicap"]?.asInt ?: 0, team.getAsJsonArray("hole_scores").map { it.asJsonObject }, this)
                })
            }
        })
        addProperty("multiplayer_game_mode", group.string("multiplayer_game_mode") ?: "general_play")
        addProperty("net_scoring", group.rounds().firstOrNull()?.string("scoring_mode") == "stableford")
        add("round_formations", group["round_formations"] ?: JsonArray())
    }
}
