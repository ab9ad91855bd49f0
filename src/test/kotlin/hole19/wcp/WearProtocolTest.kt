/*
 * Round-trips watch messages under Robolectric. The client encodes a DTO, the helper converts it
 * to a DataMap and back as the data layer would, and the decoder returns a DecoderResult that the
 * test compares.
 */
package hole19.wcp

import com.google.android.gms.wearable.Wearable
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.decoders.DecoderResult
import hole19.wcp.api.decoders.WearDataDecoder
import hole19.wcp.api.dtos.WearRoundDTO
import hole19.wcp.api.exceptions.RequiresUpdateException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class WearProtocolTest {

    /**
     * The client wraps the platform data client of the Robolectric application, and these tests
     * use only its encode step.
     */
    private val client = WearDataClient(Wearable.getDataClient(RuntimeEnvironment.getApplication()))

    /** What the watch receives: the message goes through a DataMap, as on the data layer. */
    private fun sent(data: WearMessageData) = WearMessageData.instanceOf(WearMessageData.toDataMap(data))

    @Test
    fun aRoundSentToTheWatchDecodesToTheSameRound() {
        val round = WearRoundDTO(
            localRoundId = 7L,
            playerName = "Ana",
            distanceUnit = DistanceUnit.IMPERIAL,
            inputMode = InputMode.ADVANCED_INPUT,
            currentHoleSequence = 3,
            showRoundScore = true,
            roundGameMode = RoundGameMode.MATCHPLAY_SINGLES,
        )

        // assertEquals compares with equals, so the decoded round must match the original in every
        // field the DTO's equals covers after the DataMap trip.
        val result = WearDataDecoder().decode<WearRoundDTO>(sent(client.encode(round)), WearRoundDTO::class.java)

        assertEquals(DecoderResult.Success(round), result)
    }

    @Test
    fun aMessageNeedingANewerProtocolIsRejected() {
        // encode(null) builds a message that carries no round. The minimum protocol version key is
        // then set to a value the decoder must answer with an Error wrapping
        // RequiresUpdateException.
        val message = client.encode(null).apply { put("min_wcp_version", 31) }

        val result = WearDataDecoder().decode<WearRoundDTO>(sent(message), WearRoundDTO::class.java)

        assertTrue((result as DecoderResult.Error).exception is RequiresUpdateException)
    }
}
