/*
 * Registers the user's companion details on the first connected watch, then reports the device to
 * the user API. API failures are logged rather than propagated, except cancellation, which is
 * rethrown.
 */
package com.dramebex.hole19.wearables.common

import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.models.response.ConnectDeviceInfo
import com.dramebex.hole19.wearables.RoundWearableInteractor
import com.dramebex.hole19.wearables.WatchFinder
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SendWearDeviceInfoUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val watchFinder: WatchFinder,
) {

    suspend operator fun invoke(manufacture: String, firstName: String, lastName: String, imei: String, version: String) {
        val watches = watchFinder.watchInteractors()
        // first() throws NoSuchElementException when no watch is connected, and that exception is
        // not caught here.
        val watch = watches.first()
        watch.registerCompanion(manufacture, firstName, lastName, imei)
        val deviceInfo = ConnectDeviceInfo(
            imei = manufacture,
            device_name = "$lastName $firstName",
            manufacture = imei,
            os_version = version,
        )

        try {
            userAPIV2.connectWearDevice(deviceInfo)
            Log.d("Registered wear device info: $deviceInfo")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(e)
        }
    }

}
