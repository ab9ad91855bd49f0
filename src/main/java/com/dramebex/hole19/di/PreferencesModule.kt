/*
 * Binds the RoundPreferences interface to a PhoneRoundPreferences built from the application
 * context and the server feature use case. The provider has no scope annotation, so every
 * injection of RoundPreferences creates a new instance.
 */
package com.dramebex.hole19.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hole19.shared.data.preferences.RoundPreferences

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {
    @Provides
    fun provideRoundPreferences(
        @ApplicationContext context: Context,
        isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
    ): RoundPreferences = PhoneRoundPreferences(
        context,
        isServerFeatureAvailableUseCase
    )
}
