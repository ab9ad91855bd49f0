/*
 * Passes a path, an optional payload and listeners to WearDataClient.sendDataMessage. Callers
 * bundle these in Params, which logs an error by default when sending fails.
 */
package hole19.wcp.usecases

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearDataClient

import javax.inject.Inject

class SendDataMessageUseCase @Inject constructor(
    private val wearDataClient: WearDataClient
) {
    operator fun invoke(params: Params) {
        return wearDataClient.sendDataMessage(params.path, params.data, params.onFailureListener, params.onSuccessListener)
    }

    data class Params(
        val path: WcpPath,
        val data: Any? = null,
        val onFailureListener: OnFailureListener = OnFailureListener { Log.e("SendDataMessageUseCase", "Sending data message for $path failed") },
        val onSuccessListener: OnSuccessListener<Any>? = null
    )
}
