/*
 * Part of the backend stand-in (see Backend.kt): the golf facilities ("course identities") the
 * course search finds (CourseIdentitiesApi course_identities/search). Facilities are added to
 * BackendStore.facilities in the app's CourseIdentityItemResponse shape; a search answers those
 * whose name holds the query (any case), at most "count" of them, in a CourseIdentitySearchResponse.
 * One facility is answered with its courses of BackendStore.courses (CourseRoutes.kt).
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Backend.facilityRoutes() {
    route("GET", "/api/v3/course_identities/search") { call ->
        val query = call.query["query"]?.firstOrNull().orEmpty()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: Int.MAX_VALUE
        val found = store.facilities.filter { it["name"].asString.contains(query, ignoreCase = true) }.take(count)
        Reply.json(JsonObject().apply { add("data", JsonArray().apply { found.forEach(::add) }) })
    }
    // One facility (CourseIdentityResponse); with expand[]=courses, the "course" of the newest version of each of its
    // courses in BackendStore.courses.
    route("GET", "/api/v3/course_identities/{public_id}") { call ->
        val id = call.pathParams["public_id"]
        val facility = store.facilities.firstOrNull { it["public_id"].asString == id } ?: return@route Reply.error(404, "No such facility")
        val courses = store.courses.map { it.getAsJsonObject("course") }
            .filter { it.getAsJsonObject("course_identity")["public_id"].asString == id }.associateBy { it["public_id"].asString }.values
        Reply.json(facility.deepCopy().apply {
            if ("courses" in call.query["expand[]"].orEmpty()) add("courses", JsonArray().apply { courses.forEach { add(it.deepCopy().apply { remove("course_identity") }) } })
        })
    }
}
