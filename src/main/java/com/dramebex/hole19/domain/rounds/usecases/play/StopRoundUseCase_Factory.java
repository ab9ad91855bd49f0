/*
 * Supplies StopRoundUseCase to Dagger from six dependencies: volatile and persistent round
 * preferences, the round services manager, a data-message sender, the plays-like provider and a
 * fitness delegate. The static create method and the constructor both just store the six
 * providers. get() resolves the providers in field order and passes the results to newInstance,
 * which calls the six-argument constructor. The factory holds no built use case, so each get()
 * returns a new one.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.preferences.VolatileRoundPreferences;
import com.dramebex.hole19.ui.rounds.play.RoundServicesManager;
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.data.preferences.RoundPreferences;
import hole19.shared.features.playslike.PlaysLikeProvider;
import hole19.wcp.usecases.SendDataMessageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopRoundUseCase_Factory implements Factory<StopRoundUseCase> {
  /**
   * The two preference types are distinct, VolatileRoundPreferences and RoundPreferences, so each
   * has its own provider. They can only be passed in their own parameter slots.
   */
  public final Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider;

  public final Provider<RoundServicesManager> roundServicesManagerProvider;

  public final Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider;

  /**
   * This field holds a Provider of a PlaysLikeProvider, so calling get() on it yields the
   * PlaysLikeProvider object itself.
   */
  public final Provider<PlaysLikeProvider> playsLikeProvider;

  public final Provider<RoundPreferences> roundPreferencesProvider;

  public final Provider<FitnessDelegate> fitnessDelegateProvider;

  public StopRoundUseCase_Factory(
      Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider,
      Provider<RoundServicesManager> roundServicesManagerProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<PlaysLikeProvider> playsLikeProvider,
      Provider<RoundPreferences> roundPreferencesProvider,
      Provider<FitnessDelegate> fitnessDelegateProvider) {
    this.volatileRoundPreferencesProvider = volatileRoundPreferencesProvider;
    this.roundServicesManagerProvider = roundServicesManagerProvider;
    this.sendDataMessageUseCaseProvider = sendDataMessageUseCaseProvider;
    this.playsLikeProvider = playsLikeProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.fitnessDelegateProvider = fitnessDelegateProvider;
  }

  @Override
  public StopRoundUseCase get() {
    // Every provider is asked on each call, in the same order as the newInstance parameters. If
    // one throws, the remaining providers are not asked and no use case is created.
    return newInstance(volatileRoundPreferencesProvider.get(), roundServicesManagerProvider.get(), sendDataMessageUseCaseProvider.get(), playsLikeProvider.get(), roundPreferencesProvider.get(), fitnessDelegateProvider.get());
  }

  public static StopRoundUseCase_Factory create(
      Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider,
      Provider<RoundServicesManager> roundServicesManagerProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<PlaysLikeProvider> playsLikeProvider,
      Provider<RoundPreferences> roundPreferencesProvider,
      Provider<FitnessDelegate> fitnessDelegateProvider) {
    return new StopRoundUseCase_Factory(volatileRoundPreferencesProvider, roundServicesManagerProvider, sendDataMessageUseCaseProvider, playsLikeProvider, roundPreferencesProvider, fitnessDelegateProvider);
  }

  /**
   * This can be called directly with already built objects, skipping the providers entirely. The
   * parameter order is fixed and mirrors the StopRoundUseCase constructor.
   */
  public static StopRoundUseCase newInstance(
      VolatileRoundPreferences volatileRoundPreferences,
      RoundServicesManager roundServicesManager,
      SendDataMessageUseCase sendDataMessageUseCase, PlaysLikeProvider playsLikeProvider,
      RoundPreferences roundPreferences,
      FitnessDelegate fitnessDelegate) {
    return new StopRoundUseCase(volatileRoundPreferences, roundServicesManager, sendDataMessageUseCase, playsLikeProvider, roundPreferences, fitnessDelegate);
  }
}
