/*
 * Hilt singleton-component module that binds PlaysLikeProvider to a PlaysLikeMemoryProvider built
 * from the injected ElevationMapProvider, so every injection point shares one instance.
 */
package hole19.shared.features.playslike.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.shared.features.playslike.data.ElevationMapProvider
import hole19.shared.features.playslike.data.PlaysLikeMemoryProvider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PlaysLikeModule {

    @Provides
    @Singleton
    fun providePlaysLikeMemoryProvider(elevationMapProvider: ElevationMapProvider): PlaysLikeProvider {
        return PlaysLikeMemoryProvider(elevationMapProvider)
    }
}
