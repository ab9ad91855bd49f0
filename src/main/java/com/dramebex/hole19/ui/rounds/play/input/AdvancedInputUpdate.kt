/*
 * Pairs the changed field with an untyped value that processUpdate casts per field.
 */
package com.dramebex.hole19.ui.rounds.play.input

data class AdvancedInputUpdate(
  val field: AdvancedInputUpdatedField,
  val value: Any?
)
