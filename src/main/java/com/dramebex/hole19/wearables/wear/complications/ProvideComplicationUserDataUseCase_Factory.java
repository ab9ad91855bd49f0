/*
 * Builds ProvideComplicationUserDataUseCase from three dependencies: the user account repository,
 * the wear message client and the round metadata repository. get pulls one value from each
 * provider and passes them to newInstance, which calls the use case's constructor. create is a
 * static shortcut for the constructor. newInstance lets callers that already hold the three
 * objects skip providers entirely.
 */
package com.dramebex.hole19.wearables.wear.complications;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearMessageClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideComplicationUserDataUseCase_Factory implements Factory<ProvideComplicationUserDataUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<WearMessageClient> wearMessageClientProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public ProvideComplicationUserDataUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<WearMessageClient> wearMessageClientProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.wearMessageClientProvider = wearMessageClientProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public ProvideComplicationUserDataUseCase get() {
    // Providers are read in constructor order (account, message client, round metadata) on each
    // call. Every get therefore asks each provider anew rather than reusing earlier results, and a
    // provider that throws stops the build before the constructor runs.
    return newInstance(userAccountRepositoryProvider.get(), wearMessageClientProvider.get(), roundMetadataRepositoryProvider.get());
  }

  public static ProvideComplicationUserDataUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<WearMessageClient> wearMessageClientProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new ProvideComplicationUserDataUseCase_Factory(userAccountRepositoryProvider, wearMessageClientProvider, roundMetadataRepositoryProvider);
  }

  public static ProvideComplicationUserDataUseCase newInstance(
      UserAccountRepository userAccountRepository, WearMessageClient wearMessageClient,
      RoundMetadataRepository roundMetadataRepository) {
    // Arguments are positional and must stay in the order the use-case constructor declares them.
    return new ProvideComplicationUserDataUseCase(userAccountRepository, wearMessageClient, roundMetadataRepository);
  }
}
