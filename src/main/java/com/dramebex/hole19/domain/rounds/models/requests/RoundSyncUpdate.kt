/*
 * Bundles in immutable data classes what one round sync update carries: group metadata, an
 * optional stored round and the user account.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

data class RoundSyncUpdate(
    val metadata: Metadata,
    val round: RoundRealm?,
    val user: UserAccountRealm,
) {
    /**
     * Group id and name may be null, but the creation token and course version id are required;
     * scheduledTo defaults to null.
     */
    data class Metadata(
        val roundGroupId: String?,
        val roundGroupCreationToken: String,
        val roundGroupName: String?,
        val courseVersionPublicId: String,
        val scoringMode: ScoringMode,
        val handicapPercentage: Int?,
        val roundGameMode: RoundGameMode?,
        val startedAt: Date?,
        val inputMode: InputMode,
        val scheduledTo: String? = null,
    )
}
