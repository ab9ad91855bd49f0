/*
 * Sends a WearAnalyticsDTO as a data message on a fixed analytics path by delegating to
 * SendDataMessageUseCase.
 */
package com.mibebex.wcp.usecases

import com.mibebex.wcp.api.dtos.WearAnalyticsDTO
import javax.inject.Inject

class SendWearAnalyticDataMessageUseCase @Inject constructor(
    private val sendDataMessageUseCase: SendDataMessageUseCase
) {
    data class Params(
        val data: WearAnalyticsDTO
    )

    operator fun invoke(params: Params) {
        /**
         * No listeners are passed, so a failure only gets the default error log.
         */
        sendDataMessageUseCase(
            SendDataMessageUseCase.Params(
                path = "/hole19/requests/analytics",
                data = params.data
            )
        )
    }
}
