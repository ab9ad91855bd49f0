/*
 * Part of the backend stand-in (see Backend.kt): the media the server holds (BackendStore.media), served for download
 * at the address it gives them (a user's avatar_url names one of these, as the app's LoadAvatarFromUrlWorker loads it).
 */
package hole19.backend

internal fun Backend.mediaRoutes() {
    route("GET", "/media/{id}") { call ->
        store.media[call.pathParams.getValue("id")]?.let { Reply(200, headers = mapOf("Content-Type" to "image/jpeg"), bytes = it) }
            ?: Reply.error(404, "No such media")
    }
}
