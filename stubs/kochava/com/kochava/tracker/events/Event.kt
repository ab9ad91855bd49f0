// Stand-in for the Kochava tracker SDK, which no registry here serves: one event with its data, queued by the tracker
// when sent.
package com.kochava.tracker.events

import com.kochava.tracker.Tracker
import org.json.JSONObject

class Event internal constructor(private val eventName: String) {

    private val data = JSONObject()

    fun setUserId(userId: String) = put("user_id", userId)

    fun setUserName(userName: String) = put("user_name", userName)

    fun setName(name: String) = put("name", name)

    fun setPrice(price: Double) = put("price", price)

    fun setCurrency(currency: String) = put("currency", currency)

    fun setReferralFrom(referralFrom: String) = put("referral_from", referralFrom)

    fun setGooglePlayReceipt(receiptData: String, receiptSignature: String) =
        put("receipt", JSONObject().put("data", receiptData).put("signature", receiptSignature))

    /**
     * Unlike the Kochava SDK, which uploads events to its servers, send here only appends the
     * event to Tracker's in-memory queue.
     */
    fun send() {
        Tracker.get().enqueue(JSONObject().put("event_name", eventName).put("event_data", data))
    }

    private fun put(key: String, value: Any) = apply { data.put(key, value) }

    companion object {
        @JvmStatic
        fun buildWithEventType(eventType: EventType) = Event(eventType.eventName)
    }
}
