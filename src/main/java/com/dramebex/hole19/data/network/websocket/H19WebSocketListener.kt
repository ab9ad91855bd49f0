/*
 * Adapts OkHttp's web socket callbacks to three lambdas, dropping the WebSocket, Response and
 * close code so the owner sees only text, opening and an end event.
 */
package com.dramebex.hole19.data.network.websocket

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Passes the socket's text messages, its opening, and its failure or closing on to H19WebSocket.
 */
internal class H19WebSocketListener(
    private val onMessage: (String) -> Unit,
    private val onOpen: () -> Unit,
    private val onFailureOrClosed: () -> Unit,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        onOpen()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        onMessage(text)
    }

    /**
     * Only onClosed is overridden, not onClosing, so the end callback waits for the close to
     * finish.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        onFailureOrClosed()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        H19WebSocket.log("failure: ${t.message}", error = true)
        onFailureOrClosed()
    }
}
