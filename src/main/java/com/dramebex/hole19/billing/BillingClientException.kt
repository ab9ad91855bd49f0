/*
 * Turns a failed Play Billing result into a typed exception. fromResult picks one subclass per
 * response code, and each subclass fixes a short reason string. The base message carries the
 * numeric code and the library's debug message. Callers can match on the subclass, or read
 * responseCode and reason without keeping the BillingResult.
 */
package com.dramebex.hole19.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * Being sealed, a when over this type can be exhaustive across the eleven subclasses declared
 * here.
 */
sealed class BillingClientException(
    result: BillingResult,
    val reason: String
) : Exception("Billing error, code ${result.responseCode}\n${result.debugMessage}") {
    /**
     * The code is copied out of the result so it stays readable later. A responseCode of 7 gives a
     * message starting "Billing error, code 7", then a newline and the debug message.
     */
    val responseCode: Int = result.responseCode

    class FeatureNotSupportedException(result: BillingResult) :
        BillingClientException(result, "feature_not_supported")

    class ServiceDisconnectedException(result: BillingResult) :
        BillingClientException(result, "service_disconnected")

    class UserCanceledException(result: BillingResult) :
        BillingClientException(result, "user_canceled")

    class ServiceUnavailableException(result: BillingResult) :
        BillingClientException(result, "service_unavailable")

    class BillingUnavailableException(result: BillingResult) :
        BillingClientException(result, "billing_unavailable")

    class ItemUnavailableException(result: BillingResult) :
        BillingClientException(result, "item_unavailable")

    class DeveloperErrorException(result: BillingResult) :
        BillingClientException(result, "developer_error")

    /**
     * The generic ERROR response code lands here, with the reason "error" rather than a string
     * matching the class name.
     */
    class FatalException(result: BillingResult) : BillingClientException(result, "error")

    class AlreadyOwnedException(result: BillingResult) :
        BillingClientException(result, "item_already_owned")

    class NotOwnedException(result: BillingResult) :
        BillingClientException(result, "item_not_owned")

    class UnknownException(result: BillingResult) : BillingClientException(result, "unknown")

    companion object {
        /**
         * This never returns null. Any code without its own branch becomes UnknownException, so
         * passing an OK result still yields an UnknownException.
         */
        fun fromResult(result: BillingResult): BillingClientException {
            return when (result.responseCode) {
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    FeatureNotSupportedException(result)
                }

                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    ServiceDisconnectedException(result)
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    UserCanceledException(result)
                }

                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    ServiceUnavailableException(result)
                }

                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    BillingUnavailableException(result)
                }

                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    ItemUnavailableException(result)
                }

                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    DeveloperErrorException(result)
                }

                BillingClient.BillingResponseCode.ERROR -> {
                    FatalException(result)
                }

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    AlreadyOwnedException(result)
                }

                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    NotOwnedException(result)
                }

                else -> UnknownException(result)
            }
        }
    }
}
