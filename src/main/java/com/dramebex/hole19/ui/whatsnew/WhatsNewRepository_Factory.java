/*
 * Builds WhatsNewRepository by fetching an IsServerFeatureAvailableUseCase from the held provider
 * on each get() and passing it to the constructor. With no scope recorded, each request yields a
 * fresh repository. The static create and newInstance methods either wrap a provider or build from
 * a ready use case.
 */
package com.dramebex.hole19.ui.whatsnew;

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so the component does not keep a single
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WhatsNewRepository_Factory implements Factory<WhatsNewRepository> {
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public WhatsNewRepository_Factory(
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    // Stored as a provider rather than a use case, so the use case is resolved only when get()
    // runs.
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public WhatsNewRepository get() {
    // The use case is fetched anew for every repository built.
    return newInstance(isServerFeatureAvailableUseCaseProvider.get());
  }

  public static WhatsNewRepository_Factory create(
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new WhatsNewRepository_Factory(isServerFeatureAvailableUseCaseProvider);
  }

  public static WhatsNewRepository newInstance(
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new WhatsNewRepository(isServerFeatureAvailableUseCase);
  }
}
