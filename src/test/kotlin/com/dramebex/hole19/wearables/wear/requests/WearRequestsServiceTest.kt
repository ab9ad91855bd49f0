/*
 * Checks two watch requests handled by WearRequestsService, each sent as a data item encoded with
 * the same WearDataClient protocol the watch uses. A session request with an empty payload must
 * produce a UserSessionStartV2 data item whose JSON names the signed-in account. A device-info
 * message must end up on the fake backend as a wear companion device owned by that account. Both
 * steps poll with settleUntil because the service answers asynchronously.
 */
package com.dramebex.hole19.wearables.wear.requests

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.rounds.settleUntil
import com.google.gson.JsonParser
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.dtos.WearDeviceInfoDTO
import hole19.wear.Watch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The watch's requests reach WearRequestsService through the data layer, and its answers reach the watch and the server. */
@RunWith(AppTestRunner::class)
class WearRequestsServiceTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Passes the lambda as settleUntil's done parameter, so each wait reads as a single condition.
     */
    private fun waitFor(condition: () -> Boolean) = settleUntil(done = condition)

    @Test
    fun theWatchGetsTheUserSessionAndItsDeviceIsRegistered() {
        val account = backend.signIn()
        Watch.pair("hole19_wear_app")
        val protocol = WearDataClient(Watch.dataClient(RuntimeEnvironment.getApplication()))
        val service = Robolectric.buildService(WearRequestsService::class.java).create().get()

        // The session request carries no DTO, so null is encoded and wrapped into a DataMap like
        // any other message.
        Watch.sendData(service, WcpPath.FromWatch.RequestUserSession.path, WearMessageData.toDataMap(protocol.encode(null)))
        val sessionPath = WcpPath.FromHandheld.UserSessionStartV2.path
        waitFor { sessionPath in Watch.dataItems }
        // The session data item keeps its JSON under the "data" key. It is parsed as raw JSON
        // here, so the field names themselves are checked.
        val session = JsonParser.parseString(Watch.dataItems.getValue(sessionPath).dataMap.getString("data")).asJsonObject
        assertEquals(account.publicId, session["userPublicId"].asString)
        assertEquals(account.id, session["userId"].asLong)

        val device = WearDeviceInfoDTO("3.2.0", "Watch 6", "Acme", "14", "acme/watch6")
        Watch.sendData(service, WcpPath.FromWatch.DeviceInfo.path, WearMessageData.toDataMap(protocol.encode(device)))
        waitFor { backend.store.devices.any { it["kind"].asString == "wear_companion" } }
        val registered = backend.store.devices.single { it["kind"].asString == "wear_companion" }
        // The registered name is the DTO's third and second strings joined by a space, here "Acme
        // Watch 6".
        assertEquals("Acme Watch 6", registered["device_name"].asString)
        assertEquals(account.id, registered["user_id"].asLong)
    }
}
