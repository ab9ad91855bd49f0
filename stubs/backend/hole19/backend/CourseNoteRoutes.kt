/*
 * Part of the backend stand-in (see Backend.kt): the signed-in player's course notes, one a hole of a course, kept in
 * BackendStore.courseNotes. A note the app saves (CourseNoteResponse) takes the place of that hole's; the list
 * (CourseNotesResponse) answers a player's notes, of one course or hole where the query names it.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset

internal fun Backend.courseNoteRoutes() {
    route("PATCH", "/api/v2/users/me/course_notes") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val sent = call.json().getAsJsonObject("course_note")
        val notes = store.courseNotes.getOrPut(me.publicId) { mutableListOf() }
        notes.removeAll { it["course_public_id"].asString == sent["course_id"].asString && it["hole_sequence"].asInt == sent["hole_sequence"].asInt }
        notes += JsonObject().apply {
            add("course_public_id", sent["course_id"]); add("hole_sequence", sent["hole_sequence"]); add("hole_uuid", sent["hole_uuid"])
            add("note", sent["note"]); addProperty("updated_at", OffsetDateTime.now(ZoneOffset.UTC).toString())
        }
        Reply.empty()
    }
    route("GET", "/api/v2/users/me/course_notes") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val course = call.query["course_id"]?.firstOrNull()
        val hole = call.query["hole_sequence"]?.firstOrNull()?.toInt()
        val notes = store.courseNotes[me.publicId].orEmpty()
            .filter { (course == null || it["course_public_id"].asString == course) && (hole == null || it["hole_sequence"].asInt == hole) }
        Reply.json(JsonObject().apply { add("course_notes", JsonArray().apply { notes.forEach(::add) }) })
    }
}
