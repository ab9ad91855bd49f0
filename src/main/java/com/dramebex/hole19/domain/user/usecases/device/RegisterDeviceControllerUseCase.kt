/*
 * Registers this device with the server for a logged-in user, at most once per 30-minute window
 * unless forced. It checks the session, compares the current time with the stored
 * last-registration time, then sends fresh info from GetDeviceInfoUseCase.
 */
package com.dramebex.hole19.domain.user.usecases.device

import com.dramebex.hole19.common.app.SystemTimeProvider
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

internal class RegisterDeviceControllerUseCase @Inject constructor(
    private val systemTimeProvider: SystemTimeProvider,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val getDeviceInfoUseCase: GetDeviceInfoUseCase,
    private val userAPIV2: UserAPIV2,
    private val sessionPreferences: SessionPreferences
) {

    /**
     * Returns false if the user isn't logged in, true otherwise
     * (also when the device was registered recently and no request was made)
     */
    suspend operator fun invoke(forceIt: Boolean = false): Boolean {
        if (sessionPreferences.isLoggedIn() == false) {
            return false
        }

        if (forceIt) {
            Log.d("Will force register of device.")
        }

        val nowTimeMillis = systemTimeProvider.getTimeMillis()

        // Example: last register at 1,000,000 ms gives a window of 1,800,000 ms, so every call up
        // to and including 2,800,000 ms is skipped.
        if ((forceIt.not()) && nowTimeMillis <= userGeneralPreferences.getLastDeviceRegisterTimeMillis() + TIMEOUT_IN_MILLIS) {
            Log.d("We don't need to register device again for now.")
            return true
        }

        Log.d("Going to register device ...")

        userAPIV2.connectDevice(getDeviceInfoUseCase.invoke())

        Log.d("Registered device with success!")

        // Save it for later
        Log.d("Saving last register time: $nowTimeMillis")
        // The time stored is the one read before the request. It is saved only after connectDevice
        // returns, so a throwing request stores nothing and the next call retries.
        userGeneralPreferences.setLastDeviceRegisterTimeMillis(nowTimeMillis)

        return true
    }

    companion object {
        const val TIMEOUT_IN_MILLIS = 30 * 60 * 1000 // 30 minutes
    }
}
