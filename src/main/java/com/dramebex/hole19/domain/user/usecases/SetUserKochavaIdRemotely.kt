/*
 * Sends the tracker's device ID to the user API until one upload succeeds. A stored flag skips
 * later calls, and a failed upload leaves the flag false so the next call retries.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.kochava.tracker.Tracker
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SetUserKochavaIdRemotely @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val userGeneralPreferences: UserGeneralPreferences
) {

    suspend operator fun invoke() {

        // Once the flag is true, neither the tracker nor the API is touched.
        if (userGeneralPreferences.hasSyncedKochavaId()) {
            return
        }

        val deviceId = Tracker.getInstance().deviceId
        Log.d("Synced kochava device ID")

        userGeneralPreferences.setHasSyncedKochavaId(
            try {
                userAPIV2.updateKochavaId(deviceId)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                false
            }
        )
    }

}
