/*
 * Builds FetchGpsAccuracyUseCase from a round user location provider and QA preferences. Both
 * providers are stored at construction. get() resolves them and hands the values to newInstance,
 * which calls the use case constructor with the location dependency first.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() returns a new FetchGpsAccuracyUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchGpsAccuracyUseCase_Factory implements Factory<FetchGpsAccuracyUseCase> {
  /**
   * The name lacks a Provider suffix, but the field still wraps RoundUserLocationProvider. Its
   * get() must be called to obtain the location provider itself.
   */
  public final Provider<RoundUserLocationProvider> roundUserLocationProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public FetchGpsAccuracyUseCase_Factory(
      Provider<RoundUserLocationProvider> roundUserLocationProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.roundUserLocationProvider = roundUserLocationProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public FetchGpsAccuracyUseCase get() {
    return newInstance(roundUserLocationProvider.get(), qaPreferencesProvider.get());
  }

  public static FetchGpsAccuracyUseCase_Factory create(
      Provider<RoundUserLocationProvider> roundUserLocationProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new FetchGpsAccuracyUseCase_Factory(roundUserLocationProvider, qaPreferencesProvider);
  }

  public static FetchGpsAccuracyUseCase newInstance(
      RoundUserLocationProvider roundUserLocationProvider, QAPreferences qaPreferences) {
    return new FetchGpsAccuracyUseCase(roundUserLocationProvider, qaPreferences);
  }
}
