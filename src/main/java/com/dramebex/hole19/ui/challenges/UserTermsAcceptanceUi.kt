/*
 * Holds a user's terms-acceptance and newsletter choices, each left null until set.
 */
package com.dramebex.hole19.ui.challenges

data class UserTermsAcceptanceUi(
  val acceptedTermsAndConditions: Boolean? = null,
  val subscribedToNewsletter: Boolean? = null,
)
