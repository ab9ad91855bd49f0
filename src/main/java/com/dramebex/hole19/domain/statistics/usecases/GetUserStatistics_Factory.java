/*
 * Supplies GetUserStatistics objects, each built from a GetLocalUserProfileUseCase that is taken
 * from a provider on every get() and passed straight to the constructor through newInstance.
 */
package com.dramebex.hole19.domain.statistics.usecases;

import com.dramebex.hole19.domain.user.usecases.GetLocalUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded here only as metadata; get() still creates a new
 * GetUserStatistics on every call, so a single shared instance depends on the component that holds
 * this factory caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetUserStatistics_Factory implements Factory<GetUserStatistics> {
  public final Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider;

  public GetUserStatistics_Factory(
      Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider) {
    this.getLocalUserProfileUseCaseProvider = getLocalUserProfileUseCaseProvider;
  }

  @Override
  public GetUserStatistics get() {
    return newInstance(getLocalUserProfileUseCaseProvider.get());
  }

  public static GetUserStatistics_Factory create(
      Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider) {
    return new GetUserStatistics_Factory(getLocalUserProfileUseCaseProvider);
  }

  public static GetUserStatistics newInstance(GetLocalUserProfileUseCase getLocalUserProfileUseCase) {
    return new GetUserStatistics(getLocalUserProfileUseCase);
  }
}
