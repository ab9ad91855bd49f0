/*
 * Adapts an OkHttp Response to NetworkResponse, running blocking body reads on Dispatchers.IO;
 * close() releases the underlying response.
 */
package com.dramebex.hole19.data.network.models.response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import java.io.InputStream

data class OkHttpResponse(val response: Response) : NetworkResponse {
    override suspend fun getResponseBodyAsString(): String? = withContext(Dispatchers.IO) { response.body?.string() }

    /**
     * Unlike the string read, a missing body throws here instead of yielding null.
     */
    override suspend fun getResponseInputStream(): InputStream = withContext(Dispatchers.IO) { response.body!!.byteStream() }

    override fun isSuccessful(): Boolean = response.isSuccessful

    override fun close() = response.close()
}
