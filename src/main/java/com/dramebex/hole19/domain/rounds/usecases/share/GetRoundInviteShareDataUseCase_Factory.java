/*
 * Creates GetRoundInviteShareDataUseCase objects for Dagger from a round repository provider and a
 * user account provider. get() resolves both, round repository first, and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so each call gives a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.share;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundInviteShareDataUseCase_Factory implements Factory<GetRoundInviteShareDataUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetRoundInviteShareDataUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  /**
   * Both providers are asked on every call, so dependencies are resolved lazily at request time
   * rather than when the factory is created.
   */
  @Override
  public GetRoundInviteShareDataUseCase get() {
    return newInstance(roundRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetRoundInviteShareDataUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetRoundInviteShareDataUseCase_Factory(roundRepositoryProvider, userAccountRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static GetRoundInviteShareDataUseCase newInstance(RoundRepository roundRepository,
      UserAccountRepository userAccountRepository) {
    return new GetRoundInviteShareDataUseCase(roundRepository, userAccountRepository);
  }
}
