/*
 * Constructs AdvancedInputTutorialManager objects for Dagger from four dependencies: the round and
 * user account repositories, a time source and a tooltip timestamp store. The constructor and
 * create only store providers. get resolves each provider and hands the results to newInstance,
 * which passes them to the manager constructor in the same order.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips;

import com.dramebex.hole19.common.app.TimeProvider;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancedInputTutorialManager_Factory implements Factory<AdvancedInputTutorialManager> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  // The timestamp store's factory records an activity-retained scope, so depending on how the
  // graph wires it, repeated get calls may receive the same store.
  public final Provider<TooltipsTimestampStore> tooltipsTimestampStoreProvider;

  public AdvancedInputTutorialManager_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<TooltipsTimestampStore> tooltipsTimestampStoreProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.timeProvider = timeProvider;
    this.tooltipsTimestampStoreProvider = tooltipsTimestampStoreProvider;
  }

  @Override
  public AdvancedInputTutorialManager get() {
    // Each call resolves all four providers again, in the listed order, and builds a new manager;
    // nothing is cached here.
    return newInstance(roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), timeProvider.get(), tooltipsTimestampStoreProvider.get());
  }

  public static AdvancedInputTutorialManager_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<TooltipsTimestampStore> tooltipsTimestampStoreProvider) {
    return new AdvancedInputTutorialManager_Factory(roundRepositoryProvider, userAccountRepositoryProvider, timeProvider, tooltipsTimestampStoreProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding concrete objects can build a
  // manager without any Provider.
  public static AdvancedInputTutorialManager newInstance(RoundRepository roundRepository,
      UserAccountRepository userAccountRepository, TimeProvider timeProvider,
      TooltipsTimestampStore tooltipsTimestampStore) {
    return new AdvancedInputTutorialManager(roundRepository, userAccountRepository, timeProvider, tooltipsTimestampStore);
  }
}
