/*
 * Play Billing stand-in: the store side of Play Billing (the Play Store's in-app billing service) for the Robolectric host,
 * where no Play Store runs. It answers the in-app billing calls the served billing library 7.1.1 makes as a store would
 * for a user who never bought anything: billing and subscriptions supported, no purchases, no purchase history, no such
 * products (it keeps no product catalogue), and a purchase can't be started (ITEM_UNAVAILABLE). It always answers unpaid.
 * Bound by tests only (AppTestRunner), never by the app.
 */
package hole19.playbilling

import android.os.Binder
import android.os.Bundle
import android.os.Parcel

class PlayBillingService : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val answer: Any = when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> OK
            GET_SKU_DETAILS, GET_SKU_DETAILS_EXTRA_PARAMS -> result(OK).apply { putStringArrayList("DETAILS_LIST", ArrayList()) }
            GET_PURCHASES, GET_PURCHASES_EXTRA_PARAMS, GET_PURCHASE_HISTORY -> result(OK).apply {
                putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList())
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList())
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList())
            }
            GET_BUY_INTENT, GET_BUY_INTENT_EXTRA_PARAMS -> result(ITEM_UNAVAILABLE).apply {
                putString("DEBUG_MESSAGE", "No product can be bought here")
            }
            else -> return super.onTransact(code, data, reply, flags)
        }
        data.enforceInterface(DESCRIPTOR)
        val out = reply ?: return true
        out.writeNoException()
        if (answer is Bundle) {
            out.writeInt(1)
            answer.writeToParcel(out, 0)
        } else {
            out.writeInt(answer as Int)
        }
        return true
    }

    private fun result(responseCode: Int) = Bundle().apply { putInt("RESPONSE_CODE", responseCode) }

    companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val STORE_PACKAGE = "com.android.vending"

        private const val OK = 0
        private const val ITEM_UNAVAILABLE = 4

        // transaction codes of IInAppBillingService
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_SKU_DETAILS = 2
        private const val GET_BUY_INTENT = 3
        private const val GET_PURCHASES = 4
        private const val GET_BUY_INTENT_EXTRA_PARAMS = 8
        private const val GET_PURCHASE_HISTORY = 9
        private const val IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10
        private const val GET_PURCHASES_EXTRA_PARAMS = 11
        private const val GET_SKU_DETAILS_EXTRA_PARAMS = 901
    }
}
