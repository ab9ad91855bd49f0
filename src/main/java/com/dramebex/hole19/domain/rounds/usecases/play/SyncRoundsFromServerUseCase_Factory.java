/*
 * Supplies SyncRoundsFromServerUseCase to Dagger from five dependencies: the user account
 * repository, the round repository, the round metadata repository, the general user preferences
 * and the RoundsAPIV3 network API. The providers are stored by the constructor or by create. get()
 * resolves all five and passes them to newInstance, which calls the five-argument constructor.
 * Each get() builds a new use case, because the factory keeps no instance between calls.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.network.apis.RoundsAPIV3;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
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
public final class SyncRoundsFromServerUseCase_Factory implements Factory<SyncRoundsFromServerUseCase> {
  /**
   * All five fields are final providers, set once at construction and only read in get().
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  /**
   * This field supplies the network API object; like the repositories, it is resolved only when
   * get() runs.
   */
  public final Provider<RoundsAPIV3> roundsApiV3Provider;

  public SyncRoundsFromServerUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<RoundsAPIV3> roundsApiV3Provider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.roundsApiV3Provider = roundsApiV3Provider;
  }

  @Override
  public SyncRoundsFromServerUseCase get() {
    // Providers are resolved left to right, starting with the user account repository. A failure
    // in any provider propagates out of get(), and no use case is returned.
    return newInstance(userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), userGeneralPreferencesProvider.get(), roundsApiV3Provider.get());
  }

  public static SyncRoundsFromServerUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<RoundsAPIV3> roundsApiV3Provider) {
    return new SyncRoundsFromServerUseCase_Factory(userAccountRepositoryProvider, roundRepositoryProvider, roundMetadataRepositoryProvider, userGeneralPreferencesProvider, roundsApiV3Provider);
  }

  /**
   * Passing ready objects here bypasses the providers. The argument order must stay aligned with
   * the SyncRoundsFromServerUseCase constructor.
   */
  public static SyncRoundsFromServerUseCase newInstance(
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      UserGeneralPreferences userGeneralPreferences, RoundsAPIV3 roundsApiV3) {
    return new SyncRoundsFromServerUseCase(userAccountRepository, roundRepository, roundMetadataRepository, userGeneralPreferences, roundsApiV3);
  }
}
