/*
 * Sets the three repository fields of FixMultiplayerRoundInvalidStrokesWorker after the worker
 * exists. injectMembers pulls one value from each stored provider and writes it through the static
 * inject methods, which assign the fields directly. The worker factory calls the same static
 * methods itself, so both paths write the fields identically.
 */
package com.dramebex.hole19.ui.rounds.sync;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FixMultiplayerRoundInvalidStrokesWorker_MembersInjector implements MembersInjector<FixMultiplayerRoundInvalidStrokesWorker> {
  /**
   * Stored as providers so values are fetched at injection time, not when this injector is built.
   */
  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public FixMultiplayerRoundInvalidStrokesWorker_MembersInjector(
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  public static MembersInjector<FixMultiplayerRoundInvalidStrokesWorker> create(
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new FixMultiplayerRoundInvalidStrokesWorker_MembersInjector(multiplayerRoundRepositoryProvider, roundRepositoryProvider, roundMetadataRepositoryProvider);
  }

  @Override
  public void injectMembers(FixMultiplayerRoundInvalidStrokesWorker instance) {
    // Fields are set in a fixed order. A throwing provider stops injection and leaves the later
    // fields untouched.
    injectMultiplayerRoundRepository(instance, multiplayerRoundRepositoryProvider.get());
    injectRoundRepository(instance, roundRepositoryProvider.get());
    injectRoundMetadataRepository(instance, roundMetadataRepositoryProvider.get());
  }

  /**
   * Assigns straight to the worker's field from another class, so that field cannot be private.
   * The annotation names the field being targeted.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.FixMultiplayerRoundInvalidStrokesWorker.multiplayerRoundRepository")
  public static void injectMultiplayerRoundRepository(
      FixMultiplayerRoundInvalidStrokesWorker instance,
      MultiplayerRoundRepository multiplayerRoundRepository) {
    instance.multiplayerRoundRepository = multiplayerRoundRepository;
  }

  /**
   * Same direct assignment for the round repository; a null argument is stored as null, since
   * nothing here checks it.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.FixMultiplayerRoundInvalidStrokesWorker.roundRepository")
  public static void injectRoundRepository(FixMultiplayerRoundInvalidStrokesWorker instance,
      RoundRepository roundRepository) {
    instance.roundRepository = roundRepository;
  }

  /**
   * Overwrites any existing value, so calling it twice keeps the last repository given.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.FixMultiplayerRoundInvalidStrokesWorker.roundMetadataRepository")
  public static void injectRoundMetadataRepository(
      FixMultiplayerRoundInvalidStrokesWorker instance,
      RoundMetadataRepository roundMetadataRepository) {
    instance.roundMetadataRepository = roundMetadataRepository;
  }
}
