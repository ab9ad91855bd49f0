/*
 * Supplies UpdateUserChangesRemotelyUseCase to Dagger. The factory holds a Provider of UserAPIV2,
 * and get() asks it for an API object and hands that to the constructor through newInstance, so
 * the use case is built only when get() runs.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserChangesRemotelyUseCase_Factory implements Factory<UpdateUserChangesRemotelyUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public UpdateUserChangesRemotelyUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public UpdateUserChangesRemotelyUseCase get() {
    return newInstance(userAPIV2Provider.get());
  }

  public static UpdateUserChangesRemotelyUseCase_Factory create(
      Provider<UserAPIV2> userAPIV2Provider) {
    return new UpdateUserChangesRemotelyUseCase_Factory(userAPIV2Provider);
  }

  /**
   * Builds the use case directly from an API object, with no provider involved.
   */
  public static UpdateUserChangesRemotelyUseCase newInstance(UserAPIV2 userAPIV2) {
    return new UpdateUserChangesRemotelyUseCase(userAPIV2);
  }
}
