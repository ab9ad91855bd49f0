/*
 * Part of the backend stand-in (see Backend.kt): the golf facilities ("course identities") the
 * course search finds (CourseIdentitiesApi course_identities/search). Facilities are added to
 * BackendStore.facilities in the app's CourseIdentityItemResponse shape; a search answers those
 * whose name holds the query (any case), at most "count" of them, in a CourseIdentitySearchResponse.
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
}
