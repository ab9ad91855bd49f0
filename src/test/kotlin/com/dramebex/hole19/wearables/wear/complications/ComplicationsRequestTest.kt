/*
 * Drives the complications listener end to end under Robolectric. A signed-in backend account is
 * copied into the local Realm user table, and a paired fake watch sends the complications request
 * path to the service. The test then waits for the single reply, whose payload is a serialized
 * DataMap. That payload must hold the stored handicap as text and, with no rounds stored, the use
 * case's invalid days-since-golf marker.
 */
package com.dramebex.hole19.wearables.wear.complications

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.ui.rounds.settleUntil
import com.google.android.gms.wearable.DataMap
import hole19.wcp.api.WcpPath
import hole19.wear.Watch
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A watch face's complications request is answered with the user's handicap and the days since their last round. */
@RunWith(AppTestRunner::class)
class ComplicationsRequestTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theWatchGetsTheHandicapAndNoLastRound() {
        val account = backend.signIn()
        runBlocking {
            UserDataSource(RealmWrapper(RealmConfiguration.Builder().schemaVersion(186).build())).upsert(UserAccountRealm().apply {
                // The stored handicap is -2.4 but the reply must carry "+2.4", so the sign is
                // flipped and made explicit when the value is sent.
                serverId = account.id; publicId = account.publicId; firstName = "Ana"; lastName = "Silva"; handicap = -2.4f
            })
        }
        Watch.pair("hole19_wear_app")
        val service = Robolectric.buildService(ComplicationsRequestListenerService::class.java).create().get()

        Watch.sendMessage(service, WcpPath.FromWatch.ComplicationsRequest.path)
        // The reply is sent asynchronously, so the looper is settled until a message reaches the
        // watch. The single() call below also fails if more than one reply was sent.
        settleUntil { Watch.messages.isNotEmpty() }

        val answer = Watch.messages.single()
        assertEquals(WcpPath.FromHandheld.ComplicationsResponse.path, answer.path)
        val data = DataMap.fromByteArray(answer.data)
        assertEquals("+2.4", data.getString("handicap"))
        assertEquals(ProvideComplicationUserDataUseCase.INVALID_DAYS_SINCE_LAST_GOLF, data.getInt("days_since_golf"))
    }
}
