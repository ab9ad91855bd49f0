/*
 * Supplies ChallengeInviteRepository instances from a ChallengeInviteAPI provider and a
 * UserAccountRepository provider, the latter from the same package. create only stores the
 * providers. get asks each one for a value and passes the pair to newInstance, which calls the
 * constructor. Nothing is memoised here, so every get produces a new repository.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.apis.ChallengeInviteAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeInviteRepository_Factory implements Factory<ChallengeInviteRepository> {
  private final Provider<ChallengeInviteAPI> challengeInviteAPIProvider;

  /**
   * Because this dependency comes through a provider, a UserAccountRepository is requested each
   * time a ChallengeInviteRepository is built.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private ChallengeInviteRepository_Factory(
      Provider<ChallengeInviteAPI> challengeInviteAPIProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.challengeInviteAPIProvider = challengeInviteAPIProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ChallengeInviteRepository get() {
    return newInstance(challengeInviteAPIProvider.get(), userAccountRepositoryProvider.get());
  }

  public static ChallengeInviteRepository_Factory create(
      Provider<ChallengeInviteAPI> challengeInviteAPIProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ChallengeInviteRepository_Factory(challengeInviteAPIProvider, userAccountRepositoryProvider);
  }

  public static ChallengeInviteRepository newInstance(ChallengeInviteAPI challengeInviteAPI,
      UserAccountRepository userAccountRepository) {
    return new ChallengeInviteRepository(challengeInviteAPI, userAccountRepository);
  }
}
