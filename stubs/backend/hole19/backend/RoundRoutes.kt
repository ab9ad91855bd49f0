/*
 * Part of the backend stand-in (see Backend.kt): the signed-in player's scheduled rounds
 * (RoundsAPIV4 rounds/scheduled, in the RoundHeadersResponse shape) and the round invitations
 * (RoundsAPIV3 round_invitations, in the RoundInvitationsResponse shape), answered from
 * BackendStore.scheduledRounds (RoundHeaderResponse) and BackendStore.roundInvitations
 * (RoundInvitationResponse); no route here sends an invitation yet, so that list stays empty.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Backend.roundRoutes() {
    route("GET", "/api/v4/rounds/scheduled") {
        Reply.json(JsonObject().apply {
            add("rounds", JsonArray().apply { store.scheduledRounds.forEach(::add) })
            add("paging", JsonObject())
        })
    }
    route("GET", "/api/v3/round_invitations") {
        Reply.json(JsonObject().apply { add("items", JsonArray().apply { store.roundInvitations.forEach(::add) }) })
    }
    route("DELETE", "/api/v3/round_invitations/{id}") { call ->
        val declined = store.roundInvitations.removeAll { it["id"]?.asString == call.pathParams.getValue("id") }
        if (declined) Reply.empty(204) else Reply.error(404, "No such invitation")
    }
}
