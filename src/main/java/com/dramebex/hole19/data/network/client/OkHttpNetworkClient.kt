/*
 * Implements NetworkClient on OkHttp, running each blocking call on the IO dispatcher and through
 * FirebasePerfOkHttpClient so it is timed. The upload method sends bytes with PUT and reports only
 * whether it succeeded, and the fetch method sends a GET and hands back the live response wrapped.
 */
package com.dramebex.hole19.data.network.client

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dramebex.hole19.data.network.models.response.OkHttpResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OkHttpNetworkClient(private val okHttpClient: OkHttpClient) : NetworkClient {

	override suspend fun executeMediaRequest(
		url: String,
		mediaType: String,
		bytes: ByteArray,
	) = withContext(Dispatchers.IO) {
		// If toMediaTypeOrNull cannot parse the type, it yields null and the body goes out without
		// a Content-Type.
		val request = Request.Builder().url(url)
			.put(
				bytes.toRequestBody(mediaType.toMediaTypeOrNull())
			)
			.build()

		// use closes the response once isSuccessful (a code in 200–299) is read, so the body is
		// never consumed.
		return@withContext FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { it.isSuccessful }
	}

	override suspend fun executeRequest(url: String) = withContext(Dispatchers.IO) {
		val request = Request.Builder()
			.url(url)
			.build()
		// The response is returned unclosed inside OkHttpResponse, so releasing it falls to
		// whoever holds the wrapper.
		return@withContext OkHttpResponse(
			response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
		)
	}
}
