/*
 * Immutable state for the terms dialog; the comms text may be null.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog

data class TermsAndConditionsViewState(
    val title: String,
    val commsRequestHtmlText: String?,
    val requireCommsRequestAcceptance: Boolean,
    val termsAndConditionsUrl: String,
)
