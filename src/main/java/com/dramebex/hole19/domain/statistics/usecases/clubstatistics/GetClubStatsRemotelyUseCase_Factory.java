/*
 * Supplies GetClubStatsRemotelyUseCase objects, each built around a UserAPIV2 that the stored
 * provider returns when get() runs; nothing is cached, so each call yields a new use case.
 */
package com.dramebex.hole19.domain.statistics.usecases.clubstatistics;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClubStatsRemotelyUseCase_Factory implements Factory<GetClubStatsRemotelyUseCase> {
  public final Provider<UserAPIV2> apiProvider;

  public GetClubStatsRemotelyUseCase_Factory(Provider<UserAPIV2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetClubStatsRemotelyUseCase get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider is stored as is and is not resolved until
   * get().
   */
  public static GetClubStatsRemotelyUseCase_Factory create(Provider<UserAPIV2> apiProvider) {
    return new GetClubStatsRemotelyUseCase_Factory(apiProvider);
  }

  public static GetClubStatsRemotelyUseCase newInstance(UserAPIV2 api) {
    return new GetClubStatsRemotelyUseCase(api);
  }
}
