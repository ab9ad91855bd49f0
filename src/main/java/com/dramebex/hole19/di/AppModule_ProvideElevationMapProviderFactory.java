/*
 * Supplies the ElevationMapProvider binding: get() fetches a PhonePlaysLikeRepository from its
 * provider and hands it to the AppModule method, which builds the result.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.data.ElevationMapProvider;

/**
 * The Singleton scope is only recorded here as metadata; this class keeps no instance, so each
 * get() call reaches the module again unless the caller caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideElevationMapProviderFactory implements Factory<ElevationMapProvider> {
  public final AppModule module;

  public final Provider<PhonePlaysLikeRepository> repositoryProvider;

  public AppModule_ProvideElevationMapProviderFactory(AppModule module,
      Provider<PhonePlaysLikeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElevationMapProvider get() {
    // The repository is fetched on every get() call, not held from construction.
    return provideElevationMapProvider(module, repositoryProvider.get());
  }

  public static AppModule_ProvideElevationMapProviderFactory create(AppModule module,
      Provider<PhonePlaysLikeRepository> repositoryProvider) {
    return new AppModule_ProvideElevationMapProviderFactory(module, repositoryProvider);
  }

  public static ElevationMapProvider provideElevationMapProvider(AppModule instance,
      PhonePlaysLikeRepository repository) {
    return instance.provideElevationMapProvider(repository);
  }
}
