/*
 * Adds headers for the app version and build, device model, OS release, platform and timezone to
 * every outgoing OkHttp request, then passes it on. The device and build values are fixed when the
 * interceptor is created, while the timezone is read again for each request.
 */
package com.dramebex.hole19.data.network.interceptors

import android.os.Build
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.common.util.TimezoneUtils
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInfoInterceptor : Interceptor {
    private val appVersionName = "5.51.1"
    private val appVersionCode = "551010001"
    private val deviceModel = getDeviceName()
    private val oSVersion = Build.VERSION.RELEASE

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder().apply {
            header("X-App-Version", appVersionName)
            header("X-Build-Number", appVersionCode)
            header("X-Device-Model", deviceModel)
            header("X-Os-Version", oSVersion)
            header("X-Platform", PLATFORM)
            header("X-Timezone", TimezoneUtils.getDefault())
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        var deviceName: String
        // The check is case-sensitive. With manufacturer "Google" and model "Pixel 7", the name is
        // the manufacturer, a space and then the model. A model already starting with "Google" is
        // used alone.
        deviceName = if (model.startsWith(manufacturer)) {
            StringUtils.capitalizeTouchFirstLetterOnly(model)
        } else {
            StringUtils.capitalizeTouchFirstLetterOnly(manufacturer) + " " + model
        }
        return deviceName
    }

    companion object {
        private const val PLATFORM = "android"
    }
}
