/*
 * Creates FinishRoundUseCase objects from three stored providers, for rounds, time and general
 * user preferences. get() resolves each provider once per call and passes the values to
 * newInstance, which forwards them by position to the use case constructor. create and the public
 * constructor build the same factory.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so no instance is cached and every get() builds a new
 * FinishRoundUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinishRoundUseCase_Factory implements Factory<FinishRoundUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * Wraps the TimeProvider dependency, even though its name has no Provider suffix.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public FinishRoundUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.timeProvider = timeProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public FinishRoundUseCase get() {
    return newInstance(roundRepositoryProvider.get(), timeProvider.get(), userGeneralPreferencesProvider.get());
  }

  public static FinishRoundUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new FinishRoundUseCase_Factory(roundRepositoryProvider, timeProvider, userGeneralPreferencesProvider);
  }

  /**
   * Can be used without any providers when all three dependencies are already at hand.
   */
  public static FinishRoundUseCase newInstance(RoundRepository roundRepository,
      TimeProvider timeProvider, UserGeneralPreferences userGeneralPreferences) {
    return new FinishRoundUseCase(roundRepository, timeProvider, userGeneralPreferences);
  }
}
