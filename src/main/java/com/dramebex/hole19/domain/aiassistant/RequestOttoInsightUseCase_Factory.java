/*
 * Produces RequestOttoInsightUseCase instances by resolving eight dependencies: the user account,
 * round, in-memory report, report and statistics repositories, two preference stores, and the
 * performance insight engine. The providers are stored once, through the constructor or create.
 * get resolves all eight on every call before passing them to newInstance. newInstance is the one
 * place in this class that calls the use case constructor. Any change to the use case's parameters
 * has to be matched there, in get, in create and in the constructor, in the same order.
 */
package com.dramebex.hole19.domain.aiassistant;

import com.dramebex.hole19.data.preferences.RoundBreakdownPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository;
import com.dramebex.hole19.data.repository.OttoRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestOttoInsightUseCase_Factory implements Factory<RequestOttoInsightUseCase> {
  /**
   * Each provider field feeds the constructor parameter of the same position, so the field order
   * and the order of the get call must stay aligned.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * The same OttoReportInMemoryRepository type is also injected into the report worker and
   * notification worker factories in this package. Whether they all see one instance depends on
   * that type's binding scope.
   */
  public final Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider;

  public final Provider<OttoRepository> ottoRepositoryProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<RoundBreakdownPreferences> roundBreakdownPreferencesProvider;

  public final Provider<PerformanceInsightEngine> performanceInsightEngineProvider;

  public RequestOttoInsightUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<RoundBreakdownPreferences> roundBreakdownPreferencesProvider,
      Provider<PerformanceInsightEngine> performanceInsightEngineProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.ottoReportInMemoryRepositoryProvider = ottoReportInMemoryRepositoryProvider;
    this.ottoRepositoryProvider = ottoRepositoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.roundBreakdownPreferencesProvider = roundBreakdownPreferencesProvider;
    this.performanceInsightEngineProvider = performanceInsightEngineProvider;
  }

  @Override
  public RequestOttoInsightUseCase get() {
    // Providers are resolved left to right in constructor order. If any provider throws,
    // construction stops before the use case exists, and the later providers are not called.
    return newInstance(userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), ottoReportInMemoryRepositoryProvider.get(), ottoRepositoryProvider.get(), statisticsRepositoryProvider.get(), userGeneralPreferencesProvider.get(), roundBreakdownPreferencesProvider.get(), performanceInsightEngineProvider.get());
  }

  /**
   * Static twin of the constructor with an identical parameter list.
   */
  public static RequestOttoInsightUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<RoundBreakdownPreferences> roundBreakdownPreferencesProvider,
      Provider<PerformanceInsightEngine> performanceInsightEngineProvider) {
    return new RequestOttoInsightUseCase_Factory(userAccountRepositoryProvider, roundRepositoryProvider, ottoReportInMemoryRepositoryProvider, ottoRepositoryProvider, statisticsRepositoryProvider, userGeneralPreferencesProvider, roundBreakdownPreferencesProvider, performanceInsightEngineProvider);
  }

  /**
   * Takes resolved values rather than providers, so it can be called with dependencies obtained by
   * any other means.
   */
  public static RequestOttoInsightUseCase newInstance(
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      OttoReportInMemoryRepository ottoReportInMemoryRepository, OttoRepository ottoRepository,
      StatisticsRepository statisticsRepository,
      UserGeneralPreferences userGeneralPreferences,
      RoundBreakdownPreferences roundBreakdownPreferences,
      PerformanceInsightEngine performanceInsightEngine) {
    return new RequestOttoInsightUseCase(userAccountRepository, roundRepository, ottoReportInMemoryRepository, ottoRepository, statisticsRepository, userGeneralPreferences, roundBreakdownPreferences, performanceInsightEngine);
  }
}
