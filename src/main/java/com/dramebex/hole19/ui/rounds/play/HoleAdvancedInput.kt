/*
 * Pairs a hole's sequence number with its stored advanced-input record.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm

data class HoleAdvancedInput(val holeSequence: Int, val advancedInputData: AdvancedInputDataRealm)
