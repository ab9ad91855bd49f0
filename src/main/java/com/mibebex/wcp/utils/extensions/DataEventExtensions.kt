/*
 * Turns Wearable data event buffers into parsed WearMessageData callbacks keyed by URI path.
 * forEachPath logs every event, skips events that are not changes and the two map transfer paths,
 * and passes the rest through parse; forPath narrows that to one path. parse gives null for
 * non-change events or empty payloads, while search returns the first raw event of any type.
 */
package com.mibebex.wcp.utils.extensions

import android.util.Log
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMap
import com.mibebex.wcp.api.WearMessageData

fun DataEventBuffer.forEachPath(f: (path: String, data: WearMessageData?) -> Unit) {
    this.forEach {
        val path = it.dataItem.uri.path

        Log.d("WearCommunication", "Received data event [$path]")

        if (it.type == DataEvent.TYPE_CHANGED && path != null
            && path != "/hole19/round/handheld/transfer_maps"
            && path != "/hole19/round/handheld/elevation_map"
        ) {
            f(path, it.parse())
        }
    }
}

fun DataEventBuffer.forPath(targetPath: String, f: (data: WearMessageData?) -> Unit) {
    forEachPath { path, data ->
        if (path == targetPath) {
            f(data)
        }
    }
}

fun DataEvent.parse(): WearMessageData? {
    if (this.type != DataEvent.TYPE_CHANGED) {
        return null
    }
    if (this.dataItem.data == null) {
        return null
    }

    return DataMap
        .fromByteArray(
            this.dataItem.data!!
        )
        .let(WearMessageData::instanceOf)
}

fun DataEventBuffer.search(path: String): DataEvent? {
    // compareTo equal to 0 is an exact string match, and an event whose path is null never
    // matches.
    return this.firstOrNull { it.dataItem.uri.path?.compareTo(path) == 0 }
}
