/*
 * Decodes a DataItem's payload into WearMessageData and finds an item by exact URI path; unlike
 * DataEvent.parse, a missing payload gives an empty WearMessageData, never null.
 */
package hole19.wcp.utils.extensions

import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMap
import hole19.wcp.api.WearMessageData

fun DataItem.parse(): WearMessageData {
    if (this.data == null) {
        return WearMessageData()
    }

    val dataMap = DataMap.fromByteArray(this.data!!)
    return WearMessageData.instanceOf(dataMap)
}

fun DataItemBuffer.search(path: String): DataItem? = firstOrNull {
    if (it.uri.path?.compareTo(path) == 0) {
        return@firstOrNull true
    }
    return@firstOrNull false
}
