/*
 * An Exception subtype that carries only a message, with no cause attached.
 */
package com.dramebex.hole19.data.network.websocket

internal class WebSocketSyncException(message: String) : Exception(message)
