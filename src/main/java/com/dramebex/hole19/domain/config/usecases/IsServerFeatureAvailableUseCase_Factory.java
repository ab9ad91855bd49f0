/*
 * Builds IsServerFeatureAvailableUseCase instances around a TweaksStore. create() or the
 * constructor keeps a provider for the store. Each get() resolves that provider and hands the
 * store to newInstance, which constructs a new use case every time.
 */
package com.dramebex.hole19.domain.config.usecases;

import com.dramebex.hole19.personalization.TweaksStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsServerFeatureAvailableUseCase_Factory implements Factory<IsServerFeatureAvailableUseCase> {
  // This is resolved only inside get(), so the new use case receives whatever the provider returns
  // at call time.
  public final Provider<TweaksStore> tweaksStoreProvider;

  public IsServerFeatureAvailableUseCase_Factory(Provider<TweaksStore> tweaksStoreProvider) {
    this.tweaksStoreProvider = tweaksStoreProvider;
  }

  @Override
  public IsServerFeatureAvailableUseCase get() {
    return newInstance(tweaksStoreProvider.get());
  }

  // This does the same as calling the constructor. No null check is made on the provider, so a
  // null provider fails only when get() runs.
  public static IsServerFeatureAvailableUseCase_Factory create(
      Provider<TweaksStore> tweaksStoreProvider) {
    return new IsServerFeatureAvailableUseCase_Factory(tweaksStoreProvider);
  }

  public static IsServerFeatureAvailableUseCase newInstance(TweaksStore tweaksStore) {
    return new IsServerFeatureAvailableUseCase(tweaksStore);
  }
}
