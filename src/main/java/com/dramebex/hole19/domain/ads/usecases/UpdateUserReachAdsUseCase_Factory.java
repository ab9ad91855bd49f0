/*
 * Wraps a single provider of the user account repository and builds UpdateUserReachAdsUseCase from
 * it. get resolves the provider and defers to newInstance, while create mirrors the constructor.
 */
package com.dramebex.hole19.domain.ads.usecases;

import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserReachAdsUseCase_Factory implements Factory<UpdateUserReachAdsUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public UpdateUserReachAdsUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public UpdateUserReachAdsUseCase get() {
    // The repository is fetched on every call, so each new use case receives whatever instance the
    // provider yields at that moment.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static UpdateUserReachAdsUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UpdateUserReachAdsUseCase_Factory(userAccountRepositoryProvider);
  }

  public static UpdateUserReachAdsUseCase newInstance(UserAccountRepository userAccountRepository) {
    return new UpdateUserReachAdsUseCase(userAccountRepository);
  }
}
