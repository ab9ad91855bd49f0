/*
 * Records one simple input field change with its untyped value and a millisecond timestamp.
 */
package com.dramebex.hole19.ui.rounds.play.input

import hole19.shared.domain.models.round.SimpleInputUpdatedField

data class SimpleInputUpdate(
    val field: SimpleInputUpdatedField,
    val value: Any?,
    val updatedAt: Long = System.currentTimeMillis(),
)
