/*
 * Builds FixSimpleInputRoundsWithoutHolesWorker objects in two steps. The context and worker
 * parameters arrive with each call, while the three dependencies come from providers held since
 * construction. get constructs the worker through newInstance and then assigns each dependency
 * through the members injector's static setters. Because of that order, the worker's fields are
 * still null inside its own constructor and are filled only before get returns. create is a static
 * shortcut for the constructor.
 */
package com.dramebex.hole19.ui.rounds.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FixSimpleInputRoundsWithoutHolesWorker_Factory {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public FixSimpleInputRoundsWithoutHolesWorker_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  /**
   * Each call asks every provider again, so whether two workers share a repository or preferences
   * object depends on the providers' scope, not on this factory.
   */
  public FixSimpleInputRoundsWithoutHolesWorker get(Context context, WorkerParameters params) {
    FixSimpleInputRoundsWithoutHolesWorker instance = newInstance(context, params);
    FixSimpleInputRoundsWithoutHolesWorker_MembersInjector.injectRoundRepository(instance, roundRepositoryProvider.get());
    FixSimpleInputRoundsWithoutHolesWorker_MembersInjector.injectRoundMetadataRepository(instance, roundMetadataRepositoryProvider.get());
    FixSimpleInputRoundsWithoutHolesWorker_MembersInjector.injectUserGeneralPreferences(instance, userGeneralPreferencesProvider.get());
    return instance;
  }

  public static FixSimpleInputRoundsWithoutHolesWorker_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new FixSimpleInputRoundsWithoutHolesWorker_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider, userGeneralPreferencesProvider);
  }

  /**
   * Does no injection: a worker obtained only from here has all three dependency fields unset.
   */
  public static FixSimpleInputRoundsWithoutHolesWorker newInstance(Context context,
      WorkerParameters params) {
    return new FixSimpleInputRoundsWithoutHolesWorker(context, params);
  }
}
