package com.dramebex.hole19.ui.widgets.challenges.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Used for the construction of a new [ChallengeOptInDialog].
 *
 * @param title - The heading of the terms & conditions dialog (e.g. 'Entering challenges')
 * @param termsAndConditionsUrl - The URL of the terms & conditions web page
 * @param commsRequestHtmlText - The html text for the CommsRequest opt-in checkbox
 * @param requireCommsRequestAcceptance - Whether acceptance of the CommsRequest opt-in is required
 */
@Parcelize
data class ChallengeTermsAndConditionsDialogBundle(
    val title: String,
    val termsAndConditionsUrl: String,
    val commsRequestHtmlText: String? = null,
    val requireCommsRequestAcceptance: Boolean,
) : Parcelable
