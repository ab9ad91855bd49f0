/*
 * Builds FacilityProfileViewModel instances from eleven injected providers. The constructor and
 * create() only store the providers. get() resolves each provider at call time and hands the
 * values, in constructor order, to newInstance(). newInstance() can also be called directly when
 * the dependencies are already at hand. Whether repeated get() calls share dependency objects
 * depends on how each provider is scoped, not on this class.
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;
import com.dramebex.hole19.domain.courses.usecases.UserPlayedOnCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundsUseCase;
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;
import com.dramebex.hole19.uilegacy.courses.profile.weather.GetWeatherUseCase;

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
public final class FacilityProfileViewModel_Factory implements Factory<FacilityProfileViewModel> {
  // Each Provider field is stored as passed, with no null check; a null provider only surfaces as
  // a NullPointerException when get() is called.
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<GetWeatherUseCase> getWeatherUseCaseProvider;

  public final Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider;

  public final Provider<UserPlayedOnCourseUseCase> userPlayedOnCourseUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider;

  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  // Resolved on every get() call like the other providers, so each new view model receives
  // whatever handle this provider returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Keeps the providers without resolving them, so building this factory creates no dependency.
  public FacilityProfileViewModel_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider,
      Provider<UserPlayedOnCourseUseCase> userPlayedOnCourseUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
    this.getUserCourseRatingUseCaseProvider = getUserCourseRatingUseCaseProvider;
    this.userPlayedOnCourseUseCaseProvider = userPlayedOnCourseUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.getPlayedRoundsUseCaseProvider = getPlayedRoundsUseCaseProvider;
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call builds a new FacilityProfileViewModel; no instance is cached here.
  @Override
  public FacilityProfileViewModel get() {
    // Java evaluates these arguments left to right, so facilitiesRepositoryProvider is called
    // first and savedStateHandleProvider last. If one provider throws, the providers after it are
    // not called and no view model is created.
    return newInstance(facilitiesRepositoryProvider.get(), getWeatherUseCaseProvider.get(), getUserCourseRatingUseCaseProvider.get(), userPlayedOnCourseUseCaseProvider.get(), analyticsTrackerProvider.get(), appGeneralPreferencesProvider.get(), getPlayedRoundsUseCaseProvider.get(), coursePickerUiDelegateProvider.get(), userAccountRepositoryProvider.get(), adsDelegateFactoryProvider.get(), savedStateHandleProvider.get());
  }

  // Same as calling the constructor; it neither checks nor wraps the providers.
  public static FacilityProfileViewModel_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider,
      Provider<UserPlayedOnCourseUseCase> userPlayedOnCourseUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FacilityProfileViewModel_Factory(facilitiesRepositoryProvider, getWeatherUseCaseProvider, getUserCourseRatingUseCaseProvider, userPlayedOnCourseUseCaseProvider, analyticsTrackerProvider, appGeneralPreferencesProvider, getPlayedRoundsUseCaseProvider, coursePickerUiDelegateProvider, userAccountRepositoryProvider, adsDelegateFactoryProvider, savedStateHandleProvider);
  }

  // Arguments are forwarded positionally to FacilityProfileViewModel's constructor, so this
  // parameter order mirrors it exactly and lets a caller outside the container build a view model
  // from plain objects.
  public static FacilityProfileViewModel newInstance(FacilitiesRepository facilitiesRepository,
      GetWeatherUseCase getWeatherUseCase, GetUserCourseRatingUseCase getUserCourseRatingUseCase,
      UserPlayedOnCourseUseCase userPlayedOnCourseUseCase, AnalyticsTracker analyticsTracker,
      AppGeneralPreferences appGeneralPreferences, GetPlayedRoundsUseCase getPlayedRoundsUseCase,
      CoursePickerUiDelegate coursePickerUiDelegate, UserAccountRepository userAccountRepository,
      ReachCampaignAdsDelegateFactory adsDelegateFactory, SavedStateHandle savedStateHandle) {
    return new FacilityProfileViewModel(facilitiesRepository, getWeatherUseCase, getUserCourseRatingUseCase, userPlayedOnCourseUseCase, analyticsTracker, appGeneralPreferences, getPlayedRoundsUseCase, coursePickerUiDelegate, userAccountRepository, adsDelegateFactory, savedStateHandle);
  }
}
