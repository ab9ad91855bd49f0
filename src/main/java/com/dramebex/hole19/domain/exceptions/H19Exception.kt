package com.dramebex.hole19.domain.exceptions

/**
 * Base exception; its message is the developer message, falling back to the server display message.
 */
open class H19Exception(
  open val serverDisplayMessage: String? = null,
  open val developerMessage: String? = null,
  e: Throwable? = null,
) : Exception(
  developerMessage ?: serverDisplayMessage,
  e,
)
