/*
 * Turns a wear message's "data" JSON string into the requested type, first rejecting messages
 * whose "min_wcp_version" is above the supported protocol. Each failure becomes a
 * DecoderResult.Error whose exception names the cause: missing data, required update or invalid
 * JSON.
 */
package com.mibebex.wcp.api.decoders

import android.util.Log
import com.google.gson.Gson
import com.mibebex.wcp.api.WearMessageData
import com.mibebex.wcp.api.exceptions.RequiresUpdateException
import com.mibebex.wcp.api.exceptions.WearEmptyDataException
import com.mibebex.wcp.api.exceptions.WearInvalidJsonDataException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Inject

class WearDataDecoder @Inject constructor() {

    /**
     * Example: requiresUpdate(36) is false and requiresUpdate(37) is true, while -1 skips the
     * check.
     */
    companion object {
        // -1 means no minimum version was sent
        fun requiresUpdate(version: Int) = version != -1 && version > 36
    }

    /**
     * Created on the first decode and reused for all later ones.
     */
    private val gson by lazy { Gson() }

    fun <T : Any> decode(data: WearMessageData?, type: Type? = null) : DecoderResult<T> {
        if (data == null) {
            Log.e("WearCommunication", "Received nullable data")
            return DecoderResult.Error(WearEmptyDataException())
        }

        val version = data.getInt("min_wcp_version", -1)
        if (requiresUpdate(version)) {
            Log.i("WearCommunication", "Unsupported protocol version: $version")
            return DecoderResult.Error(RequiresUpdateException())
        }

        // if we don't pass a type, we are assuming the caller is only interested in the requires update logic
        // type is optional!
        @Suppress("UNCHECKED_CAST")
        type ?: return DecoderResult.Success(Unit) as DecoderResult<T>

        val result = try {
            // A missing "data" key gives an empty string, which Gson parses to null; that case is
            // reported below as empty data.
            val jsonString = data.getString("data", "")
            Result.success(gson.fromJson<T>(jsonString, type))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // A successful parse that yields null, such as the JSON literal null, is treated as empty
        // data rather than success.
        return result.fold(
            onSuccess = {
                if (it != null) {
                    DecoderResult.Success(it)
                } else {
                    Log.e("WearCommunication", "Parsed jsonString but it is empty or null")
                    DecoderResult.Error(WearEmptyDataException())
                }
            },
            onFailure = {
                Log.e("WearCommunication", "Could not parse jsonString", it)
                DecoderResult.Error(WearInvalidJsonDataException(it))
            }
        )
    }
}
