/*
 * Builds payloads for the Wearable data layer and puts them as data items. encode serializes any
 * payload to JSON with Gson and adds two protocol version numbers beside it. sendDataMessage wraps
 * that map in a put-data request with a fresh timestamp. It first checks that the Wearable API is
 * available, then puts the item and sends the outcome to caller-supplied or default logging
 * listeners.
 */
package com.mibebex.wcp.api.clients

import android.util.Log
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.AvailabilityException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.wearable.DataClient
import com.google.gson.Gson
import com.mibebex.wcp.api.WearMessageData
import com.mibebex.wcp.utils.extensions.DataRequestUtil
import javax.inject.Inject
import org.jetbrains.annotations.TestOnly

class WearDataClient @Inject constructor(
    private val dataClient: DataClient
) {

    private val gson by lazy { Gson() }

    @TestOnly
    fun encode(data: Any?): WearMessageData =
        WearMessageData().apply {
            put("data", gson.toJson(data))
            // Both version numbers travel in the same map as the JSON payload, so a receiver can
            // read them without parsing the data string.
            put("wear_communication_protocol_version", 36)
            put("min_wcp_version", 29)
        }

    fun sendDataMessage(
        path: String,
        data: Any? = null,
        onSendingFailed: OnFailureListener = OnFailureListener {
            Log.e("WearCommunication", "Sending data message for $path failed")
        },
        onSuccess: OnSuccessListener<Any>? = null
    ) {
        val wearMessageData = encode(data)
        val putDataRequest = DataRequestUtil.createPutDataRequest(path) { dataMap ->
            dataMap.putLong("timestamp", System.currentTimeMillis())
            dataMap.putAll(WearMessageData.toDataMap(wearMessageData))
        }

        try {
            val api = GoogleApiAvailability.getInstance()
            api.checkApiAvailability(dataClient)
                .addOnFailureListener {
                    Log.i("WearCommunication", "Wearable API is not available on this device")
                    onSendingFailed.onFailure(it)
                }
                .onSuccessTask {
                    Log.d("WearCommunication", "Sending data message for [$path] with data $wearMessageData")
                    with(dataClient.putDataItem(putDataRequest)) {
                        when (onSuccess) {
                            null -> addOnSuccessListener {
                                Log.d("WearCommunication", "Send data message successfully for [$path]")
                            }
                            else -> addOnSuccessListener(onSuccess)
                        }
                        addOnFailureListener(
                            // explicitly run in main thread
                            TaskExecutors.MAIN_THREAD,
                            onSendingFailed
                        )
                    }
                }
        } catch (e: AvailabilityException) {
            Log.e("WearCommunication", "Error sending data message for [$path]", e)
            onSendingFailed.onFailure(e)
        }
    }
}
