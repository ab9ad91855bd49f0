/*
 * Converts domain round formations, from a nullable list or a create-group request, into
 * RealmLists of RoundFormationRealm. Both paths drop formations with no roundCreationTokens and
 * copy the creation token and token list into new Realm objects.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.common.extensions.toStringRealmList
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormation
import com.dramebex.hole19.domain.rounds.models.requests.CreateRoundGroupRequest
import io.realm.RealmList

/**
 * A null receiver counts as an empty list, so the result is an empty RealmList and never null.
 */
fun List<RoundFormation>?.toRoundFormationsRealm(): RealmList<RoundFormationRealm> {
    return (this ?: listOf()).filter { it.roundCreationTokens.isNotEmpty() }
        .map {
            RoundFormationRealm().apply {
                creationToken = it.creationToken
                roundCreationTokens = it.roundCreationTokens.toStringRealmList()
            }
        }
            .toRealmList()
}

fun CreateRoundGroupRequest.toRoundFormationsRealm(): RealmList<RoundFormationRealm> {
    // A null roundFormations skips filtering and mapping and falls back to the empty list.
    return (roundFormations?.filter { it.roundCreationTokens.isNotEmpty() }
        ?.map {
            RoundFormationRealm().apply {
                creationToken = it.creationToken
                roundCreationTokens = it.roundCreationTokens.toStringRealmList()
            }
        }
            ?: listOf())
            .toRealmList()
}
