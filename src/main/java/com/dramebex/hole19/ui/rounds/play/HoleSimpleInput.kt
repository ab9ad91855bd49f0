/*
 * Pairs a hole's sequence number with its stored simple-input record.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm

data class HoleSimpleInput(val holeSequence: Int, val simpleInputData: SimpleInputDataRealm)
