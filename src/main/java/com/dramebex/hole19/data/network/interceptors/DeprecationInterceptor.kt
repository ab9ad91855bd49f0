/*
 * Inspects every response and, when the server answers 410 Gone, records in the general
 * preferences that the app is deprecated. The response is passed back unchanged whatever its
 * status.
 */
package com.dramebex.hole19.data.network.interceptors

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import hole19.core.extensions.localScope
import okhttp3.Interceptor
import okhttp3.Response

class DeprecationInterceptor : Interceptor {

    companion object {
        private const val HTTP_GONE = 410
    }

    private val appGeneralPreferences: AppGeneralPreferences
        get() = H19Application.instance.appGeneralPreferences

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        localScope {
            // The flag is only ever set to true here; other status codes leave its stored value as
            // it is.
            if (response.code == HTTP_GONE) { appGeneralPreferences.setIsAppDeprecated(true) }
        }

        return response
    }
}
