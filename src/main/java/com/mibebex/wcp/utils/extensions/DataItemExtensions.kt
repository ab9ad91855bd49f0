/*
 * Unlike the DataEvent version, parse never returns null: an item with no payload becomes an empty
 * WearMessageData. search returns the first item whose path matches exactly.
 */
package com.mibebex.wcp.utils.extensions

import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMap
import com.mibebex.wcp.api.WearMessageData

fun DataItem.parse(): WearMessageData {
    return if (data == null) {
        WearMessageData()
    } else {
        DataMap.fromByteArray(data!!)
            .let(WearMessageData::instanceOf)
    }
}

fun DataItemBuffer.search(path: String): DataItem? {
    return this.firstOrNull { it.uri.path?.compareTo(path) == 0 }
}
