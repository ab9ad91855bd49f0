/*
 * Splits a compact JWT string into its header, payload and signature, decoding the first two as
 * JSON with one shared lenient Json instance.
 */
package com.evtedex.mobilesdk.internal

import com.appstractive.jwt.Header
import com.appstractive.jwt.JWT
import io.ktor.util.decodeBase64Bytes
import io.ktor.util.decodeBase64String
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject

object JwtParser {

    val json = Json {
        configureJson()
    }

    fun JWT.Companion.parseJwt(input: String): JWT {
        val jwtParts = input.split(".")
        // Exactly three dot-separated segments are required; "a.b" fails here with an
        // IllegalStateException reporting 2 parts.
        check(jwtParts.size == 3) { "JWT expects 3 parts but got ${jwtParts.size}" }
        val header = json.decodeFromString<Header>(jwtParts[0].decodeBase64String())
        val payload =
            json.decodeFromString<JsonObject>(jwtParts[1].decodeBase64String())
        // The signed content keeps the first two segments in their raw encoded form, joined by a
        // dot, while only the third is decoded to bytes.
        return JWT(
            header,
            payload,
            jwtParts[0] + "." + jwtParts[1],
            jwtParts[2].decodeBase64Bytes()
        )
    }

    /**
     * Unknown payload keys are ignored and malformed-but-readable JSON is tolerated, so extra
     * claims never fail parsing.
     */
    fun JsonBuilder.configureJson() {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
    }
}
