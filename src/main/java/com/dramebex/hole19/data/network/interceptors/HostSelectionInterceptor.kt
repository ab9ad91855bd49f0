package com.dramebex.hole19.data.network.interceptors

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retrofit keeps the base URL it was built with; this sends each request to the scheme, host and
 * port of the endpoint chosen now, keeping its path and query.
 */
class HostSelectionInterceptor @Inject constructor(
    private val endpointManager: EndpointManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val selected = endpointManager.endpoint.baseUrl.toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(selected.scheme)
            .host(selected.host)
            .port(selected.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
