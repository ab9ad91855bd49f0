/*
 * Dagger factory for the smart-trail use case, which depends on six collaborators: round,
 * smart-trail and user-account repositories, the flyover-hole and tee-coordinate use cases, and QA
 * preferences. The constructor and create() only store the six providers. get() pulls one value
 * from each provider and passes them to newInstance(), which calls the use case constructor. The
 * argument order must match that constructor's parameter order in all three methods, because the
 * types differ and a mismatch would fail to compile only if the types clash.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.SmartTrailRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSmartTrailUseCase_Factory implements Factory<ObserveSmartTrailUseCase> {
  /**
   * Each provider is read afresh on every get() call; nothing is cached in this factory.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<SmartTrailRepository> smartTrailRepositoryProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<ObserveTeeCoordinateUseCase> observeTeeCoordinateUseCaseProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public ObserveSmartTrailUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<ObserveTeeCoordinateUseCase> observeTeeCoordinateUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.smartTrailRepositoryProvider = smartTrailRepositoryProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.observeTeeCoordinateUseCaseProvider = observeTeeCoordinateUseCaseProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ObserveSmartTrailUseCase get() {
    // Providers are queried left to right, in constructor order, so any side effects of resolving
    // them happen in that order.
    return newInstance(roundRepositoryProvider.get(), smartTrailRepositoryProvider.get(), getFlyoverHoleUseCaseProvider.get(), observeTeeCoordinateUseCaseProvider.get(), qaPreferencesProvider.get(), userAccountRepositoryProvider.get());
  }

  /**
   * Static entry point Dagger-generated components use to obtain this factory; it is equivalent to
   * calling the constructor.
   */
  public static ObserveSmartTrailUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<ObserveTeeCoordinateUseCase> observeTeeCoordinateUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ObserveSmartTrailUseCase_Factory(roundRepositoryProvider, smartTrailRepositoryProvider, getFlyoverHoleUseCaseProvider, observeTeeCoordinateUseCaseProvider, qaPreferencesProvider, userAccountRepositoryProvider);
  }

  /**
   * Builds the use case straight from already-resolved dependencies, for callers that construct it
   * by hand without providers.
   */
  public static ObserveSmartTrailUseCase newInstance(RoundRepository roundRepository,
      SmartTrailRepository smartTrailRepository, GetFlyoverHoleUseCase getFlyoverHoleUseCase,
      ObserveTeeCoordinateUseCase observeTeeCoordinateUseCase, QAPreferences qaPreferences,
      UserAccountRepository userAccountRepository) {
    return new ObserveSmartTrailUseCase(roundRepository, smartTrailRepository, getFlyoverHoleUseCase, observeTeeCoordinateUseCase, qaPreferences, userAccountRepository);
  }
}
