/*
 * Builds PlayByPlayViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get() it asks every provider for a value and passes the values in a
 * fixed order to newInstance, which calls the view model constructor. create is a static wrapper
 * around the constructor, and newInstance builds a view model from values that are already
 * resolved. No view model is cached here; whether a dependency is shared depends on its own
 * provider.
 */
package com.dramebex.hole19.ui.rounds.playbyplay;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayByPlayViewModel_Factory implements Factory<PlayByPlayViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are resolved only when get() runs,
   * once for each view model built.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The last of nine parameters; the order here, in create and in newInstance must match the view
   * model constructor's parameters.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlayByPlayViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Arguments are assigned without null checks, so a null provider surfaces only as a
    // NullPointerException when get() calls it.
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayByPlayViewModel get() {
    // Providers are called in argument order, and if any throws, no view model is built. For
    // example, two get() calls yield two distinct view models, each with whatever the providers
    // return at that time.
    return newInstance(roundRepositoryProvider.get(), courseVersionRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), userAccountRepositoryProvider.get(), downloadCourseUseCaseProvider.get(), networkConnectivityManagerProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-module factory's shared instance.
   */
  public static PlayByPlayViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayByPlayViewModel_Factory(roundRepositoryProvider, courseVersionRepositoryProvider, shotTrackerRepositoryProvider, userAccountRepositoryProvider, downloadCourseUseCaseProvider, networkConnectivityManagerProvider, isServerFeatureAvailableUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * get() delegates here, so a change to the view model constructor is mirrored here, in the
   * provider fields, and in get().
   */
  public static PlayByPlayViewModel newInstance(RoundRepository roundRepository,
      CourseVersionRepository courseVersionRepository,
      ShotTrackerRepository shotTrackerRepository, UserAccountRepository userAccountRepository,
      DownloadCourseUseCase downloadCourseUseCase,
      NetworkConnectivityManager networkConnectivityManager,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    return new PlayByPlayViewModel(roundRepository, courseVersionRepository, shotTrackerRepository, userAccountRepository, downloadCourseUseCase, networkConnectivityManager, isServerFeatureAvailableUseCase, analyticsTracker, savedStateHandle);
  }
}
