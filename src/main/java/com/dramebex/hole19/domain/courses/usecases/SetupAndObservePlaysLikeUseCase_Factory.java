/*
 * Builds SetupAndObservePlaysLikeUseCase instances for Dagger from four dependencies: an elevation
 * map provider, a plays-like engine, a phone plays-like repository and a user account repository.
 * create() wraps the four providers without resolving them. Each get() then resolves all four in
 * constructor order and hands the results to newInstance, which calls the use case constructor.
 * Every get() call yields a new use case object; whether its dependencies are shared depends on
 * how each provider is scoped.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.data.ElevationMapProvider;
import hole19.shared.features.playslike.engine.PlaysLikeEngine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupAndObservePlaysLikeUseCase_Factory implements Factory<SetupAndObservePlaysLikeUseCase> {
  /**
   * The constructor stores providers as given, so nothing is fetched until get() runs, and a null
   * provider only fails at that point.
   */
  public final Provider<ElevationMapProvider> elevationMapProvider;

  public final Provider<PlaysLikeEngine> playsLikeEngineProvider;

  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public SetupAndObservePlaysLikeUseCase_Factory(
      Provider<ElevationMapProvider> elevationMapProvider,
      Provider<PlaysLikeEngine> playsLikeEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.elevationMapProvider = elevationMapProvider;
    this.playsLikeEngineProvider = playsLikeEngineProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public SetupAndObservePlaysLikeUseCase get() {
    // Java evaluates arguments left to right, so the elevation map provider is resolved first and
    // the user account repository last.
    return newInstance(elevationMapProvider.get(), playsLikeEngineProvider.get(), playsLikeRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static SetupAndObservePlaysLikeUseCase_Factory create(
      Provider<ElevationMapProvider> elevationMapProvider,
      Provider<PlaysLikeEngine> playsLikeEngineProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new SetupAndObservePlaysLikeUseCase_Factory(elevationMapProvider, playsLikeEngineProvider, playsLikeRepositoryProvider, userAccountRepositoryProvider);
  }

  /**
   * Constructs the use case directly from ready instances and skips the providers, so callers such
   * as tests can supply their own dependencies.
   */
  public static SetupAndObservePlaysLikeUseCase newInstance(ElevationMapProvider elevationMapProvider,
      PlaysLikeEngine playsLikeEngine, PhonePlaysLikeRepository playsLikeRepository,
      UserAccountRepository userAccountRepository) {
    return new SetupAndObservePlaysLikeUseCase(elevationMapProvider, playsLikeEngine, playsLikeRepository, userAccountRepository);
  }
}
