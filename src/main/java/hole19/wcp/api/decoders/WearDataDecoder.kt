/*
 * Turns incoming WearMessageData into a typed DecoderResult without throwing. Null data is
 * rejected first, then the sender's min_wcp_version goes through requiresUpdate, and only then is
 * the JSON under "data" parsed by Gson into the requested type. Each failure becomes a
 * DecoderResult.Error with its own exception; only coroutine cancellation is rethrown.
 */
package hole19.wcp.api.decoders

import android.util.Log
import com.google.gson.Gson
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.exceptions.RequiresUpdateException
import hole19.wcp.api.exceptions.WearEmptyDataException
import hole19.wcp.api.exceptions.WearInvalidJsonDataException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Inject

class WearDataDecoder @Inject constructor() {

    /**
     * Created on first parse and reused afterwards.
     */
    val gson: Gson by lazy { Gson() }

    /** The form the round events controller calls: the payload's class gives T. */
    fun <T> decode(data: WearMessageData?, type: Class<T>): DecoderResult<T> = decode<T>(data, type as Type)

    fun <T> decode(data: WearMessageData?, type: Type? = null): DecoderResult<T> {
        return if (data == null) {
            Log.e("WearCommunication", "Received nullable data")
            DecoderResult.Error(WearEmptyDataException())
        } else {
            // A missing key reads as -1, so senders that state no version pass the check.
            val version = data.getInt("min_wcp_version", -1)
            when {
                requiresUpdate(version) -> {
                    Log.i("WearCommunication", "Unsupported protocol version: $version")
                    DecoderResult.Error(RequiresUpdateException())
                }
                // With no type, no payload is read and the caller receives Unit cast to T.
                type == null -> @Suppress("UNCHECKED_CAST") DecoderResult.Success(Unit as T)
                else -> {
                    val either = try {
                        // A missing "data" key gives an empty string.
                        val jsonString = data.getString("data", "")
                        Result.success(gson.fromJson<T>(jsonString, type))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // Malformed JSON or a shape that does not fit the type becomes
                    // WearInvalidJsonDataException wrapping the cause.
                    either.fold(
                        onSuccess = { parsedData ->
                            if (parsedData == null) {
                                Log.e("WearCommunication", "Parsed jsonString but it is empty or null")
                                DecoderResult.Error(WearEmptyDataException())
                            } else {
                                DecoderResult.Success(parsedData)
                            }
                        },
                        onFailure = {
                            Log.e("WearCommunication", "Could not parse jsonString", it)
                            DecoderResult.Error(WearInvalidJsonDataException(it))
                        }
                    )
                }
            }
        }
    }

    /**
     * Example: version 31 requires an update, 30 and 5 do not, and -1 never does.
     */
    companion object {
        // -1 means the sender did not state a minimum protocol version
        fun requiresUpdate(version: Int) = version != -1 && version > 30
    }
}
