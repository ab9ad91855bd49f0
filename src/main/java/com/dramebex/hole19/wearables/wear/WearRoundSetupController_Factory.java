/*
 * Builds WearRoundSetupController objects for Dagger. The factory holds Providers for
 * WearDataClient, RoundRepository, GetStartRoundWatchDataUseCase and H19FlowDispatchers. get()
 * resolves all four and passes them to newInstance, which constructs a new controller on every
 * call. create() only wraps the constructor, so nothing is resolved before the first get().
 */
package com.dramebex.hole19.wearables.wear;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.wear.usecases.GetStartRoundWatchDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;
import hole19.wcp.api.clients.WearDataClient;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class WearRoundSetupController_Factory implements Factory<WearRoundSetupController> {
  /**
   * Providers rather than instances are held, so whether each dependency is shared or new is
   * decided by the Provider at get() time, not by this factory.
   */
  public final Provider<WearDataClient> wearDataClientProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetStartRoundWatchDataUseCase> getStartRoundWatchDataUseCaseProvider;

  public final Provider<H19FlowDispatchers> dispatchersProvider;

  /**
   * A null Provider is stored as is and only fails, with a NullPointerException, when get() calls
   * it.
   */
  public WearRoundSetupController_Factory(Provider<WearDataClient> wearDataClientProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetStartRoundWatchDataUseCase> getStartRoundWatchDataUseCaseProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    this.wearDataClientProvider = wearDataClientProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getStartRoundWatchDataUseCaseProvider = getStartRoundWatchDataUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WearRoundSetupController get() {
    // The four Providers are called left to right. If one throws, the rest are skipped and no
    // controller exists.
    return newInstance(wearDataClientProvider.get(), roundRepositoryProvider.get(), getStartRoundWatchDataUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static WearRoundSetupController_Factory create(
      Provider<WearDataClient> wearDataClientProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetStartRoundWatchDataUseCase> getStartRoundWatchDataUseCaseProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    return new WearRoundSetupController_Factory(wearDataClientProvider, roundRepositoryProvider, getStartRoundWatchDataUseCaseProvider, dispatchersProvider);
  }

  /**
   * Lets code that already has the four dependencies build a controller without Providers;
   * arguments are forwarded unchecked in constructor order.
   */
  public static WearRoundSetupController newInstance(WearDataClient wearDataClient,
      RoundRepository roundRepository,
      GetStartRoundWatchDataUseCase getStartRoundWatchDataUseCase, H19FlowDispatchers dispatchers) {
    return new WearRoundSetupController(wearDataClient, roundRepository, getStartRoundWatchDataUseCase, dispatchers);
  }
}
