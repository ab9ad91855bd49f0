/*
 * Dagger factory for UserFriendsPaginationManager, which needs only a social repository. The
 * static create wraps a provider, get reads it and calls newInstance, and newInstance calls the
 * constructor, so each get constructs a new manager.
 */
package com.dramebex.hole19.ui.social.common.pagination;

import com.dramebex.hole19.data.repository.SocialRepository;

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
public final class UserFriendsPaginationManager_Factory implements Factory<UserFriendsPaginationManager> {
  public final Provider<SocialRepository> socialRepositoryProvider;

  public UserFriendsPaginationManager_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public UserFriendsPaginationManager get() {
    // The provider is read here on each call rather than when the factory is built.
    return newInstance(socialRepositoryProvider.get());
  }

  public static UserFriendsPaginationManager_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new UserFriendsPaginationManager_Factory(socialRepositoryProvider);
  }

  public static UserFriendsPaginationManager newInstance(SocialRepository socialRepository) {
    return new UserFriendsPaginationManager(socialRepository);
  }
}
