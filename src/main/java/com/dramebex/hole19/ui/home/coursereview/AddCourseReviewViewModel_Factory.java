/*
 * Builds AddCourseReviewViewModel instances for Dagger from four providers. The constructor and
 * create only store the providers. Each get call reads all four and passes the results, in
 * constructor order, to newInstance. newInstance is the only place here that calls the view model
 * constructor, so a change to that constructor's parameters has to be mirrored in the fields,
 * constructor, create, get and newInstance together.
 */
package com.dramebex.hole19.ui.home.coursereview;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCourseReviewViewModel_Factory implements Factory<AddCourseReviewViewModel> {
  /**
   * The dependencies are kept as providers rather than values, so nothing is fetched until get
   * runs and each view model receives whatever its provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public AddCourseReviewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
  }

  @Override
  public AddCourseReviewViewModel get() {
    // Each call reads every provider and returns a new AddCourseReviewViewModel. If any provider
    // throws, the constructor is never reached.
    return newInstance(savedStateHandleProvider.get(), facilitiesRepositoryProvider.get(), analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get());
  }

  public static AddCourseReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider) {
    return new AddCourseReviewViewModel_Factory(savedStateHandleProvider, facilitiesRepositoryProvider, analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor: handle, facilities repository,
   * analytics tracker, then the round analytics use case.
   */
  public static AddCourseReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      FacilitiesRepository facilitiesRepository, AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase) {
    return new AddCourseReviewViewModel(savedStateHandle, facilitiesRepository, analyticsTracker, getRoundAnalyticsInfoUseCase);
  }
}
