/*
 * Part of the backend stand-in (see Backend.kt): premium subscriptions (SubscriptionsAPI receipt,
 * redeem and transfer) and the AI assistant's profile and report-pack purchases (AIAssistantApi
 * profile and purchases/receipt). A store receipt names a product of BackendStore.storeProducts (the
 * server's catalogue; none by default) and is kept in BackendStore.subscriptionPurchases by its
 * purchase token; the user's "premium_subscription" is then that product's plan and features. A
 * code makes its redeemer premium only when BackendStore.redeemCodes holds it unused. A transfer
 * moves a purchase already registered to another user to the caller. Report packs add their
 * reports to the user's assistant profile (BackendStore.aiAssistantProfiles; a user without one
 * has no reports and may claim the free one). Nothing here checks a store's signature: no store
 * can be reached, and only a purchase the billing stand-in confirms (none outside the tests)
 * sends a receipt.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.OffsetDateTime
import java.util.UUID

internal fun Backend.premiumRoutes() {
    route("POST", "/api/v2/subscriptions/{user_id}/receipt") { call ->
        val account = subscriber(call) ?: return@route Reply.error(403, "Not this user")
        val purchase = storePurchase(call.json(), "receipt-data") ?: return@route Reply.error(422, "Invalid receipt")
        val product = store.storeProducts[purchase["productId"]?.asString]?.takeIf { it.has("plan") }
            ?: return@route Reply.error(422, "Unknown product")
        val token = purchase["purchaseToken"].asString
        val owner = store.subscriptionPurchases.firstOrNull { it["purchase_token"].asString == token }
        if (owner != null && owner["user_id"].asString != account.publicId) return@route Reply.error(409, "Purchase belongs to another user")
        if (owner == null) store.subscriptionPurchases += JsonObject().apply {
            addProperty("purchase_token", token)
            addProperty("product_id", purchase["productId"].asString)
            addProperty("user_id", account.publicId)
        }
        Reply.json(subscribe(account, "google", product))
    }
    route("POST", "/api/v2/subscriptions/{user_id}/transfer") { call ->
        val account = subscriber(call) ?: return@route Reply.error(403, "Not this user")
        val purchase = storePurchase(call.json(), "receipt-data") ?: return@route Reply.error(422, "Invalid receipt")
        val registered = store.subscriptionPurchases.firstOrNull { it["purchase_token"].asString == purchase["purchaseToken"].asString }
            ?: return@route Reply.error(404, "No such purchase")
        store.accountByPublicId(registered["user_id"].asString)?.let { previous ->
            previous.user.addProperty("premium", false)
            previous.user.add("premium_subscription", null)
        }
        registered.addProperty("user_id", account.publicId)
        Reply.json(subscribe(account, "google", store.storeProducts.getValue(registered["product_id"].asString)))
    }
    route("POST", "/api/v2/subscriptions/{user_id}/redeem") { call ->
        val account = subscriber(call) ?: return@route Reply.error(403, "Not this user")
        val code = call.json()["redeem_code"]?.asString?.trim()
        val entry = store.redeemCodes.firstOrNull { it["code"].asString.equals(code, ignoreCase = true) }
            ?: return@route Reply.error(404, "Invalid code")
        if (entry.has("redeemed_by")) return@route Reply.error(422, "This code was already used")
        entry.addProperty("redeemed_by", account.publicId)
        subscribe(account, "promotional", entry)
        Reply.empty()
    }
    route("GET", "/ai/profile") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        Reply.json(assistantProfile(session.account))
    }
    route("POST", "/ai/purchases/receipt") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val purchase = storePurchase(call.json(), "receipt") ?: return@route Reply.error(422, "Invalid receipt")
        val reports = store.storeProducts[purchase["productId"]?.asString]?.get("reports")?.asInt
            ?: return@route Reply.error(422, "Unknown product")
        val token = purchase["purchaseToken"].asString
        if (store.subscriptionPurchases.none { it["purchase_token"].asString == token }) {
            store.subscriptionPurchases += JsonObject().apply {
                addProperty("purchase_token", token)
                addProperty("product_id", purchase["productId"].asString)
                addProperty("user_id", session.account.publicId)
            }
            val profile = assistantProfile(session.account)
            profile.addProperty("availableReports", profile["availableReports"].asInt + reports)
        }
        Reply.empty()
    }
}

/** The signed-in account, when it is the user the path names. */
private fun Backend.subscriber(call: Call): BackendStore.Account? =
    store.session(call.bearerToken())?.account?.takeIf { it.id.toString() == call.pathParams["user_id"] }

/** The store's purchase data (Play's purchase JSON) inside a receipt body {"platform", [field]: "{\"data\", \"signature\"}"}. */
private fun storePurchase(body: JsonObject, field: String): JsonObject? = runCatching {
    val receipt = JsonParser.parseString(body[field].asString).asJsonObject
    JsonParser.parseString(receipt["data"].asString).asJsonObject.takeIf { it.has("purchaseToken") }
}.getOrNull()

/** Gives [account] the plan and features of [grant] (a product or a code, with an optional "days" length). */
private fun subscribe(account: BackendStore.Account, storeName: String, grant: JsonObject): JsonObject {
    val id = UUID.randomUUID().toString()
    val now = OffsetDateTime.now()
    account.user.addProperty("premium", true)
    account.user.add("premium_subscription", JsonObject().apply {
        addProperty("id", id)
        addProperty("store", storeName)
        addProperty("plan", grant["plan"].asString)
        addProperty("start", now.toString())
        grant["days"]?.let { addProperty("end", now.plusDays(it.asLong).toString()) }
        addProperty("cancel_at_period_end", false)
        add("features", grant["features"]?.deepCopy() ?: JsonArray())
    })
    return JsonObject().apply {
        addProperty("uuid", id)
        addProperty("status", "active")
    }
}

private fun Backend.assistantProfile(account: BackendStore.Account): JsonObject =
    store.aiAssistantProfiles.getOrPut(account.publicId) {
        JsonObject().apply {
            addProperty("publicId", account.publicId)
            addProperty("availableReports", 0)
            addProperty("availableTokens", 0)
            addProperty("canClaimFreeReport", true)
        }
    }
