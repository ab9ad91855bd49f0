/*
 * Supplies GetUserCourseStatsRemotelyUseCase instances backed by a UserAPIV2. get() resolves the
 * API from the stored provider and passes it to newInstance, which calls the use case's
 * constructor. create wraps a provider in a new factory, and newInstance lets callers holding a
 * UserAPIV2 build the use case directly. No instance is kept, so each get() returns a new one.
 */
package com.dramebex.hole19.uilegacy.courses.preview.stats;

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
    "rawtypes"
})
public final class GetUserCourseStatsRemotelyUseCase_Factory implements Factory<GetUserCourseStatsRemotelyUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public GetUserCourseStatsRemotelyUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public GetUserCourseStatsRemotelyUseCase get() {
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
