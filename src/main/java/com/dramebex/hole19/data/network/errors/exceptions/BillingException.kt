/*
 * Billing exception hierarchy with two subtypes, plus a helper that turns billing-client failures
 * into user-facing text.
 */
package com.dramebex.hole19.data.network.errors.exceptions

import com.dramebex.hole19.R
import com.dramebex.hole19.billing.BillingClientException

import hole19.core.utils.TextResource
import hole19.core.utils.textResource

open class BillingException(message: String?, cause: Throwable? = null) : Throwable(message, cause) {

	class PlayStoreException(message: String?, cause: Throwable? = null) : BillingException(message, cause)
	class SubscriptionsNotSupported(message: String?, cause: Throwable? = null) : BillingException(message, cause)

	companion object {
		/**
		 * Only the service-unavailable and billing-unavailable client errors get text, and both
		 * get the same string. Every other throwable, including the subtypes above, returns null.
		 */
		fun parseError(throwable: Throwable): TextResource? {
			return when (throwable) {
				is BillingClientException.ServiceUnavailableException, is BillingClientException.BillingUnavailableException -> {
					R.string.premium_playStoreServicesUnavailableError.textResource
				}
				else -> null
			}
		}
	}

}
