/*
 * Sets the X-Response-Version header to a fixed value on every request, replacing any earlier
 * value of that header. It is marked singleton for injection.
 */
package com.dramebex.hole19.data.network.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class OttoResponseVersionInterceptor @Inject constructor() : Interceptor {

    companion object {
        private const val VERSION = "1"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder().apply {
            header("X-Response-Version", VERSION)
        }
        return chain.proceed(requestBuilder.build())
    }
}
