/*
 * Keeps one OkHttp WebSocket open to the endpoint that EndpointManager supplies and passes the
 * parsed messages for one subscribed round to a single callback. connect and disconnect take
 * connectMutex, and the listener sends each socket event to handleMessage, onConnectionOpened or
 * onConnectionFailedOrClosed. When the socket drops without disconnect being called, a job marks
 * the state Unhealthy after 10 seconds. A reconnect job waits for the network, or for 20 seconds
 * if the network is up, and then calls connect again. Each reopen resends the subscribe request
 * for the round stored in subscribedRoundId. Callers watch the connection through the
 * connectionState StateFlow.
 */
package com.dramebex.hole19.data.network.websocket

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.network.websocket.model.WebSocketAction
import com.dramebex.hole19.data.network.websocket.model.WebSocketPayload
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.di.SimpleHttpClient

import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@Singleton
class H19WebSocket @Inject constructor(
    @SimpleHttpClient private val okHttpClient: OkHttpClient,
    private val endpointManager: EndpointManager,
    private val sessionPreferences: SessionPreferences,
    private val gson: Gson,
    private val networkConnectivityManager: NetworkConnectivityManager,
) {
    /**
     * MainScope runs the reconnect and unhealthy jobs on the main dispatcher under a
     * SupervisorJob, so one failed job does not cancel the others.
     */
    private val scope: CoroutineScope = MainScope()
    private var webSocket: WebSocket? = null
    private var reconnectJob: Job? = null
    private var unhealthyJob: Job? = null
    /**
     * Makes connect and disconnect run one at a time. Without it, a reconnect job and a caller
     * could both see a null webSocket and each open a socket.
     */
    private val connectMutex = Mutex()
    /**
     * Read by the listener callbacks to tell a close started by disconnect from a real drop, which
     * is why it is volatile.
     */
    @Volatile private var manualDisconnect: Boolean = false

    private var onRoundGroupUpdate: ((WebSocketPayload.Message) -> Unit)? = null
    /**
     * Kept after a drop so that onConnectionOpened can subscribe again on the new socket.
     */
    private var subscribedRoundId: String? = null

    private val _connectionState = MutableStateFlow(WebSocketConnectionState.Disconnected)
    val connectionState: StateFlow<WebSocketConnectionState> = _connectionState.asStateFlow()

    private fun cancelUnhealthyTransition() {
        unhealthyJob?.cancel()
        unhealthyJob = null
    }

    private val webSocketListener = H19WebSocketListener(
            onMessage = ::handleMessage,
            onOpen = ::onConnectionOpened,
            onFailureOrClosed = ::onConnectionFailedOrClosed,
    )

    private fun buildIdentifier(shareId: String): String {
        val identifier = JsonObject()
        identifier.addProperty("channel", "RoundGroupChannel")
        identifier.addProperty("share_id", shareId)
        return identifier.toString()
    }

    private fun handleMessage(message: String) {
        // Ignore ping and welcome control messages
        if (message.startsWith("{\"type\":\"ping\"") || message.startsWith("{\"type\":\"welcome\"")) {
            return
        }

        log("message received: $message")
        // JSON that fails to parse, and a payload whose message field is null, both end up as a
        // failure that is dropped, so the callback only ever gets non-null messages.
        val result: Result<WebSocketPayload.Message> = try {
            Result.success(
                requireNotNull(gson.fromJson(message, WebSocketPayload::class.java).message)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { wsMessage ->
            onRoundGroupUpdate?.invoke(wsMessage)
        }
    }

    private fun onConnectionFailedOrClosed() {
        webSocket = null
        // disconnect sets this flag before it closes the socket, so its own close does not start a
        // reconnect.
        if (manualDisconnect) return

        // The state stays as it was, usually Connected, until that timer fires. A drop that
        // reopens within 10 seconds never shows as Unhealthy.
        scheduleUnhealthyTransition()

        // If we're already trying to reconnect do nothing
        if (reconnectJob?.isActive == true) return

        // Otherwise start a new reconnection job
        reconnectJob = scope.launch {
            // When the network is down, the job waits for the first true value from the
            // connectivity flow instead of a fixed delay. The flow is tied to this job, so
            // cancelling the job stops the wait too.
            if (!networkConnectivityManager.isConnected) {
                log("waiting for connection to be available before reconnecting...")
                networkConnectivityManager.isConnectedFlow(this)
                    .first { it }
            } else {
                log("will attempt to reconnect in 20 seconds.")
                delay(20.seconds)
            }

            // The webSocket field was cleared above, so connect gets past its null check and opens
            // a new socket.
            connect()
        }
    }

    private fun onConnectionOpened() {
        cancelUnhealthyTransition()
        _connectionState.value = WebSocketConnectionState.Connected
        // Reads the field into a local first, so a concurrent unsubscribe cannot turn it null
        // between the check and the send.
        val roundPublicId = subscribedRoundId
        if (roundPublicId != null) {
            sendSubscribe(roundPublicId)
        }
    }

    private fun scheduleUnhealthyTransition() {
        // For example, a drop at 0 s sets Unhealthy at 10 s, and a reconnect at 20 s that opens
        // sets Connected again. A second drop inside those 10 seconds starts no second timer.
        if (_connectionState.value == WebSocketConnectionState.Unhealthy) return
        if (unhealthyJob?.isActive == true) return

        unhealthyJob = scope.launch {
            delay(UNHEALTHY_CONFIRMATION_DELAY)
            _connectionState.value = WebSocketConnectionState.Unhealthy
        }
    }

    private fun sendSubscribe(roundPublicId: String) {
        val subscribeRequest = RoundUpdatesRequest(
            command = Command.Subscribe,
            identifier = buildIdentifier(roundPublicId)
        )
        val subscribeRequestJson = gson.toJson(subscribeRequest)
        log("subscribing to round updates with request: $subscribeRequestJson")
        webSocket?.send(subscribeRequestJson)
    }

    suspend fun connect() {
        connectMutex.withLock {
            // Returns at once if a socket is already open or opening, so calling connect twice
            // opens only one socket.
            if (webSocket != null) return

            // Resets the flag so that a drop after this call reconnects again, even if disconnect
            // was called earlier.
            manualDisconnect = false
            val token = sessionPreferences.sessionToken()?.authorizationToken(false)

            val webSocketUrl = endpointManager.getEffectiveWebSocketUrl()

            log("connecting to $webSocketUrl")
            val url = Uri.parse(webSocketUrl)
                .buildUpon()
                .appendQueryParameter("token", token)
                .appendQueryParameter("pi", "10")
                .build()
            val request = Request.Builder().url(url.toString()).build()

            // newWebSocket returns right away. Connected is only set later, when the listener
            // reports the socket open.
            webSocket = okHttpClient.newWebSocket(request, webSocketListener)
        }
    }

    suspend fun disconnect() {
        connectMutex.withLock {
            manualDisconnect = true

            reconnectJob?.cancel()
            reconnectJob = null

            cancelUnhealthyTransition()

            // 1000 is the WebSocket normal-closure status code.
            webSocket?.close(1000, "Normal Closure")
            webSocket = null

            _connectionState.value = WebSocketConnectionState.Disconnected
        }
    }

    fun onCleared() {
        // Cancels the pending reconnect and unhealthy jobs. The scope's own Job is left active, so
        // later calls can still launch new jobs.
        scope.coroutineContext.cancelChildren()
    }

    fun sendAction(action: WebSocketAction, roundPublicId: String) {
        val actionRequestPayloadObject = JsonObject()
        actionRequestPayloadObject.addProperty("action", action.actionName)
        actionRequestPayloadObject.add("params", gson.toJsonTree(action.params))

        // The action payload is stringified and then put into data, so the sent JSON nests two
        // escaped JSON strings. For share id abc, the identifier is sent as
        // "{\"channel\":\"RoundGroupChannel\",\"share_id\":\"abc\"}".
        val actionRequest = RoundUpdatesRequest(
            command = Command.Message,
            identifier = buildIdentifier(roundPublicId),
            data = actionRequestPayloadObject.toString(),
        )
        val actionRequestJson = gson.toJson(actionRequest)
        log("sending action '${action.actionName}': $actionRequestJson")
        webSocket?.send(actionRequestJson)
    }

    /**
     * There is a single callback slot, so each call replaces the previous listener. When no socket
     * is open the send is skipped, but the stored id still leads to a subscribe on the next open.
     */
    fun subscribeToRoundUpdates(
        roundPublicId: String,
        onRoundGroupUpdate: (WebSocketPayload.Message) -> Unit
    ) {
        this.onRoundGroupUpdate = onRoundGroupUpdate
        subscribedRoundId = roundPublicId
        sendSubscribe(roundPublicId)
    }

    /**
     * The round's messages while the flow is collected: subscribes on start and unsubscribes when
     * the collector stops. The socket holds a single round subscription, so the group id is not
     * used.
     */
    fun observeRoundMessages(
        roundPublicId: String,
        roundGroupPublicId: String?
    ): Flow<WebSocketPayload.Message> = callbackFlow {
        // trySend does not suspend, so it can be called from the listener callback. A message that
        // does not fit the flow's buffer is not delivered.
        subscribeToRoundUpdates(roundPublicId) { message -> trySend(message) }
        awaitClose { unsubscribeFromRoundUpdates(roundPublicId) }
    }

    fun unsubscribeFromRoundUpdates(roundPublicId: String) {
        val unsubscribeRequest = RoundUpdatesRequest(
            command = Command.Unsubscribe,
            identifier = buildIdentifier(roundPublicId)
        )
        val unsubscribeRequestJson = gson.toJson(unsubscribeRequest)
        log("unsubscribing from round updates with request: $unsubscribeRequestJson")
        webSocket?.send(unsubscribeRequestJson)
        // Cleared whatever id is passed, so the next reopen sends no subscribe.
        subscribedRoundId = null
    }

    companion object {
        private val UNHEALTHY_CONFIRMATION_DELAY = 10.seconds

        /**
         * Debug lines get a "[WebSocket]::" prefix. When error is true, the message is wrapped in
         * WebSocketSyncException and logged as an error instead.
         */
        fun log(message: String, error: Boolean = false) {
            if (error) {
                Log.e(WebSocketSyncException(message), true)
            } else {
                Log.d("[WebSocket]:: $message")
            }
        }
    }
}
