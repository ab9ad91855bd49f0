/*
 * Fills the three dependency fields of an existing FixSimpleInputRoundsWithoutHolesWorker.
 * injectMembers pulls one value from each provider and hands it to the matching static setter. The
 * worker factory also calls those same setters directly, passing values it fetched itself, so the
 * setters take a ready value rather than a provider. Each setter writes straight to a worker
 * field, so those fields must stay visible to this package and keep their names.
 */
package com.dramebex.hole19.ui.rounds.sync;

import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FixSimpleInputRoundsWithoutHolesWorker_MembersInjector implements MembersInjector<FixSimpleInputRoundsWithoutHolesWorker> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public FixSimpleInputRoundsWithoutHolesWorker_MembersInjector(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  public static MembersInjector<FixSimpleInputRoundsWithoutHolesWorker> create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new FixSimpleInputRoundsWithoutHolesWorker_MembersInjector(roundRepositoryProvider, roundMetadataRepositoryProvider, userGeneralPreferencesProvider);
  }

  /**
   * The three assignments touch independent fields, so their order does not matter. Each call
   * fetches fresh values from the providers, so calling it twice on one worker may replace its
   * dependencies.
   */
  @Override
  public void injectMembers(FixSimpleInputRoundsWithoutHolesWorker instance) {
    injectRoundRepository(instance, roundRepositoryProvider.get());
    injectRoundMetadataRepository(instance, roundMetadataRepositoryProvider.get());
    injectUserGeneralPreferences(instance, userGeneralPreferencesProvider.get());
  }

  /**
   * The annotation records the field this setter writes. If the worker's field is renamed, this
   * string and the assignment below must change together.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.FixSimpleInputRoundsWithoutHolesWorker.roundRepository")
  public static void injectRoundRepository(FixSimpleInputRoundsWithoutHolesWorker instance,
      RoundRepository roundRepository) {
    instance.roundRepository = roundRepository;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.FixSimpleInputRoundsWithoutHolesWorker.roundMetadataRepository")
  public static void injectRoundMetadataRepository(FixSimpleInputRoundsWithoutHolesWorker instance,
      RoundMetadataRepository roundMetadataRepository) {
    instance.roundMetadataRepository = roundMetadataRepository;
  }

  /**
   * No null check is made, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.FixSimpleInputRoundsWithoutHolesWorker.userGeneralPreferences")
  public static void injectUserGeneralPreferences(
      FixSimpleInputRoundsWithoutHolesWorker instance,
      UserGeneralPreferences userGeneralPreferences) {
    instance.userGeneralPreferences = userGeneralPreferences;
  }
}
