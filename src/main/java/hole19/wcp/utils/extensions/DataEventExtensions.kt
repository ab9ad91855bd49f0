/*
 * Extension helpers that walk a Wearable DataEventBuffer, turn each changed item into a typed path
 * and parsed WearMessageData, and pass them to a callback; forPath filters that stream down to one
 * handheld path.
 */
package hole19.wcp.utils.extensions

import android.util.Log
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEvent.TYPE_CHANGED
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMap
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData

fun DataEventBuffer.forEachHandheldEvent(f: (WcpPath.FromHandheld, WearMessageData?) -> Unit) {
    forEach {
        val path = it.dataItem.uri.path
        Log.d("WearCommunication", "Received data event from phone [$path]")

        // Deleted events and items without a URI path are skipped, so fromPath only sees real
        // updates.
        if (it.type == TYPE_CHANGED && path != null) {
            // Map transfers (any path under the TransferMaps prefix) and the elevation map never
            // reach the callback through this loop.
            if (!path.startsWith(WcpPath.FromHandheld.TransferMaps.path)
                && path != WcpPath.FromHandheld.ElevationMap.path) {

                f(
                    WcpPath.FromHandheld.fromPath(path),
                    it.parse()
                )
            }
        }
    }
}

fun DataEventBuffer.forEachWatchEvent(f: (WcpPath.FromWatch, WearMessageData?) -> Unit) {
    forEach {
        val path = it.dataItem.uri.path
        Log.d("WearCommunication", "Received data event from watch [$path]")

        if (it.type == TYPE_CHANGED) {
            f(
                WcpPath.FromWatch.fromPath(path),
                it.parse()
            )
        }
    }
}

fun DataEventBuffer.forPath(targetPath: WcpPath.FromHandheld, f: (WearMessageData?) -> Unit) {
    forEachHandheldEvent { path, data ->
        if (path == targetPath) {
            f(data)
        }
    }
}

/**
 * Gives null for deleted events or items with no payload; otherwise the bytes are read back as a
 * DataMap.
 */
fun DataEvent.parse(): WearMessageData? {
    if (type != TYPE_CHANGED)
        return null

    if (dataItem.data == null)
        return null

    val dataMap = DataMap.fromByteArray(dataItem.data!!)
    return WearMessageData.instanceOf(dataMap)
}

/**
 * compareTo == 0 means exact string equality, so a prefix doesn't match and the first equal event
 * wins.
 */
fun DataEventBuffer.search(path: WcpPath): DataEvent? = firstOrNull {
        if (it.dataItem.uri.path?.compareTo(path.path) == 0) {
            return@firstOrNull true
        }
        return@firstOrNull false
    }
