/*
 * Exposes the goal list from the app config DataStore as a Flow and replaces it on save; both
 * paths share the one store reached through the application context's extension property.
 */
package com.dramebex.hole19.data.protostore

import android.content.Context
import androidx.datastore.core.DataStore
import com.dramebex.hole19.data.models.AppConfigProto
import com.dramebex.hole19.data.models.ChallengeGoalProto
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.logging.Log
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AppConfigProtoStoreManager @Inject constructor(@ApplicationContext context: Context) {

    private val dataStore = context.appConfigPreferencesStore

    val challengeGoals: Flow<List<ChallengeGoalProto>>
        get() = dataStore.data
            .map { preference ->
                preference.goalsList
            }.catch { exception ->
                // A read failure falls back to the default goals; anything else is rethrown.
                if (exception is IOException) {
                    Log.e("Error reading sort order preferences.", exception)
                    // Emitting keeps the Flow alive, so collectors get the default (empty) goal
                    // list instead of an error.
                    emit(AppConfigProto.getDefaultInstance().goalsList)
                } else {
                    throw exception
                }
            }

    suspend fun save(proto: AppConfigProto) {
        // Clearing the builder drops every stored field, so only the given goals survive;
        // updateData applies this as one atomic read-modify-write.
        dataStore.updateData { it.toBuilder().clear().addAllGoals(proto.goalsList).build() }
    }
}
