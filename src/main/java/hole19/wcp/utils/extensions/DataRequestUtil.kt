/*
 * Builds PutDataRequests for the data layer: the caller fills the request's DataMap through a
 * callback before it is converted, and the WcpPath overload only forwards the path's string.
 */
package hole19.wcp.utils.extensions

import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import hole19.wcp.api.WcpPath

internal object DataRequestUtil {
    fun createPutDataRequest(
        path: String,
        urgent: Boolean = true,
        onDataMap: (DataMap) -> Unit,
        ): PutDataRequest {

        val request = PutDataMapRequest.create(path).apply {
            onDataMap(dataMap)
            // Urgent is the default, so callers must pass false to let the data layer delay and
            // batch the sync.
            if (urgent) {
                setUrgent()
            }
        }.asPutDataRequest()

        return request
    }

    fun createPutDataRequest(
        path: WcpPath,
        urgent: Boolean = true,
        onDataMap: (DataMap) -> Unit
    ): PutDataRequest {

        return createPutDataRequest(
            path.path,
            urgent,
            onDataMap
        )
    }
}
