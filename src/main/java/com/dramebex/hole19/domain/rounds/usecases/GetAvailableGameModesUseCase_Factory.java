/*
 * Builds GetAvailableGameModesUseCase objects for Dagger from a single provider of the server
 * feature availability use case. The provider is stored once, and get() resolves it and passes it
 * through newInstance to the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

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
public final class GetAvailableGameModesUseCase_Factory implements Factory<GetAvailableGameModesUseCase> {
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public GetAvailableGameModesUseCase_Factory(
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public GetAvailableGameModesUseCase get() {
    // Resolves the feature availability provider once per call and wraps the result in a new use
    // case.
    return newInstance(isServerFeatureAvailableUseCaseProvider.get());
  }

  public static GetAvailableGameModesUseCase_Factory create(
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new GetAvailableGameModesUseCase_Factory(isServerFeatureAvailableUseCaseProvider);
  }

  // Builds the use case from an already resolved feature availability use case, with no provider
  // involved.
  public static GetAvailableGameModesUseCase newInstance(
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new GetAvailableGameModesUseCase(isServerFeatureAvailableUseCase);
  }
}
