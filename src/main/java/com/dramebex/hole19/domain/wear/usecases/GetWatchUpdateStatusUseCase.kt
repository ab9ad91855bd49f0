/*
 * Maps a watch message carrying a Boolean flag to a WatchAppStatus: true gives NEEDS_UPDATE and
 * false gives UPDATED. A decode error is logged and becomes NO_DEVICE.
 */
package com.dramebex.hole19.domain.wear.usecases

import com.dramebex.hole19.domain.wear.models.WatchAppStatus
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.decoders.DecoderResult
import hole19.wcp.api.decoders.WearDataDecoder
import javax.inject.Inject

class GetWatchUpdateStatusUseCase @Inject constructor(
    private val wearDataDecoder: WearDataDecoder
) {
    operator fun invoke(data: WearMessageData?): WatchAppStatus {
        return when (val wearResult = wearDataDecoder.decode<Boolean>(data, Boolean::class.java)) {
            is DecoderResult.Success -> {
                if (wearResult.data) {
                    WatchAppStatus.NEEDS_UPDATE
                } else {
                    WatchAppStatus.UPDATED
                }
            }
            is DecoderResult.Error -> {
                Log.e("Error decoding is mismatch version data ${Boolean::class.java.simpleName}", wearResult.exception)
                // A decoding failure is reported as NO_DEVICE instead of guessing an update state,
                // so callers see no usable watch.
                WatchAppStatus.NO_DEVICE
            }
        }
    }
}
