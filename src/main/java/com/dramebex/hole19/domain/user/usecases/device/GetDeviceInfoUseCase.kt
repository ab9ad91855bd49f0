/*
 * Gathers this device's and app install's details into one ConnectDeviceInfo for registering with
 * the server. The device name is built once per instance, while the push token, app version, OS
 * release, locale, timezone and instance id are read fresh on each invoke call. Only the push
 * token lookup may fail softly: any error leaves the token null, but cancellation is rethrown.
 */
package com.dramebex.hole19.domain.user.usecases.device

import android.content.Context
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.common.util.LocaleUtils
import com.dramebex.hole19.common.util.TimezoneUtils
import com.dramebex.hole19.data.network.models.response.ConnectDeviceInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.capitalize
import hole19.core.utils.PackageManagerUtils
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetDeviceInfoUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    // Computed once, when the use case is created
    private val deviceName: String = run {
        val manufacturer = Build.MANUFACTURER.capitalize()
        // orEmpty turns a null model into an empty string, so the name never contains the text
        // "null".
        val model = Build.MODEL.orEmpty()

        "$manufacturer $model"
    }

    private suspend fun getPushToken(): String = Firebase.messaging.token.await()

    fun getAppVersion(): String = PackageManagerUtils.getPackageVersionName(
        context.packageName,
        context.packageManager
    )!!

    suspend fun invoke(): ConnectDeviceInfo {
        val pushToken = try {
            getPushToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        val appVersion = getAppVersion()
        val osVersion = Build.VERSION.RELEASE
        val locale = LocaleUtils.getDefault()
        val timezone = TimezoneUtils.getDefault()
        val appInstanceId = AppInstanceId.getId()

        return ConnectDeviceInfo(
            push_token = pushToken,
            app_version = appVersion,
            device_name = deviceName,
            os_version = osVersion,
            locale = locale,
            timezone = timezone,
            instance_id = appInstanceId
        )
    }
}
