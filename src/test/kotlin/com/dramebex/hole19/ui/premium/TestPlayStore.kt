package com.dramebex.hole19.ui.premium

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import hole19.playbilling.PlayBillingService
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test code only: a Play Store whose account owns [owned] (Play purchase JSON by product type, "subs" or "inapp"); every
 * other call gets the unpaid stand-in's answer. [use] binds it as the billing service in place of the stand-in.
 */
internal class TestPlayStore(private val owned: Map<String, List<String>>) : Binder() {

    private val unpaid = PlayBillingService()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != GET_PURCHASES && code != GET_PURCHASES_EXTRA_PARAMS) return unpaid.transact(code, data, reply, flags)
        data.enforceInterface(PlayBillingService.DESCRIPTOR)
        data.readInt()
        data.readString()
        val purchases = owned[data.readString()].orEmpty()
        val out = reply ?: return true
        out.writeNoException()
        out.writeInt(1)
        Bundle().apply {
            putInt("RESPONSE_CODE", 0)
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(purchases.map { JSONObject(it).getString("productId") }))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(purchases))
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(purchases.map { "signature" }))
        }.writeToParcel(out, 0)
        return true
    }

    fun use() {
        val app = RuntimeEnvironment.getApplication()
        val store = ComponentName(PlayBillingService.STORE_PACKAGE, PlayBillingService::class.java.name)
        val bind = Intent(PlayBillingService.BIND_ACTION).setPackage(store.packageName).setComponent(store)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, this)
    }

    private companion object {
        const val GET_PURCHASES = 4
        const val GET_PURCHASES_EXTRA_PARAMS = 11
    }
}

/** A purchase as Play reports it (its original JSON): bought now, not yet acknowledged by the app. */
internal fun playPurchase(productId: String, token: String) = JSONObject().apply {
    put("orderId", "GPA.$token")
    put("packageName", RuntimeEnvironment.getApplication().packageName)
    put("productId", productId)
    put("purchaseTime", System.currentTimeMillis())
    put("purchaseState", 0)
    put("purchaseToken", token)
    put("quantity", 1)
    put("acknowledged", false)
    put("autoRenewing", true)
}.toString()
