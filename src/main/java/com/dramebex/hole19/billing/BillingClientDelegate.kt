/*
 * Wraps the Play Billing client in suspend functions that each build a fresh client, connect it,
 * run one request and end the connection. connect turns the asynchronous setup callback into a
 * suspension that returns the client on OK and throws BillingClientException otherwise, and
 * resumeWithResult applies the same rule to the purchases query. launchBillingFlow keeps its
 * client open instead. Its listener maps results through toPurchaseUpdate into a shared flow that
 * observeUpdates exposes.
 */
package com.dramebex.hole19.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.queryProductDetails
import com.dramebex.hole19.billing.BillingRepository.PurchasesUpdate
import com.dramebex.hole19.data.network.errors.exceptions.BillingException
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.localScope
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingClientDelegate @Inject constructor(
    @ApplicationContext private val context: Context
) {
    // region Private init
    private val _onPurchasesUpdate = MutableSharedFlow<BillingRepository.PurchasesUpdate>()
    // endregion

    // region Public observers
    fun observeUpdates(): Flow<BillingRepository.PurchasesUpdate> {
        return _onPurchasesUpdate
    }
    // endregion

    // region Client connection
    private fun buildBillingClient(
        onPurchasesUpdated: (PurchasesUpdate) -> Unit = {}
    ): BillingClient {
        // Each call creates a new client. Only the client built by launchBillingFlow gets a
        // listener that does anything, and that listener turns a null purchase list into an empty
        // one before mapping.
        return BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(billingResult.toPurchaseUpdate((purchases ?: emptyList())))
            }
            .build()
    }

    private suspend fun BillingClient.connect(): BillingClient {
        return suspendCancellableCoroutine { cont ->
            startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Guards against resuming a continuation that is no longer active, for example
                    // after cancellation.
                    if (cont.isActive) {
                        cont.resumeWithResult(billingResult, this@connect)
                    }
                }

                // A disconnect is only logged. There is no reconnection and the continuation is
                // not resumed here.
                override fun onBillingServiceDisconnected() {
                    Log.e("onBillingServiceDisconnected")
                }
            })

            // clean up if the coroutine is cancelled
            cont.invokeOnCancellation {
                // Cancelling the waiting coroutine ends the connection so the half-started client
                // is not left open.
                endConnection()
            }
        }
    }

    /**
     * Maps a result code to resume or throw. OK returns value, while any other code, such as
     * SERVICE_UNAVAILABLE, throws a BillingClientException built from the result.
     */
    private fun <T> Continuation<T>.resumeWithResult(
        result: BillingResult,
        value: T
    ) = if (result.responseCode == BillingClient.BillingResponseCode.OK)
        resume(value)
    else
        resumeWithException(BillingClientException.fromResult(result))
    // endregion

    // region Billing client requests
    private suspend fun <T> withBillingClient(
        onPurchasesUpdated: (PurchasesUpdate) -> Unit = {},
        block: suspend BillingClient.() -> T,
    ): T {
        // connect throws before block runs if setup is not OK, so block always receives a
        // connected client.
        val client = buildBillingClient(onPurchasesUpdated).connect()
        val result = block.invoke(client)
        client.endConnection()
        return result
    }

    suspend fun getProductDetails(
        params: QueryProductDetailsParams
    ): List<ProductDetails> {
        return withBillingClient {
            // A null product list becomes an empty list.
            queryProductDetails(params).productDetailsList.orEmpty()
        }
    }

    suspend fun getPurchases(
        productType: String
    ): List<Purchase> {
        return withBillingClient {
            // Bridges the query callback into a suspension. A non-OK result throws instead of
            // returning purchases.
            suspendCoroutine { cont ->
                queryPurchasesAsync(QueryPurchasesParams.newBuilder().apply {
                    setProductType(productType)
                }.build()) { result, purchases ->
                    cont.resumeWithResult(result, purchases)
                }
            }
        }
    }

    suspend fun launchBillingFlow(
        activity: Activity,
        params: BillingFlowParams
    ) {
        // This client is not ended, so its listener can still deliver the purchase outcome after
        // the function returns.
        val client = buildBillingClient(onPurchasesUpdated = {
            localScope {
                // The listener is not a suspend function, so the suspending emit is run through
                // localScope.
                _onPurchasesUpdate.emit(it)
            }
        }).connect()
        // The purchase result arrives later through the listener and the shared flow, not from
        // this call.
        client.launchBillingFlow(activity, params)
    }

    suspend fun requireSubscriptionsCompatibility() {
        val result = withBillingClient {
            isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        }
        // Any non-OK code, errors included, is treated as subscriptions being unsupported.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingException.SubscriptionsNotSupported(null)
        }
    }

    // endregion

    // region Mapping helpers
    private fun BillingResult.toPurchaseUpdate(
        purchases: List<Purchase>
    ): PurchasesUpdate {
        // OK wraps each purchase in InAppPurchase, USER_CANCELED becomes Canceled, and every other
        // code, such as ITEM_ALREADY_OWNED, becomes Error.
        return when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                PurchasesUpdate.Success(purchases.map { InAppPurchase(it) })
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                PurchasesUpdate.Canceled
            }
            else -> {
                PurchasesUpdate.Error(BillingClientException.fromResult(this))
            }
        }
    }
    // endregion
}
