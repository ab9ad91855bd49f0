/*
 * Builds a PutDataRequest for one path, letting the caller fill its DataMap before the request is
 * converted. Requests are marked urgent unless the caller passes false.
 */
package com.mibebex.wcp.utils.extensions

import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest

object DataRequestUtil {
    fun createPutDataRequest(path: String, urgent: Boolean = true, onDataMap: (dataMap: DataMap) -> Unit): PutDataRequest {
        val request = PutDataMapRequest.create(path)
        onDataMap(request.dataMap)
        if (urgent) {
            request.setUrgent()
        }
        return request.asPutDataRequest()
    }
}
