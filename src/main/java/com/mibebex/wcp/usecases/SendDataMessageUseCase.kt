/*
 * Hands a path, an optional payload and result listeners to WearDataClient.sendDataMessage, giving
 * callers one injected entry point for sending data messages to the connected device.
 */
package com.mibebex.wcp.usecases

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.mibebex.wcp.api.clients.WearDataClient
import javax.inject.Inject

class SendDataMessageUseCase @Inject constructor(
    private val wearDataClient: WearDataClient
) {

    /**
     * Only path is required; data and the success listener default to null.
     */
    data class Params(
        val path: String,
        val data: Any? = null,
        val onFailureListener: OnFailureListener = OnFailureListener {
            /**
             * Runs only when the caller supplies no failure listener, logging which path failed.
             */
            Log.e("SendDataMessageUseCase", "Sending data message for $path failed")
        },
        val onSuccessListener: OnSuccessListener<Any>? = null
    )

    operator fun invoke(params: Params) {
        wearDataClient.sendDataMessage(
            path = params.path,
            data = params.data,
            onSendingFailed = params.onFailureListener,
            onSuccess = params.onSuccessListener
        )
    }
}
