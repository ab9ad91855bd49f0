/*
 * Tags every outgoing request with an Accept-Language header from the device's default locale,
 * replacing any value already set.
 */
package com.dramebex.hole19.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class AcceptLanguageHeaderInterceptor : Interceptor {

    private val language: String
        get() = Locale.getDefault().toLanguageTag()

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
            .newBuilder()
            .header("Accept-Language", language)
            .build()

        return chain.proceed(request)
    }
}
