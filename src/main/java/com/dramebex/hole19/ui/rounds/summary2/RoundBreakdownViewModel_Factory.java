/*
 * Builds a RoundBreakdownViewModel for Dagger by holding one Provider per constructor dependency
 * and, on each get(), reading a value from every provider and passing them to the view model
 * constructor. The seven providers are set once in the constructor and never replaced, so one
 * factory can create many view models. create() and newInstance() are static paths to the same two
 * steps: create() wraps a set of providers in a factory, and newInstance() skips providers and
 * takes dependencies that are already resolved.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.aiassistant.RequestOttoInsightUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata and QualifierMetadata are both empty, so the view model is unscoped and each of
 * its dependencies is looked up by its plain type with no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoundBreakdownViewModel_Factory implements Factory<RoundBreakdownViewModel> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RequestOttoInsightUseCase> requestOttoInsightUseCaseProvider;

  public final Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // SavedStateHandle is bound in Hilt's ViewModelComponent, which is where
  // RoundBreakdownViewModel_HiltModules.BindsModule installs this view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RoundBreakdownViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RequestOttoInsightUseCase> requestOttoInsightUseCaseProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The constructor only stores the providers; no dependency is resolved until get() runs.
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.requestOttoInsightUseCaseProvider = requestOttoInsightUseCaseProvider;
    this.roundBreakdownIndicatorManagerProvider = roundBreakdownIndicatorManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoundBreakdownViewModel get() {
    // Each call resolves all seven providers in constructor-parameter order and builds a new view
    // model. Whether two view models share a RoundRepository or any other dependency depends on
    // how that provider's binding is scoped, not on this factory. If any provider's get() throws,
    // no view model is built and the exception reaches the caller.
    return newInstance(roundRepositoryProvider.get(), statisticsRepositoryProvider.get(), userAccountRepositoryProvider.get(), requestOttoInsightUseCaseProvider.get(), roundBreakdownIndicatorManagerProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static RoundBreakdownViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RequestOttoInsightUseCase> requestOttoInsightUseCaseProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call, with no caching, unlike the single shared instance
    // behind the KeyModule factory.
    return new RoundBreakdownViewModel_Factory(roundRepositoryProvider, statisticsRepositoryProvider, userAccountRepositoryProvider, requestOttoInsightUseCaseProvider, roundBreakdownIndicatorManagerProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  public static RoundBreakdownViewModel newInstance(RoundRepository roundRepository,
      StatisticsRepository statisticsRepository, UserAccountRepository userAccountRepository,
      RequestOttoInsightUseCase requestOttoInsightUseCase,
      RoundBreakdownIndicatorManager roundBreakdownIndicatorManager, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    // The argument order must match RoundBreakdownViewModel's constructor; get() builds through
    // this method, so both paths create the view model the same way.
    return new RoundBreakdownViewModel(roundRepository, statisticsRepository, userAccountRepository, requestOttoInsightUseCase, roundBreakdownIndicatorManager, analyticsTracker, savedStateHandle);
  }
}
