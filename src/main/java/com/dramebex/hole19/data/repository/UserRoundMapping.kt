/*
 * Converts a stored round into a user round for a given course version and account by passing the
 * same arguments to toRound.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.mappers.toRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

/**
 * Reusable mapping helper.
 */

fun RoundRealm.toUserRound(version: CourseVersion, account: UserAccount): UserRound {
    return toRound(version, account)
}
