/*
 * Sends scorecards for a round. It builds one JSON object per multiplayer entry holding its
 * creation token, email and send flag. It collects these into a JsonArray, wraps that array in a
 * MultiplayerPayload and posts it through RoundsAPI.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dramebex.hole19.data.network.apis.RoundsAPI
import com.dramebex.hole19.data.network.models.requests.rounds.MultiplayerPayload
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import javax.inject.Inject

class SendScorecardsUseCase @Inject constructor(
    private val roundsAPI: RoundsAPI
) {

    private fun createMultiplayerPayload(creationToken: String, email: String): JsonObject {
        return JsonObject().apply {
            addProperty("creation_token", creationToken)
            addProperty("email", email)
            // A null email becomes "" and gets false; a whitespace-only email is sent unchanged,
            // also with false.
            addProperty("should_send", email.isNotBlank())
        }
    }

    suspend operator fun invoke(roundId: String, multiplayers: List<MultiplayerUi>) {
        val items = JsonArray()
        // An empty list still results in a call that sends an empty array.
        multiplayers.onEach {
            val creationToken = it.creationToken
            val email = it.email ?: ""
            createMultiplayerPayload(creationToken, email)
                .apply { items.add(this) }
        }
        val payload = MultiplayerPayload(items)
        roundsAPI.sendScorecards(roundId, payload)
    }

}
