/*
 * Fetches app configuration from the server through ConfigAPI and stores it locally: challenge
 * goals go into a proto store and social round polling settings into general preferences.
 * Challenge goals are read from the local store first, and the server is contacted only when that
 * store is empty.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.models.AppConfigProto
import com.dramebex.hole19.data.models.ChallengeGoalProto
import com.dramebex.hole19.data.network.apis.ConfigAPI
import com.dramebex.hole19.data.network.models.response.config.ConfigResponse
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.protostore.AppConfigProtoStoreManager
import com.dramebex.hole19.domain.challenges.models.ChallengeGoal
import com.dramebex.hole19.domain.challenges.models.toDomainModel
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class AppConfigRepository @Inject constructor(
    private val configAPI: ConfigAPI,
    private val appConfigProtoStoreManager: AppConfigProtoStoreManager,
    private val appGeneralPreferences: AppGeneralPreferences
) {

    // Private

    private suspend fun getLocalChallengeGoals(): List<ChallengeGoal> {
        // first() takes one snapshot of the stored goals rather than observing later changes, then
        // converts each proto to the domain model.
        return appConfigProtoStoreManager.challengeGoals.first().map { it.toDomainModel() }
    }

    private suspend fun saveChallengeGoals(response: ConfigResponse.ChallengeGoalsResponse) {
        // Builds a new proto holding only the goals from this response, with every other
        // AppConfigProto field left unset.
        val appConfigProto =
            AppConfigProto.newBuilder()
                .addAllGoals(
                    response.goals.map { challengeGoalDTO ->
                        ChallengeGoalProto.newBuilder()
                            .setSlug(challengeGoalDTO.slug)
                            .setTitle(challengeGoalDTO.title)
                            .setDescription(challengeGoalDTO.description)
                            .build()
                    }
                )
                .build()

        appConfigProtoStoreManager.save(appConfigProto)
    }

    private suspend fun saveSocialRoundSettings(response: ConfigResponse.SocialRoundSettingsResponse) {
        appGeneralPreferences.saveSocialRoundSettings(
            invitePollingFrequency = response.invitePollingFrequencySeconds,
            roundSyncFrequency = response.roundSyncFrequencySeconds,
            groupPollingFrequency = response.groupPollingFrequencySeconds
        )
    }

    // Public methods

    suspend fun fetch() {
        // If getConfig throws, nothing is saved; if saving goals succeeds but saving settings
        // fails, the new goals stay stored.
        val response = configAPI.getConfig()
        saveChallengeGoals(response.challenges)
        saveSocialRoundSettings(response.socialRoundSettings)
    }

    suspend fun getChallengeGoals(): List<ChallengeGoal> {
        val localChallengeGoals = getLocalChallengeGoals()
        // With two goals stored, they are returned and no network call is made.
        if (localChallengeGoals.isNotEmpty()) return localChallengeGoals

        // Nothing stored yet: refresh the config from the server and read again
        fetch()
        // If the server also sends no goals, this returns an empty list and there is no further
        // retry.
        return getLocalChallengeGoals()
    }
}
