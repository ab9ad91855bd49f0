/*
 * Builds HandicapCalculatorAddScoreViewModel instances for Dagger from five providers, one for
 * each constructor argument. The constructor or create stores the providers. Each get call asks
 * every provider for a value at that moment and passes the values, in constructor order, to
 * newInstance, which calls the view model constructor directly. Nothing is cached here, so every
 * get call yields a new view model, and the providers alone decide whether its dependencies are
 * shared.
 */
package com.dramebex.hole19.ui.handicapcalculator.score;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.domain.facilities.usecases.GetCourseScorecardUseCase;
import com.dramebex.hole19.domain.rounds.usecases.SyncHcpScoreUseCase;
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HandicapCalculatorAddScoreViewModel_Factory implements Factory<HandicapCalculatorAddScoreViewModel> {
  // Providers are held instead of resolved values, so dependencies are fetched at each get call
  // rather than when the factory is built.
  public final Provider<GetCourseScorecardUseCase> getCourseScorecardUseCaseProvider;

  public final Provider<SyncHcpScoreUseCase> syncHcpScoreUseCaseProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  public HandicapCalculatorAddScoreViewModel_Factory(
      Provider<GetCourseScorecardUseCase> getCourseScorecardUseCaseProvider,
      Provider<SyncHcpScoreUseCase> syncHcpScoreUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider) {
    this.getCourseScorecardUseCaseProvider = getCourseScorecardUseCaseProvider;
    this.syncHcpScoreUseCaseProvider = syncHcpScoreUseCaseProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
  }

  @Override
  public HandicapCalculatorAddScoreViewModel get() {
    // Arguments are passed by position, so reordering the view model's constructor parameters
    // needs the same change here and in newInstance. A provider that throws stops the view model
    // from being created.
    return newInstance(getCourseScorecardUseCaseProvider.get(), syncHcpScoreUseCaseProvider.get(), uniqueIdentifierProvider.get(), analyticsTrackerProvider.get(), coursePickerUiDelegateProvider.get());
  }

  // Static route equivalent to the constructor. It builds a new factory on each call and does not
  // check its arguments for null.
  public static HandicapCalculatorAddScoreViewModel_Factory create(
      Provider<GetCourseScorecardUseCase> getCourseScorecardUseCaseProvider,
      Provider<SyncHcpScoreUseCase> syncHcpScoreUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider) {
    return new HandicapCalculatorAddScoreViewModel_Factory(getCourseScorecardUseCaseProvider, syncHcpScoreUseCaseProvider, uniqueIdentifierProvider, analyticsTrackerProvider, coursePickerUiDelegateProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without providers.
  // It is the only place in this factory that calls the constructor.
  public static HandicapCalculatorAddScoreViewModel newInstance(
      GetCourseScorecardUseCase getCourseScorecardUseCase, SyncHcpScoreUseCase syncHcpScoreUseCase,
      UniqueIdentifierProvider uniqueIdentifierProvider, AnalyticsTracker analyticsTracker,
      CoursePickerUiDelegate coursePickerUiDelegate) {
    return new HandicapCalculatorAddScoreViewModel(getCourseScorecardUseCase, syncHcpScoreUseCase, uniqueIdentifierProvider, analyticsTracker, coursePickerUiDelegate);
  }
}
