/*
 * Provides the CachedUserProtoStoreManager, built from the application context and the general
 * preferences. Because the provider is marked Singleton in the singleton component, every consumer
 * shares one instance and any state it holds.
 */
package com.dramebex.hole19.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.protostore.CachedUserProtoStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
object ProtoStoreModule {
    @Provides
    @Singleton
    fun provideCachedUserProtoStoreManager(
        @ApplicationContext context: Context,
        appGeneralPreferences: AppGeneralPreferences
    ): CachedUserProtoStoreManager {
        return CachedUserProtoStoreManager(
            context,
            appGeneralPreferences,
        )
    }
}
