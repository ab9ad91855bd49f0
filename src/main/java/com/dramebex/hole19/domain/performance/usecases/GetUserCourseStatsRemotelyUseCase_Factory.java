/*
 * Provides GetUserCourseStatsRemotelyUseCase to Dagger from a single UserAPIV2 provider. create
 * wraps the provider, get resolves the API and passes it to newInstance, and newInstance calls the
 * use case constructor.
 */
package com.dramebex.hole19.domain.performance.usecases;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserCourseStatsRemotelyUseCase_Factory implements Factory<GetUserCourseStatsRemotelyUseCase> {
  // Fixed after construction.
  public final Provider<UserAPIV2> userAPIV2Provider;

  public GetUserCourseStatsRemotelyUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public GetUserCourseStatsRemotelyUseCase get() {
    // Yields a fresh use case around the API instance the provider returns at call time; the
    // factory caches nothing.
    return newInstance(userAPIV2Provider.get());
  }

  public static GetUserCourseStatsRemotelyUseCase_Factory create(
      Provider<UserAPIV2> userAPIV2Provider) {
    return new GetUserCourseStatsRemotelyUseCase_Factory(userAPIV2Provider);
  }

  public static GetUserCourseStatsRemotelyUseCase newInstance(UserAPIV2 userAPIV2) {
    return new GetUserCourseStatsRemotelyUseCase(userAPIV2);
  }
}
