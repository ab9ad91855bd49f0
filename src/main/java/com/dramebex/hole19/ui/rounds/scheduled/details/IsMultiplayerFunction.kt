/*
 * Exposes a round's multiplayer flag as a plain function over a RoundRealm.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

private object IsMultiplayerFunction : (RoundRealm) -> Boolean {

    override fun invoke(realm: RoundRealm): Boolean = realm
        .isMultiplayer
}
