/*
 * Pairs each outbound share source with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class OutboundShareSource(val key: String) {
    HOLE19("hole19"),
    OTHER("other"),
    WHATSAPP("whatsapp"),
}
