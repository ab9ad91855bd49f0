/*
 * Exception wrapping a cause with the fixed developer message "Network connection error".
 */
package com.dramebex.hole19.domain.exceptions

data class NoConnectionException(
  override val cause: Throwable? = null,
): H19Exception(
  developerMessage = "Network connection error",
  e = cause,
)
