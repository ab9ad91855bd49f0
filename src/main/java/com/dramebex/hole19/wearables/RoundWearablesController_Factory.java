/*
 * Creates RoundWearablesController instances for Dagger from five providers: the watch finder, the
 * start-round watch data use case, the phone-to-wear round channel, the round repository and the
 * dispatchers holder. The constructor stores the providers without resolving them. get resolves
 * all five in declaration order and passes them to newInstance, which alone calls the controller
 * constructor. Both create and newInstance are static, so callers can build either a factory or a
 * controller without an existing instance.
 */
package com.dramebex.hole19.wearables;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel;
import com.dramebex.hole19.domain.wear.usecases.GetStartRoundWatchDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundWearablesController_Factory implements Factory<RoundWearablesController> {
  public final Provider<WatchFinder> wearablesFinderProvider;

  public final Provider<GetStartRoundWatchDataUseCase> getStartRoundWatchDataUseCaseProvider;

  public final Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<H19FlowDispatchers> dispatchersProvider;

  /**
   * No provider is called here, so building the factory never triggers creation of its
   * dependencies.
   */
  public RoundWearablesController_Factory(Provider<WatchFinder> wearablesFinderProvider,
      Provider<GetStartRoundWatchDataUseCase> getStartRoundWatchDataUseCaseProvider,
      Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    this.wearablesFinderProvider = wearablesFinderProvider;
    this.getStartRoundWatchDataUseCaseProvider = getStartRoundWatchDataUseCaseProvider;
    this.roundPhoneToWearWCPChannelProvider = roundPhoneToWearWCPChannelProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RoundWearablesController get() {
    // Every call resolves fresh values from all five providers. Unscoped dependencies are
    // therefore not shared between controllers, and a provider that throws stops the build before
    // the constructor runs.
    return newInstance(wearablesFinderProvider.get(), getStartRoundWatchDataUseCaseProvider.get(), roundPhoneToWearWCPChannelProvider.get(), roundRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static RoundWearablesController_Factory create(
      Provider<WatchFinder> wearablesFinderProvider,
      Provider<GetStartRoundWatchDataUseCase> getStartRoundWatchDataUseCaseProvider,
      Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    return new RoundWearablesController_Factory(wearablesFinderProvider, getStartRoundWatchDataUseCaseProvider, roundPhoneToWearWCPChannelProvider, roundRepositoryProvider, dispatchersProvider);
  }

  public static RoundWearablesController newInstance(WatchFinder wearablesFinder,
      GetStartRoundWatchDataUseCase getStartRoundWatchDataUseCase,
      RoundPhoneToWearWCPChannel roundPhoneToWearWCPChannel, RoundRepository roundRepository,
      H19FlowDispatchers dispatchers) {
    // Parameter order must match RoundWearablesController's constructor exactly. The five types
    // all differ, so a mismatch fails to compile rather than silently swapping arguments.
    return new RoundWearablesController(wearablesFinder, getStartRoundWatchDataUseCase, roundPhoneToWearWCPChannel, roundRepository, dispatchers);
  }
}
