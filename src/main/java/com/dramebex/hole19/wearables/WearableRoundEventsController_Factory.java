/*
 * Builds WearableRoundEventsController objects for Dagger. The constructor only stores thirteen
 * Providers. Each get() call then reads one value from every Provider and passes them to
 * newInstance, which always calls the controller's constructor, so every get() returns a new
 * controller. Whether the dependencies inside it are shared or new depends entirely on the
 * Providers handed in. create() and the public constructor build the same factory. newInstance
 * lets a caller that already holds the thirteen dependencies skip the Providers.
 */
package com.dramebex.hole19.wearables;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.GetFlyoverImageForHoleUseCase;
import com.dramebex.hole19.domain.rounds.usecases.TransferCourseImageToWearUseCase;
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.ProcessMultiplayerInputUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel;
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetLieRecommendationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;
import hole19.wcp.api.decoders.WearDataDecoder;
import hole19.wcp.usecases.SendDataMessageUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class WearableRoundEventsController_Factory implements Factory<WearableRoundEventsController> {
  /**
   * Each Provider is kept unresolved, so no dependency is fetched when the factory is built, only
   * when get() runs.
   */
  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<WearDataDecoder> wearDataDecoderProvider;

  public final Provider<GetFlyoverImageForHoleUseCase> getFlyoverImageForHoleUseCaseProvider;

  public final Provider<TransferCourseImageToWearUseCase> transferCourseImageToWearUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider;

  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public final Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider;

  public final Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider;

  public final Provider<GetLieRecommendationUseCase> getLieRecommendationUseCaseProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<H19FlowDispatchers> dispatchersProvider;

  /**
   * All thirteen parameter types are distinct, so if the argument order here, in create() or in
   * newInstance stops matching the fields, the mismatch shows up as a type error rather than a
   * silent swap.
   */
  public WearableRoundEventsController_Factory(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<WearDataDecoder> wearDataDecoderProvider,
      Provider<GetFlyoverImageForHoleUseCase> getFlyoverImageForHoleUseCaseProvider,
      Provider<TransferCourseImageToWearUseCase> transferCourseImageToWearUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<GetLieRecommendationUseCase> getLieRecommendationUseCaseProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    // References are stored without null checks; a null Provider only fails, with a
    // NullPointerException, on the first get().
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.wearDataDecoderProvider = wearDataDecoderProvider;
    this.getFlyoverImageForHoleUseCaseProvider = getFlyoverImageForHoleUseCaseProvider;
    this.transferCourseImageToWearUseCaseProvider = transferCourseImageToWearUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.processMultiplayerInputUseCaseProvider = processMultiplayerInputUseCaseProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.roundWearToPhoneWCPChannelProvider = roundWearToPhoneWCPChannelProvider;
    this.sendDataMessageUseCaseProvider = sendDataMessageUseCaseProvider;
    this.getLieRecommendationUseCaseProvider = getLieRecommendationUseCaseProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WearableRoundEventsController get() {
    // Java evaluates these arguments left to right, so the Providers are queried in field order.
    // If one throws, the later ones are never called and no controller is built.
    return newInstance(roundAnalyticsTrackerProvider.get(), wearDataDecoderProvider.get(), getFlyoverImageForHoleUseCaseProvider.get(), transferCourseImageToWearUseCaseProvider.get(), roundRepositoryProvider.get(), roundPreferencesProvider.get(), processMultiplayerInputUseCaseProvider.get(), playsLikeRepositoryProvider.get(), roundWearToPhoneWCPChannelProvider.get(), sendDataMessageUseCaseProvider.get(), getLieRecommendationUseCaseProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only wraps the constructor; no Provider is queried here, so calling create() early cannot fail
   * on a dependency that is not ready yet.
   */
  public static WearableRoundEventsController_Factory create(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<WearDataDecoder> wearDataDecoderProvider,
      Provider<GetFlyoverImageForHoleUseCase> getFlyoverImageForHoleUseCaseProvider,
      Provider<TransferCourseImageToWearUseCase> transferCourseImageToWearUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<GetLieRecommendationUseCase> getLieRecommendationUseCaseProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    return new WearableRoundEventsController_Factory(roundAnalyticsTrackerProvider, wearDataDecoderProvider, getFlyoverImageForHoleUseCaseProvider, transferCourseImageToWearUseCaseProvider, roundRepositoryProvider, roundPreferencesProvider, processMultiplayerInputUseCaseProvider, playsLikeRepositoryProvider, roundWearToPhoneWCPChannelProvider, sendDataMessageUseCaseProvider, getLieRecommendationUseCaseProvider, updateRoundFromUserInputUseCaseProvider, dispatchersProvider);
  }

  /**
   * Passes the already resolved dependencies straight to the controller's constructor with no
   * checks, so a null argument reaches the controller unchanged.
   */
  public static WearableRoundEventsController newInstance(
      RoundAnalyticsTracker roundAnalyticsTracker, WearDataDecoder wearDataDecoder,
      GetFlyoverImageForHoleUseCase getFlyoverImageForHoleUseCase,
      TransferCourseImageToWearUseCase transferCourseImageToWearUseCase,
      RoundRepository roundRepository, PhoneRoundPreferences roundPreferences,
      ProcessMultiplayerInputUseCase processMultiplayerInputUseCase,
      PhonePlaysLikeRepository playsLikeRepository,
      RoundWearToPhoneWCPChannel roundWearToPhoneWCPChannel,
      SendDataMessageUseCase sendDataMessageUseCase,
      GetLieRecommendationUseCase getLieRecommendationUseCase,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      H19FlowDispatchers dispatchers) {
    return new WearableRoundEventsController(roundAnalyticsTracker, wearDataDecoder, getFlyoverImageForHoleUseCase, transferCourseImageToWearUseCase, roundRepository, roundPreferences, processMultiplayerInputUseCase, playsLikeRepository, roundWearToPhoneWCPChannel, sendDataMessageUseCase, getLieRecommendationUseCase, updateRoundFromUserInputUseCase, dispatchers);
  }
}
