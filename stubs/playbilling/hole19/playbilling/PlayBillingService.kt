/*
 * Play Billing stand-in: the store side of Play Billing (the Play Store's in-app billing service) for the Robolectric host,
 * where no Play Store runs. It answers the in-app billing calls the served billing library 8.3.0 makes as a store would
 * for a user who never bought anything: billing and subscriptions supported, no purchases, no purchase history, and a
 * purchase can't be started (ITEM_UNAVAILABLE). It always answers unpaid. The products it lists, with their offers and
 * prices, are those of its catalogue (stubs/playbilling/catalogue.json: Play's product details JSON, one object a product)
 * that the app asks for by id and type. Bound by tests only (AppTestRunner), never by the app.
 */
package hole19.playbilling

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONArray
import java.io.File

class PlayBillingService(catalogue: File = File("stubs/playbilling/catalogue.json")) : Binder() {

    private val products = JSONArray(catalogue.readText()).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code in FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION) data.enforceInterface(DESCRIPTOR)
        val answer: Any = when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> OK
            GET_SKU_DETAILS, GET_SKU_DETAILS_EXTRA_PARAMS -> result(OK).apply { putStringArrayList("DETAILS_LIST", details(data)) }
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

    /** getSkuDetails(apiVersion, packageName, type, Bundle of ITEM_ID_LIST, ...): the catalogue's products of that type and ids. */
    private fun details(data: Parcel): ArrayList<String> {
        data.readInt()
        data.readString()
        val type = data.readString()
        val ids = data.takeIf { it.readInt() != 0 }?.let { Bundle.CREATOR.createFromParcel(it).getStringArrayList("ITEM_ID_LIST") }.orEmpty()
        return ArrayList(products.filter { it.getString("type") == type && it.getString("productId") in ids }.map { it.toString() })
    }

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
