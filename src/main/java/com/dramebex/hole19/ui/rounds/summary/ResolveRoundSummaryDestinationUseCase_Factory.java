/*
 * Builds ResolveRoundSummaryDestinationUseCase objects for Dagger from a provider of
 * IsServerFeatureAvailableUseCase. get() takes a dependency from the provider and passes it to
 * newInstance, which calls the constructor, so each call yields a new use case. create() wraps a
 * provider in a factory.
 */
package com.dramebex.hole19.ui.rounds.summary;

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ResolveRoundSummaryDestinationUseCase_Factory implements Factory<ResolveRoundSummaryDestinationUseCase> {
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public ResolveRoundSummaryDestinationUseCase_Factory(
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public ResolveRoundSummaryDestinationUseCase get() {
    // There is no caching here: whether the dependency is shared or fresh depends on what the
    // supplied provider returns.
    return newInstance(isServerFeatureAvailableUseCaseProvider.get());
  }

  public static ResolveRoundSummaryDestinationUseCase_Factory create(
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new ResolveRoundSummaryDestinationUseCase_Factory(isServerFeatureAvailableUseCaseProvider);
  }

  public static ResolveRoundSummaryDestinationUseCase newInstance(
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new ResolveRoundSummaryDestinationUseCase(isServerFeatureAvailableUseCase);
  }
}
