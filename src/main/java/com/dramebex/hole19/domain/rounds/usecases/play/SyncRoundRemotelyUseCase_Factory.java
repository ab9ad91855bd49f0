/*
 * Supplies SyncRoundRemotelyUseCase to Dagger from providers of a round repository, a user account
 * repository and a UniqueIdentifierProvider. get() resolves the three providers and forwards the
 * values to newInstance, which calls the constructor, and create() wraps the providers in a new
 * factory.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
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
public final class SyncRoundRemotelyUseCase_Factory implements Factory<SyncRoundRemotelyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * This field holds a Provider of UniqueIdentifierProvider, not the UniqueIdentifierProvider
   * itself. get() calls its get() once to obtain the object that is passed on.
   */
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public SyncRoundRemotelyUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public SyncRoundRemotelyUseCase get() {
    // Resolution happens on every call, so each use case gets whatever the three providers return
    // at that moment.
    return newInstance(roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), uniqueIdentifierProvider.get());
  }

  public static SyncRoundRemotelyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new SyncRoundRemotelyUseCase_Factory(roundRepositoryProvider, userAccountRepositoryProvider, uniqueIdentifierProvider);
  }

  public static SyncRoundRemotelyUseCase newInstance(RoundRepository roundRepository,
      UserAccountRepository userAccountRepository, UniqueIdentifierProvider uniqueIdentifier) {
    // The parameter named uniqueIdentifier is the UniqueIdentifierProvider object, passed on
    // unchanged.
    return new SyncRoundRemotelyUseCase(roundRepository, userAccountRepository, uniqueIdentifier);
  }
}
