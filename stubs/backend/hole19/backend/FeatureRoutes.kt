/*
 * Part of the backend stand-in (see Backend.kt): feature switches (FeaturesApi, v2/features/status).
 * The answer carries an md5 of the switches; a request whose If-None-Match names it gets 304.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest

internal fun Backend.featureRoutes() {
    route("PUT", "/api/v2/features/status") { call ->
        val slugs = call.form()["keys[]"].orEmpty()
        val features = JsonArray().apply {
            slugs.forEach { slug ->
                add(JsonObject().apply {
                    addProperty("slug", slug)
                    addProperty("active", store.features[slug] ?: false)
                })
            }
        }
        val md5 = MessageDigest.getInstance("MD5").digest(features.toString().toByteArray())
            .joinToString("") { "%02x".format(it) }
        if (call.header("If-None-Match") == md5) {
            Reply.empty(304)
        } else {
            Reply.json(JsonObject().apply {
                add("features", features)
                addProperty("md5", md5)
            })
        }
    }
}
