/*
 * Groups a downloaded round's stored record with the multiplayer round bundles that go with it and
 * an optional match-play update.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.models.requests.rounds.MatchPlayRoundUpdateBundle
import com.dramebex.hole19.data.network.models.requests.rounds.MultiplayerRoundDownloadBundle

data class DownloadRoundBundle (
        val multiplayerRounds: List<MultiplayerRoundDownloadBundle>,
        val round: RoundRealm,
        val matchPlayUpdateBundle: MatchPlayRoundUpdateBundle?
        )
