/*
 * Sends a WearAnalyticsDTO through SendDataMessageUseCase on the FromWatch.Analytics path. It
 * keeps that use case's default error-logging failure listener and sets no success listener.
 */
package hole19.wcp.usecases

import hole19.wcp.api.WcpPath
import hole19.wcp.api.dtos.WearAnalyticsDTO

import javax.inject.Inject

class SendWearAnalyticDataMessageUseCase @Inject constructor(
    private val sendDataMessageUseCase: SendDataMessageUseCase
) {
    operator fun invoke(params: Params) {
        return sendDataMessageUseCase(
            SendDataMessageUseCase.Params(
                path = WcpPath.FromWatch.Analytics,
                data = params.data
            )
        )
    }

    /**
     * Only the payload comes from the caller.
     */
    data class Params(
        val data: WearAnalyticsDTO
    )
}
