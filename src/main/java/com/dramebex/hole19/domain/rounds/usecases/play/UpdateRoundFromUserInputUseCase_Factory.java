/*
 * Builds UpdateRoundFromUserInputUseCase objects for Dagger by holding one Provider per
 * constructor dependency and resolving all eleven only when get() is called. get() pulls a value
 * from each provider and hands them to newInstance, which calls the use-case constructor with the
 * same arguments in the same order. The factory keeps no built instance, so it shares no state
 * between calls beyond the providers it was given. create and the constructor are interchangeable
 * ways to obtain a factory.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.RoundSyncChannel;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel;
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.usecases.SendDataMessageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRoundFromUserInputUseCase_Factory implements Factory<UpdateRoundFromUserInputUseCase> {
  /**
   * Each provider field is assigned once in the constructor and read only in get(). Holding
   * providers instead of resolved objects defers creating the dependencies until a use case is
   * actually requested.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<RoundSyncChannel> roundSyncChannelProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider;

  public final Provider<AdvancedInputHelper> advancedInputHelperProvider;

  public final Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider;

  public final Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public UpdateRoundFromUserInputUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider,
      Provider<AdvancedInputHelper> advancedInputHelperProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    // No null checks are made here, so a null provider is accepted and only fails with a
    // NullPointerException when get() calls it.
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.roundSyncChannelProvider = roundSyncChannelProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.roundPhoneToWearWCPChannelProvider = roundPhoneToWearWCPChannelProvider;
    this.advancedInputHelperProvider = advancedInputHelperProvider;
    this.getTeeCoordinateUseCaseProvider = getTeeCoordinateUseCaseProvider;
    this.sendDataMessageUseCaseProvider = sendDataMessageUseCaseProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  /**
   * Each call builds a new use case. Calling get() twice invokes all eleven providers twice and
   * returns two distinct objects, though a provider may hand back the same dependency both times.
   */
  @Override
  public UpdateRoundFromUserInputUseCase get() {
    // Arguments are evaluated left to right, so providers are asked in field order, from the round
    // repository to the user account repository. If one throws, the later ones are never called
    // and no use case is built.
    return newInstance(roundRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), roundSyncChannelProvider.get(), roundAnalyticsTrackerProvider.get(), roundPhoneToWearWCPChannelProvider.get(), advancedInputHelperProvider.get(), getTeeCoordinateUseCaseProvider.get(), sendDataMessageUseCaseProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), userAccountRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory wrapping the same eleven
   * providers without resolving any of them.
   */
  public static UpdateRoundFromUserInputUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider,
      Provider<AdvancedInputHelper> advancedInputHelperProvider,
      Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UpdateRoundFromUserInputUseCase_Factory(roundRepositoryProvider, multiplayerRoundRepositoryProvider, shotTrackerRepositoryProvider, roundSyncChannelProvider, roundAnalyticsTrackerProvider, roundPhoneToWearWCPChannelProvider, advancedInputHelperProvider, getTeeCoordinateUseCaseProvider, sendDataMessageUseCaseProvider, isServerFeatureAvailableUseCaseProvider, userAccountRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, for callers that have the objects in
   * hand and do not need the provider indirection. get() routes through here, so both paths
   * construct it the same way.
   */
  public static UpdateRoundFromUserInputUseCase newInstance(RoundRepository roundRepository,
      MultiplayerRoundRepository multiplayerRoundRepository,
      ShotTrackerRepository shotTrackerRepository, RoundSyncChannel roundSyncChannel,
      RoundAnalyticsTracker roundAnalyticsTracker,
      RoundPhoneToWearWCPChannel roundPhoneToWearWCPChannel, AdvancedInputHelper advancedInputHelper,
      GetTeeCoordinateUseCase getTeeCoordinateUseCase, SendDataMessageUseCase sendDataMessageUseCase,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      UserAccountRepository userAccountRepository) {
    // The argument order mirrors the use case's constructor parameters, so any change to that
    // constructor must be reflected here, in get() and in this factory's constructor.
    return new UpdateRoundFromUserInputUseCase(roundRepository, multiplayerRoundRepository, shotTrackerRepository, roundSyncChannel, roundAnalyticsTracker, roundPhoneToWearWCPChannel, advancedInputHelper, getTeeCoordinateUseCase, sendDataMessageUseCase, isServerFeatureAvailableUseCase, userAccountRepository);
  }
}
