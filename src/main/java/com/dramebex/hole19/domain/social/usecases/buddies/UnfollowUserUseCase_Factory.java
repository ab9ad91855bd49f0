/*
 * Creates UnfollowUserUseCase objects from the user account repository and the social repository.
 * On each call, get reads both providers and hands the values, account repository first, to
 * newInstance, which calls the constructor. FollowUserDelegate's constructor takes this use case
 * as its third argument, so it is one of the pieces that delegate is assembled from.
 */
package com.dramebex.hole19.domain.social.usecases.buddies;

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
public final class UnfollowUserUseCase_Factory implements Factory<UnfollowUserUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public UnfollowUserUseCase_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public UnfollowUserUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), socialRepositoryProvider.get());
  }

  public static UnfollowUserUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new UnfollowUserUseCase_Factory(userAccountRepositoryProvider, socialRepositoryProvider);
  }

  /**
   * The order here, account repository then social repository, is the reverse of
   * SearchUserUseCase's. The distinct parameter types make a swapped call fail to compile.
   */
  public static UnfollowUserUseCase newInstance(UserAccountRepository userAccountRepository,
      SocialRepository socialRepository) {
    return new UnfollowUserUseCase(userAccountRepository, socialRepository);
  }
}
