/*
 * Part of the backend stand-in (see Backend.kt): the lists the Challenges tab asks for when it
 * opens (ChallengesAPIV3 featured, promoted and joined challenges; ChallengeInviteAPI invitations).
 * No challenge exists on this server yet, so each answers an empty page in the app's
 * ChallengeHeaderListResponse / FeaturedChallengeResponse / ChallengeInvitationsResponse shape.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Backend.challengeRoutes() {
    route("GET", "/api/v3/challenges/featured") { Reply.json(emptyPage()) }
    route("GET", "/api/v3/challenges/promoted") { Reply.json(emptyPage()) }
    // ?status=ongoing|upcoming|completed and an optional count
    route("GET", "/api/v3/challenges/joined") { Reply.json(emptyPage()) }
    route("GET", "/api/v3/challenge_invitations") { Reply.json(emptyPage()) }
}

/** A page with no items and no next page ("paging" with no cursors or URLs). */
private fun emptyPage() = JsonObject().apply {
    add("items", JsonArray())
    add("paging", JsonObject())
}
