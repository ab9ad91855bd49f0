/*
 * Flags a message whose protocol version differs from the fixed local one; an absent or non-Int
 * version reads as -1, a mismatch.
 */
package com.mibebex.wcp.api

class VersionMismatchDetector {

    var originVersionCode = -1
    var destinationVersionCode = -1

    fun isMismatchedVersion(data: WearMessageData): Boolean {
        originVersionCode = data.getInt("wear_communication_protocol_version", -1)
        destinationVersionCode = 36
        return originVersionCode != destinationVersionCode
    }
}
