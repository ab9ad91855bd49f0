/*
 * A function object that tests whether a stored round is multiplayer by reading its isMultiplayer
 * flag.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

internal class RoundIsMultiplayerPredicate : (RoundRealm) -> Boolean {
    
    override fun invoke(p1: RoundRealm): Boolean {
        return p1.isMultiplayer
    }
}
