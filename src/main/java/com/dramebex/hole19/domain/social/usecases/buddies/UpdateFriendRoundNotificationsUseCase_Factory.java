/*
 * Supplies UpdateFriendRoundNotificationsUseCase objects: get() pulls a UserAPIV3 from the stored
 * provider and hands it to newInstance, which calls the use case constructor. The scope metadata
 * is empty and nothing here caches, so each get() builds a fresh use case.
 */
package com.dramebex.hole19.domain.social.usecases.buddies;

import com.dramebex.hole19.data.network.apis.UserAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFriendRoundNotificationsUseCase_Factory implements Factory<UpdateFriendRoundNotificationsUseCase> {
  /**
   * Queried once on every get(); it is stored without a check, so a null provider fails only when
   * get() runs.
   */
  public final Provider<UserAPIV3> userAPIProvider;

  public UpdateFriendRoundNotificationsUseCase_Factory(Provider<UserAPIV3> userAPIProvider) {
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public UpdateFriendRoundNotificationsUseCase get() {
    return newInstance(userAPIProvider.get());
  }

  public static UpdateFriendRoundNotificationsUseCase_Factory create(
      Provider<UserAPIV3> userAPIProvider) {
    return new UpdateFriendRoundNotificationsUseCase_Factory(userAPIProvider);
  }

  public static UpdateFriendRoundNotificationsUseCase newInstance(UserAPIV3 userAPI) {
    return new UpdateFriendRoundNotificationsUseCase(userAPI);
  }
}
