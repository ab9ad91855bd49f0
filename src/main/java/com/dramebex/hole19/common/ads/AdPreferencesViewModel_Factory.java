/*
 * Builds AdPreferencesViewModel from a UserAccountRepository and an UpdateUserReachAdsUseCase.
 * get() resolves both providers and passes the results to newInstance. No scope is declared, so
 * each get() yields a new view model; retention is left to the view model machinery.
 */
package com.dramebex.hole19.common.ads;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.ads.usecases.UpdateUserReachAdsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdPreferencesViewModel_Factory implements Factory<AdPreferencesViewModel> {
  /**
   * Public and final, so the providers are fixed once the factory is built.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UpdateUserReachAdsUseCase> updateUserReachAdsUseCaseProvider;

  public AdPreferencesViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateUserReachAdsUseCase> updateUserReachAdsUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.updateUserReachAdsUseCaseProvider = updateUserReachAdsUseCaseProvider;
  }

  @Override
  public AdPreferencesViewModel get() {
    // Both providers are resolved fresh on every call, repository first and use case second.
    return newInstance(userAccountRepositoryProvider.get(), updateUserReachAdsUseCaseProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static AdPreferencesViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateUserReachAdsUseCase> updateUserReachAdsUseCaseProvider) {
    return new AdPreferencesViewModel_Factory(userAccountRepositoryProvider, updateUserReachAdsUseCaseProvider);
  }

  /**
   * Constructs directly from ready instances, bypassing the providers; get() routes through here.
   */
  public static AdPreferencesViewModel newInstance(UserAccountRepository userAccountRepository,
      UpdateUserReachAdsUseCase updateUserReachAdsUseCase) {
    return new AdPreferencesViewModel(userAccountRepository, updateUserReachAdsUseCase);
  }
}
