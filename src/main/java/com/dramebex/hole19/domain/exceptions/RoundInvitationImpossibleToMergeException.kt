/*
 * Exception type that overrides both message properties, requiring a non-null developer message.
 */
package com.dramebex.hole19.domain.exceptions

data class RoundInvitationImpossibleToMergeException(
  override val serverDisplayMessage: String?,
  override val developerMessage: String,
): H19Exception()
