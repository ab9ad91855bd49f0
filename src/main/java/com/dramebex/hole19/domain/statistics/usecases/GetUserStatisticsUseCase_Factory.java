/*
 * Builds a GetUserStatisticsUseCase whose only dependency is a GetLocalUserProfileUseCase, taken
 * from a provider kept in the one field. The Singleton scope metadata is descriptive only, because
 * get() always calls newInstance and returns a fresh object.
 */
package com.dramebex.hole19.domain.statistics.usecases;

import com.dramebex.hole19.domain.user.usecases.GetLocalUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserStatisticsUseCase_Factory implements Factory<GetUserStatisticsUseCase> {
  public final Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider;

  public GetUserStatisticsUseCase_Factory(
      Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider) {
    this.getLocalUserProfileUseCaseProvider = getLocalUserProfileUseCaseProvider;
  }

  @Override
  public GetUserStatisticsUseCase get() {
    // If this provider is backed by GetLocalUserProfileUseCase_Factory, this one call also
    // resolves that factory's four providers, since that factory has empty scope metadata.
    return newInstance(getLocalUserProfileUseCaseProvider.get());
  }

  public static GetUserStatisticsUseCase_Factory create(
      Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider) {
    return new GetUserStatisticsUseCase_Factory(getLocalUserProfileUseCaseProvider);
  }

  // Takes an already built profile use case, with no provider lookups.
  public static GetUserStatisticsUseCase newInstance(
      GetLocalUserProfileUseCase getLocalUserProfileUseCase) {
    return new GetUserStatisticsUseCase(getLocalUserProfileUseCase);
  }
}
