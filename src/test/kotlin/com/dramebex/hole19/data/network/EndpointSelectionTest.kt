/*
 * Checks how HostSelectionInterceptor rewrites outgoing URLs from the EndpointManager setting. A
 * second interceptor records the final URL and answers with a canned 200, so no request leaves the
 * test. An override host written to the manager's preferences redirects requests that were built
 * for the old base. The same override also changes the WebSocket URL the manager reports.
 */
package com.dramebex.hole19.data.network

import android.content.Context
import com.dramebex.hole19.data.network.interceptors.HostSelectionInterceptor
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class EndpointSelectionTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val endpointManager = EndpointManager(context)

    /** Sends one request and returns the URL it finally went to. */
    private fun sentUrl(url: String): String {
        // The inner interceptor fills this in, so the function can return it after the call.
        var sent = ""
        // Interceptors run in the order they are added, so the recorder sees the request only
        // after host selection has rewritten it.
        val client = OkHttpClient.Builder()
            .addInterceptor(HostSelectionInterceptor(endpointManager))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request().url.toString()
                // The recorder never calls proceed and returns this response itself, which ends
                // the chain.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body("{}".toResponseBody()).build()
            })
            .build()
        // Closing the response releases its body.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return sent
    }

    @Test
    fun requestsGoToTheLocalEndpointUntilAnotherIsChosen() {
        // With no override stored, the base is the local endpoint on port 8019.
        assertEquals("http://127.0.0.1:8019/api/v3/config", sentUrl(endpointManager.endpoint.baseUrl + "v3/config"))

        // This writes straight into the manager's own preferences file, named by package name plus
        // suffix. commit is synchronous, so the very next request already sees the new host.
        context.getSharedPreferences(context.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, "http://127.0.0.1:40123").commit()

        // A request built for the old base (as Retrofit keeps it) reaches the chosen host and port.
        assertEquals(
            "http://127.0.0.1:40123/api/v2/users/me?expand=stats",
            sentUrl("http://127.0.0.1:8019/api/v2/users/me?expand=stats")
        )
        // The WebSocket URL follows the override's host and port, with the scheme ws and the path
        // /cable.
        assertEquals("ws://127.0.0.1:40123/cable", endpointManager.getEffectiveWebSocketUrl())
    }
}
