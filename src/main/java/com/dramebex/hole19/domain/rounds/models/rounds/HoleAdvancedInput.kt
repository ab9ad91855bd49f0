/*
 * Pairs a hole's sequence number with its advanced input data record.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm

data class HoleAdvancedInput(
    val holeSequence: Int,
    val advancedInputData: AdvancedInputDataRealm,
)
