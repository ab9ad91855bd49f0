/*
 * Supplies GetUserPremiumSubscriptionUseCase objects built around a UserAccountRepository. get()
 * asks the provider for a repository and passes it to newInstance, which calls the constructor and
 * gives a new use case on every call.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserPremiumSubscriptionUseCase_Factory implements Factory<GetUserPremiumSubscriptionUseCase> {
  /**
   * The only field; it is final, set once in the constructor and read on each get().
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetUserPremiumSubscriptionUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetUserPremiumSubscriptionUseCase get() {
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static GetUserPremiumSubscriptionUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetUserPremiumSubscriptionUseCase_Factory(userAccountRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository; the argument is forwarded
   * unchanged, with no validation here.
   */
  public static GetUserPremiumSubscriptionUseCase newInstance(
      UserAccountRepository userAccountRepository) {
    return new GetUserPremiumSubscriptionUseCase(userAccountRepository);
  }
}
