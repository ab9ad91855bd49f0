/*
 * Part of the backend stand-in (see Backend.kt): the golf facilities ("course identities") and
 * their courses' profile pages (CourseIdentitiesApi, CoursesAPI, WeatherAPI). Facilities are kept
 * in BackendStore.facilities in the app's CourseIdentityItemResponse shape (with the
 * CourseIdentityResponse fields: address, phone_number, description...); their courses are the
 * newest versions in BackendStore.courses. What a player does on them is kept in the store and
 * answers are worked out from it: follows (BackendStore.courseFollows: "following" and
 * "followers_count"), reviews (BackendStore.courseReviews: the counts and "avg_rating"), community
 * photos (BackendStore.coursePhotos), scorecards from the courses' tees (with the version's number,
 * its place in BackendStore.courses), leaderboards from the
 * played rounds (BackendStore.playedRounds), forecasts from the nearest of BackendStore.forecasts;
 * course mapping requests are kept in BackendStore.mappingRequests; a facility's elevation map
 * (BackendStore.elevationMaps) is named by its URL and date, and that URL answers its points.
 * A player's own review of a facility is an empty CourseRatingFormat while they have none.
 * A name search answers the facilities whose name holds the query (any case); a place search those
 * within the radius (miles) of the point, nearest first, or, sent with no point (auto_location),
 * the player's followed facilities.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal fun Backend.facilityRoutes() {
    route("GET", "/api/v3/course_identities/search") { call ->
        val query = call.query["query"]?.firstOrNull().orEmpty()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        val found = store.facilities.filter { it["name"].asString.contains(query, ignoreCase = true) }.take(count)
        Reply.json(JsonObject().apply { add("data", JsonArray().apply { found.forEach { add(facilityFor(it, call)) } }) })
    }
    route("GET", "/api/v3/course_identities/geo_search") { call ->
        val latitude = call.query["latitude"]?.firstOrNull()?.toDoubleOrNull()
        val longitude = call.query["longitude"]?.firstOrNull()?.toDoubleOrNull()
        val radius = call.query["radius"]?.firstOrNull()?.toDoubleOrNull() ?: 100.0
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        val found = if (latitude != null && longitude != null) {
            store.facilities.map { it to milesBetween(latitude, longitude, it.double("latitude"), it.double("longitude")) }
                .filter { it.second <= radius }.sortedBy { it.second }.map { it.first }
        } else {
            val followed = store.session(call.bearerToken())?.let { store.courseFollows[it.account.publicId] }.orEmpty()
            store.facilities.filter { it["public_id"].asString in followed }
        }.take(count)
        Reply.json(JsonObject().apply { add("data", JsonArray().apply { found.forEach { add(facilityFor(it, call)) } }) })
    }
    // One facility (CourseIdentityResponse); with expand[]=courses, the "course" of the newest version of each of its
    // courses in BackendStore.courses.
    route("GET", "/api/v3/course_identities/{public_id}") { call ->
        val id = call.pathParams["public_id"]
        val facility = store.facilities.firstOrNull { it["public_id"].asString == id } ?: return@route Reply.error(404, "No such facility")
        val courses = store.courses.map { it.getAsJsonObject("course") }
            .filter { it.getAsJsonObject("course_identity")["public_id"].asString == id }.associateBy { it["public_id"].asString }.values
        Reply.json(facilityFor(facility, call).apply {
            if ("courses" in call.query["expand[]"].orEmpty()) add("courses", JsonArray().apply { courses.forEach { add(it.deepCopy().apply { remove("course_identity") }) } })
        })
    }
    route("POST", "/api/v3/course_identities/{public_id}/follow") { call -> follow(call, true) }
    route("DELETE", "/api/v3/course_identities/{public_id}/unfollow") { call -> follow(call, false) }
    route("GET", "/api/v3/course_identities/{public_id}/followers") { call ->
        val id = call.pathParams.getValue("public_id")
        val followers = store.courseFollows.filterValues { id in it }.keys.mapNotNull { store.accountByPublicId(it) }
        page(call, followers.map { userPreview(it) })
    }
    route("GET", "/api/v3/course_identities/{public_id}/community_photos") { call ->
        page(call, store.coursePhotos[call.pathParams.getValue("public_id")].orEmpty().map { it.deepCopy() })
    }
    route("GET", "/api/v3/course_identities/{public_id}/reviews") { call ->
        val id = call.pathParams.getValue("public_id")
        val me = store.session(call.bearerToken())?.account?.publicId
        val reviews = store.courseReviews[id].orEmpty().filter { !it["description"]?.asString.isNullOrBlank() }
            .sortedByDescending { it["created_at"].asString }
        page(call, reviews.map { review ->
            JsonObject().apply {
                addProperty("rating", review["rating"].asInt)
                addProperty("description", review["description"].asString)
                addProperty("created_at", review["created_at"].asString)
                store.accountByPublicId(review["user"].asString)?.let { add("user", userPreview(it)) }
            }
        }).apply {
            val mine = store.courseReviews[id].orEmpty().firstOrNull { it["user"].asString == me }
            if (call.query["include_user_review"]?.firstOrNull() == "true" && mine != null) {
                (body as JsonObject).add("user_review", ratingFormat(mine))
            }
        }
    }
    route("GET", "/api/v3/course_identities/{public_id}/reviews/me") { call ->
        val me = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        store.courseReviews[call.pathParams.getValue("public_id")].orEmpty()
            .firstOrNull { it["user"].asString == me.account.publicId }?.let { Reply.json(ratingFormat(it)) }
            ?: Reply.json(JsonObject())
    }
    route("PUT", "/api/v3/course_identities/{public_id}/reviews") { call ->
        val me = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val id = call.pathParams.getValue("public_id")
        if (store.facilities.none { it["public_id"].asString == id }) return@route Reply.error(404, "No such facility")
        val body = call.json()
        val reviews = store.courseReviews.getOrPut(id) { mutableListOf() }
        reviews.removeAll { it["user"].asString == me.account.publicId }
        reviews += JsonObject().apply {
            addProperty("user", me.account.publicId)
            addProperty("rating", body["rating"]?.takeUnless { it.isJsonNull }?.asInt ?: 0)
            addProperty("description", body["description"]?.takeUnless { it.isJsonNull }?.asString.orEmpty())
            addProperty("created_at", OffsetDateTime.now(ZoneOffset.UTC).toString())
        }
        Reply.empty()
    }
    route("GET", "/api/v2/courses/{public_id}/profile/scorecard") { call ->
        val version = store.courses.lastOrNull { it.getAsJsonObject("course")["public_id"].asString == call.pathParams["public_id"] }
            ?: return@route Reply.error(404, "No such course")
        Reply.json(JsonObject().apply {
            addProperty("version_id", store.courses.indexOf(version) + 1)
            addProperty("name", version.getAsJsonObject("course")["path_name"].asString)
            add("tees", JsonArray().apply {
                version.getAsJsonArray("tees").map { it.asJsonObject }.forEach { tee ->
                    val holes = tee.getAsJsonArray("holes").map { it.asJsonObject }.sortedBy { it["sequence"].asInt }
                    add(JsonObject().apply {
                        addProperty("name", tee["name"].asString)
                        addProperty("distance", holes.sumOf { it["distance"].asDouble }.toInt().toString())
                        addProperty("course_rating", tee["course_rating"].asFloat)
                        addProperty("slope_rating", tee["slope_rating"].asInt)
                        addProperty("par", holes.sumOf { it["par"].asInt })
                        add("holes", JsonArray().apply {
                            holes.forEach { hole ->
                                add(JsonObject().apply {
                                    addProperty("sequence", hole["sequence"].asInt)
                                    addProperty("distance", hole["distance"].asFloat)
                                    addProperty("par", hole["par"].asInt)
                                    addProperty("stroke_index", hole["stroke_index"].asInt)
                                })
                            }
                        })
                    })
                }
            })
        })
    }
    route("GET", "/api/v2/courses/{public_id}/profile/leaderboards") { call ->
        val id = call.pathParams.getValue("public_id")
        // Each player's best finished round on the course: gross strokes, and net of the playing handicap.
        val best = store.playedRounds
            .filter { it["status"]?.asString == "finished" && it.getAsJsonObject("course_version")?.getAsJsonObject("course")?.get("public_id")?.asString == id }
            .mapNotNull { round ->
                val strokes = round["custom_total_of_strokes"]?.takeUnless { it.isJsonNull }?.asInt
                    ?: round.getAsJsonObject("stats")?.get("total_of_strokes")?.asInt ?: return@mapNotNull null
                val player = round.getAsJsonObject("creator")?.get("public_id")?.asString
                    ?: store.session(call.bearerToken())?.account?.publicId ?: return@mapNotNull null
                Triple(player, strokes, strokes - (round["playing_handicap"]?.asInt ?: 0))
            }
        fun board(score: (Triple<String, Int, Int>) -> Int) = JsonArray().apply {
            best.groupBy { it.first }.mapValues { (_, rounds) -> rounds.minOf(score) }.entries.sortedBy { it.value }
                .forEachIndexed { index, (player, score) ->
                    add(JsonObject().apply {
                        addProperty("rank", index + 1)
                        addProperty("score", score)
                        store.accountByPublicId(player)?.let { add("user", userPreview(it)) }
                    })
                }
        }
        Reply.json(JsonObject().apply {
            add("leaderboards", JsonObject().apply {
                add("gross", board { it.second })
                add("net", board { it.third })
            })
        })
    }
    // Mapping requests (ServerCreationMappingFormat / ServerUpdateMappingFormat) are kept with the sender's public id.
    for (kind in listOf("create_course", "update_course")) {
        route("POST", "/api/v2/course_mapping_requests/$kind") { call ->
            val me = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
            store.mappingRequests += call.json().apply {
                addProperty("kind", kind)
                addProperty("user", me.account.publicId)
            }
            Reply.empty(201)
        }
    }
    route("GET", "/api/v3/course_identities/{public_id}/elevation_map") { call ->
        val id = call.pathParams.getValue("public_id")
        val map = store.elevationMaps[id] ?: return@route Reply.error(404, "No elevation map")
        Reply.json(JsonObject().apply {
            addProperty("url", "$host/elevation_maps/$id")
            add("updated_at", map["updated_at"])
        })
    }
    // The map itself: its points as "latitude,longitude" to metres, as the app stores it.
    route("GET", "/elevation_maps/{public_id}") { call ->
        val map = store.elevationMaps[call.pathParams["public_id"]] ?: return@route Reply.error(404, "No elevation map")
        Reply.json(map.getAsJsonObject("points").deepCopy())
    }
    route("GET", "/api/v2/forecast") { call ->
        val latitude = call.query["latitude"]?.firstOrNull()?.toDoubleOrNull() ?: return@route Reply.error(400, "No latitude")
        val longitude = call.query["longitude"]?.firstOrNull()?.toDoubleOrNull() ?: return@route Reply.error(400, "No longitude")
        val forecast = store.forecasts.minByOrNull { milesBetween(latitude, longitude, it.double("latitude"), it.double("longitude")) }
            ?: return@route Reply.error(404, "No forecast")
        Reply.json(JsonObject().apply { add("data", forecast.getAsJsonObject("data").deepCopy()) })
    }
}

/** A stored facility as [call]'s player sees it: with its follow and review counts. */
private fun Backend.facilityFor(facility: JsonObject, call: Call): JsonObject = facility.deepCopy().apply {
    val id = facility["public_id"].asString
    val me = store.session(call.bearerToken())?.account?.publicId
    val reviews = store.courseReviews[id].orEmpty()
    addProperty("following", me != null && id in store.courseFollows[me].orEmpty())
    addProperty("followers_count", store.courseFollows.values.count { id in it })
    addProperty("ratings_count", reviews.count { it["rating"].asInt > 0 })
    addProperty("reviews_count", reviews.count { !it["description"].asString.isNullOrBlank() })
    reviews.filter { it["rating"].asInt > 0 }.takeIf { it.isNotEmpty() }?.let { rated ->
        addProperty("avg_rating", rated.sumOf { it["rating"].asInt }.toFloat() / rated.size)
    }
}

