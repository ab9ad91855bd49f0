/*
 * Sends device connection data to the user API and, on success, emits that same input back as an
 * RxJava Single.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.models.response.ConnectDeviceInfo
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class RegisterDeviceUseCase  @Inject constructor(
    private val userAPIV2: UserAPIV2
){
    operator fun invoke(registerDeviceData: ConnectDeviceInfo): Single<ConnectDeviceInfo> {
        return rxSingle(Dispatchers.Main) {
            // The API result is discarded; a failure here reaches subscribers as a Single error.
            userAPIV2.connectDevice(registerDeviceData)
        }.map { registerDeviceData }
    }
}
