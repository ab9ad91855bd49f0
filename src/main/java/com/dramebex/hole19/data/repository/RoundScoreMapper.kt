/*
 * Turns a stored RoundRealm into a RoundScore in two steps: it first builds a round from the
 * realm, the course version and the account, then scores that round.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.mappers.toRound
import com.dramebex.hole19.domain.rounds.mappers.toRoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

class RoundScoreMapper {
    /**
     * A null account is passed as it is to toRound.
     */
    operator fun invoke(realm: RoundRealm, version: CourseVersion, account: UserAccount?): RoundScore = realm.toRound(version, account).toRoundScore()
}
