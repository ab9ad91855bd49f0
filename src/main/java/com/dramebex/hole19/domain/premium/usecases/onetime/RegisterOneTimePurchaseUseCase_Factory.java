/*
 * Dagger factory for RegisterOneTimePurchaseUseCase that holds providers for the Otto repository,
 * QA preferences and crash tracker. get resolves all three providers and passes the results to
 * newInstance, which calls the constructor in the same order. create only wraps the providers, so
 * nothing is resolved until get runs.
 */
package com.dramebex.hole19.domain.premium.usecases.onetime;

import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.repository.OttoRepository;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterOneTimePurchaseUseCase_Factory implements Factory<RegisterOneTimePurchaseUseCase> {
  /**
   * The three provider fields are resolved in declaration order on each get call.
   */
  public final Provider<OttoRepository> ottoRepositoryProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public RegisterOneTimePurchaseUseCase_Factory(Provider<OttoRepository> ottoRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    this.ottoRepositoryProvider = ottoRepositoryProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public RegisterOneTimePurchaseUseCase get() {
    // Each call yields a new use case; whether its dependencies are shared depends on what the
    // providers return.
    return newInstance(ottoRepositoryProvider.get(), qaPreferencesProvider.get(), crashTrackerProvider.get());
  }

  public static RegisterOneTimePurchaseUseCase_Factory create(
      Provider<OttoRepository> ottoRepositoryProvider, Provider<QAPreferences> qaPreferencesProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    return new RegisterOneTimePurchaseUseCase_Factory(ottoRepositoryProvider, qaPreferencesProvider, crashTrackerProvider);
  }

  /**
   * Parameter order must match the constructor, since the arguments are passed positionally.
   */
  public static RegisterOneTimePurchaseUseCase newInstance(OttoRepository ottoRepository,
      QAPreferences qaPreferences, CrashlyticsTracker crashTracker) {
    return new RegisterOneTimePurchaseUseCase(ottoRepository, qaPreferences, crashTracker);
  }
}
