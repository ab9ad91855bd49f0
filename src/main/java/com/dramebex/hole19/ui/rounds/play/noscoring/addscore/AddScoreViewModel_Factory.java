/*
 * Builds AddScoreViewModel from nine dependencies, each held as a Provider. Creating the factory,
 * through the constructor or create(), only stores the providers. get() resolves all nine by
 * calling get() on each one in parameter order, then passes the results to newInstance, which
 * calls the ViewModel constructor. The factory caches nothing, so every get() returns a new
 * AddScoreViewModel. Whether the dependencies themselves are shared between those ViewModels is
 * decided by their providers, not here.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase;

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
public final class AddScoreViewModel_Factory implements Factory<AddScoreViewModel> {
  // Supplies the first constructor argument. Like every provider field here, it is only read
  // inside get().
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SaveRoundUseCase> saveRoundUseCaseProvider;

  // These providers follow the ViewModel constructor's argument order. All nine fields are final
  // and are set once in the constructor.
  public final Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider;

  public final Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<StopRoundUseCase> stopRoundUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  // Arguments move by position through the constructor, create, get and newInstance. Because all
  // nine types differ, an order that disagrees with AddScoreViewModel's constructor fails to
  // compile instead of silently mixing up values.
  public AddScoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveRoundUseCaseProvider = saveRoundUseCaseProvider;
    this.setRoundTotalScoreUseCaseProvider = setRoundTotalScoreUseCaseProvider;
    this.getCourseSummaryUseCaseProvider = getCourseSummaryUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.stopRoundUseCaseProvider = stopRoundUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public AddScoreViewModel get() {
    // Each call resolves every provider again and builds a separate instance, so calling it twice
    // gives two ViewModels.
    return newInstance(savedStateHandleProvider.get(), saveRoundUseCaseProvider.get(), setRoundTotalScoreUseCaseProvider.get(), getCourseSummaryUseCaseProvider.get(), analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), stopRoundUseCaseProvider.get(), roundRepositoryProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  // Static equivalent of the constructor. It takes the same nine providers in the same order and
  // resolves none of them.
  public static AddScoreViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new AddScoreViewModel_Factory(savedStateHandleProvider, saveRoundUseCaseProvider, setRoundTotalScoreUseCaseProvider, getCourseSummaryUseCaseProvider, analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, stopRoundUseCaseProvider, roundRepositoryProvider, isServerFeatureAvailableUseCaseProvider);
  }

  // Skips the providers entirely, so code that already holds the nine resolved dependencies can
  // build the ViewModel directly.
  public static AddScoreViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveRoundUseCase saveRoundUseCase, SetRoundTotalScoreUseCase setRoundTotalScoreUseCase,
      GetCourseSummaryUseCase getCourseSummaryUseCase, AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase, StopRoundUseCase stopRoundUseCase,
      RoundRepository roundRepository,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new AddScoreViewModel(savedStateHandle, saveRoundUseCase, setRoundTotalScoreUseCase, getCourseSummaryUseCase, analyticsTracker, getRoundAnalyticsInfoUseCase, stopRoundUseCase, roundRepository, isServerFeatureAvailableUseCase);
  }
}
