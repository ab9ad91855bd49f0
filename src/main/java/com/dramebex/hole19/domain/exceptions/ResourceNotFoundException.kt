/*
 * Exception that forwards both messages to the base, so its Throwable message is always the
 * non-null developer message.
 */
package com.dramebex.hole19.domain.exceptions

data class ResourceNotFoundException(
  override val serverDisplayMessage: String?,
  override val developerMessage: String,
) : H19Exception(
  serverDisplayMessage = serverDisplayMessage,
  developerMessage = developerMessage
)
