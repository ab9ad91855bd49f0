package com.dramebex.hole19.data.network.websocket

/**
 * Health of the live-round web socket: Unhealthy once a drop has lasted past the confirmation
 * delay, Disconnected after a manual disconnect.
 */
enum class WebSocketConnectionState {
    Disconnected,
    Connected,
    Unhealthy,
}
