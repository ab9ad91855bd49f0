/*
 * Sends payloads to the paired wearable as data items, after checking whether the Wearable API is
 * usable. sendDataMessage serializes the payload with Gson through encode, builds a put request
 * carrying a timestamp and the encoded fields, and hands the send to checkApiAvailability, which
 * runs it only when the check passed. The check result is cached in isApiAvailable for the life of
 * the instance, so later sends skip the check.
 */
package hole19.wcp.api.clients

import android.util.Log

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.AvailabilityException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.gson.Gson

import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import hole19.wcp.utils.extensions.DataRequestUtil

import javax.inject.Inject

import org.jetbrains.annotations.TestOnly

class WearDataClient @Inject constructor(private val dataClient: DataClient) {

    private val gson by lazy { Gson() }

    private var isApiAvailable: Boolean? = null

    private fun checkApiAvailability(safeBlock: (isAvailable: Boolean) -> Unit) {
        // A cached result runs safeBlock at once on the calling thread; otherwise it runs later
        // from a listener on the check task.
        isApiAvailable?.let { safeBlock(it); return }

        // Calls made before the first check finishes each start their own check, since
        // isApiAvailable is still null.
        GoogleApiAvailability.getInstance().checkApiAvailability(dataClient)
            .addOnSuccessListener {
                isApiAvailable = true
                safeBlock(true)
            }
            .addOnFailureListener {
                isApiAvailable = false

                Log.i(
                    "WearCommunication", "Wearable API is not available on this device"
                )

                safeBlock(false)
            }
    }

    @Suppress("TestOnly")
    @TestOnly
    fun encode(payload: Any?) = WearMessageData().apply {
        // The whole payload goes as one JSON string under "data", so the receiver must decode it
        // into a matching type; a null payload is encoded by Gson as "null".
        val json = gson.toJson(payload)
        put("data", json)
        put("wear_communication_protocol_version", 41)
        put("min_wcp_version", 30)
    }

    fun sendDataMessage(
        path: WcpPath,
        payload: Any? = null,
        onFailureListener: OnFailureListener = OnFailureListener {
            Log.e("WearCommunication", "Sending data message for $path failed")
        },
        listener: OnSuccessListener<in DataItem>? = null,
    ) {
        val data = this.encode(payload)
        val request = DataRequestUtil.createPutDataRequest(path) { dataMap ->
            dataMap.putLong("timestamp", System.currentTimeMillis())
            dataMap.putAll(WearMessageData.toDataMap(data))
        }

        // Only catches exceptions thrown synchronously. When the API is unavailable, the send is
        // dropped and onFailureListener is told.
        try {
            checkApiAvailability { isAvailable ->
                if (!isAvailable) {
                    onFailureListener.onFailure(Exception("Wearable API is not available on this device"))
                    return@checkApiAvailability
                }
                Log.d("WearCommunication", "Sending data message for [$path] with data $data")

                val task = dataClient.putDataItem(request)
                // Without a caller listener, success is only logged; the failure listener is
                // attached in both cases.
                if (listener == null) {
                    task.addOnSuccessListener {
                        Log.d("WearCommunication", "Send data message successfully for [$path]")
                    }
                } else {
                    task.addOnSuccessListener(listener)
                }

                task.addOnFailureListener(onFailureListener)
            }
        } catch (exception: AvailabilityException) {
            Log.e("WearCommunication", "Error sending data message for [$path]", exception)
            onFailureListener.onFailure(exception)
        }
    }
}