private fun Backend.follow(call: Call, follow: Boolean): Reply {
    val me = store.session(call.bearerToken()) ?: return Reply.error(401, "Not signed in")
    val id = call.pathParams.getValue("public_id")
    if (store.facilities.none { it["public_id"].asString == id }) return Reply.error(404, "No such facility")
    val followed = store.courseFollows.getOrPut(me.account.publicId) { mutableSetOf() }
    if (follow) followed += id else followed -= id
    return Reply.json(JsonObject().apply { addProperty("followers_count", store.courseFollows.values.count { id in it }) })
}

/** A page of [items] in the app's paginated shape ("data", "total_count", "paging"), at most "count" of them. */
private fun page(call: Call, items: List<JsonObject>): Reply {
    val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: items.size
    return Reply.json(JsonObject().apply {
        addProperty("total_count", items.size)
        add("data", JsonArray().apply { items.take(count).forEach(::add) })
        add("paging", JsonObject())
    })
}

/** A user as the app's UserPreviewResponse. */
private fun userPreview(account: BackendStore.Account) = JsonObject().apply {
    val user = account.user
    addProperty("id", account.id)
    addProperty("public_id", account.publicId)
    addProperty("full_name", "${user["first_name"].asString} ${user["last_name"].asString}")
    user["avatar_url"]?.let { add("avatar_url", it) }
    user["handicap"]?.let { add("handicap", it) }
    addProperty("premium", user["premium"]?.asBoolean ?: false)
    addProperty("private_profile", user["private_profile"]?.asBoolean ?: false)
}

/** A stored review as the app's CourseRatingFormat. */
private fun ratingFormat(review: JsonObject) = JsonObject().apply {
    addProperty("rating", review["rating"].asInt)
    addProperty("description", review["description"].asString)
    addProperty("created_at", review["created_at"].asString)
}

private fun JsonObject.double(name: String): Double = get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0

/** Great-circle distance in miles. */
private fun milesBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(a))
}
