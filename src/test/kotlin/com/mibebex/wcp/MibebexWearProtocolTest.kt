/*
 * Round-trips an analytics DTO through the wear protocol without a watch. WearDataClient encodes
 * the DTO, and WearMessageData turns it into a DataMap and back as a received message.
 * WearDataDecoder must then return a Success holding an equal DTO.
 */
package com.mibebex.wcp

import com.google.android.gms.wearable.Wearable
import com.mibebex.wcp.api.WearMessageData
import com.mibebex.wcp.api.clients.WearDataClient
import com.mibebex.wcp.api.decoders.DecoderResult
import com.mibebex.wcp.api.decoders.WearDataDecoder
import com.mibebex.wcp.api.dtos.WearAnalyticEventDTO
import com.mibebex.wcp.api.dtos.WearAnalyticsDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MibebexWearProtocolTest {

    @Test
    fun anAnalyticsEventFromTheWatchDecodesToTheSameEvent() {
        val client = WearDataClient(Wearable.getDataClient(RuntimeEnvironment.getApplication()))
        val event = WearAnalyticsDTO(WearAnalyticEventDTO.FLYOVER_OPENED)

        val received = WearMessageData.instanceOf(WearMessageData.toDataMap(client.encode(event)))
        // The target class is passed explicitly next to the type argument. The assertion compares
        // Success wrappers, so it relies on the DTO's equality.
        val result = WearDataDecoder().decode<WearAnalyticsDTO>(received, WearAnalyticsDTO::class.java)

        assertEquals(DecoderResult.Success(event), result)
    }
}
