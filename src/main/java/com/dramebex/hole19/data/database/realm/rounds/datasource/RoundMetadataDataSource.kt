package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.domain.models.RoundGameMode
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Date

private fun RealmQuery<RoundMetadataRealm>.notDeleted() = equalTo("deleted", false)
private fun RealmQuery<RoundMetadataRealm>.notExcludedFromStats() = equalTo("excludeFromStats", false)
/**
 * A round counts as completed only when both its start and end are set.
 */
private fun RealmQuery<RoundMetadataRealm>.isCompleted(): RealmQuery<RoundMetadataRealm> = isNotNull("endedAt").isNotNull("startedAt")
private fun RealmQuery<RoundMetadataRealm>.mostRecentFirst(): RealmQuery<RoundMetadataRealm> = sort("startedAt", Sort.DESCENDING)

private fun Realm.roundQuery(
    fromDate: Date?,
    toDate: Date?,
    courseIds: Set<String>?,
    gameModes: Set<RoundGameMode>?
): RealmQuery<RoundMetadataRealm> {
    // Incomplete rounds are always excluded, whatever filters are given.
    return where<RoundMetadataRealm>()
        .isCompleted()
        .apply {
            // Date Range:
            if (fromDate != null && toDate != null) {
                val fromDateWithStartOfDay: Date = DateUtils.setAsBeginningOfDay(fromDate)
                val toDateWithEndOfDay: Date = DateUtils.setAsEndOfDay(toDate)
                between("startedAt", fromDateWithStartOfDay, toDateWithEndOfDay)
            }
            // Course IDs:
            if (!courseIds.isNullOrEmpty()) {
                `in`("coursePublicId", courseIds.toTypedArray())
            }
            // Game Modes:
            if (!gameModes.isNullOrEmpty()) {
                // Game modes are matched by their slug in the raw string field.
                `in`("multiplayerGameModeRaw", gameModes.map { gm -> gm.slug }.toTypedArray())
            }
        }
}
