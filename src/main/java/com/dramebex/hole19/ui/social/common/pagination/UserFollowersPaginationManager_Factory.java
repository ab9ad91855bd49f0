/*
 * Dagger factory that builds a UserFollowersPaginationManager from a user account repository and a
 * social repository. The static create wraps two providers into a factory. Its get asks each
 * Provider for an instance and passes both to newInstance, which calls the constructor directly,
 * so every call to get constructs a new manager.
 */
package com.dramebex.hole19.ui.social.common.pagination;

import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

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
public final class UserFollowersPaginationManager_Factory implements Factory<UserFollowersPaginationManager> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public UserFollowersPaginationManager_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public UserFollowersPaginationManager get() {
    // Providers are read on every call rather than when the factory is built, so the repositories
    // are fetched only when get runs.
    return newInstance(userAccountRepositoryProvider.get(), socialRepositoryProvider.get());
  }

  public static UserFollowersPaginationManager_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new UserFollowersPaginationManager_Factory(userAccountRepositoryProvider, socialRepositoryProvider);
  }

  public static UserFollowersPaginationManager newInstance(
      UserAccountRepository userAccountRepository, SocialRepository socialRepository) {
    return new UserFollowersPaginationManager(userAccountRepository, socialRepository);
  }
}
